/*
 * Starts the program through frmMain.main and drives its value block increment and decrement frame
 * in each key mode. For each operation it checks the function code and explanation labels, then
 * reads the value back through the library instance directly. start runs once and waits until the
 * card type label shows 0xB, so every test begins with a card read. main and frame are shared by
 * all tests. A test that changes the PK key types 255 back into it at the end, because the next
 * test sees the same fields.
 */
package fenlatix;

import static fenlatix.UFRCoderWrapper.UFRCoderDeclaration.UFRInstance;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static soltaBex.SwingDriver.all;
import static soltaBex.SwingDriver.field;
import static soltaBex.SwingDriver.setText;
import static soltaBex.SwingDriver.showingFrame;
import static soltaBex.SwingDriver.waitFor;

import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.ShortByReference;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import soltaBex.SwingDriver;

/**
 * The value block increment and decrement frame on the stand-in's 1K card, as frmMain's main
 * method joins it.
 */
class FrmMainTest
{
    /**
     * The empty string is the suffix of the default mode's components; the others build names such
     * as "btnVBISIncrement" + "AKM1". In changeInEveryKeyMode, index i also picks sector i + 1.
     */
    static final String[] KEY_MODES = {"", "AKM1", "AKM2", "PK"};
    static frmMain main;
    static frmValueBlockInSectorIncrDecr frame;

    @BeforeAll
    static void start() throws Exception
    {
        frmMain.main(new String[0]);
        waitFor("the window", () -> showingFrame(frmMain.class) != null);
        main = (frmMain) showingFrame(frmMain.class);
        // The first such frame found inside the main window, in the order its components were
        // added.
        frame = all(main, frmValueBlockInSectorIncrDecr.class).get(0);
        JLabel cardType = field(main, "lblCardType");
        // Polling sets the card type label, so waiting for it means the card has been read before
        // any test runs.
        waitFor("the card", () -> "0xB".equals(cardType.getText()));
    }

    static void set(String name, String text) throws Exception
    {
        setText(field(frame, name), text);
    }

    static String label(String name) throws ReflectiveOperationException
    {
        return SwingDriver.<JLabel>field(frame, name).getText();
    }

    /**
     * Holds polling as the handlers do, so that the click is not turned away by a running pass.
     */
    static String click(String button) throws Exception
    {
        frmMain.ReaderOff();
        frmMain.functionOn = false;
        // thread_start going false means no pass is still running. The click is then made with a
        // null lock, so act takes no lock around it.
        waitFor("the polling pass", () -> !frmMain.thread_start);
        return SwingDriver.click(null, field(frame, button));
    }

    static List<JTextField> pkKey() throws Exception
    {
        // Only the first six matching fields inside pnlHeader are used as key bytes.
        return SwingDriver.namedFields(SwingDriver.<JPanel>field(frame, "pnlHeader"), "txtPKKey");
    }

    static void typePKKey(String text) throws Exception
    {
        for (JTextField field : pkKey().subList(0, 6))
        {
            setText(field, text);
        }
    }

    static int valueOf(int sector) throws Exception
    {
        IntByReference value = new IntByReference();
        // Block sector * 4 + 1 is read with the same 0x60 argument the write uses; for example,
        // sector 2 gives block 9. A nonzero return fails the test.
        assertEquals(0, UFRInstance.ValueBlockRead_AKM1(value, new ShortByReference(), (short) (sector * 4 + 1), (byte) 0x60));
        return value.getValue();
    }

