/*
 * Drives the member popups that appear in the editor after a variable, and builds the right-click
 * menu of the script file tree. The constructor records the twelve type names that have popups and
 * the event variables with their types, loads the method descriptions for the IDE language into a
 * Properties table, then builds the tree menu. show turns a variable's type into an index into
 * classes; that index also picks the prebuilt popup in the parent's Menus array. show then takes
 * the list and description pane out of that popup and rewires key and mouse listeners, so moving
 * the selection updates the description and Enter inserts the method name at the caret. The tree
 * menu's actions turn the selected tree path into a file path, then open, delete or refresh files
 * through the parent's fields.
 */
package fenlerel;

import Componentes.ZebraJList;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.text.BadLocationException;
import javax.swing.undo.UndoManager;

public class PopUps {

    /**
     * Parent IDE. Editors, tabs, logs, popup menus, the file tree and language settings are all
     * read from or written to it.
     */
    private IDE inForm;
    /**
     * Lower-case type names that have a popup. A name's position here is the same index used for
     * its popup in inForm.Menus.
     */
    String[] classes = new String[12];
    /**
     * Each row pairs an event variable name with its type. The constructor fills it.
     */
    public String[][] eventVar;
    /**
     * Index of the type matched by the last show call, or -1 if none matched. KeyListen uses it to
     * hide that same popup after Enter.
     */
    private int menuIndex;
    /**
     * Supplies the Metodo style applied to method names inserted by KeyListen.
     */
    private TextManager txt;

    /**
     * PopUps
     * 
     * <br><br>
     *
     * <blockquote><pre>
     *
     * PopUps(IDE aThis) reads the
     * methods file in the language selected by
     * the user; it is used for the PopUps that
     * appear when a . is written after a variable.
     *
     * </pre></blockquote>
     *
     * @param aThis Parent.
     */
    public PopUps(IDE aThis) {
        // Must be stored first, because TextManager and the language checks below read the parent.
        inForm = aThis;
        // types that have a methods popup
        classes[0] = "int";
        classes[1] = "double";
        classes[2] = "string";
        classes[3] = "filewriter";
        classes[4] = "filereader";
        classes[5] = "arraylist";
        classes[6] = "sortedlist";
        classes[7] = "stack";
        classes[8] = "queue";
        classes[9] = "bytebuffer";
        classes[10] = "window";
        classes[11] = "thread";
        // eventVar
        eventVar = new String[][]{
            {"messagetype", "int"},
            {"senderid", "int"},
            {"sendername", "string"},
            {"message", "string"},
            {"targeter_id", "int"},
            {"targeter_x", "int"},
            {"targeter_y", "int"},
            {"targeter_z", "int"},
            {"targeter_is_player", "int"},
            {"targeter_name", "string"},
            {"targeter_warstate", "int"},
            {"targeter_blue", "int"},
            {"targetname", "string"},
            {"sender", "string"},
            {"string1", "string"},
            {"param1", "int"},
            {"param2", "int"},
            {"param3", "int"},
            {"param4", "int"},
            {"bbuff", "bytebuffer"},
            {"target_id", "int"},
            {"skill_id", "int"},
            {"skill_level", "int"},
            {"hit_time", "int"},
            {"delay", "int"},
            {"target_hit", "int"},
            {"user_id", "int"},
            {"packet", "bytebuffer"}
        };
        txt = new TextManager(inForm);
        // load the method descriptions for the IDE language
        FileInputStream in = null;
        try {
            // Only the codes es, pr and en select a methods file. Each picks the translated file
            // with the same set of keys.
            if (inForm.IDELang.equals("es")) {
                in = new FileInputStream("Options/Lang/MethodsEs");
            } else if (inForm.IDELang.equals("pr")) {
                in = new FileInputStream("Options/Lang/MethodsPr");
            } else if (inForm.IDELang.equals("en")) {
                in = new FileInputStream("Options/Lang/Methods");
            }
            // methods is already created at this point, because field initializers run before the
            // constructor body even though they are written below it.
            methods.load(in);
            in.close();
        } catch (FileNotFoundException ex) {
            // A missing file logs error014 and any other read failure logs error015. methods then
            // stays empty or partly filled, and lookups fall back to their default text.
            inForm.appendToLog(inForm.Logs.getProperty(".error014"));
        } catch (IOException ex) {
            inForm.appendToLog(inForm.Logs.getProperty(".error015"));
        }

        // Builds the tree popup and stores it on inForm.TreeMenu. It reads IDELang, so it runs
        // after inForm is set.
        initTreeMenu();
    }

