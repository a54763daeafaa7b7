/*
 * Locates an updater JAR at a fixed relative path and, when it exists, loads it through
 * JarClassLoader and runs its main class. The constructor does the existence check and records the
 * outcome in isOK and updaterLoc. startJAR must be called after construction, and it does nothing
 * when the check failed. Each failure is reported only through an error dialog.
 */
package Tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JOptionPane;

import fenlerel.IDE;

public class LoadUpdater {
    File updManager = new File("Update/JJIDEUpdater.jar");
    URL updaterLoc;
    /**
     * Turned false only when the JAR file is absent; startJAR reads it to decide whether to load
     * anything.
     */
    boolean isOK = true;
    IDE inForm;

    public LoadUpdater(IDE inform) {
        inForm = inform;
        try {

            if (updManager.exists()) updaterLoc = updManager.toURI().toURL(); else {
                JOptionPane.showMessageDialog(null, "Updater JAR not found. Have you deleted it?\nProgram closing.", "Updater Not Found", JOptionPane.ERROR_MESSAGE);
                isOK = false;
            }
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
        }
    }

    public void startJAR() {
        if (isOK) {
            try {
                JarClassLoader load = new JarClassLoader(updaterLoc);
                // Runs the class named by getMainClassName, passing the single argument "fromIDE".
                load.invokeClass(load.getMainClassName(), new String[] {"fromIDE"});
            } catch (Throwable ex) {
                // Catching Throwable means loader, lookup and invocation errors all end in this
                // one dialog.
                JOptionPane.showMessageDialog(null, "Failed to load Update main Class.\nProgram closing.", "Main Class Not Found", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
