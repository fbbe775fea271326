/*
 * Reads and writes one block of MAX_BLOCK_BYTES bytes, addressed by a sector number and a block
 * number, from two tabs of four panels each. The panels differ only in where the key comes from:
 * the plain pair passes the position selected in cboKeyIndex, the AKM1 and AKM2 pairs pass no key
 * argument, and the PK pair passes new GLFunctions().PK_KEY(pnlPKKey). Each button handler first
 * asks a new frmuFrAdvancedApplet whether it is busy. It then sets SetFunct(true), checks and
 * parses its fields, calls Declarations.uFrFunctions.uFrInstance, signals the reader, fills the
 * status bar and clears the flag in finally.
 */
package brabevio;

import java.util.Arrays;

import javax.swing.JOptionPane;

/**
 * Swing internal frame that holds the controls and the eight button handlers. The reader calls run
 * inside those handlers on the event dispatch thread, so the frame neither repaints nor takes
 * input until a call returns. Widget fields are assigned only in initComponents, so the
 * constructor must finish before any handler can fire.
 */
public class frmBlockInSectorReadWrite extends javax.swing.JInternalFrame
{

    /**
     * First argument to ReaderUISignal after a call returns DL_OK, paired with FUNCT_SOUND_OK. The
     * handlers pass the value through unchanged.
     */
    static final int FUNCT_LIGHT_OK = 4;
    /**
     * Second argument to ReaderUISignal on success. It has the same value as FUNCT_SOUND_ERROR, so
     * the success and failure signals differ only in their first argument.
     */
    static final int FUNCT_SOUND_OK = 0;
    /**
     * First argument to ReaderUISignal whenever a reader call returns anything other than DL_OK.
     */
    static final int FUNCT_LIGHT_ERROR = 2;
    /**
     * Second argument of the failure signal; compare FUNCT_SOUND_OK.
     */
    static final int FUNCT_SOUND_ERROR = 0;
    /**
     * Result code that marks success. Each handler compares iFResult with it using ==, so any
     * other int, negative or positive, takes the error branch. Both branches pass the raw code on
     * to SetStatusBar.
     */
    static final int DL_OK = 0;
    /**
     * Auth mode byte sent when rbAUTH1A is selected. rbAUTH1A starts selected and shares
     * btngAUTH1AB with rbAUTH1B, so this is what every call sends until the user switches.
     */
    static final byte MIFARE_AUTHENT1A = 0x60;
    /**
     * Auth mode byte sent whenever rbAUTH1A is not selected. The handlers test only rbAUTH1A, so
     * any state other than "A selected" yields this value.
     */
    static final byte MIFARE_AUTHENT1B = 0x61;
    /**
     * MAX_BLOCK_BYTES sizes the read buffer and the bytes that writes send.
     */
    static final byte MAX_BLOCK_BYTES = 16;
    /**
     * Warning for a write whose data field is empty or holds only whitespace. The handler then
     * focuses that field and returns without calling the reader.
     */
    static final String ANY_DATA = "You must enter any data !";
    /**
     * Error text for a NumberFormatException. Byte.parseByte raises it when an address is not a
     * decimal integer in -128..127, for example "128", "0x05" or "1.5".
     */
    static final String APPROPRIATE_FORMAT = "You must enter the appropriate format !";
    
    /**
     * Builds all widgets, then lets GLFunctions add its controls to the top strip.
     */
    public frmBlockInSectorReadWrite() 
    {
        // Must run before CreatePKBox. pnlPKKey stays null until initComponents assigns it, so
        // swapping the two calls would hand CreatePKBox a null panel.
        initComponents();
        // Create PK Box //
        new GLFunctions().CreatePKBox(pnlPKKey, 29, 20, 13, 350, GLFunctions.PK_KEY_NAME);
    }

