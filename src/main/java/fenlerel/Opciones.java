/*
 * Builds a five-tab settings window for the IDE frame given to the constructor and keeps its
 * values in the Options/Settings properties file. The constructor loads that file into settings,
 * and readConf copies each stored value into a widget and picks a caption file for setLang; if
 * loading stops with a NullPointerException, fixed defaults are applied instead. The widget
 * handlers only change the form. Nothing reaches the IDE until SaveActionPerformed checks the
 * numeric fields, writes every value back to the file and copies the same values into inForm's
 * fields. Colors live as each ColorButton's foreground and are converted to and from text by
 * getRGBString and getRGB.
 */
package fenlerel;

import Componentes.ColorButton;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * A plain JFrame, not a modal dialog. The constructor builds and loads the form but never calls
 * setVisible, so whoever creates it must show it, and the IDE window stays usable while it is
 * open. That is what lets the Get Pos and Get Size buttons read inForm's current divider locations
 * and frame size at the moment they are pressed.
 */
public class Opciones extends javax.swing.JFrame 
{
    /**
     * Holds everything read from Options/Settings, including keys this class never touches.
     * SaveActionPerformed overwrites only its own keys and then stores the whole object, so
     * unknown keys from the file are written back unchanged. When the file cannot be read the
     * object stays empty, and every getProperty call without a default returns null.
     */
    private Properties settings = new Properties();
    /**
     * The IDE frame that supplies ScriptFolder, the log texts, the split panes and fromNet, and
     * that receives every saved value. It is used in the constructor's error path, in readConf and
     * in several handlers, so it must be non-null from the start.
     */
    private IDE inForm;
    /**
     * Folder text to put back when L2NETScripts is unchecked. It is overwritten every time the box
     * is checked, so checking and then unchecking returns the field to whatever it held just
     * before the last check, not to the value from the file.
     */
    String oldDir="";
    /** Creates new form Opciones */
    public Opciones(IDE aThis) 
    {
        // Must come first: every widget field is null until initComponents creates it, and all the
        // loading code below writes into those widgets.
        initComponents();

        // Assigned before the settings file is opened, because the failure branch of that read
        // logs through inForm.
        inForm=aThis;
        
        // Option file paths throughout this class are relative to the working directory
        // and use "/" separators.
        Image imagen = getToolkit().getImage("Images\\Menu\\settings.png");
        // Toolkit.getImage does not throw when the file is missing; the frame then simply shows no
        // custom icon.
        setIconImage(imagen);
        
        try
        {
            // Reads the whole settings file in one go. If the file cannot be opened, settings
            // stays empty, and readConf then stops at its first color read, where getRGB calls
            // indexOf on the null value and sends control to the defaults branch below.
            FileInputStream in= new FileInputStream("Options/Settings");
            
            settings.load(in);

            in.close();
        }
        catch (IOException ex) 
        {
            // The logged text is the .error012 entry of inForm.Logs. Construction goes on, so the
            // window can still open and be filled with defaults.
            inForm.appendToLog(inForm.Logs.getProperty(".error012"));
        }
        
        try
        {
            // readConf fills the widgets in order. When a missing key stops it with a
            // NullPointerException, the widgets filled before that key keep their loaded values,
            // and the rest keep the values from initComponents until the defaults below overwrite
            // some of them.
            readConf();
        }
        catch (NullPointerException ex)
        {
            // Disabled here because readConf did not reach its final inForm.fromNet check, which
            // is where the box's enabled state is otherwise decided.
            L2NETScripts.setEnabled(false);
            // The handlers never read their event argument, so they are called directly with null.
            // Only the comments, command and globals colors are reset. The other ColorButtons keep
            // whatever readConf or initComponents left in them, and DefaultsActionPerformed resets
            // the General tab fields and the startup size text.
            DefCommentsColorActionPerformed(null);
            DefCommandColorActionPerformed(null);
            DefGlobalsColorActionPerformed(null);
            DefaultsActionPerformed(null);
        }
        
        
        // Taken after readConf, so unchecking the L2.NET box restores the folder that was loaded.
        // When loading failed, it restores the Scripts default.
        oldDir=FolderLocation.getText();
        
        // Indexes 0 to 4 follow the addTab order in initComponents: General, Interface,
        // Components, Highlights, DRS. An ImageIcon built from a missing file does not throw; the
        // tab just gets an icon with no image.
        jTabbedPane1.setIconAt(0,new javax.swing.ImageIcon("Images\\Menu\\settings.png"));
        jTabbedPane1.setIconAt(1,new javax.swing.ImageIcon("Images\\Menu\\interface.png"));
        jTabbedPane1.setIconAt(2,new javax.swing.ImageIcon("Images\\Menu\\paint.png"));
        jTabbedPane1.setIconAt(3,new javax.swing.ImageIcon("Images\\Menu\\highlight.png"));
        jTabbedPane1.setIconAt(4,new javax.swing.ImageIcon("Images\\Menu\\drs.png"));

                
        // getPath returns an existing readable folder path or the literal Error, so this checks
        // the box only when the loaded folder text is exactly that path. Unlike the same test at
        // the end of readConf, this one does not look at inForm.fromNet.
        if (FolderLocation.getText().equals(getPath()))
        {
            L2NETScripts.setSelected(true);
        }
        
        // pack sizes the frame to the layout's preferred sizes after the captions from setLang and
        // the icons are in place, so their text and images are measured. setResizable(false) then
        // keeps that size.
        pack();
        setResizable(false);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All widgets are created before any is configured, because the GroupLayout groups further
        // down refer to many of them at once, and each must exist by then.
        jLabel1 = new javax.swing.JLabel();
        Save = new javax.swing.JButton();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        General = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        FolderLocation = new javax.swing.JTextField();
        SetFolder = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        Font = new javax.swing.JComboBox();
        jLabel8 = new javax.swing.JLabel();
        FontSize = new javax.swing.JComboBox();
        Defaults = new javax.swing.JButton();
        Example = new javax.swing.JTextField();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel9 = new javax.swing.JLabel();
        tabSize = new javax.swing.JTextField();
        jSeparator3 = new javax.swing.JSeparator();
        jLabel10 = new javax.swing.JLabel();
        Language = new javax.swing.JComboBox();
        L2NETScripts = new javax.swing.JCheckBox();
        OpenLastUsed = new javax.swing.JCheckBox();
        jLabel29 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        DisableUpdates = new javax.swing.JCheckBox();
        Interface = new javax.swing.JPanel();
        Width = new javax.swing.JTextField();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        Height = new javax.swing.JTextField();
        Resolution = new javax.swing.JComboBox();
        jLabel31 = new javax.swing.JLabel();
        SaveInt = new javax.swing.JCheckBox();
        MaxOnStart = new javax.swing.JCheckBox();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jSeparator7 = new javax.swing.JSeparator();
        jSeparator8 = new javax.swing.JSeparator();
        Horizontal1 = new javax.swing.JTextField();
        Horizontal2 = new javax.swing.JTextField();
        Vertical1 = new javax.swing.JTextField();
        GetH1Pos = new javax.swing.JButton();
        DefH1 = new javax.swing.JButton();
        GetH2Pos = new javax.swing.JButton();
        DefH2 = new javax.swing.JButton();
        GetV1Pos = new javax.swing.JButton();
        DefV1 = new javax.swing.JButton();
        GetSize = new javax.swing.JButton();
        Componentes = new javax.swing.JPanel();
        jLabel16 = new javax.swing.JLabel();
        DefCaretColor = new javax.swing.JButton();
        DefFontColor = new javax.swing.JButton();
        DefEditorColor = new javax.swing.JButton();
        DefHighlighColor = new javax.swing.JButton();
        jLabel17 = new javax.swing.JLabel();
        DefSelectionColor = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jSeparator5 = new javax.swing.JSeparator();
        MethodList = new javax.swing.JLabel();
        ListEnabled = new javax.swing.JCheckBox();
        jSeparator6 = new javax.swing.JSeparator();
        LineCount = new javax.swing.JLabel();
        StartOffset = new javax.swing.JCheckBox();
        // The color widgets are ColorButton objects, while their fields are declared as JButton.
        // This class only ever reads and sets their foreground, and that foreground is the color
        // that gets saved and sent to inForm.
        EditorColor = new ColorButton();
        FontColor = new ColorButton();
        CaretColor = new ColorButton();
        SelectionColor = new ColorButton();
        HighlightColor = new ColorButton();
        Resaltados = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        DefCommandColor = new javax.swing.JButton();
        DefGlobalsColor = new javax.swing.JButton();
        DefCommentsColor = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        DefMehodColor = new javax.swing.JButton();
        jSeparator4 = new javax.swing.JSeparator();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        LineColorDef = new javax.swing.JButton();
        jLabel22 = new javax.swing.JLabel();
        BorderDefault = new javax.swing.JButton();
        jLabel23 = new javax.swing.JLabel();
        Opacity = new javax.swing.JSlider();
        SliderValue = new javax.swing.JLabel();
        OpacityDefault = new javax.swing.JButton();
        NoBorder = new javax.swing.JCheckBox();
        Enabled = new javax.swing.JCheckBox();
        CommandText = new ColorButton();
        GlobalsText = new ColorButton();
        CommentsText = new ColorButton();
        MethodText = new ColorButton();
        LineHighColor = new ColorButton();
        BorderHighColor = new ColorButton();
        DRS = new javax.swing.JPanel();
        jLabel24 = new javax.swing.JLabel();
        PreLoad = new javax.swing.JCheckBox();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        Desc = new javax.swing.JTextArea();
        jLabel27 = new javax.swing.JLabel();
        Delay = new javax.swing.JTextField();
        jLabel28 = new javax.swing.JLabel();
        Cancel = new javax.swing.JButton();

        // Closing the window disposes only this frame, the same as Cancel. The edits are lost
        // because nothing is written to the file or to inForm before Save.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("JingJing IDE: Settings");
        // The middle argument is the style: 1 is Font.BOLD, 0 is Font.PLAIN and 3 is bold plus
        // italic, as used for the Horizontal and Vertical headings.
        jLabel1.setFont(new java.awt.Font("Verdana", 1, 12));
        jLabel1.setText("Settings");

        Save.setText("Save Changes");
        // Every anonymous listener in this method only forwards to a private handler named after
        // the widget, so the behaviour to change lives in those handler methods lower down.
        Save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveActionPerformed(evt);
            }
        });

        jLabel2.setText("Script Folder:");

        // Built with the platform separator, so the default reads Scripts\ on Windows and Scripts/
        // elsewhere. The field is disabled, so its text changes only through SetFolder,
        // L2NETScripts, Defaults or readConf.
        FolderLocation.setText("Scripts"+File.separator);
        FolderLocation.setEnabled(false);

        SetFolder.setText("Set Folder");
        SetFolder.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SetFolderActionPerformed(evt);
            }
        });

        jLabel7.setFont(new java.awt.Font("Verdana", 1, 11));
        jLabel7.setText("Font Settings");

        // The fonts are a fixed list. readConf selects the stored name with setSelectedItem, which
        // on this non-editable box leaves the selection unchanged when the name is not in the
        // list. An unknown font therefore shows whatever was already selected, Monospaced on a
        // fresh form.
        Font.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Monospaced", "MS Sans Serif", "Verdana", "Trebuchet MS", "Times New Roman", "Comic Sans MS" }));
        Font.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                FontActionPerformed(evt);
            }
        });

        jLabel8.setText("Size:");

        // Index 4 of this list is 12, the same index DefaultsActionPerformed restores. It is set
        // before the listener is added below, so FontSizeActionPerformed does not run here and
        // Example keeps its initial font.
        FontSize.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20" }));
        FontSize.setSelectedIndex(4);
        FontSize.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                FontSizeActionPerformed(evt);
            }
        });

        Defaults.setText("Reset to Defaults");
        Defaults.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefaultsActionPerformed(evt);
            }
        });

        // Preview only: FontActionPerformed and FontSizeActionPerformed give it the chosen font,
        // and nothing is saved from it.
        Example.setText("Text Example");

        jLabel9.setText("Tab Size:");

        tabSize.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Kept as text. The only check is the Integer.parseInt in SaveActionPerformed, so any
        // whole number, for example 0 or 12, passes and is stored.
        tabSize.setText("5");

        jLabel10.setText("Language:");

        // The entries are compared as exact strings in SaveActionPerformed and readConf: Español
        // maps to es and Português to pr. Any other value, including English, maps to en and to
        // the default caption and log files.
        Language.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "English", "Español", "Português"}));
        Language.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LanguageActionPerformed(evt);
            }
        });

        // Its enabled state is settled at load time: readConf disables it unless inForm.fromNet is
        // set, and the constructor's defaults path disables it too.
        L2NETScripts.setText("Use L2.NET Script Folder");
        L2NETScripts.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                L2NETScriptsActionPerformed(evt);
            }
        });

        OpenLastUsed.setText("Open Last Used Files on Startup");

        jLabel29.setFont(new java.awt.Font("Verdana", 1, 11));
        jLabel29.setText("General Settings");

        jLabel30.setFont(new java.awt.Font("Verdana", 1, 11));
        jLabel30.setText("Script Folder Settings");

        DisableUpdates.setText("Disable Update Checks");

        // Layout for the General tab. The horizontal group indents each section's controls 10
        // pixels under their bold heading. The separators, with a preferred width of 507, and the
        // Defaults row span the tab width.
        org.jdesktop.layout.GroupLayout GeneralLayout = new org.jdesktop.layout.GroupLayout(General);
        General.setLayout(GeneralLayout);
        GeneralLayout.setHorizontalGroup(
            GeneralLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(GeneralLayout.createSequentialGroup()
                .addContainerGap()
                .add(GeneralLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(GeneralLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(GeneralLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(GeneralLayout.createSequentialGroup()
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 4, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .add(jLabel2)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(FolderLocation, javax.swing.GroupLayout.PREFERRED_SIZE, 305, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(SetFolder))
                            .add(L2NETScripts, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .add(jLabel30)
                    .add(GeneralLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(GeneralLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                            .add(GeneralLayout.createSequentialGroup()
                                .add(jLabel10)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(Language, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .add(OpenLastUsed, javax.swing.GroupLayout.DEFAULT_SIZE, 362, Short.MAX_VALUE)
                            .add(DisableUpdates, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .add(jLabel29)
                    .add(GeneralLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(GeneralLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false)
                            .add(org.jdesktop.layout.GroupLayout.LEADING, Example)
                            .add(org.jdesktop.layout.GroupLayout.LEADING, GeneralLayout.createSequentialGroup()
                                .add(Font, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .add(18, 18, 18)
                                .add(jLabel8)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(FontSize, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .add(org.jdesktop.layout.GroupLayout.LEADING, GeneralLayout.createSequentialGroup()
                                .add(jLabel9)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(tabSize, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .add(jLabel7))
                .addContainerGap(23, Short.MAX_VALUE))
            .add(org.jdesktop.layout.GroupLayout.TRAILING, jSeparator3, javax.swing.GroupLayout.DEFAULT_SIZE, 507, Short.MAX_VALUE)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, jSeparator2, javax.swing.GroupLayout.DEFAULT_SIZE, 507, Short.MAX_VALUE)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, GeneralLayout.createSequentialGroup()
                .addContainerGap(380, Short.MAX_VALUE)
                .add(Defaults)
                .addContainerGap())
        );
        // The vertical group lists the same components from top to bottom: folder section,
        // language and checkboxes, font section, tab size and the Defaults button. GroupLayout
        // needs every component in both the horizontal and the vertical group, so a widget added
        // to one must be added to the other.
        GeneralLayout.setVerticalGroup(
            GeneralLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(GeneralLayout.createSequentialGroup()
                .add(7, 7, 7)
                .add(jLabel30)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(L2NETScripts)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(GeneralLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel2)
                    .add(FolderLocation, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(SetFolder))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLabel29)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(GeneralLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel10)
                    .add(Language, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .add(7, 7, 7)
                .add(DisableUpdates)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(OpenLastUsed)
                .add(7, 7, 7)
                .add(jSeparator3, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLabel7)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(GeneralLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(Font, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(jLabel8)
                    .add(FontSize, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(Example, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(GeneralLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel9)
                    .add(tabSize, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .add(7, 7, 7)
                .add(Defaults))
        );
        // The order of the addTab calls fixes the tab indexes 0 to 4 that the constructor's
        // setIconAt calls and setLang's setTitleAt calls use. Inserting a tab shifts both.
        jTabbedPane1.addTab("General", General);

        Width.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // 1024 by 768 matches Resolution index 1, which is selected by default below.
        Width.setText("1024");
        Width.setToolTipText("Width");

        jLabel18.setFont(new java.awt.Font("Verdana", 1, 11));
        jLabel18.setText("Startup Resolution");

        jLabel19.setText("x");

        Height.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Height.setText("768");
        Height.setToolTipText("Height");
        Height.setPreferredSize(new java.awt.Dimension(30, 20));

        // Indexes 0 to 3 are the presets that ResolutionActionPerformed writes into Width and
        // Height, and index 4, Custom, is the only one that shows those fields. Index 1 is set
        // before the listener is attached, so the handler does not run now, and the size fields
        // stay visible until readConf hides them.
        Resolution.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "800 x 600", "1024 x 768", "1152 x 648", "1280 x 720", "Custom" }));
        Resolution.setSelectedIndex(1);
        Resolution.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ResolutionActionPerformed(evt);
            }
        });

        jLabel31.setFont(new java.awt.Font("Verdana", 1, 11));
        jLabel31.setText("General Settings");

        // SaveInt and MaxOnStart interact: checking SaveInt unchecks and disables MaxOnStart, and
        // each of them disables the startup size controls while checked.
        SaveInt.setText("Remember Interface Status on Close");
        SaveInt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveIntActionPerformed(evt);
            }
        });

        MaxOnStart.setText("Maximize Window on Start");
        MaxOnStart.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MaxOnStartActionPerformed(evt);
            }
        });

        jLabel32.setFont(new java.awt.Font("Verdana", 1, 11));
        jLabel32.setText("Split Panes");

        jLabel33.setFont(new java.awt.Font("Tahoma", 3, 11));
        jLabel33.setText("Horizontal");

        jLabel34.setText("Explorer-Variables:");

        jLabel35.setText("Editor-Log:");

        jLabel36.setFont(new java.awt.Font("Tahoma", 3, 11));
        jLabel36.setText("Vertical");

        jLabel37.setText("Explorer-Editor:");

        Horizontal1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Initial divider positions in pixels for the three split panes. DefH1, DefH2 and DefV1
        // restore the same numbers, 240, 500 and 240.
        Horizontal1.setText("240");

        Horizontal2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Horizontal2.setText("500");

        Vertical1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Vertical1.setText("240");

        // The Get Pos buttons copy a live divider location from inForm into the text field beside
        // them, and the Default buttons put back the fixed starting values.
        GetH1Pos.setText("Get Pos");
        GetH1Pos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                GetH1PosActionPerformed(evt);
            }
        });

        DefH1.setText("Default");
        DefH1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefH1ActionPerformed(evt);
            }
        });

        GetH2Pos.setText("Get Pos");
        GetH2Pos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                GetH2PosActionPerformed(evt);
            }
        });

        DefH2.setText("Default");
        DefH2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefH2ActionPerformed(evt);
            }
        });

        GetV1Pos.setText("Get Pos");
        GetV1Pos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                GetV1PosActionPerformed(evt);
            }
        });

        DefV1.setText("Default");
        DefV1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefV1ActionPerformed(evt);
            }
        });

        GetSize.setText("Get Size");
        GetSize.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                GetSizeActionPerformed(evt);
            }
        });

        // Layout for the Interface tab. It holds the general checkbox, then the startup size row
        // with Resolution, Width, x, Height and GetSize, then the three divider rows, each with
        // its label, field, Get Pos and Default buttons. The trailing gap of 182 pixels keeps the
        // divider rows to the left.
        org.jdesktop.layout.GroupLayout InterfaceLayout = new org.jdesktop.layout.GroupLayout(Interface);
        Interface.setLayout(InterfaceLayout);
        InterfaceLayout.setHorizontalGroup(
            InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(InterfaceLayout.createSequentialGroup()
                .addContainerGap()
                .add(InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(InterfaceLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(SaveInt, javax.swing.GroupLayout.PREFERRED_SIZE, 333, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .add(jLabel31, javax.swing.GroupLayout.PREFERRED_SIZE, 325, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(jLabel18, javax.swing.GroupLayout.PREFERRED_SIZE, 318, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(InterfaceLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(MaxOnStart, javax.swing.GroupLayout.PREFERRED_SIZE, 287, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(InterfaceLayout.createSequentialGroup()
                                .add(Resolution, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(Width, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(jLabel19)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(Height, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(GetSize)))))
                .addContainerGap(154, Short.MAX_VALUE))
            .add(jSeparator7, javax.swing.GroupLayout.DEFAULT_SIZE, 507, Short.MAX_VALUE)
            .add(InterfaceLayout.createSequentialGroup()
                .addContainerGap()
                .add(InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jLabel32, javax.swing.GroupLayout.PREFERRED_SIZE, 274, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(InterfaceLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(InterfaceLayout.createSequentialGroup()
                                .add(10, 10, 10)
                                .add(InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(jLabel34)
                                    .add(jLabel35)
                                    .add(jLabel37))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                                    .add(Horizontal1, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .add(Horizontal2, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .add(Vertical1, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .add(jLabel33, javax.swing.GroupLayout.PREFERRED_SIZE, 61, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(jLabel36, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(InterfaceLayout.createSequentialGroup()
                                .add(GetV1Pos)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(DefV1))
                            .add(InterfaceLayout.createSequentialGroup()
                                .add(GetH2Pos)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(DefH2))
                            .add(InterfaceLayout.createSequentialGroup()
                                .add(GetH1Pos)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(DefH1)))))
                .add(182, 182, 182))
            .add(jSeparator8, javax.swing.GroupLayout.DEFAULT_SIZE, 507, Short.MAX_VALUE)
        );
        // Rows run from top to bottom in the same order, with fixed 7-pixel gaps under the
        // headings. Each row is aligned on the text baseline so that labels, fields and buttons
        // line up.
        InterfaceLayout.setVerticalGroup(
            InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(InterfaceLayout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel31)
                .add(7, 7, 7)
                .add(SaveInt)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(jSeparator7, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLabel18)
                .add(7, 7, 7)
                .add(MaxOnStart)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(Resolution, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(Width, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(jLabel19)
                    .add(Height, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(GetSize))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(jSeparator8, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLabel32)
                .add(7, 7, 7)
                .add(jLabel33)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel34)
                    .add(Horizontal1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(GetH1Pos)
                    .add(DefH1))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel35)
                    .add(Horizontal2, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(GetH2Pos)
                    .add(DefH2))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLabel36)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(InterfaceLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel37)
                    .add(Vertical1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(GetV1Pos)
                    .add(DefV1))
                .addContainerGap(30, Short.MAX_VALUE))
        );
        // Interface becomes tab index 1, which setLang retitles with the .Interface caption.
        jTabbedPane1.addTab("Interface", Interface);

        jLabel16.setText("Selection Color:");

        // Each Default button on this tab writes one fixed RGB color into the matching
        // ColorButton's foreground. The handlers are further down and change nothing outside the
        // form.
        DefCaretColor.setText("Default");
        DefCaretColor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefCaretColorActionPerformed(evt);
            }
        });

        DefFontColor.setText("Default");
        DefFontColor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefFontColorActionPerformed(evt);
            }
        });

        DefEditorColor.setText("Default");
        DefEditorColor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefEditorColorActionPerformed(evt);
            }
        });

        DefHighlighColor.setText("Default");
        DefHighlighColor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefHighlighColorActionPerformed(evt);
            }
        });

        jLabel17.setText("Highlight Color:");

        DefSelectionColor.setText("Default");
        DefSelectionColor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefSelectionColorActionPerformed(evt);
            }
        });

        jLabel14.setText("Font Color:");

        jLabel12.setFont(new java.awt.Font("Verdana", 1, 11));
        jLabel12.setText("Components Colors");

        jLabel13.setText("Editor Background:");

        jLabel15.setText("Caret Color:");

        MethodList.setFont(new java.awt.Font("Verdana", 1, 11));
        MethodList.setText("Method List Popup");

        // Checked here only as a starting value. readConf replaces it with the stored ListEnabled
        // flag, and a missing flag reads as unchecked.
        ListEnabled.setSelected(true);
        ListEnabled.setText("Enabled");

        LineCount.setFont(new java.awt.Font("Verdana", 1, 11));
        LineCount.setText("Line Count");

        // On save, a checked box sets inForm.startOffset to 0 and an unchecked one sets it to 1,
        // matching the label text about starting at 0.
        StartOffset.setText("Start line count at 0");

        org.jdesktop.layout.GroupLayout ComponentesLayout = new org.jdesktop.layout.GroupLayout(Componentes);
        Componentes.setLayout(ComponentesLayout);
        ComponentesLayout.setHorizontalGroup(
            ComponentesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, jSeparator5, javax.swing.GroupLayout.DEFAULT_SIZE, 507, Short.MAX_VALUE)
            .add(jSeparator6, javax.swing.GroupLayout.DEFAULT_SIZE, 507, Short.MAX_VALUE)
            .add(ComponentesLayout.createSequentialGroup()
                .addContainerGap()
                .add(ComponentesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(ComponentesLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(ComponentesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                            .add(jLabel14, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                            .add(jLabel13, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                            .add(jLabel15, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                            .add(jLabel16, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                            .add(jLabel17, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ComponentesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                            .add(ComponentesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                                .add(FontColor, javax.swing.GroupLayout.DEFAULT_SIZE, 48, Short.MAX_VALUE)
                                .add(EditorColor, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .add(HighlightColor, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(SelectionColor, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(CaretColor, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ComponentesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                            .add(DefEditorColor)
                            .add(DefFontColor)
                            .add(DefCaretColor)
                            .add(DefSelectionColor)
                            .add(DefHighlighColor)))
                    .add(jLabel12, javax.swing.GroupLayout.PREFERRED_SIZE, 289, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(ComponentesLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(ListEnabled, javax.swing.GroupLayout.PREFERRED_SIZE, 136, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .add(MethodList, javax.swing.GroupLayout.PREFERRED_SIZE, 315, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(ComponentesLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(StartOffset, javax.swing.GroupLayout.PREFERRED_SIZE, 208, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .add(LineCount, javax.swing.GroupLayout.PREFERRED_SIZE, 286, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(182, Short.MAX_VALUE))
        );
        // Every color label, ColorButton and Default button is given a height of 28 pixels, so the
        // three columns line up row by row.
        ComponentesLayout.setVerticalGroup(
            ComponentesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(ComponentesLayout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel12)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(ComponentesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(ComponentesLayout.createSequentialGroup()
                        .add(jLabel13, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jLabel14, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jLabel15, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jLabel16, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .add(ComponentesLayout.createSequentialGroup()
                        .add(ComponentesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(ComponentesLayout.createSequentialGroup()
                                .add(EditorColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(FontColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(CaretColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .add(ComponentesLayout.createSequentialGroup()
                                .add(DefEditorColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(DefFontColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(DefCaretColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ComponentesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                            .add(ComponentesLayout.createSequentialGroup()
                                .add(SelectionColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(HighlightColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .add(ComponentesLayout.createSequentialGroup()
                                .add(DefSelectionColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(DefHighlighColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(jSeparator5, javax.swing.GroupLayout.PREFERRED_SIZE, 6, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(MethodList, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(ListEnabled)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(jSeparator6, javax.swing.GroupLayout.PREFERRED_SIZE, 5, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(LineCount)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(StartOffset)
                .addContainerGap())
        );
        jTabbedPane1.addTab("Components", Componentes);

        jLabel3.setText("Command Text:");

        jLabel4.setText("Globals Text:");

        jLabel5.setText("Comments Text:");

        DefCommandColor.setText("Default");
        DefCommandColor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefCommandColorActionPerformed(evt);
            }
        });

        DefGlobalsColor.setText("Default");
        DefGlobalsColor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefGlobalsColorActionPerformed(evt);
            }
        });

        DefCommentsColor.setText("Default");
        DefCommentsColor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefCommentsColorActionPerformed(evt);
            }
        });

        jLabel6.setFont(new java.awt.Font("Verdana", 1, 11));
        jLabel6.setText("Highlight Colors");

        jLabel11.setText("Method Text:");

        DefMehodColor.setText("Default");
        DefMehodColor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DefMehodColorActionPerformed(evt);
            }
        });

        jLabel20.setFont(new java.awt.Font("Verdana", 1, 11));
        jLabel20.setText("Line Highlight");

        jLabel21.setText("Color:");

        LineColorDef.setText("Default");
        LineColorDef.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LineColorDefActionPerformed(evt);
            }
        });

        jLabel22.setText("Border Color:");

        BorderDefault.setText("Default");
        BorderDefault.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BorderDefaultActionPerformed(evt);
            }
        });

        jLabel23.setText("Opacity:");

        // The slider keeps JSlider's default range of 0 to 100. The same number is used for the
        // percent label and, on save, as the alpha of inForm.LineHighlight. Alpha runs from 0 to
        // 255, so a value of 30 gives alpha 30, about 12 percent opaque.
        Opacity.setPaintTicks(true);
        Opacity.setSnapToTicks(true);
        Opacity.setValue(30);
        Opacity.setVerifyInputWhenFocusTarget(false);
        // Keeps SliderValue in step with every value change, including changes made from code.
        Opacity.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                OpacityStateChanged(evt);
            }
        });

        SliderValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Written by hand because setValue(30) ran before the change listener was attached, so the
        // listener never saw that value.
        SliderValue.setText("30 %");

        OpacityDefault.setText("Default");
        OpacityDefault.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OpacityDefaultActionPerformed(evt);
            }
        });

        // Checking it paints the border in the editor background color, and the real border color
        // is kept in oldBorderColor.
        NoBorder.setText("No Border");
        NoBorder.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NoBorderActionPerformed(evt);
            }
        });

        // Bold marks the checked state. EnabledActionPerformed and readConf switch the style
        // between 1 and 0 as the box changes.
        Enabled.setFont(new java.awt.Font("Tahoma", 1, 11));
        Enabled.setSelected(true);
        Enabled.setText("Enabled");
        Enabled.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                EnabledActionPerformed(evt);
            }
        });

        // Layout for the Highlights tab: four syntax color rows, a separator, then the line
        // highlight block with Enabled, NoBorder, two color rows and the opacity slider with its
        // label and Default button.
        org.jdesktop.layout.GroupLayout ResaltadosLayout = new org.jdesktop.layout.GroupLayout(Resaltados);
        Resaltados.setLayout(ResaltadosLayout);
        ResaltadosLayout.setHorizontalGroup(
            ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(ResaltadosLayout.createSequentialGroup()
                .addContainerGap()
                .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(ResaltadosLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                            .add(jLabel11, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                            .add(jLabel5, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                            .add(jLabel4, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                            .add(jLabel3, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(ResaltadosLayout.createSequentialGroup()
                                .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(GlobalsText, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .add(CommentsText, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .add(MethodText, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .add(6, 6, 6)
                                .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(DefCommentsColor)
                                    .add(DefGlobalsColor)
                                    .add(DefMehodColor)))
                            .add(ResaltadosLayout.createSequentialGroup()
                                .add(CommandText, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(DefCommandColor))))
                    .add(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 234, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(jLabel20, javax.swing.GroupLayout.PREFERRED_SIZE, 167, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(ResaltadosLayout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(Enabled)
                            .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                                .add(jLabel23, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                                .add(jLabel22, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                                .add(jLabel21, javax.swing.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(ResaltadosLayout.createSequentialGroup()
                                .add(LineHighColor, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .add(6, 6, 6)
                                .add(LineColorDef))
                            .add(ResaltadosLayout.createSequentialGroup()
                                .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(ResaltadosLayout.createSequentialGroup()
                                        .add(BorderHighColor, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .add(6, 6, 6)
                                        .add(BorderDefault))
                                    .add(Opacity, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(SliderValue, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(OpacityDefault))
                            .add(NoBorder))))
                .addContainerGap(141, Short.MAX_VALUE))
            .add(jSeparator4, javax.swing.GroupLayout.DEFAULT_SIZE, 507, Short.MAX_VALUE)
        );
        ResaltadosLayout.setVerticalGroup(
            ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(ResaltadosLayout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel6)
                .add(6, 6, 6)
                .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(ResaltadosLayout.createSequentialGroup()
                        .add(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jLabel11, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .add(ResaltadosLayout.createSequentialGroup()
                        .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(CommandText, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(DefCommandColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                            .add(GlobalsText, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(DefGlobalsColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, CommentsText, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, DefCommentsColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(DefMehodColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(MethodText, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(jSeparator4, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .add(1, 1, 1)
                .add(jLabel20)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(Enabled, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(NoBorder, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(ResaltadosLayout.createSequentialGroup()
                        .add(jLabel21, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jLabel22, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jLabel23, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .add(ResaltadosLayout.createSequentialGroup()
                        .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(LineColorDef, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(LineHighColor, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                            .add(BorderHighColor, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(BorderDefault, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(Opacity, javax.swing.GroupLayout.DEFAULT_SIZE, 46, Short.MAX_VALUE)
                            .add(ResaltadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                .add(SliderValue, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .add(OpacityDefault, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap())
        );
        // Highlights is tab index 3, which setLang does not retitle.
        jTabbedPane1.addTab("Highlights", Resaltados);

        jLabel24.setFont(new java.awt.Font("Verdana", 1, 11));
        jLabel24.setText("Data Recovery System");

        // Checked as a starting value; readConf replaces it with the stored LoadDRS flag.
        PreLoad.setSelected(true);
        PreLoad.setText("Load DRS on Startup");

        jLabel25.setFont(new java.awt.Font("Verdana", 1, 11));
        jLabel25.setText("Write Delay");

        jLabel26.setText("Note:");

        // The note is a disabled, borderless, read-only text area inside a scroll pane with both
        // scroll bars turned off. Its disabled text color is set to black so it still reads as
        // normal text. The layout gives it 42 pixels of height, so longer text is cut off rather
        // than scrolled.
        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        Desc.setBackground(new java.awt.Color(240, 240, 240));
        Desc.setColumns(20);
        Desc.setEditable(false);
        Desc.setFont(new java.awt.Font("Tahoma", 0, 11));
        Desc.setLineWrap(true);
        Desc.setRows(5);
        Desc.setText("The write delay is the amount of time that the DRS Thread sleeps after saving the file you're working on. Do not change unless you know what you're doing.");
        Desc.setWrapStyleWord(true);
        Desc.setBorder(null);
        Desc.setDisabledTextColor(new java.awt.Color(0, 0, 0));
        Desc.setEnabled(false);
        Desc.setMargin(new java.awt.Insets(5, 5, 5, 5));
        jScrollPane1.setViewportView(Desc);

        jLabel27.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel27.setText("Delay:");

        Delay.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // Milliseconds, kept as text. It is stored under WriteDelay and parsed into
        // inForm.writeDelay on save, where a non-number stops the save.
        Delay.setText("800");

        jLabel28.setText("ms");

        org.jdesktop.layout.GroupLayout DRSLayout = new org.jdesktop.layout.GroupLayout(DRS);
        DRS.setLayout(DRSLayout);
        DRSLayout.setHorizontalGroup(
            DRSLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(DRSLayout.createSequentialGroup()
                .add(DRSLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(DRSLayout.createSequentialGroup()
                        .add(20, 20, 20)
                        .add(DRSLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(jLabel25, javax.swing.GroupLayout.PREFERRED_SIZE, 169, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(PreLoad, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .add(DRSLayout.createSequentialGroup()
                                .add(10, 10, 10)
                                .add(DRSLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(jLabel26, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .add(DRSLayout.createSequentialGroup()
                                        .add(jLabel27, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(Delay, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(jLabel28))
                                    .add(DRSLayout.createSequentialGroup()
                                        .add(10, 10, 10)
                                        .add(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 417, javax.swing.GroupLayout.PREFERRED_SIZE))))))
                    .add(DRSLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(jLabel24, javax.swing.GroupLayout.PREFERRED_SIZE, 339, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(50, Short.MAX_VALUE))
        );
        DRSLayout.setVerticalGroup(
            DRSLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(DRSLayout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel24)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(PreLoad)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(jLabel25)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLabel26)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 42, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(DRSLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel27)
                    .add(Delay, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(jLabel28))
                .addContainerGap(182, Short.MAX_VALUE))
        );
        // DRS is tab index 4, retitled by setLang with the .DRS caption.
        jTabbedPane1.addTab("DRS", DRS);

        Cancel.setText("Cancel");
        Cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelActionPerformed(evt);
            }
        });

        // Frame layout: the heading, the tabbed pane, and the Save and Cancel row. In that row a
        // preferred 346-pixel gap, which can grow, pushes Cancel to the right edge.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(Save)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 346, Short.MAX_VALUE)
                        .add(Cancel))
                    .add(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 195, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .add(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 512, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel1)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)
                .add(1, 1, 1)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(Save)
                    .add(Cancel))
                .addContainerGap())
        );
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Replaces the English captions from initComponents with the ones in a caption file, one key
     * per widget. A key missing from the file gives null, and setText(null) shows an empty caption
     * rather than keeping the English one. jLabel29 and jLabel31 share the .intGeneral key.
     */
    private void setLang ( Properties Captions )
    {
        setTitle(Captions.getProperty( ".title" ));
        jLabel1.setText(Captions.getProperty( ".subTitle" ));

        // Titles are set by index, so these calls depend on the addTab order. Only tabs 1, 2 and 4
        // are retitled; tabs 0 and 3 keep General and Highlights.
        jTabbedPane1.setTitleAt(2,Captions.getProperty( ".tab2Title" ));
        jTabbedPane1.setTitleAt(1,Captions.getProperty( ".Interface" ));
        jTabbedPane1.setTitleAt(4,Captions.getProperty( ".DRS" ));

        Save.setText(Captions.getProperty( ".save" ));
        Cancel.setText(Captions.getProperty( ".cancel" ));

        jLabel2.setText(Captions.getProperty( ".scriptFolder" ));
        SetFolder.setText(Captions.getProperty( ".setFolder" ));
        jLabel10.setText(Captions.getProperty( ".language" ));

        jLabel7.setText(Captions.getProperty( ".fontConfig" ));
        jLabel8.setText(Captions.getProperty( ".size" ));
        Defaults.setText(Captions.getProperty( ".default" ));
        jLabel9.setText(Captions.getProperty( ".tabSize" ));

        jLabel3.setText(Captions.getProperty( ".commandText" ));
        jLabel4.setText(Captions.getProperty( ".globalsText" ));
        jLabel5.setText(Captions.getProperty( ".commentText" ));
        jLabel6.setText(Captions.getProperty( ".highlightColors" ));
        jLabel11.setText(Captions.getProperty( ".methodsText" ));

        jLabel12.setText(Captions.getProperty( ".componentColor" ));
        jLabel13.setText(Captions.getProperty( ".editorBack" ));
        jLabel14.setText(Captions.getProperty( ".fontColor" ));
        jLabel15.setText(Captions.getProperty( ".pointerColor" ));
        jLabel16.setText(Captions.getProperty( ".selectionColor" ));
        jLabel17.setText(Captions.getProperty( ".highlightColor" ));

        jLabel18.setText(Captions.getProperty( ".initRes" ));

        jLabel20.setText(Captions.getProperty( ".lineHighlight" ));
        jLabel21.setText(Captions.getProperty( ".color" ));
        jLabel22.setText(Captions.getProperty( ".borderColor" ));
        jLabel23.setText(Captions.getProperty( ".opacity" ));
        Enabled.setText(Captions.getProperty( ".highEnabled" ));
        NoBorder.setText(Captions.getProperty( ".noBorder" ));

        MethodList.setText(Captions.getProperty( ".methodList" ));
        ListEnabled.setText(Captions.getProperty( ".listEnabled" ));

        LineCount.setText(Captions.getProperty( ".lineCount" ));
        StartOffset.setText(Captions.getProperty( ".startOffset" ));

        L2NETScripts.setText(Captions.getProperty( ".useL2NET" ));
        OpenLastUsed.setText(Captions.getProperty( ".lastUsed" ));

        jLabel24.setText(Captions.getProperty( ".titleDRS" ));
        PreLoad.setText(Captions.getProperty( ".loadDRS" ));
        jLabel25.setText(Captions.getProperty( ".wrtDly" ));
        jLabel26.setText(Captions.getProperty( ".note" ));
        jLabel27.setText(Captions.getProperty( ".delay" ));
        Desc.setText(Captions.getProperty( ".desc" ));

        jLabel31.setText(Captions.getProperty( ".intGeneral" ));
        MaxOnStart.setText(Captions.getProperty( ".maxStart" ));
        SaveInt.setText(Captions.getProperty( ".saveInt" ));
        jLabel32.setText(Captions.getProperty( ".splitPanes" ));
        DisableUpdates.setText(Captions.getProperty(".disableUpdate"));
        jLabel29.setText(Captions.getProperty(".intGeneral"));
        jLabel30.setText(Captions.getProperty(".netFolder"));
    }
    
    /**
     * Drops the form without touching the file or inForm, since every handler except Save only
     * edits widgets or reads from inForm.
     */
    private void CancelActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_CancelActionPerformed
    {//GEN-HEADEREND:event_CancelActionPerformed
        dispose();
    }//GEN-LAST:event_CancelActionPerformed

    /**
     * Works in three steps. The parse checks below reject bad numbers, then every widget value is
     * written to settings and stored, and only after that are the same values copied into inForm
     * and its refresh methods called. Several saved values, such as DisableUpdates, LoadDRS,
     * Maximize, the startup size and the divider positions, go only to the file; no inForm field
     * is set for them here.
     */
    private void SaveActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_SaveActionPerformed
    {//GEN-HEADEREND:event_SaveActionPerformed
        try
        {
            // The numeric fields are read back with Integer.parseInt, so a value that is not a
            // whole number stops the save here, before anything is written or applied.
            Integer.parseInt(Delay.getText());
            Integer.parseInt(tabSize.getText());
            // Width and Height are checked even while hidden for a preset, because
            // ResolutionActionPerformed keeps them filled with the preset's numbers.
            Integer.parseInt(Width.getText());
            Integer.parseInt(Height.getText());
            Integer.parseInt(Horizontal1.getText());
            Integer.parseInt(Horizontal2.getText());
            Integer.parseInt(Vertical1.getText());
            // FileOutputStream empties Options/Settings as soon as it opens, and store then writes
            // the full set again.
            FileOutputStream out = new FileOutputStream("Options/Settings");
            
            // Keys and formats here must match what readConf reads back: colors as R,G,B text from
            // getRGBString, flags as true or false from String.valueOf, and numbers as the raw
            // field text.
            settings.setProperty("ScriptFolder",FolderLocation.getText());
            settings.setProperty("Font",Font.getSelectedItem().toString());
            settings.setProperty("FontSize",FontSize.getSelectedItem().toString());
            settings.setProperty("CommandText",getRGBString(CommandText.getForeground()));
            settings.setProperty("GlobalsText",getRGBString(GlobalsText.getForeground()));
            settings.setProperty("CommentsText",getRGBString(CommentsText.getForeground()));
            settings.setProperty("TabSize",tabSize.getText());
            settings.setProperty("Language",Language.getSelectedItem().toString());
            settings.setProperty("MethodText",getRGBString(MethodText.getForeground()));
            // The key names do not always match the widget names: EditorColor is saved as
            // EditorBackground, and CaretColor is captioned from .pointerColor. When following a
            // value between save and load, search by key.
            settings.setProperty("EditorBackground",getRGBString(EditorColor.getForeground()));
            settings.setProperty("FontColor",getRGBString(FontColor.getForeground()));
            settings.setProperty("CaretColor",getRGBString(CaretColor.getForeground()));
            settings.setProperty("SelectionColor",getRGBString(SelectionColor.getForeground()));
            settings.setProperty("HighlightColor",getRGBString(HighlightColor.getForeground()));
            settings.setProperty("InitSizeW",Width.getText());
            settings.setProperty("InitSizeH",Height.getText());
            // Both line highlight colors are stored without the opacity, which goes separately
            // under LineHighlightOpacity as the slider number from 0 to 100.
            settings.setProperty("LineHighlightColor",getRGBString(LineHighColor.getForeground()));
            settings.setProperty("LineHighlightBorder",getRGBString(BorderHighColor.getForeground()));
            settings.setProperty("LineHighlightOpacity",String.valueOf(Opacity.getValue()));
            // Checkbox states are saved as the strings true or false. readConf reads them back
            // with Boolean.parseBoolean, except StartOffset, which it compares with
            // equals("true").
            settings.setProperty("ListEnabled",String.valueOf(ListEnabled.isSelected()));
            settings.setProperty("StartOffset",String.valueOf(StartOffset.isSelected()));
            settings.setProperty("LoadDRS", String.valueOf(PreLoad.isSelected()));
            settings.setProperty("WriteDelay", Delay.getText());
            settings.setProperty("LastUsed", String.valueOf(OpenLastUsed.isSelected()));
            settings.setProperty("DisableUpdates",String.valueOf(DisableUpdates.isSelected()));
            settings.setProperty("RememberInterface", String.valueOf(SaveInt.isSelected()));
            settings.setProperty("Maximize", String.valueOf(MaxOnStart.isSelected()));
            settings.setProperty("Horizontal1",Horizontal1.getText());
            settings.setProperty("Horizontal2",Horizontal2.getText());
            settings.setProperty("Vertical1",Vertical1.getText());
            
            // Properties.store first writes the given comment and a date line, then the entries in
            // the Properties object's own order, not in the order of the setProperty calls above.
            settings.store(out,"JingJing IDE Settings");
            out.close();
            
            // The IDE fields are taken from the same widgets that were just stored, so the file
            // and the running IDE get the same values.
            inForm.ScriptFolder=new File(FolderLocation.getText());

            inForm.Font=Font.getSelectedItem().toString();
            // This parse cannot fail: every FontSize entry is a number from 8 to 20, and the box
            // is not editable.
            inForm.FontSize=Integer.parseInt(FontSize.getSelectedItem().toString());
            
            // IDELang is set before the new PopUps is built and before inForm.setLang runs, so
            // both are called with the new language code already in place.
            if (Language.getSelectedItem().toString().equals("Español"))
            {
                inForm.IDELang="es";
                inForm.PopUp=new PopUps(inForm);
            }
            else if ( Language.getSelectedItem().toString().equals("Português") )
            {
                inForm.IDELang="pr";
                inForm.PopUp=new PopUps(inForm);
            }
            else
            {
                inForm.IDELang="en";
                inForm.PopUp=new PopUps(inForm);
            }
            inForm.setLang();
            
            // Reloads inForm.Logs and inForm.Panes for the new code: Log and Panes for en, LogEs
            // and PanesEs for es, LogPr and PanesPr for pr. Properties.load adds and overwrites
            // entries without clearing the old ones, so a key absent from the new file keeps its
            // previous text.
            try
            {
                FileInputStream in=null;
                FileInputStream in2=null;

                if (inForm.IDELang.equals("es"))
                {
                    in= new FileInputStream("Options/Lang/LogEs");
                    // Both streams are opened before either is loaded. If either file cannot be
                    // opened, neither set of texts changes, and the save goes on with inForm's
                    // previous texts.
                    in2= new FileInputStream("Options/Lang/OptionPane/PanesEs");
                }
                else if ( inForm.IDELang.equals( "pr" ) )
                {
                    in= new FileInputStream("Options/Lang/LogPr");
                    in2= new FileInputStream("Options/Lang/OptionPane/PanesPr");
                }
                else if ( inForm.IDELang.equals( "en" ) )
                {
                    in= new FileInputStream("Options/Lang/Log");
                    in2= new FileInputStream("Options/Lang/OptionPane/Panes");
                }
                
                inForm.Logs.load(in);
                inForm.Panes.load(in2);
                
                in.close();
                in2.close();
            }
            catch (FileNotFoundException ex) {}
            catch (IOException ex)            {}
            
            // The syntax and component colors are handed over as the ColorButtons' own foreground
            // objects. Only LineHighlight is rebuilt as a new Color that carries the opacity.
            inForm.Comando=CommandText.getForeground();
            inForm.Comentario=CommentsText.getForeground();
            inForm.Global=GlobalsText.getForeground();
            inForm.Metodo=MethodText.getForeground();
            inForm.EditorBackground=EditorColor.getForeground();
            inForm.FontColor=FontColor.getForeground();
            inForm.CaretColor=CaretColor.getForeground();
            inForm.SelectionColor=SelectionColor.getForeground();
            inForm.HighlightColor=HighlightColor.getForeground();
            // The file keeps the line highlight color without alpha, and only here is the opacity
            // added as the alpha part. Example: color 91,172,255 with the slider at 30 gives new
            // Color(91,172,255,30). The slider's 0 to 100 range stays inside the 0 to 255 that
            // this constructor accepts.
            Color t=LineHighColor.getForeground();
            inForm.LineHighlight=new Color(t.getRed(),t.getGreen(),t.getBlue(),Opacity.getValue());
            inForm.BorderColor=BorderHighColor.getForeground();
            // displayMethodList and saveFiles take the ListEnabled and OpenLastUsed boxes.
            // OpenLastUsed is saved in the file under the key LastUsed.
            inForm.displayMethodList=ListEnabled.isSelected();
            inForm.saveFiles=OpenLastUsed.isSelected();
            // Delay and tabSize hold whole numbers, checked before the settings file was written.
            inForm.writeDelay=Integer.parseInt(Delay.getText());
            
            if (StartOffset.isSelected())
            {
                inForm.startOffset=0;
            }
            else
            {
                inForm.startOffset=1;
            }

            inForm.saveInterface = SaveInt.isSelected();
            inForm.tabSize=Integer.parseInt(tabSize.getText());
            // Called after every color, font and tab-size field of inForm is set, so the refresh
            // works from the complete new state.
            inForm.updateColors(); 
            inForm.updateFont();
            
            // Always passes the folder text to inForm.initTree, whether or not it changed.
            inForm.initTree(new File(FolderLocation.getText()));
            
            // Looked up in the Logs just reloaded, so the message comes in the new language when
            // that language's file was found.
            inForm.appendToLog(inForm.Logs.getProperty(".saveSuccess"));
            dispose();
        }
        catch (IOException | NumberFormatException ex)
        {
            // Only opening, storing or closing Options\Settings can throw IOException here,
            // because the language-file errors are caught inside, and only the checks at the start
            // throw NumberFormatException. So when this runs, none of the IDE fields have been
            // changed, and the window stays open with the edits intact.
            inForm.appendToLog(inForm.Logs.getProperty(".error013"));
        }
    }//GEN-LAST:event_SaveActionPerformed

    /**
     * Resets only the General tab values and the startup size text; colors, highlight, DRS and
     * Interface checkboxes stay as they are. setSelectedIndex on a combo box fires its action
     * listeners, so the Font and FontSize changes also refresh the Example preview. Width and
     * Height become 1024 by 768 without the Resolution entry being changed.
     */
    private void DefaultsActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefaultsActionPerformed
    {//GEN-HEADEREND:event_DefaultsActionPerformed
        FolderLocation.setText("Scripts"+File.separator);
        Font.setSelectedIndex(0);
        FontSize.setSelectedIndex(4);
        tabSize.setText("5");
        Language.setSelectedIndex(0);
        Width.setText("1024");
        Height.setText("768");
        OpenLastUsed.setSelected(true);
        // The folder is back at its default, so the L2NETScripts box is cleared and SetFolder is
        // enabled to match. setSelected does not fire L2NETScriptsActionPerformed, so oldDir is
        // left as it was.
        L2NETScripts.setSelected(false);
        SetFolder.setEnabled(true);
    }//GEN-LAST:event_DefaultsActionPerformed

    /**
     * Builds the preview font from both combo boxes, so changing either one shows the two
     * together; style 0 is plain. FontActionPerformed below does the same. Either handler also
     * runs when readConf or Defaults selects an entry from code.
     */
    private void FontSizeActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_FontSizeActionPerformed
    {//GEN-HEADEREND:event_FontSizeActionPerformed
        Example.setFont(new java.awt.Font(Font.getSelectedItem().toString(), 0, Integer.parseInt(FontSize.getSelectedItem().toString())));
    }//GEN-LAST:event_FontSizeActionPerformed

    private void FontActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_FontActionPerformed
    {//GEN-HEADEREND:event_FontActionPerformed
        Example.setFont(new java.awt.Font(Font.getSelectedItem().toString(), 0, Integer.parseInt(FontSize.getSelectedItem().toString())));
    }//GEN-LAST:event_FontActionPerformed

    private void SetFolderActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_SetFolderActionPerformed
    {//GEN-HEADEREND:event_SetFolderActionPerformed
        JFileChooser directorio = new JFileChooser();
        directorio.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Starts in inForm.ScriptFolder, the folder the IDE currently holds, not the text now
        // shown in FolderLocation.
        directorio.setCurrentDirectory(inForm.ScriptFolder);
	
        int opcion = directorio.showOpenDialog(this);

        // Cancelling or closing the dialog leaves the field as it was.
        if (opcion == JFileChooser.APPROVE_OPTION)
        {
            // Only an existing directory replaces the text, taken as the chooser's path. That path
            // may be absolute, while the default from initComponents is relative.
            File direc = new File(directorio.getSelectedFile().getPath());
            
            if ( direc.isDirectory() )
            {
                FolderLocation.setText(direc.getPath());
            }
        }
    }//GEN-LAST:event_SetFolderActionPerformed

    /**
     * Each Def...Color handler writes one fixed RGB color into a ColorButton's foreground, here
     * 255,255,255 for the editor background. The value reaches the file and inForm only when Save
     * runs.
     */
    private void DefEditorColorActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefEditorColorActionPerformed
    {//GEN-HEADEREND:event_DefEditorColorActionPerformed
        EditorColor.setForeground(new java.awt.Color(255,255,255));
    }//GEN-LAST:event_DefEditorColorActionPerformed

    private void DefFontColorActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefFontColorActionPerformed
    {//GEN-HEADEREND:event_DefFontColorActionPerformed
        FontColor.setForeground(new java.awt.Color(0,0,0));
    }//GEN-LAST:event_DefFontColorActionPerformed

    private void DefCaretColorActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefCaretColorActionPerformed
    {//GEN-HEADEREND:event_DefCaretColorActionPerformed
        CaretColor.setForeground(new java.awt.Color(0,0,0));
    }//GEN-LAST:event_DefCaretColorActionPerformed

    private void DefSelectionColorActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefSelectionColorActionPerformed
    {//GEN-HEADEREND:event_DefSelectionColorActionPerformed
        SelectionColor.setForeground(new java.awt.Color(51,153,255));
    }//GEN-LAST:event_DefSelectionColorActionPerformed

    private void DefHighlighColorActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefHighlighColorActionPerformed
    {//GEN-HEADEREND:event_DefHighlighColorActionPerformed
        HighlightColor.setForeground(new java.awt.Color(238,238,147));
    }//GEN-LAST:event_DefHighlighColorActionPerformed

    private void LanguageActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_LanguageActionPerformed
    {//GEN-HEADEREND:event_LanguageActionPerformed
    }//GEN-LAST:event_LanguageActionPerformed

    // Variables declaration//GEN-BEGIN:variables
    Color oldLineColor=new Color(91,172,255);
    /**
     * Together with oldLineColor above, these hold the line highlight values that go back when
     * Enabled is checked again, and oldBorderColor is also what NoBorder restores. They start at
     * 91,172,255 and 30, the same values that LineColorDef, BorderDefault and OpacityDefault set.
     */
    Color oldBorderColor=new Color(91,172,255);
    int oldOpacity=30;
    private javax.swing.JButton BorderDefault;
    private javax.swing.JButton BorderHighColor;
    private javax.swing.JButton Cancel;
    private javax.swing.JButton CaretColor;
    private javax.swing.JButton CommandText;
    private javax.swing.JButton CommentsText;
    private javax.swing.JPanel Componentes;
    private javax.swing.JPanel DRS;
    private javax.swing.JButton DefCaretColor;
    private javax.swing.JButton DefCommandColor;
    private javax.swing.JButton DefCommentsColor;
    private javax.swing.JButton DefEditorColor;
    private javax.swing.JButton DefFontColor;
    private javax.swing.JButton DefGlobalsColor;
    private javax.swing.JButton DefH1;
    private javax.swing.JButton DefH2;
    private javax.swing.JButton DefHighlighColor;
    private javax.swing.JButton DefMehodColor;
    private javax.swing.JButton DefSelectionColor;
    private javax.swing.JButton DefV1;
    private javax.swing.JButton Defaults;
    private javax.swing.JTextField Delay;
    private javax.swing.JTextArea Desc;
    private javax.swing.JCheckBox DisableUpdates;
    private javax.swing.JButton EditorColor;
    private javax.swing.JCheckBox Enabled;
    private javax.swing.JTextField Example;
    /**
     * This text is the only source for inForm.ScriptFolder on save, for the comparison with
     * getPath and for oldDir.
     */
    private javax.swing.JTextField FolderLocation;
    /**
     * The field is named Font, like java.awt.Font. In an expression such as Font.getSelectedItem()
     * the simple name means this field, because a variable takes precedence over a type there. new
     * Font(...) still means java.awt.Font, because only a type can follow new.
     */
    private javax.swing.JComboBox Font;
    private javax.swing.JButton FontColor;
    private javax.swing.JComboBox FontSize;
    private javax.swing.JPanel General;
    private javax.swing.JButton GetH1Pos;
    private javax.swing.JButton GetH2Pos;
    private javax.swing.JButton GetSize;
    private javax.swing.JButton GetV1Pos;
    private javax.swing.JButton GlobalsText;
    private javax.swing.JTextField Height;
    private javax.swing.JButton HighlightColor;
    private javax.swing.JTextField Horizontal1;
    private javax.swing.JTextField Horizontal2;
    private javax.swing.JPanel Interface;
    /**
     * Nothing in this class enables it again once readConf or the constructor has disabled it.
     */
    private javax.swing.JCheckBox L2NETScripts;
    private javax.swing.JComboBox Language;
    private javax.swing.JButton LineColorDef;
    private javax.swing.JLabel LineCount;
    private javax.swing.JButton LineHighColor;
    private javax.swing.JCheckBox ListEnabled;
    private javax.swing.JCheckBox MaxOnStart;
    private javax.swing.JLabel MethodList;
    private javax.swing.JButton MethodText;
    private javax.swing.JCheckBox NoBorder;
    private javax.swing.JSlider Opacity;
    private javax.swing.JButton OpacityDefault;
    private javax.swing.JCheckBox OpenLastUsed;
    private javax.swing.JCheckBox PreLoad;
    private javax.swing.JPanel Resaltados;
    /**
     * Only its selected index matters. No key stores it; readConf derives it from the stored width
     * and height.
     */
    private javax.swing.JComboBox Resolution;
    private javax.swing.JButton Save;
    private javax.swing.JCheckBox SaveInt;
    private javax.swing.JButton SelectionColor;
    private javax.swing.JButton SetFolder;
    private javax.swing.JLabel SliderValue;
    private javax.swing.JCheckBox StartOffset;
    private javax.swing.JTextField Vertical1;
    private javax.swing.JTextField Width;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JSeparator jSeparator5;
    private javax.swing.JSeparator jSeparator6;
    private javax.swing.JSeparator jSeparator7;
    private javax.swing.JSeparator jSeparator8;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JTextField tabSize;
    // End of variables declaration//GEN-END:variables
    private javax.swing.JSeparator jSeparator1;
    /**
     * Checking the box saves the current folder text in oldDir, then either swaps in getPath's
     * folder or, when getPath returns Error, shows a message and clears the box. getPath is called
     * twice, and each call checks the disk again.
     */
    private void L2NETScriptsActionPerformed(ActionEvent evt)//GEN-FIRST:event_L2NETScriptsActionPerformed
    {//GEN-HEADEREND:event_L2NETScriptsActionPerformed
        if (L2NETScripts.isSelected())
        {
            oldDir=FolderLocation.getText();
            if (!getPath().equals("Error"))
            {
                FolderLocation.setText(getPath());
            }
            else
            {
                // setSelected(false) does not fire this handler again, so the else branch below
                // does not run. The field still holds the text that was just saved in oldDir.
                JOptionPane.showMessageDialog(this, "L2.NET Script folder not found.");
                L2NETScripts.setSelected(false);
            }
            
            // Set Folder stays usable when the box was cleared again.
            SetFolder.setEnabled(!L2NETScripts.isSelected());
        }
        else
        {
            // Puts back the text saved on the last check. If the box was only checked from code,
            // oldDir is the text captured in the constructor, which in that case is the same path.
            FolderLocation.setText(oldDir);
            SetFolder.setEnabled(true);
        }
    }//GEN-LAST:event_L2NETScriptsActionPerformed

    /**
     * Turning highlighting off is stored as data, not as a flag: both highlight colors become the
     * editor background and the opacity becomes 0, and readConf recognizes exactly that
     * combination to show the box unchecked. Example: with a background of 255,255,255, the file
     * gets 255,255,255 for both colors and 0 for opacity.
     */
    private void EnabledActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_EnabledActionPerformed
    {//GEN-HEADEREND:event_EnabledActionPerformed
        if (!Enabled.isSelected())
        {
            // The current values are saved before they are overwritten below, so that checking the
            // box again can restore them.
            oldLineColor=LineHighColor.getForeground();
            oldBorderColor=BorderHighColor.getForeground();
            oldOpacity=Opacity.getValue();
            
            LineHighColor.setEnabled(false);
            LineColorDef.setEnabled(false);
            BorderHighColor.setEnabled(false);
            BorderDefault.setEnabled(false);
            OpacityDefault.setEnabled(false);
            Opacity.setEnabled(false);
            
            // The border is already hidden by taking the background color, so NoBorder is shown
            // checked and is disabled.
            NoBorder.setSelected(true);
            NoBorder.setEnabled(false);
            
            LineHighColor.setForeground(EditorColor.getForeground());
            BorderHighColor.setForeground(EditorColor.getForeground());
            // Fires OpacityStateChanged, so the label turns to 0 %.
            Opacity.setValue(0);
            
            Enabled.setFont(new Font("Tahoma",0,11));
        }
        else
        {
            Enabled.setFont(new Font("Tahoma",1,11));
            
            LineHighColor.setEnabled(true);
            LineColorDef.setEnabled(true);
            BorderHighColor.setEnabled(true);
            BorderDefault.setEnabled(true);
            OpacityDefault.setEnabled(true);
            Opacity.setEnabled(true);
            NoBorder.setEnabled(true);
            
            // NoBorder is cleared only when the remembered border differs from the background. If
            // the border was already hidden before highlighting was turned off, oldBorderColor
            // equals the background and the box stays checked. oldBorderColor is shared with
            // NoBorderActionPerformed, and each of the two overwrites it when it hides the border.
            if (!EditorColor.getForeground().equals(oldBorderColor))
            {
                NoBorder.setSelected(false);
            }
            
            LineHighColor.setForeground(oldLineColor);
            BorderHighColor.setForeground(oldBorderColor);
            Opacity.setValue(oldOpacity);
        }
    }//GEN-LAST:event_EnabledActionPerformed

    /**
     * Hiding the border means painting it in the editor background color taken at this moment. A
     * later change of EditorColor is not carried over to the border.
     */
    private void NoBorderActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_NoBorderActionPerformed
    {//GEN-HEADEREND:event_NoBorderActionPerformed
        if (NoBorder.isSelected())
        {
            oldBorderColor=BorderHighColor.getForeground();
            BorderHighColor.setForeground(EditorColor.getForeground());
        }
        else
        {
            BorderHighColor.setForeground(oldBorderColor);
        }
    }//GEN-LAST:event_NoBorderActionPerformed

    private void OpacityDefaultActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_OpacityDefaultActionPerformed
    {//GEN-HEADEREND:event_OpacityDefaultActionPerformed
        // 30 is also the slider's starting value and oldOpacity's starting value.
        Opacity.setValue(30);
    }//GEN-LAST:event_OpacityDefaultActionPerformed

    /**
     * Example: a value of 45 shows 45 %. Runs for every change, including the setValue calls in
     * readConf, EnabledActionPerformed and OpacityDefaultActionPerformed.
     */
    private void OpacityStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_OpacityStateChanged
    {//GEN-HEADEREND:event_OpacityStateChanged
        SliderValue.setText(Opacity.getValue()+" %");
    }//GEN-LAST:event_OpacityStateChanged

    private void BorderDefaultActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_BorderDefaultActionPerformed
    {//GEN-HEADEREND:event_BorderDefaultActionPerformed
        BorderHighColor.setForeground(new java.awt.Color(91,172,255));
    }//GEN-LAST:event_BorderDefaultActionPerformed

    private void LineColorDefActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_LineColorDefActionPerformed
    {//GEN-HEADEREND:event_LineColorDefActionPerformed
        LineHighColor.setForeground(new java.awt.Color(91,172,255));
    }//GEN-LAST:event_LineColorDefActionPerformed

    /**
     * The syntax color defaults are command 0,0,153, globals 226,117,103, comments 115,115,155 and
     * methods 0,153,0. The constructor calls three of these handlers directly when loading fails.
     */
    private void DefMehodColorActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefMehodColorActionPerformed
    {//GEN-HEADEREND:event_DefMehodColorActionPerformed
        MethodText.setForeground(new java.awt.Color(0,153,0));
    }//GEN-LAST:event_DefMehodColorActionPerformed

    private void DefCommentsColorActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefCommentsColorActionPerformed
    {//GEN-HEADEREND:event_DefCommentsColorActionPerformed
        CommentsText.setForeground(new java.awt.Color(115,115,155));
    }//GEN-LAST:event_DefCommentsColorActionPerformed

    private void DefGlobalsColorActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefGlobalsColorActionPerformed
    {//GEN-HEADEREND:event_DefGlobalsColorActionPerformed
        GlobalsText.setForeground(new java.awt.Color(226,117,103));
    }//GEN-LAST:event_DefGlobalsColorActionPerformed

    private void DefCommandColorActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefCommandColorActionPerformed
    {//GEN-HEADEREND:event_DefCommandColorActionPerformed
        CommandText.setForeground(new java.awt.Color(0,0,153));
    }//GEN-LAST:event_DefCommandColorActionPerformed

    /**
     * Index 4, Custom, is the only case that shows and enables the size fields. Indexes 0 to 3
     * hide them and write the preset; for example, index 2 writes 1152 and 648. The default branch
     * covers -1, the index when nothing is selected. This handler also runs when readConf selects
     * an entry, so a preset loaded from the file is written back into Width and Height unchanged.
     */
    private void ResolutionActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_ResolutionActionPerformed
    {//GEN-HEADEREND:event_ResolutionActionPerformed
        if (Resolution.getSelectedIndex() == 4)
        {
            Width.setEnabled(true);
            Height.setEnabled(true);
            jLabel19.setVisible(true);
            Width.setVisible(true);
            Height.setVisible(true);
            GetSize.setEnabled(true);
            GetSize.setVisible(true);
        }
        else
        {
            Width.setEnabled(false);
            Height.setEnabled(false);
            jLabel19.setVisible(false);
            Width.setVisible(false);
            Height.setVisible(false);
            GetSize.setEnabled(false);
            GetSize.setVisible(false);
	
            switch ( Resolution.getSelectedIndex() )
            {
            case 0: Width.setText("800");  Height.setText("600");  break;
            case 1: Width.setText("1024"); Height.setText("768"); break;
            case 2: Width.setText("1152"); Height.setText("648"); break;
            case 3: Width.setText("1280"); Height.setText("720"); break;
            default: break;
            }
        }
    }//GEN-LAST:event_ResolutionActionPerformed

    /**
     * While checked, the startup size and divider controls are all disabled and MaxOnStart is
     * cleared. setSelected on MaxOnStart does not fire MaxOnStartActionPerformed, so this method
     * disables Resolution and the size controls itself. readConf repeats this checked branch by
     * hand, and the two lists must stay alike.
     */
    private void SaveIntActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_SaveIntActionPerformed
    {//GEN-HEADEREND:event_SaveIntActionPerformed
        if (SaveInt.isSelected())
        {
            SaveInt.setFont(new Font("Tahoma",1,11));
            MaxOnStart.setSelected(false);
            
            MaxOnStart.setEnabled(false);
            // Width, Height and GetSize are disabled even when Custom is selected; the else branch
            // re-enables them only for Custom.
            Resolution.setEnabled(false);
            Width.setEnabled(false);
            Height.setEnabled(false);
            GetSize.setEnabled(false);
            Horizontal1.setEnabled(false);
            GetH1Pos.setEnabled(false);
            GetH2Pos.setEnabled(false);
            GetV1Pos.setEnabled(false);
            DefV1.setEnabled(false);
            DefH1.setEnabled(false);
            DefH2.setEnabled(false);
            Horizontal2.setEnabled(false);
            Vertical1.setEnabled(false);
        }
        else
        {
            SaveInt.setFont(new Font("Tahoma",0,11));
            
            MaxOnStart.setEnabled(true);
            Resolution.setEnabled(true);
            // Width, Height and GetSize come back only for Custom, index 4, the same rule
            // MaxOnStartActionPerformed uses. Resolution itself is enabled without looking at
            // MaxOnStart.
            if (Resolution.getSelectedIndex() == 4)
            {
                Width.setEnabled(true);
                Height.setEnabled(true);
                GetSize.setEnabled(true);
            }
            Horizontal1.setEnabled(true);
            Horizontal2.setEnabled(true);
            Vertical1.setEnabled(true);
            GetH1Pos.setEnabled(true);
            GetH2Pos.setEnabled(true);
            GetV1Pos.setEnabled(true);
            DefV1.setEnabled(true);
            DefH1.setEnabled(true);
            DefH2.setEnabled(true);
        }
    }//GEN-LAST:event_SaveIntActionPerformed

    /**
     * While checked, Resolution and the size controls are disabled. Unchecking re-enables
     * Resolution, and re-enables Width, Height and GetSize only when Custom is selected. SaveInt
     * is not consulted here; SaveInt's own handler disables this box while SaveInt is checked.
     */
    private void MaxOnStartActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_MaxOnStartActionPerformed
    {//GEN-HEADEREND:event_MaxOnStartActionPerformed
        if (MaxOnStart.isSelected())
        {
            Resolution.setEnabled(false);
            Width.setEnabled(false);
            Height.setEnabled(false);
            GetSize.setEnabled(false);
        }
        else
        {
            Resolution.setEnabled(true);
            if (Resolution.getSelectedIndex() == 4)
            {
                Width.setEnabled(true);
                Height.setEnabled(true);
                GetSize.setEnabled(true);
            }
        }
    }//GEN-LAST:event_MaxOnStartActionPerformed

    private void DefH1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefH1ActionPerformed
    {//GEN-HEADEREND:event_DefH1ActionPerformed
        Horizontal1.setText("240");
    }//GEN-LAST:event_DefH1ActionPerformed

    private void DefH2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefH2ActionPerformed
    {//GEN-HEADEREND:event_DefH2ActionPerformed
        Horizontal2.setText("500");
    }//GEN-LAST:event_DefH2ActionPerformed

    private void DefV1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DefV1ActionPerformed
    {//GEN-HEADEREND:event_DefV1ActionPerformed
        Vertical1.setText("240");
    }//GEN-LAST:event_DefV1ActionPerformed

    /**
     * Copies the current divider location of inForm.jSplitPane1 in pixels. Horizontal2 reads
     * jSplitPane3 and Vertical1 reads jSplitPane2, so the pane numbers do not follow the field
     * names.
     */
    private void GetH1PosActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_GetH1PosActionPerformed
    {//GEN-HEADEREND:event_GetH1PosActionPerformed
        Horizontal1.setText(String.valueOf(inForm.jSplitPane1.getDividerLocation()));
    }//GEN-LAST:event_GetH1PosActionPerformed

    private void GetH2PosActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_GetH2PosActionPerformed
    {//GEN-HEADEREND:event_GetH2PosActionPerformed
        Horizontal2.setText(String.valueOf(inForm.jSplitPane3.getDividerLocation()));
    }//GEN-LAST:event_GetH2PosActionPerformed

    private void GetV1PosActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_GetV1PosActionPerformed
    {//GEN-HEADEREND:event_GetV1PosActionPerformed
        Vertical1.setText(String.valueOf(inForm.jSplitPane2.getDividerLocation()));
    }//GEN-LAST:event_GetV1PosActionPerformed

    /**
     * Copies inForm's current frame size into the fields. The button is only visible while Custom
     * is selected, so the copied numbers are saved as a custom size.
     */
    private void GetSizeActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_GetSizeActionPerformed
    {//GEN-HEADEREND:event_GetSizeActionPerformed
        Height.setText(String.valueOf(inForm.getHeight()));
        Width.setText(String.valueOf(inForm.getWidth()));
    }//GEN-LAST:event_GetSizeActionPerformed
    
    /**
     * Copies settings into the widgets, then chooses the Resolution entry, the checkbox states,
     * the caption file and the highlight state. setSelected on a checkbox does not fire its action
     * listener, so each checkbox's enabling rules are repeated here by hand. setSelectedItem and
     * setSelectedIndex on a combo box do fire its listener, so FontActionPerformed,
     * FontSizeActionPerformed and ResolutionActionPerformed run during the load. A
     * NullPointerException from a missing key ends the method and is handled in the constructor.
     */
    private void readConf()
    {
            // setText(null) on a text field leaves it empty, so a missing ScriptFolder key does
            // not stop the load here.
            FolderLocation.setText(settings.getProperty("ScriptFolder"));
            Font.setSelectedItem(settings.getProperty("Font"));
            FontSize.setSelectedItem(settings.getProperty("FontSize"));
            // getRGB catches only StringIndexOutOfBoundsException, so a missing color key makes
            // read.indexOf throw a NullPointerException, which leaves readConf at the first such
            // read.
            CommandText.setForeground(getRGB(settings.getProperty("CommandText"),false,0));
            GlobalsText.setForeground(getRGB(settings.getProperty("GlobalsText"),false,0));
            CommentsText.setForeground(getRGB(settings.getProperty("CommentsText"),false,0));
            tabSize.setText(settings.getProperty("TabSize"));
            Language.setSelectedItem(settings.getProperty("Language"));
            MethodText.setForeground(getRGB(settings.getProperty("MethodText"),false,0));
            EditorColor.setForeground(getRGB(settings.getProperty("EditorBackground"),false,0));
            FontColor.setForeground(getRGB(settings.getProperty("FontColor"),false,0));
            CaretColor.setForeground(getRGB(settings.getProperty("CaretColor"),false,0));
            SelectionColor.setForeground(getRGB(settings.getProperty("SelectionColor"),false,0));
            HighlightColor.setForeground(getRGB(settings.getProperty("HighlightColor"),false,0));
            // Only these two reads give a default, so a file without the size keys still selects
            // 1024 by 768 below.
            Width.setText(settings.getProperty("InitSizeW","1024"));
            Height.setText(settings.getProperty("InitSizeH","768"));
            LineHighColor.setForeground(getRGB(settings.getProperty("LineHighlightColor"),false,0));
            BorderHighColor.setForeground(getRGB(settings.getProperty("LineHighlightBorder"),false,0));
            // JSlider keeps its value inside the 0 to 100 range, so a stored 150 shows as 100 and
            // is saved as 100 next time.
            Opacity.setValue(Integer.parseInt(settings.getProperty("LineHighlightOpacity")));
            
            // A missing StartOffset key throws a NullPointerException here, while the
            // Boolean.parseBoolean reads further down give false for a missing key instead.
            if (settings.getProperty("StartOffset").equals("true"))
            {
                StartOffset.setSelected(true);
            }
            else
            {
                StartOffset.setSelected(false);
            }
            
            ListEnabled.setSelected(Boolean.parseBoolean(settings.getProperty("ListEnabled")));
            
            // The size row is hidden first and shown again only when the stored size matches no
            // preset.
            Width.setEnabled(false);
            Height.setEnabled(false);
            jLabel19.setVisible(false);
            Width.setVisible(false);
            Height.setVisible(false);
            GetSize.setVisible(false);

            boolean condition;
            // The stored size is compared as text, so 1024 and 768 select index 1, while 01024 and
            // 768 falls through to Custom. Each setSelectedIndex fires ResolutionActionPerformed,
            // which applies the same visibility and, for a preset, writes the same two numbers
            // back.
            condition = Width.getText().equals("800") && Height.getText().equals("600");
	
            if (condition)
            {
                Resolution.setSelectedIndex(0);
            }
            else
            {
                condition=Width.getText().equals("1024") && Height.getText().equals("768");
		
                if (condition)
                {
                    Resolution.setSelectedIndex(1);
                }
                else
                {
                    condition = Width.getText().equals("1152") && Height.getText().equals("648");

                    if (condition)
                    {
                        Resolution.setSelectedIndex(2);
                    }
                    else
                    {
                        condition = Width.getText().equals("1280") && Height.getText().equals("720");

                        if (condition)
                        {
                            Resolution.setSelectedIndex(3);
                        }
                        else
                        {
                            // The handler fired by setSelectedIndex(4) already shows and enables
                            // these fields, and the lines below do it again.
                            Resolution.setSelectedIndex(4);
                            Width.setEnabled(true);
                            Height.setEnabled(true);
                            jLabel19.setVisible(true);
                            Width.setVisible(true);
                            Height.setVisible(true);
                            GetSize.setEnabled(true);
                            GetSize.setVisible(true);
                        }
                    }
                }
            }
            
            
            // Boolean.parseBoolean ignores case and returns false for null, so a missing LastUsed
            // key leaves the box unchecked.
            OpenLastUsed.setSelected(Boolean.parseBoolean(settings.getProperty("LastUsed")));
            // A missing WriteDelay leaves Delay empty, and SaveActionPerformed then refuses to
            // save until a number is typed.
            Delay.setText(settings.getProperty("WriteDelay"));
            PreLoad.setSelected(Boolean.parseBoolean(settings.getProperty("LoadDRS")));
            
            DisableUpdates.setSelected(Boolean.parseBoolean(settings.getProperty("DisableUpdates")));
            SaveInt.setSelected(Boolean.parseBoolean(settings.getProperty("RememberInterface")));
            // Repeats the checked branch of SaveIntActionPerformed, because setSelected does not
            // fire it.
            if (SaveInt.isSelected())
            {
                SaveInt.setFont(new Font("Tahoma",1,11));
                MaxOnStart.setSelected(false);
                
                MaxOnStart.setEnabled(false);
                Resolution.setEnabled(false);
                Width.setEnabled(false);
                Height.setEnabled(false);
                GetSize.setEnabled(false);
                Horizontal1.setEnabled(false);
                GetH1Pos.setEnabled(false);
                GetH2Pos.setEnabled(false);
                GetV1Pos.setEnabled(false);
                DefV1.setEnabled(false);
                DefH1.setEnabled(false);
                DefH2.setEnabled(false);
                Horizontal2.setEnabled(false);
                Vertical1.setEnabled(false);
            }
            // Read after the SaveInt block, so a file with both RememberInterface and Maximize set
            // to true ends with MaxOnStart checked but disabled.
            MaxOnStart.setSelected(Boolean.parseBoolean(settings.getProperty("Maximize")));
            if (MaxOnStart.isSelected())
            {
                Resolution.setEnabled(false);
                Width.setEnabled(false);
                Height.setEnabled(false);
                GetSize.setEnabled(false);
            }
            // As with Delay, a missing divider key shows an empty field that the next save
            // rejects.
            Horizontal1.setText(settings.getProperty("Horizontal1"));
            Horizontal2.setText(settings.getProperty("Horizontal2"));
            Vertical1.setText(settings.getProperty("Vertical1"));
            
            Properties Captions=new Properties();
            FileInputStream in=null;
            
            // The caption file is chosen from the stored Language value, not from the combo box,
            // and an unknown or misspelled value falls through to Options/Lang/Option. If a file
            // cannot be opened or read, setLang is not called and the English captions from
            // initComponents stay.
            try
            {
                if (settings.getProperty("Language").equals("Español"))
                {
                    in= new FileInputStream("Options/Lang/OptionEs");
                    Captions.load(in);
                    in.close();

                    setLang(Captions);
                }
                else if (settings.getProperty("Language").equals("Português"))
                {
                    in= new FileInputStream("Options/Lang/OptionPr");
                    Captions.load(in);
                    in.close();

                    setLang(Captions);
                }
                else
                {
                    in= new FileInputStream("Options/Lang/Option");
                    Captions.load(in);
                    in.close();

                    setLang(Captions);
                }
            }
            catch (IOException ex) {}

            // Recognizes the off state that EnabledActionPerformed writes: both highlight colors
            // equal to the editor background and an opacity of 0.
            if (EditorColor.getForeground().equals(LineHighColor.getForeground()) && EditorColor.getForeground().equals(BorderHighColor.getForeground()) && Opacity.getValue() == 0)
            {
                // setSelected on a checkbox does not fire its action listener, so
                // EnabledActionPerformed does not run. The body below repeats its "off" branch by
                // hand, and the two must be kept in step, except that the values restored on
                // checking Enabled are the defaults: the stored ones are only the background.
                Enabled.setSelected(false);
                
                oldLineColor=new Color(91,172,255);
                oldBorderColor=new Color(91,172,255);
                oldOpacity=30;

                LineHighColor.setEnabled(false);
                LineColorDef.setEnabled(false);
                BorderHighColor.setEnabled(false);
                BorderDefault.setEnabled(false);
                OpacityDefault.setEnabled(false);
                Opacity.setEnabled(false);

                NoBorder.setSelected(true);
                NoBorder.setEnabled(false);

                LineHighColor.setForeground(EditorColor.getForeground());
                BorderHighColor.setForeground(EditorColor.getForeground());
                Opacity.setValue(0);

                Enabled.setFont(new Font("Tahoma",0,11));
            }

            // Checked apart from the block above, so any stored border equal to the background
            // shows NoBorder checked even with highlighting on. oldBorderColor then keeps its
            // starting value of 91,172,255, so unchecking NoBorder gives the default border color.
            if (EditorColor.getForeground().equals(BorderHighColor.getForeground()))
            {
                NoBorder.setSelected(true);
            }
            
            // Without inForm.fromNet the box is disabled. With it, the box is checked only when
            // the stored folder text is exactly getPath's result, so a relative folder such as
            // Scripts/ never matches, because getPath returns an absolute path.
            if (inForm.fromNet)
            {
                if (FolderLocation.getText().equals(getPath()))
                {
                    L2NETScripts.setSelected(true);
                }
            }
            else
            {
                L2NETScripts.setEnabled(false);
            }
    }
    /**
     * Returns text, not a File: callers compare it with FolderLocation's text by equals and with
     * the literal Error.
     */
    private String getPath()
    {
        // An empty path made absolute is the working directory, the user.dir system property.
        File exec = new File("");
                
        String L2NetScripts = exec.getAbsolutePath();
        // Takes the working directory, drops its last segment and appends
        // Scripts. The result is a folder beside the working directory: /opt/IDE becomes
        // /opt/Scripts. The path must contain a separator; with none, lastIndexOf returns -1
        // and substring throws StringIndexOutOfBoundsException.
        L2NetScripts = L2NetScripts.substring(0, L2NetScripts.lastIndexOf(File.separator))+File.separator+"Scripts";

        File test=new File(L2NetScripts);
        // Only existence and read permission are checked, not that the path is a directory.
        if (test.exists() && test.canRead())
        {
            // The returned path has no trailing separator, unlike the Scripts default built with
            // File.separator, so those two forms never compare equal.
            return L2NetScripts;
        }
        else
        {
            return "Error";
        }
    }
    /**
     * Parses a color stored by getRGBString. With isAlpha set, the alpha comes from opacity rather
     * than from the text. Every call in this class passes false.
     */
    private Color getRGB(String read, boolean isAlpha, int opacity)
    {
        try
        {
            int index=-1;
            
            // Example: 0,153,0 gives index 1; r, from 0 up to 1, is 0; g, from 2 up to the next
            // comma at 5, is 153; b, after the last comma, is 0. With no comma, substring(0,-1)
            // throws StringIndexOutOfBoundsException. With one comma, the search for a second
            // comma gives -1 and throws the same way, and both cases land in the catch below.
            index=read.indexOf(",");
            int r=Integer.parseInt(read.substring(0,index));
            int g=Integer.parseInt(read.substring(index+1,read.indexOf(",",index+1)));
            int b=Integer.parseInt(read.substring(read.lastIndexOf(",")+1));
        
            if (isAlpha)
            {
                return new Color(r,g,b,opacity);
            }
            else
            {
                return new Color(r,g,b);
            }
        }
        catch (StringIndexOutOfBoundsException ex)
        {
            // The fallback is black, and with isAlpha set it gets alpha 100 of 255.
            if (isAlpha)
            {
                return new Color(0,0,0,100);
            }
            else
            {
                return new Color(0,0,0);
            }
        }
    }
    /**
     * Writes R,G,B and adds a fourth part with the alpha only when the color is not fully opaque:
     * new Color(0,153,0) gives 0,153,0, while a color with alpha 128 gives four parts.
     */
    private String getRGBString(Color input)
    {
        if (input.getAlpha() != 255)
        {
            return String.valueOf(input.getRed())+","+String.valueOf(input.getGreen())+","+String.valueOf(input.getBlue())+","+String.valueOf(input.getAlpha());
        }
        else
        {
            return String.valueOf(input.getRed())+","+String.valueOf(input.getGreen())+","+String.valueOf(input.getBlue());
        }
    }
}
