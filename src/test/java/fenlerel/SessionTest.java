/*
 * Checks that the window size, the divider position and the open files are saved on exit and
 * restored at the next start. The test turns on both remembering settings and writes an
 * Interface.int. After the first start it changes the size, the divider and the open tabs, exits
 * through the menu, reads the saved file, and then starts a second IDE to see the values come
 * back.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Properties;

import javax.swing.JOptionPane;

import org.junit.Test;

/** Remember the interface and the last used files across starts. */
public class SessionTest {

    /**
     * The exit trap is set before the click and released in finally, so a throw from the click
     * still restores it. The YES answer is prepared for the confirmation that Exit raises.
     */
    void exit(IDE ide) {
        Harness.trapExit();
        Harness.answer(JOptionPane.YES_OPTION, null);
        try {
            Harness.click(ide, "Exit");
        } catch (Harness.ExitCalled ex) {
            // the program would end here
        } finally {
            Harness.releaseExit();
        }
        ide.dispose();
    }

    @Test
    public void interfaceAndLastUsedFilesComeBackAtTheNextStart() throws Exception {
        Harness.resetWorkDir();
        Harness.setting("LastUsed", "true");
        Harness.setting("RememberInterface", "true");
        Harness.write("Options/Interface.int", "Width=900\nHeight=700\nHorizontal1=200\nHorizontal2=300\nVertical1=260\n");
        IDE ide = Harness.start();
        assertEquals(900, ide.getWidth());
        assertEquals(700, ide.getHeight());
        // The Vertical1 value of 260 is the one that lands on jSplitPane2's divider.
        assertEquals(260, ide.jSplitPane2.getDividerLocation());

        Harness.write("Scripts/other.l2c", "PUBLIC INT count\n");
        // The files are opened on the event thread, where Swing components are meant to be
        // changed.
        Harness.onEdt(() -> ide.openFile(new File("Scripts/demo.l2s")));
        Harness.onEdt(() -> ide.openFile(new File("Scripts/other.l2c")));
        ide.setSize(1000, 650);
        ide.jSplitPane2.setDividerLocation(300);
        exit(ide);
        Properties saved = new Properties();
        // The file is read straight after exit, so the new size of 1000 by 650 and the divider at
        // 300 must already have been written by then.
        try (java.io.FileInputStream in = new java.io.FileInputStream("Options/Interface.int")) {
            saved.load(in);
        }
        assertEquals("1000", saved.getProperty("Width"));
        assertEquals("650", saved.getProperty("Height"));
        assertEquals("300", saved.getProperty("Vertical1"));

        IDE again = Harness.start();
        assertEquals(1000, again.getWidth());
        assertEquals(650, again.getHeight());
        assertEquals(300, again.jSplitPane2.getDividerLocation());
        Harness.settle();
        // Tab index 0 holds another tab, so an index above 0 means each file came back as its own
        // extra tab.
        assertTrue(again.Scripts.indexOfTab("demo.l2s") > 0);
        assertTrue(again.Scripts.indexOfTab("other.l2c") > 0);
        // The reopened class tab shows the file's content, not an empty editor.
        assertEquals("PUBLIC INT count\n", again.edit[again.Scripts.indexOfTab("other.l2c")].Editor.getText());
        again.dispose();
    }
}
