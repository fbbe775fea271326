/*
 * Drives the advanced program end to end through its real Swing components: main() opens the
 * window, and each test fills fields, clicks buttons and menu items through SwingDriver, then
 * checks status fields and tables. Components are found by their field names, with a key mode
 * suffix from KEY_MODES. The tests share one applet and one card, so each write picks its own
 * sector or block, and tests that switch frames or change keys put back the first frame and the FF
 * keys.
 */
package brabevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static soltaBex.SwingDriver.all;
import static soltaBex.SwingDriver.field;
import static soltaBex.SwingDriver.setText;
import static soltaBex.SwingDriver.showingFrame;
import static soltaBex.SwingDriver.waitFor;

import com.sun.jna.ptr.ByteByReference;

import java.awt.EventQueue;
import java.awt.Frame;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import soltaBex.SwingDriver;

/**
 * The advanced program on the stand-in's 1K card: its host applet started by main(), and the
 * three frames as the host joins them.
 */
class FrmuFrAdvancedAppletTest
{
    /**
     * Suffixes of the field and button names: none for the key index calls, then AKM1, AKM2 and
     * PK; a mode's index also picks its own sector or block below.
     */
    static final String[] KEY_MODES = {"", "AKM1", "AKM2", "PK"};
    static final String APPROPRIATE_FORMAT = "You must enter the appropriate format !";
    /**
     * Six bytes of 0xFF, the key the card's sectors are expected to hold; NEW_KEY is a different
     * key used to lock key A.
     */
    static final byte[] FF_KEY = {-1, -1, -1, -1, -1, -1};
    static final byte[] NEW_KEY = {1, 2, 3, 4, 5, 6};
    static frmuFrAdvancedApplet applet;

    @BeforeAll
    static void start() throws Exception
    {
        frmuFrAdvancedApplet.main(new String[0]);
        // main() builds the window later on the event thread, so the window is waited for rather
        // than looked up at once.
        waitFor("the window", () -> showingFrame(frmuFrAdvancedApplet.class) != null);
        Frame frame = showingFrame(frmuFrAdvancedApplet.class);
        applet = all(frame, frmuFrAdvancedApplet.class).get(0);
        JTextField cardType = field(applet, "txtCardType");
        // txtCardType stays empty until a polling pass has read the card, so waiting here keeps
        // the tests from racing the first pass.
        waitFor("the card", () -> !cardType.getText().isEmpty());
    }

    static <T> T frame(Class<T> type)
    {
        return all(applet, type).get(0);
    }

    static String text(Object owner, String name) throws ReflectiveOperationException
    {
        return SwingDriver.<JTextComponent>field(owner, name).getText();
    }

    static void set(Object owner, String name, String text) throws Exception
    {
        setText(field(owner, name), text);
    }

    /**
     * The tests compare the returned text with dialog messages, and with empty text where the call
     * should succeed.
     */
    static String click(Object owner, String button) throws Exception
    {
        return SwingDriver.click(applet, field(owner, button));
    }

    /**
     * Menu items follow the frame order of init(): 0 block in sector, 1 value block, 2 view all.
     */
    static void show(int menuItem) throws Exception
    {
        JMenu functions = applet.getJMenuBar().getMenu(0);
        SwingDriver.click(applet, functions.getItem(menuItem));
    }

    /**
     * Fills the first six text fields of the frame's pnlPKKey panel in order, so bytes needs at
     * least six entries.
     */
    static void typePKKey(Object owner, String... bytes) throws Exception
    {
        List<JTextField> fields = all(SwingDriver.<JPanel>field(owner, "pnlPKKey"), JTextField.class);
        for (int i = 0; i < 6; i++)
        {
            setText(fields.get(i), bytes[i]);
        }
    }

    /**
     * Clicks READ CARD and waits for the read, which runs off the event thread, to report.
     */
    static JTable readAll(frmViewAll viewAll) throws Exception
    {
        JTextField code = field(viewAll, "txtFErrorCode");
        setText(code, "");
        // An empty error code means no report yet; a click that starts no read is retried, up to
        // three tries of five seconds each, checked every 20 ms.
        for (int tries = 0; tries < 3 && code.getText().isEmpty(); tries++)
        {
            click(viewAll, "btnRead");
            long until = System.currentTimeMillis() + 5000;
            while (code.getText().isEmpty() && System.currentTimeMillis() < until)
            {
                Thread.sleep(20);
            }
        }
        assertFalse(code.getText().isEmpty(), "the read did not report");
        return field(viewAll, "tblViewAll");
    }

