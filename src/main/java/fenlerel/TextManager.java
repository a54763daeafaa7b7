package fenlerel;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 *The TextManager class provides many methods to manipulate and process the text
 * displayed in the editor. It can process programming language commands and
 * methods, and add coloring or bolding to them.
 *
 */
public class TextManager {
    //Constructor     
    public TextManager(IDE inForm) {
        this.inForm = inForm;
        initStyles();
        
        // These twelve built-in types fill builtInTypes, whose initial capacity is 12.
        builtInTypes.add("STRING");
        builtInTypes.add("INT");
        builtInTypes.add("DOUBLE");
        builtInTypes.add("FILEWRITER");
        builtInTypes.add("FILEREADER");
        builtInTypes.add("ARRAYLIST");
        builtInTypes.add("SORTEDLIST");
        builtInTypes.add("STACK");
        builtInTypes.add("QUEUE");
        builtInTypes.add("BYTEBUFFER");
        builtInTypes.add("WINDOW");
        builtInTypes.add("THREAD");

        modelo = new DefaultTableModel();
    }
    /**
     * Splits the given text into lines.
     */
    public ArrayList GetLines(String Source){
        // Lines is shared and cleared on every call, so earlier returned references see the new
        // content.
        Lines.clear();
        int i = 0;
        for(int x = 0; x < Source.length();x++){
            i = Source.indexOf("\n", x);            
            if(i!=-1){
                //concatenates the current line to the Lines ArrayList
                Lines.add(Source.substring(x, i));
                // Setting x to the newline lets the loop's x++ step past it. Example: "a\n\nb"
                // gives "a", "" and "b". A trailing newline adds no empty line, and "" gives an
                // empty list.
                x = i;
            }else{
                //concatenates the last line to the Lines ArrayList
                Lines.add(Source.substring(x, Source.length()));
                //moves the cursor to the end of the document
                x = Source.length();
            }     
        }
        return this.Lines;
    }
    /**
     * Adds the class names of the included .L2C files to the variable types.
     */
    public void getIncludes(){
        //loads the text within the current edit tab
        String Source = inForm.edit[inForm.currentTab].Editor.getText();
        // A copy of the built-in types, so the class names added below last only until the next
        // call.
        this.varTypes = new ArrayList(this.builtInTypes);
        //cycles through the text
        int index = 0;
        int aux = 0;
        // The search runs on an upper-cased copy, so "include" matches in any case. The next
        // search starts one past the last match.
        for(int x = 0; (index = Source.toUpperCase().indexOf("INCLUDE", x)) != -1; x = index+1){
            //gets the position of the next .L2C character sequence
            aux = Source.toUpperCase().indexOf(".L2C", index);
            // Without a following ".L2C", no further includes are read.
            if(aux<0){
                break;
            }
            //tries to find a \ after this include
            int slash = Source.lastIndexOf("\\", aux);
            if(slash<index){
                //if no \ is found, finds a /
                slash = Source.lastIndexOf("/", aux);
                if(slash<index){
                    // if no / is found, finds a space
                    slash = Source.lastIndexOf(" ", aux);
                    // if no space was found, finishes the getIncludes function
                    if(slash<0){
                        // Returning here stops reading all includes that follow.
                        return;
                    }
                }
            }
            String varName = Source.substring(slash+1, aux);
            this.varTypes.add(varName);
        }
    }
    /**
     * Highlights the text within the whole document.
     */
    public StyledDocument ResaltarTodo(StyledDocument document){
        // The limit flags and comment counters are reset because each full pass records comments
        // from scratch.
        this.arrayLimit = false;
        this.commentLimit = false;
        try {
            this.DocText = document.getText(0, document.getLength());
        } catch (BadLocationException ex) {}
        this.commentIndex = 0;
        this.tempIndex = 0;
        // Passing true replaces all attributes. Texto_Plano is never given any, so this clears
        // earlier highlighting before both passes run.
        document.setCharacterAttributes(0, this.DocText.length(), this.Texto_Plano, true);
                
        try {
            // Comments go first so that isComment is filled before the word pass uses it to skip
            // them.
            document = ResaltarComentarios(document);
            document = ResaltarPalabras(document);
        } catch (BadLocationException ex) {}        
        return document;
    }
    /**
     * Number of comments stored in isComment.
     */
    int commentIndex = 0;
    /**
     * Highlights the comments within the selected text.
     */
    public StyledDocument ResaltarComentarios(StyledDocument document) throws BadLocationException{
        int index = -1;
        int newLine = -1;                
        for(int x = 0; (index = DocText.indexOf("//", x)) != -1; x = newLine){
            // A line comment ends before its newline, and the search resumes at that newline.
            newLine = DocText.indexOf("\n", index);
            if (newLine == -1){
                newLine = DocText.length();
            }
            try{
                if(!this.commentLimit){
                    this.isComment[this.commentIndex][0] = index;
                    this.isComment[this.commentIndex][1] = newLine;

                    this.commentIndex++;
                }
            }catch(ArrayIndexOutOfBoundsException ex){
                // Once 1000 comments are recorded, later ones are still styled but not recorded,
                // so the word pass does not skip them.
                this.commentLimit = true;
            }
            document.setCharacterAttributes(index, newLine - index, this.Comentario, true);
        }
        
        index = -1;
        int endLine = -1;
        for(int x = 0; (index = DocText.indexOf("/*", x)) != -1; x = endLine){
            endLine = DocText.indexOf("*/", index);
            if(endLine == -1){
                endLine = DocText.length();
            }else{
                endLine += 2;
            }
            try{
                if(!this.commentLimit){
                    this.isComment[this.commentIndex][0] = index;
                    this.isComment[this.commentIndex][1] = endLine;
                    this.commentIndex++;
                }
            }catch(ArrayIndexOutOfBoundsException ex){
                this.commentLimit = true;
            }
            document.setCharacterAttributes(index, endLine - index, this.Comentario, true);
        }
        // Line comments are recorded before block comments, so the pairs are sorted here by start
        // offset. ResaltarPalabras walks them in that order with tempIndex.
        this.isComment = this.sortArray(isComment, this.commentIndex);
        return document;
    }
    /**
     * Start and end offsets of the comments found.
     */
    int[][] isComment = new int[1000][2];
    /**
     * Set when the variables table has reached its limit.
     */
    public boolean arrayLimit = false;
    /** 
     * Set when the comment offsets array is full.
     */
    private boolean commentLimit = false;
    /**
     * StyledDocument document manipulation.
     */
    public StyledDocument document;
    /**
     * String including document content.
     */
    private String DocText;
    /**
     * Counts inserted rows.
     */
    public int count = 0;
    /**
     * Index of the next comment to skip while highlighting words.
     */
    int tempIndex = 0;
    /**
     * Highlights the words within the text that are programming language keywords.
     */
    public StyledDocument ResaltarPalabras(StyledDocument document){
        int index = 0;
        int x = -1;
        int y = -1;
        int z = -1;
        String sub = "";
        
        // commentLimit is reused here to stop lookups once tempIndex runs past the isComment
        // array.
        this.commentLimit = false;
        for(index = 0; index < this.DocText.length()-1; index = x+1){
            // Comments that end before the word start, such as one inside a word or inside a
            // block comment already skipped, are passed over.
            while(this.tempIndex < this.commentIndex && this.isComment[this.tempIndex][1] < index){
                this.tempIndex++;
            }
            try{
                // When the word start falls inside the next recorded comment, the scan jumps to
                // that comment's end. Only one comment is skipped per word.
                if((index >= this.isComment[this.tempIndex][0] 
                        && index <= this.isComment[this.tempIndex][1]
                        && this.tempIndex < this.commentIndex)
                        && !this.commentLimit){
                    index = this.isComment[this.tempIndex][1];

                    this.tempIndex++;
                }
            }catch(ArrayIndexOutOfBoundsException ex){
                this.commentLimit = true;
            }
            // A word ends at the next space or newline, whichever comes first, or at the end of
            // the text.
            y = this.DocText.indexOf("\n", index);
            x = this.DocText.indexOf(" ", index);
            if(x == -1){
                x = this.DocText.length();
            }
            if(y == -1){
                y = this.DocText.length();
            }
            if(y<x){
               x = y;
            }
            sub = this.DocText.substring(index, x);
            if(!sub.trim().equals("")){
                if(pr.DetectarComandos(sub)){
                    document.setCharacterAttributes(index, sub.length(), this.Comando, true);
                }else if(pr.DetectarGlobales(sub)){
                    document.setCharacterAttributes(index, sub.length(), this.VariableGlobal, true);
                }else if((z = pr.DetectarMetodosInt(sub)) != -1){
                    // Method highlighting starts at the last "." in the word and covers the length
                    // returned by DetectarMetodosInt.
                    document.setCharacterAttributes(index+sub.lastIndexOf("."), z, this.Metodo, true);
                }
            }            
        }
        return document;
    }
    /**
     * Highlights the text between the given start and end offsets.
     */
    public StyledDocument ResaltarLinea(StyledDocument document, int startIndex, int endIndex){
        try {
            this.DocText = document.getText(0, document.getLength());
            document.setCharacterAttributes(startIndex, endIndex - startIndex, this.Texto_Plano, true);
        } catch (BadLocationException ex) {}
        
        int x = endIndex;
        int indexComment1 = this.DocText.lastIndexOf("/*", startIndex);
        int indexComment2 = this.DocText.indexOf("*/", startIndex);
        int indexComment3 = this.DocText.indexOf("/*", endIndex);        
        if(indexComment1 != -1 && indexComment2 != -1){
            if(indexComment3 == -1){
                indexComment3 = document.getLength()+1;
            }
            if(indexComment2 < indexComment3 && startIndex>=indexComment1
                    && startIndex <indexComment2){
                document.setCharacterAttributes(startIndex, endIndex-startIndex, this.Comentario, true);
                return document;
            }
        }
        
        String Line = this.DocText.substring(startIndex, endIndex);
        int index = -1;
        // A "//" in the range styles the rest of it as a comment and limits the word scan to the
        // text before it.
        if((index = Line.indexOf("//")) != -1){
            x = startIndex+index;
            document.setCharacterAttributes(x, endIndex-x, this.Comentario, true);
        }
        int y;
        int z = 0;
        String sub="";
        
        if(x > startIndex){
            for(int i = startIndex; i < x; i=y+1){
                y = this.DocText.indexOf(" ", i);

                // Words are cut at x so that none reaches into the line comment.
                if(y == -1){y = this.DocText.length();}
                if(y>x){y = x;}
                try{
                    sub = this.DocText.substring(i, y);
                }catch(StringIndexOutOfBoundsException ex){
                    if(i>y)
                        sub = this.DocText.substring(y);
                    if(i==-1)
                         sub = this.DocText.substring(y);
                    else if(y==-1)
                        sub = DocText.substring(i);

                }
                if(!sub.trim().equals("")){
                    if(this.pr.DetectarComandos(sub)){
                        document.setCharacterAttributes(i, sub.length(), this.Comando, true);
                    }else if(this.pr.DetectarGlobales(sub)){
                        document.setCharacterAttributes(i, sub.length(), this.VariableGlobal, true);
                    }else if((z = this.pr.DetectarMetodosInt(sub)) != -1){
                        document.setCharacterAttributes(i+sub.lastIndexOf("."), z, this.Metodo, true);
                    }
                }            
            }
        }
        return document;
    }
    /**
     * Sorts the first entries of the array by their start offset.
     */
    private int[][] sortArray(int[][] x, int index){
        int temp2 = 0;
        // This is a bubble sort over the first index rows by start offset. Both columns are
        // swapped together so each start keeps its end, and the array is sorted in place.
        for (int c = 0; c < index; c++) {
            for (int d = 1; d < index-c; d++) {
                if (x[d-1][0] > x[d][0]) {
                    int temp = x[d-1][0];
                    temp2 = x[d-1][1];
                    x[d-1][0] = x[d][0];
                    x[d-1][1] = x[d][1];
                    x[d][0] = temp;
                    x[d][1] = temp2;
                }
            }
        }
        return x;
    } 
    /**
     * prepares the text that will be added to the table.
     */
    public void addVar(String line, String type){
        try{
            Object[] obj;
            if(!this.arrayLimit){
                String str = line.toUpperCase();
            String var_class = "";
            String var_name = "";
            boolean classOK = false;
                // n is the offset just past the type keyword. type must already be upper case,
                // since it is searched for in the upper-cased line.
                int n = str.indexOf(type)+type.length();
                int x = str.indexOf("//");
                
                // With no "//" on the line, x is set to the end of the line. A "//" that comes
                // before the end of the keyword means nothing is added, and the class and name
                // are only read before it.
                if(x == -1){
                    x = str.length();
                }
                if(n<x){
                    char letter;
                    int y;
                    for(int i = n; i < x; i++){
                        letter = str.charAt(i);
                        if(letter != ' '){
                            if(var_class.equals("")){
                                y = str.indexOf(" ", i);
                                // The class token is taken from the upper-cased line and must
                                // match a varTypes entry, ignoring case. If no space follows it,
                                // substring throws and the outer catch adds nothing.
                                var_class = str.substring(i, y);

                                for(int index = 0; index < this.varTypes.size(); index++){
                                    if(var_class.toUpperCase().equals(this.varTypes.get(index).toString().toUpperCase())){
                                        classOK = true;
                                        break;
                                    }
                                }
                                if(classOK){
                                    i = i+var_class.length();
                                    continue;
                                }else{
                                    break;
                                }
                                
                            }else{
                                y = str.indexOf(" ", i);
                                // The name is cut from the original line so it keeps its case. It
                                // ends at the next space or at the end of the line.
                                if(y != -1)
                                    var_name = line.substring(i, y);
                                else
                                    var_name = line.substring(i);
                                break;
                            }
                        }                    
                    }            
                    obj = new Object[3];
                    if(type.equals("DEFINE_GLOBAL") || type.equals("PUBLIC")){
                        obj[0] = new ImageIcon("Images\\Table\\global.png");
                    }else if(type.equals("DEFINE") || type.equals("PRIVATE")){
                        obj[0] = new ImageIcon("Images\\Table\\private.png");
                    }else{
                        obj[0] = new ImageIcon("Images\\Table\\protected.png");
                    }
                    if(!var_class.equals("") && !var_name.equals("")){
                        obj[1] = var_name;
                        obj[2] = var_class;

                        if(classOK){
                            try{
                                // count indexes the current tab's vars. It grows with every added
                                // row and is not reset here.
                                this.inForm.edit[this.inForm.currentTab].vars[this.count][0] = obj[0];
                                this.inForm.edit[this.inForm.currentTab].vars[this.count][1] = obj[1];
                                this.inForm.edit[this.inForm.currentTab].vars[this.count][2] = obj[2];
                            }catch(ArrayIndexOutOfBoundsException ex){
                                this.arrayLimit = true;
                                JOptionPane.showMessageDialog(this.inForm,"Variables limit reached (500).",
                                                            "ArrayIndexOutOfBounds", JOptionPane.OK_OPTION);
                            }
                            // The row is added to the table even on the call where the vars array
                            // overflows. After that, arrayLimit stops all later calls at the check
                            // above.
                            this.modelo.addRow(obj);
                            count++;
                        }

                    }
                }
            }
        }catch(StringIndexOutOfBoundsException ex){}
    }
    /**
     * DefaultTableModel to be added to the Table
     */
    public DefaultTableModel modelo;
    /**
     * Replaces the tabs in the document with the given string.
     */
    public StyledDocument replaceTabs(StyledDocument document, String spaces) throws BadLocationException{
        int index = -1;
        String text = document.getText(0, document.getLength());        
        for(int x = 0; (index = text.indexOf("\t", x)) != -1; x = index+1){
            document.remove(index,1);
            // replaceFirst reads spaces as a regex replacement, so a "$" or a backslash in it is
            // treated specially.
            text = text.replaceFirst("\t", spaces);
            // text is changed in step with the document so each offset found in text stays valid
            // for the document.
            document.insertString(index, spaces, this.Texto_Plano);
        }
        return document;
    }
    /**
     * Replaces the tabs in the text with the given string.
     */
    public String replaceTabs(String Text, String spaces){
        int index = -1;
        int x = 0;
        String Document = "";
        // Example: "a\tb" with four spaces gives "a    b". Text without tabs comes back unchanged.
        for(; (index = Text.indexOf("\t", x)) != -1; x = index+1){                    
            Document = Document.concat(Text.substring(x, index)+spaces);
        }
        Document = Document.concat(Text.substring(x));
        return Document;
    }
     /**
      * Removes comments within the source code.
      */
    public StyledDocument RemoveComments(StyledDocument document){        
        String Text = "";
        boolean flag = true;
        try {
            Text = document.getText(0, document.getLength());
            int index = -1;
            int index2 = -1;
            // Line comments are removed first. A "//" inside a block comment, as in a URL, is left
            // for the block pass, so the block's closing "*/" is not cut with it. Each removal
            // keeps the newline, so line breaks stay.
            for(int x = 0; x < Text.length(); x++){
                index = Text.indexOf("//", x);                
                if(index == -1){
                    break;
                }
                if(Text.lastIndexOf("/*", index) > Text.lastIndexOf("*/", index)){
                    x = index;
                    continue;
                }
                index2 = Text.indexOf("\n", index);
                if(index2 == -1){
                    index2 = Text.length();
                }
                document.remove(index, index2-index);
                // Text mirrors each removal so that later offsets match the document.
                Text = Text.substring(0, index)+Text.substring(index2);
                x=index;
            }
            index = -1;
            index2 = -1;
            for(int x = 0; x < Text.length(); x++){
                index = Text.indexOf("/*", x);
                if(index == -1){
                    break;
                }
                index2 = Text.indexOf("*/", index);
                // An unclosed block comment is removed to the end of the text, and the error is
                // logged instead of the success message.
                if(index2 == -1){
                    flag = false;
                    index2 = Text.length();
                    inForm.appendToLog(inForm.Logs.getProperty(".error018"));
                }else{
                    index2 += 2;
                }
                document.remove(index, index2-index);
                Text = Text.substring(0, index)+Text.substring(index2);
                x = index;   
            }            
        } catch (BadLocationException ex) {}        
        if(flag)
            inForm.appendToLog(inForm.Logs.getProperty(".removeComments"));
        return document;
    }
     /**
      * Removes blank lines from the document.
      */
    public StyledDocument TrimEmptyLines(StyledDocument document){
        int length = document.getLength();
        try {
            String DOC = document.getText(0, length);
            // The listener is detached so that clearing and reinserting the whole text is not
            // recorded as undo steps. It is attached again after the insert.
            document.removeUndoableEditListener(this.inForm.edit[this.inForm.currentTab].DeshacerRehacer);
            document.remove(0, DOC.length());
            String aux = "";
            String finalText = "";            
            int index2 = -1;
            // Lines that are empty or only whitespace are dropped, and every kept line except the
            // last gets its newline back. Example: "a\n\n  \nb" becomes "a\nb".
            for(int x = 0; x < length; x=index2+1){
                index2 = DOC.indexOf("\n", x);
                if(index2 == -1)
                    index2 = DOC.length();
                aux = DOC.substring(x, index2);                
                if(aux.trim().equals(""))
                    continue;
                if(index2 != DOC.length())
                    finalText = finalText.concat(aux+"\n");
                else 
                    finalText = finalText.concat(aux);
            }
            // The text is reinserted as plain text, so earlier styling is lost.
            document.insertString(0, finalText, this.Texto_Plano);
            this.inForm.initTimer();
            document.addUndoableEditListener(this.inForm.edit[this.inForm.currentTab].DeshacerRehacer);
        } catch (BadLocationException ex) {
            System.out.println("BadLocEx");
        }        
        return document;
    }
    /**
     * Sets up the highlighting styles.
     */
     public void initStyles(){        
        // Texto_Plano is left without attributes so it serves as the reset style.
        StyleConstants.setBold(this.Comando, true);
        StyleConstants.setForeground(this.Comando, new Color(0, 0, 153));
        StyleConstants.setForeground(this.Comentario, new Color(115, 115, 155));
        StyleConstants.setItalic(this.VariableGlobal, true);
        StyleConstants.setForeground(this.VariableGlobal, new Color(226, 117, 103));
        StyleConstants.setBold(this.Metodo, true);
        StyleConstants.setForeground(this.Metodo, new Color(0, 153, 0));
    }
    /**
     * Detector of reserved words, globals and methods.
     */
    private PalabrasReservadas pr = new PalabrasReservadas();
    /**
     * variable types.
     */
    private ArrayList varTypes = new ArrayList();
    /**
     * The lines within the source code.
     */
    public ArrayList Lines = new ArrayList();   
    /**
     * SimpleAttributeSet of commands.
     */
    public SimpleAttributeSet Comando = new SimpleAttributeSet();
    /**
     * SimpleAttributeSet of global variables.
     */
    public SimpleAttributeSet VariableGlobal = new SimpleAttributeSet();
    /**
     * SimpleAttributeSet of comments.
     */
    public SimpleAttributeSet Comentario = new SimpleAttributeSet();
    /**
     * SimpleAttributeSet of plain text.
     */
    public SimpleAttributeSet Texto_Plano = new SimpleAttributeSet();
    /**
     * SimpleAttributeSet of methods.
     */
    public SimpleAttributeSet Metodo = new SimpleAttributeSet();
    /**
     * Built-in variable types.
     */
    private ArrayList builtInTypes = new ArrayList(12);
    /**
     * IDE object.
     */
    private IDE inForm;    
}