    /**
     * Writes value into block 1 of each sector from 1, runs the operation there in every key
     * mode and gives the values read back.
     */
    static void changeInEveryKeyMode(String operation, String prefix, int value, String by, int expected) throws Exception
    {
        for (int mode = 0; mode < KEY_MODES.length; mode++)
        {
            String m = KEY_MODES[mode];
            int sector = mode + 1;
            // Each mode uses its own sector, so one mode's result cannot change the starting value
            // of the next. Mode 0 uses sector 1 (block 5), and PK uses sector 4 (block 17).
            assertEquals(0, UFRInstance.ValueBlockWrite_AKM1(value, (short) 3, (short) (sector * 4 + 1), (byte) 0x60));
            set("txtVBIS" + operation + "Value" + m, by);
            set("txtVBIS" + prefix + "SectorAddress" + m, Integer.toString(sector));
            set("txtVBIS" + prefix + "BlockAddress" + m, "1");
            // An empty result means the click opened no message dialog.
            assertEquals("", click("btnVBIS" + operation + m));
            // The mode suffix is the failure message, so a failing assertion names the mode.
            assertEquals("0x0", label("lblFunction_code"), m);
            assertEquals("DL_OK", label("lblFunction_explain"), m);
            assertEquals(expected, valueOf(sector), m);
        }
    }

    @Test
    void hostConnectsShowsTheCardAndTheFrameWithItsPKKey() throws Exception
    {
        assertEquals("CONNECTED", SwingDriver.<JLabel>field(main, "lblConnection").getText());
        assertEquals("0x5A0C93E7", SwingDriver.<JLabel>field(main, "lblCardUID").getText());
        assertTrue(frame.isShowing() && frame.isSelected());
        assertTrue(pkKey().size() >= 6);
        assertEquals("255", pkKey().get(0).getText());
    }

    @Test
    void incrementAddsToTheValueInEveryKeyMode() throws Exception
    {
        // Starting at 100, adding 25 must read back 125.
        changeInEveryKeyMode("Increment", "Incr", 100, "25", 125);
    }

    @Test
    void decrementSubtractsFromTheValueInEveryKeyMode() throws Exception
    {
        // Starting at 100, subtracting 7 must read back 93.
        changeInEveryKeyMode("Decrement", "Decr", 100, "7", 93);
    }

    @Test
    void fieldsLeftEmptyOrNotNumbersOpenTheirDialogs() throws Exception
    {
        set("txtVBISIncrementValueAKM1", "");
        // Each step refills the field emptied before, so the next check reached is the one for the
        // field emptied next. A field holding a single space also counts as empty.
        assertEquals("You must enter any data !", click("btnVBISIncrementAKM1"));
        set("txtVBISIncrementValueAKM1", "1");
        set("txtVBISIncrSectorAddressAKM1", " ");
        assertEquals("You must enter SECTOR ADDRESS !", click("btnVBISIncrementAKM1"));
        set("txtVBISIncrSectorAddressAKM1", "1");
        set("txtVBISIncrBlockAddressAKM1", "");
        assertEquals("You must enter BLOCK ADDRESS !", click("btnVBISIncrementAKM1"));
        set("txtVBISDecrementValuePK", "abc");
        set("txtVBISDecrSectorAddressPK", "1");
        set("txtVBISDecrBlockAddressPK", "1");
        assertEquals("You must enter the appropriate format !", click("btnVBISDecrementPK"));
        // click cleared functionOn before each press, and it must still be false after the
        // rejected clicks.
        assertTrue(!frmMain.functionOn);
    }

    @Test
    void aDataBlockOrAWrongPKKeyShowsItsCode() throws Exception
    {
        set("txtVBISDecrementValue", "1");
        set("txtVBISDecrSectorAddress", "6");
        set("txtVBISDecrBlockAddress", "2");
        // Sector 6, block 2 in the default mode is not a value block on this card, so the handler
        // shows code 0x6.
        click("btnVBISDecrement");
        assertEquals("0x6", label("lblFunction_code"));
        assertEquals("NOT_A_VALUE_BLOCK", label("lblFunction_explain"));

        // A PK key of six 1s fails authentication, which gives code 0x2.
        typePKKey("1");
        set("txtVBISIncrementValuePK", "1");
        set("txtVBISIncrSectorAddressPK", "1");
        set("txtVBISIncrBlockAddressPK", "1");
        click("btnVBISIncrementPK");
        assertEquals("0x2", label("lblFunction_code"));
        assertEquals("AUTHENTICATION_FAILED", label("lblFunction_explain"));
        // Puts back 255, the key value that hostConnectsShowsTheCardAndTheFrameWithItsPKKey
        // expects.
        typePKKey("255");
    }
}
