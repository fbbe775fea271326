package fenlatix;

import com.sun.jna.ptr.ByteByReference;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.beans.PropertyVetoException;
import java.util.concurrent.TimeUnit;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import static fenlatix.UFRCoderWrapper.UFRCoderDeclaration.UFRInstance;

/**
 * Main window: the value block increment and decrement frame over the reader polling. The frame's
 * handlers use its static busy flags; main() builds the window and starts the polling thread.
 */
public class frmMain extends JFrame
{
    /**
     * Equals ERRORCODES.DL_OK, which is 0.
     */
    static final int DL_OK = 0;
    /**
     * Pause in milliseconds between polling passes.
     */
    static final int SLEEP_VALUE = 500;

    /**
     * Set by ReaderOff while a handler drives the reader; the handler clears it.
     */
    public static volatile boolean functionOn;
    /**
     * True while a polling pass runs. Only the polling thread sets it.
     */
    public static volatile boolean thread_start;
    /**
     * Only ReaderOff and ReaderOn change this; the polling loop reads it twice in each pass.
     */
    private static volatile boolean reader_paused;

    /**
     * Read and written only on the polling thread.
     */
    private boolean connected;
    private final ByteByReference card_type = new ByteByReference();
    private final ByteByReference card_uid_size = new ByteByReference();
    private final int[] reader_type = new int[1];
    /**
     * ReadCard reads card_uid_size bytes from here, so that size must stay at most 9.
     */
    private final byte[] card_uid = new byte[9];

    private frmValueBlockInSectorIncrDecr frmIncrDecr;
    private JLabel lblConnection;
    private JLabel lblCardType;
    private JLabel lblCardUID;

    /**
     * Marks a function as running and pauses polling. Returns at once; a pass already running
     * shows in thread_start.
     */
    public static void ReaderOff()
    {
        // functionOn is written before the pause, so whoever sees the pause also sees the function
        // as running.
        functionOn = true;
        reader_paused = true;
    }

    /**
     * Lets polling go on.
     */
    public static void ReaderOn()
    {
        // functionOn is left as the handler set it; only the pause is lifted.
        reader_paused = false;
    }

    private void initComponents()
    {
        setTitle("uFr Value Block In Sector");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JDesktopPane desktop = new JDesktopPane();
        frmIncrDecr = new frmValueBlockInSectorIncrDecr();
        desktop.add(frmIncrDecr);
        JPanel status = new JPanel(new GridLayout(1, 3));
        lblConnection = new JLabel(" ", SwingConstants.CENTER);
        lblCardType = new JLabel(" ", SwingConstants.CENTER);
        lblCardUID = new JLabel(" ", SwingConstants.CENTER);
        status.add(lblConnection);
        status.add(lblCardType);
        status.add(lblCardUID);
        getContentPane().add(desktop, BorderLayout.CENTER);
        getContentPane().add(status, BorderLayout.SOUTH);
        setSize(580, 460);
        // Shown here but selected in main() only after the window is visible.
        frmIncrDecr.setVisible(true);
    }

    /**
     * One polling pass: opens the reader when not connected, then shows the card.
     */
    private void ReadCard()
    {
        if (!connected)
        {
            connected = UFRInstance.ReaderOpen() == DL_OK;
        }
        if (connected && UFRInstance.GetReaderType(reader_type) != DL_OK)
        {
            // The next pass opens the reader again.
            UFRInstance.ReaderClose();
            connected = false;
        }
        lblConnection.setText(connected ? "CONNECTED" : "NOT CONNECTED");
        if (connected && UFRInstance.GetDlogicCardType(card_type) == DL_OK)
        {
            // The card type GetCardIdEx reports goes into a throwaway reference; the type shown
            // comes from GetDlogicCardType.
            UFRInstance.GetCardIdEx(new ByteByReference(), card_uid, card_uid_size);
            StringBuilder uid = new StringBuilder("0x");
            for (int br = 0; br < card_uid_size.getValue(); br++)
            {
                uid.append(String.format("%02X", card_uid[br]));
            }
            // The byte is widened with its sign, so a type code of 0x80 or more shows as eight hex
            // digits.
            lblCardType.setText("0x" + Integer.toHexString(card_type.getValue()).toUpperCase());
            lblCardUID.setText(uid.toString());
        }
        else
        {
            // A space, like the initial text, so the labels keep the height of a line.
            lblCardType.setText(" ");
            lblCardUID.setText(" ");
        }
    }

    private void ThreadMain()
    {
        try
        {
            while (!Thread.interrupted())
            {
                if (!reader_paused)
                {
                    // Set before the second look at the pause, so a handler calling ReaderOff
                    // either sees this pass or keeps it from starting.
                    thread_start = true;
                    if (!reader_paused)
                    {
                        ReadCard();
                    }
                    thread_start = false;
                }
                TimeUnit.MILLISECONDS.sleep(SLEEP_VALUE);
            }
        }
        catch (InterruptedException ex)
        {
        }
    }

    public static void main(String args[])
    {
        EventQueue.invokeLater(() ->
        {
            frmMain main = new frmMain();
            main.initComponents();
            main.setLocationRelativeTo(null);
            main.setVisible(true);
            try
            {
                // Selecting the frame activates it, which builds its PK key fields.
                main.frmIncrDecr.setSelected(true);
            }
            catch (PropertyVetoException ex)
            {
            }
            // Polling starts only after the frame is selected, on a plain thread that runs until
            // EXIT_ON_CLOSE ends the process.
            new Thread(main::ThreadMain).start();
        });
    }
}
