/*
 * Drives the Edit menu, the toolbar buttons and both search tools of one IDE started for the whole
 * class. The checks cover editor text, selection offsets, clipboard content and highlight counts.
 * Before every test the first tab's editor loses its highlights and gets the same line, "alpha
 * beta Beta gamma beta". This keeps the offsets fixed across tests: 6 for the first beta, 11 for
 * Beta and 22 for the last beta. Menu items are clicked by label through Harness, and dialogs are
 * answered in advance, with their message read back afterwards.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs of the Edit menu and the toolbar search. */
public class EditMenuTest {
    static IDE ide;
    JTextPane editor;

    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        ide = Harness.start();
    }

    @Before
    public void text() {
        editor = ide.edit[0].Editor;
        // Highlights left by an earlier search are cleared so that counts start at zero.
        editor.getHighlighter().removeAllHighlights();
        editor.setText("alpha beta Beta gamma beta");
    }

    @Test
    public void cutCopyPasteAndSelectAll() throws Exception {
        // Offsets 6 to 10 select the first "beta".
        editor.select(6, 10);
        Harness.click(ide, "Copy");
        assertEquals("beta", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        // Cutting 0 to 6 removes "alpha " together with its space.
        editor.select(0, 6);
        Harness.press(ide.CutToolbar);
        assertEquals("beta Beta gamma beta", editor.getText());
        // An empty selection at 4 pastes "alpha " inside the first word: "beta" + "alpha " + "
        // Beta gamma beta" produces the double space.
        editor.select(4, 4);
        Harness.click(ide, "Paste");
        assertEquals("betaalpha  Beta gamma beta", editor.getText());
        Harness.click(ide, "Select All");
        assertEquals(editor.getText(), editor.getSelectedText());
    }

    @Test
    public void undoAndRedoStepThroughEdits() throws Exception {
        EditorNumerado tab = ide.edit[0];
        // Discarding earlier edits makes the insert below the only undoable step, so the second
        // Undo press further down must leave the text unchanged.
        tab.DeshacerRehacer.discardAllEdits();
        // insertString edits the document directly, which the undo manager records as a single
        // edit.
        editor.getDocument().insertString(0, "X", null);
        Harness.click(ide, "Undo");
        assertEquals("alpha beta Beta gamma beta", editor.getText());
        Harness.press(ide.RedoToolbar);
        assertEquals("Xalpha beta Beta gamma beta", editor.getText());
        Harness.press(ide.UndoToolbar);
        Harness.press(ide.UndoToolbar);
        assertEquals("alpha beta Beta gamma beta", editor.getText());
    }

    @Test
    public void pasteReplacesASelectionMadeLeftToRight() {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("plums"), null);
        editor.setText("DEFINE INT apples 3");
        // The caret is set at 11 and moved to 17, which selects "apples" from left to right and
        // leaves the dot at the end.
        Harness.onEdt(() -> {
            editor.setCaretPosition(11);
            editor.moveCaretPosition(17);
        });
        Harness.click(ide, "Paste");
        assertEquals("DEFINE INT plums 3", editor.getText());
    }

    @Test
    public void copyWorksAfterARightClickWithNothingSelected() throws Exception {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("old"), null);
        Harness.onEdt(() -> editor.select(0, 0));
        // A right click with nothing selected opens the popup with Copy1 disabled; the popup is
        // closed before the menu's Copy is used.
        Harness.mouse(editor, java.awt.event.MouseEvent.MOUSE_PRESSED, 20, 10, 1, java.awt.event.MouseEvent.BUTTON3);
        assertFalse(((JMenuItem) Harness.field(ide, "Copy1")).isEnabled());
        Harness.onEdt(() -> MenuSelectionManager.defaultManager().clearSelectedPath());
        Harness.onEdt(() -> editor.select(6, 10));
        Harness.click(ide, "Copy");
        assertEquals("beta", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }

    @Test
    public void searchSubmenuShowsTheQuickSearchWhichSelectsTheFirstMatch() {
        JMenu edit = Harness.field(ide, "Edit");
        JMenu searchMenu = Harness.field(ide, "SearchMenu");
        JMenuItem searchItem = Harness.field(ide, "Search");
        JMenuItem advanced = Harness.field(ide, "AdvSearch");
        // Setting the selected path opens Edit and then its Search submenu, which lays out the
        // quick search item.
        Harness.onEdt(() -> MenuSelectionManager.defaultManager().setSelectedPath(new MenuElement[] {
            ide.getJMenuBar(), edit, edit.getPopupMenu(), searchMenu, searchMenu.getPopupMenu()}));
        Harness.settle();
        JTextField field = Harness.findIn(searchItem, JTextField.class);
        JButton go = Harness.findIn(searchItem, JButton.class);
        Rectangle shown = new Rectangle(searchMenu.getPopupMenu().getSize());
        assertTrue(searchMenu.getPopupMenu().isShowing());
        // Both items must fit inside the submenu popup, and the field and its button must fit
        // inside their item.
        assertTrue(shown.contains(searchItem.getBounds()));
        assertTrue(shown.contains(advanced.getBounds()));
        assertTrue(field.getWidth() > 50 && go.getWidth() > 0);
        assertTrue(new Rectangle(searchItem.getSize()).contains(SwingUtilities.convertRectangle(field, new Rectangle(field.getSize()), searchItem)));
        assertTrue(new Rectangle(searchItem.getSize()).contains(SwingUtilities.convertRectangle(go, new Rectangle(go.getSize()), searchItem)));
        // Uppercase BETA still selects 6 to 10, the first lowercase beta, so the quick search
        // ignores case.
        field.setText("BETA");
        Harness.type(field, KeyEvent.VK_ENTER, '\n');
        Harness.onEdt(() -> MenuSelectionManager.defaultManager().clearSelectedPath());
        assertEquals(6, editor.getSelectionStart());
        assertEquals(10, editor.getSelectionEnd());
    }

    @Test(timeout = 30000)
    public void advancedSearchFindsStepsAndReplaces() {
        Harness.click(ide, "Advanced Search...");
        Search search = Harness.window(Search.class);
        JTextField keyword = Harness.field(search, "Keyword");
        JButton go = Harness.field(search, "Go");
        JButton next = Harness.field(search, "Next");
        JButton prev = Harness.field(search, "Prev");
        // Without case sensitivity the matches are at 6, 11 and 22, and Next and Prev step between
        // them.
        keyword.setText("beta");
        Harness.press(go);
        assertEquals(6, editor.getSelectionStart());
        Harness.press(next);
        assertEquals(11, editor.getSelectionStart());
        Harness.press(prev);
        assertEquals(6, editor.getSelectionStart());

        // With case sensitivity on, Next from 6 skips Beta at 11 and lands on 22; the press after
        // the last match shows a message instead.
        Harness.press(((JCheckBox) Harness.field(search, "CaseSensitive")));
        Harness.press(next);
        assertEquals(22, editor.getSelectionStart());
        Harness.Answer none = Harness.answer(JOptionPane.OK_OPTION, null);
        Harness.press(next);
        assertEquals("No more matches found\nfor String: \"beta\".", none.get());

        // In replace mode, Go replaces every case-sensitive "beta" and leaves "Beta" untouched.
        Harness.press(((JCheckBox) Harness.field(search, "EnableReplace")));
        ((JTextField) Harness.field(search, "ReplaceWord")).setText("delta");
        Harness.press(go);
        assertEquals("alpha delta Beta gamma delta", editor.getText());
        assertTrue(Harness.log(ide).contains("Text replaced."));

        // An empty keyword is reported as having no match and leaves the text as it was.
        keyword.setText("");
        Harness.Answer empty = Harness.answer(JOptionPane.OK_OPTION, null);
        Harness.press(go);
        assertEquals("No matches found for\nString: \"\".", empty.get());
        assertEquals("alpha delta Beta gamma delta", editor.getText());

        // Offsets are the document's, whichever line separator the text came with.
        Harness.press(((JCheckBox) Harness.field(search, "EnableReplace")));
        // The document stores "\r\n" as a single "\n", so beta starts at 2, not 3.
        editor.setText("a\r\nbeta");
        keyword.setText("beta");
        Harness.press(go);
        assertEquals(2, editor.getSelectionStart());
        search.dispose();
    }

    /** The search's own highlights; the caret adds one for the selection while the editor has the focus. */
    int searchHighlights() {
        int n = 0;
        for (javax.swing.text.Highlighter.Highlight h : editor.getHighlighter().getHighlights()) {
            // Only highlights painted by a DefaultHighlightPainter in the IDE's HighlightColor
            // count, which leaves out the selection highlight.
            if (h.getPainter() instanceof javax.swing.text.DefaultHighlighter.DefaultHighlightPainter
                    && ide.HighlightColor.equals(((javax.swing.text.DefaultHighlighter.DefaultHighlightPainter) h.getPainter()).getColor())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void toolbarSearchHighlightsAllAndSteps() {
        JTextField key = Harness.field(ide, "SearchKey");
        key.setText("beta");
        // Three highlights, one for each beta in any case, with the first one selected.
        Harness.press(ide.SearchToolbar);
        assertEquals(3, searchHighlights());
        assertEquals(6, editor.getSelectionStart());
        Harness.press(ide.Next);
        assertEquals(11, editor.getSelectionStart());
        Harness.press(ide.Previous);
        assertEquals(6, editor.getSelectionStart());
        // Clean Highlights removes the highlights and also empties the search key.
        Harness.click(ide, "Clean Highlights");
        assertEquals(0, searchHighlights());
        assertEquals("", key.getText());

        key.setText("omega");
        Harness.Answer none = Harness.answer(JOptionPane.OK_OPTION, null);
        Harness.press(ide.SearchToolbar);
        assertEquals("No match found for \"omega\".", none.get());
    }
}
