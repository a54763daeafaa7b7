/*
 * Runs Run Syntax Check through check() on the class IDE and calls Corrector and Comandos
 * directly. check() puts text into the current tab, fills the variable table, runs the check and
 * returns the report text. corrector() builds a Corregir form, disposes it and empties its Report,
 * so the form holds only what the test's own calls write.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** Run Syntax Check (Corregir) and the rules of Corrector and Comandos that it rests on. */
public class SyntaxCheckTest {
    static IDE ide;

    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        ide = Harness.start();
    }

    /**
     * The variable table is filled before the check, so defined variables such as x in "<&x&>" are
     * known to it.
     */
    String check(String text) {
        ide.edit[ide.currentTab].Editor.setText(text);
        Harness.click(ide, "Force Variable Table Fill");
        Harness.click(ide, "Run Syntax Check");
        String report = ide.check.Report.getText();
        ide.check.dispose();
        return report;
    }

    @Test
    public void syntaxCheckReportsErrorsWithLineNumbersOrNone() {
        Harness.onEdt(() -> ide.Scripts.setSelectedIndex(0));
        String report = check("// DEFINE INTT hidden\nDEFINE INTT x\n/* SLEEP x\n*/\nSLEEP abc");
        assertEquals("Error in line 2: unknown type \"intt\".\n"
                + "Error in line 5: SLEEP takes a whole number.\n"
                + "Error: the script has no END_SCRIPT.\n", report);
        assertEquals("No errors were found.\n", check("DEFINE INT x 5\nSLEEP \"<&x&>\"\nEND_SCRIPT"));

        // Setting check to null first means a non-null value after F6 proves that the key opened a
        // new report.
        ide.check = null;
        Harness.type(ide.edit[0].Editor, java.awt.event.KeyEvent.VK_F6, java.awt.event.KeyEvent.CHAR_UNDEFINED);
        assertEquals("No errors were found.\n", ide.check.Report.getText());
        ide.check.dispose();
    }

    @Test
    public void classTabsAreCheckedAsClasses() {
        Harness.click(ide, "New Class");
        // The New Class template passes when checked as a class. A lone VAR_END gets the class
        // errors, including the missing END_CLASS.
        assertEquals("No errors were found.\n", check(ide.edit[ide.currentTab].Editor.getText()));
        assertEquals("Error in line 1: VAR_END without VAR_START.\nError: the class has no END_CLASS.\n", check("VAR_END"));
    }

    Corrector corrector() {
        // The form is disposed at once; only its Report area is used, to collect messages.
        Corregir form = new Corregir(ide);
        form.dispose();
        form.Report.setText("");
        return new Corrector(form);
    }

    @Test
    public void defineChecksTypeThenReservedNames() {
        Corrector c = corrector();
        Comandos k = c.correctCommands;
        // The methods take the line in lower case and return "" for no error; a message carries
        // the given line number.
        assertEquals("", k.correctDefine("define int count 5", 1));
        assertTrue(k.correctDefine("define in count", 1).contains("unknown type \"in\""));
        assertTrue(k.correctDefine("define int sleep", 2).contains("the name is a command (SLEEP)"));
        assertTrue(k.correctDefine("define int a.length", 3).contains("the name is a method (A.LENGTH)"));
        assertTrue(k.correctDefineGlobal("define_global int true", 4).contains("the name is a global (TRUE)"));
        assertTrue(k.correctDefineGlobal("define_global shape s", 5).contains("unknown type"));
        // After these include lines, the class names of the included files become types. Backslash
        // and forward-slash paths and an upper-case .L2C extension are all accepted.
        c.getIncludes("INCLUDE lib\\Shape.l2c\nINCLUDE lib\\Point.L2C\nINCLUDE lib/Line.l2c");
        assertEquals("", k.correctDefineGlobal("define_global shape s", 5));
        assertEquals("", k.correctDefine("define point p", 6));
        assertEquals("", k.correctDefine("define line l", 7));
    }

    @Test
    public void sleepAcceptsNumbersQuotedNumbersAndKnownVariables() {
        Corrector c = corrector();
        Comandos k = c.correctCommands;
        // The known variables are given as a space-padded string that holds wait.
        c.variables = " wait ";
        assertEquals("", k.correctSleep("sleep 100", 1));
        assertEquals("", k.correctSleep("sleep \"100\"", 1));
        assertEquals("", k.correctSleep("sleep \"<&wait&>\"", 1));
        // TRUE is accepted inside <& &> even though it is not in the variables string.
        assertEquals("", k.correctSleep("sleep \"<&true&>\"", 1));
        assertTrue(k.correctSleep("sleep \"<&other&>\"", 7).startsWith("Error in line 7: SLEEP names an unknown variable."));
        assertTrue(k.correctSleep("sleep \"abc\"", 1).contains("must be a number or <&variable&>"));
        // A negative value is rejected as not a whole number.
        assertTrue(k.correctSleep("sleep -5", 1).contains("SLEEP takes a whole number."));
    }

    @Test
    public void visibilityKeywordsBelongInAClassVarBlock() {
        Corrector script = corrector();
        // In a script, a visibility keyword alone makes isOk false.
        script.checkLineScript("PUBLIC INT x", 1);
        assertFalse(script.isOk);

        Corrector c = corrector();
        Corregir report = c.inForm;
        c.checkLineClass("PUBLIC INTT outside", 1);
        assertTrue(c.isOk);
        c.checkLineClass("VAR_START", 2);
        c.checkLineClass("PRIVATE INTT inside", 3);
        c.checkLineClass("PROTECTED INT sleep", 4);
        c.checkLineClass("THREAD t", 5);
        c.checkLineClass("VAR_END", 6);
        c.checkLineClass("THREAD t", 7);
        c.checkLineClass("END_CLASS", 8);
        assertTrue(c.end_class);
        assertEquals("Error in line 3: unknown type \"intt\".\n"
                + "Error in line 4: the name is a command (SLEEP)\n"
                + "Error in line 7: THREAD is deprecated here.\n", report.Report.getText());
    }

    @Test
    public void scriptLinesReportThreadsIntParsingAndVisibility() {
        Corrector c = corrector();
        // DEFINE THREAD passes, while a bare THREAD line is deprecated in scripts.
        c.checkLineScript("DEFINE THREAD t", 1);
        c.checkLineScript("THREAD t", 2);
        c.checkLineScript("x = #i5", 3);
        c.checkLineScript("PRIVATE INT y", 4);
        // SCRIPT_END also sets end_script.
        c.checkLineScript("SCRIPT_END", 5);
        assertTrue(c.end_script);
        assertEquals("Error in line 2: THREAD is deprecated here.\n"
                + "Error in line 3: #i is not supported, parse the value instead.\n"
                + "Error in line 4: PUBLIC, PRIVATE and PROTECTED belong in a class.\n", c.inForm.Report.getText());
    }
}
