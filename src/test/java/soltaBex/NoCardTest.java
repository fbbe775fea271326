/*
 * Starts SoltaBex through SoltaBexTest.start with no card present and waits for the card error
 * code to reach 0x1. It then checks that the reader is still shown while every card field stays
 * empty.
 */
package soltaBex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static soltaBex.SwingDriver.field;
import static soltaBex.SwingDriver.waitFor;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * SoltaBex with no card on the reader; the build runs this class with STUB_CARD=none.
 */
class NoCardTest
{
    @Test
    void cardFieldsStayEmptyAndCardStatusShowsNoCard() throws Exception
    {
        SoltaBexTest.start();
        JTextField code = field(SoltaBexTest.frame, "txtCErrorCode");
        // The card status field is filled by polling, so the test waits for it before reading any
        // other field.
        waitFor("the card status", () -> "0x1".equals(code.getText()));
        assertEquals("NO_CARD", SoltaBexTest.text("txtCErrorExplain"));
        // The reader is present even with no card, so its type is still shown.
        assertEquals("0x5E7A0001", SoltaBexTest.text("txtReaderType"));
        assertEquals("", SoltaBexTest.text("txtCardType"));
        assertEquals("", SoltaBexTest.text("txtCardSerial"));
        assertEquals("", SoltaBexTest.text("txtCardUIDSize"));
    }
}
