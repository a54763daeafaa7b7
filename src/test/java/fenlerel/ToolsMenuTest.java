/*
 * Exercises the Tools menu jobs on the class IDE, with the first tab selected again before each
 * test. LIB is written to Scripts/lib.l2s before the start. The import test reads it from that
 * file, and the export test places it in the editor. text() reads the current tab, so the tests
 * depend on the tab selection made in the @Before method.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import Tools.HexConverter;

/** Jobs of the Tools menu: trim, remove comments, define variables, packet converter, import and export functions. */
public class ToolsMenuTest {
    static IDE ide;
    /**
     * LIB holds two real functions: add, declared with 2, and Function twice, with no count and
     * mixed-case keywords. A third function inside a block comment must not be found.
     */
    static final String LIB = "// helpers\nfunction add 2\n  x = a + b\nreturn x\n/* function hidden 1\nreturn 0 */\nFunction twice\n  y = 2\nRETURN y\n";

    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        Harness.write("Scripts/lib.l2s", LIB);
        ide = Harness.start();
    }

    @Before
    public void firstTab() {
        // Selecting on the event thread makes currentTab point at tab 0 before each test.
        Harness.onEdt(() -> ide.Scripts.setSelectedIndex(0));
    }

    String text() {
        return ide.edit[ide.currentTab].Editor.getText();
    }

    @Test
    public void trimEmptyLinesAndRemoveComments() {
        ide.edit[0].Editor.setText("a\n\n   \nb // note\n/* c\nd */e");
        // Lines that are empty or hold only spaces are dropped; the other lines keep their text.
        Harness.click(ide, "Trim Empty Lines");
        assertEquals("a\nb // note\n/* c\nd */e", text());
        assertTrue(Harness.log(ide).contains("Empty lines removed."));
        Harness.click(ide, "Remove Comments");
        assertEquals("a\nb \ne", text());
        assertTrue(Harness.log(ide).contains("Comments removed."));

        // An unclosed block comment is removed to the end of the text, and a message is logged.
        ide.edit[0].Editor.setText("x /* open");
        Harness.click(ide, "Remove Comments");
        assertEquals("x ", text());
        assertTrue(Harness.log(ide).contains("a block comment is not closed"));

        // The // inside the block comment does not start a line comment; the whole block goes and
        // the newline after it stays.
        ide.edit[0].Editor.setText("/* see http://x */\nEND_SCRIPT");
        Harness.click(ide, "Remove Comments");
        assertEquals("\nEND_SCRIPT", text());
    }

    @Test
    public void defineMultipleVariablesInsertsDefineLinesAtALine() {
        ide.edit[0].Editor.setText("first\nsecond\nEND_SCRIPT");
        // Three rows are added; row index 1 gets no name, so the log reports it as Row 2 in
        // 1-based counting.
        Harness.click(ide, "Define Multiple Variables...");
        MultipleDefine define = Harness.window(MultipleDefine.class);
        JButton add = Harness.field(define, "Add");
        Harness.press(add);
        Harness.press(add);
        Harness.press(add);
        JTable rows = Harness.field(define, "Variables");
        JComboBox[] combos = Harness.field(define, "Combos");
        rows.setValueAt("name", 0, 0);
        rows.setValueAt("hi", 0, 2);
        rows.setValueAt("n", 2, 0);
        rows.setValueAt("5", 2, 2);
        combos[2].setSelectedItem("INT");
        ((JTextField) Harness.field(define, "atLine")).setText("1");
        // Worked example: atLine 1 puts the DEFINE lines after the first line. The untouched first
        // combo gives STRING, whose value is quoted, and INT values stay bare.
        Harness.press(((JButton) Harness.field(define, "Insert")));
        assertEquals("first\nDEFINE STRING name \"hi\"\nDEFINE INT n 5\nsecond\nEND_SCRIPT", text());
        assertTrue(Harness.log(ide).contains("Row 2 has no name and was left out."));

        // atLine 2 on text that ends in a newline places the lines after END_SCRIPT, each ending
        // in its own newline.
        ide.edit[0].Editor.setText("first\nEND_SCRIPT\n");
        ((JTextField) Harness.field(define, "atLine")).setText("2");
        Harness.press(((JButton) Harness.field(define, "Insert")));
        assertEquals("first\nEND_SCRIPT\nDEFINE STRING name \"hi\"\nDEFINE INT n 5\n", text());

        // Removing a row that is not the last keeps each later row's class; a line past the last
        // one puts the lines at the end.
        Harness.onEdt(() -> rows.setRowSelectionInterval(1, 1));
        // Removing the middle row leaves the 3 rows the assertion below expects, and n keeps its
        // INT type.
        Harness.press(((JButton) Harness.field(define, "Remove")));
        assertEquals(3, rows.getRowCount());
        ide.edit[0].Editor.setText("first\nEND_SCRIPT");
        ((JTextField) Harness.field(define, "atLine")).setText("5");
        Harness.press(((JButton) Harness.field(define, "Insert")));
        assertEquals("first\nEND_SCRIPT\nDEFINE STRING name \"hi\"\nDEFINE INT n 5\n", text());
        define.dispose();
    }

    @Test
    public void packetConverterTurnsValuesIntoBytesAndBack() {
        Harness.click(ide, "Packet Converter...");
        HexConverter packet = Harness.window(HexConverter.class);
        JTextArea plain = Harness.field(packet, "IntValue");
        JTextArea hex = Harness.field(packet, "HexValue");
        JButton toHex = Harness.field(packet, "PlainToHex");
        JButton toPlain = Harness.field(packet, "HexToPlain");
        // Each case is a type, a plain value and its bytes, least significant first: 300 is 0x012C
        // and gives 2C 01, and 4660 is 0x1234 and gives 34 12 00 00. StringHex gives two bytes for
        // each character.
        String[][] cases = {
            {"Byte", "10", "0A"},
            {"Int16", "300", "2C 01"},
            {"Int32", "4660", "34 12 00 00"},
            {"Int64", "300", "2C 01 00 00 00 00 00 00"},
            {"Int64", "9223372036854775807", "FF FF FF FF FF FF FF 7F"},
            {"StringHex", "AB", "41 00 42 00"},
            {"StringHex", "A\tB", "41 00 09 00 42 00"},
        };
        for (String[] c : cases) {
            ((JRadioButton) Harness.field(packet, c[0])).setSelected(true);
            plain.setText(c[1]);
            Harness.press(toHex);
            // The type name serves as the failure message. After the plain area is cleared, each
            // case must also convert back to its value.
            assertEquals(c[0], c[2], hex.getText());
            plain.setText("");
            Harness.press(toPlain);
            assertEquals(c[0], c[1], plain.getText());
        }
        // Typing encodes the text with the key, as the button does.
        ((JRadioButton) Harness.field(packet, "Int64")).setSelected(true);
        plain.setText("30");
        // Typing 0 after "30" gives 300, and the hex area updates without a press of the button.
        Harness.type(plain, KeyEvent.VK_0, '0');
        assertEquals("2C 01 00 00 00 00 00 00", hex.getText());
        ((JRadioButton) Harness.field(packet, "StringHex")).setSelected(true);
        plain.setText("A\nB");
        Harness.type(plain, KeyEvent.VK_C, 'C');
        // When typed, the newline appears here as lower-case 0a.
        assertEquals("41 00 0a 00 42 00 43 00", hex.getText());

        ((JRadioButton) Harness.field(packet, "Byte")).setSelected(true);
        // Hex that cannot be read leaves both areas empty.
        hex.setText("ZZ");
        Harness.press(toPlain);
        assertEquals("", hex.getText() + plain.getText());
        packet.dispose();
    }

    @Test
    public void importFunctionsInsertsTheCheckedOnesAtALineOrAtTheEnd() throws Exception {
        ide.edit[0].Editor.setText("a\nb\nEND_SCRIPT");
        Harness.click(ide, "Import Functions...");
        ImportFunctions importer = Harness.window(ImportFunctions.class);
        // The file is handed to the chooser before SelectFile is pressed, so the file dialog that
        // press opens picks it up.
        Harness.choose(new File("Scripts/lib.l2s").getAbsoluteFile());
        Harness.press(((JButton) Harness.field(importer, "SelectFile")));
        JTable table = Harness.field(importer, "Funciones");
        // Only add and twice are listed. The count column reads "2" for add and "0" for twice,
        // which gives no count.
        assertEquals(2, table.getRowCount());
        assertEquals("add", table.getValueAt(0, 1));
        assertEquals("2", table.getValueAt(0, 2));
        assertEquals("twice", table.getValueAt(1, 1));
        assertEquals("0", table.getValueAt(1, 2));

        // Only add stays checked.
        table.setValueAt(Boolean.FALSE, 1, 0);
        // The first press moves the import from the end of the document to the line in LineNr;
        // each later press switches back and forth.
        Harness.press(((JCheckBox) Harness.field(importer, "EndDoc")));
        ((JTextField) Harness.field(importer, "LineNr")).setText("1");
        Harness.press(((JButton) Harness.field(importer, "Import")));
        assertEquals("a\n// ##### Start of Imported Functions #####\nfunction add 2\n  x = a + b\nreturn x\n\n"
                + "// ##### End of Imported Functions #####\nb\nEND_SCRIPT", text());

        ide.edit[0].Editor.setText("a\nEND_SCRIPT\n");
        ((JTextField) Harness.field(importer, "LineNr")).setText("2");
        Harness.press(((JButton) Harness.field(importer, "Import")));
        assertEquals("a\nEND_SCRIPT\n// ##### Start of Imported Functions #####\nfunction add 2\n  x = a + b\nreturn x\n\n"
                + "// ##### End of Imported Functions #####\n", text());

        ide.edit[0].Editor.setText("z\n");
        Harness.press(((JCheckBox) Harness.field(importer, "EndDoc")));
        table.setValueAt(Boolean.TRUE, 1, 0);
        table.setValueAt(Boolean.FALSE, 0, 0);
        // With end-of-document on again, twice is appended with its keywords in the case they were
        // written.
        Harness.press(((JButton) Harness.field(importer, "Import")));
        assertEquals("z\n// ##### Start of Imported Functions #####\nFunction twice\n  y = 2\nRETURN y\n\n"
                + "// ##### End of Imported Functions #####\n", text());

        // A last line without a space after its last word; a line past the last one.
        Harness.write("Scripts/bare.l2s", "function foo\nreturn x");
        // "return x" has nothing after its last word yet still ends foo, and foo's count reads
        // "0".
        Harness.choose(new File("Scripts/bare.l2s").getAbsoluteFile());
        Harness.press(((JButton) Harness.field(importer, "SelectFile")));
        assertEquals("foo", table.getValueAt(0, 1));
        assertEquals("0", table.getValueAt(0, 2));
        Harness.press(((JCheckBox) Harness.field(importer, "EndDoc")));
        ((JTextField) Harness.field(importer, "LineNr")).setText("9");
        ide.edit[0].Editor.setText("a\nEND_SCRIPT\n");
        Harness.press(((JButton) Harness.field(importer, "Import")));
        assertEquals("a\nEND_SCRIPT\n// ##### Start of Imported Functions #####\nfunction foo\nreturn x\n\n"
                + "// ##### End of Imported Functions #####\n", text());

        // An empty file leaves no functions to import.
        Harness.write("Scripts/empty.l2s", "");
        // An empty file fills no rows, and Import then leaves the editor unchanged.
        Harness.choose(new File("Scripts/empty.l2s").getAbsoluteFile());
        Harness.press(((JButton) Harness.field(importer, "SelectFile")));
        assertEquals(0, table.getRowCount());
        ide.edit[0].Editor.setText("z");
        Harness.press(((JButton) Harness.field(importer, "Import")));
        assertEquals("z", text());
        importer.dispose();
    }

    @Test
    public void exportFunctionsOpensTheCheckedOnesInANewTab() throws Exception {
        ide.edit[0].Editor.setText(LIB);
        // The export handler is invoked directly by reflection with a null event instead of
        // through a menu click.
        java.lang.reflect.Method export = IDE.class.getDeclaredMethod("ExportFunctionsActionPerformed", java.awt.event.ActionEvent.class);
        export.setAccessible(true);
        export.invoke(ide, (Object) null);
        SplitCode split = Harness.window(SplitCode.class);
        JTable table = Harness.field(split, "Funciones");
        assertEquals(2, table.getRowCount());
        // The first column is headed Export; unchecking add leaves only twice.
        assertEquals("Export", table.getColumnModel().getColumn(0).getHeaderValue());
        table.setValueAt(Boolean.FALSE, 0, 0);
        Harness.press(((JButton) Harness.field(split, "Export")));
        assertEquals("ExportedFunctions.l2s", ide.Scripts.getTitleAt(ide.currentTab));
        // The export opens a new tab named ExportedFunctions.l2s holding twice and an empty line
        // after it.
        assertEquals("Function twice\n  y = 2\nRETURN y\n\n", text());
    }
}