    @Test
    void hostConnectsShowsTheCardAndTheMenuShowsEachFrame() throws Exception
    {
        assertEquals("CONNECTED", text(applet, "txtConnection"));
        // bTypeOfCard 11 goes through Integer.toHexString as b, upper-cased to B.
        assertEquals("0xB", text(applet, "txtCardType"));
        assertEquals("0x5A0C93E7", text(applet, "txtCardUID"));
        assertEquals("DL_OK", text(applet, "txtRErrorExplain"));
        assertEquals(Declarations.DLCARDTYPE.DL_MIFARE_CLASSIC_1K.getValue(), frmuFrAdvancedApplet.bTypeOfCard);
        Class<?>[] frames = {frmBlockInSectorReadWrite.class, frmValueBlockReadWrite.class, frmViewAll.class};
        // Each menu item must leave only its own frame visible; show(0) afterwards returns to the
        // frame init() shows first.
        for (int item = 0; item < frames.length; item++)
        {
            show(item);
            for (int other = 0; other < frames.length; other++)
            {
                assertEquals(item == other, ((JInternalFrame) frame(frames[other])).isVisible());
            }
        }
        show(0);
    }

    @Test
    void blockInSectorWriteThenReadInEveryKeyMode() throws Exception
    {
        frmBlockInSectorReadWrite blocks = frame(frmBlockInSectorReadWrite.class);
        for (int mode = 0; mode < KEY_MODES.length; mode++)
        {
            String m = KEY_MODES[mode];
            // The mode number in the text and sector mode + 1 keep each key mode on its own
            // sector, 1 to 4, so one mode's write cannot pass another mode's read.
            String data = "short text " + mode;
            set(blocks, "txtBlockInSectorWrite" + m, data);
            set(blocks, "txtSectorAddressWrite" + m, Integer.toString(mode + 1));
            set(blocks, "txtBlockAddressWrite" + m, "2");
            assertEquals("", click(blocks, "btnBlockInSectorWrite" + m));
            assertEquals("0x0", text(blocks, "txtFErrorCode"), m);
            set(blocks, "txtSectorAddressRead" + m, Integer.toString(mode + 1));
            set(blocks, "txtBlockAddressRead" + m, "2");
            assertEquals("", click(blocks, "btnBlockInSectorRead" + m));
            // The whole block comes back: short text 0 is 12 characters, so it is followed by
            // MAX_BLOCK_BYTES minus 12 NUL characters; the suffix m labels the failing mode.
            assertEquals(data + "\0".repeat(frmBlockInSectorReadWrite.MAX_BLOCK_BYTES - data.length()),
                    text(blocks, "txtBlockInSectorRead" + m), m);
        }
    }

    @Test
    void blockInSectorFieldsLeftEmptyOrOutOfRangeOpenTheirDialogs() throws Exception
    {
        frmBlockInSectorReadWrite blocks = frame(frmBlockInSectorReadWrite.class);
        set(blocks, "txtSectorAddressReadAKM2", "");
        assertEquals("You must enter SECTOR ADDRESS !", click(blocks, "btnBlockInSectorReadAKM2"));
        set(blocks, "txtSectorAddressReadAKM2", "1");
        set(blocks, "txtBlockAddressReadAKM2", " ");
        // A field holding one space gets the same message as an empty one.
        assertEquals("You must enter BLOCK ADDRESS !", click(blocks, "btnBlockInSectorReadAKM2"));
        set(blocks, "txtBlockAddressReadAKM2", "200");
        assertEquals(APPROPRIATE_FORMAT, click(blocks, "btnBlockInSectorReadAKM2"));
        set(blocks, "txtBlockInSectorWrite", "");
        assertEquals("You must enter any data !", click(blocks, "btnBlockInSectorWrite"));
        set(blocks, "txtSectorAddressReadPK", "1");
        set(blocks, "txtBlockAddressReadPK", "1");
        typePKKey(blocks, "255", "255", "abc", "255", "255", "255");
        assertEquals(APPROPRIATE_FORMAT, click(blocks, "btnBlockInSectorReadPK"));
    }