    /**
     * Replaced in show by the list and pane found inside the popup being shown, so the handlers
     * always act on the most recently shown popup.
     */
    private ZebraJList lista = new ZebraJList();
    private JEditorPane Descripcion = new JEditorPane();
    /**
     * Maps a lower-cased entry name, taken as the text before the first space, to its description.
     * It also holds the ".type" key shown when a popup opens.
     */
    private Properties methods = new Properties();

    /**
     * show
     *
     * <br><br>
     *
     * <blockquote><pre>
     *
     * Muestra el respectivo PopUp de cada clase.
     *
     * </pre></blockquote>
     *
     * <ul><li><b>Parameters:</b></li><br><li>
     * varName : Nombre de la variable.
     * </li><br><li>
     * rowIndex : Index del nombre de la variable si es que se selecciono
     * del Container.
     * </li><br><li>
     * type : Tipo de la variable si es que se selecciono una clase dentro
     * del Combo.
     * </li>
     * </ul>
     */
    public void show(String varName, int rowIndex, String type) {
        String varType;
        // -1 means the caller passed the type directly. Otherwise column 2 of the Variables table
        // row holds the declared type, which is lower-cased to match classes.
        if (rowIndex == -1) {
            varType = type;
        } else {
            varType = inForm.Variables.getModel().getValueAt(rowIndex, 2).toString().toLowerCase();
        }
        menuIndex = -1;
        // menuIndex also indexes inForm.Menus, so Menus must follow the order of classes.
        for (int x = 0; x < classes.length; x++) {
            if (varType.equals(classes[x])) {
                menuIndex = x;
                break;
            } else {
                menuIndex = -1;
            }
        }

        if (menuIndex != -1) {
            // Line height of the editor font, used to place the popup one line below the caret.
            int fontDesc = inForm.edit[inForm.currentTab].Editor.getFontMetrics(inForm.edit[inForm.currentTab].Editor.getFont()).getHeight();
            // Offsets from the caret: 7 pixels right and one line down. A caret at (40, 32) with a
            // 16-pixel font puts the popup at (47, 48).
            int xPos = inForm.edit[inForm.currentTab].Editor.getCaret().getMagicCaretPosition().x + 7;
            int yPos = inForm.edit[inForm.currentTab].Editor.getCaret().getMagicCaretPosition().y + fontDesc;
            inForm.Menus[menuIndex].show(inForm.edit[inForm.currentTab].Editor, xPos, yPos);
            // The popup's first component is a panel. Its child 0 holds the list and child 1 holds
            // the description pane, each nested two levels deep and reached with getComponentAt(1,
            // 1). Changing the popup layout breaks these casts.
            JPanel aux = (JPanel) inForm.Menus[menuIndex].getComponent(0);
            lista = (ZebraJList) aux.getComponent(0).getComponentAt(1, 1).getComponentAt(1, 1);
            // The same popup list is reused on every show, so old key listeners are removed before
            // a new one is added; otherwise one Enter would insert the method several times.
            for (int y = 0; y < lista.getKeyListeners().length; y++) {
                lista.removeKeyListener(lista.getKeyListeners()[y]);
            }
            Descripcion = (JEditorPane) aux.getComponent(1).getComponentAt(1, 1).getComponentAt(1, 1);
            // Focus moves to the list so arrow and Enter keys reach KeyListen, and the first entry
            // starts selected.
            lista.requestFocus();
            lista.setSelectedIndex(0);
            // Index 11 is "thread". For it the description pane keeps its current text instead of
            // the generic ".type" description.
            if (menuIndex != 11) {
                Descripcion.setText(methods.getProperty(".type"));
            }
            lista.addKeyListener(new KeyAdapter() {

                @Override
                public void keyPressed(KeyEvent evt) {
                    KeyListen(evt);
                }
            });

            // The same list is shown again on later calls, so the listener is added once.
            lista.removeMouseListener(listaMouse);
            lista.addMouseListener(listaMouse);
        }
    }

