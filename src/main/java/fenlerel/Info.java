/*
 * Shows an about window with a logo, a build label filled from the constructor's version, revision
 * and release strings, and an HTML text picked by language from a properties file. The constructor
 * builds the components first and then fills them; if reading that file fails, the exception's
 * text is shown in the pane in place of the HTML text.
 */
package fenlerel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;

public class Info extends JFrame
{
    public Info(String lang,String ver, String rev, String release)
    {
        // Must come first, since the labels and the pane set below are created there.
        initComponents();
        // Replaces the placeholder build text set in initComponents.
        jLabel1.setText("JingJing IDE Build "+ver+", rev "+rev+" - Released: "+release);
        // Icon and logo paths are relative to the working directory.
        Image imagen = getToolkit().getImage("Images\\Menu\\info.png");
        setIconImage(imagen);
        Logo.setIcon(new ImageIcon("Images\\Def\\IDE_Logo.png"));
        
        Properties Information=new Properties();
        FileInputStream in = null;
        
        try
        {
            in = new FileInputStream("Options/Lang/Info");
            Information.load(in);
            in.close();
            // "es" and "pr" pick the .infoEs and .infoPr texts; any other language code falls back
            // to .infoEn.
            if (lang.equals("es"))Info.setText(Information.getProperty(".infoEs"));
            else if (lang.equals("pr"))Info.setText(Information.getProperty(".infoPr"));
            else Info.setText(Information.getProperty(".infoEn"));
            // Moves the caret to the top so the view opens at the start of the text.
            Info.setCaretPosition(0);
        }
        catch (IOException ex)
        {
            // The error text takes the place of the information, so the window still opens.
            Info.setText(ex.toString());
        }
    }

    private void initComponents()
    {

        Logo = new JLabel();
        Author = new JLabel();
        Nickname = new JLabel();
        jLabel1 = new JLabel();
        jScrollPane2 = new JScrollPane();
        Info = new JEditorPane();
        jLabel2 = new JLabel();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Info");
        setResizable(false);

        Logo.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        Author.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        Author.setText("by Jane Doe");

        Nickname.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        Nickname.setText("(someuser)");

        jLabel1.setFont(new Font("Tahoma", 2, 10)); // NOI18N
        jLabel1.setText("JingJing IDE Build 0.1, BETA 3- Released: 04-05-2010");

        Info.setBackground(new Color(240, 240, 240));
        // Set to HTML so the property text is rendered as markup, and read-only so it can't be
        // edited.
        Info.setContentType("text/html");
        Info.setEditable(false);
        jScrollPane2.setViewportView(Info);

        jLabel2.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("http://project-site.example");

        // The logo sits top left with the two name labels beside it, followed by jLabel2, the text
        // pane and jLabel1 at the bottom.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 416, Short.MAX_VALUE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(Logo, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(Author)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(10, 10, 10)
                                        .addComponent(Nickname))))
                            .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 244, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(133, 133, 133)
                        .addComponent(jLabel2)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(Logo, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(19, 19, 19)
                        .addComponent(Author)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Nickname)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 310, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel1)
                .addContainerGap())
        );

        pack();
    }

    private JLabel Author;
    /**
     * The constructor's Info.setText calls reach this field: where a variable and a class share a
     * name, Java picks the variable.
     */
    private JEditorPane Info;
    private JLabel Logo;
    private JLabel Nickname;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane2;
}
