/*
 * Runs a syntax check of the IDE's current tab as soon as the window is constructed, and shows the
 * result in a read-only text area. The constructor copies the IDE language and collects the names
 * from the Variables table into a Corrector. It then blanks the comments out of the editor text,
 * passes the text to getIncludes, and feeds each line with its 1-based number to checkLineClass or
 * checkLineScript, depending on scriptType. After the last line it reports a missing end marker.
 * The no-errors message is appended only if isOk stayed true, and the window then shows itself
 * centered on the IDE.
 */
package fenlerel;

import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

/**
 * Syntax check window. Checks the current tab of the IDE when it is built and lists the errors
 * found in Report.
 */
public class Corregir extends JFrame {
    /**
     * Language code of the messages: "en", "es" or "pr". Read by Corrector.
     */
    public String Lang = "en";
    /**
     * Every error found is appended here by Corrector.
     */
    public JTextArea Report;

    public Corregir(IDE ide) {
        // Must run first, because it creates Report, which the checks below append to.
        initComponents();
        Lang = ide.IDELang;
        EditorNumerado tab = ide.edit[ide.currentTab];
        Corrector check = new Corrector(this);
        // A path ending in .l2c, in any letter case, switches to class checking; otherwise the
        // Corrector's own scriptType stays.
        if (tab.direccion.toLowerCase().endsWith(".l2c")) {
            check.scriptType = "c";
        }
        // Names of the Variables table, so that correctSleep knows them.
        for (int x = 0; x < ide.Variables.getRowCount(); x++) {
            // Names come from column 1 of the model, lowercased and wrapped in spaces, so rows
            // Count and Max add " count  max " to the list.
            check.variables += " " + ide.Variables.getModel().getValueAt(x, 1).toString().toLowerCase() + " ";
        }
        check.cleanText = blankComments(tab.Editor.getText());
        check.getIncludes(check.cleanText);
        // The -1 limit keeps trailing empty lines, so the numbers passed below match the editor's
        // lines right up to the end of the text.
        String[] lines = check.cleanText.split("\n", -1);
        for (int x = 0; x < lines.length; x++) {
            if (check.scriptType.equals("c")) {
                check.checkLineClass(lines[x], x + 1);
            } else {
                check.checkLineScript(lines[x], x + 1);
            }
        }
        if (check.scriptType.equals("c") && !check.end_class) {
            check.isOk = false;
            Report.append(check.correctCommands.Reports.getProperty(".missingEndClass") + "\n");
        } else if (check.scriptType.equals("s") && !check.end_script) {
            check.isOk = false;
            Report.append(check.correctCommands.Reports.getProperty(".missingEndScript") + "\n");
        }
        if (check.isOk) {
            Report.append(check.correctCommands.Reports.getProperty(".noErrors") + "\n");
        }
        setLocationRelativeTo(ide);
        setVisible(true);
    }

    /**
     * Replaces the characters of // and block comments with spaces and keeps the line breaks, so
     * that line numbers stay those of the editor.
     */
    private String blankComments(String text) {
        StringBuilder clean = new StringBuilder(text);
        boolean line = false;
        boolean block = false;
        for (int x = 0; x < clean.length(); x++) {
            char c = clean.charAt(x);
            if (line && c == '\n') {
                line = false;
            } else if (block && text.startsWith("*/", x)) {
                block = false;
                clean.setCharAt(x, ' ');
                clean.setCharAt(x + 1, ' ');
                x++;
            } else if (!line && !block && text.startsWith("//", x)) {
                line = true;
                clean.setCharAt(x, ' ');
            } else if (!line && !block && text.startsWith("/*", x)) {
                block = true;
                clean.setCharAt(x, ' ');
            } else if ((line || block) && c != '\n') {
                clean.setCharAt(x, ' ');
            }
        }
        return clean.toString();
    }

    private void initComponents() {
        JScrollPane scroll = new JScrollPane();
        Report = new JTextArea();

        // Closing this window disposes only the window, not the IDE.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("JingJing IDE: Syntax Check");

        Report.setEditable(false);
        Report.setFont(new Font("Monospaced", 0, 12));
        Report.setColumns(60);
        Report.setRows(15);
        scroll.setViewportView(Report);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scroll, GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scroll, GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }
}
