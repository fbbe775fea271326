package brabevio;

import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.netbeans.lib.awtextra.AbsoluteConstraints;

/**
 * The PK key fields of the frames.
 */
public class GLFunctions
{
    /**
     * PK_KEY finds the key fields by this name, so CreatePKBox must be given it for the key to be
     * read.
     */
    static final String PK_KEY_NAME = "txtPKKey";

    /**
     * Adds six key fields named sName in a row from (iX, iY), each iWidth by iHeight and starting
     * at 255. AbsoluteLayout places them by their constraints, GroupLayout leaves them at their
     * bounds.
     */
    public void CreatePKBox(JPanel pnlContainer, int iWidth, int iHeight, int iY, int iX, String sName)
    {
        for (int iBr = 0; iBr < 6; iBr++)
        {
            JTextField txtKey = new JTextField("255");
            txtKey.setName(sName);
            txtKey.setHorizontalAlignment(JTextField.CENTER);
            txtKey.setFont(new Font("Verdana", Font.BOLD, 11));
            txtKey.setBounds(iX + iWidth * iBr, iY, iWidth, iHeight);
            pnlContainer.add(txtKey, new AbsoluteConstraints(iX + iWidth * iBr, iY, iWidth, iHeight));
        }
    }

    /**
     * The six PK key bytes, read in decimal from the fields at call time. Bad text throws
     * NumberFormatException.
     */
    public byte[] PK_KEY(JPanel pnlContainer)
    {
        // A new unticked check box makes the conversion decimal. Only the first six fields of that
        // name in the panel count, and an empty field or a value above 255 throws as well.
        return new soltaBex.GLFunctions().DecHexConversionForKey(pnlContainer, PK_KEY_NAME, new JCheckBox());
    }
}
