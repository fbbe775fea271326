/*
 * Runs a Swing window that drives a card reader through UFRSimpleFunction.uFrINSTANCE calls, each
 * returning an int result where DL_OK means success. When the window opens, formWindowOpened
 * builds three rows of six key fields, fills the code-to-name table and starts ThreadMain.
 * ThreadMain repeatedly runs MainThread on the event thread and then sleeps SLEEP_VALUE
 * milliseconds; MainThread opens the reader if needed and refreshes the reader and card details.
 * The button handlers for signalling, key formatting, linear read and linear write also run on the
 * event thread, hold bFunctionStart while they work, and ignore clicks while either flag is set.
 * Results go through SetStatusBar to the reader, card or function status row as hex code and
 * constant name.
 */
package soltaBex;

import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.ShortByReference;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import soltaBex.Declarations.ERRORCODES;
import soltaBex.Declarations.UFRSimpleFunction;

/**
 * This class contains all methods and functions
 */

public class SoltaBex extends javax.swing.JFrame implements KeyListener,FocusListener
{
    /**
     * Warning text used by btnLinearWriteActionPerformed when the data area is blank after
     * trimming.
     */
    static final String ANY_DATA = "You must enter any data !";
    /**
     * Error text shown by the format, read and write handlers whenever a NumberFormatException
     * escapes their try block, whether it comes from key conversion or from parsing address and
     * length.
     */
    static final String APPROPRIATE_FORMAT ="Enter a number between 0 and 255 decimal or 0 and FF hexadecimal !";
    /**
     * The names of the three key field rows, given to them in formWindowOpened and compared in
     * keyTyped.
     */
    static final String NEW_CARD_KEY_A = "txtNewCardKeyA";
    static final String NEW_CARD_KEY_B = "txtNewCardKeyB";
    static final String NEW_READER_KEY = "txtNewReaderKey";
   //AUTH1A or AUTH1B  
    private static final byte MIFARE_AUTHENT1A=0x60;
    private static final byte MIFARE_AUTHENT1B=0x61;
    
    /**
     * Key slot passed to LinearFormatCard, ReaderKeyWrite, LinearRead and LinearWrite; the
     * disabled txtKeyIndex label shows the same 0.
     */
    private static final byte KEY_INDEX = 0x00;
    
    static final byte MAX_SECTORS_1k=0x10;
    static final byte MAX_SECTORS_4k=0x28;
    
    /**
     * Light and sound codes sent through ReaderUISignal after a handler's card or key operation:
     * the OK pair after success and the ERROR pair after failure.
     */
    private static final int FUNCT_LIGHT_OK=0x04;
    private static final int FUNCT_SOUND_OK=0x00;
    private static final int FUNCT_LIGHT_ERROR=0x02;
    private static final int FUNCT_SOUND_ERROR=0x00;
    /**
     * Success value; each native result that the code checks is compared with it.
     */
    private static final int DL_OK=0x00;
     
    /**
     * The pause comes after each pass, so passes start about half a second plus the pass time
     * apart.
     */
    private static final int SLEEP_VALUE=500; //500 ms for thread
  
    /**
     * Connection state shared by polling passes: MainThread calls ReaderOpen only while it is
     * false, and clears it when GetReaderType fails so that the next pass opens the reader again.
     */
    private boolean boCONN=false;   
    
    /**
     * By-reference outputs that the native calls in MainThread fill; they are reused on every
     * pass, so a field keeps the last written value until a call overwrites it.
     */
    ByteByReference bDLCardType = new ByteByReference(); 
    /**
     * Filled by GetCardIdEx together with baCardUID and bCardUIDSize.
     */
    ByteByReference bCardType = new ByteByReference(); 
    /**
     * Number of valid bytes in baCardUID, which MainThread uses as the loop bound when it formats
     * the UID.
     */
    ByteByReference bCardUIDSize = new ByteByReference();  
    IntByReference iCardSerial = new IntByReference(); 
    /**
     * Output arrays for GetReaderType and GetReaderSerialNumber; only element 0 of each is
     * displayed.
     */
    int[] iaReaderType = new int[1];
    int[] iaReaderSerial = new int[3];
    /**
     * Nine-byte buffer for GetCardIdEx; MainThread formats only its first bCardUIDSize bytes.
     */
    byte[] baCardUID = new byte[9];
    /**
     * iRResult holds the last reader result and iCResult the last card result, shown in the reader
     * and card status rows.
     */
    int iRResult;
    int iCResult;
    byte bTypeOfCard; 
    
    /**
     * Constant names indexed by result value, filled once by FillEcArray; a slot with no matching
     * constant stays null and shows as an empty status name.
     */
    private String[] saErrorCodes = new String[200]; 
 
    ERRORCODES EC;    
    ERRORCODES[] ERRCODES = ERRORCODES.values(); 
    
    /**
     * Executor for the ThreadMain polling task, which only formWindowOpened starts; Exit and
     * window closing shut it down before System.exit.
     */
    ExecutorService exec =Executors.newCachedThreadPool();
   
    /**
     * True while a button handler drives the reader. ThreadMain skips passes while it is set, and
     * the other handlers ignore their clicks.
     */
    private boolean bFunctionStart;
    /**
     * True while a polling pass runs in MainThread; the button handlers refuse to start while it
     * is set.
     */
    private boolean bLoopStart;

    private void FillEcArray() 
    { 
        // Each constant's name is stored at the index of its value, so the table lookup is direct.
        // If two constants shared a value, the later one in declaration order would win.
        for (ERRORCODES ECC : ERRORCODES.values())
        {
            saErrorCodes[ECC.getValue()]=ECC.name();
        }       
    }  
    /**
     * Function Start for prevent other function startup when this function runs
     * @param bValue 
     */
    public void SetFunct(boolean bValue)
    {
        bFunctionStart=bValue;
    }
    /**
     * Function Start getter
     * @return 
     */
    public boolean GetFunct()
    {
        return bFunctionStart;
    }
    /**
     * LoopStart for prevent other function startup when this function runs
     * @param bValue 
     */
    public void SetLoop(boolean bValue)
    {
        bLoopStart=bValue;
    }
    /**
     * LoopStart getter
     * @return 
     */
    public boolean GetLoop()
    {
        return bLoopStart;
    }
    /**
     * Shows a result code in hex and its name in the given status fields
     * @param txtErrorCode
     * @param txtErrorExplain
     * @param iResultValue 
     */
    private void SetStatusBar(JTextField txtErrorCode,  JTextField txtErrorExplain, int iResultValue)
    {
        // Example: a result of 10 shows "0xA". The name comes from saErrorCodes, so FillEcArray
        // must run before the first call, and iResultValue must lie in 0..199 to index the table.
        txtErrorCode.setText("0x"+Integer.toHexString(iResultValue).toUpperCase());
        txtErrorExplain.setText(saErrorCodes[iResultValue]);       
    } 
    /**
     * Last key field that raised a key or focus event; keyTyped and focusLost replace it on each
     * call.
     */
    private JTextField TB = new JTextField();
        
