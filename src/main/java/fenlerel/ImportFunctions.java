/*
 * Lets the user pick a script file, lists the functions found in it in a check-box table, and
 * inserts the checked ones into the document of the IDE's current tab. Choosing a file resets
 * Script, Funcion and the table, then reads the file and calls listFunctions, which strips
 * comments, cuts each function out of the text and fills Funcion and the table rows in the same
 * order. The import handler walks the rows by index and relies on that shared order to take each
 * function's text from Funcion. Checked functions are framed by start and end marker comments and
 * are either appended to the document one by one or collected in insertText and put in at one
 * offset, depending on the End of Document box.
 */
package fenlerel;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.BadLocationException;

public class ImportFunctions extends JFrame
{
   /**
    * Current table model, replaced on every file choice; only its check-box column is changed in
    * place.
    */
   private AbstractTableModel modelo;
   /**
    * Rows built by listFunctions; the same array becomes the model's data, so check-box edits land
    * here.
    */
   private Object[][] addToTable;
   /**
    * Whole text of the chosen file, each line followed by "\n"; emptied before every file dialog.
    */
   private String Script = "";
   /**
    * Function texts in file order; index y matches table row y, and the import loop depends on
    * that.
    */
   ArrayList Funcion = new ArrayList();
   /**
    * Owner window, whose edit array and currentTab select the document that receives the
    * functions.
    */
   private IDE inForm;
    
    public ImportFunctions(IDE parent)
    {
        // Must run first, since the column widths below need the table it creates.
        initComponents();
        inForm=parent;

        // The icon path is relative to the working directory.
        Image imagen = getToolkit().getImage("Images\\Menu\\import.png");
        setIconImage(imagen);
        
        // Columns 0 to 2 hold the check box, the name and the variable count of the initial model.
        Funciones.getColumnModel().getColumn(0).setPreferredWidth(42);
        Funciones.getColumnModel().getColumn(1).setPreferredWidth(280);
        Funciones.getColumnModel().getColumn(2).setPreferredWidth(110);
    }
    
