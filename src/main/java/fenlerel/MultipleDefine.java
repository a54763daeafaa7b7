/*
 * Shows a window where the user fills a table with rows of a name, a class picked from a fixed
 * list and an initial value, then writes one DEFINE line per named row into the editor of the
 * IDE's current tab. The Class column is edited through a combo-box cell editor and painted by a
 * combo-box renderer. Each time the renderer paints a row, it also copies that row's value into
 * the matching slot of Combos, and Insert reads the class from there rather than from the model.
 * Add and Remove keep Combos and ComboNumber in step with the table rows.
 */
package fenlerel;

import java.awt.Component;
import java.awt.Image;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.BadLocationException;

public class MultipleDefine extends javax.swing.JFrame {
    
    /**
     * Class names offered in the Class column, in the order shown. Every new slot in Combos is
     * built from this same array.
     */
    private String[] values;
    private DefaultTableModel modelo;
    /**
     * IDE that receives the generated text in its current tab's editor and records skipped rows in
     * its log.
     */
    private final IDE inForm;
    /**
     * One hidden combo box per table row, indexed like the rows, holding the class last painted
     * for that row. Its fixed length of 30 is also the row limit that Add enforces.
     */
    private JComboBox[] Combos = new JComboBox[30];
    /**
     * Number of table rows and of filled slots in Combos. It is 1 once the constructor has run.
     */
    private int ComboNumber = 0;
    
    /**
     * initComponents must run first because it creates the table that the following lines
     * configure. The window then opens with one blank row and its Combos slot.
     */
    public MultipleDefine(IDE ide) {
        initComponents();
        values = new String[]{"STRING","INT","DOUBLE", "FILEWRITER", "ARRAYLIST", "FILEREADER", "SORTEDLIST", "STACK", "QUEUE", "BYTEBUFFER", "WINDOW", "THREAD"};
        // The editor and the renderer each build their own combo box from values, so both list the
        // same classes.
        Variables.getColumnModel().getColumn(1).setCellEditor(new EditorDeCelda(values));
        Variables.getColumnModel().getColumn(1).setCellRenderer(new Renderizador(values));
        // The table's own model must be used so that rows added here appear in it.
        modelo = (DefaultTableModel) Variables.getModel();
        Variables.setRowHeight(18);
        inForm = ide;
        // The icon is loaded from a relative path, so it resolves against the process working
        // directory.
        Image imagen = this.getToolkit().getImage("Images\\Menu\\define.png");
        this.setIconImage(imagen);
        Object[] addToTable = new Object[3]; addToTable[0] = ""; addToTable[1] = ""; addToTable[2] = "";
        modelo.addRow(addToTable);
        Combos[ComboNumber] = new JComboBox(values);
        Variables.setModel(modelo);
        ComboNumber++;
    }
   
    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        Variables = new javax.swing.JTable();
        Add = new javax.swing.JButton();
        Remove = new javax.swing.JButton();
        Insert = new javax.swing.JButton();
        Cancel = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        atLine = new javax.swing.JTextField();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Define Multiple Variables");
        setResizable(false);

