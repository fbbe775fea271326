/*
 * Builds a Swing internal frame for incrementing or decrementing a value block on a card through
 * the UFRInstance reader interface, with four ways to authenticate for each of the two operations.
 * A shared header holds the AUTH 1A/1B choice, the key index combo and the panel handed to GL for
 * the PK key, and each of the eight button handlers reads that header plus its own three text
 * fields. Every handler takes the same path: ignore the press if frmMain.functionOn is set, call
 * frmMain.ReaderOff, give up if frmMain.thread_start is set, reject blank fields, parse, call one
 * UFRInstance method, signal the reader and pass the code to GL.ERRORS_CODE with the status-bar
 * labels. A finally block calls frmMain.ReaderOn and clears frmMain.functionOn, so each ReaderOff
 * a handler makes is matched by a ReaderOn, and the shared result field keeps only the latest
 * call's code.
 */
package fenlatix;

import javax.swing.JOptionPane;

import static fenlatix.UFRCoderWrapper.UFRCoderDeclaration.UFRInstance;

/**
 * An internal frame, so it is placed inside a desktop pane rather than opened as a window of its
 * own; initComponents only builds widgets, and all behaviour sits in the activation hook and the
 * eight button handlers further down.
 */
public class frmValueBlockInSectorIncrDecr extends javax.swing.JInternalFrame {

    /**
     * Field initializers run before this body, so GL and result already exist when initComponents
     * wires listeners that will later use them.
     */
    public frmValueBlockInSectorIncrDecr() {
        // Must run before any handler can fire, because every widget field is null until
        // initComponents assigns it and each handler reads those fields straight away.
        initComponents();
    }
    
    /**
     * One Global instance per frame, used in three ways here: CreateKey on activation, PK_KEY in
     * the two PK handlers, and ERRORS_CODE after every reader call.
     */
    Global GL = new Global();
    
    /**
     * Shared by all eight handlers; each press overwrites it with the code returned by its
     * UFRInstance call, and only the comparison with DL_OK in that same handler reads it back.
     */
    int result = 0;
    /**
     * Sent together with RES_SOUND_OK to ReaderUISignal in the success branch of every handler;
     * both are 4.
     */
    static final int RES_LIGHT_OK = 4;
    /**
     * Paired with RES_LIGHT_OK; having a separate constant lets the light and sound values for
     * success be changed apart.
     */
    static final int RES_SOUND_OK = 4;
    /**
     * Sent together with ERR_SOUND to ReaderUISignal whenever the returned code is anything other
     * than DL_OK; both are 2.
     */
    static final int ERR_LIGHT    = 2;
    /**
     * Paired with ERR_LIGHT in the failure branch of every handler.
     */
    static final int ERR_SOUND    = 2;
    /**
     * The only code treated as success: a handler compares result with it, and any other value,
     * negative or positive, takes the error branch.
     */
    static final int DL_OK        = 0;
    /**
     * 0x60 is 96, inside the signed byte range, so the (byte) cast in the handlers keeps 96; used
     * whenever rbAUTH1A is selected.
     */
    static final int AUTH1A       = 0x60;
    /**
     * 0x61 is 97; used in the else branch, so it is sent whenever rbAUTH1A is not selected.
     */
    static final int AUTH1B       = 0x61;
    static final int MAX_BYTES    = 752;
    
    //-------------------Messages---------------------------------------------
    static final String ANY_DATA = "You must enter any data !";
    /**
     * Shown from each handler's catch block when any of the three numeric fields fails to parse;
     * ANY_DATA above is shown instead when the value field is blank.
     */
    static final String APPROPRIATE_FORMAT = "You must enter the appropriate format !";
    //---------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Holds the AUTH 1A and AUTH 1B radio buttons so that selecting one clears the other;
        // handlers only test rbAUTH1A and treat every other state as 1B.
        btngAUTH1AB = new javax.swing.ButtonGroup();
        // Header strip shared by every tab; handlers read its radio buttons and combo, and the
        // frame passes the panel itself to GL.CreateKey and GL.PK_KEY.
        pnlHeader = new javax.swing.JPanel();
        rbAUTH1A = new javax.swing.JRadioButton();
        rbAUTH1B = new javax.swing.JRadioButton();
        lblKeyIndex = new javax.swing.JLabel();
        // Key index combo; read only by the two handlers without a suffix, the AKM1, AKM2 and PK
        // handlers never look at it.
        cboKeyIndex = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        // Status bar along the bottom of the frame; its code and explanation labels are handed to
        // GL.ERRORS_CODE after each reader call.
        stbFunction = new javax.swing.JPanel();
        lblFunctionError = new javax.swing.JLabel();
        lblFunction_explain = new javax.swing.JLabel();
        lblFunction_code = new javax.swing.JLabel();
        // Two tabs, increment and decrement, each holding four panels laid out as a two-by-two
        // grid.
        pgValueBlockInSectorIncrDecr = new javax.swing.JTabbedPane();
        // Increment tab; its four panels differ only in which UFRInstance increment method their
        // button calls and what key material goes with it.
        tabValueBlockInSectorIncrement = new javax.swing.JPanel();
        // Panel for the increment that authenticates with the key index chosen in the header
        // combo.
        pnlVBISIncrement = new javax.swing.JPanel();
        txtVBISIncrementValue = new javax.swing.JTextField();
        txtVBISIncrSectorAddress = new javax.swing.JTextField();
        txtVBISIncrBlockAddress = new javax.swing.JTextField();
        btnVBISIncrement = new javax.swing.JToggleButton();
        lblVBISIncrement = new javax.swing.JLabel();
        lblVBISIncrementValue = new javax.swing.JLabel();
        lblVBISIncrSectorAddress = new javax.swing.JLabel();
        lblVBISIncrBlockAddress = new javax.swing.JLabel();
        // Panel for the AKM1 increment, whose handler passes only value, sector, block and auth
        // mode.
        pnlVBISIncrementAKM1 = new javax.swing.JPanel();
        txtVBISIncrementValueAKM1 = new javax.swing.JTextField();
        txtVBISIncrSectorAddressAKM1 = new javax.swing.JTextField();
        txtVBISIncrBlockAddressAKM1 = new javax.swing.JTextField();
        btnVBISIncrementAKM1 = new javax.swing.JToggleButton();
        lblVBISIncrementAKM1 = new javax.swing.JLabel();
        lblVBISIncrementValueAKM1 = new javax.swing.JLabel();
        lblVBISIncrSectorAddressAKM1 = new javax.swing.JLabel();
        lblVBISIncrBlockAddressAKM1 = new javax.swing.JLabel();
        // Panel for the AKM2 increment; same fields as AKM1, different UFRInstance method.
        pnlVBISIncrementAKM2 = new javax.swing.JPanel();
        txtVBISIncrementValueAKM2 = new javax.swing.JTextField();
        txtVBISIncrSectorAddressAKM2 = new javax.swing.JTextField();
        txtVBISIncrBlockAddressAKM2 = new javax.swing.JTextField();
        btnVBISIncrementAKM2 = new javax.swing.JToggleButton();
        lblVBISIncrementAKM2 = new javax.swing.JLabel();
        lblVBISIncrementValueAKM2 = new javax.swing.JLabel();
        lblVBISIncrSectorAddressAKM2 = new javax.swing.JLabel();
        lblVBISIncrBlockAddressAKM2 = new javax.swing.JLabel();
        // Panel for the PK increment, whose handler adds GL.PK_KEY(pnlHeader) as the last
        // argument.
        pnlVBISIncrementPK = new javax.swing.JPanel();
        txtVBISIncrementValuePK = new javax.swing.JTextField();
        txtVBISIncrSectorAddressPK = new javax.swing.JTextField();
        txtVBISIncrBlockAddressPK = new javax.swing.JTextField();
        btnVBISIncrementPK = new javax.swing.JToggleButton();
        lblVBISIncrementPK = new javax.swing.JLabel();
        lblVBISIncrementValuePK = new javax.swing.JLabel();
        lblVBISIncrSectorAddressPK = new javax.swing.JLabel();
        lblVBISIncrBlockAddressPK = new javax.swing.JLabel();
        // Decrement tab, built exactly like the increment tab with decrement handlers behind its
        // buttons.
        tabValueBlockInSectorDecrement = new javax.swing.JPanel();
        // Panel for the decrement that uses the header's key index.
        pnlVBISDecrement = new javax.swing.JPanel();
        txtVBISDecrementValue = new javax.swing.JTextField();
        txtVBISDecrSectorAddress = new javax.swing.JTextField();
        txtVBISDecrBlockAddress = new javax.swing.JTextField();
        btnVBISDecrement = new javax.swing.JToggleButton();
        lblVBISDecrement = new javax.swing.JLabel();
        lblVBISDecrementValue = new javax.swing.JLabel();
        lblVBISDecrSectorAddress = new javax.swing.JLabel();
        lblVBISDecrBlockAddress = new javax.swing.JLabel();
        // Panel for the AKM1 decrement.
        pnlVBISDecrementAKM1 = new javax.swing.JPanel();
        txtVBISDecrementValueAKM1 = new javax.swing.JTextField();
        txtVBISDecrSectorAddressAKM1 = new javax.swing.JTextField();
        txtVBISDecrBlockAddressAKM1 = new javax.swing.JTextField();
        btnVBISDecrementAKM1 = new javax.swing.JToggleButton();
        lblVBISDecrement1 = new javax.swing.JLabel();
        lblVBISDecrementValueAKM1 = new javax.swing.JLabel();
        lblVBISDecrSectorAddressAKM1 = new javax.swing.JLabel();
        lblVBISDecrBlockAddressAKM1 = new javax.swing.JLabel();
        // Panel for the AKM2 decrement.
        pnlVBISDecrementAKM2 = new javax.swing.JPanel();
        txtVBISDecrementValueAKM2 = new javax.swing.JTextField();
        txtVBISDecrSectorAddressAKM2 = new javax.swing.JTextField();
        txtVBISDecrBlockAddressAKM2 = new javax.swing.JTextField();
        btnVBISDecrementAKM2 = new javax.swing.JToggleButton();
        lblVBISDecrementAKM2 = new javax.swing.JLabel();
        lblVBISDecrementValueAKM2 = new javax.swing.JLabel();
        lblVBISDecrSectorAddressAKM2 = new javax.swing.JLabel();
        lblVBISDecrBlockAddressAKM2 = new javax.swing.JLabel();
        // Panel for the PK decrement, which like its increment twin reads the key through
        // GL.PK_KEY(pnlHeader).
        pnlVBISDecrementPK = new javax.swing.JPanel();
        txtVBISDecrementValuePK = new javax.swing.JTextField();
        txtVBISDecrSectorAddressPK = new javax.swing.JTextField();
        txtVBISDecrBlockAddressPK = new javax.swing.JTextField();
        btnVBISDecrementPK = new javax.swing.JToggleButton();
        lblVBISDecrementPK = new javax.swing.JLabel();
        lblVBISDecrementValuePk = new javax.swing.JLabel();
        lblVBISDecrSectorAddressPK = new javax.swing.JLabel();
        lblVBISDecrBlockAddressPK = new javax.swing.JLabel();

