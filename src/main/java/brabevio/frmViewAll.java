/*
 * Reads every page or block of the card type held in uFRApp and shows them in a table inside an
 * internal frame. Opening the frame builds the table. The READ CARD button checks the uFRApp busy
 * flags and the card type, then runs DrawNTAGTable on a new thread for Ultralight, Ultralight C
 * and NTAG203 cards, or Draw1k4kTable through the single-thread exec for Classic 1K, 4K and Plus S
 * 4K cards. The draw methods call the reader from the worker thread and pass every table, progress
 * and status change to the event thread through SetCell, SetProgress and SetStatus, so these
 * appear in call order. The worker reads the auth radio buttons, the key index combo and the Hex
 * box while it reads.
 */
package brabevio;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class frmViewAll extends javax.swing.JInternalFrame {

    /**
     * Source of the card type (bTypeOfCard), the busy flags behind GetFunct and GetLoop, and
     * SetStatusBar.
     */
    frmuFrAdvancedApplet uFRApp;
    
    
    /**
     * Light and sound codes passed to ReaderUISignal after a read, one pair for success and one
     * for failure; both pairs use sound code 0.
     */
    static final int FUNCT_LIGHT_OK = 4;
    static final int FUNCT_SOUND_OK = 0;
    static final int FUNCT_LIGHT_ERROR = 2;
    static final int FUNCT_SOUND_ERROR = 0;
    /**
     * Reader results are compared against DL_OK; any other value counts as a failed read.
     */
    static final int DL_OK = 0; //No errors found
    
    /**
     * Auth mode passed to every BlockRead call, chosen by the AUTH 1A or AUTH 1B radio button.
     */
    static final byte MIFARE_AUTHENT1A = 0x60;
    static final byte MIFARE_AUTHENT1B = 0x61;
    
    /**
     * Tags given to the reader threads to pick the draw method; run compares them with ==, so the
     * thread must get these constants, not equal text built at run time.
     */
    static final String CARDNTAG = "NTAG";
    static final String CARD1K4K = "1k4k";
    
    /**
     * Set by each draw method from MaxBlock; the queued setup lambda reads this field, not a local
     * copy, when it sets the progress bar maximum.
     */
    private int maxBlock;

    /**
     * Creates new form frmViewAll
     */
    public frmViewAll() {
        initComponents();
        
        try {
            // newInstance builds a new frmuFrAdvancedApplet through its no-argument constructor.
            // If that fails, uFRApp stays null and the first read throws.
            uFRApp = frmuFrAdvancedApplet.class.newInstance();
        } catch(InstantiationException | IllegalAccessException ie) {
            ie.printStackTrace();
        }
    }

    /**
     * Sizes used by MaxBlock; for example MAX_SECTORS_1k is 0x10, 16 sectors, and MAX_PAGE_NTAG203
     * is 0x27, page 39.
     */
    private enum MAX_SECTORS_PAGES_VALUE {
        MAX_SECTORS_1k(0x10),
        MAX_SECTORS_4k(0x28),
        MAX_BLOCK_BYTES(0x10),
        MAX_PAGE_NTAG203(0x27),
        MAX_PAGE_ULTRALIGHT(0x0F),
        MAX_PAGE_ULTRALIGHT_C(0x27);
        private MAX_SECTORS_PAGES_VALUE(int values) {
            value = values;            
        }
        private int value = 0;
        public int getValue() {
            return value;
        }
    }

    /**
     * One worker thread, so Classic reads submitted by repeated clicks wait and run one after
     * another.
     */
    ExecutorService exec = Executors.newFixedThreadPool(1);
    
    JScrollPane jScrollPane1 = new JScrollPane();
    /**
     * Created in formInternalFrameOpened, so it is null until the frame has been opened; both draw
     * methods need it.
     */
    JTable tblViewAll;
    /**
     * Scratch reference reused by every column-width loop, all of which run on the event thread.
     */
    TableColumn column = null;
    
        /**
         * Returns the last readable page number for Ultralight, Ultralight C and NTAG203 cards,
         * which DrawNTAGTable reads up to and including, but the total block count for Classic 1K,
         * 4K and Plus S 4K cards, which Draw1k4kTable uses as an exclusive bound. Any other card
         * type gives 0.
         */
        private int MaxBlock(int bTypeCard) {
        int iResult = 0;
        if (bTypeCard == Declarations.DLCARDTYPE.DL_MIFARE_CLASSIC_1K.getValue()) {
            // 16 sectors times 4 blocks gives 64 blocks, numbered 0 to 63.
            iResult = MAX_SECTORS_PAGES_VALUE.MAX_SECTORS_1k.getValue() * 4;
        } else if ((bTypeCard == Declarations.DLCARDTYPE.DL_MIFARE_CLASSIC_4K.getValue()) ||
                 (bTypeCard == Declarations.DLCARDTYPE.DL_MIFARE_PLUS_S_4K.getValue())) {
            // 16 * 2 * 4 = 128 plus (16 - 8) * 16 = 128, so 256 blocks, numbered 0 to 255.
            iResult = (MAX_SECTORS_PAGES_VALUE.MAX_SECTORS_1k.getValue() * 2 * 4) + //first  32 Sectors  * 4 pagesblocks in a sector
                      ((MAX_SECTORS_PAGES_VALUE.MAX_SECTORS_1k.getValue() - 8) * 16); //last 8 Sectors  * 16 pagesblocks in a sector
        } else if (bTypeCard == Declarations.DLCARDTYPE.DL_MIFARE_ULTRALIGHT.getValue()) {
            // 0x0F is 15, so pages 4 to 15 are read into 12 rows.
            iResult = MAX_SECTORS_PAGES_VALUE.MAX_PAGE_ULTRALIGHT.getValue();
        } else if (bTypeCard == Declarations.DLCARDTYPE.DL_MIFARE_ULTRALIGHT_C.getValue()) {
            iResult = MAX_SECTORS_PAGES_VALUE.MAX_PAGE_ULTRALIGHT_C.getValue();
        } else if (bTypeCard == Declarations.DLCARDTYPE.DL_NTAG_203.getValue()) {
            // 0x27 is 39, so pages 4 to 39 are read into 36 rows.
            iResult = MAX_SECTORS_PAGES_VALUE.MAX_PAGE_NTAG203.getValue(); // Max pages in Ntag203
        }
        return iResult;
    }    
    
    // Подготовка данных для процесса и выполнение процесса через разные потоки
    
    class NTAG1k4kThread extends Thread {
        String cardFunction;
        NTAG1k4kThread(String card) {
            cardFunction = card;
        }
        /**
         * Runs one draw method on whichever thread calls run: its own thread after start, or the
         * exec thread when it is submitted as a Runnable. A tag matching neither constant does
         * nothing.
         */
        public void run() {
            if (cardFunction == CARDNTAG) {
                DrawNTAGTable();
            } else if (cardFunction == CARD1K4K) {
                Draw1k4kTable();
            }
        }
    }

    /**
     * Dispatches the same way as NTAG1k4kThread.
     */
    private class NTAG1k4kTable extends Thread {
 
        private String cardFunction;
 
        NTAG1k4kTable(String card) {
           cardFunction = card;
        }

        public void run() {
            if (cardFunction == CARDNTAG) {
                DrawNTAGTable();
            } else if (cardFunction == CARD1K4K) {
                Draw1k4kTable();
            }
        }
 
    }
 
    /**
     * Reads pages 4 to maxBlock one at a time into one table row per page, holding the uFRApp
     * function flag from start to end.
     */
    private void DrawNTAGTable() {
        int result = DL_OK;
        byte authMode,keyIndex;


        // If either flag is already set, the method returns without touching the table or the
        // status. Setting the function flag first makes the button handler refuse new reads until
        // this one ends.
        if (!uFRApp.GetFunct() && !uFRApp.GetLoop()) {
            uFRApp.SetFunct(true);
            if (rbAUTH1A.isSelected()) {
                authMode = MIFARE_AUTHENT1A;
            } else {
                authMode = MIFARE_AUTHENT1B;
            }

            // The combo lists 0 to 31 in order, so the selected index is the key index itself.
            keyIndex = (byte) cboKeyIndex.getSelectedIndex();

            // One buffer is reused for every page, so a page's cells are written only after its
            // own read succeeds.
            byte[] blockRead = new byte[16];

            maxBlock = MaxBlock(uFRApp.bTypeOfCard);
 
            // one row per page, starting at page 4
            String[][] data = new String[(maxBlock - 3)][5];

            // The page number goes in column PAGE and its four bytes in columns 1 to 4.
            String[] col = new String[] { "PAGE", "1", "2", "3", "4"};

            DefaultTableModel model = new DefaultTableModel(data,col);

            // This runs on a worker thread, so the table and the bar are changed on the event
            // thread, in the order the reads make them.
            EventQueue.invokeLater(() -> {
                tblViewAll.setModel(model);

                DefaultTableCellRenderer r = new DefaultTableCellRenderer();
                r.setBackground(Color.LIGHT_GRAY);
                r.setFont(new Font("Verdana",Font.BOLD,11));
                tblViewAll.getColumnModel().getColumn(0).setCellRenderer(r);
                tblViewAll.getColumnModel().getColumn(0).setWidth(2);
                for (int br = 1;br<5;br++) {
                    column = tblViewAll.getColumnModel().getColumn(br);
                    column.setPreferredWidth(10);
                }
                // Resizes the frame to the preferred sizes of its contents after the model change.
                pack();
                pBar.setVisible(true);
                // The bar maximum is the last page number, and SetProgress is given the page
                // number, so the bar is full at the last page.
                pBar.setMaximum(maxBlock);
            });
            // The row index is page - 4. Only the first 4 of the 16 bytes read are shown, since a
            // page is 4 bytes. A page that fails to read is left blank.
            for (int rbr = 4;rbr<=maxBlock;rbr++) {
               // The page number is passed as the block address; the reader is called from this
               // worker thread, not the event thread.
               int pageResult = Declarations.uFrFunctions.uFrInstance.BlockRead(blockRead, (short) rbr, authMode, keyIndex);
               if (result == DL_OK) {
                   result = pageResult;
               }
               // The page number is written even when the read fails, so a failed page shows as a
               // numbered row with empty byte cells.
               SetCell(rbr, rbr - 4, 0);
               SetProgress(rbr);
               // The Hex box is checked again for each page, so toggling it during a read changes
               // the format from the next page on. Hex cells are uppercase with no zero padding,
               // so byte 0x0A shows as $A and 0xFF as $FF.
               if (pageResult == DL_OK && chkHex.isSelected()) {
                 for (int cbr = 0;cbr < 4;cbr++) {
                   SetCell("$" + Integer.toHexString(blockRead[cbr] & 0xFF).toUpperCase(), rbr - 4, cbr + 1);
                 }
               } else if (pageResult == DL_OK) {
                 for (int cbr = 0;cbr < 4;cbr++) {
                   // Each byte is shown as the char of its unsigned value, so 0x41 shows as A.
                   SetCell((char)(blockRead[cbr] & 0xFF), rbr - 4, cbr + 1);
                 }
               }
            } 
            // result keeps the first failed read, so the signal and status bar show an error when
            // any page failed.
            if (result == DL_OK) {
                // The signal is sent from the worker thread at once, while SetStatus only queues
                // the status bar update.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_OK,FUNCT_SOUND_OK);
                SetStatus(result);
            } else {
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_ERROR,FUNCT_SOUND_ERROR);    
                SetStatus(result);             
            }
            // Cleared on the worker thread right after SetStatus is queued, so a new read can
            // start before the status bar shows this one's result.
            uFRApp.SetFunct(false);
       }
    }

    /**
     * Reads a Classic 1K, 4K or Plus S 4K card block by block into one row per block, with the
     * sector, the block within the sector and the absolute block number in the first three
     * columns. Unlike DrawNTAGTable, it neither checks nor sets the uFRApp function flag.
     */
    private void Draw1k4kTable() {
        int iFResult = DL_OK;
        // bBISCount counts data blocks within the current sector; bBISCounter is how many data
        // blocks a sector has before its trailer: 3 for sectors 0 to 31 and 15 after.
        byte auth_mode,key_index,bBISCount = 0;
        byte bSectorCounter = 0;
        byte bBISCounter = 3;
        short shBlockCount = 0;
 
        auth_mode = rbAUTH1A.isSelected() ? MIFARE_AUTHENT1A : MIFARE_AUTHENT1B;
        key_index = (byte) cboKeyIndex.getSelectedIndex();

        byte[] baBlockRead = new byte[16];
 
        maxBlock = MaxBlock(uFRApp.bTypeOfCard);
        // One row per block, trailers included: 64 rows for 1K, 256 for 4K.
        String[][] data = new String[maxBlock][19];

        String[] col = new String[] {
          "SCT", "BIS", "BLO", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12","13", "14", "15"
        };

        DefaultTableModel  model = new DefaultTableModel(data, col);
        
        // This runs on a worker thread, so the table and the bar are changed on the event thread,
        // in the order the reads make them.
        EventQueue.invokeLater(() -> {
            tblViewAll.setModel(model);

            DefaultTableCellRenderer r = new DefaultTableCellRenderer();
            r.setBackground(Color.LIGHT_GRAY);
            r.setFont(new Font("Verdana",Font.BOLD,11));
            for (int br = 0;br<3;br++) {
                tblViewAll.getColumnModel().getColumn(br).setCellRenderer(r);
                tblViewAll.getColumnModel().getColumn(br).setWidth(7);
            }
            for (int br = 3;br<19;br++) {
                column = tblViewAll.getColumnModel().getColumn(br);
                column.setPreferredWidth(42);
                // Headers become the numbers 0 to 15, the byte offsets within the block.
                column.setHeaderValue(br-3);
            }
            pack();
            pBar.setVisible(true);
            pBar.setMaximum(maxBlock);
        });
        // Each pass handles one sector: its data blocks, then one trailer row, then the sector and
        // block counts move on.
        while (shBlockCount < maxBlock) {
            bBISCount = 0;
            while (bBISCount < bBISCounter) {
                // Row labels are written before the read, so a failed block still shows its sector
                // and block numbers.
                SetCell(bSectorCounter, shBlockCount, 0);
                SetCell(bBISCount, shBlockCount,1);
                SetCell(shBlockCount, shBlockCount, 2);
                // After a failure the buffer still holds the last good read, but nothing from it
                // is shown for the failed block.
                int iBlockResult = Declarations.uFrFunctions.uFrInstance.BlockRead(baBlockRead,shBlockCount, auth_mode, key_index);
                if (iFResult == DL_OK) {
                    iFResult = iBlockResult;
                }
                // A block that fails to read is left blank.
                for (int br = 0;br<16;br++) {
                    // The Hex box is read for every byte, so toggling it mid-read can mix formats
                    // within a block; hex has no zero padding, so 0x05 shows as $5.
                    if (iBlockResult == DL_OK && chkHex.isSelected()) {
                        SetCell("$" + Integer.toHexString(baBlockRead[br] & 0xFF).toUpperCase(), shBlockCount,br+3);
                    }  else if (iBlockResult == DL_OK) {
                      SetCell((char)(baBlockRead[br] & 0xFF) , shBlockCount,br+3);
                    }
                }
                bBISCount++;
                shBlockCount++;
            }
            // sector trailer row is left blank
            for (int br = 0;br<19;br++) {
                // All 19 cells are blanked, labels too, and the trailer block is never read.
                SetCell("  ",shBlockCount,br);
            }
            shBlockCount++;
            // Progress moves once per sector, to the block count reached so far, against a maximum
            // of maxBlock.
            SetProgress(shBlockCount);
            // For a 4K card, the trailer of sector 31 brings the block count to 128, and 128 % 16
            // is 0. So from sector 32 on, each sector has 15 data blocks plus a trailer, 16 rows,
            // and sector 39 ends at block 256. A 1K card stops at 64 before reaching sector 31, so
            // all its sectors keep 3 data blocks.
            if (bSectorCounter >= 31 && (shBlockCount % 0x0010) == 0) {
                bSectorCounter++;
                bBISCounter = 0x000F;
            } else {
                bSectorCounter++;
            }
        }
        // iFResult keeps the first failed read, so this reports an error when any block failed.
        if (iFResult == DL_OK) {
           Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_OK,FUNCT_SOUND_OK);
           SetStatus(iFResult);
        } else {
           Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_ERROR,FUNCT_SOUND_ERROR);  
           SetStatus(iFResult);             
        }    
    }

    /**
     * The draw methods run on a worker thread; these put their values in the table, the bar and
     * the status bar on the event thread.
     */
    private void SetCell(Object value, int row, int col) {
        // Each call queues its own event, and the event queue runs them in order after the model
        // setup queued earlier, so row and column indexes refer to the new model.
        EventQueue.invokeLater(() -> tblViewAll.setValueAt(value, row, col));
    }

    private void SetProgress(int value) {
        EventQueue.invokeLater(() -> pBar.setValue(value));
    }

    /**
     * Shows the result and hides the bar, after every value the read put in the table.
     */
    private void SetStatus(int result) {
        EventQueue.invokeLater(() -> {
            uFRApp.SetStatusBar(txtFErrorCode,txtFErrorExplain,result);
            pBar.setVisible(false);
        });
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        btngAUTH1AB = new javax.swing.ButtonGroup();
        txtFunctionStatus = new javax.swing.JTextField();
        txtFErrorCode = new javax.swing.JTextField();
        txtFErrorExplain = new javax.swing.JTextField();
        pnlCommands = new javax.swing.JPanel();
        rbAUTH1A = new javax.swing.JRadioButton();
        rbAUTH1B = new javax.swing.JRadioButton();
        lblKeyIndex1 = new javax.swing.JLabel();
        cboKeyIndex = new javax.swing.JComboBox<>();
        chkHex = new javax.swing.JCheckBox();
        btnRead = new javax.swing.JButton();
        pBar = new javax.swing.JProgressBar();
        jScrollPane2 = new javax.swing.JScrollPane();

        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        setTitle("frmViewAll");
        setAutoscrolls(true);
        setName("frmViewAll"); // NOI18N
        setPreferredSize(new java.awt.Dimension(569, 449));
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
                // Stops the exec thread when the frame closes; reads already queued still finish.
                exec.shutdown();
            }
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
                // The table is built here, on opening, not in the constructor.
                formInternalFrameOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        txtFunctionStatus.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        txtFunctionStatus.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtFunctionStatus.setText("Function Status");
        getContentPane().add(txtFunctionStatus, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 390, 140, -1));

        txtFErrorCode.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        txtFErrorCode.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(txtFErrorCode, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 390, 70, -1));

        txtFErrorExplain.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        txtFErrorExplain.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(txtFErrorExplain, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 390, 350, -1));

        pnlCommands.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        pnlCommands.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btngAUTH1AB.add(rbAUTH1A);
        rbAUTH1A.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        rbAUTH1A.setSelected(true);
        rbAUTH1A.setText("AUTH 1A");
        pnlCommands.add(rbAUTH1A, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        btngAUTH1AB.add(rbAUTH1B);
        rbAUTH1B.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        rbAUTH1B.setText("AUTH 1B");
        pnlCommands.add(rbAUTH1B, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, -1));

        lblKeyIndex1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblKeyIndex1.setText("Key Index");
        lblKeyIndex1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        pnlCommands.add(lblKeyIndex1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 70, -1));

        cboKeyIndex.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        // Index and text match, 0 to 31, which the draw methods rely on when they use the selected
        // index as the key index.
        cboKeyIndex.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        cboKeyIndex.setToolTipText("Choise key index");
        cboKeyIndex.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        pnlCommands.add(cboKeyIndex, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 40, -1, -1));

        chkHex.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        chkHex.setText("Hex");
        chkHex.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        pnlCommands.add(chkHex, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 20, -1, -1));

        btnRead.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        btnRead.setText("READ CARD");
        btnRead.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnRead.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnReadActionPerformed(evt);
            }
        });
        pnlCommands.add(btnRead, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 10, 190, 50));
        pnlCommands.add(pBar, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 60, 190, -1));

        getContentPane().add(pnlCommands, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 303, 550, 80));
        getContentPane().add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 550, 280));

        pack();
    }// </editor-fold>//GEN-END:initComponents

        private void btnReadActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnReadActionPerformed
        // Nothing starts while uFRApp reports a function or loop in progress, and card types not
        // listed below do nothing either.
        if (!uFRApp.GetFunct() && !uFRApp.GetLoop()) {
            if (uFRApp.bTypeOfCard == Declarations.DLCARDTYPE.DL_MIFARE_ULTRALIGHT.getValue() ||
                uFRApp.bTypeOfCard == Declarations.DLCARDTYPE.DL_MIFARE_ULTRALIGHT_C.getValue() ||
                uFRApp.bTypeOfCard == Declarations.DLCARDTYPE.DL_NTAG_203.getValue()) {
                // NTAG-family reads get a fresh low-priority thread each time instead of the exec
                // thread; DrawNTAGTable repeats the busy check on that thread.
                NTAG1k4kThread ntt = new NTAG1k4kThread(CARDNTAG);
                ntt.setPriority(Thread.MIN_PRIORITY);
                ntt.start();
            } else if ((uFRApp.bTypeOfCard == Declarations.DLCARDTYPE.DL_MIFARE_CLASSIC_1K.getValue()) ||
                       (uFRApp.bTypeOfCard == Declarations.DLCARDTYPE.DL_MIFARE_CLASSIC_4K.getValue()) ||
                       (uFRApp.bTypeOfCard == Declarations.DLCARDTYPE.DL_MIFARE_PLUS_S_4K.getValue())) {
                // The exec thread only runs this Thread object as a Runnable and never starts it,
                // so Thread settings such as priority would not apply.
                NTAG1k4kThread ntt = new NTAG1k4kThread(CARD1K4K);
                exec.execute(ntt);
            }
        }
    }//GEN-LAST:event_btnReadActionPerformed

    private void formInternalFrameOpened(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameOpened
        // With zero rows, the table shows only headers until a read sets a new model.
        String[][] data = new String[0][19];

        String[] col = new String[] {
          "SCT", "BIS", "BLO", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12","13", "14", "15"
        };

        DefaultTableModel model = new DefaultTableModel(data, col);

        tblViewAll = new JTable(model);
        
        tblViewAll.getTableHeader().setBackground(Color.LIGHT_GRAY);
        
        tblViewAll.getTableHeader().setFont(new Font("Verdana",Font.BOLD,11));
        
        DefaultTableCellRenderer r = new DefaultTableCellRenderer();
        r.setBackground(Color.LIGHT_GRAY);
        r.setFont(new Font("Verdana",Font.BOLD,11));
        
        // Same layout as Draw1k4kTable's setup, so the empty table already looks like a Classic
        // read.
        for (int br = 0;br<3;br++) {
            tblViewAll.getColumnModel().getColumn(br).setCellRenderer(r);
            tblViewAll.getColumnModel().getColumn(br).setWidth(7);
        }

        for (int br = 3;br<19;br++) {
            column = tblViewAll.getColumnModel().getColumn(br);
            column.setPreferredWidth(42);
            column.setHeaderValue(br-3);
        }
        jScrollPane2.setViewportView(tblViewAll);
        // Adding jScrollPane2 again replaces its layout constraints, with a height of 270 instead
        // of the 280 set in initComponents.
        getContentPane().add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 550, 270));
        pack();
        // Hidden until a read starts; the draw methods show it and SetStatus hides it again.
        pBar.setVisible(false);
        setLocation(11,9);        
    }//GEN-LAST:event_formInternalFrameOpened


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup btngAUTH1AB;
    private javax.swing.JButton btnRead;
    private javax.swing.JComboBox cboKeyIndex;
    private javax.swing.JCheckBox chkHex;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel lblKeyIndex1;
    private javax.swing.JProgressBar pBar;
    private javax.swing.JPanel pnlCommands;
    private javax.swing.JRadioButton rbAUTH1A;
    private javax.swing.JRadioButton rbAUTH1B;
    private javax.swing.JTextField txtFErrorCode;
    private javax.swing.JTextField txtFErrorExplain;
    private javax.swing.JTextField txtFunctionStatus;
    // End of variables declaration//GEN-END:variables
}
