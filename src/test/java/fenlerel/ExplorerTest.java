/*
 * Checks the file tree against a Scripts folder laid out before start-up: a subfolder, a .txt file
 * that must not be listed, and script and class files. A single test then drives the tree in
 * order. A double-click opens demo.l2s in its own tab. The right-click menu then opens another
 * file in that same tab and deletes gone.l2c after a confirmation. Finally, after a file is
 * written outside the IDE, the menu refreshes the tree.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Explorer tree: double-click opens, and its menu opens in the current tab, deletes and updates. */
public class ExplorerTest {
    static IDE ide;

    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        Harness.write("Scripts/other.l2s", "END_SCRIPT\n");
        Harness.write("Scripts/gone.l2c", "END_CLASS\n");
        new File("Scripts/sub").mkdirs();
        Harness.write("Scripts/sub/inner.l2s", "inner\n");
        Harness.write("Scripts/readme.txt", "not listed");
        ide = Harness.start();
        Harness.settle();
    }

    String names() {
        TreeNode root = (TreeNode) ide.FileTree.getModel().getRoot();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < root.getChildCount(); i++) {
            // Lists the root's children in tree order, each folder followed by a slash and its
            // first child, so the expected string shows sub/inner.l2s and no readme.txt.
            s.append(root.getChildAt(i)).append(root.getChildAt(i).getChildCount() > 0 ? "/" + root.getChildAt(i).getChildAt(0) : "").append(" ");
        }
        return s.toString().trim();
    }

    java.awt.Rectangle select(String name) {
        // Only rows of visible nodes are searched, so a name inside a collapsed folder is not
        // found. The returned bounds give the mouse a point on the row.
        for (int row = 0; row < ide.FileTree.getRowCount(); row++) {
            if (ide.FileTree.getPathForRow(row).getLastPathComponent().toString().equals(name)) {
                ide.FileTree.setSelectionRow(row);
                return ide.FileTree.getRowBounds(row);
            }
        }
        throw new AssertionError("no node " + name);
    }

    void menu(String text) {
        // Searches only the direct items of the tree's pop-up menu, matching their exact text.
        for (Component c : ide.TreeMenu.getComponents()) {
            if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                Harness.press(((JMenuItem) c));
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    @Test
    public void explorerListsScriptsOpensDeletesAndUpdates() throws Exception {
        assertEquals("sub/inner.l2s demo.l2s gone.l2c other.l2s", names());

        java.awt.Rectangle r = select("demo.l2s");
        // A press with click count 2 is what opens the file, and the new tab must become current.
        Harness.mouse(ide.FileTree, MouseEvent.MOUSE_PRESSED, r.x + 5, r.y + 5, 2, MouseEvent.BUTTON1);
        int tab = ide.Scripts.indexOfTab("demo.l2s");
        assertEquals(ide.currentTab, tab);
        assertEquals("DEFINE INT counter 5\nSLEEP 100\nEND_SCRIPT\n", ide.edit[tab].Editor.getText());
        assertTrue(Harness.log(ide).contains("Opening file: Scripts" + File.separator + "demo.l2s"));

        // The right button on the row shows the tree menu, which is hidden again before its items
        // are pressed directly.
        Harness.mouse(ide.FileTree, MouseEvent.MOUSE_PRESSED, r.x + 5, r.y + 5, 1, MouseEvent.BUTTON3);
        assertTrue(ide.TreeMenu.isVisible());
        ide.TreeMenu.setVisible(false);
        Harness.settle();
        select("other.l2s");
        menu("Open in Current Tab");
        assertEquals("other.l2s", ide.Scripts.getTitleAt(tab));
        assertEquals("END_SCRIPT\n", ide.edit[tab].Editor.getText());
        // The tab keeps the relative path that the tree gives, not an absolute one.
        assertEquals("Scripts" + File.separator + "other.l2s", ide.edit[tab].direccion);

        select("gone.l2c");
        Harness.Answer confirm = Harness.answer(JOptionPane.YES_OPTION, null);
        menu("Delete File");
        assertEquals("Do you want to delete this file?", confirm.get());
        assertFalse(new File("Scripts/gone.l2c").exists());
        assertEquals("sub/inner.l2s demo.l2s other.l2s", names());

        // Written after the tree was built, so it appears only once Update Files rereads the
        // folder.
        Harness.write("Scripts/added.l2s", "x");
        menu("Update Files");
        assertEquals("sub/inner.l2s added.l2s demo.l2s other.l2s", names());
    }
}
