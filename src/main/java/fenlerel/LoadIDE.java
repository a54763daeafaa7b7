/*
 * Shows an undecorated splash window while the main IDE window is built, then hands over to it.
 * The constructor loads the Options/Settings properties file, creates the IDE, sizes it from those
 * settings, and fills one popup menu per script type. It updates the status label between short
 * sleeps, then disposes the splash and shows the IDE. Any failure shows a dialog that can write
 * the stack trace to a text file before the process exits. The titles and classes arrays must be
 * filled before the popups are built.
 */
package fenlerel;

import Componentes.ZebraJList;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.TitledBorder;

public class LoadIDE extends JFrame
{
    /**
     * Main window created in the constructor; its saveInterface flag decides whether settings
     * apply a size, and initCommons fills its Menus array.
     */
    public IDE MainFrame;
    /**
     * titles and classes are parallel: index i of each describes the same type. initCommons loops
     * over every index of classes, so titles and MainFrame.Menus need as many slots.
     */
    public String[] titles = new String[12];
    /**
     * Lowercase type names, one per popup. Each becomes the popup's component name and is put into
     * the TYPE and CLONE entries as their return type.
     */
    private String[] classes = new String[12];
    /**
     * Properties read from Options/Settings; only Maximize, InitSizeW and InitSizeH are read here,
     * each with a default.
     */
    private Properties settings = new Properties();

    /**
     * Set when any argument is "-l2net" or "l2net", and passed unchanged to the IDE constructor.
     */
    private boolean fromNet = false;
    
    /**
     * Does the whole load on the calling thread, so each Thread.sleep holds the splash on its
     * current status text.
     */
    public LoadIDE(String[] args)
    {
        try
        {
            // Must run first: it creates jLabel1, jLabel2 and Action, which are used just below,
            // so any later call on them would throw a NullPointerException.
            initComponents();
            // Scans every argument, so the flag position does not matter and repeats have no extra
            // effect.
            if (args.length > 0)
            {
                for (int i = 0; i < args.length; i++)
                {
                    if (args[i].equals("-l2net") || args[i].equals("l2net"))
                    {
                        fromNet = true;
                    }
                }
            }
            
            // Image paths are relative to the working directory, so launching from another
            // directory leaves the icon and splash images blank instead of failing.
            Image imagen = getToolkit().getImage("Images" + File.separator + "Def" + File.separator + "ide16x16.png");
           
            this.setIconImage(imagen);
            
            jLabel1.setIcon(new ImageIcon("Images" + File.separator + "Def" + File.separator + "Load0.png"));
            jLabel2.setIcon(new ImageIcon("Images" + File.separator + "Def" + File.separator + "Load1.png"));
            
            this.setLocationRelativeTo(null);
            // Shown before the settings are read, so the splash is visible while the slow steps
            // below run.
            this.setVisible(true);
            
            // A missing or unreadable settings file is fatal: the dialog reports it as not found
            // for any IOException, and the process exits before the IDE is built.
            try
            {
                FileInputStream in = new FileInputStream("Options" + File.separator + "Settings");
                settings.load(in);
                in.close();
            }
            catch (IOException ex)
            {
                JOptionPane.showMessageDialog(null, "An error ocurred while loading the interface:\nSettings file not found.", "IOException", JOptionPane.ERROR_MESSAGE);
                System.exit(0);
            }
            
            Action.setText("Loading Main Class...");
            Thread.sleep(800);
            
            // The IDE receives this splash, so it can reach the public Action label and titles
            // array.
            MainFrame = new IDE(this, fromNet);
            Action.setText("Setting Resolution...");
            
            // Size settings apply only when saveInterface is false. With no keys set, the window
            // opens at the defaults, 1024 by 768. A value that is not an integer makes parseInt
            // throw NumberFormatException, which the generic Exception handler below catches.
            if (!MainFrame.saveInterface)
            {
                if (Boolean.parseBoolean(settings.getProperty("Maximize", "false")))
                {
                    MainFrame.setExtendedState(MainFrame.getExtendedState() | JFrame.MAXIMIZED_BOTH);
                }
                else
                {
                    MainFrame.setSize(Integer.parseInt(settings.getProperty("InitSizeW", "1024")), Integer.parseInt(settings.getProperty("InitSizeH", "768")));
                }
            }
            Thread.sleep(200);
            Action.setText("Loading PopUps...");
            // initTitles must come before initCommons, which reads both arrays for every index.
            initTitles();
            initCommons();
            Thread.sleep(400);
            Action.setText("Setting Location...");
            // Centred only after the size is set, so centring uses the final dimensions.
            MainFrame.setLocationRelativeTo(null);
            Thread.sleep(200);
            Action.setText("Setting Frame Visible...");
            Thread.sleep(200);
            // The splash is disposed before the IDE becomes visible, so the two windows are never
            // shown together.
            this.dispose();
            MainFrame.setVisible(true);
        }
        catch (InterruptedException ex)
        {
            // InterruptedException can only come from the sleeps above. As in the other two
            // handlers, the user may save the trace, and the process then exits with status 0.
            int i = JOptionPane.showConfirmDialog(null, "An error ocurred while loading the interface.\nRestarting the application may solve the problem.\nDo you want to save stackTrace?", "InterruptedException", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE);
            if (i == JOptionPane.YES_OPTION)
            {
                saveError(ex);
            }
            System.exit(0);
        }
        catch (NullPointerException ex)
        {
            int i = JOptionPane.showConfirmDialog(null, "An error ocurred while loading the interface.\nRestarting the application may solve the problem.\nDo you want to save stackTrace?", "NullPointerException", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE);
            if (i == JOptionPane.YES_OPTION)
            {
                saveError(ex);
            }
            System.exit(0);
        }
        catch (Exception ex)
        {
            // Catches everything else, such as a NumberFormatException from the size settings, and
            // shows the exception's own message, which may be null.
            int i = JOptionPane.showConfirmDialog(null, "An error ocurred while loading the interface:\n" + ex.getMessage() + ".\n" + "Do you want to save stackTrace?", "Exception", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE);
            if (i == JOptionPane.YES_OPTION)
            {
                saveError(ex);
            }
            System.exit(0);
        }
    }
    