    @Test
    void blockInSectorReaderErrorsShowInTheStatusBar() throws Exception
    {
        frmBlockInSectorReadWrite blocks = frame(frmBlockInSectorReadWrite.class);
        set(blocks, "txtSectorAddressReadPK", "1");
        set(blocks, "txtBlockAddressReadPK", "1");
        // Sector 1 holds the FF keys, so the key 1 to 6 fails with 0x2; the fields are set back to
        // 255 afterwards so later PK reads authenticate.
        typePKKey(blocks, "1", "2", "3", "4", "5", "6");
        click(blocks, "btnBlockInSectorReadPK");
        assertEquals("0x2", text(blocks, "txtFErrorCode"));
        assertEquals("AUTHENTICATION_FAILED", text(blocks, "txtFErrorExplain"));
        typePKKey(blocks, "255", "255", "255", "255", "255", "255");

        set(blocks, "txtBlockInSectorWriteAKM1", "into the trailer");
        set(blocks, "txtSectorAddressWriteAKM1", "1");
        set(blocks, "txtBlockAddressWriteAKM1", "3");
        // Block 3 of sector 1 is its trailer, and the write there is refused with 0x5.
        click(blocks, "btnBlockInSectorWriteAKM1");
        assertEquals("0x5", text(blocks, "txtFErrorCode"));
        assertEquals("WRITE_FORBIDDEN", text(blocks, "txtFErrorExplain"));
    }

    @Test
    void valueBlockWriteThenReadInEveryKeyMode() throws Exception
    {
        frmValueBlockReadWrite values = frame(frmValueBlockReadWrite.class);
        // One block per mode; the values include a negative one, so the sign must survive the
        // round trip, and value addresses 10 to 13 must come back too.
        String[] blocks = {"4", "5", "6", "8"};
        String[] data = {"1500", "-20", "77", "123456"};
        for (int mode = 0; mode < KEY_MODES.length; mode++)
        {
            String m = KEY_MODES[mode];
            set(values, "txtValueBlockWrite" + m, data[mode]);
            set(values, "txtBlockAddressWrite" + m, blocks[mode]);
            set(values, "txtValueAddressWrite" + m, Integer.toString(mode + 10));
            assertEquals("", click(values, "btnValueBlockWrite" + m));
            assertEquals("0x0", text(values, "txtFErrorCode"), m);
            set(values, "txtBlockAddressRead" + m, blocks[mode]);
            assertEquals("", click(values, "btnValueBlockRead" + m));
            assertEquals(data[mode], text(values, "txtReadValueRead" + m), m);
            assertEquals(Integer.toString(mode + 10), text(values, "txtValueAddressRead" + m), m);
        }
    }

    @Test
    void valueBlockFieldsLeftEmptyOpenTheirDialogsAndADataBlockIsNoValueBlock() throws Exception
    {
        frmValueBlockReadWrite values = frame(frmValueBlockReadWrite.class);
        set(values, "txtValueBlockWriteAKM2", "");
        assertEquals("You must enter any data !", click(values, "btnValueBlockWriteAKM2"));
        set(values, "txtValueBlockWriteAKM2", "5");
        set(values, "txtBlockAddressWriteAKM2", "");
        assertEquals("You must enter BLOCK ADDRESS !", click(values, "btnValueBlockWriteAKM2"));
        set(values, "txtBlockAddressWriteAKM2", "9");
        set(values, "txtValueAddressWriteAKM2", "");
        assertEquals("You must enter VALUE ADDRESS !", click(values, "btnValueBlockWriteAKM2"));
        set(values, "txtValueAddressWriteAKM2", "70000");
        // 70000 is above 32767, the largest short, the type the library takes for a value address.
        assertEquals(APPROPRIATE_FORMAT, click(values, "btnValueBlockWriteAKM2"));
        set(values, "txtBlockAddressReadPK", "");
        assertEquals("You must enter BLOCK ADDRESS !", click(values, "btnValueBlockReadPK"));

        set(values, "txtBlockAddressRead", "9");
        // Block 9 is never written as a value block by these tests, so reading it as one returns
        // 0x6.
        click(values, "btnValueBlockRead");
        assertEquals("0x6", text(values, "txtFErrorCode"));
        assertEquals("NOT_A_VALUE_BLOCK", text(values, "txtFErrorExplain"));
    }

