/*
 * Checks what a plain start produces: the default tab, the file tree, the welcome log, the window
 * width and the twelve method pop-ups. It then covers a start with an incomplete settings file and
 * a start with the -l2net argument. The incomplete start blanks TabSize and traps exit, and its
 * finally block restores the trap and writes TabSize back to 5, so later starts read complete
 * settings.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JPopupMenu;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {
    static IDE ide;

    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        ide = Harness.start();
    }

    @Test
    public void startOpensTheIdeWithDefaultTabAndExplorer() {
        assertTrue(ide.isShowing());
        // Tab 0 is Default.l2s, and its text ends with END_SCRIPT.
        assertEquals("Default.l2s", ide.Scripts.getTitleAt(0));
        assertTrue(ide.edit[0].Editor.getText().endsWith("END_SCRIPT"));
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) ide.FileTree.getModel().getRoot();
        assertEquals("Scripts", root.toString());
        assertEquals("demo.l2s", root.getChildAt(0).toString());
        assertTrue(Harness.log(ide).contains("Welcome to JingJing IDE v0.2"));
        assertFalse(ide.fromNet);
        // With no saved interface, the window opens 1024 pixels wide.
        assertEquals(1024, ide.getWidth());
    }

    @Test
    public void startBuildsTheTwelveMethodPopUps() {
        // Each of the twelve menus carries the name of the matching entry in PopUp.classes.
        for (int x = 0; x < 12; x++) {
            JPopupMenu menu = ide.Menus[x];
            assertTrue(menu.getName(), menu.getName().equals(ide.PopUp.classes[x]));
        }
        // Each border title holds the class and its method count in parentheses: 5 for INT and 21
        // for STRING.
        assertEquals("INT: Class Methods.(5)", ((TitledBorder) ide.Menus[0].getBorder()).getTitle());
        assertEquals("STRING: Class Methods.(21)", ((TitledBorder) ide.Menus[2].getBorder()).getTitle());
    }

    /** A start that fails waits in its error dialog and then exits: the time limit and the trap end it. */
    @Test(timeout = 30000)
    public void incompleteSettingsStartWithTheDefaultsAndSaySo() throws Exception {
        // An empty TabSize makes the settings incomplete, and the fallback tab string is expected
        // to be five spaces.
        Harness.setting("TabSize", "");
        Harness.trapExit();
        try {
            IDE defaults = Harness.start();
            assertTrue(Harness.log(defaults).contains("Error 010: the settings are incomplete; defaults are used."));
            assertEquals("     ", defaults.tabStr);
            defaults.dispose();
        } finally {
            Harness.releaseExit();
            // Written back in finally so that the settings stay complete even if an assertion
            // fails.
            Harness.setting("TabSize", "5");
        }
    }

    @Test
    public void l2netArgumentSetsFromNet() {
        // -l2net is recognised even when it is not the first argument.
        IDE net = Harness.start("x", "-l2net");
        assertTrue(net.fromNet);
        net.dispose();
    }
}
