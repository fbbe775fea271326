package brabevio;

import com.sun.jna.ptr.ByteByReference;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.beans.PropertyVetoException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.JApplet;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

import soltaBex.Declarations.ERRORCODES;

/**
 * Main window of the advanced program: an applet holding the block in sector, value block and
 * view all frames over the reader polling. The frames create an instance on every click for its
 * busy flags and status bar, so the constructor builds nothing; init() builds the GUI and start()
 * starts polling.
 */
public class frmuFrAdvancedApplet extends JApplet
{
    /**
     * The success code; it equals ERRORCODES.DL_OK, which is 0.
     */
    static final int DL_OK = 0;
    /**
     * Pause in milliseconds between polling passes.
     */
    private static final int SLEEP_VALUE = 500;

    /**
     * Busy flags, static because each click works on a new instance.
     */
    private static volatile boolean bFunctionStart;
    /**
     * True while MainThread runs; frames can read it through GetLoop to wait for a pass to end.
     */
    private static volatile boolean bLoopStart;
    /**
     * The card type that polling keeps current, 0 with no card.
     */
    public static volatile byte bTypeOfCard;

    /**
     * Per instance, unlike the flags: only the instance that main() starts polls, so only its
     * connection state ever changes.
     */
    private boolean boCONN = false;
    private final ByteByReference bDLCardType = new ByteByReference();
    private final ByteByReference bCardType = new ByteByReference();
    private final ByteByReference bCardUIDSize = new ByteByReference();
    private final int[] iaReaderType = new int[1];
    /**
     * The UID loop reads bCardUIDSize bytes from here, so that size must stay at most 9.
     */
    private final byte[] baCardUID = new byte[9];

    private JInternalFrame[] frmFunctions;
    private JTextField txtConnection;
    private JTextField txtCardType;
    private JTextField txtCardUID;
    private JTextField txtRErrorCode;
    private JTextField txtRErrorExplain;

    public void SetFunct(boolean bValue)
    {
        bFunctionStart = bValue;
    }

    public boolean GetFunct()
    {
        return bFunctionStart;
    }

    public boolean GetLoop()
    {
        return bLoopStart;
    }

    /**
     * Shows a result code in hex and its name in the given status fields.
     */
    public void SetStatusBar(JTextField txtErrorCode, JTextField txtErrorExplain, int iResultValue)
    {
        // Example: 2 shows as 0x2 with AUTHENTICATION_FAILED. A code with no ERRORCODES entry
        // leaves the name field empty.
        txtErrorCode.setText("0x" + Integer.toHexString(iResultValue).toUpperCase());
        txtErrorExplain.setText(null);
        for (ERRORCODES EC : ERRORCODES.values())
        {
            if (EC.getValue() == iResultValue)
            {
                txtErrorExplain.setText(EC.name());
            }
        }
    }

    /**
     * Builds the desktop with the three frames, a menu item for each and the reader status line.
     */
    @Override
    public void init()
    {
        JDesktopPane dpFunctions = new JDesktopPane();
        JMenu mnuFunctions = new JMenu("Functions");
        String[] saTitles = {"Block In Sector Read/Write", "Value Block Read/Write", "View All"};
        // The order must match saTitles and the menu item indexes; the test opens View All as item
        // 2.
        frmFunctions = new JInternalFrame[] {new frmBlockInSectorReadWrite(), new frmValueBlockReadWrite(), new frmViewAll()};
        for (int iBr = 0; iBr < frmFunctions.length; iBr++)
        {
            JInternalFrame frmFunction = frmFunctions[iBr];
            dpFunctions.add(frmFunction);
            JMenuItem mnuItem = new JMenuItem(saTitles[iBr]);
            // Each listener captures its own frame through the local variable, not through iBr.
            mnuItem.addActionListener(evt -> ShowFrame(frmFunction));
            mnuFunctions.add(mnuItem);
        }
        JMenuBar mnuBar = new JMenuBar();
        mnuBar.add(mnuFunctions);
        setJMenuBar(mnuBar);

        JPanel pnlStatus = new JPanel(new GridLayout(1, 5));
        txtConnection = new JTextField();
        txtCardType = new JTextField();
        txtCardUID = new JTextField();
        txtRErrorCode = new JTextField();
        txtRErrorExplain = new JTextField();
        for (JTextField txtStatus : new JTextField[] {txtConnection, txtCardType, txtCardUID, txtRErrorCode, txtRErrorExplain})
        {
            txtStatus.setEditable(false);
            txtStatus.setHorizontalAlignment(JTextField.CENTER);
            pnlStatus.add(txtStatus);
        }
        getContentPane().add(dpFunctions, BorderLayout.CENTER);
        getContentPane().add(pnlStatus, BorderLayout.SOUTH);
        setPreferredSize(new Dimension(590, 520));
        // Only the first frame is visible at start; the others stay hidden until chosen from the
        // menu.
        ShowFrame(frmFunctions[0]);
    }

