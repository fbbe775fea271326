package soltaBex;

import java.awt.Component;
import java.awt.event.ItemEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Conversions between the six key fields of a panel and the key bytes.
 */
public class GLFunctions
{
    /**
     * Reads the six fields named sKeyName, in the order they were added, as six bytes: hex when
     * chkHex is ticked, decimal when not. Empty text, bad text or a value above 255 throws
     * NumberFormatException.
     * @param pnlContainer
     * @param sKeyName
     * @param chkHex
     * @return the key
     */
    public byte[] DecHexConversionForKey(JPanel pnlContainer, String sKeyName, JCheckBox chkHex)
    {
        // Always six bytes long; with fewer than six matching fields the remaining bytes stay 0.
        byte[] baKey = new byte[6];
        int iBr = 0;
        for (Component cmpField : pnlContainer.getComponents())
        {
            // Matches by name in getComponents order. Only the first six matches count, and fields
            // inside nested panels are not seen.
            if (iBr < baKey.length && cmpField instanceof JTextField && sKeyName.equals(cmpField.getName()))
            {
                String sText = ((JTextField) cmpField).getText().trim();
                // parseInt accepts a sign, so -1 parses and is then rejected by the range check.
                // In hex mode FF gives 255.
                int iValue = Integer.parseInt(sText, chkHex.isSelected() ? 16 : 10);
                if (iValue < 0 || iValue > 255)
                {
                    throw new NumberFormatException(sText);
                }
                baKey[iBr++] = (byte) iValue;
            }
        }
        return baKey;
    }

    /**
     * Turns the decimal text of each field named sKeyName into hex when the box becomes ticked,
     * and hex back into decimal when it is unticked. Empty fields stay empty.
     * @param pnlContainer
     * @param sKeyName
     * @param evt
     */
    public void CheckBoxHexDec(JPanel pnlContainer, String sKeyName, ItemEvent evt)
    {
        boolean bToHex = evt.getStateChange() == ItemEvent.SELECTED;
        for (Component cmpField : pnlContainer.getComponents())
        {
            if (cmpField instanceof JTextField && sKeyName.equals(cmpField.getName()))
            {
                JTextField txtKey = (JTextField) cmpField;
                String sText = txtKey.getText().trim();
                // Empty fields are skipped, so toggling the box with a cleared field does not
                // throw.
                if (!sText.isEmpty())
                {
                    // Example: 255 becomes FF when the box is ticked and 255 again when it is
                    // unticked. Text that is not decimal when ticking, or not hex when unticking,
                    // throws NumberFormatException.
                    txtKey.setText(bToHex ? Integer.toHexString(Integer.parseInt(sText, 10)).toUpperCase()
                                          : Integer.toString(Integer.parseInt(sText, 16)));
                }
            }
        }
    }
}