    /**
     * A single shared instance, so the remove and add in show find the same object and never stack
     * duplicates.
     */
    private MouseAdapter listaMouse = new MouseAdapter() {

        @Override
        public void mousePressed(MouseEvent evt) {
            MouseListen(evt);
        }
    };

    /**
     * MouseListen
     *
     * <br><br>
     *
     * <blockquote><pre>
     *
     * Controla el movimiento del mouse sobre el PopUp y la seleccion del mismo.
     *
     * </pre></blockquote>
     *
     */
    private void MouseListen(MouseEvent evt) {
        // The lookup key is the entry text before its first space, lower-cased. For example, ".Add
        // (x)" gives ".add", the same key form as ".type". A missing key shows the error text
        // instead.
        if (evt.getClickCount() == 1) {
            String temp = lista.getSelectedValue().toString();
            Descripcion.setText(methods.getProperty(temp.substring(0, temp.indexOf(" ")).toLowerCase(),
                    "Error: \n"
                    + "the method requested was not found in the methods list."));
            Descripcion.setCaretPosition(0);
        }
    }

    /**
     * KeyListen
     *
     * <br><br>
     *
     * <blockquote><pre>
     *
     * Controla los movimientos con el teclado sobre el PopUp y la seleccion del mismo.
     *
     * </pre></blockquote>
     *
     */
    private void KeyListen(KeyEvent evt) {
        // Enter inserts the entry's name without its first character and without anything after
        // the first space, styled as a method, at the caret. It then hides the popup chosen by
        // menuIndex.
        if (evt.getKeyChar() == '\n') {
            String method = lista.getSelectedValue().toString();
            try {
                inForm.edit[inForm.currentTab].Editor.getStyledDocument().insertString(inForm.edit[inForm.currentTab].Editor.getCaretPosition(), method.substring(1, method.indexOf(" ")), txt.Metodo);
                inForm.Menus[menuIndex].setVisible(false);
            } catch (BadLocationException ex) {
                inForm.appendToLog(inForm.Logs.getProperty(".error015"));
            }
        } else if ((evt.getKeyCode() == KeyEvent.VK_DOWN) || (evt.getKeyCode() == KeyEvent.VK_UP)) {
            // Key listeners run before the list's own key bindings move the selection, so the
            // index it is about to move to is computed here. Selected 3 plus Down shows the
            // description of entry 4.
            int temp = 0;
            if (evt.getKeyCode() == KeyEvent.VK_DOWN) {
                temp = lista.getSelectedIndex() + 1;
            } else {
                temp = lista.getSelectedIndex() - 1;
            }
            // At either end the index is -1 or the list size. Reading it throws
            // ArrayIndexOutOfBoundsException, which is caught, so the description stays unchanged.
            try {
                String aux = lista.getModel().getElementAt(temp).toString();
                Descripcion.setText(methods.getProperty(aux.substring(0, aux.indexOf(" ")).toLowerCase(),
                        "Error: \n"
                        + "the method requested was not found in the methods list."));
                Descripcion.setCaretPosition(0);
            } catch (ArrayIndexOutOfBoundsException ex) {
            }
        } else {
            // The list holds focus, so other typing is passed on to the editor. Only printable
            // ASCII from 32 to 126 is inserted, with no style.
            char aux = evt.getKeyChar();
            if ((aux < 127) && (aux > 31)) {
                try {
                    inForm.edit[inForm.currentTab].Editor.getStyledDocument().insertString(inForm.edit[inForm.currentTab].Editor.getCaretPosition(), String.valueOf(aux), null);
                } catch (BadLocationException ex) {
                }
            }
            // Backspace removes the character before the caret. At position 0 the removal throws,
            // and the exception is ignored.
            if (aux == KeyEvent.VK_BACK_SPACE) {
                try {
                    inForm.edit[inForm.currentTab].Editor.getStyledDocument().remove(inForm.edit[inForm.currentTab].Editor.getCaretPosition() - 1, 1);
                } catch (BadLocationException ex) {
                }
            }
            // Delete has key char 127, which is why 127 is left out of the printable range above.
            // At the end of the text the removal throws and is ignored.
            if (aux == KeyEvent.VK_DELETE) {
                try {
                    inForm.edit[inForm.currentTab].Editor.getStyledDocument().remove(inForm.edit[inForm.currentTab].Editor.getCaretPosition(), 1);
                } catch (BadLocationException ex) {
                }
            }
        }
    }