    /**
     * Shows one frame and hides the others.
     */
    private void ShowFrame(JInternalFrame frmShown)
    {
        for (JInternalFrame frmFunction : frmFunctions)
        {
            frmFunction.setVisible(frmFunction == frmShown);
        }
        try
        {
            // A veto leaves the frame shown but not selected.
            frmShown.setSelected(true);
        }
        catch (PropertyVetoException ex)
        {
        }
    }

    /**
     * Starts polling the reader.
     */
    @Override
    public void start()
    {
        // The executor is never shut down. Its thread polls until the process ends, which
        // EXIT_ON_CLOSE in main() brings about.
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(new ThreadMain());
    }

    /**
     * One polling pass: opens the reader when not connected, then reads the card type into
     * bTypeOfCard and shows it with the UID and the last result.
     */
    private synchronized void MainThread()
    {
        // Set for the whole pass and cleared in finally, so GetLoop does not stay true when a
        // library call throws.
        bLoopStart = true;
        try
        {
            // Holds the code of the last call made: a failed ReaderOpen, a failed GetReaderType,
            // or GetDlogicCardType. That code is the one the status bar shows.
            int iRResult = DL_OK;
            if (!boCONN)
            {
                boCONN = (iRResult = Declarations.uFrFunctions.uFrInstance.ReaderOpen()) == DL_OK;
            }
            // Checked on every pass so that a reader that stops answering is noticed.
            if (boCONN && (iRResult = Declarations.uFrFunctions.uFrInstance.GetReaderType(iaReaderType)) != DL_OK)
            {
                // The next pass opens the reader again.
                Declarations.uFrFunctions.uFrInstance.ReaderClose();
                boCONN = false;
            }
            txtConnection.setText(boCONN ? "CONNECTED" : "NOT CONNECTED");
            if (boCONN && (iRResult = Declarations.uFrFunctions.uFrInstance.GetDlogicCardType(bDLCardType)) == DL_OK)
            {
                // Stored before the UID is read, so frames see the type as soon as
                // GetDlogicCardType succeeds.
                bTypeOfCard = bDLCardType.getValue();
                // The result of GetCardIdEx is not checked; the UID shown is whatever the buffer
                // and size hold after the call.
                Declarations.uFrFunctions.uFrInstance.GetCardIdEx(bCardType, baCardUID, bCardUIDSize);
                StringBuilder sbUID = new StringBuilder("0x");
                for (int iBr = 0; iBr < bCardUIDSize.getValue(); iBr++)
                {
                    // %02X keeps leading zeros: the bytes 5A 0C 93 E7 give 0x5A0C93E7.
                    sbUID.append(String.format("%02X", baCardUID[iBr]));
                }
                // The byte is widened with its sign, so a type code of 0x80 or more would show as
                // eight hex digits, e.g. FFFFFF80.
                txtCardType.setText("0x" + Integer.toHexString(bTypeOfCard).toUpperCase());
                txtCardUID.setText(sbUID.toString());
            }
            else
            {
                // 0 is no DLCARDTYPE value, so frames reading bTypeOfCard see no card.
                bTypeOfCard = 0;
                txtCardType.setText(null);
                txtCardUID.setText(null);
            }
            SetStatusBar(txtRErrorCode, txtRErrorExplain, iRResult);
        }
        finally
        {
            bLoopStart = false;
        }
    }

    class ThreadMain implements Runnable
    {
        @Override
        public void run()
        {
            try
            {
                // An interrupt during the sleep ends the loop through the catch.
                while (!Thread.interrupted())
                {
                    // A pass is skipped while a frame's function holds the reader.
                    if (!GetFunct())
                    {
                        MainThread();
                    }
                    // Also sleeps after a skipped pass, so a busy frame is checked again every 500
                    // ms.
                    TimeUnit.MILLISECONDS.sleep(SLEEP_VALUE);
                }
            }
            catch (InterruptedException ex)
            {
            }
        }
    }

    /**
     * Plays the browser's part: the applet in a window, initialised, started and shown.
     */
    public static void main(String[] args)
    {
        // Built on the event thread. init() runs before pack() so that the preferred size of 590
        // by 520 sets the window size.
        EventQueue.invokeLater(() ->
        {
            JFrame frmHost = new JFrame("uFr Advanced");
            frmuFrAdvancedApplet uFRApp = new frmuFrAdvancedApplet();
            frmHost.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frmHost.getContentPane().add(uFRApp);
            uFRApp.init();
            uFRApp.start();
            frmHost.pack();
            frmHost.setLocationRelativeTo(null);
            frmHost.setVisible(true);
        });
    }
}
