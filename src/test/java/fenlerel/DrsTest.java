/*
 * Exercises the data recovery system against one IDE started for the whole class. Tests run in
 * name order because they share that IDE and the Options/DRS folder. Test a starts and stops
 * background saving, and b recovers and erases files through the recovery window. Test c starts
 * further IDEs to see what files left behind trigger, and d checks the backup format and erasing
 * directly on the FileManager. Test e checks DocQueue ordering, and f checks that a failed add
 * stops an engine. Dialogs are answered by registering a Harness answer before the action that
 * opens them; its get returns the dialog's message.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.text.DefaultStyledDocument;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import Componentes.DocQueue;
import DRS.Engine;
import DRS.FileManager;
import DRS.RecoverData;
import DRS.Script;

/** The data recovery system: background saving, recovering, deleting, and the offer at start. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DrsTest {
    static IDE ide;
    /**
     * The folder the FileManager writes into. A backup is named [DRS] followed by the tab's file
     * name.
     */
    static File drs = new File("Options/DRS");

    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        ide = Harness.start();
    }

    @Test
    public void a_startSavesEditedTabsInTheBackgroundAndStopEnds() throws Exception {
        Harness.click(ide, "Start");
        assertTrue(ide.DRS.isRunning());
        assertFalse(ide.StartDRS.isEnabled());
        assertTrue(Harness.log(ide).contains("DRS started."));
        ide.edit[0].Editor.setCaretPosition(0);
        // A real keystroke edits the tab, after which the backup file must appear within 10
        // seconds.
        Harness.type(ide.edit[0].Editor, KeyEvent.VK_Q, 'q');
        File saved = new File(drs, "[DRS]Default.l2s");
        Harness.waitFor(saved::exists, 10000);
        Script s = ide.DRS.IO.readFile(saved);
        assertEquals("Default.l2s", s.fileName);
        // The saved text starts with a newline, then the tab's content with the typed q in front
        // of its header comment.
        assertTrue(s.text.startsWith("\nq/* This Scipt was created with JingJing IDE."));

        // Recovery is refused while the DRS runs, and the answer captures the refusal message.
        Harness.Answer busy = Harness.answer(JOptionPane.OK_OPTION, null);
        Harness.click(ide, "Recover Lost Files");
        assertEquals("Can't recover files while DRS is still running.", busy.get());

        Harness.click(ide, "Stop");
        assertFalse(ide.DRS.isRunning());
        assertTrue(Harness.log(ide).contains("DRS stopped."));
    }

    @Test
    public void b_recoverOpensSavedFilesAndDeleteAllErasesThem() throws Exception {
        // Erasing first leaves exactly the two files saved here for the table to list.
        ide.DRS.IO.eraseFiles();
        ide.DRS.IO.saveFile("lost.l2s", "DEFINE INT a 1\nEND_SCRIPT");
        ide.DRS.IO.saveFile("other.l2c", "CLASS A NULL");
        Harness.click(ide, "Recover Lost Files");
        RecoverData window = Harness.window(RecoverData.class);
        JTable table = Harness.field(window, "FileTable");
        assertEquals(2, table.getRowCount());
        // No row order is assumed: the row of lost.l2s is found first, and the other row must hold
        // the class file.
        int lost = "lost.l2s".equals(table.getValueAt(0, 0)) ? 0 : 1;
        assertEquals("Script", table.getValueAt(lost, 3));
        assertEquals("Class", table.getValueAt(1 - lost, 3));
        table.setRowSelectionInterval(lost, lost);
        Harness.mouse(table, MouseEvent.MOUSE_CLICKED, 5, 5, 1, MouseEvent.BUTTON1);
        Harness.press(((JButton) Harness.field(window, "Recover")));
        String text = ide.edit[ide.Scripts.indexOfTab("lost.l2s")].Editor.getText();
        // The recovered tab starts with a header comment that gives the creation time, and the
        // saved text follows after a blank line.
        assertTrue(text.startsWith("/*\n :: File recovered with Data Recovery System. ::\n - Created: "));
        assertTrue(text.endsWith("*/\n\nDEFINE INT a 1\nEND_SCRIPT"));
        assertTrue(Harness.log(ide).contains("Recovered file lost.l2s (to be saved as "
                + ide.ScriptFolder.getAbsolutePath() + File.separator + "lost.l2s)."));

        Harness.Answer confirm = Harness.answer(JOptionPane.YES_OPTION, null);
        Harness.press(((JButton) Harness.field(window, "DeleteA")));
        assertEquals("Are you sure you want to delete\nall files saved by the DRS?", confirm.get());
        // Delete All empties both the folder and the table.
        assertEquals(0, drs.listFiles().length);
        assertEquals(0, table.getRowCount());
        window.dispose();
    }

    @Test
    public void c_startOffersToRecoverFilesLeftInTheDrs() throws Exception {
        ide.DRS.IO.saveFile("left.l2s", "x");
        // A file left in the folder makes a newly started IDE ask about it; answering no erases
        // it, as the empty folder shows.
        Harness.Answer no = Harness.answer(JOptionPane.NO_OPTION, null);
        IDE second = Harness.start();
        assertTrue(no.get().startsWith("The program wasn't closed properly last time."));
        assertEquals(0, drs.listFiles().length);
        second.dispose();

        ide.DRS.IO.saveFile("left.l2s", "x");
        // Answering yes opens the recovery window instead, and its RecoverA button reopens the
        // file in a tab.
        Harness.answer(JOptionPane.YES_OPTION, null);
        IDE third = Harness.start();
        RecoverData window = Harness.window(RecoverData.class);
        Harness.press(((JButton) Harness.field(window, "RecoverA")));
        assertTrue(third.edit[third.Scripts.indexOfTab("left.l2s")].Editor.getText().endsWith("*/\n\nx"));
        window.dispose();
        third.dispose();
    }

    @Test
    public void d_fileManagerWritesAHeaderThatReadsBackAndErasesOnlyDrsFiles() throws Exception {
        FileManager io = ide.DRS.IO;
        io.eraseFiles();
        assertTrue(io.saveFile("round.l2s", "line1\nline2"));
        File f = new File(drs, "[DRS]round.l2s");
        // Saving the same name again overwrites the backup, so only "again" reads back, after the
        // newline that follows the header.
        assertTrue(io.saveFile("round.l2s", "again"));
        Script s = io.readFile(f);
        assertEquals("round.l2s", s.fileName);
        assertTrue(s.date.matches("\\d\\d/\\d\\d/\\d{4}"));
        assertTrue(s.time.matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals("\nagain", s.text);
        assertEquals(f.getAbsolutePath(), s.location);
        // Both read overloads, by File and by path, must close the file and leave no open handle
        // behind.
        assertEquals(0, Harness.openHandles(f));
        assertTrue(io.readFile(f.getAbsolutePath()).endsWith("again"));
        assertEquals(0, Harness.openHandles(f));

        // eraseFiles removes the [DRS] backup but leaves keep.txt, which lacks that prefix; with
        // no header, it reads back with placeholder values.
        Harness.write("Options/DRS/keep.txt", "File: x\n");
        assertTrue(io.hasFiles());
        assertTrue(io.eraseFiles());
        assertFalse(f.exists());
        assertTrue(new File(drs, "keep.txt").exists());
        Script plain = io.readFile(new File(drs, "keep.txt"));
        assertEquals("UnknownExtension", plain.fileType);
        assertEquals("UnknownDate", plain.date);
        assertTrue(plain.text.startsWith("Failed to get file content"));
        new File(drs, "keep.txt").delete();

        // A backup that cannot be written is not reported as saved.
        drs.delete();
        assertFalse(io.saveFile("lost.l2s", "x"));
        // The folder is recreated so that later tests still have it.
        drs.mkdir();
    }

    @Test
    public void e_docQueueKeepsTheFirstPlaceAndTheNewestDocument() {
        DocQueue q = new DocQueue();
        DefaultStyledDocument a1 = new DefaultStyledDocument();
        DefaultStyledDocument a2 = new DefaultStyledDocument();
        DefaultStyledDocument b = new DefaultStyledDocument();
        // Re-adding a queued name keeps its first place but takes the newer document, so a comes
        // out before b and carries a2; a null document is refused.
        assertTrue(q.addDoc("a", a1));
        assertTrue(q.addDoc("b", b));
        assertTrue(q.addDoc("a", a2));
        assertFalse(q.addDoc("c", null));
        assertEquals("a", q.popName());
        assertSame(a2, q.popDoc());
        assertSame(b, q.popDoc());
        assertTrue(q.hasDocs());
        assertNull(q.popDoc());
        assertFalse(q.hasDocs());
    }

    @Test
    public void f_aFailedQueueAddStopsTheEngine() {
        Engine engine = new Engine(ide);
        // The fresh engine is resumed first, so the stop caused by the null document can be
        // observed.
        engine.resumeDRS();
        engine.addDocument(null, "x.l2s");
        assertFalse(engine.isRunning());
        assertTrue(Harness.log(ide).contains("the DRS stopped after an error"));
    }
}
