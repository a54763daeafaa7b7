/*
 * Opens a help window whose HTML pane is filled at construction from a UTF-8 file read relative to
 * the working directory, then scrolled to its start. initComponents must run first, because it
 * creates the pane that the constructor fills. If reading fails, the exception is swallowed and
 * the pane keeps no text.
 */
package fenlerel;

import java.awt.Color;
import java.awt.Image;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.GroupLayout;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * Help window showing the HTML help page shipped in Options/Lang/Help.html.
 */
public class Help extends JFrame
{
    public Help()
    {
        initComponents();
        // The icon path is also relative to the working directory.
        Image imagen = getToolkit().getImage("Images\\Menu\\help.png");
        setIconImage(imagen);
        try
        {
            // Relative path, resolved against the working directory, as Info reads its file.
            Pagina.setText(new String(Files.readAllBytes(Paths.get("Options/Lang/Help.html")), "UTF-8"));
            // Putting the caret at 0 shows the page from its top.
            Pagina.setCaretPosition(0);
        }
        catch (IOException ex){}
    }

    private void initComponents()
    {
        jScrollPane1 = new JScrollPane();
        Pagina = new JEditorPane();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Help");

        Pagina.setBackground(new Color(240, 240, 240));
        // The content type is set before any text, so the file's markup is rendered as HTML.
        Pagina.setContentType("text/html");
        Pagina.setEditable(false);
        jScrollPane1.setViewportView(Pagina);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    JEditorPane Pagina;
    private JScrollPane jScrollPane1;
}
