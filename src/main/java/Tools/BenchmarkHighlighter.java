/*
 * Colours a Swing styled document in timed phases. ResaltarTodo first copies the text into docText
 * and resets every character to plain style. ResaltarComentarios then styles line and block
 * comments, records their offsets and sorts them. ResaltarPalabras walks the text token by token,
 * skips the recorded comments, and styles tokens that PalabrasReservadas reports as commands,
 * globals or methods. The comment counters are reset in ResaltarTodo, so the two phases must run
 * through it and in that order, while lineCount and the token counters keep accumulating across
 * runs.
 */
package Tools;

import java.awt.Color;

import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import fenlerel.PalabrasReservadas;

/**
 * Records each comment as a start and end offset in the text, with room for at most 1000 comments
 * per run. Later comments are still styled but not recorded.
 */
public class BenchmarkHighlighter {

    private String docText;
    private PalabrasReservadas pr = new PalabrasReservadas();
    /**
     * Row i holds the start offset and the exclusive end offset of the i-th recorded comment; only
     * rows below commentIndex are meaningful.
     */
    int isComment[][] = new int[1000][2];

    /**
     * Durations in milliseconds of the latest run's phases, each measured with
     * System.currentTimeMillis around that phase alone.
     */
    public long clean_doc;
    public long bubbleSort;
    public long simpleComment;
    public long multipleComment;
    public long highlightKeywords;

    public int lineCount = 1;
    public int commands = 0;
    public int methods = 0;
    public int globals = 0;

    public BenchmarkHighlighter() {
        initStyles();
    }

    public StyledDocument ResaltarTodo(StyledDocument Documento) {

        try {
            docText = Documento.getText(0, Documento.getLength());
        } catch (BadLocationException ex) {
        }

        // Both must restart at zero each run: commentIndex is where new ranges are written, and
        // tempIndex is the keyword scan's position in the sorted list.
        commentIndex = 0;
        tempIndex = 0;

        long time = System.currentTimeMillis();
        // Texto_Plano gets no attributes in initStyles, so replacing with it strips every earlier
        // style before recolouring.
        Documento.setCharacterAttributes(0, docText.length(), Texto_Plano, true);
        clean_doc = System.currentTimeMillis() - time;

        try {
            Documento = ResaltarComentarios(Documento);
            Documento = ResaltarPalabras(Documento);
        } catch (BadLocationException ex) {
        }

        return Documento;
    }

    int commentIndex = 0;

    public StyledDocument ResaltarComentarios(StyledDocument Documento) throws BadLocationException {
        int index = -1, newLine = -1;

        long time = System.currentTimeMillis();
        int fromIndex = 0;
        // A line comment spans from its slashes up to, but not including, the next newline or the
        // end of text; searching resumes at that newline, so a later // on the same line falls
        // inside this one.
        while ((index = docText.indexOf("//", fromIndex)) != -1) {
            newLine = docText.indexOf("\n", index);
            if (newLine == -1) {
                newLine = docText.length();
            }

            if (commentIndex < isComment.length) {
                isComment[commentIndex][0] = index;
                isComment[commentIndex][1] = newLine;
                commentIndex++;
            }
            Documento.setCharacterAttributes(index, newLine - index, Comentario, true);

            fromIndex = newLine;
        }
        simpleComment = System.currentTimeMillis() - time;

        time = System.currentTimeMillis();
        index = -1;
        int endComment = -1;

        fromIndex = 0;
        // Block comments are searched independently of line comments, so a // inside a block
        // comment yields two overlapping ranges; the end includes the closing two characters, or
        // is the end of text when unclosed.
        while ((index = docText.indexOf("/*", fromIndex)) != -1) {
            endComment = docText.indexOf("*/", index);
            if (endComment == -1) {
                endComment = docText.length();
            } else {
                endComment += 2;
            }

            if (commentIndex < isComment.length) {
                isComment[commentIndex][0] = index;
                isComment[commentIndex][1] = endComment;
                commentIndex++;
            }

            Documento.setCharacterAttributes(index, endComment - index, Comentario, true);

            fromIndex = endComment;
        }
        multipleComment = System.currentTimeMillis() - time;

        time = System.currentTimeMillis();
        isComment = sortArray(isComment, commentIndex);
        bubbleSort = System.currentTimeMillis() - time;
        return Documento;
    }

    int tempIndex = 0;