        // Thin black border around the whole frame, matching the line borders used on the header
        // and labels.
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        setTitle("frmValueBlockInSectorIncrDecr");
        setName("frmValueBlockInSectorIncrDecr"); // NOI18N
        // Preferred size 555 by 385; pack at the end of initComponents weighs this against the
        // layouts' own preferred sizes.
        setPreferredSize(new java.awt.Dimension(555, 385));
        // Anonymous listener with six empty callbacks; only activation is routed to code in this
        // class.
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
            }
            // Fires on every activation, including each time the user clicks back into the frame,
            // not just the first opening.
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
                // Delegates so the work lives in a named method outside the generated block.
                formInternalFrameActivated(evt);
            }
            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
            }
        });

        pnlHeader.setBackground(new java.awt.Color(255, 255, 255));
        pnlHeader.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // White background keeps the radio buttons blending with the white header panel.
        rbAUTH1A.setBackground(new java.awt.Color(255, 255, 255));
        // Joining the group must happen for both buttons; a button outside it could be selected
        // alongside the other.
        btngAUTH1AB.add(rbAUTH1A);
        rbAUTH1A.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        // Pre-selected, so a user who never touches the radios gets AUTH1A (0x60) sent by every
        // handler.
        rbAUTH1A.setSelected(true);
        rbAUTH1A.setText("AUTH 1A");
        rbAUTH1A.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        rbAUTH1B.setBackground(new java.awt.Color(255, 255, 255));
        // Second member of the same group, so at most one of the two is selected at any time.
        btngAUTH1AB.add(rbAUTH1B);
        rbAUTH1B.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        // Label only; the handlers never compare against this text, only against
        // rbAUTH1A.isSelected().
        rbAUTH1B.setText("AUTH 1B");
        rbAUTH1B.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        lblKeyIndex.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblKeyIndex.setText("Key Index");

        // Thirty-two entries "0" to "31" in order, so the selected index equals the shown number,
        // e.g. picking "7" yields index 7; DefaultComboBoxModel selects the first entry, so index
        // 0 is the default.
        cboKeyIndex.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        // Hand cursor just signals the combo is clickable; it has no listener of its own.
        cboKeyIndex.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        // Caption placed last in the header row, ahead of the wide gap that closes the horizontal
        // group.
        jLabel1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        // Text only; no handler reads this label.
        jLabel1.setText("PK");

        javax.swing.GroupLayout pnlHeaderLayout = new javax.swing.GroupLayout(pnlHeader);
        pnlHeader.setLayout(pnlHeaderLayout);
        // Left-to-right row: 1A, 1B, "Key Index", the combo, "PK", then a container gap of at
        // least 272 pixels that can grow to fill the header.
        pnlHeaderLayout.setHorizontalGroup(
            pnlHeaderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlHeaderLayout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addComponent(rbAUTH1A)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(rbAUTH1B)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblKeyIndex)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cboKeyIndex, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1)
                .addContainerGap(272, Short.MAX_VALUE))
        );
        // All header items share one baseline so the radio text, labels and combo text line up.
        pnlHeaderLayout.setVerticalGroup(
            pnlHeaderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlHeaderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(rbAUTH1A)
                .addComponent(rbAUTH1B)
                .addComponent(lblKeyIndex)
                .addComponent(cboKeyIndex, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel1))
        );

        // Grey background and etched border mark the bottom strip off from the tabs.
        stbFunction.setBackground(new java.awt.Color(187, 185, 185));
        stbFunction.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Height 21 keeps the status bar to one line of text at its preferred size.
        stbFunction.setPreferredSize(new java.awt.Dimension(553, 21));

        // Fixed caption "Function Error:"; only the two labels after it change after a reader
        // call.
        lblFunctionError.setBackground(new java.awt.Color(153, 153, 153));
        lblFunctionError.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblFunctionError.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFunctionError.setText("Function Error:");
        lblFunctionError.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Explanation label starts empty and is one of the two labels handed to GL.ERRORS_CODE by
        // every handler.
        lblFunction_explain.setBackground(new java.awt.Color(153, 153, 153));
        lblFunction_explain.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblFunction_explain.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFunction_explain.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Code label starts empty and is the other label handed to GL.ERRORS_CODE.
        lblFunction_code.setBackground(new java.awt.Color(153, 153, 153));
        lblFunction_code.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblFunction_code.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFunction_code.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        javax.swing.GroupLayout stbFunctionLayout = new javax.swing.GroupLayout(stbFunction);
        stbFunction.setLayout(stbFunctionLayout);
        // Widths: caption 94 and code 50 stay fixed, while the explanation starts at 393 and takes
        // any extra width.
        stbFunctionLayout.setHorizontalGroup(
            stbFunctionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stbFunctionLayout.createSequentialGroup()
                .addComponent(lblFunctionError, javax.swing.GroupLayout.PREFERRED_SIZE, 94, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblFunction_code, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblFunction_explain, javax.swing.GroupLayout.DEFAULT_SIZE, 393, Short.MAX_VALUE))
        );
        // All three labels stretch vertically to the bar's height, with 17 as the preferred height
        // for the two value labels.
        stbFunctionLayout.setVerticalGroup(
            stbFunctionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblFunctionError, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(lblFunction_explain, javax.swing.GroupLayout.DEFAULT_SIZE, 17, Short.MAX_VALUE)
            .addComponent(lblFunction_code, javax.swing.GroupLayout.DEFAULT_SIZE, 17, Short.MAX_VALUE)
        );

        // Bold Verdana 11 for the tab titles.
        pgValueBlockInSectorIncrDecr.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N

        tabValueBlockInSectorIncrement.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N

        // Etched border groups the heading, value row and address rows of one operation; all eight
        // panels repeat this same pattern.
        pnlVBISIncrement.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // Value fields use size 10 while the address fields below use 11, giving long values more
        // room in the same width.
        txtVBISIncrementValue.setFont(new java.awt.Font("Verdana", 1, 10)); // NOI18N
        txtVBISIncrementValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrementValue.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Sector field; its text must parse with Byte.parseByte, so only -128 to 127 is accepted.
        txtVBISIncrSectorAddress.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISIncrSectorAddress.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrSectorAddress.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Block field; parsed the same way as the sector field, so "128" and above end in the
        // format dialog.
        txtVBISIncrBlockAddress.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISIncrBlockAddress.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrBlockAddress.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // A toggle button rather than a plain one; the listener below fires on every click
        // whatever its selected state.
        btnVBISIncrement.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        btnVBISIncrement.setText("Increment");
        // Routes clicks to btnVBISIncrementActionPerformed, the key-index increment.
        btnVBISIncrement.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVBISIncrementActionPerformed(evt);
            }
        });

        // Grey heading bar across the top of the panel.
        lblVBISIncrement.setBackground(new java.awt.Color(153, 153, 153));
        lblVBISIncrement.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblVBISIncrement.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblVBISIncrement.setText("ValueBlockInSector Increment");
        lblVBISIncrement.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // JLabel is not opaque by default, and without this call its grey background would not be
        // painted.
        lblVBISIncrement.setOpaque(true);

        lblVBISIncrementValue.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        // Caption for the increment amount, which is parsed with Integer.parseInt.
        lblVBISIncrementValue.setText("Increment Value");

        lblVBISIncrSectorAddress.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISIncrSectorAddress.setText("Sector Address");

        lblVBISIncrBlockAddress.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISIncrBlockAddress.setText("Block Address");

        // Each panel gets its own GroupLayout instance because a GroupLayout is bound to the one
        // container it was created for.
        javax.swing.GroupLayout pnlVBISIncrementLayout = new javax.swing.GroupLayout(pnlVBISIncrement);
        pnlVBISIncrement.setLayout(pnlVBISIncrementLayout);
        // Heading spans the full width, at least 250; the sector and block fields are fixed at 22
        // wide, beside them the button, with the value row underneath spanning both.
        pnlVBISIncrementLayout.setHorizontalGroup(
            pnlVBISIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblVBISIncrement, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
            .addGroup(pnlVBISIncrementLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlVBISIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(pnlVBISIncrementLayout.createSequentialGroup()
                        .addGroup(pnlVBISIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(pnlVBISIncrementLayout.createSequentialGroup()
                                .addComponent(lblVBISIncrSectorAddress)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtVBISIncrSectorAddress, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlVBISIncrementLayout.createSequentialGroup()
                                .addComponent(lblVBISIncrBlockAddress)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(txtVBISIncrBlockAddress, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnVBISIncrement, javax.swing.GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE))
                    .addGroup(pnlVBISIncrementLayout.createSequentialGroup()
                        .addComponent(lblVBISIncrementValue)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtVBISIncrementValue)))
                .addContainerGap())
        );
        // Vertical order: heading, value row, then the two address rows stacked beside a button
        // that can grow to their combined height, 48 preferred.
        pnlVBISIncrementLayout.setVerticalGroup(
            pnlVBISIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlVBISIncrementLayout.createSequentialGroup()
                .addComponent(lblVBISIncrement)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblVBISIncrementValue)
                    .addComponent(txtVBISIncrementValue, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlVBISIncrementLayout.createSequentialGroup()
                        .addGroup(pnlVBISIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISIncrSectorAddress)
                            .addComponent(txtVBISIncrSectorAddress, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlVBISIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISIncrBlockAddress)
                            .addComponent(txtVBISIncrBlockAddress, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnVBISIncrement, javax.swing.GroupLayout.DEFAULT_SIZE, 48, Short.MAX_VALUE))
                .addContainerGap())
        );

        // AKM1 increment panel, same layout as the key-index one.
        pnlVBISIncrementAKM1.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // Value field of the AKM1 increment, checked for blank and parsed as int by its handler.
        txtVBISIncrementValueAKM1.setFont(new java.awt.Font("Verdana", 1, 10)); // NOI18N
        txtVBISIncrementValueAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrementValueAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Sector field of the AKM1 increment; byte range applies.
        txtVBISIncrSectorAddressAKM1.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISIncrSectorAddressAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrSectorAddressAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Block field of the AKM1 increment; byte range applies.
        txtVBISIncrBlockAddressAKM1.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISIncrBlockAddressAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrBlockAddressAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Button for the AKM1 increment.
        btnVBISIncrementAKM1.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        btnVBISIncrementAKM1.setText("Increment");
        // Routes clicks to btnVBISIncrementAKM1ActionPerformed.
        btnVBISIncrementAKM1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVBISIncrementAKM1ActionPerformed(evt);
            }
        });

        // Heading of the AKM1 increment panel.
        lblVBISIncrementAKM1.setBackground(new java.awt.Color(153, 153, 153));
        lblVBISIncrementAKM1.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblVBISIncrementAKM1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblVBISIncrementAKM1.setText("ValueBlockInSectorIncrement AKM1");
        lblVBISIncrementAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Opaque so the grey background shows, as with every heading.
        lblVBISIncrementAKM1.setOpaque(true);

        // Caption of the AKM1 increment value field.
        lblVBISIncrementValueAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISIncrementValueAKM1.setText("Increment Value");

        // Caption of the AKM1 sector field.
        lblVBISIncrSectorAddressAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISIncrSectorAddressAKM1.setText("Sector Address");

        // Caption of the AKM1 block field.
        lblVBISIncrBlockAddressAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISIncrBlockAddressAKM1.setText("Block Address");

        // Layout of the AKM1 increment panel, identical in structure to the key-index panel's.
        javax.swing.GroupLayout pnlVBISIncrementAKM1Layout = new javax.swing.GroupLayout(pnlVBISIncrementAKM1);
        pnlVBISIncrementAKM1.setLayout(pnlVBISIncrementAKM1Layout);
        // Horizontal arrangement matching the key-index panel: 250 minimum heading, 22-wide
        // address fields, stretchable button.
        pnlVBISIncrementAKM1Layout.setHorizontalGroup(
            pnlVBISIncrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblVBISIncrementAKM1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
            .addGroup(pnlVBISIncrementAKM1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlVBISIncrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(pnlVBISIncrementAKM1Layout.createSequentialGroup()
                        .addGroup(pnlVBISIncrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(pnlVBISIncrementAKM1Layout.createSequentialGroup()
                                .addComponent(lblVBISIncrSectorAddressAKM1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtVBISIncrSectorAddressAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlVBISIncrementAKM1Layout.createSequentialGroup()
                                .addComponent(lblVBISIncrBlockAddressAKM1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(txtVBISIncrBlockAddressAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnVBISIncrementAKM1, javax.swing.GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE))
                    .addGroup(pnlVBISIncrementAKM1Layout.createSequentialGroup()
                        .addComponent(lblVBISIncrementValueAKM1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtVBISIncrementValueAKM1)))
                .addContainerGap())
        );
        // Vertical arrangement matching the key-index panel.
        pnlVBISIncrementAKM1Layout.setVerticalGroup(
            pnlVBISIncrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlVBISIncrementAKM1Layout.createSequentialGroup()
                .addComponent(lblVBISIncrementAKM1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISIncrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblVBISIncrementValueAKM1)
                    .addComponent(txtVBISIncrementValueAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISIncrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlVBISIncrementAKM1Layout.createSequentialGroup()
                        .addGroup(pnlVBISIncrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISIncrSectorAddressAKM1)
                            .addComponent(txtVBISIncrSectorAddressAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlVBISIncrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISIncrBlockAddressAKM1)
                            .addComponent(txtVBISIncrBlockAddressAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnVBISIncrementAKM1, javax.swing.GroupLayout.DEFAULT_SIZE, 48, Short.MAX_VALUE))
                .addContainerGap())
        );

        // AKM2 increment panel, same layout again.
        pnlVBISIncrementAKM2.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // Value field of the AKM2 increment.
        txtVBISIncrementValueAKM2.setFont(new java.awt.Font("Verdana", 1, 10)); // NOI18N
        txtVBISIncrementValueAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrementValueAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Sector field of the AKM2 increment.
        txtVBISIncrSectorAddressAKM2.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISIncrSectorAddressAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrSectorAddressAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Block field of the AKM2 increment.
        txtVBISIncrBlockAddressAKM2.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISIncrBlockAddressAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrBlockAddressAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Button for the AKM2 increment.
        btnVBISIncrementAKM2.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        btnVBISIncrementAKM2.setText("Increment");
        // Routes clicks to btnVBISIncrementAKM2ActionPerformed.
        btnVBISIncrementAKM2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVBISIncrementAKM2ActionPerformed(evt);
            }
        });

        // Heading of the AKM2 increment panel.
        lblVBISIncrementAKM2.setBackground(new java.awt.Color(153, 153, 153));
        lblVBISIncrementAKM2.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblVBISIncrementAKM2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblVBISIncrementAKM2.setText("ValueBlockInSectorIncrement AKM2");
        lblVBISIncrementAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Opaque so the heading colour is drawn.
        lblVBISIncrementAKM2.setOpaque(true);

        // Caption of the AKM2 value field.
        lblVBISIncrementValueAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISIncrementValueAKM2.setText("Increment Value");

        // Caption of the AKM2 sector field.
        lblVBISIncrSectorAddressAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISIncrSectorAddressAKM2.setText("Sector Address");

        // Caption of the AKM2 block field.
        lblVBISIncrBlockAddressAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISIncrBlockAddressAKM2.setText("Block Address");

        // Layout of the AKM2 increment panel.
        javax.swing.GroupLayout pnlVBISIncrementAKM2Layout = new javax.swing.GroupLayout(pnlVBISIncrementAKM2);
        pnlVBISIncrementAKM2.setLayout(pnlVBISIncrementAKM2Layout);
        // Same horizontal groups as the other increment panels.
        pnlVBISIncrementAKM2Layout.setHorizontalGroup(
            pnlVBISIncrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblVBISIncrementAKM2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
            .addGroup(pnlVBISIncrementAKM2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlVBISIncrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(pnlVBISIncrementAKM2Layout.createSequentialGroup()
                        .addGroup(pnlVBISIncrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(pnlVBISIncrementAKM2Layout.createSequentialGroup()
                                .addComponent(lblVBISIncrSectorAddressAKM2)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtVBISIncrSectorAddressAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlVBISIncrementAKM2Layout.createSequentialGroup()
                                .addComponent(lblVBISIncrBlockAddressAKM2)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(txtVBISIncrBlockAddressAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnVBISIncrementAKM2, javax.swing.GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE))
                    .addGroup(pnlVBISIncrementAKM2Layout.createSequentialGroup()
                        .addComponent(lblVBISIncrementValueAKM2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtVBISIncrementValueAKM2)))
                .addContainerGap())
        );
        // Same vertical groups as the other increment panels.
        pnlVBISIncrementAKM2Layout.setVerticalGroup(
            pnlVBISIncrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlVBISIncrementAKM2Layout.createSequentialGroup()
                .addComponent(lblVBISIncrementAKM2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISIncrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblVBISIncrementValueAKM2)
                    .addComponent(txtVBISIncrementValueAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISIncrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlVBISIncrementAKM2Layout.createSequentialGroup()
                        .addGroup(pnlVBISIncrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISIncrSectorAddressAKM2)
                            .addComponent(txtVBISIncrSectorAddressAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlVBISIncrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISIncrBlockAddressAKM2)
                            .addComponent(txtVBISIncrBlockAddressAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnVBISIncrementAKM2, javax.swing.GroupLayout.DEFAULT_SIZE, 48, Short.MAX_VALUE))
                .addContainerGap())
        );

        // PK increment panel; the key it uses comes from the header via GL.PK_KEY, not from a
        // field in this panel.
        pnlVBISIncrementPK.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // Value field of the PK increment.
        txtVBISIncrementValuePK.setFont(new java.awt.Font("Verdana", 1, 10)); // NOI18N
        txtVBISIncrementValuePK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrementValuePK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Sector field of the PK increment.
        txtVBISIncrSectorAddressPK.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISIncrSectorAddressPK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrSectorAddressPK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Block field of the PK increment.
        txtVBISIncrBlockAddressPK.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISIncrBlockAddressPK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISIncrBlockAddressPK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Button for the PK increment.
        btnVBISIncrementPK.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        btnVBISIncrementPK.setText("Increment");
        // Routes clicks to btnVBISIncrementPKActionPerformed.
        btnVBISIncrementPK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVBISIncrementPKActionPerformed(evt);
            }
        });

        // Heading of the PK increment panel.
        lblVBISIncrementPK.setBackground(new java.awt.Color(153, 153, 153));
        lblVBISIncrementPK.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblVBISIncrementPK.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblVBISIncrementPK.setText("ValueBlockInSectorIncrement PK");
        lblVBISIncrementPK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Opaque so the heading colour is drawn.
        lblVBISIncrementPK.setOpaque(true);

        // Caption of the PK value field.
        lblVBISIncrementValuePK.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISIncrementValuePK.setText("Increment Value");

        // Caption of the PK sector field.
        lblVBISIncrSectorAddressPK.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISIncrSectorAddressPK.setText("Sector Address");

        // Caption of the PK block field.
        lblVBISIncrBlockAddressPK.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISIncrBlockAddressPK.setText("Block Address");

        // Layout of the PK increment panel.
        javax.swing.GroupLayout pnlVBISIncrementPKLayout = new javax.swing.GroupLayout(pnlVBISIncrementPK);
        pnlVBISIncrementPK.setLayout(pnlVBISIncrementPKLayout);
        // Same horizontal groups as the other increment panels.
        pnlVBISIncrementPKLayout.setHorizontalGroup(
            pnlVBISIncrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblVBISIncrementPK, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
            .addGroup(pnlVBISIncrementPKLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlVBISIncrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(pnlVBISIncrementPKLayout.createSequentialGroup()
                        .addGroup(pnlVBISIncrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(pnlVBISIncrementPKLayout.createSequentialGroup()
                                .addComponent(lblVBISIncrSectorAddressPK)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtVBISIncrSectorAddressPK, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlVBISIncrementPKLayout.createSequentialGroup()
                                .addComponent(lblVBISIncrBlockAddressPK)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(txtVBISIncrBlockAddressPK, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnVBISIncrementPK, javax.swing.GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE))
                    .addGroup(pnlVBISIncrementPKLayout.createSequentialGroup()
                        .addComponent(lblVBISIncrementValuePK)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtVBISIncrementValuePK)))
                .addContainerGap())
        );
        // Same vertical groups as the other increment panels.
        pnlVBISIncrementPKLayout.setVerticalGroup(
            pnlVBISIncrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlVBISIncrementPKLayout.createSequentialGroup()
                .addComponent(lblVBISIncrementPK)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISIncrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblVBISIncrementValuePK)
                    .addComponent(txtVBISIncrementValuePK, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISIncrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlVBISIncrementPKLayout.createSequentialGroup()
                        .addGroup(pnlVBISIncrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISIncrSectorAddressPK)
                            .addComponent(txtVBISIncrSectorAddressPK, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlVBISIncrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISIncrBlockAddressPK)
                            .addComponent(txtVBISIncrBlockAddressPK, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnVBISIncrementPK, javax.swing.GroupLayout.DEFAULT_SIZE, 48, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Tab layout placing the four increment panels in two rows of two.
        javax.swing.GroupLayout tabValueBlockInSectorIncrementLayout = new javax.swing.GroupLayout(tabValueBlockInSectorIncrement);
        tabValueBlockInSectorIncrement.setLayout(tabValueBlockInSectorIncrementLayout);
        // Top row: key-index then AKM1 after a 4-pixel gap; bottom row: AKM2 then PK after a
        // 6-pixel gap; at least 18 pixels spare on the right.
        tabValueBlockInSectorIncrementLayout.setHorizontalGroup(
            tabValueBlockInSectorIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(tabValueBlockInSectorIncrementLayout.createSequentialGroup()
                .addGroup(tabValueBlockInSectorIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(tabValueBlockInSectorIncrementLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(pnlVBISIncrement, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pnlVBISIncrementAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(tabValueBlockInSectorIncrementLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(pnlVBISIncrementAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pnlVBISIncrementPK, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(18, Short.MAX_VALUE))
        );
        // Fixed 34-pixel gap between the two rows and 21 pixels below; the bottom row is aligned
        // on its trailing edge.
        tabValueBlockInSectorIncrementLayout.setVerticalGroup(
            tabValueBlockInSectorIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(tabValueBlockInSectorIncrementLayout.createSequentialGroup()
                .addGroup(tabValueBlockInSectorIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(pnlVBISIncrement, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pnlVBISIncrementAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(34, 34, 34)
                .addGroup(tabValueBlockInSectorIncrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(pnlVBISIncrementAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pnlVBISIncrementPK, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(21, 21, 21))
        );

        // Added first, so the increment tab has index 0 and is the one showing when the frame
        // opens.
        pgValueBlockInSectorIncrDecr.addTab("ValueBlockInSector Increment", tabValueBlockInSectorIncrement);

        // Decrement panel using the key index, built like its increment twin.
        pnlVBISDecrement.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // Value field of the key-index decrement, parsed as int.
        txtVBISDecrementValue.setFont(new java.awt.Font("Verdana", 1, 10)); // NOI18N
        txtVBISDecrementValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrementValue.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Sector field of the key-index decrement, parsed as byte.
        txtVBISDecrSectorAddress.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISDecrSectorAddress.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrSectorAddress.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Block field of the key-index decrement, parsed as byte.
        txtVBISDecrBlockAddress.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISDecrBlockAddress.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrBlockAddress.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Button for the key-index decrement.
        btnVBISDecrement.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        btnVBISDecrement.setText("Decrement");
        // Routes clicks to btnVBISDecrementActionPerformed.
        btnVBISDecrement.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVBISDecrementActionPerformed(evt);
            }
        });

        // Heading of the key-index decrement panel.
        lblVBISDecrement.setBackground(new java.awt.Color(153, 153, 153));
        lblVBISDecrement.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblVBISDecrement.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblVBISDecrement.setText("ValueBlockInSector Decrement");
        lblVBISDecrement.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Opaque so the heading colour is drawn.
        lblVBISDecrement.setOpaque(true);

        // Caption of the decrement amount.
        lblVBISDecrementValue.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrementValue.setText("Decrement Value");

        // Caption of the sector field.
        lblVBISDecrSectorAddress.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrSectorAddress.setText("Sector Address");

        // Caption of the block field.
        lblVBISDecrBlockAddress.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrBlockAddress.setText("Block Address");

        // Layout of the key-index decrement panel.
        javax.swing.GroupLayout pnlVBISDecrementLayout = new javax.swing.GroupLayout(pnlVBISDecrement);
        pnlVBISDecrement.setLayout(pnlVBISDecrementLayout);
        // Differs from the increment panels only in a 252 minimum heading width, a button kept at
        // its preferred width, and a stretchable trailing gap.
        pnlVBISDecrementLayout.setHorizontalGroup(
            pnlVBISDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblVBISDecrement, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE)
            .addGroup(pnlVBISDecrementLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlVBISDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(pnlVBISDecrementLayout.createSequentialGroup()
                        .addGroup(pnlVBISDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(pnlVBISDecrementLayout.createSequentialGroup()
                                .addComponent(lblVBISDecrSectorAddress)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtVBISDecrSectorAddress, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlVBISDecrementLayout.createSequentialGroup()
                                .addComponent(lblVBISDecrBlockAddress)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(txtVBISDecrBlockAddress, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnVBISDecrement))
                    .addGroup(pnlVBISDecrementLayout.createSequentialGroup()
                        .addComponent(lblVBISDecrementValue)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtVBISDecrementValue)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertical arrangement matches the increment panels, button up to 48 high.
        pnlVBISDecrementLayout.setVerticalGroup(
            pnlVBISDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlVBISDecrementLayout.createSequentialGroup()
                .addComponent(lblVBISDecrement)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblVBISDecrementValue)
                    .addComponent(txtVBISDecrementValue, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlVBISDecrementLayout.createSequentialGroup()
                        .addGroup(pnlVBISDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISDecrSectorAddress)
                            .addComponent(txtVBISDecrSectorAddress, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlVBISDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISDecrBlockAddress)
                            .addComponent(txtVBISDecrBlockAddress, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnVBISDecrement, javax.swing.GroupLayout.DEFAULT_SIZE, 48, Short.MAX_VALUE))
                .addContainerGap())
        );

        // AKM1 decrement panel.
        pnlVBISDecrementAKM1.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // Value field of the AKM1 decrement.
        txtVBISDecrementValueAKM1.setFont(new java.awt.Font("Verdana", 1, 10)); // NOI18N
        txtVBISDecrementValueAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrementValueAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Sector field of the AKM1 decrement.
        txtVBISDecrSectorAddressAKM1.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISDecrSectorAddressAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrSectorAddressAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Block field of the AKM1 decrement.
        txtVBISDecrBlockAddressAKM1.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISDecrBlockAddressAKM1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrBlockAddressAKM1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Button for the AKM1 decrement.
        btnVBISDecrementAKM1.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        btnVBISDecrementAKM1.setText("Decrement");
        // Routes clicks to btnVBISDecrementAKM1ActionPerformed.
        btnVBISDecrementAKM1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVBISDecrementAKM1ActionPerformed(evt);
            }
        });

        // lblVBISDecrement1 is the heading of the AKM1 decrement panel, despite its name lacking
        // the AKM1 suffix.
        lblVBISDecrement1.setBackground(new java.awt.Color(153, 153, 153));
        lblVBISDecrement1.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblVBISDecrement1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblVBISDecrement1.setText("ValueBlockInSectorDecrement AKM1");
        lblVBISDecrement1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Opaque so the heading colour is drawn.
        lblVBISDecrement1.setOpaque(true);

        // Caption of the AKM1 decrement value field.
        lblVBISDecrementValueAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrementValueAKM1.setText("Decrement Value");

        // Caption of the AKM1 decrement sector field.
        lblVBISDecrSectorAddressAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrSectorAddressAKM1.setText("Sector Address");

        // Caption of the AKM1 decrement block field.
        lblVBISDecrBlockAddressAKM1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrBlockAddressAKM1.setText("Block Address");

        // Layout of the AKM1 decrement panel.
        javax.swing.GroupLayout pnlVBISDecrementAKM1Layout = new javax.swing.GroupLayout(pnlVBISDecrementAKM1);
        pnlVBISDecrementAKM1.setLayout(pnlVBISDecrementAKM1Layout);
        // Same horizontal groups as the key-index decrement panel.
        pnlVBISDecrementAKM1Layout.setHorizontalGroup(
            pnlVBISDecrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblVBISDecrement1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE)
            .addGroup(pnlVBISDecrementAKM1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlVBISDecrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(pnlVBISDecrementAKM1Layout.createSequentialGroup()
                        .addGroup(pnlVBISDecrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(pnlVBISDecrementAKM1Layout.createSequentialGroup()
                                .addComponent(lblVBISDecrSectorAddressAKM1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtVBISDecrSectorAddressAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlVBISDecrementAKM1Layout.createSequentialGroup()
                                .addComponent(lblVBISDecrBlockAddressAKM1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(txtVBISDecrBlockAddressAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnVBISDecrementAKM1))
                    .addGroup(pnlVBISDecrementAKM1Layout.createSequentialGroup()
                        .addComponent(lblVBISDecrementValueAKM1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtVBISDecrementValueAKM1)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Same vertical groups as the key-index decrement panel.
        pnlVBISDecrementAKM1Layout.setVerticalGroup(
            pnlVBISDecrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlVBISDecrementAKM1Layout.createSequentialGroup()
                .addComponent(lblVBISDecrement1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISDecrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblVBISDecrementValueAKM1)
                    .addComponent(txtVBISDecrementValueAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISDecrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlVBISDecrementAKM1Layout.createSequentialGroup()
                        .addGroup(pnlVBISDecrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISDecrSectorAddressAKM1)
                            .addComponent(txtVBISDecrSectorAddressAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlVBISDecrementAKM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISDecrBlockAddressAKM1)
                            .addComponent(txtVBISDecrBlockAddressAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnVBISDecrementAKM1, javax.swing.GroupLayout.DEFAULT_SIZE, 48, Short.MAX_VALUE))
                .addContainerGap())
        );

        // AKM2 decrement panel.
        pnlVBISDecrementAKM2.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // Value field of the AKM2 decrement.
        txtVBISDecrementValueAKM2.setFont(new java.awt.Font("Verdana", 1, 10)); // NOI18N
        txtVBISDecrementValueAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrementValueAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Sector field of the AKM2 decrement.
        txtVBISDecrSectorAddressAKM2.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISDecrSectorAddressAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrSectorAddressAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Block field of the AKM2 decrement.
        txtVBISDecrBlockAddressAKM2.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISDecrBlockAddressAKM2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrBlockAddressAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Button for the AKM2 decrement.
        btnVBISDecrementAKM2.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        btnVBISDecrementAKM2.setText("Decrement");
        // Routes clicks to btnVBISDecrementAKM2ActionPerformed.
        btnVBISDecrementAKM2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVBISDecrementAKM2ActionPerformed(evt);
            }
        });

        // Heading of the AKM2 decrement panel.
        lblVBISDecrementAKM2.setBackground(new java.awt.Color(153, 153, 153));
        lblVBISDecrementAKM2.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblVBISDecrementAKM2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblVBISDecrementAKM2.setText("ValueBlockInSectorDecrement AKM2");
        lblVBISDecrementAKM2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Opaque so the heading colour is drawn.
        lblVBISDecrementAKM2.setOpaque(true);

        // Caption of the AKM2 decrement value field.
        lblVBISDecrementValueAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrementValueAKM2.setText("Decrement Value");

        // Caption of the AKM2 decrement sector field.
        lblVBISDecrSectorAddressAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrSectorAddressAKM2.setText("Sector Address");

        // Caption of the AKM2 decrement block field.
        lblVBISDecrBlockAddressAKM2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrBlockAddressAKM2.setText("Block Address");

        // Layout of the AKM2 decrement panel.
        javax.swing.GroupLayout pnlVBISDecrementAKM2Layout = new javax.swing.GroupLayout(pnlVBISDecrementAKM2);
        pnlVBISDecrementAKM2.setLayout(pnlVBISDecrementAKM2Layout);
        // Same horizontal groups as the other decrement panels.
        pnlVBISDecrementAKM2Layout.setHorizontalGroup(
            pnlVBISDecrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblVBISDecrementAKM2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE)
            .addGroup(pnlVBISDecrementAKM2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlVBISDecrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(pnlVBISDecrementAKM2Layout.createSequentialGroup()
                        .addGroup(pnlVBISDecrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(pnlVBISDecrementAKM2Layout.createSequentialGroup()
                                .addComponent(lblVBISDecrSectorAddressAKM2)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtVBISDecrSectorAddressAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlVBISDecrementAKM2Layout.createSequentialGroup()
                                .addComponent(lblVBISDecrBlockAddressAKM2)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(txtVBISDecrBlockAddressAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnVBISDecrementAKM2))
                    .addGroup(pnlVBISDecrementAKM2Layout.createSequentialGroup()
                        .addComponent(lblVBISDecrementValueAKM2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtVBISDecrementValueAKM2)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Same vertical groups as the other decrement panels.
        pnlVBISDecrementAKM2Layout.setVerticalGroup(
            pnlVBISDecrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlVBISDecrementAKM2Layout.createSequentialGroup()
                .addComponent(lblVBISDecrementAKM2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISDecrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblVBISDecrementValueAKM2)
                    .addComponent(txtVBISDecrementValueAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISDecrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlVBISDecrementAKM2Layout.createSequentialGroup()
                        .addGroup(pnlVBISDecrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISDecrSectorAddressAKM2)
                            .addComponent(txtVBISDecrSectorAddressAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlVBISDecrementAKM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISDecrBlockAddressAKM2)
                            .addComponent(txtVBISDecrBlockAddressAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnVBISDecrementAKM2, javax.swing.GroupLayout.DEFAULT_SIZE, 48, Short.MAX_VALUE))
                .addContainerGap())
        );

        // PK decrement panel; as with the PK increment, the key is read from the header.
        pnlVBISDecrementPK.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // Value field of the PK decrement.
        txtVBISDecrementValuePK.setFont(new java.awt.Font("Verdana", 1, 10)); // NOI18N
        txtVBISDecrementValuePK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrementValuePK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Sector field of the PK decrement.
        txtVBISDecrSectorAddressPK.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISDecrSectorAddressPK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrSectorAddressPK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Block field of the PK decrement.
        txtVBISDecrBlockAddressPK.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        txtVBISDecrBlockAddressPK.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVBISDecrBlockAddressPK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Button for the PK decrement.
        btnVBISDecrementPK.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        btnVBISDecrementPK.setText("Decrement");
        // Routes clicks to btnVBISDecrementPKActionPerformed.
        btnVBISDecrementPK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVBISDecrementPKActionPerformed(evt);
            }
        });

        // Heading of the PK decrement panel.
        lblVBISDecrementPK.setBackground(new java.awt.Color(153, 153, 153));
        lblVBISDecrementPK.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
        lblVBISDecrementPK.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblVBISDecrementPK.setText("ValueBlockInSectorDecrement PK");
        lblVBISDecrementPK.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Opaque so the heading colour is drawn.
        lblVBISDecrementPK.setOpaque(true);

        // Caption of the PK decrement value field; the field name ends in a lowercase "Pk", unlike
        // its siblings.
        lblVBISDecrementValuePk.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrementValuePk.setText("Decrement Value");

        // Caption of the PK decrement sector field.
        lblVBISDecrSectorAddressPK.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrSectorAddressPK.setText("Sector Address");

        // Caption of the PK decrement block field.
        lblVBISDecrBlockAddressPK.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lblVBISDecrBlockAddressPK.setText("Block Address");

        // Layout of the PK decrement panel.
        javax.swing.GroupLayout pnlVBISDecrementPKLayout = new javax.swing.GroupLayout(pnlVBISDecrementPK);
        pnlVBISDecrementPK.setLayout(pnlVBISDecrementPKLayout);
        // Same horizontal groups as the other decrement panels.
        pnlVBISDecrementPKLayout.setHorizontalGroup(
            pnlVBISDecrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblVBISDecrementPK, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE)
            .addGroup(pnlVBISDecrementPKLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlVBISDecrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(pnlVBISDecrementPKLayout.createSequentialGroup()
                        .addGroup(pnlVBISDecrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(pnlVBISDecrementPKLayout.createSequentialGroup()
                                .addComponent(lblVBISDecrSectorAddressPK)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtVBISDecrSectorAddressPK, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlVBISDecrementPKLayout.createSequentialGroup()
                                .addComponent(lblVBISDecrBlockAddressPK)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(txtVBISDecrBlockAddressPK, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnVBISDecrementPK))
                    .addGroup(pnlVBISDecrementPKLayout.createSequentialGroup()
                        .addComponent(lblVBISDecrementValuePk)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtVBISDecrementValuePK)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Same vertical groups as the other decrement panels.
        pnlVBISDecrementPKLayout.setVerticalGroup(
            pnlVBISDecrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlVBISDecrementPKLayout.createSequentialGroup()
                .addComponent(lblVBISDecrementPK)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISDecrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblVBISDecrementValuePk)
                    .addComponent(txtVBISDecrementValuePK, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlVBISDecrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlVBISDecrementPKLayout.createSequentialGroup()
                        .addGroup(pnlVBISDecrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISDecrSectorAddressPK)
                            .addComponent(txtVBISDecrSectorAddressPK, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlVBISDecrementPKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lblVBISDecrBlockAddressPK)
                            .addComponent(txtVBISDecrBlockAddressPK, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(btnVBISDecrementPK, javax.swing.GroupLayout.DEFAULT_SIZE, 48, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Decrement tab layout, the same two-by-two grid as the increment tab.
        javax.swing.GroupLayout tabValueBlockInSectorDecrementLayout = new javax.swing.GroupLayout(tabValueBlockInSectorDecrement);
        tabValueBlockInSectorDecrement.setLayout(tabValueBlockInSectorDecrementLayout);
        // Rows start flush left with no leading gap, unlike the increment tab's 4 and 6 pixels,
        // and at least 20 pixels are left spare on the right.
        tabValueBlockInSectorDecrementLayout.setHorizontalGroup(
            tabValueBlockInSectorDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(tabValueBlockInSectorDecrementLayout.createSequentialGroup()
                .addGroup(tabValueBlockInSectorDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(tabValueBlockInSectorDecrementLayout.createSequentialGroup()
                        .addComponent(pnlVBISDecrement, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pnlVBISDecrementAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(tabValueBlockInSectorDecrementLayout.createSequentialGroup()
                        .addComponent(pnlVBISDecrementAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pnlVBISDecrementPK, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(20, Short.MAX_VALUE))
        );
        // The gap between rows prefers 33 pixels but may grow, and 22 pixels are kept below the
        // bottom row.
        tabValueBlockInSectorDecrementLayout.setVerticalGroup(
            tabValueBlockInSectorDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(tabValueBlockInSectorDecrementLayout.createSequentialGroup()
                .addGroup(tabValueBlockInSectorDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(pnlVBISDecrement, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pnlVBISDecrementAKM1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 33, Short.MAX_VALUE)
                .addGroup(tabValueBlockInSectorDecrementLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(pnlVBISDecrementAKM2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pnlVBISDecrementPK, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(22, 22, 22))
        );

        // Added second, so it is tab index 1.
        pgValueBlockInSectorIncrDecr.addTab("ValueBlockInSector Decrement", tabValueBlockInSectorDecrement);

        // The content pane stacks header, tabs and status bar from top to bottom.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Header and status bar stretch to the full width; the tabs prefer 543 wide and keep a
        // container gap on the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(pnlHeader, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(stbFunction, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addComponent(pgValueBlockInSectorIncrDecr, javax.swing.GroupLayout.DEFAULT_SIZE, 543, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Header and status bar keep their preferred heights, and the tab pane, preferring 300,
        // takes any extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(pnlHeader, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pgValueBlockInSectorIncrDecr, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(stbFunction, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // Sizes the frame from the layouts' preferred sizes, so the window fits the panels built
        // above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Called on every activation, not just the first, so GL.CreateKey runs again each time the
     * frame regains focus; the same pnlHeader is later passed to GL.PK_KEY by the PK handlers,
     * which ties the two calls to one panel.
     */
    private void formInternalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
        // The name "txtPKKey" and the four integers are passed to GL.CreateKey unchanged; this
        // frame does nothing else with them.
        GL.CreateKey(312, 5, 31, 29, "txtPKKey", pnlHeader);
    }
    
    /**
     * Increments the value block at the given sector and block address,
     * authenticating with the reader key selected by index.
     * 
     * @param evt 
     */
    private void btnVBISIncrementActionPerformed(java.awt.event.ActionEvent evt) {
        // If the shared flag is already true the press is ignored before ReaderOff is reached, so
        // there is nothing to undo and no dialog is shown.
        if(frmMain.functionOn)
            return;
        // ReaderOff comes before the thread_start check, which is why the branch below has to call
        // ReaderOn itself before leaving.
        frmMain.ReaderOff();
        // When thread_start is set the handler undoes its ReaderOff, clears functionOn and leaves
        // without touching the card or showing a message.
        if(frmMain.thread_start) {
            frmMain.ReaderOn();
            frmMain.functionOn = false;
            return;
        }        
        // Locals start at zero but are only sent to the reader after every field has been checked
        // and parsed, so these defaults never reach the call.
        byte key_index = 0;
        byte auth_mode = 0;
        int increment_value = 0;
        byte sector_address = 0;
        byte block_address = 0;
        // A return inside this try still runs the finally block, so the blank-field exits below
        // also get ReaderOn and the cleared flag.
        try {
            // trim makes a field holding only spaces count as blank; the parse below uses the text
            // as typed, so " 12" passes this check but fails Integer.parseInt and ends in the
            // format dialog.
            if(txtVBISIncrementValue.getText().trim().isEmpty()) {
                // Shows the ANY_DATA warning for the value field; the two address checks below use
                // their own wording.
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                // Puts the cursor back into the blank field so the user can type straight away.
                txtVBISIncrementValue.requestFocus();
                return;
            }
            // Checked only once the value field is filled, so with several blank fields the user
            // is told about the first one, top to bottom.
            if(txtVBISIncrSectorAddress.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISIncrSectorAddress.requestFocus();
                return;
            }
            // Last blank check; once past it all three fields hold some non-space text, though not
            // yet valid numbers.
            if(txtVBISIncrBlockAddress.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISIncrBlockAddress.requestFocus();
                return;
            }
            // The combo's index is used as the key index: choosing "31" gives 31, which fits a
            // byte unchanged.
            key_index = (byte) cboKeyIndex.getSelectedIndex();
            // Any state other than rbAUTH1A selected sends AUTH1B, so with the button group only
            // the two values 0x60 and 0x61 can be sent.
            if(rbAUTH1A.isSelected())
                auth_mode = (byte) AUTH1A;
            else
                auth_mode = (byte) AUTH1B;
            // Accepts any int, e.g. "1000" gives 1000 and "-5" gives -5, which is passed on as is;
            // "3000000000" exceeds the int range and throws, landing in the catch.
            increment_value = Integer.parseInt(txtVBISIncrementValue.getText());
            // Byte.parseByte takes -128 to 127: "5" gives 5, while "200" throws
            // NumberFormatException and the reader is never called.
            sector_address = Byte.parseByte(txtVBISIncrSectorAddress.getText());
            // Parsed after the sector, so when both address fields are bad only one format dialog
            // appears.
            block_address = Byte.parseByte(txtVBISIncrBlockAddress.getText());
            // The single device call of this handler; it runs only after all three parses succeed,
            // and its code replaces whatever an earlier press left in result.
            result = UFRInstance.ValueBlockInSectorIncrement(increment_value, sector_address, block_address, auth_mode, key_index);
            // Only DL_OK counts as success; every other code goes to the else branch.
            if(result == DL_OK) {
                // Success signal with the RES_ pair before the status bar is updated.
                UFRInstance.ReaderUISignal(RES_LIGHT_OK, RES_SOUND_OK);
                // Called in both branches with the same two labels, so the status bar reflects
                // success as well as failure.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
            else {
                // Error signal with the ERR_ pair for any nonzero code.
                UFRInstance.ReaderUISignal(ERR_LIGHT, ERR_SOUND);
                // Same reporting call as the success branch, with the nonzero code.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
        }
        catch(NumberFormatException nfe) {
            // Catches only NumberFormatException, which in this block can come only from the three
            // parse calls, all of which run before the device call, so a format error never
            // reaches the card.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            // Runs on every exit from the try, whether normal end, blank-field return, format
            // error or any other exception, so the ReaderOff above is always matched here.
            frmMain.ReaderOn();
            // Cleared here so that the guard at the top lets the next press through.
            frmMain.functionOn = false;
        }
    }

    /**
     * AKM1 variant of the increment: same guards, checks and parsing, but it reads no key index
     * and passes no key, only value, sector, block and auth mode.
     */
    private void btnVBISIncrementAKM1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Same guard as the key-index handler: ignored with no side effects while the flag is set.
        if(frmMain.functionOn)
            return;
        // ReaderOff first; both exits below restore it with ReaderOn.
        frmMain.ReaderOff();
        // Leaves early without any dialog when thread_start is set, after undoing ReaderOff.
        if(frmMain.thread_start) {
            frmMain.ReaderOn();
            frmMain.functionOn = false;
            return;
        }        
        // No key_index local here, because the AKM1 call takes no key argument.
        byte auth_mode = 0;
        int increment_value = 0;
        byte sector_address = 0;
        byte block_address = 0;
        // Returns from inside this try still reach the finally block.
        try {
            // Blank or spaces-only value field stops the handler with the ANY_DATA warning.
            if(txtVBISIncrementValueAKM1.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISIncrementValueAKM1.requestFocus();
                return;
            }
            // Blank sector field stops the handler with its own warning.
            if(txtVBISIncrSectorAddressAKM1.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISIncrSectorAddressAKM1.requestFocus();
                return;
            }
            // Blank block field stops the handler with its own warning.
            if(txtVBISIncrBlockAddressAKM1.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISIncrBlockAddressAKM1.requestFocus();
                return;
            }
            // The header's radio buttons apply to this panel too, even though its key index combo
            // is not used.
            if(rbAUTH1A.isSelected())
                auth_mode = (byte) AUTH1A;
            else
                auth_mode = (byte) AUTH1B;
            // Int parse of the AKM1 value; text outside the int range or with surrounding spaces
            // goes to the catch.
            increment_value = Integer.parseInt(txtVBISIncrementValueAKM1.getText());
            // Byte parse; e.g. "15" gives 15, "-1" gives -1 and is passed on unchanged.
            sector_address = Byte.parseByte(txtVBISIncrSectorAddressAKM1.getText());
            // Byte parse of the block; out-of-range text such as "300" goes to the catch.
            block_address = Byte.parseByte(txtVBISIncrBlockAddressAKM1.getText());
            // Four-argument AKM1 call; its code replaces the shared result.
            result = UFRInstance.ValueBlockInSectorIncrement_AKM1(increment_value, sector_address, block_address, auth_mode);
            // Success test against DL_OK, as in every handler.
            if(result == DL_OK) {
                // Success signal.
                UFRInstance.ReaderUISignal(RES_LIGHT_OK, RES_SOUND_OK);
                // Status bar update for the success case.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
            else {
                // Error signal for any nonzero code.
                UFRInstance.ReaderUISignal(ERR_LIGHT, ERR_SOUND);
                // Status bar update for the error case.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
        }
        catch(NumberFormatException nfe) {
            // Same format dialog as the other handlers; the card is not touched.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            // Restores the reader on every exit path of the try.
            frmMain.ReaderOn();
            // Lets the next press through the guard.
            frmMain.functionOn = false;
        }
    }

    /**
     * AKM2 variant of the increment; identical to the AKM1 handler except for the UFRInstance
     * method it calls and the fields it reads.
     */
    private void btnVBISIncrementAKM2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Ignored while the shared flag is set.
        if(frmMain.functionOn)
            return;
        // Paired with the ReaderOn calls on both exit routes below.
        frmMain.ReaderOff();
        // thread_start set: undo ReaderOff, clear the flag, return.
        if(frmMain.thread_start) {
            frmMain.ReaderOn();
            frmMain.functionOn = false;
            return;
        }        
        // Only four locals; no key index or key is gathered for AKM2.
        byte auth_mode = 0;
        int increment_value = 0;
        byte sector_address = 0;
        byte block_address = 0;
        // finally below covers the early returns inside this block.
        try {
            // Value field must hold non-space text.
            if(txtVBISIncrementValueAKM2.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISIncrementValueAKM2.requestFocus();
                return;
            }
            // Sector field must hold non-space text.
            if(txtVBISIncrSectorAddressAKM2.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISIncrSectorAddressAKM2.requestFocus();
                return;
            }
            // Block field must hold non-space text.
            if(txtVBISIncrBlockAddressAKM2.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISIncrBlockAddressAKM2.requestFocus();
                return;
            }
            // Auth mode from the header radios.
            if(rbAUTH1A.isSelected())
                auth_mode = (byte) AUTH1A;
            else
                auth_mode = (byte) AUTH1B;
            // Int parse of the AKM2 value.
            increment_value = Integer.parseInt(txtVBISIncrementValueAKM2.getText());
            // Byte parse of the AKM2 sector, -128 to 127.
            sector_address = Byte.parseByte(txtVBISIncrSectorAddressAKM2.getText());
            // Byte parse of the AKM2 block, -128 to 127.
            block_address = Byte.parseByte(txtVBISIncrBlockAddressAKM2.getText());
            // Four-argument AKM2 call; result is overwritten with its code.
            result = UFRInstance.ValueBlockInSectorIncrement_AKM2(increment_value, sector_address, block_address, auth_mode);
            // DL_OK is the only success code.
            if(result == DL_OK) {
                // Success signal.
                UFRInstance.ReaderUISignal(RES_LIGHT_OK, RES_SOUND_OK);
                // Status bar update after success.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
            else {
                // Error signal.
                UFRInstance.ReaderUISignal(ERR_LIGHT, ERR_SOUND);
                // Status bar update after failure.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
        }
        catch(NumberFormatException nfe) {
            // Format error for any field that did not parse.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            // Always reached once the try has been entered.
            frmMain.ReaderOn();
            // Re-opens the guard for the next press.
            frmMain.functionOn = false;
        }
    }

    /**
     * PK variant of the increment: like AKM1 and AKM2, but it appends the key obtained from
     * GL.PK_KEY(pnlHeader) to the call.
     */
    private void btnVBISIncrementPKActionPerformed(java.awt.event.ActionEvent evt) {
        // Ignored while the shared flag is set.
        if(frmMain.functionOn)
            return;
        // ReaderOff, undone on both exit routes below.
        frmMain.ReaderOff();
        // Early exit when thread_start is set, undoing ReaderOff first.
        if(frmMain.thread_start) {
            frmMain.ReaderOn();
            frmMain.functionOn = false;
            return;
        }        
        // No key local; the key is fetched inline as a call argument below.
        byte auth_mode = 0;
        int increment_value = 0;
        byte sector_address = 0;
        byte block_address = 0;
        // Returns inside this try still reach the finally block.
        try {
            // Blank value field check.
            if(txtVBISIncrementValuePK.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISIncrementValuePK.requestFocus();
                return;
            }
            // Blank sector field check.
            if(txtVBISIncrSectorAddressPK.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISIncrSectorAddressPK.requestFocus();
                return;
            }
            // Blank block field check.
            if(txtVBISIncrBlockAddressPK.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISIncrBlockAddressPK.requestFocus();
                return;
            }
            // Auth mode from the header radios.
            if(rbAUTH1A.isSelected())
                auth_mode = (byte) AUTH1A;
            else
                auth_mode = (byte) AUTH1B;
            // Int parse of the PK value.
            increment_value = Integer.parseInt(txtVBISIncrementValuePK.getText());
            // Byte parse of the PK sector.
            sector_address = Byte.parseByte(txtVBISIncrSectorAddressPK.getText());
            // Byte parse of the PK block.
            block_address = Byte.parseByte(txtVBISIncrBlockAddressPK.getText());
            // GL.PK_KEY(pnlHeader) is evaluated only when this statement is reached, after all
            // three parses have succeeded, so a format error never gets as far as reading the key.
            result = UFRInstance.ValueBlockInSectorIncrement_PK(increment_value, sector_address, block_address, auth_mode, GL.PK_KEY(pnlHeader));
            // Success test against DL_OK.
            if(result == DL_OK) {
                // Success signal.
                UFRInstance.ReaderUISignal(RES_LIGHT_OK, RES_SOUND_OK);
                // Status bar update after success.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
            else {
                // Error signal.
                UFRInstance.ReaderUISignal(ERR_LIGHT, ERR_SOUND);
                // Status bar update after failure.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
        }
        catch(NumberFormatException nfe) {
            // Format error dialog; neither PK_KEY nor the device call has run at this point.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            // Restores the reader on every exit path of the try.
            frmMain.ReaderOn();
            // Clears the flag for the next press.
            frmMain.functionOn = false;
        }
    }

    /**
     * Key-index decrement, mirroring btnVBISIncrementActionPerformed step for step with the
     * decrement fields and ValueBlockInSectorDecrement.
     */
    private void btnVBISDecrementActionPerformed(java.awt.event.ActionEvent evt) {
        // Ignored while the shared flag is set, with no side effects.
        if(frmMain.functionOn)
            return;
        // ReaderOff before the thread_start test, so that branch must restore it.
        frmMain.ReaderOff();
        // thread_start set: undo ReaderOff, clear the flag and leave silently.
        if(frmMain.thread_start) {
            frmMain.ReaderOn();
            frmMain.functionOn = false;
            return;
        }        
        // key_index appears only here and in the key-index increment, the two handlers that read
        // the combo.
        byte key_index = 0;
        byte auth_mode = 0;
        int decrement_value = 0;
        byte sector_address = 0;
        byte block_address = 0;
        // Early returns inside this block still pass through the finally block.
        try {
            // Spaces-only text counts as blank here, though the parse below does not trim.
            if(txtVBISDecrementValue.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrementValue.requestFocus();
                return;
            }
            // Sector blank check, done only after the value field is filled.
            if(txtVBISDecrSectorAddress.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrSectorAddress.requestFocus();
                return;
            }
            // Block blank check, done last.
            if(txtVBISDecrBlockAddress.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrBlockAddress.requestFocus();
                return;
            }
            // Combo index taken as the key index, 0 to 31.
            key_index = (byte) cboKeyIndex.getSelectedIndex();
            // Auth mode from the header radios.
            if(rbAUTH1A.isSelected())
                auth_mode = (byte) AUTH1A;
            else
                auth_mode = (byte) AUTH1B;
            // Int parse; e.g. "25" gives 25, and a negative amount such as "-25" is passed through
            // unchanged.
            decrement_value = Integer.parseInt(txtVBISDecrementValue.getText());
            // Byte parse of the sector; "128" throws and lands in the catch.
            sector_address = Byte.parseByte(txtVBISDecrSectorAddress.getText());
            // Byte parse of the block.
            block_address = Byte.parseByte(txtVBISDecrBlockAddress.getText());
            // Five-argument call with the key index last; its code replaces the shared result.
            result = UFRInstance.ValueBlockInSectorDecrement(decrement_value, sector_address, block_address, auth_mode, key_index);
            // Only DL_OK counts as success.
            if(result == DL_OK) {
                // Success signal.
                UFRInstance.ReaderUISignal(RES_LIGHT_OK, RES_SOUND_OK);
                // Status bar update after success.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
            else {
                // Error signal.
                UFRInstance.ReaderUISignal(ERR_LIGHT, ERR_SOUND);
                // Status bar update after failure.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
        }
        catch(NumberFormatException nfe) {
            // Only parse errors are caught; the device call comes after all three parses.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            // Pairs with the ReaderOff above on every exit from the try.
            frmMain.ReaderOn();
            // Re-opens the guard.
            frmMain.functionOn = false;
        }
    }

    /**
     * AKM1 decrement; same steps as the AKM1 increment with the decrement fields and method.
     */
    private void btnVBISDecrementAKM1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Ignored while the flag is set.
        if(frmMain.functionOn)
            return;
        // ReaderOff, restored on both exit routes.
        frmMain.ReaderOff();
        // Early exit when thread_start is set.
        if(frmMain.thread_start) {
            frmMain.ReaderOn();
            frmMain.functionOn = false;
            return;
        }        
        // No key index is gathered for the AKM1 call.
        byte auth_mode = 0;
        int decrement_value = 0;
        byte sector_address = 0;
        byte block_address = 0;
        // finally below covers the returns in this block.
        try {
            // Value field blank check.
            if(txtVBISDecrementValueAKM1.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrementValueAKM1.requestFocus();
                return;
            }
            // Sector field blank check.
            if(txtVBISDecrSectorAddressAKM1.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrSectorAddressAKM1.requestFocus();
                return;
            }
            // Block field blank check.
            if(txtVBISDecrBlockAddressAKM1.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrBlockAddressAKM1.requestFocus();
                return;
            }
            // Auth mode from the header radios.
            if(rbAUTH1A.isSelected())
                auth_mode = (byte) AUTH1A;
            else
                auth_mode = (byte) AUTH1B;
            // Int parse of the AKM1 decrement value.
            decrement_value = Integer.parseInt(txtVBISDecrementValueAKM1.getText());
            // Byte parse of the AKM1 sector.
            sector_address = Byte.parseByte(txtVBISDecrSectorAddressAKM1.getText());
            // Byte parse of the AKM1 block.
            block_address = Byte.parseByte(txtVBISDecrBlockAddressAKM1.getText());
            // Four-argument AKM1 decrement; its code replaces the shared result.
            result = UFRInstance.ValueBlockInSectorDecrement_AKM1(decrement_value, sector_address, block_address, auth_mode);
            // Success test against DL_OK.
            if(result == DL_OK) {
                // Success signal.
                UFRInstance.ReaderUISignal(RES_LIGHT_OK, RES_SOUND_OK);
                // Status bar update after success.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
            else {
                // Error signal.
                UFRInstance.ReaderUISignal(ERR_LIGHT, ERR_SOUND);
                // Status bar update after failure.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
        }
        catch(NumberFormatException nfe) {
            // Format error dialog.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            // Reader restored on every exit from the try.
            frmMain.ReaderOn();
            // Flag cleared.
            frmMain.functionOn = false;
        }
    }

    /**
     * AKM2 decrement; identical in shape to the AKM1 decrement, calling the AKM2 method.
     */
    private void btnVBISDecrementAKM2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Ignored while the flag is set.
        if(frmMain.functionOn)
            return;
        // ReaderOff, restored on both exit routes.
        frmMain.ReaderOff();
        // Early exit when thread_start is set.
        if(frmMain.thread_start) {
            frmMain.ReaderOn();
            frmMain.functionOn = false;
            return;
        }        
        // Four locals, no key material.
        byte auth_mode = 0;
        int decrement_value = 0;
        byte sector_address = 0;
        byte block_address = 0;
        // finally below covers the returns in this block.
        try {
            // Value field blank check.
            if(txtVBISDecrementValueAKM2.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrementValueAKM2.requestFocus();
                return;
            }
            // Sector field blank check.
            if(txtVBISDecrSectorAddressAKM2.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrSectorAddressAKM2.requestFocus();
                return;
            }
            // Block field blank check.
            if(txtVBISDecrBlockAddressAKM2.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrBlockAddressAKM2.requestFocus();
                return;
            }
            // Auth mode from the header radios.
            if(rbAUTH1A.isSelected())
                auth_mode = (byte) AUTH1A;
            else
                auth_mode = (byte) AUTH1B;
            // Int parse of the AKM2 decrement value.
            decrement_value = Integer.parseInt(txtVBISDecrementValueAKM2.getText());
            // Byte parse of the AKM2 sector.
            sector_address = Byte.parseByte(txtVBISDecrSectorAddressAKM2.getText());
            // Byte parse of the AKM2 block.
            block_address = Byte.parseByte(txtVBISDecrBlockAddressAKM2.getText());
            // Four-argument AKM2 decrement; its code replaces the shared result.
            result = UFRInstance.ValueBlockInSectorDecrement_AKM2(decrement_value, sector_address, block_address, auth_mode);
            // Success test against DL_OK.
            if(result == DL_OK) {
                // Success signal.
                UFRInstance.ReaderUISignal(RES_LIGHT_OK, RES_SOUND_OK);
                // Status bar update after success.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
            else {
                // Error signal.
                UFRInstance.ReaderUISignal(ERR_LIGHT, ERR_SOUND);
                // Status bar update after failure.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
        }
        catch(NumberFormatException nfe) {
            // Format error dialog.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            // Reader restored on every exit from the try.
            frmMain.ReaderOn();
            // Flag cleared.
            frmMain.functionOn = false;
        }
    }

    /**
     * PK decrement; like the PK increment, it appends GL.PK_KEY(pnlHeader) as the key argument.
     */
    private void btnVBISDecrementPKActionPerformed(java.awt.event.ActionEvent evt) {
        // Ignored while the flag is set.
        if(frmMain.functionOn)
            return;
        // ReaderOff, restored on both exit routes.
        frmMain.ReaderOff();
        // Early exit when thread_start is set.
        if(frmMain.thread_start) {
            frmMain.ReaderOn();
            frmMain.functionOn = false;
            return;
        }        
        // The key is not held in a local; it is read inline in the call.
        byte auth_mode = 0;
        int decrement_value = 0;
        byte sector_address = 0;
        byte block_address = 0;
        // finally below covers the returns in this block.
        try {
            // Value field blank check.
            if(txtVBISDecrementValuePK.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, ANY_DATA, "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrementValuePK.requestFocus();
                return;
            }
            // Sector field blank check.
            if(txtVBISDecrSectorAddressPK.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter SECTOR ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrSectorAddressPK.requestFocus();
                return;
            }
            // Block field blank check.
            if(txtVBISDecrBlockAddressPK.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(rootPane, "You must enter BLOCK ADDRESS !", "Warning !", JOptionPane.WARNING_MESSAGE);
                txtVBISDecrBlockAddressPK.requestFocus();
                return;
            }
            // Auth mode from the header radios.
            if(rbAUTH1A.isSelected())
                auth_mode = (byte) AUTH1A;
            else
                auth_mode = (byte) AUTH1B;
            // Int parse of the PK decrement value.
            decrement_value = Integer.parseInt(txtVBISDecrementValuePK.getText());
            // Byte parse of the PK sector.
            sector_address = Byte.parseByte(txtVBISDecrSectorAddressPK.getText());
            // Byte parse of the PK block.
            block_address = Byte.parseByte(txtVBISDecrBlockAddressPK.getText());
            // The key is read from pnlHeader through GL.PK_KEY only once this line runs, i.e.
            // after the three parses succeed.
            result = UFRInstance.ValueBlockInSectorDecrement_PK(decrement_value, sector_address, block_address, auth_mode, GL.PK_KEY(pnlHeader));
            // Success test against DL_OK.
            if(result == DL_OK) {
                // Success signal.
                UFRInstance.ReaderUISignal(RES_LIGHT_OK, RES_SOUND_OK);
                // Status bar update after success.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
            else {
                // Error signal.
                UFRInstance.ReaderUISignal(ERR_LIGHT, ERR_SOUND);
                // Status bar update after failure.
                GL.ERRORS_CODE(result, lblFunction_code, lblFunction_explain);
            }
        }
        catch(NumberFormatException nfe) {
            // Format error dialog; no key read and no device call happened.
            JOptionPane.showMessageDialog(rootPane, APPROPRIATE_FORMAT, "Error !", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            // Reader restored on every exit from the try.
            frmMain.ReaderOn();
            // Flag cleared so the next press is handled.
            frmMain.functionOn = false;
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JToggleButton btnVBISDecrement;
    /**
     * Decrement buttons; each is wired in initComponents to the handler with the matching suffix.
     */
    private javax.swing.JToggleButton btnVBISDecrementAKM1;
    private javax.swing.JToggleButton btnVBISDecrementAKM2;
    private javax.swing.JToggleButton btnVBISDecrementPK;
    /**
     * Increment buttons, wired the same way.
     */
    private javax.swing.JToggleButton btnVBISIncrement;
    private javax.swing.JToggleButton btnVBISIncrementAKM1;
    private javax.swing.JToggleButton btnVBISIncrementAKM2;
    private javax.swing.JToggleButton btnVBISIncrementPK;
    /**
     * Keeps the two AUTH radio buttons mutually exclusive.
     */
    private javax.swing.ButtonGroup btngAUTH1AB;
    /**
     * Key index selector; only its selected index is read, by the two handlers without a suffix.
     */
    private javax.swing.JComboBox cboKeyIndex;
    /**
     * The "PK" caption in the header.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel lblFunctionError;
    /**
     * Code label in the status bar, passed to GL.ERRORS_CODE after each reader call.
     */
    private javax.swing.JLabel lblFunction_code;
    /**
     * Explanation label in the status bar, passed to GL.ERRORS_CODE alongside the code label.
     */
    private javax.swing.JLabel lblFunction_explain;
    private javax.swing.JLabel lblKeyIndex;
    private javax.swing.JLabel lblVBISDecrBlockAddress;
    private javax.swing.JLabel lblVBISDecrBlockAddressAKM1;
    private javax.swing.JLabel lblVBISDecrBlockAddressAKM2;
    private javax.swing.JLabel lblVBISDecrBlockAddressPK;
    private javax.swing.JLabel lblVBISDecrSectorAddress;
    private javax.swing.JLabel lblVBISDecrSectorAddressAKM1;
    private javax.swing.JLabel lblVBISDecrSectorAddressAKM2;
    private javax.swing.JLabel lblVBISDecrSectorAddressPK;
    private javax.swing.JLabel lblVBISDecrement;
    /**
     * Heading of the AKM1 decrement panel.
     */
    private javax.swing.JLabel lblVBISDecrement1;
    private javax.swing.JLabel lblVBISDecrementAKM2;
    private javax.swing.JLabel lblVBISDecrementPK;
    private javax.swing.JLabel lblVBISDecrementValue;
    private javax.swing.JLabel lblVBISDecrementValueAKM1;
    private javax.swing.JLabel lblVBISDecrementValueAKM2;
    /**
     * Caption of the PK decrement value field.
     */
    private javax.swing.JLabel lblVBISDecrementValuePk;
    private javax.swing.JLabel lblVBISIncrBlockAddress;
    private javax.swing.JLabel lblVBISIncrBlockAddressAKM1;
    private javax.swing.JLabel lblVBISIncrBlockAddressAKM2;
    private javax.swing.JLabel lblVBISIncrBlockAddressPK;
    private javax.swing.JLabel lblVBISIncrSectorAddress;
    private javax.swing.JLabel lblVBISIncrSectorAddressAKM1;
    private javax.swing.JLabel lblVBISIncrSectorAddressAKM2;
    private javax.swing.JLabel lblVBISIncrSectorAddressPK;
    private javax.swing.JLabel lblVBISIncrement;
    private javax.swing.JLabel lblVBISIncrementAKM1;
    private javax.swing.JLabel lblVBISIncrementAKM2;
    private javax.swing.JLabel lblVBISIncrementPK;
    private javax.swing.JLabel lblVBISIncrementValue;
    private javax.swing.JLabel lblVBISIncrementValueAKM1;
    private javax.swing.JLabel lblVBISIncrementValueAKM2;
    private javax.swing.JLabel lblVBISIncrementValuePK;
    /**
     * Tab pane holding the increment tab at index 0 and the decrement tab at index 1.
     */
    private javax.swing.JTabbedPane pgValueBlockInSectorIncrDecr;
    /**
     * Header panel read by every handler and passed to GL.CreateKey and GL.PK_KEY.
     */
    private javax.swing.JPanel pnlHeader;
    private javax.swing.JPanel pnlVBISDecrement;
    private javax.swing.JPanel pnlVBISDecrementAKM1;
    private javax.swing.JPanel pnlVBISDecrementAKM2;
    private javax.swing.JPanel pnlVBISDecrementPK;
    private javax.swing.JPanel pnlVBISIncrement;
    private javax.swing.JPanel pnlVBISIncrementAKM1;
    private javax.swing.JPanel pnlVBISIncrementAKM2;
    private javax.swing.JPanel pnlVBISIncrementPK;
    /**
     * Default selection; its state alone decides between AUTH1A and AUTH1B in every handler.
     */
    private javax.swing.JRadioButton rbAUTH1A;
    /**
     * Never tested directly; AUTH1B is used whenever rbAUTH1A is not selected.
     */
    private javax.swing.JRadioButton rbAUTH1B;
    /**
     * Status bar holding the three function labels.
     */
    private javax.swing.JPanel stbFunction;
    private javax.swing.JPanel tabValueBlockInSectorDecrement;
    private javax.swing.JPanel tabValueBlockInSectorIncrement;
    /**
     * Decrement block fields, parsed as bytes by their handlers.
     */
    private javax.swing.JTextField txtVBISDecrBlockAddress;
    private javax.swing.JTextField txtVBISDecrBlockAddressAKM1;
    private javax.swing.JTextField txtVBISDecrBlockAddressAKM2;
    private javax.swing.JTextField txtVBISDecrBlockAddressPK;
    /**
     * Decrement sector fields, parsed as bytes.
     */
    private javax.swing.JTextField txtVBISDecrSectorAddress;
    private javax.swing.JTextField txtVBISDecrSectorAddressAKM1;
    private javax.swing.JTextField txtVBISDecrSectorAddressAKM2;
    private javax.swing.JTextField txtVBISDecrSectorAddressPK;
    /**
     * Decrement amount fields, parsed as ints.
     */
    private javax.swing.JTextField txtVBISDecrementValue;
    private javax.swing.JTextField txtVBISDecrementValueAKM1;
    private javax.swing.JTextField txtVBISDecrementValueAKM2;
    private javax.swing.JTextField txtVBISDecrementValuePK;
    /**
     * Increment block fields, parsed as bytes.
     */
    private javax.swing.JTextField txtVBISIncrBlockAddress;
    private javax.swing.JTextField txtVBISIncrBlockAddressAKM1;
    private javax.swing.JTextField txtVBISIncrBlockAddressAKM2;
    private javax.swing.JTextField txtVBISIncrBlockAddressPK;
    /**
     * Increment sector fields, parsed as bytes.
     */
    private javax.swing.JTextField txtVBISIncrSectorAddress;
    private javax.swing.JTextField txtVBISIncrSectorAddressAKM1;
    private javax.swing.JTextField txtVBISIncrSectorAddressAKM2;
    private javax.swing.JTextField txtVBISIncrSectorAddressPK;
    /**
     * Increment amount fields, parsed as ints; a blank one triggers the ANY_DATA warning.
     */
    private javax.swing.JTextField txtVBISIncrementValue;
    private javax.swing.JTextField txtVBISIncrementValueAKM1;
    private javax.swing.JTextField txtVBISIncrementValueAKM2;
    private javax.swing.JTextField txtVBISIncrementValuePK;
    // End of variables declaration//GEN-END:variables
}
