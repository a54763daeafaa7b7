/*
 * Tests TextManager's highlighting, variable collection, tab replacement and the reserved word
 * lookups of PalabrasReservadas. Before each test a new TextManager is built over the class IDE.
 * Its table model is replaced by an empty three-column model and the first editor is emptied, so
 * no rows or include types carry over. doc() builds a document from text and color() reads the
 * foreground colour at an offset.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The text rules that highlighting, the variables table and the tools rest on. */
public class TextManagerTest {
    static IDE ide;
    TextManager tm;

    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        ide = Harness.start();
    }

    @Before
    public void manager() {
        tm = new TextManager(ide);
        // Names and types are read back from columns 1 and 2.
        tm.modelo = new DefaultTableModel(0, 3);
        ide.edit[0].Editor.setText("");
        // Rereads the includes from the emptied editor, dropping types added by an earlier test.
        tm.getIncludes();
    }

    StyledDocument doc(String text) throws Exception {
        StyledDocument d = new DefaultStyledDocument();
        d.insertString(0, text, null);
        return d;
    }

    Color color(StyledDocument d, int offset) {
        return StyleConstants.getForeground(d.getCharacterElement(offset).getAttributes());
    }

    @Test
    public void wholeHighlightSkipsCommentsAndColoursMethodsFromTheirDot() throws Exception {
        // Worked offsets: 3 is inside the block comment and 12 starts the bare SLEEP. Offset 18 is
        // s, 19 is the dot that starts the method colour, 30 is the SLEEP after //, and 36 starts
        // FALSE.
        StyledDocument d = tm.ResaltarTodo(doc("/* SLEEP */ SLEEP\ns.LENGTH // SLEEP\nFALSE"));
        Color comment = new Color(115, 115, 155);
        assertEquals(comment, color(d, 3));
        assertEquals(new Color(0, 0, 153), color(d, 12));
        assertEquals(new Color(0, 153, 0), color(d, 19));
        assertEquals(Color.BLACK, color(d, 18));
        assertEquals(comment, color(d, 30));
        assertEquals(new Color(226, 117, 103), color(d, 36));

        // A comment right after code does not stop the later comments from being skipped.
        d = tm.ResaltarTodo(doc("x//c\n// SLEEP"));
        // Offset 8 is the S of the commented SLEEP on the second line.
        assertEquals(comment, color(d, 8));
    }

    @Test
    public void lineHighlightStopsAtALineCommentAndKeepsBlockComments() throws Exception {
        StyledDocument d = doc("SLEEP x // SLEEP\n/*\nSLEEP\n*/");
        // The range 0 to 16 covers the first line. Offset 0 is SLEEP, and offset 11 is the SLEEP
        // after //.
        tm.ResaltarLinea(d, 0, 16);
        assertEquals(new Color(0, 0, 153), color(d, 0));
        assertEquals(new Color(115, 115, 155), color(d, 11));
        // Offsets 20 to 25 are the SLEEP line inside the block comment, which keeps the comment
        // colour even when only that line is redrawn.
        tm.ResaltarLinea(d, 20, 25);
        assertEquals(new Color(115, 115, 155), color(d, 20));

        // The last word of a line with no space after it in the rest of the document.
        d = doc("SLEEP 1\nENDIF\nEND_SCRIPT");
        // ENDIF spans offsets 8 to 12 and is followed by a newline, not a space.
        tm.ResaltarLinea(d, 8, 13);
        assertEquals(new Color(0, 0, 153), color(d, 8));
    }

    @Test
    public void addVarTakesKnownTypesAndSkipsCommentsAndUnknownTypes() {
        tm.count = 0;
        // Of the five lines, only counter and name become rows. The comment line, the unknown type
        // WIDGET and the DEFINE INT line with no name are skipped. Leading spaces do not matter,
        // and rows are copied into the first editor's vars.
        tm.addVar("  DEFINE INT counter 5", "DEFINE");
        tm.addVar("PUBLIC STRING name", "PUBLIC");
        tm.addVar("// DEFINE INT hidden 1", "DEFINE");
        tm.addVar("DEFINE WIDGET w 1", "DEFINE");
        tm.addVar("DEFINE INT", "DEFINE");
        assertEquals(2, tm.modelo.getRowCount());
        assertEquals("counter", tm.modelo.getValueAt(0, 1));
        assertEquals("INT", tm.modelo.getValueAt(0, 2));
        assertEquals("name", tm.modelo.getValueAt(1, 1));
        assertEquals("counter", ide.edit[0].vars[0][1]);
        assertEquals(2, tm.count);
    }

    @Test
    public void addVarStopsAtFiveHundredRows() {
        // With count at 500, the next add shows the limit message and sets arrayLimit. Across both
        // adds the table ends with one row.
        tm.count = 500;
        Harness.Answer limit = Harness.answer(JOptionPane.OK_OPTION, null);
        tm.addVar("DEFINE INT x", "DEFINE");
        assertEquals("Variables limit reached (500).", limit.get());
        assertTrue(tm.arrayLimit);
        tm.addVar("DEFINE INT y", "DEFINE");
        assertEquals(1, tm.modelo.getRowCount());
    }

    @Test
    public void includesAddTheirClassesAsTypes() {
        // The classes named by the include lines become the types SHAPE and POINT.
        ide.edit[0].Editor.setText("INCLUDE lib\\Shape.l2c\nINCLUDE lib\\Point.l2c\n");
        tm.getIncludes();
        tm.addVar("DEFINE SHAPE s x", "DEFINE");
        tm.addVar("DEFINE POINT p x", "DEFINE");
        assertEquals(2, tm.modelo.getRowCount());
    }

    @Test
    public void tabsBecomeTheGivenSpaces() throws Exception {
        // Each tab becomes the given string with no tab stops: "a\tb\t" gives "a   b   ".
        assertEquals("a   b   ", tm.replaceTabs("a\tb\t", "   "));
        assertEquals("none", tm.replaceTabs("none", "   "));
        assertEquals("  x  y", tm.replaceTabs(doc("\tx\ty"), "  ").getText(0, 6));
        // "a\n\nb\n" gives three lines (a, an empty line and b); the final newline adds none.
        assertEquals(3, tm.GetLines("a\n\nb\n").size());
    }

    @Test
    public void reservedWordsAreFoundWithoutCaseAndLongestMethodFirst() {
        // Matching ignores case and needs the whole word, so "sleepy" is no command. A global
        // after a dot is not a global.
        PalabrasReservadas pr = new PalabrasReservadas();
        assertTrue(pr.DetectarComandos("sleep"));
        assertTrue(pr.DetectarComandos("="));
        assertFalse(pr.DetectarComandos("sleepy"));
        assertTrue(pr.DetectarGlobales("True"));
        assertFalse(pr.DetectarGlobales("x.TRUE"));
        assertTrue(pr.DetectarMetodos("x.trim_to_index"));
        // DetectarMetodosInt returns the length of the matched method counted from the dot, or -1
        // if there is none. ".get_hex32" is 10 characters, and the longer ".TRIM_TO_INDEX" (14)
        // wins over any shorter method inside it.
        assertEquals(10, pr.DetectarMetodosInt("x.get_hex32"));
        assertEquals(14, pr.DetectarMetodosInt("x.TRIM_TO_INDEX"));
        assertEquals(13, pr.DetectarMetodosInt("l.CONTAINS_KEY"));
        assertEquals(-1, pr.DetectarMetodosInt("plain"));
    }
}
