package fenlatix;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import soltaBex.Declarations.ERRORCODES;

/**
 * PK key fields and the status labels of the frame.
 */
public class Global
{
    /**
     * Adds six key fields named name in a row, each starting at 255. The panel's layout leaves
     * them at their bounds.
     */
    public void CreateKey(int x, int y, int height, int width, String name, JPanel panel)
    {
        for (int br = 0; br < 6; br++)
        {
            JTextField key = new JTextField("255");
            // The spacing uses width, but every field is fixed at 30 by 21 and height is ignored.
            // With width 32 the fields start at x+2, x+34, x+66 and so on.
            key.setBounds(x + (width * br + 2), y, 30, 21);
            key.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            key.setHorizontalAlignment(JTextField.CENTER);
            key.setFont(new Font("Verdana", Font.BOLD, 11));
            key.setName(name);
            panel.add(key);
        }
        // Repainted so that fields added to a panel already on screen appear.
        panel.repaint();
    }

    /**
     * The six bytes, in decimal, of the first six fields named txtPKKey: the row on top. Bad text
     * throws NumberFormatException.
     */
    public byte[] PK_KEY(JPanel panel)
    {
        // The name is fixed as txtPKKey, so keys created under another name are not read here.
        return new soltaBex.GLFunctions().DecHexConversionForKey(panel, "txtPKKey", new JCheckBox());
    }

    /**
     * Shows a result code in hex and its name.
     */
    public void ERRORS_CODE(int result, JLabel code, JLabel explain)
    {
        // Example: 7 shows as 0x7 with CARD_TYPE_NOT_SUPPORTED; an unlisted code leaves the name
        // label empty.
        code.setText("0x" + Integer.toHexString(result).toUpperCase());
        explain.setText(null);
        for (ERRORCODES EC : ERRORCODES.values())
        {
            if (EC.getValue() == result)
            {
                explain.setText(EC.name());
            }
        }
    }
}
