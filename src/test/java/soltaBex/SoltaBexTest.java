/*
 * Starts SoltaBex once for the class, waits for CONNECTED, then drives its fields and buttons
 * through SwingDriver and compares field texts and dialog messages. Buttons are clicked with the
 * frame as the lock, so a polling pass synchronized on the frame cannot start while a handler
 * runs. The frame is shared by all tests, so a test that changes typed values puts them back at
 * the end, and restoreKeys resets the card and reader keys after each test. The two Driver tests
 * share one child process whose output and exit code are kept in static fields.
 */
package soltaBex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static soltaBex.SwingDriver.act;
import static soltaBex.SwingDriver.click;
import static soltaBex.SwingDriver.field;
import static soltaBex.SwingDriver.onEdt;
import static soltaBex.SwingDriver.setText;
import static soltaBex.SwingDriver.showingFrame;
import static soltaBex.SwingDriver.waitFor;

import com.sun.jna.ptr.ByteByReference;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import brabevio.Declarations.uFrFunctions;

/**
 * The SoltaBex window on the stand-in's 1K card, started as its main method starts it.
 */
class SoltaBexTest
{
    /**
     * Six 0xFF bytes, shown as 255 in decimal and FF in hex in the key fields.
     */
    static final byte[] FF_KEY = {-1, -1, -1, -1, -1, -1};
    static final byte[] NEW_KEY = {1, 2, 3, 4, 5, 6};
    static SoltaBex frame;
    /**
     * Null until runDriver has run the child process once.
     */
    static String driverOutput;
    /**
     * Stays -1 until runDriver records the child's exit value.
     */
    static int driverExit = -1;

    @BeforeAll
    static void start() throws Exception
    {
        SoltaBex.main(new String[0]);
        waitFor("the window", () -> showingFrame(SoltaBex.class) != null);
        frame = (SoltaBex) showingFrame(SoltaBex.class);
        JTextField connection = field(frame, "txtConnection");
        waitFor("the connection", () -> "CONNECTED".equals(connection.getText()));
    }

    /**
     * Puts back the keys a test changed: card keys FF with reader key 0 FF.
     */
    @AfterEach
    void restoreKeys()
    {
        // The card keys are formatted back to FF_KEY twice, first with reader key 0 set to NEW_KEY
        // and then set to FF_KEY. Either key a test left on the card is covered this way. The
        // return codes are not checked, so the pass that fails to authenticate does no harm.
        for (byte[] readerKey : new byte[][] {NEW_KEY, FF_KEY})
        {
            UFRSimpleFunction().ReaderKeyWrite(readerKey, (byte) 0);
            UFRSimpleFunction().LinearFormatCard(FF_KEY, (byte) 0, (byte) 1, (byte) 45, FF_KEY, new ByteByReference(), (byte) 0x60, (byte) 0);
        }
        // Leaves reader key 0 at FF_KEY, which the linear reads in other tests rely on.
        UFRSimpleFunction().ReaderKeyWrite(FF_KEY, (byte) 0);
    }

    static Declarations.UFRSimpleFunction UFRSimpleFunction()
    {
        // Reaches the library directly, bypassing the window, to set up and reset keys.
        return Declarations.UFRSimpleFunction.uFrINSTANCE;
    }

    static String text(String name) throws ReflectiveOperationException
    {
        return SwingDriver.<JTextComponent>field(frame, name).getText();
    }

    static void set(String name, String text) throws Exception
    {
        setText(field(frame, name), text);
    }

    static String click(String button) throws Exception
    {
        return SwingDriver.click(frame, field(frame, button));
    }

    static List<JTextField> keyFields(String panel, String name) throws Exception
    {
        return SwingDriver.namedFields(SwingDriver.<JPanel>field(frame, panel), name);
    }

    static void typeKey(String panel, String name, String... bytes) throws Exception
    {
        List<JTextField> fields = keyFields(panel, name);
        // Exactly six fields are filled, so bytes must hold at least six entries.
        for (int i = 0; i < 6; i++)
        {
            setText(fields.get(i), bytes[i]);
        }
    }

    static String linearRead(String address, String length) throws Exception
    {
        set("txtLRLinearAddress", address);
        set("txtLRDataLength", length);
        // Returns the joined messages of any dialogs the read opened, "" when none opened.
        return click("btnLinearRead");
    }

    @Test
    void pollingShowsReaderCardAndStatus() throws Exception
    {
        JTextField cardSerial = field(frame, "txtCardSerial");
        // The serial is filled by polling, so the test waits for it before checking the other
        // fields.
        waitFor("the card", () -> "0x5A0C93E7".equals(cardSerial.getText()));
        assertEquals("0x5E7A0001", text("txtReaderType"));
        assertEquals("0xC0FFEE", text("txtReaderSerial"));
        assertEquals("0xB", text("txtCardType"));
        assertEquals("0x4", text("txtCardUIDSize"));
        assertEquals("0x0", text("txtRErrorCode"));
        assertEquals("DL_OK", text("txtRErrorExplain"));
        assertEquals("0x0", text("txtCErrorCode"));
        assertEquals("DL_OK", text("txtCErrorExplain"));
    }