    /**
     * Creates, styles and places every widget, and wires each button to its handler. The top
     * strip, the tab pane and the status fields sit at fixed pixel positions under AbsoluteLayout.
     * Each of the eight inner panels arranges its own labels and fields with a GroupLayout.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

        // Every widget is created here first, so the configuration and layout code below can refer
        // to any of them regardless of the order in which they are configured.
        btngAUTH1AB = new javax.swing.ButtonGroup();
        pnlPKKey = new javax.swing.JPanel();
        rbAUTH1A = new javax.swing.JRadioButton();
        rbAUTH1B = new javax.swing.JRadioButton();
        lblKeyIndex = new javax.swing.JLabel();
        cboKeyIndex = new javax.swing.JComboBox<>();
        lblPKKey = new javax.swing.JLabel();
        tabBlockInSectorReadWrite = new javax.swing.JTabbedPane();
        tabBlockInSectorRead = new javax.swing.JPanel();
        pnlBlockInSectorRead = new javax.swing.JPanel();
        txtSectorAddressRead = new javax.swing.JTextField();
        txtBlockAddressRead = new javax.swing.JTextField();
        btnBlockInSectorRead = new javax.swing.JButton();
        txtBlockInSectorRead = new javax.swing.JTextField();
        lblBlockInSectorRead = new javax.swing.JLabel();
        lblSectorAddressRead = new javax.swing.JLabel();
        lblBlockAddressRead = new javax.swing.JLabel();
        lblBlockInSectorReadData = new javax.swing.JLabel();
        pnlBlockInSectorReadAKM1 = new javax.swing.JPanel();
        txtSectorAddressReadAKM1 = new javax.swing.JTextField();
        txtBlockAddressReadAKM1 = new javax.swing.JTextField();
        btnBlockInSectorReadAKM1 = new javax.swing.JButton();
        txtBlockInSectorReadAKM1 = new javax.swing.JTextField();
        lblBlockInSectorReadAKM1 = new javax.swing.JLabel();
        lblSectorAddressReadAKM1 = new javax.swing.JLabel();
        lblBlockAddressReadAKM1 = new javax.swing.JLabel();
        lblBlockInSectorReadDataAKM1 = new javax.swing.JLabel();
        pnlBlockInSectorReadAKM2 = new javax.swing.JPanel();
        txtSectorAddressReadAKM2 = new javax.swing.JTextField();
        txtBlockAddressReadAKM2 = new javax.swing.JTextField();
        btnBlockInSectorReadAKM2 = new javax.swing.JButton();
        txtBlockInSectorReadAKM2 = new javax.swing.JTextField();
        lblBlockInSectorReadAKM2 = new javax.swing.JLabel();
        lblSectorAddressReadAKM2 = new javax.swing.JLabel();
        lblBlockAddressReadAKM2 = new javax.swing.JLabel();
        lblBlockInSectorReadDataAKM2 = new javax.swing.JLabel();
        pnlBlockInSectorReadPK = new javax.swing.JPanel();
        txtSectorAddressReadPK = new javax.swing.JTextField();
        txtBlockAddressReadPK = new javax.swing.JTextField();
        btnBlockInSectorReadPK = new javax.swing.JButton();
        txtBlockInSectorReadPK = new javax.swing.JTextField();
        lblBlockInSectorReadPK = new javax.swing.JLabel();
        lblSectorAddressReadPK = new javax.swing.JLabel();
        lblBlockAddressReadPK = new javax.swing.JLabel();
        lblBlockInSectorReadDataPK = new javax.swing.JLabel();
        tabBlockInSectorWrite = new javax.swing.JPanel();
        pnlBlockInSectorWrite = new javax.swing.JPanel();
        txtBlockInSectorWrite = new javax.swing.JTextField();
        txtSectorAddressWrite = new javax.swing.JTextField();
        txtBlockAddressWrite = new javax.swing.JTextField();
        btnBlockInSectorWrite = new javax.swing.JButton();
        lblBlockInSectorWrite = new javax.swing.JLabel();
        lblSectorAddressWrite = new javax.swing.JLabel();
        lblBlockAddressWrite = new javax.swing.JLabel();
        lblBlockInSectorWriteData = new javax.swing.JLabel();
        pnlBlockInSectorWriteAKM1 = new javax.swing.JPanel();
        txtBlockInSectorWriteAKM1 = new javax.swing.JTextField();
        txtSectorAddressWriteAKM1 = new javax.swing.JTextField();
        txtBlockAddressWriteAKM1 = new javax.swing.JTextField();
        btnBlockInSectorWriteAKM1 = new javax.swing.JButton();
        lblBlockInSectorWriteAKM1 = new javax.swing.JLabel();
        lblSectorAddressWriteAKM1 = new javax.swing.JLabel();
        lblBlockAddressWriteAKM1 = new javax.swing.JLabel();
        lblBlockInSectorWriteDataAKM1 = new javax.swing.JLabel();
        pnlBlockInSectorWriteAKM2 = new javax.swing.JPanel();
        txtBlockInSectorWriteAKM2 = new javax.swing.JTextField();
        txtSectorAddressWriteAKM2 = new javax.swing.JTextField();
        txtBlockAddressWriteAKM2 = new javax.swing.JTextField();
        btnBlockInSectorWriteAKM2 = new javax.swing.JButton();
        lblBlockInSectorWriteAKM2 = new javax.swing.JLabel();
        lblSectorAddressWriteAKM2 = new javax.swing.JLabel();
        lblBlockAddressWriteAKM2 = new javax.swing.JLabel();
        lblBlockInSectorWriteDataAKM2 = new javax.swing.JLabel();
        pnlBlockInSectorWritePK = new javax.swing.JPanel();
        txtBlockInSectorWritePK = new javax.swing.JTextField();
        txtSectorAddressWritePK = new javax.swing.JTextField();
        txtBlockAddressWritePK = new javax.swing.JTextField();
        btnBlockInSectorWritePK = new javax.swing.JButton();
        lblBlockInSectorWritePK = new javax.swing.JLabel();
        lblSectorAddressWritePK = new javax.swing.JLabel();
        lblBlockAddressWritePK = new javax.swing.JLabel();
        lblBlockInSectorWriteDataPK = new javax.swing.JLabel();
        // Status strip at the bottom of the frame. txtFunctionStatus only carries a caption; the
        // handlers pass the other two fields to SetStatusBar together with each result code.
        txtFunctionStatus = new javax.swing.JTextField();
        txtFErrorCode = new javax.swing.JTextField();
        txtFErrorExplain = new javax.swing.JTextField();

        // The frame gets a thin black border. Its content pane uses AbsoluteLayout, so the top
        // strip, the tab pane and the three status fields are placed by the pixel constraints
        // given when each one is added.
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        setTitle("frmBlockInSectorReadWrite");
        setAutoscrolls(true);
        setName("frmBlockInSectorReadWrite"); // NOI18N
        // pack() at the end of this method sizes the frame to this explicit preferred size of
        // 569x449.
        setPreferredSize(new java.awt.Dimension(569, 449));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // White strip across the top. It holds the auth mode radio buttons, the key index list
        // and, once the constructor has run, whatever CreatePKBox puts into it.
        pnlPKKey.setBackground(new java.awt.Color(255, 255, 255));
        pnlPKKey.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        pnlPKKey.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        rbAUTH1A.setBackground(new java.awt.Color(255, 255, 255));
        // Joining btngAUTH1AB makes the two radio buttons exclusive, so selecting rbAUTH1B clears
        // rbAUTH1A. The handlers depend on this because they look only at rbAUTH1A.
        btngAUTH1AB.add(rbAUTH1A);
        rbAUTH1A.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        // Starting with rbAUTH1A selected means a freshly opened frame sends MIFARE_AUTHENT1A.
        rbAUTH1A.setSelected(true);
        rbAUTH1A.setText("AUTH 1A");
        rbAUTH1A.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // A width and height of -1 in AbsoluteConstraints keep the button at its preferred size.
        // The x positions 7 and 82 put the two buttons side by side.
        pnlPKKey.add(rbAUTH1A, new org.netbeans.lib.awtextra.AbsoluteConstraints(7, 11, -1, -1));

        rbAUTH1B.setBackground(new java.awt.Color(255, 255, 255));
        btngAUTH1AB.add(rbAUTH1B);
        rbAUTH1B.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        rbAUTH1B.setText("AUTH 1B");
        rbAUTH1B.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        pnlPKKey.add(rbAUTH1B, new org.netbeans.lib.awtextra.AbsoluteConstraints(82, 11, -1, -1));

        lblKeyIndex.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblKeyIndex.setText("Key Index");
        pnlPKKey.add(lblKeyIndex, new org.netbeans.lib.awtextra.AbsoluteConstraints(163, 15, -1, -1));

        // Key index list shared by the plain read and the plain write; the AKM1, AKM2 and PK
        // handlers ignore it.
        cboKeyIndex.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        // The list position is what the handlers send as the key index, so the order of items
        // matters.
        cboKeyIndex.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        cboKeyIndex.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Nothing here selects an item, so the model's first item, "0", is selected from the start
        // and getSelectedIndex() returns 0 until the user changes it.
        pnlPKKey.add(cboKeyIndex, new org.netbeans.lib.awtextra.AbsoluteConstraints(226, 12, -1, -1));

        lblPKKey.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblPKKey.setText("PK Key");
        pnlPKKey.add(lblPKKey, new org.netbeans.lib.awtextra.AbsoluteConstraints(276, 15, -1, -1));

        // The strip covers the top 40 pixels and 560 pixels of width, above the tab pane that
        // starts at y=46.
        getContentPane().add(pnlPKKey, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 560, 40));

        // Tab pane holding the read tab and the write tab, with an empty one-pixel border around
        // it.
        tabBlockInSectorReadWrite.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        tabBlockInSectorReadWrite.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N

        tabBlockInSectorRead.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        tabBlockInSectorRead.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        // Each tab places its four panels in a 2x2 grid by absolute position, at x=10 or 270 and
        // y=10 or 150.
        tabBlockInSectorRead.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Plain read panel: sector and block address fields, a READ button, and a read-only field
        // for the result.
        pnlBlockInSectorRead.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtSectorAddressRead.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtSectorAddressRead.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtSectorAddressRead.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtBlockAddressRead.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockAddressRead.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockAddressRead.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        btnBlockInSectorRead.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        btnBlockInSectorRead.setText("READ");
        btnBlockInSectorRead.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The anonymous listener only forwards to btnBlockInSectorReadActionPerformed, where the
        // checks, the reader call and the cleanup are done.
        btnBlockInSectorRead.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnBlockInSectorReadActionPerformed(evt);
            }
        });

        // Read-only, so the field shows only what the handler puts there with setText after a
        // successful read.
        txtBlockInSectorRead.setEditable(false);
        txtBlockInSectorRead.setBackground(new java.awt.Color(255, 255, 255));
        txtBlockInSectorRead.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockInSectorRead.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockInSectorRead.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // This grey background is painted only because setOpaque(true) follows; a JLabel is
        // transparent by default.
        lblBlockInSectorRead.setBackground(new java.awt.Color(204, 204, 204));
        lblBlockInSectorRead.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblBlockInSectorRead.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblBlockInSectorRead.setText("BlockInSector Read");
        lblBlockInSectorRead.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblBlockInSectorRead.setOpaque(true);

        lblSectorAddressRead.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblSectorAddressRead.setText("Sector Address");

        lblBlockAddressRead.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockAddressRead.setText("Block Address");

        lblBlockInSectorReadData.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockInSectorReadData.setText("Read Data");

        // Each panel gets its own GroupLayout. The horizontal and vertical groups below must both
        // name every child, because GroupLayout throws when a component is missing from either
        // axis.
        javax.swing.GroupLayout pnlBlockInSectorReadLayout = new javax.swing.GroupLayout(pnlBlockInSectorRead);
        pnlBlockInSectorRead.setLayout(pnlBlockInSectorReadLayout);
        // Horizontally, the header label spans the whole panel. Below it, the labels, the 43-pixel
        // address fields and the 80-pixel button form one row. The non-resizable TRAILING group
        // makes the result field exactly as wide as that row.
        pnlBlockInSectorReadLayout.setHorizontalGroup(
            pnlBlockInSectorReadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblBlockInSectorRead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(pnlBlockInSectorReadLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlBlockInSectorReadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(txtBlockInSectorRead, javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, pnlBlockInSectorReadLayout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorReadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lblSectorAddressRead)
                            .addComponent(lblBlockAddressRead))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorReadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txtSectorAddressRead, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtBlockAddressRead, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnBlockInSectorRead, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(lblBlockInSectorReadData, javax.swing.GroupLayout.Alignment.LEADING))
                .addContainerGap())
        );
        // Vertically, the button sits beside both address rows and stretches to their combined
        // height. A gap of at least 10 pixels, which can grow, separates that block from the Read
        // Data label and the 21-pixel result field.
        pnlBlockInSectorReadLayout.setVerticalGroup(
            pnlBlockInSectorReadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlBlockInSectorReadLayout.createSequentialGroup()
                .addComponent(lblBlockInSectorRead)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlBlockInSectorReadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlBlockInSectorReadLayout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorReadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblSectorAddressRead)
                            .addComponent(txtSectorAddressRead, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorReadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblBlockAddressRead)
                            .addComponent(txtBlockAddressRead, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnBlockInSectorRead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                .addComponent(lblBlockInSectorReadData)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtBlockInSectorRead, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Top-left cell of the read grid. The -1 size keeps the panel at the size its GroupLayout
        // prefers.
        tabBlockInSectorRead.add(pnlBlockInSectorRead, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        // AKM1 read panel, built like the plain one, with a 77-pixel button.
        pnlBlockInSectorReadAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtSectorAddressReadAKM1.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtSectorAddressReadAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtSectorAddressReadAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtBlockAddressReadAKM1.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockAddressReadAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockAddressReadAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        btnBlockInSectorReadAKM1.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        btnBlockInSectorReadAKM1.setText("READ");
        btnBlockInSectorReadAKM1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // This listener is the only link between the AKM1 READ button and
        // btnBlockInSectorReadAKM1ActionPerformed.
        btnBlockInSectorReadAKM1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnBlockInSectorReadAKM1ActionPerformed(evt);
            }
        });

        // Read-only output of the AKM1 read. It keeps its earlier text when a read fails.
        txtBlockInSectorReadAKM1.setEditable(false);
        txtBlockInSectorReadAKM1.setBackground(new java.awt.Color(255, 255, 255));
        txtBlockInSectorReadAKM1.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockInSectorReadAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockInSectorReadAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        lblBlockInSectorReadAKM1.setBackground(new java.awt.Color(204, 204, 204));
        lblBlockInSectorReadAKM1.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblBlockInSectorReadAKM1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblBlockInSectorReadAKM1.setText("BlockInSector Read AKM1");
        lblBlockInSectorReadAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblBlockInSectorReadAKM1.setOpaque(true);

        lblSectorAddressReadAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblSectorAddressReadAKM1.setText("Sector Address");

        lblBlockAddressReadAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockAddressReadAKM1.setText("Block Address");

        lblBlockInSectorReadDataAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockInSectorReadDataAKM1.setText("Read Data");

        javax.swing.GroupLayout pnlBlockInSectorReadAKM1Layout = new javax.swing.GroupLayout(pnlBlockInSectorReadAKM1);
        pnlBlockInSectorReadAKM1.setLayout(pnlBlockInSectorReadAKM1Layout);
        // Same row structure as the plain read panel, with the header label stretched across the
        // full width.
        pnlBlockInSectorReadAKM1Layout.setHorizontalGroup(
            pnlBlockInSectorReadAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlBlockInSectorReadAKM1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlBlockInSectorReadAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(txtBlockInSectorReadAKM1, javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, pnlBlockInSectorReadAKM1Layout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorReadAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lblSectorAddressReadAKM1)
                            .addComponent(lblBlockAddressReadAKM1))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorReadAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txtSectorAddressReadAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtBlockAddressReadAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnBlockInSectorReadAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 77, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(lblBlockInSectorReadDataAKM1, javax.swing.GroupLayout.Alignment.LEADING))
                .addContainerGap())
            .addComponent(lblBlockInSectorReadAKM1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertical order matches the plain read panel: header, the address rows beside the button,
        // a gap of at least 10 pixels, then the data label and the result field.
        pnlBlockInSectorReadAKM1Layout.setVerticalGroup(
            pnlBlockInSectorReadAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlBlockInSectorReadAKM1Layout.createSequentialGroup()
                .addComponent(lblBlockInSectorReadAKM1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlBlockInSectorReadAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlBlockInSectorReadAKM1Layout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorReadAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblSectorAddressReadAKM1)
                            .addComponent(txtSectorAddressReadAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorReadAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblBlockAddressReadAKM1)
                            .addComponent(txtBlockAddressReadAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnBlockInSectorReadAKM1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                .addComponent(lblBlockInSectorReadDataAKM1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtBlockInSectorReadAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Top-right cell of the read grid, level with the plain read panel.
        tabBlockInSectorRead.add(pnlBlockInSectorReadAKM1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 10, -1, -1));

        // AKM2 read panel with the same fields as the others; its button is 78 pixels wide.
        pnlBlockInSectorReadAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtSectorAddressReadAKM2.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtSectorAddressReadAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtSectorAddressReadAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtBlockAddressReadAKM2.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockAddressReadAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockAddressReadAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        btnBlockInSectorReadAKM2.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        btnBlockInSectorReadAKM2.setText("READ");
        btnBlockInSectorReadAKM2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Forwards clicks to btnBlockInSectorReadAKM2ActionPerformed.
        btnBlockInSectorReadAKM2.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnBlockInSectorReadAKM2ActionPerformed(evt);
            }
        });

        // Read-only output of the AKM2 read. Only a DL_OK result replaces its text.
        txtBlockInSectorReadAKM2.setEditable(false);
        txtBlockInSectorReadAKM2.setBackground(new java.awt.Color(255, 255, 255));
        txtBlockInSectorReadAKM2.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockInSectorReadAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockInSectorReadAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        lblBlockInSectorReadAKM2.setBackground(new java.awt.Color(204, 204, 204));
        lblBlockInSectorReadAKM2.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblBlockInSectorReadAKM2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblBlockInSectorReadAKM2.setText("BlockInSector Read AKM2");
        lblBlockInSectorReadAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblBlockInSectorReadAKM2.setOpaque(true);

        lblSectorAddressReadAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblSectorAddressReadAKM2.setText("Sector Address");

        lblBlockAddressReadAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockAddressReadAKM2.setText("Block Address");

        lblBlockInSectorReadDataAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockInSectorReadDataAKM2.setText("Read Data");

        javax.swing.GroupLayout pnlBlockInSectorReadAKM2Layout = new javax.swing.GroupLayout(pnlBlockInSectorReadAKM2);
        pnlBlockInSectorReadAKM2.setLayout(pnlBlockInSectorReadAKM2Layout);
        // Only this panel fixes the header's preferred width at 240. Every other panel uses the
        // header's default size.
        pnlBlockInSectorReadAKM2Layout.setHorizontalGroup(
            pnlBlockInSectorReadAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblBlockInSectorReadAKM2, javax.swing.GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)
            .addGroup(pnlBlockInSectorReadAKM2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlBlockInSectorReadAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(txtBlockInSectorReadAKM2, javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, pnlBlockInSectorReadAKM2Layout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorReadAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lblSectorAddressReadAKM2)
                            .addComponent(lblBlockAddressReadAKM2))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorReadAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txtSectorAddressReadAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtBlockAddressReadAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnBlockInSectorReadAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(lblBlockInSectorReadDataAKM2, javax.swing.GroupLayout.Alignment.LEADING))
                .addContainerGap())
        );
        pnlBlockInSectorReadAKM2Layout.setVerticalGroup(
            pnlBlockInSectorReadAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlBlockInSectorReadAKM2Layout.createSequentialGroup()
                .addComponent(lblBlockInSectorReadAKM2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlBlockInSectorReadAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlBlockInSectorReadAKM2Layout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorReadAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblSectorAddressReadAKM2)
                            .addComponent(txtSectorAddressReadAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorReadAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblBlockAddressReadAKM2)
                            .addComponent(txtBlockAddressReadAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnBlockInSectorReadAKM2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                .addComponent(lblBlockInSectorReadDataAKM2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtBlockInSectorReadAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Bottom-left cell. The 242-pixel width constraint overrides the panel's preferred width,
        // while the height stays at its preferred value.
        tabBlockInSectorRead.add(pnlBlockInSectorReadAKM2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 242, -1));

        // PK read panel. Its key bytes come from the top strip through PK_KEY rather than from a
        // field inside the panel.
        pnlBlockInSectorReadPK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtSectorAddressReadPK.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtSectorAddressReadPK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtSectorAddressReadPK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtBlockAddressReadPK.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockAddressReadPK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockAddressReadPK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        btnBlockInSectorReadPK.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        btnBlockInSectorReadPK.setText("READ");
        btnBlockInSectorReadPK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Forwards clicks to btnBlockInSectorReadPKActionPerformed.
        btnBlockInSectorReadPK.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnBlockInSectorReadPKActionPerformed(evt);
            }
        });

        // Read-only output of the PK read.
        txtBlockInSectorReadPK.setEditable(false);
        txtBlockInSectorReadPK.setBackground(new java.awt.Color(255, 255, 255));
        txtBlockInSectorReadPK.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockInSectorReadPK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockInSectorReadPK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        lblBlockInSectorReadPK.setBackground(new java.awt.Color(204, 204, 204));
        lblBlockInSectorReadPK.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblBlockInSectorReadPK.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblBlockInSectorReadPK.setText("BlockInSector Read PK");
        lblBlockInSectorReadPK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblBlockInSectorReadPK.setOpaque(true);

        lblSectorAddressReadPK.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblSectorAddressReadPK.setText("Sector Address");

        lblBlockAddressReadPK.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockAddressReadPK.setText("Block Address");

        lblBlockInSectorReadDataPK.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockInSectorReadDataPK.setText("Read Data");

        javax.swing.GroupLayout pnlBlockInSectorReadPKLayout = new javax.swing.GroupLayout(pnlBlockInSectorReadPK);
        pnlBlockInSectorReadPK.setLayout(pnlBlockInSectorReadPKLayout);
        // Same horizontal structure as the plain read panel, with a 78-pixel button.
        pnlBlockInSectorReadPKLayout.setHorizontalGroup(
            pnlBlockInSectorReadPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblBlockInSectorReadPK, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(pnlBlockInSectorReadPKLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlBlockInSectorReadPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(txtBlockInSectorReadPK, javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, pnlBlockInSectorReadPKLayout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorReadPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lblSectorAddressReadPK)
                            .addComponent(lblBlockAddressReadPK))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorReadPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txtSectorAddressReadPK, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtBlockAddressReadPK, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnBlockInSectorReadPK, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(lblBlockInSectorReadDataPK, javax.swing.GroupLayout.Alignment.LEADING))
                .addContainerGap())
        );
        // Same vertical structure as the other read panels.
        pnlBlockInSectorReadPKLayout.setVerticalGroup(
            pnlBlockInSectorReadPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlBlockInSectorReadPKLayout.createSequentialGroup()
                .addComponent(lblBlockInSectorReadPK)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlBlockInSectorReadPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlBlockInSectorReadPKLayout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorReadPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblSectorAddressReadPK)
                            .addComponent(txtSectorAddressReadPK, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorReadPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblBlockAddressReadPK)
                            .addComponent(txtBlockAddressReadPK, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnBlockInSectorReadPK, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                .addComponent(lblBlockInSectorReadDataPK)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtBlockInSectorReadPK, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Bottom-right cell of the read grid.
        tabBlockInSectorRead.add(pnlBlockInSectorReadPK, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 150, -1, -1));

        // Added first, so the read tab is index 0 and is the one showing when the frame opens.
        tabBlockInSectorReadWrite.addTab("BlockInSector Read", tabBlockInSectorRead);

        // Write tab. Its four panels mirror the read panels, but the data field is an input placed
        // above the address row.
        tabBlockInSectorWrite.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        tabBlockInSectorWrite.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        tabBlockInSectorWrite.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Plain write panel: a data field on top, then the sector and block address fields beside
        // a WRITE button.
        pnlBlockInSectorWrite.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Unlike the read output fields, this one stays editable. Its untrimmed text is what the
        // handler turns into the block bytes.
        txtBlockInSectorWrite.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockInSectorWrite.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockInSectorWrite.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtSectorAddressWrite.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtSectorAddressWrite.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtSectorAddressWrite.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtBlockAddressWrite.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockAddressWrite.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockAddressWrite.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        btnBlockInSectorWrite.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        btnBlockInSectorWrite.setText("WRITE");
        btnBlockInSectorWrite.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Forwards clicks to btnBlockInSectorWriteActionPerformed.
        btnBlockInSectorWrite.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnBlockInSectorWriteActionPerformed(evt);
            }
        });

        lblBlockInSectorWrite.setBackground(new java.awt.Color(204, 204, 204));
        lblBlockInSectorWrite.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblBlockInSectorWrite.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblBlockInSectorWrite.setText("BlockInSector Write");
        lblBlockInSectorWrite.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblBlockInSectorWrite.setOpaque(true);

        lblSectorAddressWrite.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblSectorAddressWrite.setText("Sector Address");

        lblBlockAddressWrite.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockAddressWrite.setText("Block Address");

        lblBlockInSectorWriteData.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockInSectorWriteData.setText("Write Data");

        javax.swing.GroupLayout pnlBlockInSectorWriteLayout = new javax.swing.GroupLayout(pnlBlockInSectorWrite);
        pnlBlockInSectorWrite.setLayout(pnlBlockInSectorWriteLayout);
        // The data field is fixed at 218 pixels wide and the button keeps its preferred width. The
        // trailing gap can grow, so any extra width stays empty on the right.
        pnlBlockInSectorWriteLayout.setHorizontalGroup(
            pnlBlockInSectorWriteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblBlockInSectorWrite, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(pnlBlockInSectorWriteLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlBlockInSectorWriteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlBlockInSectorWriteLayout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorWriteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lblSectorAddressWrite)
                            .addComponent(lblBlockAddressWrite))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorWriteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txtBlockAddressWrite, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtSectorAddressWrite, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnBlockInSectorWrite))
                    .addComponent(lblBlockInSectorWriteData)
                    .addComponent(txtBlockInSectorWrite, javax.swing.GroupLayout.PREFERRED_SIZE, 218, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, the data label and field come first, then the 52-pixel button beside the two
        // address rows. The stretchable gap between those rows spreads them to the button's
        // height.
        pnlBlockInSectorWriteLayout.setVerticalGroup(
            pnlBlockInSectorWriteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlBlockInSectorWriteLayout.createSequentialGroup()
                .addComponent(lblBlockInSectorWrite)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblBlockInSectorWriteData)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtBlockInSectorWrite, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlBlockInSectorWriteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btnBlockInSectorWrite, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(pnlBlockInSectorWriteLayout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorWriteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblSectorAddressWrite)
                            .addComponent(txtSectorAddressWrite, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(pnlBlockInSectorWriteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblBlockAddressWrite)
                            .addComponent(txtBlockAddressWrite, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );

        // Placed at x=11, one pixel to the right of the other left-hand panels.
        tabBlockInSectorWrite.add(pnlBlockInSectorWrite, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 10, -1, -1));

        // AKM1 write panel, laid out exactly like the plain write panel.
        pnlBlockInSectorWriteAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtBlockInSectorWriteAKM1.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockInSectorWriteAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockInSectorWriteAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtSectorAddressWriteAKM1.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtSectorAddressWriteAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtSectorAddressWriteAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtBlockAddressWriteAKM1.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockAddressWriteAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockAddressWriteAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        btnBlockInSectorWriteAKM1.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        btnBlockInSectorWriteAKM1.setText("WRITE");
        btnBlockInSectorWriteAKM1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Forwards clicks to btnBlockInSectorWriteAKM1ActionPerformed.
        btnBlockInSectorWriteAKM1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnBlockInSectorWriteAKM1ActionPerformed(evt);
            }
        });

        lblBlockInSectorWriteAKM1.setBackground(new java.awt.Color(204, 204, 204));
        lblBlockInSectorWriteAKM1.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblBlockInSectorWriteAKM1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblBlockInSectorWriteAKM1.setText("BlockInSector Write AKM1");
        lblBlockInSectorWriteAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblBlockInSectorWriteAKM1.setOpaque(true);

        lblSectorAddressWriteAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblSectorAddressWriteAKM1.setText("Sector Address");

        lblBlockAddressWriteAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockAddressWriteAKM1.setText("Block Address");

        lblBlockInSectorWriteDataAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockInSectorWriteDataAKM1.setText("Write Data");

        javax.swing.GroupLayout pnlBlockInSectorWriteAKM1Layout = new javax.swing.GroupLayout(pnlBlockInSectorWriteAKM1);
        pnlBlockInSectorWriteAKM1.setLayout(pnlBlockInSectorWriteAKM1Layout);
        // A 218-pixel data field with the address row and button below, as in the plain write
        // panel.
        pnlBlockInSectorWriteAKM1Layout.setHorizontalGroup(
            pnlBlockInSectorWriteAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblBlockInSectorWriteAKM1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(pnlBlockInSectorWriteAKM1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlBlockInSectorWriteAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlBlockInSectorWriteAKM1Layout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorWriteAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lblSectorAddressWriteAKM1)
                            .addComponent(lblBlockAddressWriteAKM1))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorWriteAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txtBlockAddressWriteAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtSectorAddressWriteAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnBlockInSectorWriteAKM1))
                    .addComponent(lblBlockInSectorWriteDataAKM1)
                    .addComponent(txtBlockInSectorWriteAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 218, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Same vertical order as the plain write panel, with a 52-pixel button.
        pnlBlockInSectorWriteAKM1Layout.setVerticalGroup(
            pnlBlockInSectorWriteAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlBlockInSectorWriteAKM1Layout.createSequentialGroup()
                .addComponent(lblBlockInSectorWriteAKM1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblBlockInSectorWriteDataAKM1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtBlockInSectorWriteAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlBlockInSectorWriteAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btnBlockInSectorWriteAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(pnlBlockInSectorWriteAKM1Layout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorWriteAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblSectorAddressWriteAKM1)
                            .addComponent(txtSectorAddressWriteAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(pnlBlockInSectorWriteAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblBlockAddressWriteAKM1)
                            .addComponent(txtBlockAddressWriteAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );

        // Top-right cell of the write grid.
        tabBlockInSectorWrite.add(pnlBlockInSectorWriteAKM1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 10, -1, -1));

        // AKM2 write panel with the same layout.
        pnlBlockInSectorWriteAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtBlockInSectorWriteAKM2.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockInSectorWriteAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockInSectorWriteAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtSectorAddressWriteAKM2.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtSectorAddressWriteAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtSectorAddressWriteAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtBlockAddressWriteAKM2.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockAddressWriteAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockAddressWriteAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        btnBlockInSectorWriteAKM2.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        btnBlockInSectorWriteAKM2.setText("WRITE");
        btnBlockInSectorWriteAKM2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Forwards clicks to btnBlockInSectorWriteAKM2ActionPerformed.
        btnBlockInSectorWriteAKM2.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnBlockInSectorWriteAKM2ActionPerformed(evt);
            }
        });

        lblBlockInSectorWriteAKM2.setBackground(new java.awt.Color(204, 204, 204));
        lblBlockInSectorWriteAKM2.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblBlockInSectorWriteAKM2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblBlockInSectorWriteAKM2.setText("BlockInSector Write AKM2");
        lblBlockInSectorWriteAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblBlockInSectorWriteAKM2.setOpaque(true);

        lblSectorAddressWriteAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblSectorAddressWriteAKM2.setText("Sector Address");

        lblBlockAddressWriteAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockAddressWriteAKM2.setText("Block Address");

        lblBlockInSectorWriteDataAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockInSectorWriteDataAKM2.setText("Write Data");

        javax.swing.GroupLayout pnlBlockInSectorWriteAKM2Layout = new javax.swing.GroupLayout(pnlBlockInSectorWriteAKM2);
        pnlBlockInSectorWriteAKM2.setLayout(pnlBlockInSectorWriteAKM2Layout);
        // Same horizontal structure as the other write panels.
        pnlBlockInSectorWriteAKM2Layout.setHorizontalGroup(
            pnlBlockInSectorWriteAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblBlockInSectorWriteAKM2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(pnlBlockInSectorWriteAKM2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlBlockInSectorWriteAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlBlockInSectorWriteAKM2Layout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorWriteAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lblSectorAddressWriteAKM2)
                            .addComponent(lblBlockAddressWriteAKM2))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorWriteAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txtBlockAddressWriteAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtSectorAddressWriteAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnBlockInSectorWriteAKM2))
                    .addComponent(lblBlockInSectorWriteDataAKM2)
                    .addComponent(txtBlockInSectorWriteAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 218, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Same vertical structure as the other write panels.
        pnlBlockInSectorWriteAKM2Layout.setVerticalGroup(
            pnlBlockInSectorWriteAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlBlockInSectorWriteAKM2Layout.createSequentialGroup()
                .addComponent(lblBlockInSectorWriteAKM2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblBlockInSectorWriteDataAKM2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtBlockInSectorWriteAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlBlockInSectorWriteAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btnBlockInSectorWriteAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(pnlBlockInSectorWriteAKM2Layout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorWriteAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblSectorAddressWriteAKM2)
                            .addComponent(txtSectorAddressWriteAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(pnlBlockInSectorWriteAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblBlockAddressWriteAKM2)
                            .addComponent(txtBlockAddressWriteAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );

        // Bottom-left cell of the write grid.
        tabBlockInSectorWrite.add(pnlBlockInSectorWriteAKM2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, -1, -1));

        // PK write panel. Like the PK read, it takes its key from the top strip.
        pnlBlockInSectorWritePK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtBlockInSectorWritePK.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockInSectorWritePK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockInSectorWritePK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtSectorAddressWritePK.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtSectorAddressWritePK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtSectorAddressWritePK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        txtBlockAddressWritePK.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtBlockAddressWritePK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtBlockAddressWritePK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        btnBlockInSectorWritePK.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        btnBlockInSectorWritePK.setText("WRITE");
        btnBlockInSectorWritePK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Forwards clicks to btnBlockInSectorWritePKActionPerformed.
        btnBlockInSectorWritePK.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btnBlockInSectorWritePKActionPerformed(evt);
            }
        });

        lblBlockInSectorWritePK.setBackground(new java.awt.Color(204, 204, 204));
        lblBlockInSectorWritePK.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblBlockInSectorWritePK.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblBlockInSectorWritePK.setText("BlockInSector Write PK");
        lblBlockInSectorWritePK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblBlockInSectorWritePK.setOpaque(true);

        lblSectorAddressWritePK.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblSectorAddressWritePK.setText("Sector Address");

        lblBlockAddressWritePK.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockAddressWritePK.setText("Block Address");

        lblBlockInSectorWriteDataPK.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblBlockInSectorWriteDataPK.setText("Write Data");

        javax.swing.GroupLayout pnlBlockInSectorWritePKLayout = new javax.swing.GroupLayout(pnlBlockInSectorWritePK);
        pnlBlockInSectorWritePK.setLayout(pnlBlockInSectorWritePKLayout);
        // Same horizontal structure as the other write panels.
        pnlBlockInSectorWritePKLayout.setHorizontalGroup(
            pnlBlockInSectorWritePKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblBlockInSectorWritePK, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(pnlBlockInSectorWritePKLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlBlockInSectorWritePKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlBlockInSectorWritePKLayout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorWritePKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lblSectorAddressWritePK)
                            .addComponent(lblBlockAddressWritePK))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlBlockInSectorWritePKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txtBlockAddressWritePK, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtSectorAddressWritePK, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnBlockInSectorWritePK))
                    .addComponent(lblBlockInSectorWriteDataPK)
                    .addComponent(txtBlockInSectorWritePK, javax.swing.GroupLayout.PREFERRED_SIZE, 218, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Same vertical structure as the other write panels.
        pnlBlockInSectorWritePKLayout.setVerticalGroup(
            pnlBlockInSectorWritePKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlBlockInSectorWritePKLayout.createSequentialGroup()
                .addComponent(lblBlockInSectorWritePK)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblBlockInSectorWriteDataPK)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtBlockInSectorWritePK, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlBlockInSectorWritePKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btnBlockInSectorWritePK, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(pnlBlockInSectorWritePKLayout.createSequentialGroup()
                        .addGroup(pnlBlockInSectorWritePKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblSectorAddressWritePK)
                            .addComponent(txtSectorAddressWritePK, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(pnlBlockInSectorWritePKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblBlockAddressWritePK)
                            .addComponent(txtBlockAddressWritePK, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );

        // Bottom-right cell of the write grid.
        tabBlockInSectorWrite.add(pnlBlockInSectorWritePK, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 150, -1, -1));

        // Added second, so the write tab is index 1.
        tabBlockInSectorReadWrite.addTab("BlockInSector Write", tabBlockInSectorWrite);

        // The tab pane fills 540x336 pixels starting at (10,46), between the top strip and the
        // status fields at y=390.
        getContentPane().add(tabBlockInSectorReadWrite, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 46, 540, 336));

        // The handlers never write to txtFunctionStatus, so it keeps this caption.
        txtFunctionStatus.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        txtFunctionStatus.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtFunctionStatus.setText("Function Status");
        getContentPane().add(txtFunctionStatus, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 390, 140, -1));

        // Receives the result code through SetStatusBar, which every handler calls after its
        // reader call.
        txtFErrorCode.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        txtFErrorCode.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(txtFErrorCode, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 390, 70, -1));

        // Receives the text for the code, also through SetStatusBar. It spans x=210 to 570.
        txtFErrorExplain.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        txtFErrorExplain.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(txtFErrorExplain, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 390, 360, -1));

        // pack() sizes the frame to its preferred 569x449 and lays out every panel.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reads one block with the AKM1 call. The sector and block fields must be non-blank decimal
     * bytes. The result appears in txtBlockInSectorReadAKM1 only when the call returns DL_OK.
     * Every exit, including the early returns and the format error, clears the busy flag in
     * finally.
     */
    private void btnBlockInSectorReadAKM1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnBlockInSectorReadAKM1ActionPerformed
    {//GEN-HEADEREND:event_btnBlockInSectorReadAKM1ActionPerformed
        // A new frmuFrAdvancedApplet is built on each click. Here it is used only for GetFunct,
        // GetLoop, SetFunct and SetStatusBar.
        frmuFrAdvancedApplet uFRApp = new frmuFrAdvancedApplet();
 
        // Is Function Executable? //
        if (uFRApp.GetFunct() || uFRApp.GetLoop())
            return;

        // SetFunct(true) is the first statement in the try, so the finally that clears the flag
        // covers every path after it. A click that fails the busy check returns before the try and
        // leaves the flag as it was.
        try
        {
            uFRApp.SetFunct(true);
            // Starts at 0 and is overwritten by the reader call. The early returns never read it.
            int     iFResult = 0;
            // Only rbAUTH1A is tested. If it is not selected, the button group guarantees that
            // rbAUTH1B is.
            byte    bAuthMode = rbAUTH1A.isSelected() ? MIFARE_AUTHENT1A : MIFARE_AUTHENT1B;
            // Placeholders. The real values come from Byte.parseByte once both fields are known to
            // be non-blank.
            byte    bSectorAddress = 0;
            byte    bBlockAddress = 0;
            // Fresh buffer of MAX_BLOCK_BYTES zero bytes that the call fills. Any byte it leaves
            // untouched stays 0 and appears in the result text.
            byte[]  baBlockData = new byte[MAX_BLOCK_BYTES];

            // The blank check uses trim(), so a field holding only spaces counts as empty. The
            // sector field is checked first, so when both fields are blank only the sector warning
            // appears.
            if (txtSectorAddressReadAKM1.getText().trim().isEmpty())
            {
                // Focus moves to the empty field, and the return still passes through finally.
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtSectorAddressReadAKM1.requestFocus();
                return;
            }

            // Reached only with a non-blank sector field. This check does not look at the number's
            // format; Byte.parseByte tests that next.
            if (txtBlockAddressReadAKM1.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockAddressReadAKM1.requestFocus();
                return;
            }

            // For example, " 12 " parses to 12 after trim(), while "200" or "ab" throws
            // NumberFormatException and jumps to the catch before the reader is called.
            bSectorAddress = Byte.parseByte(txtSectorAddressReadAKM1.getText().trim());
            // Parsed after the sector, so an invalid sector is reported alone even if the block
            // field is also bad.
            bBlockAddress = Byte.parseByte(txtBlockAddressReadAKM1.getText().trim());
            // The AKM1 call gets the buffer, both addresses and the auth mode, but no key index or
            // key bytes. The same baBlockData array is decoded afterwards, and the returned int is
            // used only as the result code.
            iFResult = Declarations.uFrFunctions.uFrInstance.BlockInSectorRead_AKM1(baBlockData, bSectorAddress, bBlockAddress, bAuthMode);

            // Only DL_OK counts as success; every other code goes to the else branch.
            if (iFResult == DL_OK)
            {
                // new String(byte[]) decodes all 16 bytes with the platform default charset, zeros
                // included. A block holding "ABC" and 13 zero bytes therefore becomes "ABC"
                // followed by 13 U+0000 characters.
                txtBlockInSectorReadAKM1.setText(new String(baBlockData));
                // Success signal to the reader, sent before the status bar is updated.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                // The status bar receives the same call in both branches. Only the reader signal
                // and the read field differ between them.
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
            else
            {
                // On failure the read field is left alone, so it still shows the text of the last
                // successful read, if there was one.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);
                // Reports the failing code so the user can see why the read did not take place.
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
        }
        catch (NumberFormatException NfeX)
        {
            // Reached when either address fails Byte.parseByte. The modal dialog must be closed
            // before the handler goes on to finally.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
            // Leaving through return still runs finally, so the busy flag is cleared once the
            // dialog closes.
            return;
        }

        finally
        {
            // Function Executable Property(False!) //
            uFRApp.SetFunct(false);
        }
    }//GEN-LAST:event_btnBlockInSectorReadAKM1ActionPerformed

    /**
     * Reads one block with the key index variant: besides the auth mode, it passes the position
     * selected in cboKeyIndex. Checks, parsing and reporting follow the same order as in the other
     * read handlers, and the result lands in txtBlockInSectorRead.
     */
    private void btnBlockInSectorReadActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnBlockInSectorReadActionPerformed
    {//GEN-HEADEREND:event_btnBlockInSectorReadActionPerformed
        // Each click makes a new helper object. The busy check below returns silently, with no
        // dialog, when it reports that a function or a loop is already running.
        frmuFrAdvancedApplet uFRApp = new frmuFrAdvancedApplet();
        
        // Is Function Executable? //
        if (uFRApp.GetFunct() || uFRApp.GetLoop())
            return;

        // Everything from setting the flag to updating the status bar sits in this try, so the
        // finally below runs for every return inside it.
        try
        {
            uFRApp.SetFunct(true);
            int     iFResult = 0;
            // With rbAUTH1A selected this is MIFARE_AUTHENT1A; otherwise it is MIFARE_AUTHENT1B.
            byte    bAuthMode = rbAUTH1A.isSelected() ? MIFARE_AUTHENT1A : MIFARE_AUTHENT1B;
            // The selected index, not the item text, becomes the key index. Items "0" to "31" map
            // to the same numbers, and index -1 (no selection) casts to byte -1.
            byte    bKeyIndex = (byte) cboKeyIndex.getSelectedIndex();
            // These zeros are never sent. A blank field returns earlier, and a filled one is
            // parsed before the call.
            byte    bSectorAddress = 0;
            byte    bBlockAddress = 0;
            // Zero-filled buffer of MAX_BLOCK_BYTES that the read call fills and that is then
            // decoded as text.
            byte[]  baBlockData = new byte[MAX_BLOCK_BYTES];

            // The sector field is checked first. A blank one shows a warning, moves focus there
            // and returns before the block field is examined.
            if (txtSectorAddressRead.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtSectorAddressRead.requestFocus();
                return;
            }

            // Block field check. It runs only after the sector field has passed.
            if (txtBlockAddressRead.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockAddressRead.requestFocus();
                return;
            }

            // The range is that of a Java byte, -128..127. "-1" is accepted and sent as -1, while
            // "128" is rejected with the format error.
            bSectorAddress = Byte.parseByte(txtSectorAddressRead.getText().trim());
            bBlockAddress = Byte.parseByte(txtBlockAddressRead.getText().trim());
            // Key index variant: bKeyIndex is the fifth argument, so reordering the combo's items
            // changes the index sent for a given label.
            iFResult = Declarations.uFrFunctions.uFrInstance.BlockInSectorRead(baBlockData, bSectorAddress, bBlockAddress, bAuthMode, bKeyIndex);

            // Success requires exactly DL_OK.
            if (iFResult == DL_OK)
            {
                // Replaces the field's whole text with the 16 decoded bytes, so nothing from an
                // earlier read remains.
                txtBlockInSectorRead.setText(new String(baBlockData));
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
            else
            {
                // Error signal. The read field keeps its previous text.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
        }
        catch (NumberFormatException NfeX)
        {
            // Covers a bad sector or block address. The finally block clears the busy flag after
            // the dialog closes.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
            return;
        }

        finally
        {
            // Function Executable Property(False!) //
            uFRApp.SetFunct(false);
        }
    }//GEN-LAST:event_btnBlockInSectorReadActionPerformed

    /**
     * Reads one block with the AKM2 call. Like AKM1, it takes the auth mode but no key index or
     * key bytes. The checks and reporting use the AKM2 read panel's fields.
     */
    private void btnBlockInSectorReadAKM2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnBlockInSectorReadAKM2ActionPerformed
    {//GEN-HEADEREND:event_btnBlockInSectorReadAKM2ActionPerformed
        // New helper object per click, used for the busy flag and the status bar.
        frmuFrAdvancedApplet uFRApp = new frmuFrAdvancedApplet();
 
        // Is Function Executable? //
        if (uFRApp.GetFunct() || uFRApp.GetLoop())
            return;

        try
        {
            // The flag is raised only after the busy check has passed, inside the try, so finally
            // always lowers what this handler raised.
            uFRApp.SetFunct(true);
            int     iFResult = 0;
            // The same shared radio pair chooses the auth mode for the AKM2 read.
            byte    bAuthMode = rbAUTH1A.isSelected() ? MIFARE_AUTHENT1A : MIFARE_AUTHENT1B;
            byte    bSectorAddress = 0;
            byte    bBlockAddress = 0;
            // Output buffer for the AKM2 read, MAX_BLOCK_BYTES zeros to start with.
            byte[]  baBlockData = new byte[MAX_BLOCK_BYTES];

            // A blank or whitespace-only sector field stops the read here.
            if (txtSectorAddressReadAKM2.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtSectorAddressReadAKM2.requestFocus();
                return;
            }

            // A blank block field stops the read here, after the sector field has passed.
            if (txtBlockAddressReadAKM2.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockAddressReadAKM2.requestFocus();
                return;
            }

            // "3" parses to 3, while "3a" throws NumberFormatException and skips the reader call.
            bSectorAddress = Byte.parseByte(txtSectorAddressReadAKM2.getText().trim());
            bBlockAddress = Byte.parseByte(txtBlockAddressReadAKM2.getText().trim());
            // Same argument order as the AKM1 read: buffer first, auth mode last.
            iFResult = Declarations.uFrFunctions.uFrInstance.BlockInSectorRead_AKM2(baBlockData, bSectorAddress, bBlockAddress, bAuthMode);

            if (iFResult == DL_OK)
            {
                // Decodes the whole 16-byte buffer with the platform default charset, trailing
                // zeros included.
                txtBlockInSectorReadAKM2.setText(new String(baBlockData));
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
            else
            {
                // Error signal. The AKM2 read field keeps its earlier text.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
        }
        catch (NumberFormatException NfeX)
        {
            // Format error for either address. The busy flag is cleared in finally.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
            return;
        }

        finally
        {
            // Function Executable Property(False!) //
            uFRApp.SetFunct(false);
        }
    }//GEN-LAST:event_btnBlockInSectorReadAKM2ActionPerformed

    /**
     * Reads one block with the PK call. Its last argument is computed by new
     * GLFunctions().PK_KEY(pnlPKKey) on each click, after both address fields have parsed.
     */
    private void btnBlockInSectorReadPKActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnBlockInSectorReadPKActionPerformed
    {//GEN-HEADEREND:event_btnBlockInSectorReadPKActionPerformed
        // New helper object per click, used for the busy flag and the status bar.
        frmuFrAdvancedApplet uFRApp = new frmuFrAdvancedApplet();
 
        // Is Function Executable? //
        if (uFRApp.GetFunct() || uFRApp.GetLoop())
            return;

        try
        {
            // Sets the busy flag; the finally below clears it on every exit from the try.
            uFRApp.SetFunct(true);
            int     iFResult = 0;
            // The auth mode comes from the same shared radio pair as in the other handlers.
            byte    bAuthMode = rbAUTH1A.isSelected() ? MIFARE_AUTHENT1A : MIFARE_AUTHENT1B;
            byte    bSectorAddress = 0;
            byte    bBlockAddress = 0;
            // Output buffer for the PK read.
            byte[]  baBlockData = new byte[MAX_BLOCK_BYTES];

            // A blank sector field stops the read before the key is computed.
            if (txtSectorAddressReadPK.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtSectorAddressReadPK.requestFocus();
                return;
            }

            // A blank block field stops the read before the key is computed.
            if (txtBlockAddressReadPK.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockAddressReadPK.requestFocus();
                return;
            }

            // An invalid sector such as "-200" throws here, before the block field is parsed.
            bSectorAddress = Byte.parseByte(txtSectorAddressReadPK.getText().trim());
            bBlockAddress = Byte.parseByte(txtBlockAddressReadPK.getText().trim());
            // PK_KEY is evaluated as an argument, only after both parses succeed. A bad address
            // therefore shows the format dialog without PK_KEY ever running.
            iFResult = Declarations.uFrFunctions.uFrInstance.BlockInSectorRead_PK(baBlockData, bSectorAddress, bBlockAddress, bAuthMode,  new GLFunctions().PK_KEY(pnlPKKey));

            // Success requires exactly DL_OK.
            if (iFResult == DL_OK)
            {
                // Shows the decoded block in the PK read field.
                txtBlockInSectorReadPK.setText(new String(baBlockData));
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
            else
            {
                // Error signal. The PK read field keeps its earlier text.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
        }
        catch (NumberFormatException NfeX)
        {
            // Format error for either address.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
            return;
        }

        finally
        {
            // Function Executable Property(False!) //
            uFRApp.SetFunct(false);
        }
    }//GEN-LAST:event_btnBlockInSectorReadPKActionPerformed

    /**
     * Writes one block with the key index variant. Unlike the reads, it checks the data field
     * first, then the sector and block fields, and only then builds the byte array and parses the
     * addresses. On success it leaves all fields unchanged.
     */
    private void btnBlockInSectorWriteActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnBlockInSectorWriteActionPerformed
    {//GEN-HEADEREND:event_btnBlockInSectorWriteActionPerformed
        // New helper object per click, used for the busy flag and the status bar.
        frmuFrAdvancedApplet uFRApp = new frmuFrAdvancedApplet();
        
        // Is Function Executable? //
        if (uFRApp.GetFunct() || uFRApp.GetLoop())
            return;

        try
        {
            // Sets the busy flag; the finally below clears it on every exit from the try.
            uFRApp.SetFunct(true);
            int     iFResult = 0;
            // Auth mode from the shared radio pair, as in every handler.
            byte    bAuthMode = rbAUTH1A.isSelected() ? MIFARE_AUTHENT1A : MIFARE_AUTHENT1B;
            byte    bSectorAddress = 0;
            byte    bBlockAddress = 0;
            // Declared without a value and assigned only after every field has passed its blank
            // check.
            byte[]  baBlockData;
            // The selected index is used as the key index. No selection yields -1 after the byte
            // cast.
            byte    bKeyIndex = (byte) cboKeyIndex.getSelectedIndex();

            // trim() is used only for this check; the bytes written come from the untrimmed text.
            // For example, "  AB" passes and is sent as two spaces, 'A', 'B' and 12 zero bytes.
            if (txtBlockInSectorWrite.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockInSectorWrite.requestFocus();
                return;
            }

            // The sector check runs after the data check, so a form with every field blank warns
            // about the data first.
            if (txtSectorAddressWrite.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtSectorAddressWrite.requestFocus();
                return;
            }

            // Block address check, the last of the three.
            if (txtBlockAddressWrite.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockAddressWrite.requestFocus();
                return;
            }

            // getBytes() uses the platform default charset, so a non-ASCII character can take more
            // than one byte. The result is zero-filled or cut to MAX_BLOCK_BYTES.
            baBlockData     = Arrays.copyOf(txtBlockInSectorWrite.getText().getBytes(), MAX_BLOCK_BYTES);
            // Parsed after the data array is built. The copy cannot throw NumberFormatException,
            // so any format dialog comes from the addresses.
            bSectorAddress  = Byte.parseByte(txtSectorAddressWrite.getText().trim());
            // A block address outside -128..127 fails here, and the write is skipped.
            bBlockAddress   = Byte.parseByte(txtBlockAddressWrite.getText().trim());
            // Only this write and the plain read pass bKeyIndex. The data array comes first and is
            // always exactly MAX_BLOCK_BYTES long.
            iFResult = Declarations.uFrFunctions.uFrInstance.BlockInSectorWrite(baBlockData, bSectorAddress, bBlockAddress, bAuthMode, bKeyIndex);

            // Success requires exactly DL_OK.
            if (iFResult == DL_OK)
            {
                // No field changes on success; the reader signal and the status bar are the only
                // feedback.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
            else
            {
                // Error signal. The data and address fields keep their values, so the same write
                // can be retried.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
        }
        catch (NumberFormatException NfeX)
        {
            // Format error for either address; nothing has been sent to the reader.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
            return;
        }

        finally
        {
            // Function Executable Property(False!) //
            uFRApp.SetFunct(false);
        }
    }//GEN-LAST:event_btnBlockInSectorWriteActionPerformed

    /**
     * Writes one block with the AKM1 call, which takes the data, both addresses and the auth mode
     * but no key argument.
     */
    private void btnBlockInSectorWriteAKM1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnBlockInSectorWriteAKM1ActionPerformed
    {//GEN-HEADEREND:event_btnBlockInSectorWriteAKM1ActionPerformed
        // New helper object per click, used for the busy flag and the status bar.
        frmuFrAdvancedApplet uFRApp = new frmuFrAdvancedApplet();
        
        // Is Function Executable? //
        if (uFRApp.GetFunct() || uFRApp.GetLoop())
            return;

        try
        {
            // Sets the busy flag; the finally below clears it on every exit from the try.
            uFRApp.SetFunct(true);
            int     iFResult = 0;
            // Auth mode from the shared radio pair.
            byte    bAuthMode = rbAUTH1A.isSelected() ? MIFARE_AUTHENT1A : MIFARE_AUTHENT1B;
            byte    bSectorAddress = 0;
            byte    bBlockAddress = 0;
            // Filled only after the three blank checks pass.
            byte[]  baBlockData;

            // Whitespace-only data counts as empty, but leading or trailing spaces around real
            // text are written.
            if (txtBlockInSectorWriteAKM1.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockInSectorWriteAKM1.requestFocus();
                return;
            }

            // The sector check follows the data check.
            if (txtSectorAddressWriteAKM1.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtSectorAddressWriteAKM1.requestFocus();
                return;
            }

            // The block check comes last.
            if (txtBlockAddressWriteAKM1.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockAddressWriteAKM1.requestFocus();
                return;
            }

            // getBytes() uses the platform default charset, and the result is zero-filled or cut to
            // MAX_BLOCK_BYTES. For example, "ABC" is sent as 'A', 'B', 'C' and 13 zero bytes, and
            // a 20-character ASCII string as its first 16 bytes.
            baBlockData     = Arrays.copyOf(txtBlockInSectorWriteAKM1.getText().getBytes(), MAX_BLOCK_BYTES);
            // A sector such as "1e2" fails here with the format dialog.
            bSectorAddress  = Byte.parseByte(txtSectorAddressWriteAKM1.getText().trim());
            // The block address is parsed last; a failure here also skips the write.
            bBlockAddress   = Byte.parseByte(txtBlockAddressWriteAKM1.getText().trim());
            // AKM1 write call: data array, both addresses and auth mode.
            iFResult = Declarations.uFrFunctions.uFrInstance.BlockInSectorWrite_AKM1(baBlockData, bSectorAddress, bBlockAddress, bAuthMode);

            // Success requires exactly DL_OK.
            if (iFResult == DL_OK)
            {
                // Success is signalled only on the reader and in the status bar.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
            else
            {
                // Error signal. The fields keep their values.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
        }
        catch (NumberFormatException NfeX)
        {
            // Format error for either address.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
            return;
        }

        finally
        {
            // Function Executable Property(False!) //
            uFRApp.SetFunct(false);
        }
    }//GEN-LAST:event_btnBlockInSectorWriteAKM1ActionPerformed

    /**
     * Writes one block with the AKM2 call, with the same arguments and checks as the AKM1 write
     * but using the AKM2 panel's fields.
     */
    private void btnBlockInSectorWriteAKM2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnBlockInSectorWriteAKM2ActionPerformed
    {//GEN-HEADEREND:event_btnBlockInSectorWriteAKM2ActionPerformed
        // New helper object per click, used for the busy flag and the status bar.
        frmuFrAdvancedApplet uFRApp = new frmuFrAdvancedApplet();
        
        // Is Function Executable? //
        if (uFRApp.GetFunct() || uFRApp.GetLoop())
            return;

        try
        {
            // Sets the busy flag; the finally below clears it on every exit from the try.
            uFRApp.SetFunct(true);
            int     iFResult = 0;
            // Auth mode from the shared radio pair.
            byte    bAuthMode = rbAUTH1A.isSelected() ? MIFARE_AUTHENT1A : MIFARE_AUTHENT1B;
            byte    bSectorAddress = 0;
            byte    bBlockAddress = 0;
            // Filled only after the three blank checks pass.
            byte[]  baBlockData;

            // Whitespace-only data is rejected with ANY_DATA.
            if (txtBlockInSectorWriteAKM2.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockInSectorWriteAKM2.requestFocus();
                return;
            }

            // The sector check follows the data check.
            if (txtSectorAddressWriteAKM2.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtSectorAddressWriteAKM2.requestFocus();
                return;
            }

            // The block check comes last.
            if (txtBlockAddressWriteAKM2.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockAddressWriteAKM2.requestFocus();
                return;
            }

            // getBytes() uses the platform default charset, and the result is zero-filled or cut to
            // MAX_BLOCK_BYTES.
            baBlockData     = Arrays.copyOf(txtBlockInSectorWriteAKM2.getText().getBytes(), MAX_BLOCK_BYTES);
            // The sector address must fit in a Java byte.
            bSectorAddress  = Byte.parseByte(txtSectorAddressWriteAKM2.getText().trim());
            // The block address must fit in a Java byte.
            bBlockAddress   = Byte.parseByte(txtBlockAddressWriteAKM2.getText().trim());
            // AKM2 write call: data array, both addresses and auth mode, with no key argument.
            iFResult = Declarations.uFrFunctions.uFrInstance.BlockInSectorWrite_AKM2(baBlockData, bSectorAddress, bBlockAddress, bAuthMode);

            // Success requires exactly DL_OK.
            if (iFResult == DL_OK)
            {
                // Success signal on the reader.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
            else
            {
                // Error signal. The fields keep their values.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
        }
        catch (NumberFormatException NfeX)
        {
            // Format error for either address.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
            return;
        }

        finally
        {
            // Function Executable Property(False!) //
            uFRApp.SetFunct(false);
        }
    }//GEN-LAST:event_btnBlockInSectorWriteAKM2ActionPerformed

    /**
     * Writes one block with the PK call. The last argument is computed by new
     * GLFunctions().PK_KEY(pnlPKKey) at the moment of the call, after the data has been copied and
     * both addresses have parsed.
     */
    private void btnBlockInSectorWritePKActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnBlockInSectorWritePKActionPerformed
    {//GEN-HEADEREND:event_btnBlockInSectorWritePKActionPerformed
        // New helper object per click, used for the busy flag and the status bar.
        frmuFrAdvancedApplet uFRApp = new frmuFrAdvancedApplet();
        
        // Is Function Executable? //
        if (uFRApp.GetFunct() || uFRApp.GetLoop())
            return;

        try
        {
            // Sets the busy flag; the finally below clears it on every exit from the try.
            uFRApp.SetFunct(true);
            int     iFResult = 0;
            // Auth mode from the shared radio pair.
            byte    bAuthMode = rbAUTH1A.isSelected() ? MIFARE_AUTHENT1A : MIFARE_AUTHENT1B;
            byte    bSectorAddress = 0;
            byte    bBlockAddress = 0;
            // Filled only after the three blank checks pass.
            byte[]  baBlockData;

            // Whitespace-only data is rejected before the key is computed.
            if (txtBlockInSectorWritePK.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockInSectorWritePK.requestFocus();
                return;
            }

            // The sector check follows the data check.
            if (txtSectorAddressWritePK.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtSectorAddressWritePK.requestFocus();
                return;
            }

            // The block check comes last.
            if (txtBlockAddressWritePK.getText().trim().isEmpty())
            {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtBlockAddressWritePK.requestFocus();
                return;
            }

            // getBytes() uses the platform default charset, and the result is zero-filled or cut to
            // MAX_BLOCK_BYTES.
            baBlockData     = Arrays.copyOf(txtBlockInSectorWritePK.getText().getBytes(), MAX_BLOCK_BYTES);
            // An invalid sector stops the write here, before PK_KEY runs.
            bSectorAddress  = Byte.parseByte(txtSectorAddressWritePK.getText().trim());
            // An invalid block address likewise stops the write before PK_KEY runs.
            bBlockAddress   = Byte.parseByte(txtBlockAddressWritePK.getText().trim());
            // The PK write passes the 16-byte data, both addresses, the auth mode and the value
            // PK_KEY returns for pnlPKKey.
            iFResult = Declarations.uFrFunctions.uFrInstance.BlockInSectorWrite_PK(baBlockData, bSectorAddress, bBlockAddress, bAuthMode, new GLFunctions().PK_KEY(pnlPKKey));

            // Success requires exactly DL_OK.
            if (iFResult == DL_OK)
            {
                // Success signal on the reader.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_OK, FUNCT_SOUND_OK);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
            else
            {
                // Error signal. The fields keep their values.
                Declarations.uFrFunctions.uFrInstance.ReaderUISignal(FUNCT_LIGHT_ERROR, FUNCT_SOUND_ERROR);
                uFRApp.SetStatusBar(txtFErrorCode, txtFErrorExplain, iFResult);
            }
        }
        catch (NumberFormatException NfeX)
        {
            // Format error for either address.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
            return;
        }

        finally
        {
            // Function Executable Property(False!) //
            uFRApp.SetFunct(false);
        }
    }//GEN-LAST:event_btnBlockInSectorWritePKActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnBlockInSectorRead;
    private javax.swing.JButton btnBlockInSectorReadAKM1;
    private javax.swing.JButton btnBlockInSectorReadAKM2;
    private javax.swing.JButton btnBlockInSectorReadPK;
    private javax.swing.JButton btnBlockInSectorWrite;
    private javax.swing.JButton btnBlockInSectorWriteAKM1;
    private javax.swing.JButton btnBlockInSectorWriteAKM2;
    private javax.swing.JButton btnBlockInSectorWritePK;
    /**
     * Raw-typed JComboBox. The handlers read only getSelectedIndex(), so the item strings
     * themselves are never parsed.
     */
    private javax.swing.JComboBox cboKeyIndex;
    private javax.swing.JLabel lblBlockAddressRead;
    private javax.swing.JLabel lblBlockAddressReadAKM1;
    private javax.swing.JLabel lblBlockAddressReadAKM2;
    private javax.swing.JLabel lblBlockAddressReadPK;
    private javax.swing.JLabel lblBlockAddressWrite;
    private javax.swing.JLabel lblBlockAddressWriteAKM1;
    private javax.swing.JLabel lblBlockAddressWriteAKM2;
    private javax.swing.JLabel lblBlockAddressWritePK;
    private javax.swing.JLabel lblBlockInSectorRead;
    private javax.swing.JLabel lblBlockInSectorReadAKM1;
    private javax.swing.JLabel lblBlockInSectorReadAKM2;
    private javax.swing.JLabel lblBlockInSectorReadData;
    private javax.swing.JLabel lblBlockInSectorReadDataAKM1;
    private javax.swing.JLabel lblBlockInSectorReadDataAKM2;
    private javax.swing.JLabel lblBlockInSectorReadDataPK;
    private javax.swing.JLabel lblBlockInSectorReadPK;
    private javax.swing.JLabel lblBlockInSectorWrite;
    private javax.swing.JLabel lblBlockInSectorWriteAKM1;
    private javax.swing.JLabel lblBlockInSectorWriteAKM2;
    private javax.swing.JLabel lblBlockInSectorWriteData;
    private javax.swing.JLabel lblBlockInSectorWriteDataAKM1;
    private javax.swing.JLabel lblBlockInSectorWriteDataAKM2;
    private javax.swing.JLabel lblBlockInSectorWriteDataPK;
    private javax.swing.JLabel lblBlockInSectorWritePK;
    private javax.swing.JLabel lblKeyIndex;
    private javax.swing.JLabel lblPKKey;
    private javax.swing.JLabel lblSectorAddressRead;
    private javax.swing.JLabel lblSectorAddressReadAKM1;
    private javax.swing.JLabel lblSectorAddressReadAKM2;
    private javax.swing.JLabel lblSectorAddressReadPK;
    private javax.swing.JLabel lblSectorAddressWrite;
    private javax.swing.JLabel lblSectorAddressWriteAKM1;
    private javax.swing.JLabel lblSectorAddressWriteAKM2;
    private javax.swing.JLabel lblSectorAddressWritePK;
    private javax.swing.JPanel pnlBlockInSectorRead;
    private javax.swing.JPanel pnlBlockInSectorReadAKM1;
    private javax.swing.JPanel pnlBlockInSectorReadAKM2;
    private javax.swing.JPanel pnlBlockInSectorReadPK;
    private javax.swing.JPanel pnlBlockInSectorWrite;
    private javax.swing.JPanel pnlBlockInSectorWriteAKM1;
    private javax.swing.JPanel pnlBlockInSectorWriteAKM2;
    private javax.swing.JPanel pnlBlockInSectorWritePK;
    /**
     * Passed by both PK handlers to GLFunctions().PK_KEY, and extended by CreatePKBox in the
     * constructor.
     */
    private javax.swing.JPanel pnlPKKey;
    /**
     * Read by all eight handlers to choose between MIFARE_AUTHENT1A and MIFARE_AUTHENT1B.
     */
    private javax.swing.JRadioButton rbAUTH1A;
    private javax.swing.JRadioButton rbAUTH1B;
    /**
     * Keeps exactly one of the two auth mode buttons selected.
     */
    private javax.swing.ButtonGroup btngAUTH1AB;
    private javax.swing.JPanel tabBlockInSectorRead;
    /**
     * Holds the read tab at index 0 and the write tab at index 1.
     */
    private javax.swing.JTabbedPane tabBlockInSectorReadWrite;
    private javax.swing.JPanel tabBlockInSectorWrite;
    private javax.swing.JTextField txtBlockAddressRead;
    private javax.swing.JTextField txtBlockAddressReadAKM1;
    private javax.swing.JTextField txtBlockAddressReadAKM2;
    private javax.swing.JTextField txtBlockAddressReadPK;
    private javax.swing.JTextField txtBlockAddressWrite;
    private javax.swing.JTextField txtBlockAddressWriteAKM1;
    private javax.swing.JTextField txtBlockAddressWriteAKM2;
    private javax.swing.JTextField txtBlockAddressWritePK;
    /**
     * Output of the plain read, set only on a DL_OK result.
     */
    private javax.swing.JTextField txtBlockInSectorRead;
    private javax.swing.JTextField txtBlockInSectorReadAKM1;
    private javax.swing.JTextField txtBlockInSectorReadAKM2;
    private javax.swing.JTextField txtBlockInSectorReadPK;
    /**
     * Input for the plain write. Its text is encoded, then padded or cut to MAX_BLOCK_BYTES.
     */
    private javax.swing.JTextField txtBlockInSectorWrite;
    private javax.swing.JTextField txtBlockInSectorWriteAKM1;
    private javax.swing.JTextField txtBlockInSectorWriteAKM2;
    private javax.swing.JTextField txtBlockInSectorWritePK;
    /**
     * Passed to SetStatusBar by every handler that reaches a reader call.
     */
    private javax.swing.JTextField txtFErrorCode;
    /**
     * Passed to SetStatusBar alongside txtFErrorCode.
     */
    private javax.swing.JTextField txtFErrorExplain;
    /**
     * Caption field that no handler updates.
     */
    private javax.swing.JTextField txtFunctionStatus;
    /**
     * Sector input for the plain read, parsed with Byte.parseByte after trim().
     */
    private javax.swing.JTextField txtSectorAddressRead;
    private javax.swing.JTextField txtSectorAddressReadAKM1;
    private javax.swing.JTextField txtSectorAddressReadAKM2;
    private javax.swing.JTextField txtSectorAddressReadPK;
    private javax.swing.JTextField txtSectorAddressWrite;
    private javax.swing.JTextField txtSectorAddressWriteAKM1;
    private javax.swing.JTextField txtSectorAddressWriteAKM2;
    private javax.swing.JTextField txtSectorAddressWritePK;
    // End of variables declaration//GEN-END:variables
}