    private void initComponents()
    {

        jLabel1 = new JLabel();
        Path = new JTextField();
        SelectFile = new JButton();
        jLabel2 = new JLabel();
        jScrollPane1 = new JScrollPane();
        Funciones = new JTable();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        LineNr = new JTextField();
        EndDoc = new JCheckBox();
        Import = new JButton();
        CancelImport = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("JingJing IDE: Import Functions");
        setResizable(false);

        jLabel1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setText("1. Select script location.");

        Path.setEditable(false);
        Path.setFont(new Font("Tahoma", 2, 11)); // NOI18N
        Path.setText("path");

        SelectFile.setText("Select File");
        SelectFile.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                SelectFileActionPerformed(evt);
            }
        });

        jLabel2.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setText("2. Select functions to Import.");

        jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // Placeholder model with no rows and every cell read-only; SelectFileActionPerformed swaps
        // in a FunctionModel.
        Funciones.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Import", "Name", "N\u00ba Input Variables"
            }
        )
        {
            boolean[] canEdit = new boolean [] {
                false , false , false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex)
            {
                return canEdit [columnIndex];
            }
            });
            jScrollPane1.setViewportView(Funciones);

            jLabel3.setFont(new Font("Tahoma", 1, 14)); // NOI18N
            jLabel3.setText("3. Select the line to insert the functions at.");

            jLabel4.setText("Line Number:");

            // Starts disabled because End of Document starts checked; EndDocActionPerformed keeps
            // the two opposite.
            LineNr.setHorizontalAlignment(SwingConstants.CENTER);
            LineNr.setText("1");
            LineNr.setEnabled(false);

            EndDoc.setSelected(true);
            EndDoc.setText("End of Document");
            EndDoc.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    EndDocActionPerformed(evt);
                }
            });

            Import.setText("Import");
            Import.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    ImportActionPerformed(evt);
                }
            });

            CancelImport.setText("Cancel");
            CancelImport.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    CancelImportActionPerformed(evt);
                }
            });

            // The controls stack in the order of the three numbered steps, with Import and Cancel
            // side by side at the bottom.
            GroupLayout layout = new GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 432, Short.MAX_VALUE)
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addGap(10, 10, 10)
                            .addComponent(Path, GroupLayout.PREFERRED_SIZE, 331, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(SelectFile))
                        .addComponent(jLabel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 432, Short.MAX_VALUE)
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addComponent(jLabel4)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(LineNr, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                            .addGap(18, 18, 18)
                            .addComponent(EndDoc))
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jLabel3, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addComponent(Import)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 302, Short.MAX_VALUE)
                            .addComponent(CancelImport)))
                    .addContainerGap())
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel1)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(Path, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(SelectFile))
                    .addGap(18, 18, 18)
                    .addComponent(jLabel2)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(jLabel3)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel4)
                        .addComponent(LineNr, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(EndDoc))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(Import)
                        .addComponent(CancelImport))
                    .addContainerGap())
            );

            // pack sizes the frame from the preferred sizes set above; with setResizable(false)
            // the user can't change that size.
            pack();
        }

    private void EndDocActionPerformed(ActionEvent evt)
    {
        // The typed line only matters when End of Document is off, so the field is enabled just
        // then.
        LineNr.setEnabled(!EndDoc.isSelected());
    }

    private void CancelImportActionPerformed(ActionEvent evt)
    {
        // Closes the window without importing anything.
        dispose();
    }

    private void ImportActionPerformed(ActionEvent evt)
    {
        // isHeader makes the start marker go in once, before the first checked function; isFooter
        // records that at least one row was checked.
        boolean isHeader = true;
        boolean isFooter = false;
        
        String foot="// ##### End of Imported Functions #####\n";
        int lineIndex=0;
        // Reset so functions from an earlier import are not inserted again.
        insertText="";
        
        // On a non-number the message is shown and lineIndex stays 0, so the scan below stops at
        // offset 0 and the import still runs.
        try{
            lineIndex=Integer.parseInt(LineNr.getText());
        }
        catch(NumberFormatException ex){
            JOptionPane.showMessageDialog(this,"The 'Line Number' TextField supports only numbers.","Number Format Error.", JOptionPane.ERROR_MESSAGE);
        }
        
        int count=0,index=0;
        String text="";
        
        // The text is read before anything is inserted, so the offset found in it still holds when
        // insertText goes in.
        try {text=inForm.edit[inForm.currentTab].Editor.getStyledDocument().getText(0, inForm.edit[inForm.currentTab].Editor.getStyledDocument().getLength());}
        catch(BadLocationException ex){}
        
        // Turns the line number into a character offset by counting "\n". For "a\nbc\nd" and line
        // 2, two newlines are passed at offsets 1 and 4, so lineIndex becomes 5, the start of "d".
        // If that line is never reached, lineIndex becomes the end of the text.
        for (int x=0;x<=text.length();x++){ //Read every character in editor
            if (count==lineIndex || x==text.length()){ //If line# or the end is reached
                lineIndex=x; //get the startPoint
                break; //and exit
            }
            index=text.indexOf("\n",x); //Else: reads another line
            if (index != -1){
                x=index;
                count++;
            }
        }
        
        //Reads every function added by user
        for (int y=0;y<Funciones.getRowCount();y++){
            // The cell holds a Boolean, so toString gives "true" or "false"; row y pairs with
            // Funcion.get(y) because listFunctions fills both in the same order.
            boolean insert=Boolean.parseBoolean(Funciones.getModel().getValueAt(y,0).toString()); //Checks if it's been checked or not
            if (insert){ //inserts if checked
                if (isHeader){
                    insertFunction(Funcion.get(y).toString(),true);
                    isHeader=false;
                }
                else insertFunction(Funcion.get(y).toString(),false);
                isFooter=true;
            }
        }
        
        // With nothing checked, no marker is written and initTimer is not called.
        if (isFooter){
            // In this mode insertFunction has already appended the start marker and functions at
            // the end, so only the end marker is left.
            if (EndDoc.isSelected()){
                try{inForm.edit[inForm.currentTab].Editor.getStyledDocument().insertString(inForm.edit[inForm.currentTab].Editor.getStyledDocument().getLength(), foot, null);}
                catch(BadLocationException ex){}
            }
            else{
                // At the offset, i.e. at the start of the line after the given one: in the
                // "a\nbc\nd" example, at 5, right before "d". At the end of a last line without
                // a newline, one goes first.
                if (lineIndex>0 && lineIndex==text.length() && !text.endsWith("\n")) insertText="\n"+insertText;
                // One insert keeps the start marker, functions and end marker together at the
                // offset.
                try{inForm.edit[inForm.currentTab].Editor.getStyledDocument().insertString(lineIndex, insertText+foot, null);}
                catch(BadLocationException ex){}
            }
            inForm.initTimer();
        }
    }

    private void SelectFileActionPerformed(ActionEvent evt)
    {
        // Only files can be picked; FiltroOpen narrows the list to the two accepted extensions.
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setFileFilter(new FiltroOpen());
        
        // Cleared before the dialog opens, so cancelling or a refused file leaves no functions
        // from an earlier file to import.
        Script="";
        Funcion.clear();
        // The table is emptied with Funcion, so its rows always match Funcion.
        modelo=new FunctionModel(new Object[0][3]);
        Funciones.setModel(modelo);
        int result = chooser.showOpenDialog(this);
        
        if (result == JFileChooser.APPROVE_OPTION)
        {
            // The chooser filter only limits what is listed, so the extension is checked again
            // here, case-insensitively.
            // The text after the last dot; a name without one is taken whole and refused.
            String ext=chooser.getSelectedFile().getPath().substring(chooser.getSelectedFile().getPath().lastIndexOf(".")+1).toUpperCase();
            if (ext.equals("L2S") || ext.equals("L2C"))
            {
                File readFile=chooser.getSelectedFile();
                // The path field changes only for an accepted file.
                Path.setText(readFile.getPath());
                
                try
                {
                    FileReader fr=new FileReader(readFile);
                    BufferedReader br=new BufferedReader(fr);
                    
                    String carga=new String();
                    // readLine drops the line ending, whether "\r\n", "\r" or "\n", so each line
                    // is stored with a single "\n".
                    while ((carga = br.readLine()) != null)
                    {
                        Script+=carga+"\n";
                    }
                    br.close();
                    // An empty file leaves the table empty.
                    if (!Script.equals(""))
                    {
                        // listFunctions appends to Funcion, which was cleared above.
                        modelo=new FunctionModel(listFunctions(Script));
                        Funciones.setModel(modelo);
                    }
                }
                catch(IOException ex)
                {
                    // A read error is only printed; the table stays empty.
                    ex.printStackTrace();
                }
            }
        }
        
    }

    /**
     * Fills Funcion with the functions of Script and returns the table rows: check box, name and
     * number of input variables. SplitCode lists the functions of a tab with it too.
     */
    Object[][] listFunctions(String Script)
    {
        // Comments go first, so a "function" or "return" inside one is not matched.
        Script=removeComments(Script);
        // Keep the original casing for the extracted functions
        String originalText=Script;
        // The search runs on a lower-case copy, so "Function" or "RETURN" match too; substrings
        // are cut from originalText at the same offsets.
        Script = Script.toLowerCase();

        int funcStart=-1,funcEnd=-1,endLine=-1;
        String funcion="";

        // A function runs from "function" to the end of the line holding the first "return" after
        // it: in "function Add 2\n return a\n" it is "function Add 2\n return a", and the next
        // search starts past that newline.
        for (int x = 0;x < Script.length();x++)
        {
            funcStart=Script.indexOf("function",x);
            if (funcStart==-1) break;
            funcEnd=Script.indexOf("return", funcStart);
            // When no "return" follows funcStart, none follows any later "function" either, so
            // nothing more is added and x only creeps on to the end.
            if (funcEnd != -1){
                endLine=Script.indexOf("\n",funcEnd);
                if (endLine==-1) endLine=Script.length();
                funcion=originalText.substring(funcStart,endLine);
                Funcion.add(funcion);
                x=endLine;
            }
            else x++;
        }
        
        //Set table
        addToTable=new Object[Funcion.size()][3];
        
        //Cycle every function, one by one
        for (int y = 0;y < Funcion.size();y++)
        {   
            //Set boolean
            addToTable[y][0]=new Boolean(true);
            
            // infoIndex is the column being filled: 1 the name, 2 the variable count; at 3 the
            // scan stops.
            int infoIndex=1;
            String getData=(String)Funcion.get(y);
            
            // Skips the 8 letters of "function"; the tokens after it are separated by spaces.
            getData=getData.substring(getData.toLowerCase().indexOf("function")+8);
            
            //Every function data piece
            for (int ind = 0;ind < getData.length();ind++)
            {
              if (infoIndex==3) ind = getData.length();
              else{
                char auxChar=getData.charAt(ind);
                if (auxChar != ' '){
                    // A token runs to the next space, so it can include a line break and the start
                    // of the next line.
                    int aux=getData.indexOf(" ",ind);
                    // The last token of the function has no space after it.
                    if (aux==-1) aux=getData.length();
                    String dato=getData.substring(ind,aux);
                    
                    // The count must be all digits; when the space-delimited token isn't, the text
                    // up to the line break is tried, else "0". For " Add 2\n return a" the token
                    // is "2\n" and the retry gives "2".
                    if ((infoIndex==2) && (!isInt(dato))){ //If second is not an int
                        aux=getData.indexOf("\n",ind);
                        if (aux==-1) aux=getData.length();
                        dato=getData.substring(ind,aux);
                        if (!isInt(dato)) dato="0";
                        //Else: invalid var, defaults to 0
                    }
                    // A name directly followed by a line break, as in " Foo\n return", is cut to
                    // "Foo".
                    if ((infoIndex==1) && (dato.indexOf("\n")!=-1)) dato=dato.substring(0,dato.indexOf("\n"));
                    // Reached when a line break comes right where the count is expected: the retry
                    // then cuts an empty string, which isInt accepts.
                    if (dato.equals("")) dato="0";
                    
                    // Both values are stored as Strings, the count too.
                    addToTable[y][infoIndex]=dato;
                    // Jumps to the space that ended the token and the loop's increment steps past
                    // it; if there is none, ind becomes -1 and scanning restarts at 0.
                    ind=getData.indexOf(" ",ind);
                    
                    infoIndex++;
                }
              }

            }
        }
    
        return addToTable;
    }
    
    /**
     * Directories are accepted so the chooser can still be browsed; files pass only with one of
     * the two extensions, in any letter case.
     */
    class FiltroOpen extends FileFilter
    {
        public boolean accept(File f)
        {
            if (f.isDirectory())
            {
                return true;
            }
            String nombre = f.getName().toUpperCase();
            if (!nombre.endsWith(".L2S") && !nombre.endsWith(".L2C"))
            {
                return false;
            }
            return true;
        }
        
        public String getDescription()
        {
            return "L2.NET Files (.l2s and .l2c)";
        }
    }
    
    /**
     * Table model over an array supplied by the caller, whose rows are check box, name and count.
     */
    class FunctionModel extends AbstractTableModel
    {
        private String[] nombresColumnas = {"Import","Function Name","N\u00ba Input Variables"};
        /**
         * Sample rows, always replaced by the constructor.
         */
        private Object[][] datos= {
            {new Boolean(true),"Nombre", new Integer(2)},
            {new Boolean(true),"Nombre2",new Integer(3)}};

        public FunctionModel(Object[][] inData)
        {
            datos=inData;
        }

        public int getColumnCount()
        {
            return nombresColumnas.length;
        }

        public int getRowCount()
        {
            return datos.length;
        }

        public String getColumnName(int col)
        {
            return nombresColumnas[col];
        }

        public Object getValueAt(int row,int col)
        {
            return datos[row][col];
        }

        /**
         * Column classes come from row 0, so the Boolean in column 0 makes the table draw and edit
         * that column as a check box.
         */
        public Class getColumnClass(int column)
        {
            return getValueAt(0, column).getClass();
        }
		
        public boolean isCellEditable(int row,int col)
        {
            if (col==0) //Only the import column can be edited
                return true;
            else
                return false;
        }

        /**
         * Writes into the array given to the constructor, for a loaded file the addToTable array,
         * and fires the event so the cell is redrawn.
         */
        public void setValueAt(Object value,int row,int col)
        {
            datos[row][col]=value;
            fireTableCellUpdated(row,col);
        }
    }
    
    /**
     * Start marker and functions collected by insertFunction when End of Document is off, inserted
     * in one piece by ImportActionPerformed.
     */
    private String insertText="";
    private JButton CancelImport;
    private JCheckBox EndDoc;
    private JTable Funciones;
    private JButton Import;
    private JTextField LineNr;
    private JTextField Path;
    private JButton SelectFile;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JScrollPane jScrollPane1;


    /**
     * With End of Document on, appends straight to the end of the current document, so calls must
     * come in table order; otherwise it only grows insertText. Each function is followed by a
     * blank line, and header puts the start marker before it.
     */
    private void insertFunction(String Function,boolean header)
    {
        String head="// ##### Start of Imported Functions #####\n";
        if (EndDoc.isSelected()){
            try{
                if (header) inForm.edit[inForm.currentTab].Editor.getStyledDocument().insertString(inForm.edit[inForm.currentTab].Editor.getStyledDocument().getLength(), head, null);
                inForm.edit[inForm.currentTab].Editor.getStyledDocument().insertString(inForm.edit[inForm.currentTab].Editor.getStyledDocument().getLength(), Function+"\n\n", null);
            }
            catch(BadLocationException ex){}
        }
        else{
            if (header) insertText+=head;
            insertText+=Function+"\n\n";
        }
    }
    
    /**
     * True only if every character is an ASCII digit 0-9: "12" is true, "-1" false, and ""
     * true. Length is not limited.
     */
    private boolean isInt(String ch){
        char aux;
        for (int x=0;x<ch.length();x++){
            aux=ch.charAt(x);
            if ((aux<'0') || (aux>'9')) return false;
        }
        
        return true;
    }
    
    /**
     * Splits on "\n" without keeping it: "a\n\nb" gives "a", "" and "b", a trailing newline adds
     * no empty entry, and "" gives an empty list.
     */
    public ArrayList GetLines(String text){
        ArrayList Lines=new ArrayList();
        
        int i=0;
        for(int x=0;x<text.length();x++){
            i=text.indexOf("\n", x);
            if (i!= -1){
                Lines.add(text.substring(x,i));
                x=i;
            }
            else{
                Lines.add(text.substring(x, text.length()));
                x=text.length();
            }
        }
        
        return Lines;
    }
    
    //Strips line comments and block comments from the script
    private String removeComments(String input){
        ArrayList lineas=GetLines(input);


        String cleanString="";
        for (int x=0;x<lineas.size();x++){
            // Everything from the first "//" is cut; a line left empty is dropped whole, not kept
            // as a blank line.
            if (lineas.get(x).toString().contains("//")){
                String aux=lineas.get(x).toString();
                    aux=aux.substring(0,aux.indexOf("//"));
                    if (!aux.equals("")) cleanString+=aux+"\n";  
            }
            else{
                  // Every kept line gets a "\n" back, including a last one that had none.
                  cleanString+=lineas.get(x)+"\n";
            }
        }

        //Position Finder
        int index=-1, offset=0,endComment=-1;
        
        //Find every instance of /*
        while ((index=cleanString.indexOf("/*",offset))!=-1){
        
            //Use offset to find next comment
            endComment=cleanString.indexOf("*/",index);
            if (endComment!=-1){
                //Delete comment
                cleanString=cleanString.substring(0, index)+cleanString.substring(endComment+2,cleanString.length());
                offset=index+1;
            }
            else break;
        }
        
        return cleanString;
    }
}