    @Test
    void viewAllShowsTheDataBlocksOfSixteenSectorsAsCharactersAndHex() throws Exception
    {
        // view all block 1 is exactly 16 characters, so the padding adds nothing and the whole
        // block is text.
        byte[] data = String.format("%-16s", "view all block 1").getBytes();
        assertEquals(0, Declarations.uFrFunctions.uFrInstance.BlockInSectorWrite_AKM1(data, (byte) 0, (byte) 1, (byte) 0x60));
        show(2);
        frmViewAll viewAll = frame(frmViewAll.class);
        AtomicBoolean offEventThread = new AtomicBoolean();
        // Any change to the progress bar made off the event thread sets the flag, which the test
        // then requires to be unset.
        SwingDriver.<JProgressBar>field(viewAll, "pBar").addChangeListener(e ->
        {
            if (!EventQueue.isDispatchThread())
            {
                offEventThread.set(true);
            }
        });
        JTable table = readAll(viewAll);
        assertFalse(offEventThread.get(), "the progress bar was changed off the event thread");
        assertEquals("0x0", text(viewAll, "txtFErrorCode"));
        // 64 rows are 16 sectors of 4 blocks each, so row 1 is sector 0 block 1 and row 62 lies in
        // sector 15.
        assertEquals(64, table.getRowCount());
        assertEquals("0 1 1", table.getValueAt(1, 0) + " " + table.getValueAt(1, 1) + " " + table.getValueAt(1, 2));
        assertEquals('v', table.getValueAt(1, 3));
        // Byte cells start at column 3, so column 18 holds the sixteenth byte, the final 1.
        assertEquals('1', table.getValueAt(1, 18));
        // Row 3 is sector 0's trailer, whose cells show blanks instead of bytes.
        assertEquals("  ", table.getValueAt(3, 3));
        assertEquals((byte) 15, table.getValueAt(62, 0));

        SwingDriver.click(applet, field(viewAll, "chkHex"));
        table = readAll(viewAll);
        // With chkHex ticked the same bytes show in hex behind a $ sign: v is 0x76, and block 2's
        // zero byte shows as $0; the box is unticked again afterwards.
        assertEquals("$76", table.getValueAt(1, 3));
        assertEquals("$0", table.getValueAt(2, 3));
        SwingDriver.click(applet, field(viewAll, "chkHex"));
        show(0);
    }

    @Test
    void viewAllWithAuth1BReadsWithKeyB() throws Exception
    {
        ByteByReference formatted = new ByteByReference();
        // Sets key A to NEW_KEY and leaves key B at FF_KEY, so reads with key A and the FF key now
        // fail.
        Declarations.uFrFunctions.uFrInstance.LinearFormatCard(NEW_KEY, (byte) 0, (byte) 1, (byte) 45, FF_KEY, formatted, (byte) 0x60, (byte) 0);
        try
        {
            show(2);
            frmViewAll viewAll = frame(frmViewAll.class);
            JTable table = readAll(viewAll);
            assertEquals("0x2", text(viewAll, "txtFErrorCode"));
            assertNull(table.getValueAt(1, 3), "a block that failed to read shows no bytes");
            AbstractButton auth1B = field(viewAll, "rbAUTH1B");
            // Selecting AUTH1B must deselect AUTH1A and lets the read authenticate with key B.
            SwingDriver.click(applet, auth1B);
            assertFalse(SwingDriver.<AbstractButton>field(viewAll, "rbAUTH1A").isSelected());
            readAll(viewAll);
            assertEquals("0x0", text(viewAll, "txtFErrorCode"));
            SwingDriver.click(applet, field(viewAll, "rbAUTH1A"));
            assertTrue(SwingDriver.<AbstractButton>field(viewAll, "rbAUTH1A").isSelected());
            show(0);
        }
        finally
        {
            // Runs even when an assertion fails: authenticating with 0x61 through key B, still
            // FF_KEY, it puts key A back to FF_KEY so the other tests can read the card.
            Declarations.uFrFunctions.uFrInstance.LinearFormatCard(FF_KEY, (byte) 0, (byte) 1, (byte) 45, FF_KEY, formatted, (byte) 0x61, (byte) 0);
        }
    }
}