    /**
     * initTreeMenu
     *
     * <br><br>
     *
     * <blockquote><pre>
     *
     * Inicilaliza el menu que aparecera sobre el JTree de
     * los botones.
     *
     * </pre></blockquote>
     *
     */
    private void initTreeMenu() {
        // Replaces any earlier tree menu on the parent.
        inForm.TreeMenu = new JPopupMenu();
        javax.swing.JMenuItem TreeUpdate = new javax.swing.JMenuItem();
        final javax.swing.JMenuItem TreeOpen = new javax.swing.JMenuItem();
        javax.swing.JMenuItem TreeDelete = new javax.swing.JMenuItem();

        // Menu captions for the IDE language. Unlike the methods file, any other code falls back
        // to the default file. A read failure is ignored and the defaults given at each
        // getProperty apply.
        Properties Captions = new Properties();
        try {
            FileInputStream in = null;
            if (inForm.IDELang.equals("es")) {
                in = new FileInputStream("Options/Lang/IDEEs");
                Captions.load(in);
                in.close();
            } else if (inForm.IDELang.equals("pr")) {
                in = new FileInputStream("Options/Lang/IDEPr");
                Captions.load(in);
                in.close();
            } else {
                in = new FileInputStream("Options/Lang/IDE");
                Captions.load(in);
                in.close();
            }
        } catch (IOException ex) {
        }

        TreeUpdate.setText(Captions.getProperty(".treeUpdate", "Update Files"));
        TreeUpdate.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Rebuilds the file tree from the script folder so it matches the disk.
                inForm.initTree(inForm.ScriptFolder);
            }
        });
        // Icon paths are relative to the working directory and use backslash separators.
        TreeUpdate.setIcon(new ImageIcon("Images\\Menu\\fill.png"));

        TreeOpen.setText(Captions.getProperty(".treeOpen", "Open in Current Tab"));
        TreeOpen.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                String path = new String();
                String carga = new String();
                String ScriptLocation = new String();
                String addToEditor = new String();
                try {
                    // A tree path prints as "[root, dir, file]". With nothing selected, the
                    // exception is caught and a fixed name goes through the same loop instead.
                    path = inForm.FileTree.getSelectionPath().toString();
                } catch (NullPointerException ex) {
                    path = "noNullPointerEx.l2s";
                }
                // turn "[a, b, c]" into "a/b/c" (File.separator)
                path = path.substring(1, (path.length() - 1));
                // Trace for "scripts, ai, a.txt": the first comma at 7 gives "scripts". The next
                // comma at 11 gives substring(9, 11) = "ai", where x+1 skips the space after the
                // comma. No comma after 12 gives "a.txt". The result is "scripts/ai/a.txt" with
                // the platform separator.
                for (int x = 0, index; x < path.length(); x = index + 1) {
                    index = path.indexOf(",", x);
                    if (index <= -1) {
                        ScriptLocation += File.separator + path.substring(x + 1, path.length());
                        break;
                    } else {
                        if (x == 0) {
                            ScriptLocation = path.substring(x, index);
                        } else {
                            ScriptLocation += File.separator + path.substring(x + 1, index);
                        }
                    }
                }

                File Script = new File(ScriptLocation);
                // Only readable files that are not directories are opened. Anything else does
                // nothing.
                if (Script.canRead() && !Script.isDirectory()) {
                    inForm.appendToLog(inForm.Logs.getProperty(".openStart") + ScriptLocation + inForm.Logs.getProperty(".openEnd"));
                    // Loads only while inForm.loadFile is false, and sets it to true once loading
                    // is done.
                    if (Script.exists() && !inForm.loadFile) {
                        FileReader fr = null;
                        try {
                            fr = new FileReader(ScriptLocation);
                        } catch (FileNotFoundException ex) {
                            ex.printStackTrace();
                        }
                        BufferedReader br = new BufferedReader(fr);
                        try {
                            // Reads line by line, putting back a newline after each line, so the
                            // text always ends with a newline.
                            while ((carga = br.readLine()) != null) {
                                addToEditor += carga + "\n";
                            }
                            br.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        // The undo listener is detached before setText and a new manager is
                        // attached after it. Loading the file is then not an undoable edit, and
                        // earlier history is dropped.
                        inForm.edit[inForm.currentTab].Editor.getStyledDocument().removeUndoableEditListener(inForm.edit[inForm.currentTab].DeshacerRehacer);
                        inForm.edit[inForm.currentTab].DeshacerRehacer = new UndoManager();
                        // Tabs in the file are replaced with the parent's tabStr before display.
                        inForm.edit[inForm.currentTab].Editor.setText(inForm.txtManager.replaceTabs(addToEditor, inForm.tabStr));
                        inForm.edit[inForm.currentTab].Editor.getStyledDocument().addUndoableEditListener(inForm.edit[inForm.currentTab].DeshacerRehacer);
                        inForm.edit[inForm.currentTab].direccion = ScriptLocation;
                        // The tab title is the text after the last separator, i.e. the file name.
                        inForm.Scripts.setTitleAt(inForm.currentTab, ScriptLocation.substring(ScriptLocation.lastIndexOf(File.separator) + 1, ScriptLocation.length()));
                        // The window title shows the version and the full path of the opened file.
                        inForm.setTitle("JingJing IDE v" + inForm.ver + "- [" + ScriptLocation + "]");
                        inForm.loadFile = true;
                        // Moves the caret to the start so the view opens at the top of the file.
                        inForm.edit[inForm.currentTab].Editor.setCaretPosition(0);
                        // A new header is built for the tab so its close control matches the
                        // renamed tab.
                        inForm.Scripts.setTabComponentAt(inForm.currentTab, new TabHeader(inForm.Scripts, inForm.currentTab, inForm));
                    }
                }
            }
        });
        TreeOpen.setIcon(new ImageIcon("Images\\Menu\\open.png"));

        TreeDelete.setText(Captions.getProperty(".treeDelete", "Delete File"));
        TreeDelete.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                String path = new String();
                String ScriptLocation = new String();
                try {
                    path = inForm.FileTree.getSelectionPath().toString();
                } catch (NullPointerException ex) {
                    path = "noNullPointerEx.l2s";
                }
                // Same path conversion as in the open action.
                path = path.substring(1, (path.length() - 1));
                for (int x = 0, index; x < path.length(); x = index + 1) {
                    index = path.indexOf(",", x);
                    if (index <= -1) {
                        ScriptLocation += File.separator + path.substring(x + 1, path.length());
                        break;
                    } else {
                        if (x == 0) {
                            ScriptLocation = path.substring(x, index);
                        } else {
                            ScriptLocation += File.separator + path.substring(x + 1, index);
                        }
                    }
                }
                File Script = new File(ScriptLocation);
                if (Script.canRead() && !Script.isDirectory()) {
                    // Deletes only when the user answers Yes. Any other answer, including closing
                    // the dialog, keeps the file.
                    int i = JOptionPane.showConfirmDialog(inForm, inForm.Panes.getProperty(".deleteConfirmation"), inForm.Panes.getProperty(".deleteConfirmationTitle"), JOptionPane.YES_NO_OPTION);
                    if (i == JOptionPane.YES_OPTION) {
                        // File.delete returns false instead of throwing. That case is logged with
                        // the path, and the closing markup completes the HTML log line.
                        boolean isDeleted = Script.delete();
                        if (!isDeleted) {
                            inForm.appendToLog(inForm.Logs.getProperty(".error019") + Script.getPath() + ")</B></FONT><BR>");
                        }
                        // The tree is refreshed after a Yes, whether or not the deletion
                        // succeeded.
                        inForm.initTree(inForm.ScriptFolder);
                    }
                }
            }
        });
        TreeDelete.setIcon(new ImageIcon("Images\\Menu\\trim.png"));

        // Menu order is Open, Delete, a separator, then Update.
        inForm.TreeMenu.add(TreeOpen);
        inForm.TreeMenu.add(TreeDelete);
        inForm.TreeMenu.addSeparator();
        inForm.TreeMenu.add(TreeUpdate);
    }

    /**
     * Creates an empty table popup on the parent. No items are added to it here.
     */
    public void initTableMenu() {
        inForm.TableMenu = new JPopupMenu();
    }
}
