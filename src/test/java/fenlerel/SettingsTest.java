/*
 * Drives the Opciones window, opened from the settings toolbar button, against one IDE started for
 * the class. The tests run in name order because each builds on the one before. Test a_ saves a
 * tab size of 3, which d_ still finds saved. Test b_ leaves the language set to Portuguese, which
 * is why d_ looks for "Erro 013". The saved() helper reads Options/Settings as properties so they
 * can be compared with the form and with the IDE's fields.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Tools -> Settings: saving, reading back, defaults, the L2.NET folder and the three languages. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SettingsTest {
    static IDE ide;

    @BeforeClass
    public static void startIDE() throws Exception {
        Harness.resetWorkDir();
        ide = Harness.start();
    }

    /**
     * Returns the window that the toolbar press opened; the caller saves, cancels or disposes it.
     */
    Opciones open() {
        Harness.press(ide.SetToolbar);
        return Harness.window(Opciones.class);
    }

    Properties saved() throws Exception {
        Properties p = new Properties();
        try (java.io.FileInputStream in = new java.io.FileInputStream("Options/Settings")) {
            p.load(in);
        }
        return p;
    }

    @Test
    public void a_saveWritesTheSettingsAppliesThemAndReadsThemBack() throws Exception {
        Opciones op = open();
        ((JComboBox) Harness.field(op, "FontSize")).setSelectedItem("16");
        ((JTextField) Harness.field(op, "tabSize")).setText("3");
        ((JCheckBox) Harness.field(op, "StartOffset")).setSelected(true);
        ((JCheckBox) Harness.field(op, "ListEnabled")).setSelected(false);
        ((JButton) Harness.field(op, "CommandText")).setForeground(Color.RED);
        // A successful Save closes the window, which is checked next through isDisplayable.
        Harness.press(((JButton) Harness.field(op, "Save")));
        assertFalse(op.isDisplayable());

        Properties p = saved();
        assertEquals("16", p.getProperty("FontSize"));
        assertEquals("3", p.getProperty("TabSize"));
        assertEquals("true", p.getProperty("StartOffset"));
        // Colours are stored as red,green,blue, so Color.RED is saved as 255,0,0.
        assertEquals("255,0,0", p.getProperty("CommandText"));
        assertEquals(16, ide.edit[0].Editor.getFont().getSize());
        // The tab string holds one space for each unit of tab size: 3 gives three spaces.
        assertEquals("   ", ide.tabStr);
        // With StartOffset ticked, the first editor's startOffset is expected to be 0.
        assertEquals(0, ide.edit[0].startOffset);
        assertFalse(ide.displayMethodList);
        assertEquals(Color.RED, ide.Comando);
        assertTrue(Harness.log(ide).contains("Settings saved."));

        op = open();
        assertEquals("16", ((JComboBox) Harness.field(op, "FontSize")).getSelectedItem());
        assertEquals(Color.RED, ((JButton) Harness.field(op, "CommandText")).getForeground());
        // An IDE started without -l2net keeps the L2NETScripts box disabled; c_ shows the opposite
        // case.
        assertFalse(((JCheckBox) Harness.field(op, "L2NETScripts")).isEnabled());
        // Defaults only refills the form, with the folder Scripts plus the separator, font 12 and
        // tab 5. The Cancel that follows leaves the saved FontSize at 16.
        Harness.press(((JButton) Harness.field(op, "Defaults")));
        assertEquals("Scripts" + File.separator, ((JTextField) Harness.field(op, "FolderLocation")).getText());
        assertEquals("12", ((JComboBox) Harness.field(op, "FontSize")).getSelectedItem());
        assertEquals("5", ((JTextField) Harness.field(op, "tabSize")).getText());
        Harness.press(((JButton) Harness.field(op, "Cancel")));
        assertEquals("16", saved().getProperty("FontSize"));
    }

    @Test
    public void b_spanishChangesMenusLogDialogsPopUpsAndAbout() throws Exception {
        Opciones op = open();
        ((JComboBox) Harness.field(op, "Language")).setSelectedItem("Espa\u00f1ol");
        // Saving in Spanish relabels the menus, the log and the dialogs at once, with no restart.
        Harness.press(((JButton) Harness.field(op, "Save")));
        assertEquals("Espa\u00f1ol", saved().getProperty("Language"));
        assertEquals("Archivo", ide.getJMenuBar().getMenu(0).getText());
        assertTrue(Harness.log(ide).contains("Configuraci\u00f3n guardada."));
        // The menu item is found by its Spanish text, so the click also proves the menu was
        // relabelled.
        Harness.click(ide, "Forzar recolecci\u00f3n de basura");
        assertTrue(Harness.log(ide).contains("Recolecci\u00f3n de basura hecha."));
        // NO declines the Save all question, so no open file is written. Its Spanish text is read
        // back through confirm.get().
        Harness.Answer confirm = Harness.answer(JOptionPane.NO_OPTION, null);
        Harness.click(ide, "Guardar todo");
        assertEquals("Se sobrescribir\u00e1n todos los archivos abiertos. \u00bfContinuar?", confirm.get());
        // The method descriptions in the pop-up are reloaded in the chosen language too.
        Properties methods = Harness.field(ide.PopUp, "methods");
        assertEquals("Devuelve la longitud.", methods.getProperty(".length"));
        Harness.click(ide, "Acerca de");
        Info info = Harness.window(Info.class);
        assertTrue(((JEditorPane) Harness.field(info, "Info")).getText().contains("es un editor de scripts"));
        info.dispose();

        op = open();
        assertEquals("Configuraci\u00f3n", op.getTitle());
        // The label is reached by its generated field name jLabel27.
        assertEquals("Retardo:", ((javax.swing.JLabel) Harness.field(op, "jLabel27")).getText());
        ((JComboBox) Harness.field(op, "Language")).setSelectedItem("Portugu\u00eas");
        Harness.press(((JButton) Harness.field(op, "Save")));
        // The IDE stays in Portuguese for the tests that follow.
        assertEquals("Arquivo", ide.getJMenuBar().getMenu(0).getText());
        assertTrue(Harness.log(ide).contains("Configura\u00e7\u00f5es salvas."));
    }

    @Test
    public void c_l2netFlagOffersTheScriptFolderBesideTheWorkingDirectory() throws Exception {
        // The folder is Scripts in the parent of the working directory. It is created so that it
        // exists when the checkbox points to it.
        File beside = new File(new File("").getAbsoluteFile().getParentFile(), "Scripts");
        beside.mkdirs();
        // A second IDE is started with -l2net and disposed at the end, so the class IDE stays the
        // one the other tests use.
        IDE net = Harness.start("-l2net");
        Harness.press(net.SetToolbar);
        Opciones op = Harness.window(Opciones.class);
        JCheckBox l2net = Harness.field(op, "L2NETScripts");
        assertTrue(l2net.isEnabled());
        Harness.press(l2net);
        assertEquals(beside.getAbsolutePath(), ((JTextField) Harness.field(op, "FolderLocation")).getText());
        op.dispose();
        net.dispose();
    }

    @Test
    public void d_aSwitchedOffLineHighlightComesBackWithTheDefaultsAndNoNumberIsNotSaved() throws Exception {
        // A white colour, a white border and zero opacity make the line highlight start switched
        // off, so Enabled begins unchecked.
        Harness.setting("LineHighlightColor", "255,255,255");
        Harness.setting("LineHighlightBorder", "255,255,255");
        Harness.setting("LineHighlightOpacity", "0");
        Opciones op = open();
        JCheckBox enabled = Harness.field(op, "Enabled");
        assertFalse(enabled.isSelected());
        // Ticking the box brings back the default colour and an opacity of 30.
        Harness.press(enabled);
        assertEquals(new Color(91, 172, 255), ((JButton) Harness.field(op, "LineHighColor")).getForeground());
        assertEquals(30, ((javax.swing.JSlider) Harness.field(op, "Opacity")).getValue());

        ((JTextField) Harness.field(op, "tabSize")).setText("abc");
        // "abc" is not a number, so the window stays open and nothing new is saved. TabSize stays
        // at 3 from a_, and both the file and ide.tabSize show it.
        Harness.press(((JButton) Harness.field(op, "Save")));
        assertTrue(op.isDisplayable());
        assertEquals("3", saved().getProperty("TabSize"));
        assertEquals(3, ide.tabSize);
        // The error appears in Portuguese, the language left by b_.
        assertTrue(Harness.log(ide).contains("Erro 013"));
        op.dispose();
    }
}
