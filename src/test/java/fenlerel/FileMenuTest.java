/*
 * Runs each File menu job on a running IDE and checks the files it leaves on disk and the lines in
 * its log. The tests run in name order on one shared IDE. a_ opens the NewScript.l2s and
 * NewClass.l2c tabs that d_ and e_ save, and b_ opens the demo.l2s tab that c_ edits and f_
 * expects in the last-used list. Dialogs are answered by helper threads started before the click
 * that opens them.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Jobs of the File menu: new, open, save, save as, save all, exit. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FileMenuTest {
    static IDE ide;

    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        // Turned on before start, since f_ reads Options/lastused.sv after the exit.
        Harness.setting("LastUsed", "true");
        // A file with another extension, for the refusal in b_.
        Harness.write("Scripts/notes.txt", "text");
        ide = Harness.start();
    }

    int tab(String title) {
        return ide.Scripts.indexOfTab(title);
    }

    @Test
    public void a_newScriptAndNewClassOpenTemplatesInNewTabs() {
        Harness.click(ide, "New Script");
        // The new tab is added last, with the script template as its text.
        assertEquals(ide.Scripts.getTabCount() - 1, tab("NewScript.l2s"));
        assertEquals("// New Script\n\nEND_SCRIPT", ide.edit[tab("NewScript.l2s")].Editor.getText());
        Harness.press(ide.AddNewClass);
        String text = ide.edit[tab("NewClass.l2c")].Editor.getText();
        assertTrue(text.contains("CLASS NewClass NULL\n\n     VAR_START"));
        assertTrue(text.endsWith("END_CLASS"));
    }

    @Test
    public void b_openReadsScriptsAndRefusesOtherExtensions() {
        Harness.Answer chooser = Harness.choose(new File("Scripts/demo.l2s").getAbsoluteFile());
        Harness.click(ide, "Open...");
        // The chooser's filter description shows that it offers both .l2s and .l2c files.
        assertEquals("L2.NET Files (.l2s and .l2c)", chooser.get());
        int i = tab("demo.l2s");
        assertEquals(ide.Scripts.getSelectedIndex(), i);
        assertEquals("DEFINE INT counter 5\nSLEEP 100\nEND_SCRIPT\n", ide.edit[i].Editor.getText());
        assertTrue(ide.edit[i].direccion.endsWith("Scripts" + File.separator + "demo.l2s"));
        assertTrue(Harness.log(ide).contains("Opening file: "));

        int tabs = ide.Scripts.getTabCount();
        Harness.choose(new File("Scripts/notes.txt").getAbsoluteFile());
        // The button runs the same open, but picking the .txt file adds no tab and logs the
        // refusal.
        Harness.press(ide.FolderOpen);
        assertEquals(tabs, ide.Scripts.getTabCount());
        assertTrue(Harness.log(ide).contains("only .l2s and .l2c files can be opened"));
    }

    @Test
    public void c_saveWritesTheTabToItsPath() throws Exception {
        int i = tab("demo.l2s");
        Harness.onEdt(() -> ide.Scripts.setSelectedIndex(i));
        ide.edit[i].Editor.setText("DEFINE INT changed 1\nEND_SCRIPT");
        Harness.click(ide, "Save");
        // The saved file ends with a line break even though the editor text does not.
        assertEquals("DEFINE INT changed 1\nEND_SCRIPT\n", Harness.read("Scripts/demo.l2s"));
        assertTrue(Harness.log(ide).contains("File saved: "));
    }

    @Test
    public void d_saveAsAddsTheExtensionAndKeepsACopyWhenNotOverwriting() throws Exception {
        Harness.onEdt(() -> ide.Scripts.setSelectedIndex(tab("NewScript.l2s")));
        // Picked without an extension, so the save adds .l2s, matching this script tab's filter.
        Harness.Answer chooser = Harness.choose(new File("Scripts/copy").getAbsoluteFile());
        Harness.click(ide, "Save As...");
        assertEquals("L2.NET Script (.l2s)", chooser.get());
        assertEquals("// New Script\n\nEND_SCRIPT\n", Harness.read("Scripts/copy.l2s"));

        ide.edit[ide.currentTab].Editor.setText("second");
        Harness.choose(new File("Scripts/copy.l2s").getAbsoluteFile());
        // Refusing to overwrite copy.l2s makes the save write copy (1).l2s and leave the first
        // copy untouched.
        Harness.Answer overwrite = Harness.answer(JOptionPane.NO_OPTION, null);
        Harness.click(ide, "Save As...");
        assertTrue(overwrite.get().startsWith("Do you want to overwrite "));
        assertEquals("second\n", Harness.read("Scripts/copy (1).l2s"));
        assertEquals("// New Script\n\nEND_SCRIPT\n", Harness.read("Scripts/copy.l2s"));

        // The folder nodir does not exist, so the save fails with error 021 and no success line is
        // logged.
        File nowhere = new File("Scripts/nodir/x.l2s").getAbsoluteFile();
        Harness.choose(nowhere);
        Harness.click(ide, "Save As...");
        assertTrue(Harness.log(ide).contains("Error 021: the file could not be saved (" + nowhere.getPath() + ")"));
        assertFalse(Harness.log(ide).contains("File saved as: " + nowhere.getPath()));
    }

    @Test
    public void e_saveAllWritesEveryTab() throws Exception {
        ide.edit[tab("NewClass.l2c")].Editor.setText("CLASS A NULL\nEND_CLASS");
        Harness.Answer confirm = Harness.answer(JOptionPane.YES_OPTION, null);
        Harness.click(ide, "Save All");
        assertEquals("Every open file will be overwritten. Continue?", confirm.get());
        assertEquals("CLASS A NULL\nEND_CLASS\n", Harness.read("Scripts/NewClass.l2c"));
        // Save All must also have written Scripts/Default.l2s, a file that no earlier step in this
        // class creates.
        assertTrue(new File("Scripts/Default.l2s").exists());
        assertTrue(Harness.log(ide).contains("All files saved."));

        // Answering No to the same question cancels the save and logs that.
        Harness.answer(JOptionPane.NO_OPTION, null);
        Harness.click(ide, "Save All");
        assertTrue(Harness.log(ide).contains("Save cancelled."));
    }

    @Test
    public void f_exitAsksThenCleansTheDrsAndSavesLastUsedFiles() throws Exception {
        Harness.write("Options/DRS/[DRS]lost.l2s", "x");
        // Saying No to the exit question leaves the leftover file in Options/DRS.
        Harness.answer(JOptionPane.NO_OPTION, null);
        Harness.click(ide, "Exit");
        assertTrue(new File("Options/DRS/[DRS]lost.l2s").exists());

        // From here on, System.exit throws ExitCalled. The finally block removes the trap even
        // when the click fails.
        Harness.trapExit();
        Harness.Answer confirm = Harness.answer(JOptionPane.YES_OPTION, null);
        boolean exited = false;
        try {
            Harness.click(ide, "Exit");
        } catch (Harness.ExitCalled ex) {
            exited = true;
        } finally {
            Harness.releaseExit();
        }
        assertTrue(exited);
        assertEquals("Do you want to exit JingJing IDE?", confirm.get());
        assertFalse(new File("Options/DRS/[DRS]lost.l2s").exists());
        String last = Harness.read("Options/lastused.sv");
        // demo.l2s is listed by its absolute path followed by a line break, while Default.l2s is
        // not listed.
        assertTrue(last.contains(new File("Scripts/demo.l2s").getAbsolutePath() + "\n"));
        assertFalse(last.contains("Default.l2s"));
    }
}
