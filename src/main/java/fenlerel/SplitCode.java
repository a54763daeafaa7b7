/*
 * Builds an export window that lists the functions found in the IDE's current tab, with a checkbox
 * column for each one. The constructor runs the tab's text through an ImportFunctions parser and
 * builds that parser's FunctionModel from the rows of listFunctions. The same parser instance is
 * then consulted when the user exports. Pressing Export joins the ticked functions and opens them
 * in a new IDE tab named ExportedFunctions.l2s, then closes the window; Cancel only disposes it.
 */
package fenlerel;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Counterpart of ImportFunctions: lists the functions of the current tab with a checkbox each and
 * opens the checked ones in a new tab, from where they can be saved.
 */
public class SplitCode extends JFrame
{
    private IDE inForm;
    /**
     * Parses the functions by the rules of Import Functions; row y of the table is
     * parser.Funcion.get(y).
     */
    private ImportFunctions parser;

    public SplitCode(IDE parent)
    {
        initComponents();
        inForm = parent;
        Image imagen = getToolkit().getImage("Images\\Menu\\import.png");
        setIconImage(imagen);
        // Kept in a field because ExportActionPerformed reads its function list after the user has
        // ticked boxes.
        parser = new ImportFunctions(parent);
        String text = inForm.edit[inForm.currentTab].Editor.getText();
        // With no function the placeholder model stays, since FunctionModel needs one row.
        if (!text.equals(""))
        {
            Object[][] rows = parser.listFunctions(text);
            if (rows.length > 0)
            {
                // The model is an inner class created through this parser, and the first header is
                // set to Export once the model is installed.
                Funciones.setModel(parser.new FunctionModel(rows));
                Funciones.getColumnModel().getColumn(0).setHeaderValue("Export");
            }
        }
        // The window is only positioned here, not shown, so the caller must make it visible.
        setLocationRelativeTo(parent);
    }

    private void initComponents()
    {
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        Funciones = new JTable();
        Export = new JButton();
        CancelExport = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("JingJing IDE: Export Functions");

        jLabel1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setText("Select functions to Export.");

        // Placeholder with no rows. It stays when the text is empty or holds no function, and
        // Export then produces nothing.
        Funciones.setModel(new DefaultTableModel(new Object [][] {}, new String [] {"Export", "Name", "N\u00ba Input Variables"}));
        jScrollPane1.setViewportView(Funciones);

        Export.setText("Export");
        Export.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                ExportActionPerformed(evt);
            }
        });

        CancelExport.setText("Cancel");
        CancelExport.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                dispose();
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 432, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(Export)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 302, Short.MAX_VALUE)
                        .addComponent(CancelExport)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(Export)
                    .addComponent(CancelExport))
                .addContainerGap())
        );

        pack();
    }

    /**
     * Opens the checked functions, each followed by a blank line, in a new tab.
     */
    private void ExportActionPerformed(ActionEvent evt)
    {
        String text = "";
        for (int y = 0; y < Funciones.getRowCount(); y++)
        {
            // The cell goes through toString and parseBoolean, so a Boolean true, or the string
            // "true" in any case, counts as ticked; any other value does not.
            if (Boolean.parseBoolean(Funciones.getModel().getValueAt(y, 0).toString()))
            {
                // Ticking functions f and g gives "f\n\ng\n\n".
                text += parser.Funcion.get(y).toString() + "\n\n";
            }
        }
        // With nothing ticked, no tab opens and the window stays open.
        if (!text.equals(""))
        {
            inForm.openFile("ExportedFunctions.l2s", text);
            dispose();
        }
    }

    private JButton CancelExport;
    private JButton Export;
    private JTable Funciones;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
}