    @Test
    void noPollingPassRunsWhileAButtonHandlerHoldsTheEventThread() throws Exception
    {
        JTextField readerType = field(frame, "txtReaderType");
        AtomicInteger changes = new AtomicInteger();
        // Each time polling sets the field's text, the document fires edits, so this counter rises
        // with every pass that touches it.
        readerType.getDocument().addUndoableEditListener(e -> changes.incrementAndGet());
        // a handler past its check of the busy flags, busy with the reader for three passes
        int during = onEdt(() ->
        {
            changes.set(0);
            Thread.sleep(1500);
            return changes.get();
        });
        assertEquals(0, during);
        // Edits resume once the event thread is released, so the zero above did not come from
        // polling having stopped.
        waitFor("the next pass", () -> changes.get() > 0);
    }

    /**
     * Runs the program in a process of its own: it sends light 3 and sound 2, then File > Exit.
     */
    static synchronized void runDriver() throws Exception
    {
        // The process is run at most once. Both Driver tests read the same output and exit value,
        // and synchronized keeps them from starting two processes.
        if (driverOutput != null)
        {
            return;
        }
        // The child uses the same Java runtime, native library path and class path, and runs
        // Driver. Its error output is merged into the output kept in driverOutput.
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Djna.library.path=" + System.getProperty("jna.library.path"), "-cp", System.getProperty("java.class.path"),
                Driver.class.getName()).redirectErrorStream(true).start();
        // If File > Exit did not end the child, Driver's own System.exit(3) ends it after 20
        // seconds, and fileExitEndsTheProgram then sees 3 instead of 0.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), "the program did not end");
        driverOutput = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        driverExit = process.exitValue();
    }

    static class Driver
    {
        public static void main(String[] args) throws Exception
        {
            start();
            JComboBox<?> light = field(frame, "cboLightMode");
            JComboBox<?> sound = field(frame, "cboSoundMode");
            // The selections are made on the event thread while holding the frame, so the handler
            // sees both of them.
            act(frame, () ->
            {
                light.setSelectedIndex(3);
                sound.setSelectedIndex(2);
            });
            click("btnReaderUISignal");
            JMenuItem exit = field(frame, "mnuExitItems");
            // The menu item is clicked without a lock. Reaching the sleep below means Exit did not
            // end the process.
            act(null, exit::doClick);
            Thread.sleep(20000);
            System.exit(3);
        }
    }

    @Test
    void readerUISignalSendsTheChosenLightAndSound() throws Exception
    {
        runDriver();
        // The child's output must contain the reader signal line for light 3 and sound 2.
        assertTrue(driverOutput.contains("reader signal: light 3 sound 2"), driverOutput);
    }

    @Test
    void fileExitEndsTheProgram() throws Exception
    {
        runDriver();
        assertEquals(0, driverExit, driverOutput);
    }

    @Test
    void formatCardKeysWritesKeyAAndKeyBIntoEverySector() throws Exception
    {
        JCheckBox hex = field(frame, "chkNewCardKeys");
        // Key A is typed in decimal, the box is then switched to hex, and key B is typed in hex.
        typeKey("pnlNewCardKeys", "txtNewCardKeyA", "1", "2", "3", "4", "5", "6");
        act(frame, hex::doClick);
        typeKey("pnlNewCardKeys", "txtNewCardKeyB", "A1", "A2", "A3", "A4", "A5", "A6");

        assertEquals("Card keys are formatted successfully !", click("btnFormatCardKeys"));
        // All 16 sectors of the 1K card are formatted.
        assertEquals("16", text("txtSectorsFormatted"));
        assertEquals("0x0", text("txtFErrorCode"));

        // Reader key 0 is still FF_KEY, so after the card keys change the linear read fails
        // authentication.
        linearRead("0", "16");
        assertEquals("0x2", text("txtFErrorCode"));
        assertEquals("AUTHENTICATION_FAILED", text("txtFErrorExplain"));
        byte[] keyB = {(byte) 0xA1, (byte) 0xA2, (byte) 0xA3, (byte) 0xA4, (byte) 0xA5, (byte) 0xA6};
        for (byte sector = 0; sector < 16; sector++)
        {
            // Block 1 of every sector must be readable with NEW_KEY and 0x60, and with the A1 to
            // A6 key and 0x61.
            assertEquals(0, uFrFunctions.uFrInstance.BlockInSectorRead_PK(new byte[16], sector, (byte) 1, (byte) 0x60, NEW_KEY));
            assertEquals(0, uFrFunctions.uFrInstance.BlockInSectorRead_PK(new byte[16], sector, (byte) 1, (byte) 0x61, keyB));
        }
        // Switches back to decimal and retypes 255 so that the next test starts with FF keys in
        // the fields.
        act(frame, hex::doClick);
        typeKey("pnlNewCardKeys", "txtNewCardKeyA", "255", "255", "255", "255", "255", "255");
        typeKey("pnlNewCardKeys", "txtNewCardKeyB", "255", "255", "255", "255", "255", "255");
    }

    @Test
    void formatReaderKeyLetsLinearReadAuthenticateAgain() throws Exception
    {
        // The card is formatted to NEW_KEY directly, so a linear read with reader key FF_KEY fails
        // authentication.
        UFRSimpleFunction().LinearFormatCard(NEW_KEY, (byte) 0, (byte) 1, (byte) 45, NEW_KEY, new ByteByReference(), (byte) 0x60, (byte) 0);
        linearRead("0", "16");
        assertEquals("0x2", text("txtFErrorCode"));

        // Bytes 1 to 6 equal NEW_KEY, so after this format the read succeeds and returns all 16
        // bytes.
        typeKey("pnlNewReaderKey", "txtNewReaderKey", "1", "2", "3", "4", "5", "6");
        assertEquals("Reader key is formatted successfully !", click("btnFormatReaderKey"));
        assertEquals("", linearRead("0", "16"));
        assertEquals("0x0", text("txtFErrorCode"));
        assertEquals("16", text("txtBytesRead"));
        // Resets only the typed fields; restoreKeys resets the reader key itself.
        typeKey("pnlNewReaderKey", "txtNewReaderKey", "255", "255", "255", "255", "255", "255");
    }

    @Test
    void linearWriteThenReadGivesTheTextBack() throws Exception
    {
        // 29 characters are written at address 10 and read back from the same place.
        String data = "Linear data across two blocks";
        set("txtWriteData", data);
        set("txtLWLinearAddress", "10");
        set("txtLWDataLength", Integer.toString(data.length()));
        assertEquals("", click("btnLinearWrite"));
        assertEquals("0x0", text("txtFErrorCode"));
        assertEquals(Integer.toString(data.length()), text("txtBytesWritten"));

        assertEquals("", linearRead("10", Integer.toString(data.length())));
        assertEquals(data, text("txtLinearRead"));
        assertEquals(Integer.toString(data.length()), text("txtBytesRead"));
    }

    static void press(JTextArea area, int keyCode, char keyChar) throws Exception
    {
        act(null, () ->
        {
            // A press and then a typed event are sent, as the keyboard would send them, so the
            // area's key handling runs as for real typing.
            area.dispatchEvent(new KeyEvent(area, KeyEvent.KEY_PRESSED, 0, 0, keyCode, keyChar));
            area.dispatchEvent(new KeyEvent(area, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, keyChar));
        });
    }

    @Test
    void linearWriteLengthFollowsTheTextAndAShortTextIsPaddedWithZeros() throws Exception
    {
        JTextArea area = field(frame, "txtWriteData");
        JTabbedPane tabs = field(frame, "pgLinearReadWrite");
        act(null, () -> tabs.setSelectedIndex(1));
        set("txtWriteData", "");
        for (char c : "abcd".toCharArray())
        {
            press(area, KeyEvent.getExtendedKeyCodeForChar(c), c);
        }
        // The backspace removes d, and the length field follows the text to 3. The length is read
        // on the event thread so that the update from the key handling is seen.
        press(area, KeyEvent.VK_BACK_SPACE, '\b');
        assertEquals("abc", area.getText());
        assertEquals("3", onEdt(() -> text("txtLWDataLength")));

        set("txtLWLinearAddress", "100");
        set("txtLWDataLength", "40");
        assertEquals("", click("btnLinearWrite"));
        assertEquals("40", text("txtBytesWritten"));
        linearRead("100", "40");
        // The 3 written characters are followed by 40 - 3 = 37 zero bytes.
        assertEquals("abc" + "\0".repeat(37), text("txtLinearRead"));
    }

    @Test
    void linearReadPastTheEndShowsThePartAndTheAddressCode() throws Exception
    {
        // 740 + 20 = 760 is past the end, and only 12 bytes come back, so reading stops at 752.
        linearRead("740", "20");
        assertEquals("0x3", text("txtFErrorCode"));
        assertEquals("ADDRESS_OUT_OF_RANGE", text("txtFErrorExplain"));
        assertEquals("12", text("txtBytesRead"));
    }

    @Test
    void linearFieldsLeftEmptyOrNotNumbersOpenTheirDialogs() throws Exception
    {
        set("txtWriteData", "");
        // Each step fixes the field checked before, so the next dialog comes from the next field
        // in the handler's order.
        assertEquals(SoltaBex.ANY_DATA, click("btnLinearWrite"));
        set("txtWriteData", "data");
        set("txtLWLinearAddress", " ");
        assertEquals("You must enter LINEAR ADDRESS", click("btnLinearWrite"));
        set("txtLWLinearAddress", "0");
        set("txtLWDataLength", "");
        assertEquals("You must enter DATA LENGTH", click("btnLinearWrite"));
        set("txtLWDataLength", "four");
        assertEquals(SoltaBex.APPROPRIATE_FORMAT, click("btnLinearWrite"));

        assertEquals("You must enter LINEAR ADDRESS", linearRead("", "4"));
        assertEquals("You must enter DATA LENGTH", linearRead("0", ""));
        assertEquals(SoltaBex.APPROPRIATE_FORMAT, linearRead("x", "4"));
    }

    @Test
    void hexBoxTurnsKeyFieldsIntoHexAndBack() throws Exception
    {
        JCheckBox hex = field(frame, "chkNewReaderKey");
        List<JTextField> fields = keyFields("pnlNewReaderKey", "txtNewReaderKey");
        // The second field is left empty to check that an empty field stays empty through both
        // conversions.
        setText(fields.get(1), "");
        act(frame, hex::doClick);
        // Switching to hex turns 255 into FF, and switching back turns FF into 255.
        assertEquals(Arrays.asList("FF", "", "FF", "FF", "FF", "FF"), texts(fields));
        act(frame, hex::doClick);
        assertEquals(Arrays.asList("255", "", "255", "255", "255", "255"), texts(fields));
        setText(fields.get(1), "255");
    }

    static List<String> texts(List<JTextField> fields)
    {
        return fields.stream().map(JTextField::getText).collect(java.util.stream.Collectors.toList());
    }

    /**
     * frame.keyTyped is called directly. The result is true when the handler did not consume the
     * key, meaning the key was accepted.
     */
    static boolean typed(JTextField field, String text, char key) throws Exception
    {
        setText(field, text);
        KeyEvent event = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key);
        act(null, () -> frame.keyTyped(event));
        return !event.isConsumed();
    }

    @Test
    void keyTypingTakesThreeDigitsOrTwoHexCharacters() throws Exception
    {
        JTextField field = keyFields("pnlNewCardKeys", "txtNewCardKeyA").get(0);
        JCheckBox hex = field(frame, "chkNewCardKeys");
        // Decimal fields accept up to three digits and reject a fourth digit and any letter.
        assertTrue(typed(field, "25", '5'));
        assertTrue(!typed(field, "255", '5'));
        assertTrue(!typed(field, "2", 'a'));
        act(frame, hex::doClick);
        // Hex fields accept up to two hex characters and reject a non-hex letter.
        assertTrue(typed(field, "F", 'e'));
        assertTrue(!typed(field, "F", 'g'));
        assertTrue(!typed(field, "FF", 'F'));
        setText(field, "FF");
        act(frame, hex::doClick);
        // FF is converted back to 255 when the box is cleared.
        assertEquals("255", field.getText());
    }

    static String leave(JTextField field, String text) throws Exception
    {
        setText(field, text);
        // focusLost is called directly on the event thread, and any dialog it opens is answered;
        // its message is returned.
        return act(frame, () -> frame.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST)));
    }

    @Test
    void leavingAKeyFieldChecksItsValueInTheRadixOfItsBox() throws Exception
    {
        JTextField field = keyFields("pnlNewCardKeys", "txtNewCardKeyB").get(2);
        JCheckBox hex = field(frame, "chkNewCardKeys");
        // 256 is out of range in decimal, while 255 and an empty field pass without a dialog.
        assertEquals("You must enter a number between 0 and 255 !", leave(field, "256"));
        assertEquals("", leave(field, "255"));
        assertEquals("", leave(field, ""));
        act(frame, hex::doClick);
        // In hex the same range check accepts FF.
        assertEquals("", leave(field, "FF"));
        act(frame, hex::doClick);
    }

    @Test
    void keysThatAreEmptyOrAbove255OpenTheFormatDialog() throws Exception
    {
        List<JTextField> keyA = keyFields("pnlNewCardKeys", "txtNewCardKeyA");
        // An empty key byte is rejected on format, then refilled for later tests.
        setText(keyA.get(5), "");
        assertEquals(SoltaBex.APPROPRIATE_FORMAT, click("btnFormatCardKeys"));
        setText(keyA.get(5), "255");
        List<JTextField> readerKey = keyFields("pnlNewReaderKey", "txtNewReaderKey");
        // 300 is above 255 and is rejected on format, then put back to 255.
        setText(readerKey.get(0), "300");
        assertEquals(SoltaBex.APPROPRIATE_FORMAT, click("btnFormatReaderKey"));
        setText(readerKey.get(0), "255");
    }
}
