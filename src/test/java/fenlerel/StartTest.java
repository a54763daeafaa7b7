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
        assertEquals("Default.l2s", ide.Scripts.getTitleAt(0));
        assertTrue(ide.edit[0].Editor.getText().endsWith("END_SCRIPT"));
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) ide.FileTree.getModel().getRoot();
        assertEquals("Scripts", root.toString());
        assertEquals("demo.l2s", root.getChildAt(0).toString());
        assertTrue(Harness.log(ide).contains("Welcome to JingJing IDE v0.2"));
        assertFalse(ide.fromNet);
        assertEquals(1024, ide.getWidth());
    }

    @Test
    public void startBuildsTheTwelveMethodPopUps() {
        for (int x = 0; x < 12; x++) {
            JPopupMenu menu = ide.Menus[x];
            assertTrue(menu.getName(), menu.getName().equals(ide.PopUp.classes[x]));
        }
        assertEquals("INT: Class Methods.(5)", ((TitledBorder) ide.Menus[0].getBorder()).getTitle());
        assertEquals("STRING: Class Methods.(21)", ((TitledBorder) ide.Menus[2].getBorder()).getTitle());
    }

    @Test
    public void l2netArgumentSetsFromNet() {
        IDE net = Harness.start("x", "-l2net");
        assertTrue(net.fromNet);
        net.dispose();
    }
}