    /**
     * Builds three stacked labels: the image at 231 px, the status line at 20 px and the bottom
     * strip at 17 px. Added up, 231 + 20 + 17 = 268, which matches the 424 by 268 minimum frame
     * size.
     */
    private void initComponents()
    {
        jLabel1 = new JLabel();
        Action = new JLabel();
        jLabel2 = new JLabel();

        // The splash ignores the window-close button, so the user cannot cancel loading that way.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setBackground(new Color(0, 0, 0));
        setMinimumSize(new Dimension(424, 268));
        setResizable(false);
        // Swing allows setUndecorated only while the frame is not yet displayable, so it must stay
        // before pack and setVisible.
        setUndecorated(true);
        
        jLabel1.setMaximumSize(new Dimension(424, 268));
        jLabel1.setMinimumSize(new Dimension(424, 268));
        jLabel1.setPreferredSize(new Dimension(424, 231));

        Action.setBackground(new Color(10, 10, 10));
        Action.setForeground(new Color(255, 255, 255));
        Action.setHorizontalAlignment(JLabel.CENTER);
        Action.setOpaque(true);

        jLabel2.setBackground(new Color(10, 10, 10));
        jLabel2.setMaximumSize(new Dimension(424, 17));
        jLabel2.setMinimumSize(new Dimension(424, 17));
        jLabel2.setOpaque(true);
        jLabel2.setPreferredSize(new Dimension(424, 17));

        // Zero gaps in the vertical group keep the three labels touching, so their heights add up
        // to exactly the frame height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(Action, GroupLayout.PREFERRED_SIZE, 424, GroupLayout.PREFERRED_SIZE)
            .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, 0)
            .addComponent(Action, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, 0)
            .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }
    
    private void initPopups()
    {
        
    }
   
    /**
     * Fills index i of titles and classes for the same type. Index 10 is "window" and index 11 is
     * "thread"; the title at 11 has no trailing full stop.
     */
    private void initTitles()
    {
        titles[0] = "INT: Class Methods.";
        titles[1] = "DOUBLE: Class Methods.";
        titles[2] = "STRING: Class Methods.";
        titles[3] = "FILEWRITER: Class Methods.";
        titles[4] = "FILEREADER: Class Methods.";
        titles[5] = "ARRAYLIST: Class Methods.";
        titles[6] = "SORTEDLIST: Class Methods.";
        titles[7] = "STACK: Class Methods.";
        titles[8] = "QUEUE: Class Methods.";
        titles[9] = "BYTEBUFFER: Class Methods.";
        titles[10] = "WINDOW: Class Methods.";
        titles[11] = "THREAD: Class Methods";
        
        classes [0] = "int";
        classes [1] = "double";
        classes [2] = "string";
        classes [3] = "filewriter";
        classes [4] = "filereader";
        classes [5] = "arraylist";
        classes [6] = "sortedlist";
        classes [7] = "stack";
        classes [8] = "queue";
        classes [9] = "bytebuffer";
        classes [10] = "window";
        classes [11] = "thread";
    }
    
    /**
     * Builds, for each index, a popup holding a list of member signatures above a read-only HTML
     * pane. It only writes into MainFrame.Menus, which must already exist with at least
     * classes.length slots.
     */
    private void initCommons()
    {
        for (int x = 0; x < classes.length; x++)
        {
            // Each pass replaces any popup already in that slot, so calling this twice builds
            // fresh menus.
            MainFrame.Menus[x] = new JPopupMenu();
            MainFrame.Menus[x].setName(classes[x]);
            ZebraJList list = new ZebraJList();
            list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            DefaultListModel modelo = new DefaultListModel();
           
            // A fixed cell height lets JList skip measuring each cell when laying out the list.
            list.setFixedCellHeight(19);
            // A monospaced font (style 0 is plain) keeps the space-padded "- Return" column
            // aligned across entries.
            list.setFont(new Font("Monospaced", 0, 11));
            
            // The branches pick the entries by index alone, so moving a type within classes also
            // requires moving its branch. Index 10 has no branch and gets an empty list.
            if (x == 0)
            {
                modelo.add(0, ".TYPE                - Return: " + classes[x]);
                modelo.add(1, ".CLASSNAME           - Return: string");
                modelo.add(2, ".CLONE               - Return: " + classes[x]);
                modelo.add(3, ".GET_HEX             - Return: string");
                modelo.add(4, ".GET_HEX32           - Return: string");
            }
            if (x == 1)
            {
                modelo.add(0, ".TYPE                - Return: " + classes[x]);
                modelo.add(1, ".CLASSNAME           - Return: string");
                modelo.add(2, ".CLONE               - Return: " + classes[x]);
                modelo.add(3, ".GET_HEX             - Return: string");
            }
            if (x == 2)
            {
                modelo.add(0, ".TYPE                              - Return: " + classes[x]);
                modelo.add(1, ".CLASSNAME                         - Return: string");
                modelo.add(2, ".CLONE                             - Return: " + classes[x]);
                modelo.add(3, ".GET_HEX                           - Return: string");
                modelo.add(4, ".LENGTH                            - Return: int");
                modelo.add(5, ".COUNT                             - Return: int");
                modelo.add(6, ".REVERSE                           - Return: void");
                modelo.add(7, ".TO_UPPER                          - Return: void");
                modelo.add(8, ".TO_UPPER_INVARIANT                - Return: void");
                modelo.add(9, ".TO_LOWER                          - Return: void");
                modelo.add(10, ".TO_LOWER_INVARIANT                - Return: void");
                modelo.add(11, ".TRIM                              - Return: void");
                modelo.add(12, ".LASTINDEXOF [string]              - Return: int");
                modelo.add(13, ".INDEXOF [string]                  - Return: int");
                modelo.add(14, ".TRIMEND [string]                  - Return: void");
                modelo.add(15, ".TRIMSTART [string]                - Return: void");
                modelo.add(15, ".CONTAINS [string]                 - Return: boolean");
                modelo.add(16, ".SUBSTRING [int] [int]             - Return: string");
                modelo.add(17, ".REPLACE [string] [string]         - Return: string");
                modelo.add(18, ".STARTSWITH [string]               - Return: boolean");
                modelo.add(19, ".ENDSWITH [string]                 - Return: string");
            }
            if (x == 3)
            {
                modelo.add(0, ".TYPE                  - Return: " + classes[x]);
                modelo.add(1, ".CLASSNAME             - Return: string");
                modelo.add(2, ".CLONE                 - Return: " + classes[x]);
                modelo.add(3, ".FLUSH                 - Return: void");
                modelo.add(4, ".CLOSE                 - Return: void");
                modelo.add(5, ".WRITE [string]        - Return: void");
            }
            if (x == 4)
            {
                modelo.add(0, ".TYPE               - Return: " + classes[x]);
                modelo.add(1, ".CLASSNAME          - Return: string");
                modelo.add(2, ".CLONE              - Return: " + classes[x]);
                modelo.add(3, ".CLOSE              - Return: void");
                modelo.add(4, ".READ [int]         - Return: string");
            }
            if(x == 5)
            {
                modelo.add(0, ".TYPE                       - Return: " + classes[x]);
                modelo.add(1, ".CLASSNAME                  - Return:string");
                modelo.add(2, ".CLONE                      - Return: " + classes[x]);
                modelo.add(3, ".CLEAR                      - Return: void");
                modelo.add(4, ".COUNT                      - Return: int");
                modelo.add(5, ".LENGTH                     - Return: int");
                modelo.add(6, ".REVERSE                    - Return: void");
                modelo.add(7, ".[int]                      - Return: object");
                modelo.add(8, ".ADD [object]               - Return: void");
                modelo.add(9, ".PUSH [object]              - Return: void");
                modelo.add(10, ".REMOVE [int]               - Return: void"); 
                modelo.add(11, ".REMOVEAT [int]             - Return: void");   
            }
            if (x == 6)
            {
                modelo.add(0, ".TYPE                       - Return: " + classes[x]);
                modelo.add(1, ".CLASSNAME                  - Return:string");
                modelo.add(2, ".CLONE                      - Return: " + classes[x]);
                modelo.add(3, ".CLEAR                      - Return: void");
                modelo.add(4, ".COUNT                      - Return: int");
                modelo.add(5, ".LENGTH                     - Return: int");
                modelo.add(6, ".[int]                      - Return: object");
                modelo.add(7, ".[string]                   - Return: object");
                modelo.add(8, ".ADD [object] [string]      - Return: void");
                modelo.add(9, ".PUSH [object] [string]     - Return: void");
                modelo.add(10, ".GET_KEY [int]              - Return: string"); 
                modelo.add(11, ".REMOVE [string]            - Return: void");  
                modelo.add(12, ".REMOVEAT [int]             - Return: void");
                modelo.add(13, ".CONTAINS_KEY [string]      - Return: boolean");
            }
            // Stack and queue share one entry list; only the TYPE and CLONE return names differ,
            // coming from classes[x].
            if (x == 7 || x == 8)
            {
                modelo.add(0, ".TYPE                       - Return: " + classes[x]);
                modelo.add(1, ".CLASSNAME                  - Return:string");
                modelo.add(2, ".CLONE                      - Return: " + classes[x]);
                modelo.add(3, ".CLEAR                      - Return: void");
                modelo.add(4, ".COUNT                      - Return: int");
                modelo.add(5, ".LENGTH                     - Return: int");
                modelo.add(6, ".REVERSE                    - Return: void");
                modelo.add(7, ".ADD [object]               - Return: void");
                modelo.add(8, ".PUSH [object]              - Return: void");
                modelo.add(9, ".PEEK                       - Return: void");
                modelo.add(10, ".POP                        - Return: void"); 
            }
            if (x == 9)
            {
                modelo.add(0, ".TYPE                              - Return: " + classes[x]);
                modelo.add(1, ".CLASSNAME                         - Return: string");
                modelo.add(2, ".CLONE                             - Return: " + classes[x]);
                modelo.add(3, ".GET_HEX                           - Return: string");
                modelo.add(4, ".LENGTH                            - Return: int"); 
                modelo.add(5, ".COUNT                             - Return: int"); 
                modelo.add(6, ".TRIM_TO_INDEX                     - Return: void"); 
                modelo.add(7, ".RESET_INDEX                       - Return: void");
                modelo.add(8, ".WRITE_UINT16 [int]                - Return: void");
                modelo.add(9, ".WRITE_UINT32 [int]                - Return: void");
                modelo.add(10, ".WRITE_UINT64 [int]                - Return: void");
                modelo.add(11, ".WRITE_INT16 [int]                 - Return: void");
                modelo.add(12, ".WRITE_INT32 [int]                 - Return: void");
                modelo.add(13, ".WRITE_INT64 [int]                 - Return: void");
                modelo.add(14, ".WRITE_DOUBLE [double]             - Return: void");
                modelo.add(15, ".WRITE_BYTE [int]                  - Return: void");
                modelo.add(16, ".WRITE_STRING [string]             - Return: void");
                modelo.add(17, ".READ_UINT16                       - Return: int");
                modelo.add(18, ".READ_UINT32                       - Return: int");
                modelo.add(19, ".READ_UINT64                       - Return: int");
                modelo.add(20, ".READ_INT16                        - Return: int");
                modelo.add(21, ".READ_INT32                        - Return: int");
                modelo.add(22, ".READ_INT64                        - Return: int");
                modelo.add(23, ".READ_DOUBLE                       - Return: double");
                modelo.add(24, ".READ_BYTE                         - Return: int");
                modelo.add(25, ".READ_STRING                       - Return: string");
            }
            // The thread popup lists only START and STOP, with none of the TYPE, CLASSNAME and
            // CLONE entries the other types get.
            if (x == 11)
            {
                modelo.add(0, ".START                              - Return: void");
                modelo.add(1, ".STOP                               - Return: void");
            }
            // The model is complete at this point, so the size read on the next line is the final
            // entry count.
            list.setModel(modelo);
            // The border title ends with the entry count, for example "INT: Class Methods.(5)" for
            // index 0, and "(0)" for the window popup.
            MainFrame.Menus[x].setBorder(BorderFactory.createTitledBorder(null, titles[x] + "(" + modelo.getSize() + ")", TitledBorder.LEFT, TitledBorder.TOP, new Font("Monospaced", Font.BOLD, 13)));
            JPanel Contenedor = new JPanel();
            JScrollPane cont = new JScrollPane();
            JEditorPane Descripcion = new JEditorPane();
            // The two rows split the popup height equally between the list and the description
            // pane.
            Contenedor.setLayout(new java.awt.GridLayout(2,1));
            // The pane renders HTML but is not editable or focusable, so it cannot take keyboard
            // focus from the list.
            Descripcion.setContentType("text/html");
            Descripcion.setBorder(BorderFactory.createLineBorder(new Color (0,0,0)));
            Descripcion.setEditable(false);
            Descripcion.setFocusable(false);
            Descripcion.setBackground(new Color (245,245,245));
            Descripcion.setOpaque(true);
            JScrollPane panel = new JScrollPane();
            panel.setViewportView(list);
            cont.setViewportView(Descripcion);
            Contenedor.add(panel);
            Contenedor.add(cont);
            MainFrame.Menus[x].add(Contenedor);
        }
    }
    
    /**
     * Writes the exception message, a header and one line per stack frame to a text file in the
     * working directory. If any step fails, it reports that in a dialog instead.
     */
    private void saveError(Exception ex)
    {
        try
        {
            // An empty path resolves through getAbsolutePath to the current working directory.
            File root = new File("");
            FileWriter FW;
        
            try
            {
                // "hh" is a 12-hour field paired with the "aaa" AM/PM marker. Minutes are the
                // finest unit, so two traces saved within the same minute write to the same file
                // name.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd '-' hh.mm aaa");
                // The date pattern holds no '/' or ':', which the file system may reject or read
                // as directories. Any exception here falls back to ExTrace.txt in the working
                // directory, replacing an earlier trace of that name.
                String fileName  = root.getAbsolutePath() + File.separator + "ExTrace (" + sdf.format(Calendar.getInstance().getTime()) + ").txt";
                FW = new FileWriter(fileName);
            }
            catch (Exception ex2)
            {
                FW = new FileWriter("ExTrace.txt");
            }            
            // A failure of the fallback FileWriter skips this whole block and lands in the outer
            // catch below.
            BufferedWriter BW = new BufferedWriter(FW);
        
            PrintWriter PW = new PrintWriter(BW);
            PW.println(ex.getMessage());
            PW.println("\nStack Trace:\n\n");
            
            // Each frame is one line ending in "\n", and an empty stack gives an empty string, so
            // the loop below writes nothing.
            String temp = getStackMessages(ex.getStackTrace());
            int aux;
            
            // Splits on "\n" so that println writes each frame with the platform line separator.
            // For "a\nb\n": x=0 finds aux=1 and prints "a"; x becomes 1 and then 2, finds aux=3
            // and prints "b"; x reaches 4, which is the length, and the loop stops.
            for (int x = 0; x < temp.length(); x++)
            {
                aux = temp.indexOf("\n", x);
                if (aux != -1)
                {
                    PW.println(temp.substring(x, aux));
                    // Setting x to the newline's index means the loop's own increment moves past
                    // that newline to the next line's first character.
                    x = aux;
                }
                else
                {
                    PW.println(temp.substring(x));
                    x = temp.length() + 1;
                }
            }
            
            // Closing the PrintWriter also closes the BufferedWriter and FileWriter under it.
            PW.flush();
            PW.close();
        }
        catch (Exception ex1)
        {
            JOptionPane.showMessageDialog(null, "Failed to create ExTrace.txt\n" + ex1.getMessage() + getStackMessages(ex1.getStackTrace()), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Builds the trace as one string, one indented line per frame, in the array's order with the
     * innermost call first.
     */
    private String getStackMessages(StackTraceElement[] stack)
    {
        String trace = "";
        int i = stack.length;
        
        for (int x = 0; x < i; x++)
        {
            // StackTraceElement gives a null file name and a negative line number when that
            // information is unavailable; these appear in the text as "null" and, for example,
            // "-1".
            trace +=  "       at " + stack[x].getClassName() + " :> " + stack[x].getFileName() + " :> " + stack[x].getMethodName() + " (Line: " + stack[x].getLineNumber() + ")" + "\n";
        }
        return trace;
    }
    
    /**
     * Entry point: sets the look and feel, then passes the arguments to the constructor, which
     * runs the whole load.
     */
    public static void main(String[] args)
    {
        try
        {
            // Runs before any component is created, so the splash and the IDE both use the system
            // look and feel. Each failure only prints its trace and leaves the default look and
            // feel in place.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (ClassNotFoundException ex)
        {
            ex.printStackTrace();
        }
        catch (InstantiationException ex)
        {
            ex.printStackTrace();
        }
        catch (IllegalAccessException ex)
        {
            ex.printStackTrace();
        }
        catch (UnsupportedLookAndFeelException ex)
        {
            ex.printStackTrace();
        }
        new LoadIDE(args);
    }
    /**
     * Public status line under the splash image; the constructor changes its text before each
     * loading step.
     */
    public JLabel Action;
    /**
     * Holds the Load0.png splash image, 424 by 231 px.
     */
    private JLabel jLabel1;
    /**
     * Holds Load1.png in the 17 px strip at the bottom of the splash.
     */
    private JLabel jLabel2;
}
