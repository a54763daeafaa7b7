/*
 * These tests run a local HTTP server in a child process and route the IDE's HTTP traffic to it
 * through the proxy system properties. The first test checks that the update check logs the newer
 * version from the served data file, and that it reports an error once the proxy points at an
 * unreachable port. The second test checks that the Update Manager reports an absent updater JAR.
 * It then builds Update/JJIDEUpdater.jar from a compiled class and checks that the jar is launched
 * and the IDE window is disposed.
 */
package fenlerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.swing.JOptionPane;
import javax.tools.ToolProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import Tools.UpdateChecker;

/** The update check against the update-server stand-in, and the Update Manager. */
public class UpdateTest {
    static Process server;
    static int port;
    static File repo = new File(System.getProperty("repo.dir", "../.."));

    @BeforeClass
    public static void startServer() throws Exception {
        Harness.resetWorkDir();
        // Binding port 0 picks a free port, and closing the socket releases it so the child server
        // can bind it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                new File(repo, "stubs/update-server/UpdateServer.java").getPath(), String.valueOf(port),
                new File(repo, "stubs/update-server/data.txt").getPath()).redirectErrorStream(true).start();
        // Blocks until the server prints its startup line, so no test sends a request before it is
        // listening.
        server.getInputStream().read();
        // The server matches only the request path, so proxied requests for the full data URL
        // reach it.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Test
    public void startLogsTheNewerVersionAndAFailureShowsTheError() throws Exception {
        Harness.setting("DisableUpdates", "false");
        IDE ide = Harness.start();
        Harness.waitFor(() -> Harness.log(ide).contains("A new version is available: 0.3, rev 2."), 10000);

        // Points the proxy at port 1 so the fetch fails; the real port is restored afterwards so
        // later requests reach the server again.
        System.setProperty("http.proxyPort", "1");
        Harness.Answer error = Harness.answer(JOptionPane.OK_OPTION, null);
        new UpdateChecker(ide).run();
        assertEquals("Failed to get latest version data.\nAre you connected to the Internet?", error.get());
        System.setProperty("http.proxyPort", String.valueOf(port));
        ide.dispose();
    }

    @Test
    public void updateManagerStartsTheUpdaterJarAndClosesTheIde() throws Exception {
        IDE missing = Harness.start();
        Harness.answer(JOptionPane.YES_OPTION, null);
        Harness.Answer notFound = Harness.answer(JOptionPane.OK_OPTION, null);
        Harness.click(missing, "Update Manager");
        assertTrue(notFound.get().startsWith("Updater JAR not found."));

        Path classes = Files.createTempDirectory("updater");
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.toString(),
                new File(repo, "stubs/updater/Updater.java").getPath()));
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, "Updater");
        // A relative path, resolved against the working directory that resetWorkDir prepared.
        new File("Update").mkdirs();
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream("Update/JJIDEUpdater.jar"), manifest)) {
            jar.putNextEntry(new JarEntry("Updater.class"));
            jar.write(Files.readAllBytes(classes.resolve("Updater.class")));
            jar.closeEntry();
        }

        IDE ide = Harness.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // The assertion below looks for the updater's printed line in this process's System.out,
        // so that stream is captured here.
        System.setOut(new PrintStream(out, true));
        Harness.Answer confirm = Harness.answer(JOptionPane.YES_OPTION, null);
        try {
            Harness.click(ide, "Update Manager");
        } finally {
            // Restoring in finally keeps the console intact even if the click throws.
            System.setOut(console);
        }
        assertEquals("The IDE will close and the Update Manager will start. Continue?", confirm.get());
        assertTrue(out.toString().contains("JJIDEUpdater stand-in started with: fromIDE"));
        // A window that is no longer displayable shows that the IDE disposed itself after
        // launching the updater.
        assertFalse(ide.isDisplayable());
    }
}