    public SoltaBex()
    {
        // Only builds the components. The key fields, the error table and polling wait for the
        // window-opened event.
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() 
    {

        // Creates all components declared at the end of the class, places most of them by fixed
        // coordinates, connects each listener to its handler method and packs the frame. The
        // handlers and MainThread read these fields, so this must run first.
        btngAUTH1AB = new ButtonGroup();
        pnlReader = new JPanel();
        lblReaderType = new JLabel();
        txtReaderType = new JTextField();
        lblReaderSerial = new JLabel();
        txtReaderSerial = new JTextField();
        lblCardSerial = new JLabel();
        txtCardSerial = new JTextField();
        lblLightMode = new JLabel();
        cboLightMode = new JComboBox<>();
        lblSoundMode = new JLabel();
        cboSoundMode = new JComboBox<>();
        btnReaderUISignal = new JButton();
        lblCardType = new JLabel();
        lblCardUID = new JLabel();
        txtCardType = new JTextField();
        txtCardUIDSize = new JTextField();
        pnlAUTH1AB = new JPanel();
        rbAUTH1A = new JRadioButton();
        rbAUTH1B = new JRadioButton();
        pnlFormat = new JPanel();
        pgCardReaderKeys = new JTabbedPane();
        pnlNewCardKeys = new JPanel();
        lblKeyA = new JLabel();
        lblKeyB = new JLabel();
        chkNewCardKeys = new JCheckBox();
        btnFormatCardKeys = new JButton();
        lblSectorsFormatted = new JLabel();
        txtSectorsFormatted = new JTextField();
        pnlNewReaderKey = new JPanel();
        chkNewReaderKey = new JCheckBox();
        btnFormatReaderKey = new JButton();
        lblKeyIndex = new JLabel();
        txtKeyIndex = new JLabel();
        pgLinearReadWrite = new JTabbedPane();
        tabLinearRead = new JPanel();
        lblReadData = new JLabel();
        lblLRLinearAddress = new JLabel();
        txtLRLinearAddress = new JTextField();
        lblLRDataLength = new JLabel();
        txtLRDataLength = new JTextField();
        lblBytesRead = new JLabel();
        txtBytesRead = new JTextField();
        jScrollPane1 = new JScrollPane();
        txtLinearRead = new JTextArea();
        btnLinearRead = new JButton();
        tabLinearWrite = new JPanel();
        lblWriteData = new JLabel();
        jScrollPane2 = new JScrollPane();
        txtWriteData = new JTextArea();
        lblLWLinearAddress = new JLabel();
        txtLWLinearAddress = new JTextField();
        lblLWDataLength = new JLabel();
        txtLWDataLength = new JTextField();
        lblBytesWritten = new JLabel();
        txtBytesWritten = new JTextField();
        btnLinearWrite = new JButton();
        txtFErrorExplain = new JTextField();
        jTextField2 = new JTextField();
        txtFErrorCode = new JTextField();
        txtConnection = new JTextField();
        txtRErrorCode = new JTextField();
        txtRErrorExplain = new JTextField();
        jTextField7 = new JTextField();
        txtCErrorCode = new JTextField();
        txtCErrorExplain = new JTextField();
        mnuMeni = new JMenuBar();
        mnuFileItem = new JMenu();
        mnuExitItems = new JMenuItem();

        // formWindowClosing runs on the closing event and calls System.exit itself.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("uFr Simple");
        setLocationByPlatform(true);
        setName("frmUFRSimple"); // NOI18N
        setResizable(false);
        // Opening calls formWindowOpened, the only place the key rows are built and polling is
        // started; closing calls formWindowClosing.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
            @Override
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // AbsoluteConstraints take x, y, width and height; a width or height of -1 uses the
        // component's preferred size.
        getContentPane().setLayout(new AbsoluteLayout());

        pnlReader.setBorder(BorderFactory.createEtchedBorder());
        pnlReader.setLayout(new AbsoluteLayout());

        lblReaderType.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblReaderType.setText("Reader Type");
        pnlReader.add(lblReaderType, new AbsoluteConstraints(20, 10, -1, -1));

        txtReaderType.setEditable(false);
        txtReaderType.setBackground(new Color(255, 255, 255));
        txtReaderType.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtReaderType.setHorizontalAlignment(JTextField.CENTER);
        txtReaderType.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtReaderType.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txtReaderTypeActionPerformed(evt);
            }
        });
        pnlReader.add(txtReaderType, new AbsoluteConstraints(110, 10, 100, 20));

        lblReaderSerial.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblReaderSerial.setText("Reader Serial");
        pnlReader.add(lblReaderSerial, new AbsoluteConstraints(20, 40, -1, -1));

        txtReaderSerial.setEditable(false);
        txtReaderSerial.setBackground(new Color(255, 255, 255));
        txtReaderSerial.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtReaderSerial.setHorizontalAlignment(JTextField.CENTER);
        txtReaderSerial.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        pnlReader.add(txtReaderSerial, new AbsoluteConstraints(110, 40, 100, 20));

        lblCardSerial.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblCardSerial.setText("Card Serial");
        pnlReader.add(lblCardSerial, new AbsoluteConstraints(300, 40, -1, -1));

        txtCardSerial.setEditable(false);
        txtCardSerial.setBackground(new Color(255, 255, 255));
        txtCardSerial.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtCardSerial.setHorizontalAlignment(JTextField.CENTER);
        txtCardSerial.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        pnlReader.add(txtCardSerial, new AbsoluteConstraints(370, 40, 150, 20));

        lblLightMode.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblLightMode.setText("Light Mode");
        pnlReader.add(lblLightMode, new AbsoluteConstraints(45, 73, -1, -1));

        cboLightMode.setFont(new Font("Verdana", 0, 11)); // NOI18N
        // The selected index goes directly to ReaderUISignal as the light mode, so "None" sends 0
        // and "Flash" sends 4; reordering the items changes the numbers sent.
        cboLightMode.setModel(new DefaultComboBoxModel<String>(new String[]{"None", "Long Green", "Long Red", "Alternation", "Flash"}));
        cboLightMode.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnlReader.add(cboLightMode, new AbsoluteConstraints(142, 69, 123, -1));

        lblSoundMode.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblSoundMode.setText("Sound Mode");
        pnlReader.add(lblSoundMode, new AbsoluteConstraints(45, 102, -1, -1));

        cboSoundMode.setFont(new Font("Verdana", 0, 11)); // NOI18N
        // Same as the light list: "None" sends 0 and "Tripplet Melody" sends 5 as the sound mode.
        cboSoundMode.setModel(new DefaultComboBoxModel<String>(new String[]{"None", "Short", "Long", "Double Short", "Tripple Short", "Tripplet Melody"}));
        cboSoundMode.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnlReader.add(cboSoundMode, new AbsoluteConstraints(142, 98, 123, -1));

        btnReaderUISignal.setText("READER UI SIGNAL");
        btnReaderUISignal.setBorder(BorderFactory.createEtchedBorder());
        btnReaderUISignal.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnReaderUISignalActionPerformed(evt);
            }
        });
        // Sends the selected light and sound modes through btnReaderUISignalActionPerformed.
        pnlReader.add(btnReaderUISignal, new AbsoluteConstraints(304, 70, 190, 51));

        lblCardType.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblCardType.setText("Card Type");
        pnlReader.add(lblCardType, new AbsoluteConstraints(300, 10, -1, -1));

        lblCardUID.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblCardUID.setText("UID Size");
        pnlReader.add(lblCardUID, new AbsoluteConstraints(420, 10, -1, 20));

        txtCardType.setEditable(false);
        txtCardType.setBackground(new Color(255, 255, 255));
        txtCardType.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtCardType.setHorizontalAlignment(JTextField.CENTER);
        txtCardType.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        pnlReader.add(txtCardType, new AbsoluteConstraints(370, 10, 40, 20));

        txtCardUIDSize.setEditable(false);
        txtCardUIDSize.setBackground(new Color(255, 255, 255));
        txtCardUIDSize.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtCardUIDSize.setHorizontalAlignment(JTextField.CENTER);
        txtCardUIDSize.setToolTipText("");
        txtCardUIDSize.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        pnlReader.add(txtCardUIDSize, new AbsoluteConstraints(480, 10, 40, 20));

        // The reader panel takes the top 128 pixels, and the reader status row starts at y 130
        // below it.
        getContentPane().add(pnlReader, new AbsoluteConstraints(0, 0, 539, 128));

        pnlAUTH1AB.setBackground(new Color(255, 255, 255));
        pnlAUTH1AB.setBorder(BorderFactory.createEtchedBorder());
        pnlAUTH1AB.setLayout(new AbsoluteLayout());

        rbAUTH1A.setBackground(new Color(255, 255, 255));
        btngAUTH1AB.add(rbAUTH1A);
        rbAUTH1A.setFont(new Font("Verdana", 1, 11)); // NOI18N
        // AUTH 1A starts selected, so handlers send MIFARE_AUTHENT1A until AUTH 1B is chosen; the
        // shared button group keeps only one selected.
        rbAUTH1A.setSelected(true);
        rbAUTH1A.setText("AUTH 1A");
        rbAUTH1A.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnlAUTH1AB.add(rbAUTH1A, new AbsoluteConstraints(102, 1, -1, -1));

        rbAUTH1B.setBackground(new Color(255, 255, 255));
        btngAUTH1AB.add(rbAUTH1B);
        rbAUTH1B.setFont(new Font("Verdana", 1, 11)); // NOI18N
        rbAUTH1B.setText("AUTH 1B");
        rbAUTH1B.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnlAUTH1AB.add(rbAUTH1B, new AbsoluteConstraints(329, 1, -1, -1));

        getContentPane().add(pnlAUTH1AB, new AbsoluteConstraints(0, 154, 539, 30));

        pnlFormat.setBorder(BorderFactory.createEtchedBorder());
        pnlFormat.setLayout(new AbsoluteLayout());

        pgCardReaderKeys.setFont(new Font("Verdana", 0, 11)); // NOI18N

        lblKeyA.setText("Key A");

        lblKeyB.setText("Key B");

        // This Hex box switches both card key rows through chkNewCardKeysItemStateChanged;
        // keyTyped, focusLost and the key conversion read the same box to choose the radix.
        chkNewCardKeys.setText("Hex");
        chkNewCardKeys.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                chkNewCardKeysItemStateChanged(evt);
            }
        });

        // Formats card keys with btnFormatCardKeysActionPerformed. MainThread turns this button on
        // and off according to the card type it reads.
        btnFormatCardKeys.setText("FORMAT CARD KEYS");
        btnFormatCardKeys.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnFormatCardKeysActionPerformed(evt);
            }
        });

        lblSectorsFormatted.setText("Sectors Formatted");

        // Read-only; after each card key format it shows the sector count returned in
        // bSectorsFormatted, whether the format worked or not.
        txtSectorsFormatted.setEditable(false);
        txtSectorsFormatted.setBackground(new Color(204, 204, 204));
        txtSectorsFormatted.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtSectorsFormatted.setHorizontalAlignment(JTextField.CENTER);
        txtSectorsFormatted.setAutoscrolls(false);
        txtSectorsFormatted.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtSectorsFormatted.setPreferredSize(new Dimension(5, 16));

        // Arranges labels, Hex box, button and sector count; the six-field Key A and Key B rows
        // are added later by CreateKey from formWindowOpened.
        GroupLayout pnlNewCardKeysLayout = new GroupLayout(pnlNewCardKeys);
        pnlNewCardKeys.setLayout(pnlNewCardKeysLayout);
        pnlNewCardKeysLayout.setHorizontalGroup(
            pnlNewCardKeysLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(pnlNewCardKeysLayout.createSequentialGroup()
                .addGap(45, 45, 45)
                .addGroup(pnlNewCardKeysLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lblKeyA)
                    .addComponent(lblKeyB))
                .addGap(253, 253, 253)
                .addComponent(btnFormatCardKeys, GroupLayout.PREFERRED_SIZE, 174, GroupLayout.PREFERRED_SIZE))
            .addGroup(pnlNewCardKeysLayout.createSequentialGroup()
                .addGap(85, 85, 85)
                .addComponent(chkNewCardKeys)
                .addGap(196, 196, 196)
                .addComponent(lblSectorsFormatted)
                .addGap(39, 39, 39)
                .addComponent(txtSectorsFormatted, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE))
        );
        pnlNewCardKeysLayout.setVerticalGroup(
            pnlNewCardKeysLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(pnlNewCardKeysLayout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addGroup(pnlNewCardKeysLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(pnlNewCardKeysLayout.createSequentialGroup()
                        .addComponent(lblKeyA)
                        .addGap(18, 18, 18)
                        .addComponent(lblKeyB))
                    .addComponent(btnFormatCardKeys, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(pnlNewCardKeysLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
	    	    .addComponent(chkNewCardKeys, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                    .addGroup(pnlNewCardKeysLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(lblSectorsFormatted))
	    	    .addComponent(txtSectorsFormatted, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)))
        );

        pgCardReaderKeys.addTab("New Card Keys", pnlNewCardKeys);

        // Hex box for the reader key row; chkNewReaderKeyItemStateChanged converts that row when
        // it changes, and IsHexKey reads it for typing and range checks.
        chkNewReaderKey.setText("Hex");
        chkNewReaderKey.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                chkNewReaderKeyItemStateChanged(evt);
            }
        });

        btnFormatReaderKey.setText("FORMAT READER KEY");
        btnFormatReaderKey.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnFormatReaderKeyActionPerformed(evt);
            }
        });

        lblKeyIndex.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblKeyIndex.setText("Key Index");

        // Disabled label whose "0" matches KEY_INDEX; the handlers send KEY_INDEX and never read
        // this text.
        txtKeyIndex.setBackground(new Color(255, 255, 255));
        txtKeyIndex.setFont(new Font("Verdana", 1, 20)); // NOI18N
        txtKeyIndex.setHorizontalAlignment(JTextField.CENTER);
        txtKeyIndex.setText("0");
        txtKeyIndex.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtKeyIndex.setEnabled(false);

        // Arranges the Hex box, key index and button; the six reader key fields are added later by
        // CreateKey.
        GroupLayout pnlNewReaderKeyLayout = new GroupLayout(pnlNewReaderKey);
        pnlNewReaderKey.setLayout(pnlNewReaderKeyLayout);
        pnlNewReaderKeyLayout.setHorizontalGroup(
            pnlNewReaderKeyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, pnlNewReaderKeyLayout.createSequentialGroup()
                .addContainerGap(87, Short.MAX_VALUE)
                .addComponent(chkNewReaderKey)
                .addGap(58, 58, 58)
                .addComponent(lblKeyIndex)
                .addGap(17, 17, 17)
                .addComponent(txtKeyIndex, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(btnFormatReaderKey, GroupLayout.PREFERRED_SIZE, 174, GroupLayout.PREFERRED_SIZE)
                .addGap(28, 28, 28))
        );
        pnlNewReaderKeyLayout.setVerticalGroup(
            pnlNewReaderKeyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, pnlNewReaderKeyLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(pnlNewReaderKeyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, pnlNewReaderKeyLayout.createSequentialGroup()
                        .addGroup(pnlNewReaderKeyLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(chkNewReaderKey)
                            .addComponent(lblKeyIndex))
                        .addGap(16, 16, 16))
                    .addGroup(GroupLayout.Alignment.TRAILING, pnlNewReaderKeyLayout.createSequentialGroup()
                        .addComponent(txtKeyIndex, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())))
            .addGroup(pnlNewReaderKeyLayout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(btnFormatReaderKey, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 12, Short.MAX_VALUE))
        );

        pgCardReaderKeys.addTab("New Reader Key", pnlNewReaderKey);
            
        pnlFormat.add(pgCardReaderKeys, new AbsoluteConstraints(12, 13, -1, 110));

        getContentPane().add(pnlFormat, new AbsoluteConstraints(0, 190, 539, 140));

        pgLinearReadWrite.setBorder(BorderFactory.createEtchedBorder());
        pgLinearReadWrite.setFont(new Font("Verdana", 0, 11)); // NOI18N

        tabLinearRead.setLayout(new AbsoluteLayout());

        lblReadData.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblReadData.setText("Read Data");
        tabLinearRead.add(lblReadData, new AbsoluteConstraints(10, 11, -1, -1));

        lblLRLinearAddress.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblLRLinearAddress.setText("Linear Address");
        tabLinearRead.add(lblLRLinearAddress, new AbsoluteConstraints(10, 158, -1, -1));

        // Address and length are typed as decimal text and parsed with Short.parseShort when
        // LINEAR READ is pressed.
        txtLRLinearAddress.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtLRLinearAddress.setHorizontalAlignment(JTextField.CENTER);
        txtLRLinearAddress.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        tabLinearRead.add(txtLRLinearAddress, new AbsoluteConstraints(105, 155, 50, 21));

        lblLRDataLength.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblLRDataLength.setText("Data Length");
        tabLinearRead.add(lblLRDataLength, new AbsoluteConstraints(10, 185, -1, -1));

        txtLRDataLength.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtLRDataLength.setHorizontalAlignment(JTextField.CENTER);
        txtLRDataLength.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        tabLinearRead.add(txtLRDataLength, new AbsoluteConstraints(105, 182, 50, 21));

        lblBytesRead.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblBytesRead.setText("Bytes Read");
        tabLinearRead.add(lblBytesRead, new AbsoluteConstraints(176, 172, -1, -1));

        txtBytesRead.setEditable(false);
        txtBytesRead.setBackground(new Color(204, 204, 204));
        txtBytesRead.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtBytesRead.setHorizontalAlignment(JTextField.CENTER);
        txtBytesRead.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        tabLinearRead.add(txtBytesRead, new AbsoluteConstraints(251, 166, 50, 28));

        // Read-only; shows the bytes returned by LinearRead, decoded as text with the platform
        // default charset.
        txtLinearRead.setEditable(false);
        txtLinearRead.setColumns(20);
        txtLinearRead.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtLinearRead.setLineWrap(true);
        txtLinearRead.setRows(5);
        txtLinearRead.setWrapStyleWord(true);
        txtLinearRead.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jScrollPane1.setViewportView(txtLinearRead);

        tabLinearRead.add(jScrollPane1, new AbsoluteConstraints(10, 32, 510, 113));

        btnLinearRead.setText("LINEAR READ");
        btnLinearRead.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnLinearReadActionPerformed(evt);
            }
        });
        tabLinearRead.add(btnLinearRead, new AbsoluteConstraints(350, 160, 170, 40));

        pgLinearReadWrite.addTab("Linear Read", tabLinearRead);

        tabLinearWrite.setLayout(new AbsoluteLayout());

        lblWriteData.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblWriteData.setText("Write Data");
        tabLinearWrite.add(lblWriteData, new AbsoluteConstraints(10, 11, -1, -1));

        // Its text is encoded and sent by LinearWrite; each typed key refreshes txtLWDataLength
        // through txtWriteDataKeyTyped.
        txtWriteData.setColumns(20);
        txtWriteData.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtWriteData.setLineWrap(true);
        txtWriteData.setRows(5);
        txtWriteData.setWrapStyleWord(true);
        txtWriteData.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtWriteData.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                txtWriteDataKeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(txtWriteData);

        tabLinearWrite.add(jScrollPane2, new AbsoluteConstraints(10, 32, 512, 112));

        lblLWLinearAddress.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblLWLinearAddress.setText("Linear Address");
        tabLinearWrite.add(lblLWLinearAddress, new AbsoluteConstraints(10, 153, -1, -1));

        txtLWLinearAddress.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtLWLinearAddress.setHorizontalAlignment(JTextField.CENTER);
        txtLWLinearAddress.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        tabLinearWrite.add(txtLWLinearAddress, new AbsoluteConstraints(105, 150, 50, 21));

        lblLWDataLength.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblLWDataLength.setText("Data Length");
        tabLinearWrite.add(lblLWDataLength, new AbsoluteConstraints(10, 180, -1, -1));

        // Filled automatically with the byte count of txtWriteData but still editable, so a typed
        // length is used until the next key in the data area replaces it.
        txtLWDataLength.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtLWDataLength.setHorizontalAlignment(JTextField.CENTER);
        txtLWDataLength.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        tabLinearWrite.add(txtLWDataLength, new AbsoluteConstraints(105, 177, 50, 21));

        lblBytesWritten.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lblBytesWritten.setText("Bytes Written");
        tabLinearWrite.add(lblBytesWritten, new AbsoluteConstraints(178, 170, -1, -1));

        txtBytesWritten.setEditable(false);
        txtBytesWritten.setBackground(new Color(204, 204, 204));
        txtBytesWritten.setFont(new Font("Verdana", 1, 11)); // NOI18N
        txtBytesWritten.setHorizontalAlignment(JTextField.CENTER);
        txtBytesWritten.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        tabLinearWrite.add(txtBytesWritten, new AbsoluteConstraints(259, 164, 50, 28));

        btnLinearWrite.setText("LINEAR WRITE");
        btnLinearWrite.setPreferredSize(new Dimension(99, 23));
        btnLinearWrite.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnLinearWriteActionPerformed(evt);
            }
        });
        tabLinearWrite.add(btnLinearWrite, new AbsoluteConstraints(344, 158, 178, 41));

        pgLinearReadWrite.addTab("Linear Write", tabLinearWrite);

        getContentPane().add(pgLinearReadWrite, new AbsoluteConstraints(0, 345, 539, 255));

        // Function status row: code and name of the last format, read or write result.
        txtFErrorExplain.setFont(new Font("Verdana", 0, 11)); // NOI18N
        txtFErrorExplain.setHorizontalAlignment(JTextField.CENTER);
        getContentPane().add(txtFErrorExplain, new AbsoluteConstraints(210, 610, 330, -1));

        jTextField2.setFont(new Font("Verdana", 0, 11)); // NOI18N
        jTextField2.setHorizontalAlignment(JTextField.CENTER);
        jTextField2.setText("Function Error");
        getContentPane().add(jTextField2, new AbsoluteConstraints(0, 610, 140, -1));

        txtFErrorCode.setFont(new Font("Verdana", 0, 11)); // NOI18N
        txtFErrorCode.setHorizontalAlignment(JTextField.CENTER);
        getContentPane().add(txtFErrorCode, new AbsoluteConstraints(140, 610, 70, -1));

        // Shows CONNECTED or NOT CONNECTED as set by MainThread; the two fields to its right hold
        // the reader result.
        txtConnection.setBackground(new Color(226, 218, 218));
        txtConnection.setFont(new Font("Verdana", 0, 11)); // NOI18N
        txtConnection.setHorizontalAlignment(JTextField.CENTER);
        getContentPane().add(txtConnection, new AbsoluteConstraints(0, 130, 140, -1));

        txtRErrorCode.setFont(new Font("Verdana", 0, 11)); // NOI18N
        txtRErrorCode.setHorizontalAlignment(JTextField.CENTER);
        getContentPane().add(txtRErrorCode, new AbsoluteConstraints(140, 130, 70, -1));

        txtRErrorExplain.setFont(new Font("Verdana", 0, 11)); // NOI18N
        txtRErrorExplain.setHorizontalAlignment(JTextField.CENTER);
        getContentPane().add(txtRErrorExplain, new AbsoluteConstraints(210, 130, 330, -1));

        jTextField7.setFont(new Font("Verdana", 0, 11)); // NOI18N
        jTextField7.setHorizontalAlignment(JTextField.CENTER);
        jTextField7.setText("CARD STATUS");
        getContentPane().add(jTextField7, new AbsoluteConstraints(0, 630, 140, -1));

        // Card status row, fed with iCResult on each pass that reaches GetDlogicCardType.
        txtCErrorCode.setFont(new Font("Verdana", 0, 11)); // NOI18N
        txtCErrorCode.setHorizontalAlignment(JTextField.CENTER);
        getContentPane().add(txtCErrorCode, new AbsoluteConstraints(140, 630, 70, -1));

        txtCErrorExplain.setFont(new Font("Verdana", 0, 11)); // NOI18N
        txtCErrorExplain.setHorizontalAlignment(JTextField.CENTER);
        getContentPane().add(txtCErrorExplain, new AbsoluteConstraints(210, 630, 330, -1));

        mnuMeni.setBackground(new Color(255, 255, 255));
        mnuMeni.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        mnuMeni.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        mnuMeni.setFont(new Font("Verdana", 0, 11)); // NOI18N

        mnuFileItem.setText("File");
        mnuFileItem.setFont(new Font("Verdana", 0, 11)); // NOI18N

        // Ctrl+Q runs the Exit item.
        mnuExitItems.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, KeyEvent.CTRL_MASK));
        mnuExitItems.setBackground(new Color(255, 255, 255));
        mnuExitItems.setFont(new Font("Verdana", 0, 11)); // NOI18N
        mnuExitItems.setText("Exit");
        mnuExitItems.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        mnuExitItems.setFocusable(true);
        mnuExitItems.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                mnuExitItemsActionPerformed(evt);
            }
        });
        mnuFileItem.add(mnuExitItems);

        mnuMeni.add(mnuFileItem);

        setJMenuBar(mnuMeni);

        getAccessibleContext().setAccessibleName("uFRSimple");

        // Sizes the frame to hold the absolutely placed panels; with setResizable(false) the user
        // cannot change that size.
        pack();
    }
    /**
     * Create dynamically TextField in panel
     * @param iKeyX
     * @param iKeyY
     * @param iKeyHeight
     * @param iKeyWidth
     * @param sKeyName
     * @param pnlContainer
     */
    public void CreateKey(int iKeyX,int iKeyY,int iKeyHeight,int iKeyWidth,String sKeyName,JPanel pnlContainer)
    {
         // Adds six fields, one per key byte, in a row. With iKeyX 88 and iKeyWidth 29, the fields
         // sit at x 90, 119, 148, 177, 206 and 235, each 30 by 21 at height iKeyY. Each field gets
         // the name sKeyName, so keyTyped and focusLost can tell which Hex box applies, and this
         // frame listens to its keys and focus. Each field starts at the decimal text "255".
         for( int br=0; br <6;br++)
         { 
             JTextField txtTextField = new JTextField();
             txtTextField.setBounds(iKeyX+(iKeyWidth*br+2),iKeyY, 30, 21);
             txtTextField.setBorder(BorderFactory.createLineBorder(Color.BLACK));
             txtTextField.setHorizontalAlignment(JTextField.CENTER);
             txtTextField.setFont(new Font ("Verdana", Font.BOLD, 11));
             txtTextField.setName(sKeyName);
             txtTextField.addKeyListener(this);
             txtTextField.addFocusListener(this);
             txtTextField.setText("255");
             txtTextField.setVisible(true);
             pnlContainer.add(txtTextField);    
        }          
         // Repaint so the new fields appear, since this runs after the window is already showing.
         pnlContainer.repaint();
    }

    /**
     * True when the field belongs to a key row whose Hex box is ticked, so its text is hex.
     */
    private boolean IsHexKey(JTextField txtKey)
    {
        // The card rows follow chkNewCardKeys and the reader row follows chkNewReaderKey; a field
        // with any other name counts as decimal.
        return (chkNewCardKeys.isSelected() && txtKey.getName() == NEW_CARD_KEY_A) || (chkNewCardKeys.isSelected() && txtKey.getName() == NEW_CARD_KEY_B) || chkNewReaderKey.isSelected() && txtKey.getName() == NEW_READER_KEY;
    }

    @Override
    public void keyTyped(KeyEvent e) 
    {
        boolean bPattern=false;
        // This listener is added only by CreateKey, and only to JTextFields, so the source is one
        // of the key fields.
        TB=(JTextField)e.getSource();
        try
        {
         // Names are compared by reference. This matches only because formWindowOpened passes
         // these same constants to CreateKey; a name built at run time would drop to the
         // decimal branch. In hex mode a key field takes at most two characters, each matching the
         // hex pattern. The length is taken before the typed character goes in, so a third key
         // press is consumed.
         if(IsHexKey(TB))
         {            
             if(TB.getText().length()>1)
             {   
                 e.consume();
             }
             else
             {
                 bPattern=Pattern.matches("[a-fA-F0-9]",String.valueOf(e.getKeyChar()));
                 if(!bPattern)
                 { 
                    e.consume();
                 }
            }
         }

         else
         {
             // Decimal mode allows up to three digits, enough for 255. A field that already holds
             // three characters rejects further typed characters until one is deleted, so
             // replacing the starting "255" means deleting first.
             if (TB.getText().length()>2)
             {
                 e.consume();
             }
             else
             {
                 bPattern=Pattern.matches("[0-9]",String.valueOf(e.getKeyChar()));
                 if(!bPattern)
                 {
                    e.consume();
                 }
             }
         }
         
        }
        catch(NumberFormatException NFE)
        {}
    }

    /**
     * Required by KeyListener; typed keys are handled in keyTyped alone.
     */
    @Override
    public void keyPressed(KeyEvent e)
    {  
       
    }

    /**
     * Required by KeyListener; no action.
     */
    @Override
    public void keyReleased(KeyEvent e) 
    {
         
    }

    /**
     * Required by FocusListener; the range check happens only when focus leaves.
     */
    @Override
    public void focusGained(FocusEvent e) 
    {  

    }
    @Override
    public void focusLost(FocusEvent e) 
    {   
        // The same source rule as in keyTyped; the field is remembered in TB.
        TB=(JTextField)e.getSource();
        if(TB.getText().trim().isEmpty())
        {
            return; //prevent further action, when all writed keys is removed
        }
        // The text is read in the radix its Hex box sets, as keyTyped decides. A value above 255
        // keeps focus in the field with its text selected until it is corrected.
        if(Short.parseShort(TB.getText().trim(), IsHexKey(TB) ? 16 : 10)>255)//check value range
        { 
            // Example: decimal "300" parses to 300, which exceeds 255, so focus returns here with
            // the text selected and the dialog appears; "255" passes quietly.
            TB.requestFocus();
            TB.selectAll(); 
            JOptionPane.showMessageDialog(rootPane,"You must enter a number between 0 and 255 !");
        }  
    }
    /**
     * MainThread
     */
    private synchronized void MainThread()
    {       
            // Marks the pass as running so that button handlers refuse to start until
            // SetLoop(false) at the end.
            SetLoop(true);
            // Rebuilt from empty on each pass, so the UID text never keeps bytes from an earlier
            // card.
            String sBuffer=""; //set storage for char iteration   
            // Opens the reader only while no connection is held. A failed open clears the reader
            // and card fields so old values do not stay on screen, and the next pass tries again.
            if(!boCONN)
            {                 
                if((iRResult=UFRSimpleFunction.uFrINSTANCE.ReaderOpen())==DL_OK)
                {
                    txtConnection.setText("CONNECTED");   
                    boCONN=true;
                    SetStatusBar(txtRErrorCode,txtRErrorExplain,iRResult);
                }
                else
                {        
                    txtConnection.setText("NOT CONNECTED");
                    txtReaderType.setText(null);
                    txtReaderSerial.setText(null);
                    txtCardType.setText(null);
                    txtCardSerial.setText(null);
                    txtCardUIDSize.setText(null); 
                    SetStatusBar(txtRErrorCode,txtRErrorExplain,iRResult); 
                } 
            }
            
            if(boCONN) //read reader type and serial if connection is established 
            {
               // GetReaderType doubles as the connection check; its failure runs the else branch
               // below, which closes the reader.
               if((iRResult=UFRSimpleFunction.uFrINSTANCE.GetReaderType(iaReaderType))==DL_OK)
               {
                   txtReaderType.setText("0x"+Integer.toHexString(iaReaderType[0]).toUpperCase());
                   
                   // The serial and the reader status update only when this call succeeds;
                   // otherwise the previous serial text stays.
                   if((iRResult=UFRSimpleFunction.uFrINSTANCE.GetReaderSerialNumber(iaReaderSerial))==DL_OK)
                   {
                       txtReaderSerial.setText("0x"+Integer.toHexString(iaReaderSerial[0]).toUpperCase());    
                       SetStatusBar(txtRErrorCode,txtRErrorExplain,iRResult);   
                   }
                  
                   // The card result drives the card status row, and on failure the card fields
                   // are emptied.
                   iCResult=UFRSimpleFunction.uFrINSTANCE.GetDlogicCardType(bDLCardType);
                   if(iCResult==DL_OK)
                   { 
                       // Card type values above 10 enable the format button and others disable it;
                       // when no card type can be read, the else branch enables it again.
                       btnFormatCardKeys.setEnabled(bDLCardType.getValue()>10);
                       // Fills the card type, UID bytes and UID length that the loop below
                       // formats.
                       UFRSimpleFunction.uFrINSTANCE.GetCardIdEx(bCardType, baCardUID, bCardUIDSize);
                      
                       //Translation to serial number from bytes to hex text
                       for (int iBr=0; iBr<bCardUIDSize.getValue();iBr++)
                       {                                   
                           // The mask brings the signed byte to 0..255, so 0xA1 (-95) becomes
                           // "a1". Each byte gives two digits: a UID of 04 A1 gives "04a1", shown
                           // as "0x04A1".
                           sBuffer+=String.format("%02x", baCardUID[iBr]& 0xFF); // unsigned byte to hex
                       }
                      
                       // Example: a card type of 12 shows as "0xC", and a UID size of 7 as "0x7".
                       txtCardType.setText("0x"+Integer.toHexString(bDLCardType.getValue()).toUpperCase());
                       txtCardUIDSize.setText("0x"+Integer.toHexString(bCardUIDSize.getValue()).toUpperCase());
                       txtCardSerial.setText("0x"+sBuffer.toUpperCase());
                       SetStatusBar(txtCErrorCode,txtCErrorExplain,iCResult);                
                   }
                   else
                   {
                       txtCardType.setText(null);
                       txtCardSerial.setText(null);
                       txtCardUIDSize.setText(null); 
                       //allowing new keys format to any card and uids
                       btnFormatCardKeys.setEnabled(true);
                       SetStatusBar(txtCErrorCode,txtCErrorExplain,iCResult);
                   }       
               }
               else
               {   
                 
                   //Close reader connection, next loop tries to open it again
                   UFRSimpleFunction.uFrINSTANCE.ReaderClose(); 
                   boCONN=false;
               }
            }
            // Clears the pass flag so that button handlers may start again.
            SetLoop(false);
    }
    /**
     * Polling task for the executor. It loops until interrupted, each time handing one MainThread
     * pass to the event thread and then sleeping off that thread.
     */
    class ThreadMain implements Runnable
    {
        @Override
        public synchronized void run()
        { 
            // An interrupt during the sleep or the wait, or an exception thrown inside a pass and
            // wrapped in InvocationTargetException, leaves the loop through the empty catch and
            // ends polling without a message.
            try 
            {
               while(!Thread.interrupted()) //run thread until interrupt request arrives
               {
                   // The pass runs on the event thread, as the button handlers do, so the two
                   // never drive the reader at the same time and only the event thread changes
                   // the window. It is skipped while a button handler holds bFunctionStart.
                   EventQueue.invokeAndWait(() ->
                   {
                       if(!GetFunct())
                       {
                            MainThread();
                       }
                   });
                   // The sleep runs on the pool thread, so the window stays responsive between
                   // passes.
                   TimeUnit.MILLISECONDS.sleep(SLEEP_VALUE);
               } 
            } 
            catch(InterruptedException | InvocationTargetException ex)
            {
            }
        }    
    }
      
    private void mnuExitItemsActionPerformed(ActionEvent evt)                                             
    {                                             
        // shutdown does not interrupt the running polling task; System.exit right after ends the
        // process with it.
        exec.shutdown();
        System.exit(0);
    }                                            

    private void formWindowOpened(WindowEvent evt)                                  
    {                                      
        // Builds the key rows: Key A and Key B in the card key panel at heights 9 and 35, and the
        // reader key in its own panel at 15.
        CreateKey(88,  9,31,29,NEW_CARD_KEY_A,pnlNewCardKeys);
        CreateKey(88,35,31,29,NEW_CARD_KEY_B,pnlNewCardKeys);
        CreateKey(88,15,31,29,NEW_READER_KEY,pnlNewReaderKey ); 
        // This must run before the polling task starts, because every pass writes status names
        // taken from saErrorCodes.
        FillEcArray();
        exec.execute(new ThreadMain()); //invoke new MainThread loop/infinite
    }                                     

    private void formWindowClosing(WindowEvent evt)                                   
    {                                       
        // Does the same as the Exit menu item.
        exec.shutdown();
        System.exit(0);
    }

    private void btnReaderUISignalActionPerformed(ActionEvent evt)                                                   
    {                                                 
        // Ignores the click while another handler or a polling pass holds the reader. The selected
        // combo indices go out as light and sound modes; the result is not shown, and finally
        // clears the flag even if the call throws.
        if(!GetFunct() && !GetLoop())
        {
            try
            { 
                SetFunct(true);        
                UFRSimpleFunction.uFrINSTANCE.ReaderUISignal(cboLightMode.getSelectedIndex(),cboSoundMode.getSelectedIndex());
            }
            finally
            {
                SetFunct(false);
            }
        }
    }                                                  

    private void btnFormatCardKeysActionPerformed(ActionEvent evt)
    {
        // Flow: flag guard, auth mode from the radio buttons, both card keys converted from their
        // fields, LinearFormatCard, then reader signal, status, sector count and a dialog for the
        // outcome.
        if(!GetFunct() && !GetLoop())
        {
            try
            {
                SetFunct(true);
               
                int iFResult=DL_OK;
                // The block access bits, sector access bits and trailer byte are fixed values
                // passed as they stand; nothing in the window changes them, and bAuthMode's 0 is
                // replaced below.
                byte bAuthMode=0, bBlockAccessBits=0, bSectorAccessBits=1 , bSectorTrailersByte9=45;
                ByteByReference bSectorsFormatted = new ByteByReference();     
                
           
                //check radio button for authentication with key A or key B
                bAuthMode= rbAUTH1A.isSelected()? MIFARE_AUTHENT1A:MIFARE_AUTHENT1B;

                //Converting and acquisition keys, from text fields to byte format
                byte[] baKeyA=new GLFunctions().DecHexConversionForKey(pnlNewCardKeys,NEW_CARD_KEY_A,chkNewCardKeys);
                // Both card key rows are converted with the radix chosen by chkNewCardKeys. If the
                // conversion throws NumberFormatException, nothing is sent and the catch below
                // reports APPROPRIATE_FORMAT.
                byte[] baKeyB=new GLFunctions().DecHexConversionForKey(pnlNewCardKeys,NEW_CARD_KEY_B,chkNewCardKeys);          

                // bSectorsFormatted receives the count that both outcomes below display.
                iFResult=UFRSimpleFunction.uFrINSTANCE.LinearFormatCard(baKeyA, bBlockAccessBits, bSectorAccessBits, bSectorTrailersByte9, baKeyB, bSectorsFormatted, bAuthMode, KEY_INDEX);

                if(iFResult==DL_OK)
                {
                    // Set light to green
                    UFRSimpleFunction.uFrINSTANCE.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                    SetStatusBar(txtFErrorCode,txtFErrorExplain,iFResult);
                    txtSectorsFormatted.setText(Byte.toString(bSectorsFormatted.getValue()));
                    // The dialog is modal. While it shows, the event thread keeps dispatching
                    // events, so polling passes still arrive but are skipped because
                    // bFunctionStart is still true.
                    JOptionPane.showMessageDialog(rootPane, "Card keys are formatted successfully !","Information",JOptionPane.INFORMATION_MESSAGE);
                }
                else 
                {
                    //set light to red
                    UFRSimpleFunction.uFrINSTANCE.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);
                    SetStatusBar(txtFErrorCode,txtFErrorExplain,iFResult);
                    txtSectorsFormatted.setText(Byte.toString(bSectorsFormatted.getValue()));
                    JOptionPane.showMessageDialog(rootPane, "Card keys are not formatted successfully !","Error",JOptionPane.ERROR_MESSAGE);                       
                } 
            }
            catch(NumberFormatException ex)
            {  
               JOptionPane.showMessageDialog(rootPane,APPROPRIATE_FORMAT,"Error",JOptionPane.ERROR_MESSAGE);
               // The return still runs finally, so bFunctionStart is cleared on this path too.
               return;
            }
            finally
            {
              SetFunct(false); 
            }
        }
    }                                                 

    private void chkNewCardKeysItemStateChanged(ItemEvent evt)                                                
    {                                                    
        // Both card rows share one Hex box, so both are switched together; GLFunctions finds each
        // row by its field name.
        new GLFunctions().CheckBoxHexDec(pnlNewCardKeys,NEW_CARD_KEY_A,evt);
        new GLFunctions().CheckBoxHexDec(pnlNewCardKeys,NEW_CARD_KEY_B,evt);                          
    }                                               

    private void chkNewReaderKeyItemStateChanged(ItemEvent evt)                                                 
    {                                                   
        // Switches only the reader key row, named NEW_READER_KEY, in its own panel.
        new GLFunctions().CheckBoxHexDec(pnlNewReaderKey,NEW_READER_KEY,evt);
        
    }

    private void btnFormatReaderKeyActionPerformed(ActionEvent evt)                                                   
    {                                                 
        // Same guard as the other handlers: ignored while a handler or a polling pass runs.
        if(!GetFunct() && !GetLoop())
        {
            try
            {
                SetFunct(true);
                int iFResult=DL_OK;
                // Converts the six reader key fields with the radix chkNewReaderKey sets; a
                // NumberFormatException here skips the write and shows APPROPRIATE_FORMAT.
                byte[] baReaderKey=new GLFunctions().DecHexConversionForKey(pnlNewReaderKey,NEW_READER_KEY,chkNewReaderKey);

                // Stores the key at slot KEY_INDEX; the outcome sets the reader signal, the
                // function status row and a dialog.
                iFResult=UFRSimpleFunction.uFrINSTANCE.ReaderKeyWrite(baReaderKey,KEY_INDEX);

                if(iFResult==DL_OK)
                {
                    UFRSimpleFunction.uFrINSTANCE.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                    SetStatusBar(txtFErrorCode,txtFErrorExplain,iFResult);
                    JOptionPane.showMessageDialog(rootPane, "Reader key is formatted successfully !","Information",JOptionPane.INFORMATION_MESSAGE);
                }
                else 
                {
                    UFRSimpleFunction.uFrINSTANCE.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);
                    SetStatusBar(txtFErrorCode,txtFErrorExplain,iFResult);
                    JOptionPane.showMessageDialog(rootPane, "Reader key is not formatted successfully !","Error",JOptionPane.ERROR_MESSAGE);
                }
            }
            catch(NumberFormatException ex)
            {  
               JOptionPane.showMessageDialog(rootPane,APPROPRIATE_FORMAT,"Error",JOptionPane.ERROR_MESSAGE);
               return;
            }
            finally
            {
              SetFunct(false); 
            } 
        }
    }                                                  

    private void btnLinearReadActionPerformed(ActionEvent evt)                                              
    {                                            
        // Flow: flag guard, blank-field checks, decimal parsing, a buffer of the requested length,
        // LinearRead, then text, byte count, reader signal and function status.
        if(!GetFunct() && !GetLoop())
        {
            try
            {
                SetFunct(true);
                int iFResult=DL_OK;
                byte bAuthMode =rbAUTH1A.isSelected()? MIFARE_AUTHENT1A:MIFARE_AUTHENT1B; //authmode
                ShortByReference shBytesRet=new ShortByReference();

                //Check for empty fields
                if(txtLRLinearAddress.getText().trim().isEmpty() )
                {  
                    JOptionPane.showMessageDialog(rootPane,"You must enter LINEAR ADDRESS","Warning",JOptionPane.WARNING_MESSAGE);
                    txtLRLinearAddress.requestFocus();
                    return;
                }
                if(txtLRDataLength.getText().trim().isEmpty()  )
                {  
                    JOptionPane.showMessageDialog(rootPane,"You must enter DATA LENGTH","Warning",JOptionPane.WARNING_MESSAGE);
                    txtLRDataLength.requestFocus();
                    return;
                }

                // Address and length are parsed as decimal shorts; text that is not a number, or
                // is outside the short range, throws NumberFormatException and shows
                // APPROPRIATE_FORMAT.
                short shLinearAddress=Short.parseShort(txtLRLinearAddress.getText());
                short shDataLength=Short.parseShort(txtLRDataLength.getText());
                // The buffer holds exactly the requested length; a length of 16 gives a 16-byte
                // buffer for LinearRead to fill.
                byte[] baReadData = new byte[shDataLength];
                txtBytesRead.setText("");
                iFResult=UFRSimpleFunction.uFrINSTANCE.LinearRead(baReadData, shLinearAddress, shDataLength, shBytesRet, bAuthMode, KEY_INDEX);

                if(iFResult==DL_OK)
                {
                    // Decoded with the platform default charset, the same charset that
                    // LinearWrite's data uses for encoding.
                    txtLinearRead.setText(new String(baReadData,0,shDataLength));
                    txtBytesRead.setText(Short.toString(shBytesRet.getValue()));
                    UFRSimpleFunction.uFrINSTANCE.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                    SetStatusBar(txtFErrorCode,txtFErrorExplain,iFResult);
                }
                else
                {

                    // On failure only the first shBytesRet bytes, the count the call reports, are
                    // decoded and shown.
                    txtLinearRead.setText(new String(baReadData,0,shBytesRet.getValue()));
                    txtBytesRead.setText(Short.toString(shBytesRet.getValue()));
                    UFRSimpleFunction.uFrINSTANCE.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);
                    SetStatusBar(txtFErrorCode,txtFErrorExplain,iFResult);
                }
            }
            catch(NumberFormatException e)
            {
                JOptionPane.showMessageDialog(rootPane,APPROPRIATE_FORMAT,"Error !",JOptionPane.ERROR_MESSAGE);
                return;
            }
            finally
            {
              SetFunct(false);  
            } 
        }
    }                                             

    private void btnLinearWriteActionPerformed(ActionEvent evt)                                               
    {                                             
        // Flow mirrors the read handler: flag guard, blank checks on data, address and length in
        // that order, parsing, a sized byte array, LinearWrite, then count, signal and status.
        if(!GetFunct() && !GetLoop())
        {
            try
            {
                SetFunct(true);
                int iFResult=DL_OK;
                byte bAuthMode =rbAUTH1A.isSelected()? MIFARE_AUTHENT1A:MIFARE_AUTHENT1B; //authmode
                ShortByReference shBytesRet=new ShortByReference();

                //check for empty fileds
                if(txtWriteData.getText().trim().isEmpty() )
                {  
                    JOptionPane.showMessageDialog(rootPane,ANY_DATA,"Warning",JOptionPane.WARNING_MESSAGE);
                    txtWriteData.requestFocus();
                    return;
                }
                if(txtLWLinearAddress.getText().trim().isEmpty())
                {  
                    JOptionPane.showMessageDialog(rootPane,"You must enter LINEAR ADDRESS","Warning",JOptionPane.WARNING_MESSAGE);
                    txtLWLinearAddress.requestFocus();
                    return;
                }
                if(txtLWDataLength.getText().trim().isEmpty() )
                {  
                    JOptionPane.showMessageDialog(rootPane,"You must enter DATA LENGTH","Warning",JOptionPane.WARNING_MESSAGE);
                    txtLWDataLength.requestFocus();
                    return;
                }  

                // Parsed as decimal shorts with the same NumberFormatException path as the read
                // handler.
                short shLinearAddress=Short.parseShort(txtLWLinearAddress.getText());
                short shDataLength=Short.parseShort(txtLWDataLength.getText());
                // The text is encoded with the platform default charset into an array of
                // shDataLength bytes, so LinearWrite never reads past it: a shorter text is padded
                // with zeros and a longer one is cut at the length.
                byte[] baWriteData = Arrays.copyOf(txtWriteData.getText().getBytes(), shDataLength);
                txtBytesWritten.setText("");   
                iFResult=UFRSimpleFunction.uFrINSTANCE.LinearWrite(baWriteData, shLinearAddress, shDataLength, shBytesRet, bAuthMode, KEY_INDEX);

                if (iFResult==DL_OK)
                {
                    // The byte count returned in shBytesRet is shown in both outcomes, so a
                    // partial write shows how far it got.
                    txtBytesWritten.setText(Short.toString(shBytesRet.getValue()));
                    UFRSimpleFunction.uFrINSTANCE.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                    SetStatusBar(txtFErrorCode,txtFErrorExplain,iFResult);
                }
                else
                {
                    txtBytesWritten.setText(Short.toString(shBytesRet.getValue()));
                    UFRSimpleFunction.uFrINSTANCE.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);  
                    SetStatusBar(txtFErrorCode,txtFErrorExplain,iFResult);
                }
            }
            catch(NumberFormatException e)
            {
                JOptionPane.showMessageDialog(rootPane,APPROPRIATE_FORMAT,"Error !",JOptionPane.ERROR_MESSAGE);
                return;
            }
            finally
            {
              SetFunct(false);  
            } 
        }
    }                                

    private void txtWriteDataKeyTyped(KeyEvent evt)                                      
    {                                 
        // keyTyped fires before the key changes the text, so the count is taken once the key has
        // been handled: typing, deleting and pasting all show the new length. The count is in
        // encoded bytes, as LinearWrite sends them.
        EventQueue.invokeLater(() -> txtLWDataLength.setText(Integer.toString(txtWriteData.getText().getBytes().length)));
    }                                
 
    private void txtReaderTypeActionPerformed(ActionEvent evt) {
 
        
    }

    
    public static void main(String args[]) 
    {
        /* Set the Windows look and feel if it is available */
        try {
            // Picks the Windows look and feel when it is installed; otherwise the default stays.
            // Any failure is logged, and startup goes on.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(SoltaBex.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(SoltaBex.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(SoltaBex.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(SoltaBex.class.getName()).log(Level.SEVERE, null, ex);
        }
        
      
        
        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() 
        {
            @Override
            public void run() 
            {
               // The frame is created on the event thread. setLocationRelativeTo(null) centres it
               // and replaces the platform placement requested in initComponents.
               SoltaBex US = new SoltaBex();
               US.setLocationRelativeTo(null); 
               US.setVisible(true);                  
            }
           
        });

    }
  
    
    /**
     * Component fields created in initComponents; the handlers and MainThread use them only from
     * the event thread.
     */
    private ButtonGroup btngAUTH1AB;
    private JButton btnFormatCardKeys;
    private JButton btnFormatReaderKey;
    private JButton btnLinearRead;
    private JButton btnLinearWrite;
    private JButton btnReaderUISignal;
    /**
     * Raw JComboBox types; initComponents gives each a String model, and only the selected index
     * is read.
     */
    private JComboBox cboLightMode;
    private JComboBox cboSoundMode;
    private JCheckBox chkNewCardKeys;
    private JCheckBox chkNewReaderKey;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    /**
     * Fixed caption fields for the function and card status rows.
     */
    private JTextField jTextField2;
    private JTextField jTextField7;
    private JLabel lblBytesRead;
    private JLabel lblBytesWritten;
    private JLabel lblCardSerial;
    private JLabel lblCardType;
    private JLabel lblCardUID;
    private JLabel lblKeyA;
    private JLabel lblKeyB;
    private JLabel lblKeyIndex;
    private JLabel lblLRDataLength;
    private JLabel lblLRLinearAddress;
    private JLabel lblLWDataLength;
    private JLabel lblLWLinearAddress;
    private JLabel lblLightMode;
    private JLabel lblReadData;
    private JLabel lblReaderSerial;
    private JLabel lblReaderType;
    private JLabel lblSectorsFormatted;
    private JLabel lblSoundMode;
    private JLabel lblWriteData;
    private JMenuItem mnuExitItems;
    private JMenu mnuFileItem;
    private JMenuBar mnuMeni;
    private JTabbedPane pgCardReaderKeys;
    private JTabbedPane pgLinearReadWrite;
    private JPanel pnlAUTH1AB;
    private JPanel pnlFormat;
    private JPanel pnlNewCardKeys;
    private JPanel pnlNewReaderKey;
    private JPanel pnlReader;
    private JRadioButton rbAUTH1A;
    private JRadioButton rbAUTH1B;
    private JPanel tabLinearRead;
    private JPanel tabLinearWrite;
    private JTextField txtBytesRead;
    private JTextField txtBytesWritten;
    private JTextField txtCErrorCode;
    private JTextField txtCErrorExplain;
    private JTextField txtCardSerial;
    private JTextField txtCardType;
    private JTextField txtCardUIDSize;
    private JTextField txtConnection;
    private JTextField txtFErrorCode;
    private JTextField txtFErrorExplain;
    /**
     * A label rather than a text field; it shows the key index "0" and is disabled.
     */
    private JLabel txtKeyIndex;
    private JTextField txtLRDataLength;
    private JTextField txtLRLinearAddress;
    private JTextField txtLWDataLength;
    private JTextField txtLWLinearAddress;
    private JTextArea txtLinearRead;
    private JTextField txtRErrorCode;
    private JTextField txtRErrorExplain;
    private JTextField txtReaderSerial;
    private JTextField txtReaderType;
    private JTextField txtSectorsFormatted;
    private JTextArea txtWriteData;
   
}
