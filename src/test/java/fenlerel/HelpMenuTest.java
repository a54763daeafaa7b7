/*
 * Opens the Help and About windows from the menus of one IDE that is started for the whole class.
 * It checks the text each window shows and disposes each window afterwards.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JEditorPane;

import org.junit.BeforeClass;
import org.junit.Test;

/** Help -> Help and Help -> About. */
public class HelpMenuTest {
    static IDE ide;

    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        ide = Harness.start();
    }

    @Test
    public void helpShowsTheHelpPage() {
        Harness.click(ide, "Help...");
        Help help = Harness.window(Help.class);
        assertEquals("Help", help.getTitle());
        String page = help.Pagina.getText();
        assertTrue(page.contains("Run Syntax Check (F6)"));
        assertTrue(page.contains("END_CLASS"));
        help.dispose();
    }

    @Test
    public void aboutShowsTheBuildAndTheEnglishText() {
        Harness.click(ide, "About");
        Info info = Harness.window(Info.class);
        // The About text sits in the window's private JEditorPane field named Info. The English
        // phrase shows that the start used the default language.
        assertTrue(((JEditorPane) Harness.field(info, "Info")).getText().contains("is an editor for L2.NET scripts"));
        assertTrue(info.isShowing());
        info.dispose();
    }
}
