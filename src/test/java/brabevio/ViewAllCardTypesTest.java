/*
 * Reads the View all table once for the whole class and checks it against the card type named by
 * the STUB_CARD environment variable. Each test runs only when that variable matches its card, so
 * a run exercises at most one test here. Every test reads the shared table that readTheCard filled
 * before them.
 */
package brabevio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/**
 * View all on the stand-in's other cards; the build runs this class once a card, STUB_CARD
 * naming it.
 */
class ViewAllCardTypesTest
{
    static JTable table;

    @BeforeAll
    static void readTheCard() throws Exception
    {
        FrmuFrAdvancedAppletTest.start();
        FrmuFrAdvancedAppletTest.show(2);
        // The frame is looked up by its class only after start and show(2), so the table holds
        // what was read by then.
        table = FrmuFrAdvancedAppletTest.readAll(FrmuFrAdvancedAppletTest.frame(frmViewAll.class));
    }

    @Test
    @EnabledIfEnvironmentVariable(named = "STUB_CARD", matches = "4k")
    void fourKCardShowsFortySectors()
    {
        assertEquals(256, table.getRowCount());
        // The first three cells of row 142 are joined with spaces so that one assertion checks all
        // of them.
        assertEquals("32 14 142", table.getValueAt(142, 0) + " " + table.getValueAt(142, 1) + " " + table.getValueAt(142, 2));
        assertEquals((byte) 39, table.getValueAt(254, 0));
        // The last row's first cell holds two spaces, not a byte.
        assertEquals("  ", table.getValueAt(255, 0));
    }

    @Test
    @EnabledIfEnvironmentVariable(named = "STUB_CARD", matches = "ntag203")
    void ntag203ShowsPagesFourToThirtyNine()
    {
        assertEquals("PAGE", table.getColumnName(0));
        assertEquals(36, table.getRowCount());
        // Row 35 is page 4 + 35 = 39, the last of 36 rows.
        assertEquals(39, table.getValueAt(35, 0));
    }

    @Test
    @EnabledIfEnvironmentVariable(named = "STUB_CARD", matches = "ultralight")
    void ultralightShowsPagesFourToFifteen()
    {
        assertEquals("PAGE", table.getColumnName(0));
        assertEquals(12, table.getRowCount());
        assertEquals(4, table.getValueAt(0, 0));
        // Row 11 is page 4 + 11 = 15, so 12 rows cover pages 4 to 15.
        assertEquals(15, table.getValueAt(11, 0));
    }
}
