/*
 * Drives the running IDE through menu clicks, keys and mouse events to check the editor: syntax
 * colouring, the per-tab variables table and its use highlighting, the method pop-up after a dot,
 * tab-key spacing, the line-number gutter, and renaming and closing tabs. One IDE is started for
 * the whole class and shared through a static field. The tests run in name order, so later tests
 * build on tabs left by earlier ones, such as the NewScript.l2s tab whose title f_ tries to reuse.
 * Colours are read back from the document's character attributes and from painted images.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Jobs of the editor: highlighting, variables table, method pop-ups, tab key, gutter, tabs. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EditorTest {
    /**
     * Shared by every test, so the tabs and text one test leaves behind are what the next test
     * starts from.
     */
    static IDE ide;

    /**
     * Runs once for the class: a fresh working directory, then the IDE, then a pause so its
     * start-up timers and events finish before the first test.
     */
    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        ide = Harness.start();
        Harness.settle();
    }

    JTextPane editor() {
        return ide.edit[ide.currentTab].Editor;
    }

    /**
     * Foreground of the styled run holding this offset in ide.doc, which is how the highlighter's
     * result is read back.
     */
    Color color(int offset) {
        AttributeSet a = ide.doc.getCharacterElement(offset).getAttributes();
        return StyleConstants.getForeground(a);
    }

    @Test
    public void a_forceHighlightColoursCommandsGlobalsMethodsAndComments() {
        // Offsets in this text: 0 starts DEFINE, 21 is the T of TRUE, 25 the line break before x,
        // 27 the dot after x, and 38 the word note inside the comment.
        editor().setText("DEFINE INT x 5\nSLEEP TRUE\nx.LENGTH\n// note SLEEP\nEND_SCRIPT");
        Harness.click(ide, "Force Highlight");
        Harness.settle();
        assertEquals(ide.Comando, color(0));
        assertTrue(StyleConstants.isBold(ide.doc.getCharacterElement(0).getAttributes()));
        assertEquals(ide.Global, color(21));
        assertEquals(ide.Metodo, color(27));
        // The line break just before the dot must not take the method colour, so that colour
        // begins no earlier than the dot.
        assertNotEquals(ide.Metodo, color(25));
        assertEquals(ide.Comentario, color(38));
        assertTrue(Harness.log(ide).contains("Highlighting forced."));
    }

    @Test
    public void b_variablesTableIsFilledPerTabAndClickHighlightsUses() {
        // The third line defines hidden only inside a block comment, so the table must show just
        // two rows, counter and name.
        editor().setText("DEFINE INT counter 5\nDEFINE_GLOBAL STRING name \"a\"\n/* DEFINE INT hidden 1 */\ncounter = counter\nEND_SCRIPT");
        Harness.click(ide, "Force Variable Table Fill");
        assertEquals(2, ide.Variables.getRowCount());
        assertEquals("counter", ide.Variables.getValueAt(0, 1));
        assertEquals("INT", ide.Variables.getValueAt(0, 2));
        assertEquals("name", ide.Variables.getValueAt(1, 1));
        assertEquals(2, ide.edit[0].readUntil);
        assertTrue(Harness.log(ide).contains("Variables table filled."));

        ide.Variables.setRowSelectionInterval(0, 0);
        Harness.mouse(ide.Variables, MouseEvent.MOUSE_CLICKED, 5, 5, 1, MouseEvent.BUTTON1);
        assertEquals(3, editor().getHighlighter().getHighlights().length);
        assertEquals(11, editor().getCaretPosition());

        Harness.click(ide, "New Script");
        Harness.click(ide, "Force Variable Table Fill");
        // A new tab starts with an empty table, and selecting tab 0 again brings back that tab's
        // own rows.
        assertEquals(0, ide.Variables.getRowCount());
        Harness.onEdt(() -> ide.Scripts.setSelectedIndex(0));
        assertEquals(2, ide.Variables.getRowCount());
        assertEquals("counter", ide.Variables.getValueAt(0, 1));
    }

    @Test
    public void c_dotBehindAVariableOrEventShowsTheMethodsAndEnterInserts() throws Exception {
        editor().setText("DEFINE STRING s \"a\"\ns");
        Harness.click(ide, "Force Variable Table Fill");
        editor().requestFocus();
        editor().setCaretPosition(editor().getDocument().getLength());
        Harness.settle();
        // Sent without a key code, so only a typed dot reaches the editor, right after the STRING
        // variable s.
        Harness.type(editor(), KeyEvent.VK_UNDEFINED, '.');
        Harness.settle();
        assertTrue(ide.Menus[2].isVisible());
        JEditorPane description = Harness.field(ide.PopUp, "Descripcion");
        assertTrue(description.getText().contains("Choose a method to read its description."));
        javax.swing.JList list = Harness.field(ide.PopUp, "lista");
        // Moving down selects the second method, whose description replaces the starting hint.
        Harness.type(list, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
        assertTrue(description.getText().contains("Returns the name of the class."));
        // Index 4 is expected to be LENGTH: Enter inserts it after the dot and closes the pop-up.
        list.setSelectedIndex(4);
        Harness.type(list, KeyEvent.VK_ENTER, '\n');
        assertTrue(editor().getText().endsWith("s.LENGTH"));
        assertFalse(ide.Menus[2].isVisible());

        editor().setText("bbuff");
        editor().setCaretPosition(5);
        Harness.settle();
        Harness.type(editor(), KeyEvent.VK_UNDEFINED, '.');
        Harness.settle();
        // bbuff is not defined in this text, yet the dot still opens the menu at index 9. It is
        // hidden at once so it does not stay open into later tests.
        assertTrue(ide.Menus[9].isVisible());
        ide.Menus[9].setVisible(false);
    }

    @Test
    public void d_tabKeyInsertsSpaces() {
        editor().setText("ab");
        editor().setCaretPosition(1);
        Harness.type(editor(), KeyEvent.VK_TAB, '\t');
        // The tab at offset 1 becomes five spaces (a, five spaces, b), and the caret ends at 1 + 5
        // = 6.
        assertEquals("a     b", editor().getText());
        assertEquals(6, editor().getCaretPosition());
    }

    @Test
    public void e_gutterNumbersTheLinesAndTheCurrentLineIsHighlighted() throws Exception {
        EditorNumerado tab = ide.edit[ide.currentTab];
        editor().setText("one\ntwo\nthree");
        editor().setCaretPosition(5);
        Harness.settle();
        // Width with three lines. With 2000 lines the numbers need more digits, so the gutter must
        // grow wider.
        int narrow = tab.getPreferredSize().width;
        StringBuilder many = new StringBuilder();
        for (int i = 0; i < 2000; i++) {
            many.append("line\n");
        }
        editor().setText(many.toString());
        assertTrue(tab.getPreferredSize().width > narrow);
        editor().setText("one\ntwo\nthree");
        editor().setCaretPosition(5);
        Harness.settle();

        // Offset 5 is the w in two, so line2 is the box of the caret's line.
        Rectangle line2 = editor().modelToView(5);
        BufferedImage text = new BufferedImage(editor().getWidth(), editor().getHeight(), BufferedImage.TYPE_INT_RGB);
        editor().paint(text.getGraphics());
        int x = editor().getWidth() - 3;
        assertNotEquals(Color.WHITE.getRGB(), text.getRGB(x, line2.y + line2.height / 2));
        assertEquals(Color.WHITE.getRGB(), text.getRGB(x, line2.y + 3 * line2.height));

        BufferedImage gutter = new BufferedImage(tab.getWidth(), tab.getHeight(), BufferedImage.TYPE_INT_RGB);
        tab.paint(gutter.getGraphics());
        assertTrue(hasInk(gutter, line2.y, line2.y + line2.height));
        assertFalse(hasInk(gutter, line2.y + 3 * line2.height, line2.y + 4 * line2.height));
    }

    /**
     * True at the first pixel in rows from..to, clipped to the image, that differs from the
     * gutter's background colour.
     */
    boolean hasInk(BufferedImage img, int from, int to) {
        int background = ide.edit[ide.currentTab].getBackground().getRGB();
        for (int y = Math.max(0, from); y < Math.min(img.getHeight(), to); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                if (img.getRGB(x, y) != background) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void f_doubleClickRenamesATabAndItsCloseButtonClosesIt() {
        Harness.click(ide, "New Class");
        // The new class tab becomes current. after holds whatever slot i + 1 of edit holds now, so
        // the shift on close can be checked below.
        int i = ide.currentTab;
        EditorNumerado after = ide.edit[i + 1];
        Rectangle r = ide.Scripts.getBoundsAt(i);
        Harness.Answer rename = Harness.answer(javax.swing.JOptionPane.OK_OPTION, "Shape");
        Harness.mouse(ide.Scripts, MouseEvent.MOUSE_CLICKED, r.x + 3, r.y + 3, 2, MouseEvent.BUTTON1);
        // The pane's message proves that the double-click opened the rename dialog. The answer
        // Shape gets the .l2c extension, and the tab's path is renamed to match.
        assertEquals("Choose a title for this tab.", rename.get());
        assertEquals("Shape.l2c", ide.Scripts.getTitleAt(i));
        assertTrue(ide.edit[i].direccion.endsWith(java.io.File.separator + "Shape.l2c"));

        // NewScript.l2s is the title of the tab opened in b_, so this name is refused. The second
        // answer closes the pane that follows, and the title stays Shape.l2c.
        Harness.Answer taken = Harness.answer(JOptionPane.OK_OPTION, "NewScript.l2s");
        Harness.answer(JOptionPane.OK_OPTION, null);
        Harness.mouse(ide.Scripts, MouseEvent.MOUSE_CLICKED, r.x + 3, r.y + 3, 2, MouseEvent.BUTTON1);
        taken.get();
        assertEquals("Shape.l2c", ide.Scripts.getTitleAt(i));

        EditorNumerado next = ide.edit[2];
        int tabs = ide.Scripts.getTabCount();
        // Closing tab 1 shifts each later editor down one slot of edit: the editor in slot 2 moves
        // to 1, and slot i takes what slot i + 1 held.
        Harness.press(Harness.findIn(ide.Scripts.getTabComponentAt(1), JButton.class));
        assertEquals(tabs - 1, ide.Scripts.getTabCount());
        assertEquals(next, ide.edit[1]);
        assertEquals(after, ide.edit[i]);
        // Closes tabs from the front until one is left. Closing that last tab still leaves one tab
        // open.
        while (ide.Scripts.getTabCount() > 1) {
            Harness.press(Harness.findIn(ide.Scripts.getTabComponentAt(0), JButton.class));
        }
        Harness.press(Harness.findIn(ide.Scripts.getTabComponentAt(0), JButton.class));
        assertEquals(1, ide.Scripts.getTabCount());
    }
}