    public StyledDocument ResaltarPalabras(StyledDocument Documento) {
        int fromIndex = 0;
        int index = -1;
        int newLine = -1;
        int len = -1;
        String aux = "";

        long time = System.currentTimeMillis();

        while (fromIndex < docText.length() - 1) {

            // comments that end before the scan position, such as one inside a token or inside a
            // block comment already skipped, are passed over
            while (tempIndex < commentIndex && isComment[tempIndex][1] < fromIndex) {
                tempIndex++;
            }
            // jump past the next comment when the scan position falls inside it
            if (tempIndex < commentIndex && fromIndex >= isComment[tempIndex][0] && fromIndex <= isComment[tempIndex][1]) {
                // Landing on the comment's end, not past it, leaves a line comment's newline to be
                // read below, so lineCount still counts that line; e.g. for 'a // x\nb' the scan
                // jumps from 2 to 6.
                fromIndex = isComment[tempIndex][1];
                tempIndex++;
            }

            newLine = docText.indexOf("\n", fromIndex);
            index = docText.indexOf(" ", fromIndex);
            if (index == -1) {
                index = docText.length();
            }
            if (newLine == -1) {
                newLine = docText.length();
            }
            // A token ends at whichever comes first, the next space or the next newline; only
            // ending at a newline advances lineCount.
            if (newLine < index) {
                index = newLine;
                lineCount++;
            }
            aux = docText.substring(fromIndex, index);

            // Empty tokens from consecutive separators are skipped, and the checks run in order,
            // so a token matching several kinds gets only the first style.
            if (!aux.trim().equals("")) {
                if (pr.DetectarComandos(aux)) {
                    Documento.setCharacterAttributes(fromIndex, aux.length(), Comando, true);
                    commands++;
                } else if (pr.DetectarGlobales(aux)) {
                    Documento.setCharacterAttributes(fromIndex, aux.length(), VariableGlobal, true);
                    globals++;
                } else if ((len = pr.DetectarMetodosInt(aux)) != -1) {
                    // A result other than -1 is used as the number of characters to style,
                    // starting at the token's last dot.
                    Documento.setCharacterAttributes(fromIndex + aux.lastIndexOf("."), len, Metodo, true);
                    methods++;
                }
            }

            // Moves one past the separator; the loop ends once the position reaches the last
            // character.
            fromIndex = index;
            fromIndex++;
        }
        highlightKeywords = System.currentTimeMillis() - time;
        return Documento;
    }

    /**
     * Bubble sort in place on the first readUntil rows by start offset, swapping both columns
     * together so each start stays paired with its end; later rows are untouched.
     */
    private int[][] sortArray(int input[][], int readUntil) {
        int temp = 0;
        int temp2 = 0;

        for (int i = 0; i < readUntil; i++) {
            for (int j = 1; j < readUntil - i; j++) {
                if (input[j - 1][0] > input[j][0]) {   //ascending sort
                    temp = input[j - 1][0];
                    temp2 = input[j - 1][1];
                    input[j - 1][0] = input[j][0];
                    input[j - 1][1] = input[j][1];
                    input[j][0] = temp;
                    input[j][1] = temp2;
                }
            }
        }
        return input;
    }

    public StyledDocument replaceTabs(StyledDocument Documento, String tab) throws BadLocationException {
        int i = -1;
        String input = Documento.getText(0, Documento.getLength());

        int offset = 0;
        // Each tab is swapped for the given string in plain style; e.g. tab '    ' on '\ta' gives
        // '    a', and the next search starts at offset 1.
        while ((i = input.indexOf("\t", offset)) != -1) {
            Documento.remove(i, 1);
            Documento.insertString(i, tab, Texto_Plano);
            // input follows the document, so the next offset found in it is valid there too
            input = input.substring(0, i) + tab + input.substring(i + 1);
            offset = i + 1;
        }
        return Documento;
    }

    /**
     * Called from the constructor; the attribute-set fields below are already initialised by then
     * because field initialisers run before any constructor body.
     */
    public void initStyles() {
        StyleConstants.setBold(Comando, true);
        StyleConstants.setForeground(Comando, new Color(0, 0, 153));
        StyleConstants.setForeground(Comentario, new Color(115, 115, 155));
        StyleConstants.setItalic(VariableGlobal, true);
        StyleConstants.setForeground(VariableGlobal, new Color(226, 117, 103));
        StyleConstants.setBold(Metodo, true);
        StyleConstants.setForeground(Metodo, new Color(0, 153, 0));
    }

    public SimpleAttributeSet Comando = new SimpleAttributeSet();
    public SimpleAttributeSet VariableGlobal = new SimpleAttributeSet();
    public SimpleAttributeSet Comentario = new SimpleAttributeSet();
    public SimpleAttributeSet Texto_Plano = new SimpleAttributeSet();
    public SimpleAttributeSet Metodo = new SimpleAttributeSet();

}
