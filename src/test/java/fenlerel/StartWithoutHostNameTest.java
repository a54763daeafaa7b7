package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** The start on a machine whose host name cannot be resolved: an empty hosts file stands for it. */
public class StartWithoutHostNameTest {

    /** A start that fails waits in its error dialog and then exits: the time limit and the trap end it. */
    @Test(timeout = 30000)
    public void theIdeStartsWithABlankDefaultTabAndSaysWhy() throws Exception {
        Harness.resetWorkDir();
        Harness.write("hosts", "");
        System.setProperty("jdk.net.hosts.file", new File("hosts").getAbsolutePath());
        Harness.trapExit();
        try {
            IDE ide = Harness.start();
            assertTrue(ide.isShowing());
            assertEquals("", ide.edit[0].Editor.getText());
            assertTrue(Harness.log(ide).contains("Error 001: the host name could not be read."));
            ide.dispose();
        } finally {
            Harness.releaseExit();
        }
    }
}
