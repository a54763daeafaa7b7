package fenlerel;

import Componentes.CustFileTree;
import Componentes.TreeRenderer;
import Componentes.ZebraJTable;

import DRS.Engine;
import DRS.FileManager;
import DRS.RecoverData;

import Tools.Benchmark;
import Tools.HexConverter;
import Tools.LoadUpdater;
import Tools.UpdateChecker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;
import javax.swing.undo.UndoManager;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class IDE extends JFrame{
    /**
     * Version of the IDE. (Constant)
     */
    public final String ver = "0.2";
    /**
     * Revision of the IDE. (Constant)
     */
    public final String rev = "1";
    /**
     * Release date of IDE. (Constant)
     */
    public final String release = "16/10/2010";
    
    /**
     * The document of the current Editor. Used for highlighting.
     */
    public StyledDocument doc;
    /**
     * Used to analyze the Script.
     */
    private String ScriptLocation;
    /**
     * Used to execute and fill text manipulations.
     */
    public TextManager txtManager;
    /**
     * Enables Variable Table Filling.
     */
    public boolean chck = false;
    /**
     * Used to Insert elements into file tree.
     */
    private boolean TreeTop = false;
    /**
     * Used to analyze last length of the script.
     */
    public int OldDocLength = 0;
    /**
     * Directory to fill file tree.
     */
    private File direc;
    /**
     * Root element of file tree.
     */
    private DefaultMutableTreeNode raiz;
    /**
     * File tree model, fills the tree.
     */
    private DefaultTreeModel modeloArbol;
    /**
     * Listener shared by the timers.
     */
    public ActionListener ListenTimer = new ActionListener(){
        public void actionPerformed(ActionEvent e){
            try{
                if(e.getSource() == TimerHighlightStr){
                    TimerHighlightStr.stop();
                    doc.removeUndoableEditListener(edit[currentTab].DeshacerRehacer);
                    doc = txtManager.ResaltarLinea(doc, startLn, endLn);
                    doc.addUndoableEditListener(edit[currentTab].DeshacerRehacer);
                    edit[currentTab].Editor.requestFocus();
                }

                if(e.getSource() == TimerHighlight){
                    try{
                        TimerHighlight.stop();
                        doc = txtManager.replaceTabs(doc,tabStr);
                        doc.removeUndoableEditListener(edit[currentTab].DeshacerRehacer);
                        doc = txtManager.ResaltarTodo(doc);
                        doc.addUndoableEditListener(edit[currentTab].DeshacerRehacer);
                        RunVarCheckActionPerformed(null);
                        edit[currentTab].Editor.requestFocus();
                    }catch(IllegalArgumentException ex){
                        edit[currentTab].Editor.setCaretPosition(edit[currentTab].Editor.getStyledDocument().getLength());
                    }catch(BadLocationException ex){}
                }

                if(e.getSource() == TimerVarCheck){
                    TimerVarCheck.stop();
                    RunVarCheckActionPerformed(null);
                }
            }catch(NullPointerException ex){}
        }
    };
    /**
     * Text editors, line numbers added.
     */
    public EditorNumerado[] edit = new EditorNumerado[30];
    /**
     * Current Tab.
     */
    public int currentTab = 0;
    /**
     * Timer that highlights the document.
     */
    private Timer TimerHighlight = new Timer(1, ListenTimer);
    /**
     * Timer that highlights a String in the document.
     */
    private Timer TimerHighlightStr = new Timer(1, ListenTimer);
    /**
     * Timer to fill variables and includes.
     */
    private Timer TimerVarCheck = new Timer(1000, ListenTimer);
    /**
     * Directory where the user saves his scripts.
     */
    public File ScriptFolder;
    /**
     * Used for copying and pasting.
     */
    private final Clipboard  portapapeles;         // clipboard de java
    /**
     * Undo redo Management.
     */
    UndoManager DRManager;
    /**
     * Pop Up Menu of editor.
     */
    private JPopupMenu EditorMenu;
    /**
     * Pop Up menu of tree.
     */
    public JPopupMenu TreeMenu;
    /**
     * Pop Up menu of the table.
     */
    public JPopupMenu TableMenu;
    /**
     * Language to use in the IDE.
     */
    String IDELang = "en";
    /**
     * Data Recovery Engine.
     */
    public Engine DRS;
    /**
     * Defines if the DRS starts when the IDE starts.
     */
    private boolean startDRS = false;
    /**
     * Defines if the program saves last opened files when it closes.
     */
    public boolean saveFiles = true;
    /**
     * Delay between updates for the DRS.
     */
    int writeDelay = 800;
    /**
     * Defines if the IDE checks for Updates.
     */
    public boolean updateCheck = true;
    /**
     * Defines if the IDE saves the interface and user's preferences.
     */
    public boolean saveInterface = false;
    /**
     * Handles the Pop Ups.
     */
    PopUps PopUp;
    /**
     * Handles Menus.
     */
    public JPopupMenu[] Menus = new JPopupMenu[12];
    /**
     * Log messages of the current language.
     */
    public Properties Logs = new Properties();
    /**
     * Option pane messages of the current language.
     */
    public Properties Panes = new Properties();
    public boolean fromNet = false;
    
    /**
     * Default constructor, initializes all the variables with the end values.
     * @param Loader
     */
    public IDE(LoadIDE Loader, boolean isNet) {
        fromNet = isNet;
        run = Runtime.getRuntime();
        Loader.Action.setText("Loading Main Class... (initComponents)");
        initComponents();
        this.setTitle("JingJing IDE v" + ver);
        initCloseOperation();
        txtManager = new TextManager(this);
        Loader.Action.setText("Loading Main Class... (loadOptions)");
        loadOptions();
        Loader.Action.setText("Loading Main Class... (initEditor)");
        initEditor();
        Loader.Action.setText("Loading Main Class... (initPopUp)");
        initEditorPopUp();
        Loader.Action.setText("Loading Main Class... (initMenu)");
        initMenu();
        initTable();
        Loader.Action.setText("Loading Main Class... (initToolbar)");
        initToolbar();
        java.awt.Image imagen = getToolkit().getImage("Images\\Def\\ide16x16.png");
        this.setIconImage(imagen);

        //Log messages
        try{
            FileInputStream in = null;
            FileInputStream in2 = null;
            if(IDELang.equals("es")){
                     in = new FileInputStream("Options/Lang/LogEs");
                     in2 = new FileInputStream("Options/Lang/OptionPane/PanesEs");
            }
            else if(IDELang.equals("pr")){
                     in = new FileInputStream("Options/Lang/LogPr");
                     in2 = new FileInputStream("Options/Lang/OptionPane/PanesPr");
            }
            else{
                     in = new FileInputStream("Options/Lang/Log");
                     in2 = new FileInputStream("Options/Lang/OptionPane/Panes");
            }
            Logs.load(in);
            Panes.load(in2);
            in.close();
            in2.close();
        }catch(FileNotFoundException ex){}catch(IOException ex){}
        
        Log.setText("<HTML><BODY>"+Logs.getProperty(".welcome") + ver +Logs.getProperty(".welcomeEnd")+"</BODY></HTML>");
        if(optionsError != null){
            appendToLog(Logs.getProperty(optionsError));
        }
        edit[0].Editor.setMargin(new java.awt.Insets(10, 10, 10, 10));
        edit[0].Editor.setCaretPosition(0);
        edit[0].Editor.requestFocus();
        DRManager = new UndoManager();
        
        // Stays empty when the host name cannot be read, so the default tab starts blank.
        String initText = "";
        
        try {
            InetAddress i = InetAddress.getLocalHost();
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MMMMM.dd 'at' hh:mm aaa");
            initText =  "/* This Scipt was created with JingJing IDE. "+
                         "\n * Author: "+ i.getHostName()+
                         "\n * @ "+sdf.format(cal.getTime())+" \n"+
                         "*/\n" +
                         "\n\n\n"+
                         "END_SCRIPT";
            edit[0].Editor.setText(initText);
        }catch (java.net.UnknownHostException ex) {
            appendToLog(Logs.getProperty(".error001"));
        }

        initTree(ScriptFolder);
        portapapeles = getToolkit().getSystemClipboard();//Inicializar clipboard
        currentTab = Scripts.getSelectedIndex();
        chck = true;
        tabChange = true;

        PopUp = new PopUps(this);
        edit[0].Editor.requestFocus();
        int startPos = initText.lastIndexOf("*/");
        if(startPos < 0){
            startPos = 0;
        }else{
            startPos += 3;
        }
        edit[0].Editor.setCaretPosition(startPos);
        TimerVarCheck.start();
        ExportFunctions.setVisible(false);
        if(saveFiles == true){
            //Reopened on the event thread, where the highlight timers of the opened files run.
            SwingUtilities.invokeLater(new Runnable(){
                public void run(){
                    openLastUsed();
                }
            });
        }
        if(updateCheck == true){
            Loader.Action.setText("Loading Main Class... (updateCheck)");
            UpdateChecker checkVer = new UpdateChecker(this);
            checkVer.start();
        }
        DRS = new Engine(this);//Initialize DRS.
        Loader.Action.setText("Loading Main Class... (DRS)");
        if(DRS.IO.hasFiles()){
            int i = JOptionPane.showConfirmDialog(null, "The program wasn't closed properly last time.\nDo you want to recover the files you were using?","Recover Files",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
            if(i == JOptionPane.YES_OPTION){
                RecoverData Recuperar = new RecoverData(this);
                Recuperar.requestFocus();
                StopDRS.setEnabled(false);
            }else{
                DRS.IO.eraseFiles();
                if(startDRS == true){
                    StartDRS.setEnabled(false);
                    appendToLog(Logs.getProperty(".startDRS"));
                    DRS.delay = writeDelay;
                    DRS.start();
                }
            }
        }else{
            if(startDRS == true){
                StartDRS.setEnabled(false);
                appendToLog(Logs.getProperty(".startDRS"));
                DRS.delay = writeDelay;
                DRS.start();
            }
        } 
        System.gc();
    }
    
    /**
     * Initializes the components: Interface.
     */
    private void initComponents() {
        ToolBar = new JToolBar();
        FileToolbar = new JToolBar();
        AddNewScript = new JButton();
        jLabel12 = new JLabel();
        AddNewClass = new JButton();
        jLabel7 = new JLabel();
        FolderOpen = new JButton();
        jLabel8 = new JLabel();
        ScriptSave = new JButton();
        EditToolbar = new JToolBar();
        UndoToolbar = new JButton();
        jLabel9 = new JLabel();
        RedoToolbar = new JButton();
        jLabel16 = new JLabel();
        jSeparator4 = new JToolBar.Separator();
        jLabel15 = new JLabel();
        CutToolbar = new JButton();
        jLabel10 = new JLabel();
        CopyToolbar = new JButton();
        jLabel11 = new JLabel();
        PasteToolbar = new JButton();
        SettingsToolbar = new JToolBar();
        SetToolbar = new JButton();
        ToolbarSearch = new JToolBar();
        jLabel19 = new JLabel();
        SearchKey = new JTextField();
        jLabel20 = new JLabel();
        SearchToolbar = new JButton();
        jLabel21 = new JLabel();
        Previous = new JButton();
        jLabel22 = new JLabel();
        Next = new JButton();
        jSplitPane3 = new JSplitPane();
        jSplitPane2 = new JSplitPane();
        jSplitPane1 = new JSplitPane();
        Explorer = new JPanel();
        LabelExplorer = new JLabel();
        ExplorerScroll = new JScrollPane();
        FileTree = new CustFileTree();
        VarTable = new JPanel();
        VariablesScroll = new JScrollPane();
        Variables = new ZebraJTable();
        LabelVariables = new JLabel();
        ScriptEditor = new JPanel();
        LabelEditor = new JLabel();
        Scripts = new JTabbedPane();
        jPanel1 = new JPanel();
        Logger = new JPanel();
        LogScroll = new JScrollPane();
        Log = new JEditorPane();
        LabelLog = new JLabel();
        Menu = new JMenuBar();
        File = new JMenu();
        NewScript = new JMenuItem();
        NewClass = new JMenuItem();
        Open = new JMenuItem();
        SaveMenu = new JMenu();
        Save = new JMenuItem();
        SaveAs = new JMenuItem();
        SaveAll = new JMenuItem();
        Separador = new JSeparator();
        Exit = new JMenuItem();
        Edit = new JMenu();
        Cut = new JMenuItem();
        Copy = new JMenuItem();
        Paste = new JMenuItem();
        SelectAll = new JMenuItem();
        Separador3 = new JPopupMenu.Separator();
        Undo = new JMenuItem();
        Redo = new JMenuItem();
        jSeparator2 = new JPopupMenu.Separator();
        SearchMenu = new JMenu();
        Search = new JMenuItem();
        jSeparator3 = new JPopupMenu.Separator();
        AdvSearch = new JMenuItem();
        jSeparator8 = new JPopupMenu.Separator();
        CleanHighlights = new JMenuItem();
        Run = new JMenu();
        RunGC = new JMenuItem();
        RunHighlight = new JMenuItem();
        RunVarCheck = new JMenuItem();
        Benchmark = new JMenuItem();
        jSeparator9 = new JPopupMenu.Separator();
        SyntaxCheck = new JMenuItem();
        jSeparator6 = new JPopupMenu.Separator();
        Update = new JMenuItem();
        Tools = new JMenu();
        Trim = new JMenuItem();
        RemoveComments = new JMenuItem();
        DefineVars = new JMenuItem();
        PacketConverter = new JMenuItem();
        ImportFunctions = new JMenuItem();
        ExportFunctions = new JMenuItem();
        Separador2 = new JPopupMenu.Separator();
        Settings = new JMenuItem();
        DataRecovery = new JMenu();
        StartDRS = new JMenuItem();
        StopDRS = new JMenuItem();
        jSeparator5 = new JPopupMenu.Separator();
        Recovery = new JMenuItem();
        Help = new JMenu();
        HelpForm = new JMenuItem();
        About = new JMenuItem();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("JingJing IDE");
        setMinimumSize(new Dimension(800, 600));

        ToolBar.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, null, null, null, Color.darkGray));
        ToolBar.setFloatable(false);
        ToolBar.setMaximumSize(new Dimension(24, 32771));
        ToolBar.setMinimumSize(new Dimension(24, 26));
        ToolBar.setPreferredSize(new Dimension(24, 26));

        FileToolbar.setRollover(true);

        AddNewScript.setToolTipText("Create New Script");
        AddNewScript.setFocusable(false);
        AddNewScript.setHorizontalTextPosition(SwingConstants.CENTER);
        AddNewScript.setMargin(new java.awt.Insets(0, 0, 0, 0));
        AddNewScript.setMaximumSize(new Dimension(24, 24));
        AddNewScript.setMinimumSize(new Dimension(24, 24));
        AddNewScript.setVerticalTextPosition(SwingConstants.BOTTOM);
        AddNewScript.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AddNewScriptActionPerformed(evt);
            }
        });
        FileToolbar.add(AddNewScript);

        jLabel12.setFont(new Font("Tahoma", 1, 12));
        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setMaximumSize(new Dimension(10, 10));
        jLabel12.setMinimumSize(new Dimension(10, 10));
        FileToolbar.add(jLabel12);

        AddNewClass.setToolTipText("Create New Class");
        AddNewClass.setFocusable(false);
        AddNewClass.setHorizontalTextPosition(SwingConstants.CENTER);
        AddNewClass.setMargin(new java.awt.Insets(0, 0, 0, 0));
        AddNewClass.setMaximumSize(new Dimension(24, 24));
        AddNewClass.setMinimumSize(new Dimension(24, 24));
        AddNewClass.setVerticalTextPosition(SwingConstants.BOTTOM);
        AddNewClass.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AddNewClassActionPerformed(evt);
            }
        });
        FileToolbar.add(AddNewClass);

        jLabel7.setFont(new Font("Tahoma", 1, 12));
        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setMaximumSize(new Dimension(10, 10));
        jLabel7.setMinimumSize(new Dimension(10, 10));
        FileToolbar.add(jLabel7);

        FolderOpen.setToolTipText("Open");
        FolderOpen.setFocusPainted(false);
        FolderOpen.setFocusable(false);
        FolderOpen.setHorizontalTextPosition(SwingConstants.CENTER);
        FolderOpen.setMargin(new java.awt.Insets(0, 0, 0, 0));
        FolderOpen.setMaximumSize(new Dimension(24, 24));
        FolderOpen.setMinimumSize(new Dimension(24, 24));
        FolderOpen.setVerticalTextPosition(SwingConstants.BOTTOM);
        FolderOpen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                FolderOpenActionPerformed(evt);
            }
        });
        FileToolbar.add(FolderOpen);

        jLabel8.setMaximumSize(new Dimension(10, 10));
        jLabel8.setMinimumSize(new Dimension(10, 10));
        FileToolbar.add(jLabel8);

        ScriptSave.setToolTipText("Save");
        ScriptSave.setFocusPainted(false);
        ScriptSave.setFocusable(false);
        ScriptSave.setHorizontalTextPosition(SwingConstants.CENTER);
        ScriptSave.setMargin(new java.awt.Insets(0, 0, 0, 0));
        ScriptSave.setMaximumSize(new Dimension(24, 24));
        ScriptSave.setMinimumSize(new Dimension(24, 24));
        ScriptSave.setPreferredSize(new Dimension(22, 22));
        ScriptSave.setVerticalTextPosition(SwingConstants.BOTTOM);
        ScriptSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ScriptSaveActionPerformed(evt);
            }
        });
        FileToolbar.add(ScriptSave);

        ToolBar.add(FileToolbar);

        EditToolbar.setRollover(true);

        UndoToolbar.setToolTipText("Undo");
        UndoToolbar.setFocusPainted(false);
        UndoToolbar.setFocusable(false);
        UndoToolbar.setHorizontalTextPosition(SwingConstants.CENTER);
        UndoToolbar.setMargin(new java.awt.Insets(0, 0, 0, 0));
        UndoToolbar.setMaximumSize(new Dimension(24, 24));
        UndoToolbar.setMinimumSize(new Dimension(24, 24));
        UndoToolbar.setVerticalTextPosition(SwingConstants.BOTTOM);
        UndoToolbar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                UndoToolbarActionPerformed(evt);
            }
        });
        EditToolbar.add(UndoToolbar);

        jLabel9.setMaximumSize(new Dimension(10, 10));
        jLabel9.setMinimumSize(new Dimension(10, 10));
        EditToolbar.add(jLabel9);

        RedoToolbar.setToolTipText("Redo");
        RedoToolbar.setFocusPainted(false);
        RedoToolbar.setFocusable(false);
        RedoToolbar.setHorizontalTextPosition(SwingConstants.CENTER);
        RedoToolbar.setMargin(new java.awt.Insets(0, 0, 0, 0));
        RedoToolbar.setMaximumSize(new Dimension(24, 24));
        RedoToolbar.setMinimumSize(new Dimension(24, 24));
        RedoToolbar.setVerticalTextPosition(SwingConstants.BOTTOM);
        RedoToolbar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RedoToolbarActionPerformed(evt);
            }
        });
        EditToolbar.add(RedoToolbar);

        jLabel16.setMaximumSize(new Dimension(10, 10));
        jLabel16.setMinimumSize(new Dimension(10, 10));
        EditToolbar.add(jLabel16);

        jSeparator4.setOpaque(true);
        EditToolbar.add(jSeparator4);

        jLabel15.setMaximumSize(new Dimension(10, 10));
        jLabel15.setMinimumSize(new Dimension(10, 10));
        EditToolbar.add(jLabel15);

        CutToolbar.setToolTipText("Cut");
        CutToolbar.setFocusPainted(false);
        CutToolbar.setFocusable(false);
        CutToolbar.setHorizontalTextPosition(SwingConstants.CENTER);
        CutToolbar.setMargin(new java.awt.Insets(0, 0, 0, 0));
        CutToolbar.setMaximumSize(new Dimension(24, 24));
        CutToolbar.setMinimumSize(new Dimension(24, 24));
        CutToolbar.setPreferredSize(new Dimension(22, 22));
        CutToolbar.setVerticalTextPosition(SwingConstants.BOTTOM);
        CutToolbar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CutToolbarActionPerformed(evt);
            }
        });
        EditToolbar.add(CutToolbar);

        jLabel10.setMaximumSize(new Dimension(10, 10));
        jLabel10.setMinimumSize(new Dimension(10, 10));
        EditToolbar.add(jLabel10);

        CopyToolbar.setToolTipText("Copy");
        CopyToolbar.setFocusPainted(false);
        CopyToolbar.setFocusable(false);
        CopyToolbar.setHorizontalTextPosition(SwingConstants.CENTER);
        CopyToolbar.setMargin(new java.awt.Insets(0, 0, 0, 0));
        CopyToolbar.setMaximumSize(new Dimension(24, 24));
        CopyToolbar.setMinimumSize(new Dimension(24, 24));
        CopyToolbar.setPreferredSize(new Dimension(22, 22));
        CopyToolbar.setVerticalTextPosition(SwingConstants.BOTTOM);
        CopyToolbar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CopyToolbarActionPerformed(evt);
            }
        });
        EditToolbar.add(CopyToolbar);

        jLabel11.setMaximumSize(new Dimension(10, 10));
        jLabel11.setMinimumSize(new Dimension(10, 10));
        EditToolbar.add(jLabel11);

        PasteToolbar.setToolTipText("Paste");
        PasteToolbar.setFocusPainted(false);
        PasteToolbar.setFocusable(false);
        PasteToolbar.setHorizontalTextPosition(SwingConstants.CENTER);
        PasteToolbar.setMargin(new java.awt.Insets(0, 0, 0, 0));
        PasteToolbar.setMaximumSize(new Dimension(24, 24));
        PasteToolbar.setMinimumSize(new Dimension(24, 24));
        PasteToolbar.setPreferredSize(new Dimension(22, 22));
        PasteToolbar.setVerticalTextPosition(SwingConstants.BOTTOM);
        PasteToolbar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PasteToolbarActionPerformed(evt);
            }
        });
        EditToolbar.add(PasteToolbar);

        ToolBar.add(EditToolbar);

        SettingsToolbar.setRollover(true);

        SetToolbar.setToolTipText("Settings");
        SetToolbar.setFocusPainted(false);
        SetToolbar.setFocusable(false);
        SetToolbar.setHorizontalTextPosition(SwingConstants.CENTER);
        SetToolbar.setMargin(new java.awt.Insets(0, 0, 0, 0));
        SetToolbar.setMaximumSize(new Dimension(24, 24));
        SetToolbar.setMinimumSize(new Dimension(24, 24));
        SetToolbar.setPreferredSize(new Dimension(22, 22));
        SetToolbar.setVerticalTextPosition(SwingConstants.BOTTOM);
        SetToolbar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SetToolbarActionPerformed(evt);
            }
        });
        SettingsToolbar.add(SetToolbar);

        ToolBar.add(SettingsToolbar);

        ToolbarSearch.setRollover(true);

        jLabel19.setFont(new Font("Tahoma", 1, 11));
        jLabel19.setText("Search:");
        jLabel19.setMaximumSize(new Dimension(45, 10));
        jLabel19.setMinimumSize(new Dimension(10, 10));
        ToolbarSearch.add(jLabel19);

        SearchKey.setMaximumSize(new Dimension(150, 23));
        SearchKey.setMinimumSize(new Dimension(25, 20));
        SearchKey.setPreferredSize(new Dimension(59, 100));
        SearchKey.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                SearchKeyKeyTyped(evt);
            }
        });
        ToolbarSearch.add(SearchKey);

        jLabel20.setMaximumSize(new Dimension(10, 10));
        jLabel20.setMinimumSize(new Dimension(10, 10));
        ToolbarSearch.add(jLabel20);

        SearchToolbar.setToolTipText("Go");
        SearchToolbar.setFocusPainted(false);
        SearchToolbar.setFocusable(false);
        SearchToolbar.setHorizontalTextPosition(SwingConstants.CENTER);
        SearchToolbar.setMargin(new java.awt.Insets(0, 0, 0, 0));
        SearchToolbar.setMaximumSize(new Dimension(24, 24));
        SearchToolbar.setMinimumSize(new Dimension(24, 24));
        SearchToolbar.setPreferredSize(new Dimension(22, 22));
        SearchToolbar.setVerticalTextPosition(SwingConstants.BOTTOM);
        SearchToolbar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SearchToolbarActionPerformed(evt);
            }
        });
        ToolbarSearch.add(SearchToolbar);

        jLabel21.setMaximumSize(new Dimension(10, 10));
        jLabel21.setMinimumSize(new Dimension(10, 10));
        ToolbarSearch.add(jLabel21);

        Previous.setToolTipText("Previous");
        Previous.setFocusPainted(false);
        Previous.setFocusable(false);
        Previous.setHorizontalTextPosition(SwingConstants.CENTER);
        Previous.setMargin(new java.awt.Insets(0, 0, 0, 0));
        Previous.setMaximumSize(new Dimension(24, 24));
        Previous.setMinimumSize(new Dimension(24, 24));
        Previous.setPreferredSize(new Dimension(22, 22));
        Previous.setVerticalTextPosition(SwingConstants.BOTTOM);
        Previous.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PreviousActionPerformed(evt);
            }
        });
        ToolbarSearch.add(Previous);

        jLabel22.setMaximumSize(new Dimension(10, 10));
        jLabel22.setMinimumSize(new Dimension(10, 10));
        ToolbarSearch.add(jLabel22);

        Next.setToolTipText("Next");
        Next.setFocusPainted(false);
        Next.setFocusable(false);
        Next.setHorizontalTextPosition(SwingConstants.CENTER);
        Next.setMargin(new java.awt.Insets(0, 0, 0, 0));
        Next.setMaximumSize(new Dimension(24, 24));
        Next.setMinimumSize(new Dimension(24, 24));
        Next.setPreferredSize(new Dimension(22, 22));
        Next.setVerticalTextPosition(SwingConstants.BOTTOM);
        Next.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                NextActionPerformed(evt);
            }
        });
        ToolbarSearch.add(Next);

        ToolBar.add(ToolbarSearch);

        jSplitPane3.setBorder(null);
        jSplitPane3.setDividerLocation(500);
        jSplitPane3.setDividerSize(6);
        jSplitPane3.setOrientation(JSplitPane.VERTICAL_SPLIT);
        jSplitPane3.setContinuousLayout(true);

        jSplitPane2.setBorder(null);
        jSplitPane2.setDividerLocation(240);
        jSplitPane2.setDividerSize(6);
        jSplitPane2.setContinuousLayout(true);

        jSplitPane1.setBorder(null);
        jSplitPane1.setDividerLocation(240);
        jSplitPane1.setDividerSize(6);
        jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        jSplitPane1.setContinuousLayout(true);

        Explorer.setPreferredSize(new Dimension(228, 342));

        LabelExplorer.setFont(new Font("MS Sans Serif", 1, 11));
        LabelExplorer.setText("Explorer");

        FileTree.setFont(new Font("Monospaced", 1, 11));
        FileTree.setForeground(new Color(255, 255, 255));
        FileTree.setToggleClickCount(1);
        FileTree.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                FileTreeMousePressed(evt);
            }
        });
        ExplorerScroll.setViewportView(FileTree);

        GroupLayout ExplorerLayout = new GroupLayout(Explorer);
        Explorer.setLayout(ExplorerLayout);
        ExplorerLayout.setHorizontalGroup(
            ExplorerLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ExplorerLayout.createSequentialGroup()
                .add(15, 15, 15)
                .add(ExplorerLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(ExplorerScroll, GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                    .add(LabelExplorer))
                .add(5, 5, 5))
        );
        ExplorerLayout.setVerticalGroup(
            ExplorerLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ExplorerLayout.createSequentialGroup()
                .add(LabelExplorer)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(ExplorerScroll, GroupLayout.DEFAULT_SIZE, 214, Short.MAX_VALUE)
                .add(5, 5, 5))
        );

        jSplitPane1.setTopComponent(Explorer);

        VarTable.setPreferredSize(new Dimension(228, 342));

        VariablesScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        VariablesScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        VariablesScroll.setMaximumSize(new Dimension(3000, 3000));

        Variables.setAutoCreateRowSorter(true);
        Variables.setFont(new Font("Monospaced", 0, 11));
        Variables.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Type", "Name", "Class"
            }
        ) {
            Class[] types = new Class [] {
                ImageIcon.class, String.class, String.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        Variables.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        Variables.setRowHeight(20);
        Variables.setSelectionBackground(new Color(103, 182, 255));
        Variables.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        Variables.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                VariablesMouseClicked(evt);
            }
        });
        VariablesScroll.setViewportView(Variables);

        LabelVariables.setFont(new Font("MS Sans Serif", 1, 11));
        LabelVariables.setText("Variables");

        GroupLayout VarTableLayout = new GroupLayout(VarTable);
        VarTable.setLayout(VarTableLayout);
        VarTableLayout.setHorizontalGroup(
            VarTableLayout.createParallelGroup(GroupLayout.LEADING)
            .add(VarTableLayout.createSequentialGroup()
                .addContainerGap()
                .add(VarTableLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(VarTableLayout.createSequentialGroup()
                        .add(VariablesScroll, GroupLayout.DEFAULT_SIZE, 225, Short.MAX_VALUE)
                        .add(5, 5, 5))
                    .add(VarTableLayout.createSequentialGroup()
                        .add(LabelVariables)
                        .add(178, 178, 178)))
            )
        );
        VarTableLayout.setVerticalGroup(
            VarTableLayout.createParallelGroup(GroupLayout.LEADING)
            .add(VarTableLayout.createSequentialGroup()
                .add(LabelVariables)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(VariablesScroll, GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
                .add(5, 5, 5))
        );

        jSplitPane1.setBottomComponent(VarTable);

        jSplitPane2.setLeftComponent(jSplitPane1);

        LabelEditor.setFont(new Font("MS Sans Serif", 1, 11));
        LabelEditor.setText("Editor");

        Scripts.setBackground(new Color(230, 230, 210));
        Scripts.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        Scripts.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                ScriptsMouseClicked(evt);
            }
        });
        Scripts.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                ScriptsStateChanged(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 830, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 447, Short.MAX_VALUE)
        );

        Scripts.addTab("Default.l2s", jPanel1);

        GroupLayout ScriptEditorLayout = new GroupLayout(ScriptEditor);
        ScriptEditor.setLayout(ScriptEditorLayout);
        ScriptEditorLayout.setHorizontalGroup(
            ScriptEditorLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ScriptEditorLayout.createSequentialGroup()
                .add(15, 15, 15)
                .add(LabelEditor)
                .add(10, 10, 10))
            .add(ScriptEditorLayout.createSequentialGroup()
                .add(5, 5, 5)
                .add(Scripts, GroupLayout.DEFAULT_SIZE, 835, Short.MAX_VALUE)
                .addContainerGap())
        );
        ScriptEditorLayout.setVerticalGroup(
            ScriptEditorLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ScriptEditorLayout.createSequentialGroup()
                .add(LabelEditor)
                .add(5, 5, 5)
                .add(Scripts, GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE)
                .add(5, 5, 5))
        );

        Scripts.getAccessibleContext().setAccessibleName("");

        jSplitPane2.setRightComponent(ScriptEditor);

        jSplitPane3.setTopComponent(jSplitPane2);

        Log.setContentType("text/html");
        Log.setEditable(false);
        Log.setText("<html><body></body></html>");
        LogScroll.setViewportView(Log);

        LabelLog.setFont(new Font("MS Sans Serif", 1, 11));
        LabelLog.setText("Log");

        GroupLayout LoggerLayout = new GroupLayout(Logger);
        Logger.setLayout(LoggerLayout);
        LoggerLayout.setHorizontalGroup(
            LoggerLayout.createParallelGroup(GroupLayout.LEADING)
            .add(LoggerLayout.createSequentialGroup()
                .addContainerGap()
                .add(LoggerLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(LogScroll, GroupLayout.DEFAULT_SIZE, 1076, Short.MAX_VALUE)
                    .add(LabelLog))
                .addContainerGap())
        );
        LoggerLayout.setVerticalGroup(
            LoggerLayout.createParallelGroup(GroupLayout.LEADING)
            .add(LoggerLayout.createSequentialGroup()
                .add(LabelLog)
                .add(8, 8, 8)
                .add(LogScroll, GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE))
        );

        jSplitPane3.setBottomComponent(Logger);

        File.setText("File");

        NewScript.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
        NewScript.setText("New Script          ");
        NewScript.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                NewScriptActionPerformed(evt);
            }
        });
        File.add(NewScript);

        NewClass.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK));
        NewClass.setText("New Class");
        NewClass.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                NewClassActionPerformed(evt);
            }
        });
        File.add(NewClass);

        Open.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
        Open.setText("Open...          ");
        Open.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                OpenActionPerformed(evt);
            }
        });
        File.add(Open);

        SaveMenu.setText("Save");

        Save.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
        Save.setText("Save          ");
        Save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SaveActionPerformed(evt);
            }
        });
        SaveMenu.add(Save);

        SaveAs.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK));
        SaveAs.setText("Save As...          ");
        SaveAs.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SaveAsActionPerformed(evt);
            }
        });
        SaveMenu.add(SaveAs);

        SaveAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK + InputEvent.ALT_MASK));
        SaveAll.setText("Save All          ");
        SaveAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SaveAllActionPerformed(evt);
            }
        });
        SaveMenu.add(SaveAll);

        File.add(SaveMenu);
        File.add(Separador);

        Exit.setText("Exit          ");
        Exit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ExitActionPerformed(evt);
            }
        });
        File.add(Exit);

        Menu.add(File);

        Edit.setText("Edit");

        Cut.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
        Cut.setText("Cut");
        Cut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CutActionPerformed(evt);
            }
        });
        Edit.add(Cut);

        Copy.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
        Copy.setText("Copy");
        Copy.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CopyActionPerformed(evt);
            }
        });
        Edit.add(Copy);

        Paste.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK));
        Paste.setText("Paste");
        Paste.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PasteActionPerformed(evt);
            }
        });
        Edit.add(Paste);

        SelectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK));
        SelectAll.setText("Select All");
        SelectAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SelectAllActionPerformed(evt);
            }
        });
        Edit.add(SelectAll);
        Edit.add(Separador3);

        Undo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK));
        Undo.setText("Undo");
        Undo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                UndoActionPerformed(evt);
            }
        });
        Edit.add(Undo);

        Redo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK));
        Redo.setText("Redo");
        Redo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RedoActionPerformed(evt);
            }
        });
        Edit.add(Redo);
        Edit.add(jSeparator2);

        SearchMenu.setText("Search");

        Search.setText("jMenuItem1");
        SearchMenu.add(Search);
        SearchMenu.add(jSeparator3);

        AdvSearch.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK));
        AdvSearch.setText("Advanced Search...           ");
        AdvSearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AdvSearchActionPerformed(evt);
            }
        });
        SearchMenu.add(AdvSearch);

        Edit.add(SearchMenu);
        Edit.add(jSeparator8);

        CleanHighlights.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        CleanHighlights.setText("Clean Highlights");
        CleanHighlights.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CleanHighlightsActionPerformed(evt);
            }
        });
        Edit.add(CleanHighlights);

        Menu.add(Edit);

        Run.setText("Run");

        RunGC.setText("Force Garbage Collection");
        RunGC.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RunGCActionPerformed(evt);
            }
        });
        Run.add(RunGC);

        RunHighlight.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK));
        RunHighlight.setText("Force Highlight");
        RunHighlight.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RunHighlightActionPerformed(evt);
            }
        });
        Run.add(RunHighlight);

        RunVarCheck.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK));
        RunVarCheck.setText("Force Variable Table Fill");
        RunVarCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RunVarCheckActionPerformed(evt);
            }
        });
        Run.add(RunVarCheck);

        Benchmark.setText("Run Benchmark");
        Benchmark.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BenchmarkActionPerformed(evt);
            }
        });
        Run.add(Benchmark);
        Run.add(jSeparator9);

        SyntaxCheck.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0));
        SyntaxCheck.setText("Run Syntax Check");
        SyntaxCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SyntaxCheckActionPerformed(evt);
            }
        });
        Run.add(SyntaxCheck);
        Run.add(jSeparator6);

        Update.setText("Update Manager");
        Update.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                UpdateActionPerformed(evt);
            }
        });
        Run.add(Update);

        Menu.add(Run);

        Tools.setText("Tools");

        Trim.setText("Trim Empty Lines");
        Trim.setToolTipText("Trims empty lines.");
        Trim.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TrimActionPerformed(evt);
            }
        });
        Tools.add(Trim);

        RemoveComments.setText("Remove Comments");
        RemoveComments.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RemoveCommentsActionPerformed(evt);
            }
        });
        Tools.add(RemoveComments);

        DefineVars.setText("Define Multiple Variables");
        DefineVars.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                DefineVarsActionPerformed(evt);
            }
        });
        Tools.add(DefineVars);

        PacketConverter.setText("Packet Converter...");
        PacketConverter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PacketConverterActionPerformed(evt);
            }
        });
        Tools.add(PacketConverter);

        ImportFunctions.setText("Import Functions...");
        ImportFunctions.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ImportFunctionsActionPerformed(evt);
            }
        });
        Tools.add(ImportFunctions);

        ExportFunctions.setText("Export Functions");
        ExportFunctions.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ExportFunctionsActionPerformed(evt);
            }
        });
        Tools.add(ExportFunctions);
        Tools.add(Separador2);

        Settings.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK));
        Settings.setText("Settings          ");
        Settings.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SettingsActionPerformed(evt);
            }
        });
        Tools.add(Settings);

        Menu.add(Tools);

        DataRecovery.setText("DRS");

        StartDRS.setText("Start");
        StartDRS.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                StartDRSActionPerformed(evt);
            }
        });
        DataRecovery.add(StartDRS);

        StopDRS.setText("Stop");
        StopDRS.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                StopDRSActionPerformed(evt);
            }
        });
        DataRecovery.add(StopDRS);
        DataRecovery.add(jSeparator5);

        Recovery.setText("Recover Lost Files");
        Recovery.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RecoveryActionPerformed(evt);
            }
        });
        DataRecovery.add(Recovery);

        Menu.add(DataRecovery);

        Help.setText("Help");

        HelpForm.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        HelpForm.setText("Help");
        HelpForm.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                HelpFormActionPerformed(evt);
            }
        });
        Help.add(HelpForm);

        About.setText("About");
        About.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AboutActionPerformed(evt);
            }
        });
        Help.add(About);

        Menu.add(Help);

        setJMenuBar(Menu);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(ToolBar, GroupLayout.DEFAULT_SIZE, 1096, Short.MAX_VALUE)
            .add(jSplitPane3, GroupLayout.DEFAULT_SIZE, 1096, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(ToolBar, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .add(0, 0, 0)
                .add(jSplitPane3, GroupLayout.DEFAULT_SIZE, 671, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    
    private void SettingsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SettingsActionPerformed
        Opciones op = new Opciones(this);
        op.setLocationRelativeTo(this);
        op.setVisible(true);
    }//GEN-LAST:event_SettingsActionPerformed
    
    /**
     * Used to load the file selected in the tree.
     */
    public boolean loadFile = false;
    
    private void FileTreeMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_FileTreeMousePressed
        if(evt.getClickCount() == 2){
            String path = FileTree.getSelectionPath().toString();
            path = path.substring(1,path.length()-1);
            int index;
            for(int x = 0; x < path.length(); x = index,x++){
                index = path.indexOf(",",x);
                if(index <= -1){
                    ScriptLocation = ScriptLocation + java.io.File.separator + path.substring(x+1,path.length());
                    break;
                }
                if(x == 0){
                    ScriptLocation = path.substring(x,index);
                }else{
                    ScriptLocation = ScriptLocation + java.io.File.separator + path.substring(x+1,index);
                }
            }
            File Script = new File(ScriptLocation);
            if(Script.canRead() && !Script.isDirectory()){
                    appendToLog(Logs.getProperty(".openStart")+ScriptLocation+Logs.getProperty(".openEnd"));
                if(Script.exists()){
                    if(loadFile == false){
                        openFile(Script);
                    }
                }
            }
        }
        if(evt.getButton() == MouseEvent.BUTTON3){
            TreeMenu.show(FileTree, evt.getX(), evt.getY());
        }
    }//GEN-LAST:event_FileTreeMousePressed
    
    private void OpenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_OpenActionPerformed
        
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setCurrentDirectory(ScriptFolder);
        chooser.setFileFilter(new FiltroOpen());
        int i = chooser.showOpenDialog(this);
        if(i == JFileChooser.APPROVE_OPTION){
            // The text after the last dot; a name without one is taken whole and refused.
            String ext = chooser.getSelectedFile().getPath().substring(chooser.getSelectedFile().getPath().lastIndexOf(".")+1).toUpperCase();
            if(ext.equals("L2S") || ext.equals("L2C")){
                
                File readFile = chooser.getSelectedFile();
                appendToLog(Logs.getProperty(".openStart")+readFile.getAbsolutePath()+Logs.getProperty(".openEnd"));
                openFile(readFile);
            }else{
                       appendToLog(Logs.getProperty(".error002"));
            }
        }
    }//GEN-LAST:event_OpenActionPerformed

    public void initTimer(){
        if(TimerHighlight.isRunning() == true){
            TimerHighlight.restart();//Resets highlight
        }else{
            TimerHighlight.start();
        }
        
    }
    
    private void ExitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ExitActionPerformed
        exitForm();
    }//GEN-LAST:event_ExitActionPerformed
    
    private boolean tabChange = false;
    
    private void ScriptsStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_ScriptsStateChanged
        currentTab = Scripts.getSelectedIndex();
        if(tabChange){
            this.setTitle("JingJing IDE v" + ver + "- ["+edit[currentTab].direccion+ "]");
            DefaultTableModel mode = (DefaultTableModel)Variables.getModel();
            while(Variables.getRowCount() > 0){
                mode.removeRow(0);
            }
            for(int i = 0; i < edit[currentTab].readUntil; i++){
                mode.addRow(edit[currentTab].vars[i]); 
            }
            Variables.setModel(mode);
        }
    }//GEN-LAST:event_ScriptsStateChanged
    
    private void NewScriptActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NewScriptActionPerformed
        
        String name = "NewScript.l2s";
        String text = "// New Script" + "\n\n" +
                      "END_SCRIPT";
        openFile(name,text);
    }//GEN-LAST:event_NewScriptActionPerformed
    
    private void SaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SaveActionPerformed
        File saveDestination = new File(edit[currentTab].direccion);
        boolean update = true;
        if(saveDestination.exists()){
            update = false;
        }
        if(SaveFile(saveDestination.getPath(),"",edit[currentTab].Editor.getText()))
            appendToLog(Logs.getProperty(".saveStart") + saveDestination.getPath() + Logs.getProperty(".saveEnd"));
        if(update == true){
            initTree(ScriptFolder);
        }
        
    }//GEN-LAST:event_SaveActionPerformed
    
    
    private void CopyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CopyActionPerformed
        String txtSel = edit[currentTab].Editor.getSelectedText();
        if (txtSel != null && !txtSel.equals("")) {
        	Transferable objTrans = new StringSelection(txtSel);
        	portapapeles.setContents(objTrans, null);
        }
    }//GEN-LAST:event_CopyActionPerformed
    
    
    private void PasteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_PasteActionPerformed
        Transferable objTrans;
        objTrans = portapapeles.getContents(this);
        if (objTrans != null) {
        	String txtPegar = " ";
        	try {
        		txtPegar = (String) objTrans.getTransferData(DataFlavor.stringFlavor);
        		Caret tempCaret;
                        tempCaret = edit[currentTab].Editor.getCaret();
        		doc = edit[currentTab].Editor.getStyledDocument();
                        try {
                            int inicio = Math.min(tempCaret.getDot(),tempCaret.getMark());
                            doc.remove(inicio,Math.abs(tempCaret.getMark()-tempCaret.getDot()));
                            doc.insertString(inicio,txtPegar,null);
                        }catch (BadLocationException ex) {
                            ex.printStackTrace();
                        }
                        TimerHighlight.setDelay(100);
                        initTimer();
        	} catch (UnsupportedFlavorException ex) {
                    appendToLog(Logs.getProperty(".error003"));
                }catch (IOException ex) {
                    appendToLog(Logs.getProperty(".error004"));
                }
        }
    }//GEN-LAST:event_PasteActionPerformed
    
    private void CutActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CutActionPerformed
        String txtSel = edit[currentTab].Editor.getSelectedText();
        try {
            if (txtSel != null && !txtSel.equals("")) {
                edit[currentTab].Editor.getStyledDocument().remove(edit[currentTab].Editor.getSelectionStart(),txtSel.length());
                Transferable objTrans = new StringSelection(txtSel);
                portapapeles.setContents(objTrans, null);
            }
        }catch (BadLocationException ex) {
            appendToLog(Logs.getProperty(".error005"));
        }
    }//GEN-LAST:event_CutActionPerformed
    
    private void UndoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_UndoActionPerformed
        if(edit[currentTab].DeshacerRehacer.canUndo()){
            edit[currentTab].DeshacerRehacer.undo();
            edit[currentTab].Editor.requestFocus();
        }
    }//GEN-LAST:event_UndoActionPerformed
    
    private void RedoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RedoActionPerformed
        if(edit[currentTab].DeshacerRehacer.canRedo()){
            edit[currentTab].DeshacerRehacer.redo();
            edit[currentTab].Editor.requestFocus();
        }
    }//GEN-LAST:event_RedoActionPerformed
    
    private void SelectAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SelectAllActionPerformed
        edit[currentTab].Editor.selectAll();
    }//GEN-LAST:event_SelectAllActionPerformed
    
    private void SaveAsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SaveAsActionPerformed
        JFileChooser guardar = new JFileChooser();
        guardar.addChoosableFileFilter(new FiltroL2S());
        guardar.addChoosableFileFilter(new FiltroL2C());
        guardar.setCurrentDirectory(ScriptFolder);
        guardar.setFileSelectionMode(JFileChooser.FILES_ONLY);
        guardar.setFileFilter(guardar.getChoosableFileFilters()[1]);
        int opcion = guardar.showSaveDialog(this);
        if(opcion == JFileChooser.APPROVE_OPTION){
            String path = guardar.getSelectedFile().getPath();
            if(guardar.getFileFilter().getDescription().equals("L2.NET Script (.l2s)")){
                if(!path.toLowerCase().endsWith(".l2s")){
                    path = path + ".l2s";
                }
                File saveDestination = new File(path);
                if(saveDestination.exists()){
                    int i = JOptionPane.showConfirmDialog(this, Panes.getProperty(".overwriteConfirm")+saveDestination.getPath()+" ?",Panes.getProperty(".confirmSave"),JOptionPane.YES_NO_CANCEL_OPTION);
                    if(i == JOptionPane.YES_OPTION){
                        if(SaveFile(saveDestination.getPath(),"",edit[currentTab].Editor.getText()))
                            appendToLog(Logs.getProperty(".saveAsStart") + saveDestination.getPath() + Logs.getProperty(".saveAsEnd"));
                    }else if(i == JOptionPane.NO_OPTION){
                        path = saveDestination.getPath();
                        String name = saveDestination.getName();
                        path = path.substring(0,path.lastIndexOf(java.io.File.separator)+1);
                        name = name.substring(0,name.lastIndexOf(".")) + " (1)"+ name.substring(name.lastIndexOf("."));
                        if(SaveFile(path,name,edit[currentTab].Editor.getText()))
                            appendToLog(Logs.getProperty(".saveAsStart") + path + name + Logs.getProperty(".saveAsEnd"));
                    }
                }else{
                    if(SaveFile(saveDestination.getPath(),"",edit[currentTab].Editor.getText()))
                        appendToLog(Logs.getProperty(".saveAsStart") + saveDestination.getPath() + Logs.getProperty(".saveAsEnd"));
                }
                initTree(ScriptFolder);
            }else if(guardar.getFileFilter().getDescription().equals("L2.NET Class (.l2c)")){
               if(!path.toLowerCase().endsWith(".l2c")){
                    path = path + ".l2c";
                }
                File saveDestination = new File(path);
                if(saveDestination.exists()){
                    int i = JOptionPane.showConfirmDialog(this, Panes.getProperty(".overwriteConfirm")+saveDestination.getPath()+" ?",Panes.getProperty(".confirmSave"),JOptionPane.YES_NO_CANCEL_OPTION);
                    if(i == JOptionPane.YES_OPTION){
                        if(SaveFile(saveDestination.getPath(),"",edit[currentTab].Editor.getText()))
                            appendToLog(Logs.getProperty(".saveAsStart") + saveDestination.getPath() + Logs.getProperty(".saveAsEnd"));
                    }else if(i == JOptionPane.NO_OPTION){
                        path = saveDestination.getPath();
                        String name = saveDestination.getName();
                        path = path.substring(0,path.lastIndexOf(java.io.File.separator)+1);
                        name = name.substring(0,name.lastIndexOf("."))+" (1)"+name.substring(name.lastIndexOf("."));
                        if(SaveFile(path,name,edit[currentTab].Editor.getText()))
                            appendToLog(Logs.getProperty(".saveAsStart") + path + name + Logs.getProperty(".saveAsEnd"));
                    }
                }else{
                    if(SaveFile(saveDestination.getPath(),"",edit[currentTab].Editor.getText()))
                        appendToLog(Logs.getProperty(".saveAsStart") + saveDestination.getPath() + Logs.getProperty(".saveAsEnd"));
                }
                initTree(ScriptFolder);
            }else{
                JOptionPane.showMessageDialog(this,Panes.getProperty(".extError"),Panes.getProperty(".errorTitle"),JOptionPane.ERROR_MESSAGE);
                SaveAsActionPerformed(evt);
            }
        }else{
            guardar.setVisible(false);
        }
    }//GEN-LAST:event_SaveAsActionPerformed
    
    private void SaveAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SaveAllActionPerformed
        int i = JOptionPane.showConfirmDialog(this, Panes.getProperty(".overwriteAll"), Panes.getProperty(".confirmSave"), JOptionPane.YES_NO_OPTION);
        if(i == JOptionPane.YES_OPTION){
            appendToLog(Logs.getProperty(".multipleSaveStart"));
            for(int x = 0; x < Scripts.getTabCount(); x++){
                String saveToFile = edit[x].Editor.getText();
                String dir = edit[x].direccion;
                if(SaveFile(dir,"",saveToFile))
                    appendToLog(Logs.getProperty(".saveItemStart") + "      * " + dir + Logs.getProperty(".saveItemEnd"));
                
            }
            appendToLog(Logs.getProperty(".multipleSaveEnd"));
            initTree(ScriptFolder);
        }else{
            appendToLog(Logs.getProperty(".cancelSave"));
        }
    }//GEN-LAST:event_SaveAllActionPerformed
    
    private void AdvSearchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_AdvSearchActionPerformed
        Search advSearch = new Search(this);
        advSearch.setLocationRelativeTo(this);
        advSearch.setVisible(true);
    }//GEN-LAST:event_AdvSearchActionPerformed
    
    private void TrimActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_TrimActionPerformed
        txtManager.TrimEmptyLines(edit[currentTab].Editor.getStyledDocument());
        appendToLog(Logs.getProperty(".emptyLines"));
    }//GEN-LAST:event_TrimActionPerformed
    
    private void RemoveCommentsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RemoveCommentsActionPerformed
        txtManager.RemoveComments(edit[currentTab].Editor.getStyledDocument());
    }//GEN-LAST:event_RemoveCommentsActionPerformed
    
    private void RunGCActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RunGCActionPerformed
        run.gc();
        appendToLog(Logs.getProperty(".gc"));
    }//GEN-LAST:event_RunGCActionPerformed
    
    private void RunHighlightActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RunHighlightActionPerformed
        TimerHighlight.setDelay(100);
        initTimer();
        appendToLog(Logs.getProperty(".syntax"));
    }//GEN-LAST:event_RunHighlightActionPerformed
    
    private void RunVarCheckActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RunVarCheckActionPerformed
        txtManager.modelo = (DefaultTableModel)Variables.getModel();
        ArrayList lineas = txtManager.GetLines(edit[currentTab].Editor.getText());
        txtManager.getIncludes();
        while(Variables.getRowCount() > 0){
            txtManager.modelo.removeRow(0);
        }
        boolean comment = false;
        txtManager.count = 0;
        for(int x = 0; x < lineas.size();x++){
            String Line = lineas.get(x).toString();
            String var_check;
            if(Line.contains("/*") || comment == true){
                var_check = "";
                comment = true;
                if(Line.contains("*/")){
                    int a = Line.indexOf("*/");
                    comment = false;
                    var_check = Line.substring(a+2).toUpperCase();
                }
            }else{
                var_check = Line.toUpperCase();
            }
                if(var_check.contains("DEFINE_GLOBAL")){//DEFINE_GLOBALs
                    txtManager.addVar(Line,"DEFINE_GLOBAL");
                }else if(var_check.contains("DEFINE")){ //DEFINEs
                    txtManager.addVar(Line,"DEFINE");
                }else if(var_check.contains("PUBLIC")){//PUBLIC VARs and FUNs
                    txtManager.addVar(Line,"PUBLIC");
                }else if(var_check.contains("PRIVATE")){//PRIVATE VARs and FUNs
                    txtManager.addVar(Line,"PRIVATE");
                }else if(var_check.contains("PROTECTED")){//PROTECTED VARs and FUNs
                    txtManager.addVar(Line,"PROTECTED");
                }
        }
        edit[currentTab].readUntil = txtManager.count;
        Variables.setModel(txtManager.modelo);
        if(evt != null){
            appendToLog(Logs.getProperty(".tableFill"));
        }
    }//GEN-LAST:event_RunVarCheckActionPerformed
    
    private void AddNewScriptActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_AddNewScriptActionPerformed
        NewScriptActionPerformed(evt);
    }//GEN-LAST:event_AddNewScriptActionPerformed
    
    private void FolderOpenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_FolderOpenActionPerformed
        OpenActionPerformed(evt);
    }//GEN-LAST:event_FolderOpenActionPerformed
    
    private void ScriptSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ScriptSaveActionPerformed
        SaveActionPerformed(evt);
    }//GEN-LAST:event_ScriptSaveActionPerformed
    
    private void UndoToolbarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_UndoToolbarActionPerformed
        UndoActionPerformed(evt);
    }//GEN-LAST:event_UndoToolbarActionPerformed
    
    private void RedoToolbarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RedoToolbarActionPerformed
        RedoActionPerformed(evt);
    }//GEN-LAST:event_RedoToolbarActionPerformed
    
    private void CutToolbarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CutToolbarActionPerformed
        CutActionPerformed(evt);
    }//GEN-LAST:event_CutToolbarActionPerformed
    
    private void CopyToolbarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CopyToolbarActionPerformed
        CopyActionPerformed(evt);
    }//GEN-LAST:event_CopyToolbarActionPerformed
    
    private void PasteToolbarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_PasteToolbarActionPerformed
        PasteActionPerformed(evt);
    }//GEN-LAST:event_PasteToolbarActionPerformed
    
    private void SetToolbarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SetToolbarActionPerformed
        SettingsActionPerformed(evt);
    }//GEN-LAST:event_SetToolbarActionPerformed
    
    private int currentIndex = 0;//Indoice del ultimo resultado de busqueda.
    
    public Corregir check;
    
    private void SearchToolbarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SearchToolbarActionPerformed
        String text = edit[currentTab].Editor.getText().toUpperCase();
        String keyword = SearchKey.getText().toUpperCase();
        int index = text.indexOf(keyword);
        Highlighter h = edit[currentTab].Editor.getHighlighter();
        h.removeAllHighlights();
        if (index != -1 && !SearchKey.getText().equals("")) {
            for(int x = 0;x < text.length(); x++) {
                int aux = text.indexOf(keyword,x);
                if(aux == -1){
                   break;
                }
                try {
                    h.addHighlight(aux, aux+keyword.length(), new DefaultHighlighter.DefaultHighlightPainter(HighlightColor));
                }catch (BadLocationException ex) {ex.printStackTrace();}
                x = aux + keyword.length() - 1;
            }
            currentIndex = index;
            edit[currentTab].Editor.requestFocus();
            edit[currentTab].Editor.setSelectionStart(index);
            edit[currentTab].Editor.setSelectionEnd(index + keyword.length());
        } else {
            JOptionPane.showMessageDialog(this,Panes.getProperty(".noMatch")+SearchKey.getText()+"\".",Panes.getProperty(".noMatchTitle"),JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_SearchToolbarActionPerformed
    
    private void SearchKeyKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_SearchKeyKeyTyped
        int i = evt.getKeyChar();
        if (i == KeyEvent.VK_ENTER) {
            SearchToolbarActionPerformed(null);
        }
    }//GEN-LAST:event_SearchKeyKeyTyped
    
    private void PreviousActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_PreviousActionPerformed
        String text = edit[currentTab].Editor.getText().toUpperCase();
        String keyword = SearchKey.getText().toUpperCase();
        if (!SearchKey.getText().equals("")) {
            int index = text.lastIndexOf(keyword,(currentIndex-1));
            if(index == -1){
                JOptionPane.showMessageDialog(this,Panes.getProperty(".noMoreMatches")+SearchKey.getText()+"\".",Panes.getProperty(".noMoreMatchesTitle"),JOptionPane.ERROR_MESSAGE);
            }else{
                currentIndex = index;
                edit[currentTab].Editor.requestFocus();
                edit[currentTab].Editor.setSelectionStart(index);
                edit[currentTab].Editor.setSelectionEnd(index + keyword.length());
            }
        }
    }//GEN-LAST:event_PreviousActionPerformed
    
    private void NextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NextActionPerformed
        String text = edit[currentTab].Editor.getText().toUpperCase();
        String keyword = SearchKey.getText().toUpperCase();
        if (!SearchKey.getText().equals("")) {
            int index = text.indexOf(keyword,(currentIndex+1));
            if(index == -1){
                JOptionPane.showMessageDialog(this,Panes.getProperty(".noMoreMatches")+SearchKey.getText()+"\".",Panes.getProperty(".noMoreMatchesTitle"),JOptionPane.ERROR_MESSAGE);
            }else{
                currentIndex = index;
                edit[currentTab].Editor.requestFocus();
                edit[currentTab].Editor.setSelectionStart(index);
                edit[currentTab].Editor.setSelectionEnd(index + keyword.length());
            }
            
            
        }
    }//GEN-LAST:event_NextActionPerformed
    
    private void HelpFormActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_HelpFormActionPerformed
        Help ayuda = new Help();
        ayuda.setLocationRelativeTo(this);
        ayuda.setVisible(true);
    }//GEN-LAST:event_HelpFormActionPerformed
    
    private void AboutActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_AboutActionPerformed
        Info inf = new Info(IDELang,ver,rev,release);
        inf.setLocationRelativeTo(null);
        inf.setVisible(true);
    }//GEN-LAST:event_AboutActionPerformed
    
    private void DefineVarsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DefineVarsActionPerformed
        MultipleDefine def = new MultipleDefine(this);
        def.setLocationRelativeTo(null);
        def.setVisible(true);
    }//GEN-LAST:event_DefineVarsActionPerformed
    
    private void VariablesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_VariablesMouseClicked
        try{
            String text = edit[currentTab].Editor.getText().toLowerCase();
            String keyword = (String)Variables.getModel().getValueAt(Variables.getSelectedRow(), 1);
            Highlighter h = edit[currentTab].Editor.getHighlighter();
            h.removeAllHighlights();
            boolean first = true;
            for(int x = 0;x < text.length(); x++) {
                int aux = text.indexOf(keyword.toLowerCase(),x);
                if(aux == -1){
                   break;
                }
                if(first){
                    edit[currentTab].Editor.setCaretPosition(aux);
                    first = false;
                }
                try {
                    h.addHighlight(aux, aux+keyword.length(), new DefaultHighlighter.DefaultHighlightPainter(HighlightColor));
                }catch (BadLocationException ex) {ex.printStackTrace();}
                x = aux;
            }
        }catch(ArrayIndexOutOfBoundsException ex){
                    
        }
    }//GEN-LAST:event_VariablesMouseClicked
    
    private void CleanHighlightsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CleanHighlightsActionPerformed
        edit[currentTab].Editor.getHighlighter().removeAllHighlights();
        SearchKey.setText("");
    }//GEN-LAST:event_CleanHighlightsActionPerformed
    
    private void SyntaxCheckActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SyntaxCheckActionPerformed
        check = new Corregir(this);
    }//GEN-LAST:event_SyntaxCheckActionPerformed
    
    private void PacketConverterActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_PacketConverterActionPerformed
        HexConverter packet = new HexConverter(this);
        packet.setLocationRelativeTo(this);
        packet.setVisible(true);
        
    }//GEN-LAST:event_PacketConverterActionPerformed
    
    private void ImportFunctionsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ImportFunctionsActionPerformed
        ImportFunctions importar = new ImportFunctions(this);
        importar.setLocationRelativeTo(this);
        importar.setVisible(true);
    }//GEN-LAST:event_ImportFunctionsActionPerformed
    
    private void NewClassActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NewClassActionPerformed
        String name = "NewClass.l2c";
        String text = "// New Class, inherits from NULL." + "\n" +
                "CLASS NewClass NULL"  + "\n\n" +
                tabStr+"VAR_START" + "\n" +
                tabStr+tabStr+"// Variables " + "definitions." + "\n" +
                tabStr+"VAR_END" +"\n\n" +
                tabStr+"PUBLIC CONSTRUCT 0" + "\n" +
                tabStr+tabStr+"// Function called when class is declared." +"\n" +
                tabStr+"RETURN VOID"+"\n\n" +
                "END_CLASS";
        openFile(name,text);
        
    }//GEN-LAST:event_NewClassActionPerformed
    
    private void AddNewClassActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_AddNewClassActionPerformed
        NewClassActionPerformed(evt);
    }//GEN-LAST:event_AddNewClassActionPerformed
    
    private JTextField SearchParam;
    
    private void ExportFunctionsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ExportFunctionsActionPerformed
        SplitCode export = new SplitCode(this);
        export.setVisible(true);
    }//GEN-LAST:event_ExportFunctionsActionPerformed
    
    private void BenchmarkActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BenchmarkActionPerformed
        Benchmark test = new Benchmark();
        test.setLocationRelativeTo(this);
        test.setVisible(true);
    }//GEN-LAST:event_BenchmarkActionPerformed
    
    private void StartDRSActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_StartDRSActionPerformed
        if(DRS.isRunning() == false){
            DRS = new Engine(this);
            DRS.delay = writeDelay;
            DRS.start();
            appendToLog(Logs.getProperty(".startDRS"));
            StartDRS.setEnabled(false);
            StopDRS.setEnabled(true);
        }
        
        
    }//GEN-LAST:event_StartDRSActionPerformed
    
    private void StopDRSActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_StopDRSActionPerformed
        if(DRS.isRunning() == true){
            StartDRS.setEnabled(true);
            StopDRS.setEnabled(false);
            DRS.stopDRS();
            appendToLog(Logs.getProperty(".stopDRS"));
        }
    }//GEN-LAST:event_StopDRSActionPerformed
    
    private void RecoveryActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RecoveryActionPerformed
        new RecoverData(this);
    }//GEN-LAST:event_RecoveryActionPerformed
    
    private void ScriptsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ScriptsMouseClicked
        if(evt.getClickCount() == 2){
            String answer = JOptionPane.showInputDialog(this, "Choose a title for this tab.", "Rename Tab", JOptionPane.QUESTION_MESSAGE);
            if(answer != null){
                boolean validName = true;
                String old = Scripts.getTitleAt(Scripts.getSelectedIndex());
                String name = "";
                if(answer.toLowerCase().endsWith(".l2s")){
                    name = answer;
                }else if(answer.toLowerCase().endsWith(".l2c")){
                    name = answer;
                }else{
                    if(old.toLowerCase().endsWith(".l2c")){
                         name = answer+".l2c";
                    }else{
                        name = answer+".l2s";
                    }
                }
                for(int x = 0; x < Scripts.getTabCount(); x++){
                    if(Scripts.getTitleAt(x).toLowerCase().equals(name.toLowerCase())){
                        validName = false;
                        break;
                    }
                }
                if(validName == true){
                    Scripts.setTitleAt(currentTab, name);
                    Scripts.setTabComponentAt(currentTab,new TabHeader(Scripts,currentTab, this));
                    old = edit[currentTab].direccion;
                    int temp = old.lastIndexOf(java.io.File.separator);
                    if(temp == -1){
                        temp = 0;
                    }
                    old = old.substring(0,temp) + java.io.File.separator + name;
                    edit[currentTab].direccion = old;
                }else{
                    JOptionPane.showMessageDialog(this, "Name already in use in another file.\n", "Error",JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        
    }//GEN-LAST:event_ScriptsMouseClicked

    private void UpdateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_UpdateActionPerformed
        int i = JOptionPane.showConfirmDialog(this, Panes.getProperty(".updateMessage"), Panes.getProperty(".updateTitle"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
        if(i == JOptionPane.YES_OPTION){
            LoadUpdater load = new LoadUpdater(this);
            load.startJAR();
            DRS.stopDRS();
            this.dispose();
        }
    }//GEN-LAST:event_UpdateActionPerformed

    
    /**
     * Used to choose the correct files to save (L2.NET Scipt).
     */
    class FiltroL2S extends FileFilter{
        public boolean accept(File f) {
            if (f.isDirectory()) {
                return true;
            }
            String nombre = f.getName().toUpperCase();
            if (nombre.endsWith(".L2S"))
                return true;
            return false;
        }
        
        /**
         * Label of the extensions.
         */
        public String getDescription(){
            return "L2.NET Script (.l2s)";
        }
    }
    /**
     * Used to choose the correct files to save (L2.NET Class).
     */
    class FiltroL2C extends FileFilter{
        public boolean accept(File f) {
            if (f.isDirectory()) {
                return true;
            }
            String nombre = f.getName().toUpperCase();
            if (nombre.endsWith(".L2C"))
                return true;
            return false;
        }
        /**
         * Label of the extensions.
         */
        public String getDescription(){
            return "L2.NET Class (.l2c)";
        }
    }
    /**
     * Used to choose correct extensions.
     */
    class FiltroOpen extends FileFilter{
        public boolean accept(File f) {
            if (f.isDirectory()) {
                return true;
            }
            String nombre = f.getName().toUpperCase();
            if (nombre.endsWith(".L2S") || nombre.endsWith(".L2C"))
                return true;
            return false;
        }
        /**
         * Label of the extensions.
         */
        public String getDescription(){
            return "L2.NET Files (.l2s and .l2c)";
        }
    }
    /**
     * Saves the file.
     * @param Path where to save.
     * @param FileName the name of the file.
     * @param Text the text to save.
     * @return false if the file could not be written; the error is logged.
     */
    private boolean SaveFile(String Path, String FileName, String Text){
        try {
            FileWriter fw = new FileWriter(Path + FileName);
            BufferedWriter bw = new BufferedWriter(fw);
            PrintWriter pw = new PrintWriter(bw);
            ArrayList array = txtManager.GetLines(Text);
            if(array.size() > 0){
                for(int x = 0; x < array.size(); x++){
                    pw.println(array.get(x));
                }
            }
            pw.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            appendToLog(Logs.getProperty(".error021") + Path + FileName + ")</B></FONT><BR>");
            return false;
        }
        return true;
    }
    
    /**
     * Initializes the menu.
     */
    private void initMenu(){
        Menu.setBackground(new Color(255,255,255));
        File.setBackground(new Color(255,255,255));
        File.setMnemonic('F');
        Edit.setBackground(new Color(255,255,255));
        Edit.setMnemonic('E');
        
        //Custom searchbox
        SearchParam = new JTextField();
        JButton Go = new JButton();
        Go.setText("Go");
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.add(SearchParam, BorderLayout.CENTER);
        panel.add(Go, BorderLayout.EAST);
        //Laid out by the item itself, which can't size the panel on its own.
        Search.setLayout(new BorderLayout());
        Search.setPreferredSize(new Dimension(200, 30));
        Search.add(panel);
        SearchParam.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                int i = evt.getKeyChar();
                if (i == KeyEvent.VK_ENTER) {
                    GoActionPerformed(SearchParam.getText());
                }
            }
        });
        Go.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                GoActionPerformed(SearchParam.getText());
            }
        });
        
        //Images added
        NewScript.setIcon(new ImageIcon("Images\\Menu\\addfile.png"));
        Open.setIcon(new ImageIcon("Images\\Menu\\open.png"));
        SaveMenu.setIcon(new ImageIcon("Images\\Menu\\save.png"));
        Save.setIcon(new ImageIcon("Images\\Menu\\save.png"));
        Cut.setIcon(new ImageIcon("Images\\Menu\\cut.png"));
        Copy.setIcon(new ImageIcon("Images\\Menu\\copy.png"));
        Paste.setIcon(new ImageIcon("Images\\Menu\\paste.png"));
        Undo.setIcon(new ImageIcon("Images\\Menu\\undo.png"));
        Redo.setIcon(new ImageIcon("Images\\Menu\\redo.png"));
        Settings.setIcon(new ImageIcon("Images\\Menu\\settings.png"));
        SearchMenu.setIcon(new ImageIcon("Images\\Menu\\search.png"));
        AdvSearch.setIcon(new ImageIcon("Images\\Menu\\search.png"));
        Trim.setIcon(new ImageIcon("Images\\Menu\\trim.png"));
        RemoveComments.setIcon(new ImageIcon("Images\\Menu\\comments.png"));
        RunGC.setIcon(new ImageIcon("Images\\Menu\\gc.png"));
        RunHighlight.setIcon(new ImageIcon("Images\\Menu\\highlight.png"));
        RunVarCheck.setIcon(new ImageIcon("Images\\Menu\\refill.png"));
        Exit.setIcon(new ImageIcon("Images\\Menu\\exit.png"));
        HelpForm.setIcon(new ImageIcon("Images\\Menu\\help.png"));
        About.setIcon(new ImageIcon("Images\\Menu\\info.png"));
        DefineVars.setIcon(new ImageIcon("Images\\Menu\\define.png"));
        SyntaxCheck.setIcon(new ImageIcon("Images\\Menu\\check.png"));
        PacketConverter.setIcon(new ImageIcon("Images\\Menu\\packet.png"));
        ImportFunctions.setIcon(new ImageIcon("Images\\Menu\\import.png"));
        ExportFunctions.setIcon(new ImageIcon("Images\\Menu\\import.png"));
        NewClass.setIcon(new ImageIcon("Images\\Menu\\class.png"));
        Benchmark.setIcon(new ImageIcon("Images\\Menu\\benchmark.png"));
        StartDRS.setIcon(new ImageIcon("Images\\Menu\\start.png"));
        StopDRS.setIcon(new ImageIcon("Images\\Menu\\trim.png"));
        Recovery.setIcon(new ImageIcon("Images\\Menu\\drs.png"));
        Update.setIcon(new ImageIcon("Images\\Menu\\update.png"));
        //The split panes bind F6 themselves, so it would never reach Run Syntax Check.
        jSplitPane1.getInputMap(javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0), "none");
        jSplitPane2.getInputMap(javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0), "none");
        jSplitPane3.getInputMap(javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0), "none");
    }
    /**
     * Executed when search is done.
     * @param SearchParameter is the parameter to search.
     */
    private void GoActionPerformed(String SearchParameter){
        SearchParameter = SearchParameter.toUpperCase();
        int index = edit[currentTab].Editor.getText().toUpperCase().indexOf(SearchParameter);
        if(index != -1){
            edit[currentTab].Editor.setSelectionStart(index);
            edit[currentTab].Editor.setSelectionEnd(index + SearchParameter.length());
        }
    }
    /**
     * Initializes the table.
     */
    private void initTable(){
        Variables.getColumnModel().getColumn(0).setPreferredWidth(34);
        Variables.getColumnModel().getColumn(0).setMaxWidth(34);
        Variables.getColumnModel().getColumn(1).setPreferredWidth(100);
        Variables.getColumnModel().getColumn(2).setMaxWidth(100);
        Variables.getColumnModel().getColumn(2).setPreferredWidth(75);
    }
    /**
     * Initializes the tree.
     * @param dir the directory selected to load.
     */
    public void initTree(File dir){
        FileTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        
        try{
            direc = dir;
            raiz= new DefaultMutableTreeNode(null);
            if(direc.exists()){
                TreeTop = true;
                modeloArbol = new DefaultTreeModel(addNodes(raiz,direc));
                 FileTree.setModel(modeloArbol);
            }else{
                appendToLog(Logs.getProperty(".error006"));
            }
            FileTree.setCellRenderer(new TreeRenderer());
        }catch(NullPointerException ex){
            appendToLog(Logs.getProperty(".error007"));
        }
    }
    /**
     * Initializes the text editor.
     */
    private void initEditor(){
        Scripts.setIconAt(currentTab,new ImageIcon("Images\\Menu\\comments.png"));//Icon assigned to tab
        edit[currentTab] = new EditorNumerado();
        edit[currentTab].setBackground(new Color(230,230,218));
        jPanel1.setLayout(new BorderLayout());
        jPanel1.add(edit[currentTab],BorderLayout.WEST);
        jPanel1.add(edit[currentTab].scrollPane,BorderLayout.CENTER);
        edit[currentTab].lineColor = LineHighlight;
        edit[currentTab].borderColor = BorderColor;
        edit[currentTab].Editor.setFont(new Font(Font, java.awt.Font.PLAIN, FontSize));
        edit[currentTab].direccion = ScriptFolder.getPath() + java.io.File.separator + "Default.l2s";
        edit[currentTab].Editor.setBackground(EditorBackground);
        edit[currentTab].Editor.setCaretColor(CaretColor);
        edit[currentTab].Editor.setForeground(FontColor);
        edit[currentTab].Editor.setSelectionColor(SelectionColor);
        loadFile = true;
        edit[currentTab].startOffset = startOffset;//Starts the count with 0 or 1
        //Listener added
        edit[currentTab].Editor.addCaretListener(new CaretListener(){
            public void caretUpdate(CaretEvent evt){
                EditorCaretUpdate(evt);
            }
        });
        //Key listener
        edit[currentTab].Editor.addKeyListener(new KeyAdapter(){
            public void keyTyped(KeyEvent evt){
                EditorKeyTyped(evt);
            }
        });
        //Pop menu
        edit[currentTab].Editor.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent evt){
                EditorMousePressed(evt);
            }
        });
        Scripts.setTabComponentAt(currentTab,new TabHeader(Scripts,currentTab, this));
    }
    /**
     * Initializes the editor's Pop Up.
     */
    private void initEditorPopUp(){
        EditorMenu = new JPopupMenu();
        Properties Captions = new Properties();
        try{

            FileInputStream in = null;
            if(IDELang.equals("es")){
                 in = new FileInputStream("Options/Lang/IDEEs");
                Captions.load(in);
                in.close();
            }
            else if(IDELang.equals("pr")){
                     in = new FileInputStream("Options/Lang/IDEPr");
                Captions.load(in);
                in.close();
            }
            else{
                     in = new FileInputStream("Options/Lang/IDE");
                Captions.load(in);
                in.close();
            }
        }catch(IOException ex){}

        Cut1 = new JMenuItem();
        Copy1 = new JMenuItem();
        Paste1 = new JMenuItem();
        Separador31 = new JPopupMenu.Separator();
        Undo1 = new JMenuItem();
        Redo1 = new JMenuItem();

        Cut1.setText(Captions.getProperty(".cut", "Cut"));
        Cut1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CutActionPerformed(evt);
            }
        });
        Cut1.setIcon(new ImageIcon("Images\\Menu\\cut.png"));

        Copy1.setText(Captions.getProperty(".copy", "Copy"));
        Copy1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CopyActionPerformed(evt);
            }
        });
        Copy1.setIcon(new ImageIcon("Images\\Menu\\copy.png"));

        Paste1.setText(Captions.getProperty(".paste", "Paste"));
        Paste1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PasteActionPerformed(evt);
            }
        });
        Paste1.setIcon(new ImageIcon("Images\\Menu\\paste.png"));

        Undo1.setText(Captions.getProperty(".undo", "undo"));
        Undo1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                UndoActionPerformed(evt);
            }
        });
        Undo1.setIcon(new ImageIcon("Images\\Menu\\undo.png"));

        Redo1.setText(Captions.getProperty(".redo", "Redo"));
        Redo1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RedoActionPerformed(evt);
            }
        });
        Redo1.setIcon(new ImageIcon("Images\\Menu\\redo.png"));
        
        EditorMenu.add(Cut1);
        EditorMenu.add(Copy1);
        EditorMenu.add(Paste1);
        EditorMenu.add(Separador31);
        EditorMenu.add(Undo1);
        EditorMenu.add(Redo1);
    }
    /**
     * Initializes the Toolbar.
     */
    private void initToolbar(){
        AddNewScript.setIcon(new ImageIcon("Images\\Toolbar\\addfile.png"));
        AddNewClass.setIcon(new ImageIcon("Images\\Toolbar\\class.png"));
        FolderOpen.setIcon(new ImageIcon("Images\\Toolbar\\folderopen.png"));
        ScriptSave.setIcon(new ImageIcon("Images\\Toolbar\\save.png"));
        UndoToolbar.setIcon(new ImageIcon("Images\\Toolbar\\undo.png"));
        RedoToolbar.setIcon(new ImageIcon("Images\\Toolbar\\redo.png"));
        CutToolbar.setIcon(new ImageIcon("Images\\Toolbar\\cut.png"));
        CopyToolbar.setIcon(new ImageIcon("Images\\Toolbar\\copy.png"));
        PasteToolbar.setIcon(new ImageIcon("Images\\Toolbar\\paste.png"));
        SetToolbar.setIcon(new ImageIcon("Images\\Toolbar\\settings.png"));
        SearchToolbar.setIcon(new ImageIcon("Images\\Toolbar\\search.png"));
        Previous.setIcon(new ImageIcon("Images\\Toolbar\\previous.png"));
        Next.setIcon(new ImageIcon("Images\\Toolbar\\next.png"));
    }
    /**
     * Initializes the Close Operation of the Window.
     */
    private void initCloseOperation(){
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm();
            }
        });
    }
    
    private boolean isKey = false;
    private boolean Selection = false;
    private boolean paste = false;
    private boolean del = false;
    public boolean displayMethodList = true;
    public int tabSize = 5;
    public String tabStr = ""; // Tab stored to this.
    /**
     * Used to call PopUps and replace tabs.
     * @param e the KeyEvent
     * @see PopUps
     */
    private void EditorKeyTyped(KeyEvent e){
        int ch = e.getKeyChar();
        del = false;
        paste = false;
        isKey = true;
        if(ch == KeyEvent.VK_PERIOD && displayMethodList){//If dot was pressed
            isKey = false;
            int pos = edit[currentTab].Editor.getCaretPosition();
            String text = edit[currentTab].Editor.getText();
            int lastNewLine = text.lastIndexOf("\n",pos-1);
            int lastSpace = text.lastIndexOf(" ",pos-1);
            String lastWord0 = "";  //Last word
            String lastWord1 = "";  //Last word
            try{
                lastWord0 = text.substring(lastNewLine+1,pos);
                lastWord1 = text.substring(lastSpace+1,pos);
            }catch(StringIndexOutOfBoundsException ex){
                lastWord0 = "";
                lastWord1 = "";
            }
            String word = "";
            boolean isEvent = false;//Finds events or what is behind
            if(lastWord0.length() < lastWord1.length()){
                word = lastWord0.toLowerCase();
            }else{
                word = lastWord1.toLowerCase();
            }
            try{
                for(int y = 0; y < PopUp.eventVar.length;y++){
                    if(word.equals(PopUp.eventVar[y][0])){
                        PopUp.show(word,-1,PopUp.eventVar[y][1]);
                        isEvent = true;
                        break;
                    }
                }

            }catch(ArrayIndexOutOfBoundsException ex){}

            if(!isEvent){
                for(int x = 0; x < Variables.getRowCount(); x++){
                    if(word.equals(Variables.getModel().getValueAt(x,1).toString().toLowerCase())){
                        PopUp.show(lastWord0,x,"");
                        break;
                    }
                }
            }
        }
        if(ch == 22){//If user uses Paste
            isKey = false;
            doc = edit[currentTab].Editor.getStyledDocument();
            initTimer();
            OldDocLength = doc.getLength();
        }
        if((ch == KeyEvent.VK_BACK_SPACE||ch==KeyEvent.VK_DELETE) && Selection){//If user removes a selection.
            isKey = false;
            initTimer();
            OldDocLength= doc.getLength();
        }
        if(ch == KeyEvent.VK_TAB){
            isKey = false;
            int pos = edit[currentTab].Editor.getCaretPosition();
            try{
                edit[currentTab].Editor.getStyledDocument().remove(pos - 1,1);
                edit[currentTab].Editor.getStyledDocument().insertString(pos - 1, tabStr, null);
                edit[currentTab].Editor.setCaretPosition(pos+tabStr.length() - 1);
            }catch(BadLocationException ex){
                appendToLog(Logs.getProperty(".error008"));
            }
        }
    }
    /**
     * Used to manage selected Strings and lines to check for highlighting, etc.
     * @param e the CaretEvent
     */
    private void EditorCaretUpdate(CaretEvent e){
        Selection = false;
        if(loadFile == true){
            isKey = false;
            doc = edit[currentTab].Editor.getStyledDocument();
            OldDocLength = doc.getLength();
            TimerHighlight.setDelay(500);
            initTimer();
            loadFile = false;
        }
        if(e.getDot() != e.getMark()){
            Selection = true;
        }
        if(isKey){
            DRS.lockEngine();
            doc = edit[currentTab].Editor.getStyledDocument();
            if(DRS.isRunning()){
                DRS.addDocument(doc,Scripts.getTitleAt(currentTab));
            }
            if(doc.getLength() > OldDocLength || doc.getLength() < OldDocLength){
                    int i = e.getDot();
                    startLn = 0;
                    endLn = 0;
                try{
                    String str = doc.getText(0,doc.getLength());
                    startLn = str.lastIndexOf("\n",i-1)+1;
                    endLn = str.indexOf("\n",i);
                    if(endLn < 0){
                        int len = doc.getLength();
                        if(len != startLn){
                            endLn = len;//EOF reached.
                            TimerHighlightStr.start();//Highlights line there's nothing after some part of script.
                        }
                    }else{
                        if(startLn != endLn && startLn < endLn){
                            TimerHighlightStr.start();//Highlights line only if characters have been added.
                        }
                    }

                }catch(BadLocationException ex){
                    ex.printStackTrace();
                }
                OldDocLength = doc.getLength();

            }
            isKey = false;
            if(TimerVarCheck.isRunning()){
                TimerVarCheck.restart();
            }else{
                TimerVarCheck.start();
            }
            DRS.unlockEngine();
        }
    }
    /**
     * Enables pop up for the editor only when a String has been selected.
     * @param evt the MouseEvent
     */
    private void EditorMousePressed(MouseEvent evt){
        if(evt.getButton() == MouseEvent.BUTTON3){
            if(edit[currentTab].Editor.getSelectedText() == null){
                Copy1.setEnabled(false);
                Cut1.setEnabled(false);
            }else{
                Copy1.setEnabled(true);
                Cut1.setEnabled(true);
            }
            EditorMenu.show(edit[currentTab].Editor, evt.getX(), evt.getY());
        }
        
    }
    /**
     * Recursive function to add the files in the selected directory to Tree.
     * 
     * @param curTop Root of the dir.
     * @param dir Directory to select.
     * @return curDir Root node.
     */
    public DefaultMutableTreeNode addNodes(DefaultMutableTreeNode curTop,File dir){
        DefaultMutableTreeNode curDir = null;
        String curPath = dir.getPath();
        String addPath = curPath.substring(curPath.lastIndexOf(java.io.File.separator)+1,curPath.length());
        if(TreeTop){
            curDir= new DefaultMutableTreeNode(curPath);
            TreeTop = false;
        }else{
            curDir= new DefaultMutableTreeNode(addPath);
        }
        if (curTop!= null) { 
            curTop.add(curDir);
        }
        java.util.Vector ol = new java.util.Vector(); 
        String[] tmp = dir.list(); 
        for (int i = 0; i < tmp.length; i++){ 
            ol.addElement(tmp[i]); 
        }
        Collections.sort(ol, String.CASE_INSENSITIVE_ORDER); 
        java.util.Vector files = new java.util.Vector();
        // Make two passes, one for Dirs and one for files. This is #1. 
        for (int i = 0; i < ol.size(); i++){ 
            String thisObject = (String) ol.elementAt(i);
            String newPath;
            if (curPath.equals(".")) 
                newPath = thisObject; 
            else 
                newPath = curPath +"/" + thisObject; 
            File f = new File(newPath); 
            if (f.isDirectory()) 
                addNodes(curDir, f);//Recursion. 
            else 
                files.addElement(thisObject); 
        }
        // Pass two: for files.
        for(int fnum = 0; fnum < files.size(); fnum++){
            String name = files.elementAt(fnum).toString().toUpperCase();
            if(name.endsWith(".L2S") || name.endsWith(".L2C")){
                curDir.add(new DefaultMutableTreeNode(files.elementAt(fnum)));
            }   
        }
        return curDir;
    }
    /**
     * Used to define the Font.
     */
    public String Font = new String();
    /**
     * Used to define the font size.
     */
    public int FontSize = 0;
    /**
     * Variable commands Color.
     */
    public Color Comando;
    /**
     * Comment Color
     */
    public Color Comentario;
    /**
     * Global "G_" Variable Color
     */
    public Color Global;
    /**
     * Method Color
     */
    public Color Metodo;
    /**
     * Background of the Editor.
     */
    public Color EditorBackground;
    /**
     * Foreground of the Editor.
     */
    public Color FontColor;
    /**
     * Color of the Caret (Cursor).
     */
    public Color CaretColor;
    /**
     * Color of the Selection.
     */
    public Color SelectionColor;
    /**
     * Color of the Text to Highlight.
     */
    public Color HighlightColor;
    /**
     * Properties that contain the last user configuration.
     */
    Properties Interface = new Properties();
    /**
     * Background of the highlighted Line.
     */
    public Color LineHighlight;
    /**
     * Color of the Lines border.
     */
    public Color BorderColor;
    
    /**
     * Key of the log message for a settings error met by loadOptions, logged once the messages
     * are loaded; null when the settings were read.
     */
    private String optionsError;
    /**
     * Loads Settings.
     */
    private void loadOptions(){
        try{
            Properties settings = new Properties();
            FileInputStream in = new FileInputStream("Options/Settings");
            settings.load(in);
            in.close();
            if(settings.getProperty("Language").equals("Espa\u00f1ol")){
                IDELang = "es";
            }else if(settings.getProperty("Language").equals("Portugu\u00eas")){
                IDELang = "pr";
            }else{
                IDELang = "en";
            }
            setLang();
            tabStr = "";
            tabSize = Integer.parseInt(settings.getProperty("TabSize"));
            for(int x = 1; x <= tabSize;x++){
                tabStr = tabStr + " ";
            }
            ScriptFolder = new File(settings.getProperty("ScriptFolder"));
            Font = settings.getProperty("Font");
            FontSize = Integer.parseInt(settings.getProperty("FontSize"));

            Comando = getRGB(settings.getProperty("CommandText"),false,0);
            Global = getRGB(settings.getProperty("GlobalsText"),false,0);
            Comentario = getRGB(settings.getProperty("CommentsText"),false,0);
            Metodo = getRGB(settings.getProperty("MethodText"),false,0);
            EditorBackground = getRGB(settings.getProperty("EditorBackground"),false,0);
            FontColor = getRGB(settings.getProperty("FontColor"),false,0);
            CaretColor = getRGB(settings.getProperty("CaretColor"),false,0);
            SelectionColor = getRGB(settings.getProperty("SelectionColor"),false,0);
            HighlightColor = getRGB(settings.getProperty("HighlightColor"),false,0);
            int opacity = Integer.parseInt(settings.getProperty("LineHighlightOpacity"));
            LineHighlight = getRGB(settings.getProperty("LineHighlightColor"),true,opacity);
            BorderColor = getRGB(settings.getProperty("LineHighlightBorder"),false,0);

            if(settings.getProperty("StartOffset").equals("true")){
                startOffset = 0;
            }else{
                startOffset = 1;
            }
            displayMethodList = Boolean.parseBoolean(settings.getProperty("ListEnabled"));
            startDRS = Boolean.parseBoolean(settings.getProperty("LoadDRS","true"));
            saveFiles = Boolean.parseBoolean(settings.getProperty("LastUsed","true"));
            writeDelay = Integer.parseInt(settings.getProperty("WriteDelay","800"));
            updateCheck = !(Boolean.parseBoolean(settings.getProperty("DisableUpdates","false")));
            saveInterface = Boolean.parseBoolean(settings.getProperty("RememberInterface","false"));

            if(saveInterface){
                String dir  = IO.root.getAbsolutePath() + IO.fileSep + "Options" + IO.fileSep + "Interface.int";
                FileInputStream Interfaz = new FileInputStream(dir);
                Interface.load(Interfaz);
                Interfaz.close();
                short height;
                short width;
                height = Short.parseShort(Interface.getProperty("Height","1024"));
                if(height == 0){
                    height  = 1024;
                }
                width = Short.parseShort(Interface.getProperty("Width","768"));
                if(width == 0){
                    width = 768;
                }
                this.setSize(width,height);
                System.out.println(height + "," + width);
                int aux = Integer.parseInt(Interface.getProperty("Horizontal1","240"));
                jSplitPane1.setDividerLocation(aux);
                
                aux = Integer.parseInt(Interface.getProperty("Horizontal2","500"));
                jSplitPane3.setDividerLocation(aux);

                aux = Integer.parseInt(Interface.getProperty("Vertical1","240"));
                jSplitPane2.setDividerLocation(aux);

            }else{
                int aux = Integer.parseInt(settings.getProperty("Horizontal1","240"));
                jSplitPane1.setDividerLocation(aux);
                
                aux = Integer.parseInt(settings.getProperty("Horizontal2","500"));
                jSplitPane3.setDividerLocation(aux);

                aux = Integer.parseInt(settings.getProperty("Vertical1","240"));
                jSplitPane2.setDividerLocation(aux);

            }
            updateColors();

                                        
        }catch(FileNotFoundException ex){
            optionsError = ".error011";
            setDefault();
            IDELang = "en";
            updateColors();
        }catch (IOException e){
            optionsError = ".error009";
            setDefault();
            IDELang = "en";
            updateColors();
        }
        catch(NullPointerException | NumberFormatException ex){
            optionsError = ".error010";
            setDefault();
            IDELang = "en";
            updateColors();
        }
    }
    /**
     * Asks for confirmation, stops the DRS and saves the session before exiting.
     */
    private void exitForm(){
        int i = JOptionPane.showConfirmDialog(this,Panes.getProperty(".exitConfirmation"),Panes.getProperty(".exitConfirmationTitle"),JOptionPane.YES_NO_OPTION);
        if(i == JOptionPane.YES_OPTION){
            if(DRS.isRunning()){
                DRS.stopDRS();
                DRS.cleanFiles();
            }else{
                DRS.cleanFiles();
            }
            if(saveFiles == true){
                saveLastUsed();
            }
            if(saveInterface){
                String dir  = IO.root.getAbsolutePath() + IO.fileSep + "Options" + IO.fileSep + "Interface.int";
                try {
                    FileOutputStream out = new FileOutputStream(dir);
                    Interface.setProperty("Width",String.valueOf(this.getWidth()));
                    Interface.setProperty("Height",String.valueOf(this.getHeight()));
                    Interface.setProperty("Horizontal1",String.valueOf(jSplitPane1.getDividerLocation()));
                    Interface.setProperty("Horizontal2",String.valueOf(jSplitPane3.getDividerLocation()));
                    Interface.setProperty("Vertical1",String.valueOf(jSplitPane2.getDividerLocation()));
                    Interface.store(out, "Interface Settings, DO NOT EDIT.");
                    out.close();
                }catch (IOException ex) {
                    JOptionPane.showMessageDialog(this,"Failed to save interface.", "Error", JOptionPane.ERROR_MESSAGE);
                }
            }
            System.exit(0);
        }
    }
    /**
     * Sets default settings incase of startup Errors or Corrupt Files.
     */
    private void setDefault(){
        ScriptFolder = new File("Scripts"+java.io.File.separator);
        Font = "Monospaced";
        FontSize = 12;
        Comando = new Color(0,0,153);
        Comentario = new Color(115,115,155);
        Global = new Color(226,117,103);
        Metodo = new Color(0,153,0);
        EditorBackground = new Color(255,255,255);
        FontColor = new Color(0,0,0);
        CaretColor = new Color(0,0,0);
        SelectionColor = new Color(51,153,255);
        HighlightColor = new Color(238,238,147,30);
        LineHighlight = new Color(91,172,255);
        BorderColor = new Color(91,172,255);
        startOffset = 1;
        startDRS = false;
        displayMethodList = true;
        saveFiles = false;
        writeDelay = 800;
        updateCheck = true;
        saveInterface = false;
        tabSize = 5;
        tabStr = "     ";
    }
    /**
     * Updates the colors.
     */
    public void updateColors(){
        StyleConstants.setForeground(txtManager.Comando, Comando);
        StyleConstants.setForeground(txtManager.Comentario, Comentario);
        StyleConstants.setForeground(txtManager.VariableGlobal, Global);
        StyleConstants.setForeground(txtManager.Metodo, Metodo);
    }
    /**
     * Changes the language according to the captions.
     */
    public void setLang(){
        Properties Captions = new Properties();
        try{

            FileInputStream in = null;
            if(IDELang.equals("es")){
                     in = new FileInputStream("Options/Lang/IDEEs");
                Captions.load(in);
                in.close();
            }
            else if(IDELang.equals("pr")){
                     in = new FileInputStream("Options/Lang/IDEPr");
                Captions.load(in);
                in.close();
            }
            else{
                     in = new FileInputStream("Options/Lang/IDE");
                Captions.load(in);
                in.close();
            }
        }catch(IOException ex){}
        LabelExplorer.setText(Captions.getProperty(".explorer","Explorer"));
        jLabel19.setText(Captions.getProperty(".search","Search:"));
        File.setText(Captions.getProperty(".file","File"));
        NewScript.setText(Captions.getProperty(".newScript","New Script"));
        Open.setText(Captions.getProperty(".open","Open..."));
        SaveMenu.setText(Captions.getProperty(".save","Save"));
        Save.setText(Captions.getProperty(".save","Save"));
        SaveAs.setText(Captions.getProperty(".saveAs","Save As..."));
        SaveAll.setText(Captions.getProperty(".saveAll","Save All"));
        Exit.setText(Captions.getProperty(".exit","Exit"));
        Edit.setText(Captions.getProperty(".edit","Edit"));
        Cut.setText(Captions.getProperty(".cut","Cut"));
        Copy.setText(Captions.getProperty(".copy","Copy"));
        Paste.setText(Captions.getProperty(".paste","Paste"));
        SelectAll.setText(Captions.getProperty(".selectAll","Select All"));
        Undo.setText(Captions.getProperty(".undo","Undo"));
        Redo.setText(Captions.getProperty(".redo","Redo"));
        SearchMenu.setText(Captions.getProperty(".searchMenu","Search"));
        AdvSearch.setText(Captions.getProperty(".advSearch","Advanced Search..."));
        Run.setText(Captions.getProperty(".run","Run"));
        RunGC.setText(Captions.getProperty(".rungGc","Force Garbage Collection"));
        RunHighlight.setText(Captions.getProperty(".forceH","Force Highlight"));
        RunVarCheck.setText(Captions.getProperty(".runVar","Force Variable Table Fill"));
        Tools.setText(Captions.getProperty(".tools","Tools"));
        Trim.setText(Captions.getProperty(".trim","Trim Empty Lines"));
        RemoveComments.setText(Captions.getProperty(".remove","Remove Comments"));
        DefineVars.setText(Captions.getProperty(".define","Define Multiple Variables..."));
        Settings.setText(Captions.getProperty(".set","Settings..."));
        Help.setText(Captions.getProperty(".helpMenu","Help"));
        HelpForm.setText(Captions.getProperty(".help","Help..."));
        About.setText(Captions.getProperty(".about","About"));
        CleanHighlights.setText(Captions.getProperty(".clean","Clean Highlights"));
        SyntaxCheck.setText(Captions.getProperty(".syntaxCheck","Run Syntax Check"));
        PacketConverter.setText(Captions.getProperty(".packetConverter","Packet Converter..."));
        ImportFunctions.setText(Captions.getProperty(".importFunction","Import Functions..."));
        ExportFunctions.setText(Captions.getProperty(".exportFunction","Export Functions..."));
        NewClass.setText(Captions.getProperty(".newClass","New Class"));
        DataRecovery.setText(Captions.getProperty(".DRS","DRS"));
        StartDRS.setText(Captions.getProperty(".startDRS","Start"));
        StopDRS.setText(Captions.getProperty(".stopDRS","Stop"));
        Recovery.setText(Captions.getProperty(".recover","Recover Lost Files"));
        Update.setText(Captions.getProperty(".update","Update Manager"));
        Benchmark.setText(Captions.getProperty(".benchmark","Run Benchmark"));
     }
    
    public int startOffset = 1;
    /**
     * Updates Font specifications.
     */
    public void updateFont(){
        for(int i = 0; i < Scripts.getTabCount(); i++){
            edit[i].Editor.setFont(new Font(Font, java.awt.Font.PLAIN, FontSize));
            edit[i].Editor.setBackground(EditorBackground);
            edit[i].Editor.setSelectionColor(SelectionColor);
            edit[i].Editor.setCaretColor(CaretColor);
            edit[i].Editor.setForeground(FontColor);
            edit[i].lineColor = LineHighlight;
            edit[i].borderColor = BorderColor;
            edit[i].startOffset = startOffset;
        }
        tabStr = "";
        for(int x = 1; x <= tabSize;x++){
            tabStr = tabStr + " ";
        }
    }
    /**
     * Converts String values to RGB Forms.
     * @param read the command to read.
     * @return new Color Object.
     */
    private Color getRGB(String read, boolean isAlpha, int opacity){
        try{
            int index = read.indexOf(",");
            int r = Integer.parseInt(read.substring(0,index));
            int g = Integer.parseInt(read.substring(index+1,read.indexOf(",",index+1)));
            int b = Integer.parseInt(read.substring(read.lastIndexOf(",")+1));
            if(isAlpha){
                return new Color(r,g,b,opacity);
            }else{
                return new Color(r,g,b);
            }
        }catch(StringIndexOutOfBoundsException ex){
            if(isAlpha){
                return new Color(0,0,0,100);
            }else{
                return new Color(0,0,0);
            }
        }
        
    }
    /**
     * Appends text to log.
     * @param message to append.
     */
    public void appendToLog(String message){
        String HTML = Log.getText();
        int aux = HTML.lastIndexOf("<br>")+4;
        HTML = HTML.substring(0, aux)+message+HTML.substring(aux);
        Log.setText(HTML);
    }
    /**
     * Used to open the file.
     * @param readFile the File Object that represents the file to open.
     */
    public void openFile(File readFile){
        String addToEditor = "";//Data to send to editor.
        String name = readFile.getPath().substring(readFile.getPath().lastIndexOf(java.io.File.separator)+1, readFile.getPath().length());//Name of the file.
        boolean unrepeated = true;
        for(int y = 0; y < Scripts.getTabCount(); y++){
            if(Scripts.getTitleAt(y).equals(name)){
                unrepeated = false;
                String message = Panes.getProperty(".nameRepeated")+Scripts.getTitleAt(y)+Panes.getProperty(".nameRepeatedEnd");
                JOptionPane.showMessageDialog(this,message,Panes.getProperty(".nameRepeatedTitle"),JOptionPane.ERROR_MESSAGE);
                break;
            }
        }
        if(unrepeated){
            try{
                FileReader fr = new FileReader(readFile);
                BufferedReader br = new BufferedReader(fr);
                String carga = new String();
                while((carga = br.readLine()) != null){
                    addToEditor = addToEditor + carga + "\n";
                }
                br.close();
            }catch(IOException ex){
                ex.printStackTrace();
            }
            if(Scripts.getTabCount() < edit.length){
                JPanel Panel = new JPanel();
                Panel.setName(name);
                edit[Scripts.getTabCount()] = new EditorNumerado();
                edit[Scripts.getTabCount()].setBackground(new Color(230,230,218));
                edit[Scripts.getTabCount()].Editor.setMargin(new java.awt.Insets(10, 10, 10, 10));
                edit[Scripts.getTabCount()].direccion = ScriptFolder.getPath() + java.io.File.separator + name;
                edit[Scripts.getTabCount()].lineColor = LineHighlight;
                edit[Scripts.getTabCount()].borderColor = BorderColor;
                edit[Scripts.getTabCount()].Editor.setBackground(EditorBackground);
                edit[Scripts.getTabCount()].Editor.setCaretColor(CaretColor);
                edit[Scripts.getTabCount()].Editor.setForeground(FontColor);
                edit[Scripts.getTabCount()].Editor.setSelectionColor(SelectionColor);
                Panel.setLayout(new BorderLayout());
                Panel.add(edit[Scripts.getTabCount()],BorderLayout.WEST);
                Panel.add(edit[Scripts.getTabCount()].scrollPane,BorderLayout.CENTER);
                edit[Scripts.getTabCount()].Editor.setFont(new Font(Font, java.awt.Font.PLAIN, FontSize));
                Scripts.add(Panel);
                Scripts.setSelectedIndex(Scripts.getTabCount()-1);
                Scripts.setIconAt(Scripts.getTabCount()-1,new ImageIcon("Images\\Menu\\comments.png"));
                edit[Scripts.getTabCount()-1].Editor.setCaretPosition(0);
                edit[Scripts.getTabCount()-1].Editor.requestFocus();
                edit[currentTab].Editor.addCaretListener(new CaretListener(){
                    public void caretUpdate(CaretEvent evt){
                        EditorCaretUpdate(evt);
                    }
                });
                //Key listener
                edit[currentTab].Editor.addKeyListener(new KeyAdapter(){
                    public void keyTyped(KeyEvent evt){
                        EditorKeyTyped(evt);
                    }
                });
                //Pop menu
                edit[currentTab].Editor.addMouseListener(new MouseAdapter(){
                    public void mousePressed(MouseEvent evt){
                        EditorMousePressed(evt);
                    }
                });
                //File Icon assigned next.
                if(readFile.getName().toLowerCase().endsWith(".l2c")){
                    Scripts.setIconAt(currentTab,new ImageIcon("Images\\Menu\\class.png"));
                }else{
                    Scripts.setIconAt(currentTab,new ImageIcon("Images\\Menu\\comments.png"));
                }
                edit[currentTab].Editor.getStyledDocument().removeUndoableEditListener(edit[currentTab].DeshacerRehacer);
                edit[currentTab].Editor.setText("");
                edit[currentTab].Editor.setText(txtManager.replaceTabs(addToEditor,tabStr));
                edit[currentTab].Editor.getStyledDocument().addUndoableEditListener(edit[currentTab].DeshacerRehacer);
                edit[currentTab].direccion = readFile.getPath();
                edit[currentTab].startOffset = startOffset;
                this.setTitle("JingJing IDE v" + ver + "- ["+readFile.getPath()+ "]");
                loadFile = true;
                edit[currentTab].Editor.setCaretPosition(0);
                Scripts.setTabComponentAt(currentTab,new TabHeader(Scripts,currentTab, this));
            }else{
                JOptionPane.showMessageDialog(this,Panes.getProperty(".tabLimit"),Panes.getProperty(".errorTitle"),JOptionPane.ERROR_MESSAGE);
            }
        }
    }
    /**
     * Used to open the files, used for importing functions.
     * @param title name of the File to import.
     * @param text text to send to the Editor.
     */
    public void openFile(String title, String text){
        boolean unrepeated = true;
        for(int y = 0; y < Scripts.getTabCount(); y++){
            if(Scripts.getTitleAt(y).equals(title)){
                unrepeated = false;
                String message = Panes.getProperty(".nameRepeated")+Scripts.getTitleAt(y)+Panes.getProperty(".nameRepeatedEnd");
                JOptionPane.showMessageDialog(this,message,Panes.getProperty(".nameRepeatedTitle"),JOptionPane.ERROR_MESSAGE);
                break;
            }
        }
        if(unrepeated){
            if(Scripts.getTabCount() < edit.length){
                JPanel Panel = new JPanel();
                Panel.setName(title);
                edit[Scripts.getTabCount()] = new EditorNumerado();
                edit[Scripts.getTabCount()].setBackground(new Color(230,230,218));
                edit[Scripts.getTabCount()].Editor.setMargin(new java.awt.Insets(10, 10, 10, 10));
                edit[Scripts.getTabCount()].direccion = ScriptFolder.getPath() + java.io.File.separator + title;
                edit[Scripts.getTabCount()].lineColor = LineHighlight;
                edit[Scripts.getTabCount()].borderColor = BorderColor;
                edit[Scripts.getTabCount()].Editor.setBackground(EditorBackground);
                edit[Scripts.getTabCount()].Editor.setCaretColor(CaretColor);
                edit[Scripts.getTabCount()].Editor.setForeground(FontColor);
                edit[Scripts.getTabCount()].Editor.setSelectionColor(SelectionColor);
                Panel.setLayout(new BorderLayout());
                Panel.add(edit[Scripts.getTabCount()],BorderLayout.WEST);
                Panel.add(edit[Scripts.getTabCount()].scrollPane,BorderLayout.CENTER);
                edit[Scripts.getTabCount()].Editor.setFont(new Font(Font, java.awt.Font.PLAIN, FontSize));
                Scripts.add(Panel);
                Scripts.setSelectedIndex(Scripts.getTabCount()-1);
                Scripts.setIconAt(Scripts.getTabCount()-1,new ImageIcon("Images\\Menu\\class.png"));
                edit[Scripts.getTabCount()-1].Editor.setCaretPosition(0);
                edit[Scripts.getTabCount()-1].Editor.requestFocus();
                edit[currentTab].Editor.addCaretListener(new CaretListener(){
                    public void caretUpdate(CaretEvent evt){
                        EditorCaretUpdate(evt);
                    }
                });
                //Key listener
                edit[currentTab].Editor.addKeyListener(new KeyAdapter(){
                    public void keyTyped(KeyEvent evt){
                        EditorKeyTyped(evt);
                    }
                });
                //Pop menu
                edit[currentTab].Editor.addMouseListener(new MouseAdapter(){
                    public void mousePressed(MouseEvent evt){
                        EditorMousePressed(evt);
                    }
                });
                loadFile = true;
                edit[currentTab].startOffset = startOffset;//Starts the count with 0 or 1
                edit[currentTab].Editor.getStyledDocument().removeUndoableEditListener(edit[currentTab].DeshacerRehacer);
                try{
                    edit[currentTab].Editor.getStyledDocument().insertString(0,text , null);
                }catch(BadLocationException ex){}
                edit[currentTab].Editor.getStyledDocument().addUndoableEditListener(edit[currentTab].DeshacerRehacer);
                Scripts.setTabComponentAt(currentTab,new TabHeader(Scripts,currentTab, this));
            }else{
                JOptionPane.showMessageDialog(this,Panes.getProperty(".tabLimit"),Panes.getProperty(".errorTitle"),JOptionPane.ERROR_MESSAGE);
            }
        }
    }
    
    FileManager IO = new FileManager(this);
    /**
     * Saves the paths of the open files, except the default tab.
     */
    private void saveLastUsed(){
        String appendToFile = "";
        for(int x = 0; x < Scripts.getTabCount(); x++){
            if(!Scripts.getTitleAt(x).equals("Default.l2s")){
                File temp = new File(edit[x].direccion);
                appendToFile += temp.getAbsolutePath() + "\n";
            }
        }
        String location  = IO.root.getAbsolutePath() + IO.fileSep + "Options" + IO.fileSep + "lastused.sv";
        File loc = new File(location);
        IO.writeToHD(loc, appendToFile);
        loc.setWritable(true);
    }
    /**
     * Opens last used files.
     */
    private void openLastUsed(){
        String pathToSave  = IO.root.getAbsolutePath() + IO.fileSep + "Options" + IO.fileSep + "lastused.sv";
        String fileContent = "";
        try{
            FileReader fr = new FileReader(pathToSave);
            BufferedReader br = new BufferedReader(fr);
            String carga = new String();
            while((carga = br.readLine()) != null){
                fileContent = fileContent + carga + "\n";
            }
            br.close();
        }catch(IOException ex){
            ex.printStackTrace();
        }
        int index = 0;
        int offset = 0;
        while((index = fileContent.indexOf("\n",offset)) != -1){
            File temp = new File(fileContent.substring(offset,index));
            offset = index+1;
            if(temp.exists()){
                openFile(temp);
            }
        }
    }
    /**
     * Lines to start or finish highlighting when text is typed.
     */
    private int startLn = 0;
    private int endLn = 0;
    private javax.swing.JMenuItem AdvSearch;
    private javax.swing.JMenuItem About;
    public javax.swing.JButton AddNewClass;
    public javax.swing.JButton AddNewScript;
    private javax.swing.JMenuItem Benchmark;
    private javax.swing.JMenuItem CleanHighlights;
    private javax.swing.JMenuItem Copy;
    public javax.swing.JButton CopyToolbar;
    private javax.swing.JMenuItem Cut;
    public javax.swing.JButton CutToolbar;
    private javax.swing.JMenu DataRecovery;
    private javax.swing.JMenuItem DefineVars;
    private javax.swing.JMenu Edit;
    private javax.swing.JToolBar EditToolbar;
    private javax.swing.JMenuItem Exit;
    private javax.swing.JPanel Explorer;
    private javax.swing.JScrollPane ExplorerScroll;
    private javax.swing.JMenuItem ExportFunctions;
    private javax.swing.JMenu File;
    private javax.swing.JToolBar FileToolbar;
    public javax.swing.JTree FileTree;
    public javax.swing.JButton FolderOpen;
    private javax.swing.JMenu Help;
    private javax.swing.JMenuItem HelpForm;
    private javax.swing.JMenuItem ImportFunctions;
    private javax.swing.JLabel LabelEditor;
    private javax.swing.JLabel LabelExplorer;
    private javax.swing.JLabel LabelLog;
    private javax.swing.JLabel LabelVariables;
    public javax.swing.JEditorPane Log;
    private javax.swing.JScrollPane LogScroll;
    private javax.swing.JPanel Logger;
    private javax.swing.JMenuBar Menu;
    private javax.swing.JMenuItem NewClass;
    private javax.swing.JMenuItem NewScript;
    public javax.swing.JButton Next;
    private javax.swing.JMenuItem Open;
    private javax.swing.JMenuItem PacketConverter;
    private javax.swing.JMenuItem Paste;
    public javax.swing.JButton PasteToolbar;
    public javax.swing.JButton Previous;
    private javax.swing.JMenuItem Recovery;
    private javax.swing.JMenuItem Redo;
    public javax.swing.JButton RedoToolbar;
    private javax.swing.JMenuItem RemoveComments;
    private javax.swing.JMenu Run;
    private javax.swing.JMenuItem RunGC;
    private javax.swing.JMenuItem RunHighlight;
    private javax.swing.JMenuItem RunVarCheck;
    private javax.swing.JMenuItem Save;
    private javax.swing.JMenuItem SaveAll;
    private javax.swing.JMenuItem SaveAs;
    private javax.swing.JMenu SaveMenu;
    private javax.swing.JPanel ScriptEditor;
    public javax.swing.JButton ScriptSave;
    public javax.swing.JTabbedPane Scripts;
    private javax.swing.JMenuItem Search;
    private javax.swing.JTextField SearchKey;
    private javax.swing.JMenu SearchMenu;
    public javax.swing.JButton SearchToolbar;
    private javax.swing.JMenuItem SelectAll;
    private javax.swing.JSeparator Separador;
    private javax.swing.JPopupMenu.Separator Separador2;
    private javax.swing.JPopupMenu.Separator Separador3;
    public javax.swing.JButton SetToolbar;
    private javax.swing.JMenuItem Settings;
    private javax.swing.JToolBar SettingsToolbar;
    public javax.swing.JMenuItem StartDRS;
    public javax.swing.JMenuItem StopDRS;
    private javax.swing.JMenuItem SyntaxCheck;
    private javax.swing.JToolBar ToolBar;
    private javax.swing.JToolBar ToolbarSearch;
    private javax.swing.JMenu Tools;
    private javax.swing.JMenuItem Trim;
    private javax.swing.JMenuItem Undo;
    public javax.swing.JButton UndoToolbar;
    private javax.swing.JMenuItem Update;
    private javax.swing.JPanel VarTable;
    public javax.swing.JTable Variables;
    private javax.swing.JScrollPane VariablesScroll;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPopupMenu.Separator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JToolBar.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JPopupMenu.Separator jSeparator6;
    private javax.swing.JPopupMenu.Separator jSeparator8;
    private javax.swing.JPopupMenu.Separator jSeparator9;
    public javax.swing.JSplitPane jSplitPane1;
    public javax.swing.JSplitPane jSplitPane2;
    public javax.swing.JSplitPane jSplitPane3;
    private java.lang.Runtime run;
    private javax.swing.JMenuItem Copy1;
    private javax.swing.JMenuItem Cut1;
    private javax.swing.JMenuItem Paste1;
    private javax.swing.JPopupMenu.Separator Separador31;
    private javax.swing.JMenuItem Undo1;
    private javax.swing.JMenuItem Redo1;
}