        // The model starts with no rows. Column 1 reports JComboBox as its class, while columns 0
        // and 2 hold plain strings.
        Variables.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "Class", "Init Value"
            }
        ) {
            Class[] types = new Class [] {
                String.class, javax.swing.JComboBox.class, String.class
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        Variables.setToolTipText("Double click on any cell to set values.");
        // Remove acts on getSelectedRow, so the selection is limited to one row at a time.
        Variables.setRowSelectionAllowed(false);
        Variables.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jScrollPane1.setViewportView(Variables);

        Add.setText("Add Row");
        Add.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AddActionPerformed(evt);
            }
        });

        Remove.setText("Remove Row");
        Remove.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RemoveActionPerformed(evt);
            }
        });

        Insert.setText("Insert");
        Insert.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                InsertActionPerformed(evt);
            }
        });

        Cancel.setText("Cancel");
        Cancel.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelActionPerformed(evt);
            }
        });

        jLabel1.setText("at line:");

        atLine.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // The default of 1 places the new lines after the editor's first line.
        atLine.setText("1");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(Insert)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(atLine, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(Add)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Remove)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(Cancel)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 275, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 12, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(Insert)
                    .addComponent(Cancel)
                    .addComponent(jLabel1)
                    .addComponent(atLine, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Add)
                    .addComponent(Remove))
                .addContainerGap())
        );

        pack();
    }

    /**
     * Appends a blank row and a new combo box in the next free slot. Once 30 rows exist, it shows
     * an error instead.
     */
    private void AddActionPerformed(java.awt.event.ActionEvent evt) {                                    
        // The table is capped at one row per slot of Combos. ComboNumber is both the row count
        // and the next free slot.
        if(ComboNumber < Combos.length)  {
            Object[] addToTable = new Object[3]; addToTable[0] = ""; addToTable[1] = ""; addToTable[2] = "";
            modelo.addRow(addToTable);
            Combos[ComboNumber] = new JComboBox<String>(values);
            Variables.setModel(modelo);
            ComboNumber++;
        } else JOptionPane.showMessageDialog(this, "The max number of variables you may create at once is 30.", "Limit reached.", JOptionPane.ERROR_MESSAGE);
    }                                   

    private void CancelActionPerformed(java.awt.event.ActionEvent evt) {                                       
        this.dispose();
    }                                      

    /**
     * Removes the selected row and shifts the later Combos entries down one slot so that indices
     * still match rows. When nothing is selected, getSelectedRow is -1, and removeRow(-1) throws
     * ArrayIndexOutOfBoundsException before ComboNumber changes. The catch therefore leaves
     * everything as it was, including when the table is empty.
     */
    private void RemoveActionPerformed(java.awt.event.ActionEvent evt) {                                       
        try{
            if(Variables.getSelectedRow() < Variables.getRowCount()-1)  {
                // Read first, because removing the row clears the selection.
                int row = Variables.getSelectedRow();
                modelo.removeRow(Variables.getSelectedRow());
                ComboNumber--;
                // getRowCount is already one lower here. With 5 rows and row 2 removed, Combos[3]
                // moves to 2 and Combos[4] moves to 3. Slot 4 keeps its old reference until the
                // next Add overwrites it.
                for(int x=row; x<Variables.getRowCount();x++)  {
                    Combos[x] = Combos[x+1];
                }
            } else { 
                // The selected row is the last one, so no later slots need shifting.
                modelo.removeRow(Variables.getSelectedRow());
                ComboNumber--;
            }
        }catch(ArrayIndexOutOfBoundsException ex)   {}
    }                                      

    /**
     * Builds one line per named row, such as "DEFINE INT count 5", then inserts the whole block
     * into the current editor at the offset found from atLine.
     */
    private void InsertActionPerformed(java.awt.event.ActionEvent evt) {                                       
        try{
            // Non-numeric text throws NumberFormatException, which the outer catch turns into an
            // error dialog with nothing inserted.
            int lnNumber = Integer.parseInt(atLine.getText());
            int insert = 0, index, count = 0;
            String text = inForm.edit[inForm.currentTab].Editor.getText();
            String insertText = new String();
            for(int y=0; y < Variables.getRowCount();y++)   {
                // Rows whose name is empty produce no text, and a notice naming the 1-based row
                // number is added to the IDE log instead.
                if(!modelo.getValueAt(y, 0).toString().equals(""))   {
                    insertText += "DEFINE ";
                    // The class comes from Combos[y], so it reflects the value the renderer last
                    // painted for this row.
                    insertText += Combos[y].getSelectedItem().toString();
                    insertText += " " + modelo.getValueAt(y, 0);
                    // Without an initial value, the line ends right after the name.
                    if(!modelo.getValueAt(y, 2).equals("")) {
                        String ClassName = Combos[y].getSelectedItem().toString();
                        // Values for these three classes are wrapped in double quotes. For
                        // example, STRING named s with value hi gives DEFINE STRING s "hi"; other
                        // classes keep the value as typed.
                        if(ClassName.equals("STRING") || ClassName.equals("FILEREADER") || ClassName.equals("FILEWRITER"))
                            insertText += " \"" + modelo.getValueAt(y, 2) + "\"" + "\n";
                        else insertText += " " + modelo.getValueAt(y, 2) + "\n";
                    } else insertText += "\n";
                } else  {
                    // The notice is placed right after the last "<br>" in the log text. If there
                    // is none, lastIndexOf gives -1, so aux is 3 and the notice lands after the
                    // first three characters.
                    String web = inForm.Log.getText();
                    int aux = web.lastIndexOf("<br>")+4;
                    web = web.substring(0, aux) + inForm.Logs.getProperty(".rowExcludedStart") + (y+1) 
                        + inForm.Logs.getProperty(".rowExcludedEnd") + " " + web.substring(aux);
                    inForm.Log.setText(web);
                }
            }
            // Locate the offset in the editor text where the requested line begins
            for(int x=0; x <= text.length(); x++)    
            {
                // count is the number of newlines passed so far; each match jumps x to the newline
                // and the loop's x++ steps past it. A line past the last one gives the end.
                if(count==lnNumber || x==text.length()) { insert = x; break; }
                index = text.indexOf("\n", x);
                if(index!=-1)   {
                    x = index;
                    count++;
                }
            }
            try{ 
                // insert is the offset just after the lnNumber-th newline, so the lines go in
                // after line lnNumber. For "a\nb\nc" and line 1, insert is 2. A line of 0 gives
                // the start of the text; a line past the last one gives its end, where a last line
                // without a newline gets one first.
                if(insert > 0 && insert == text.length() && !text.endsWith("\n")) insertText = "\n" + insertText;
                // The text is inserted without attributes. A bad offset is reported through the
                // BadLocationException dialog below.
                inForm.edit[inForm.currentTab].Editor.getStyledDocument().insertString(insert, insertText, null);
                inForm.initTimer();
            } 
            catch(BadLocationException ex){ JOptionPane.showMessageDialog(this, "Error while inserting strings to document.", "Insert Error.", JOptionPane.ERROR_MESSAGE); }
        } catch(NumberFormatException ex) { 
            // Nothing has been inserted or logged at this point, because parsing happens before
            // any other step.
            JOptionPane.showMessageDialog(this, "The 'atLine' TextField supports only numbers.", "Number Format Error.", JOptionPane.ERROR_MESSAGE); 
        }
    }                                      
    private javax.swing.JButton Add;
    private javax.swing.JButton Cancel;
    private javax.swing.JButton Insert;
    private javax.swing.JButton Remove;
    /**
     * Table of rows to define: Name, Class and Init Value, in columns 0 to 2.
     */
    private javax.swing.JTable Variables;
    /**
     * Line number after which the new lines are inserted. It must parse as an int.
     */
    private javax.swing.JTextField atLine;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration                   

    public class EditorDeCelda extends DefaultCellEditor
    {
        /**
         * Lets a Class cell be edited through a combo box over the given names. The chosen item is
         * stored as the cell's value in the model.
         */
        public EditorDeCelda(String[] valores){
            super(new JComboBox(valores)); 
        }
    }

    /**
     * A single combo box instance paints every cell of the Class column, so its state is reset on
     * each call.
     */
    public class Renderizador extends JComboBox implements TableCellRenderer 
    {
        public Renderizador(String[] valores){ super(valores); }

        @Override
        public Component getTableCellRendererComponent(JTable tabla, Object valor, boolean isSelected,
           boolean isFocused, int Fila, int Columna){
            // The colours follow the table's selection state so that the painted combo matches the
            // surrounding cells.
            if(isSelected)   {
               setForeground(tabla.getSelectionForeground());
               super.setBackground(tabla.getSelectionBackground());
            }
            else  {
               setForeground(tabla.getForeground());
               setBackground(tabla.getBackground());
            }
            setSelectedItem(valor);
            // This is the only place Combos learns a row's class. A row that has not been painted
            // since its last edit still holds the previous value in Combos.
            Combos[Fila].setSelectedItem(valor);
            return this;
        }
    }
}
