/*
 * Checks the Run menu's garbage collection item, the BenchmarkHighlighter counts and the Benchmark
 * window. A small script is written to Scripts before the IDE starts. The counts test inserts the
 * same text itself, while the Benchmark window must have that script picked through a file chooser
 * before it can run. The Benchmark test is skipped, not failed, on machines whose /proc/cpuinfo
 * lacks a model name ending in a GHz figure.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyledDocument;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import Tools.Benchmark;
import Tools.BenchmarkHighlighter;

/** Force Garbage Collection and Run Benchmark. */
public class RunMenuTest {
    static IDE ide;

    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        // The commented SLEEP line lets the counts show that words inside comments are skipped.
        Harness.write("Scripts/bench.l2s", "DEFINE INT x 5\n// SLEEP 1\nx.LENGTH TRUE\nEND_SCRIPT\n");
        ide = Harness.start();
    }

    @Test
    public void forceGarbageCollectionLogs() {
        Harness.click(ide, "Force Garbage Collection");
        assertTrue(Harness.log(ide).contains("Garbage collection done."));
    }

    @Test
    public void benchmarkHighlighterCountsWordsOutsideComments() throws Exception {
        BenchmarkHighlighter run = new BenchmarkHighlighter();
        StyledDocument doc = new DefaultStyledDocument();
        doc.insertString(0, "DEFINE INT x 5\n// SLEEP 1\nx.LENGTH TRUE\nEND_SCRIPT\n", null);
        // Four text lines end in a newline, so lineCount is 5 once the empty line after the last
        // newline is counted. The SLEEP on the comment line adds nothing to commands.
        run.ResaltarTodo(doc);
        assertEquals(2, run.commands);
        assertEquals(2, run.globals);
        assertEquals(1, run.methods);
        assertEquals(5, run.lineCount);

        // A comment right after code does not stop the later comments from being skipped.
        run = new BenchmarkHighlighter();
        doc = new DefaultStyledDocument();
        // Worked example: x is code and c is in the comment after it. The second line is all
        // comment, so only the bare SLEEP on the third line counts, which gives one command.
        doc.insertString(0, "x//c\n// SLEEP\nSLEEP\n", null);
        run.ResaltarTodo(doc);
        assertEquals(1, run.commands);

        doc = new DefaultStyledDocument();
        doc.insertString(0, "\ta\tb", null);
        // Each tab becomes the two given spaces, so the four-character text grows to six
        // characters and getText(0, 6) reads all of it.
        assertEquals("  a  b", run.replaceTabs(doc, "  ").getText(0, 6));
    }

    /** The Benchmark window reads the CPU frequency from the model name, which some machines lack. */
    @Test
    public void benchmarkRunsFifteenPassesOnAPickedScript() throws Exception {
        // The (?s) flag lets the pattern run across lines. It needs a model name line that ends in
        // "@ <number>GHz".
        Assume.assumeTrue(new String(Files.readAllBytes(Paths.get("/proc/cpuinfo"))).matches("(?s).*model name[^\n]*@ [0-9.]+GHz.*"));
        Harness.click(ide, "Run Benchmark");
        Benchmark bench = Harness.window(Benchmark.class);
        assertTrue(((JLabel) Harness.field(bench, "RAM")).getText().endsWith(" MB"));
        // The file is handed to the chooser before SelectScript is pressed, so the dialog that
        // button opens picks it up.
        Harness.choose(new File("Scripts/bench.l2s").getAbsoluteFile());
        Harness.press(((JButton) Harness.field(bench, "SelectScript")));
        // The OK answer is prepared before RunBenchmark is pressed because the results appear in a
        // dialog raised by that press; results.get() then returns its message.
        Harness.Answer results = Harness.answer(JOptionPane.OK_OPTION, null);
        Harness.press(((JButton) Harness.field(bench, "RunBenchmark")));
        assertTrue(results.get().startsWith("CleanDoc Avg: "));
        assertTrue(((JTextArea) Harness.field(bench, "Log")).getText().contains("Highlight Keywords (15): "));
        // The same script gives the same command count of 2 as the direct highlighter test.
        assertEquals("2", ((JLabel) Harness.field(bench, "NumCommands")).getText());
        bench.dispose();
    }
}
