package fenlerel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.Permission;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

/**
 * Test helper: a scratch working directory with a fresh copy of Options/, the IDE built as
 * LoadIDE builds it, menu clicks, and answers to the dialogs that the program opens.
 */
public class Harness {

    /** Copies Options/ from the repository, turns the update check off and writes Scripts/demo.l2s. */
    public static void resetWorkDir() throws IOException {
        Path options = Paths.get("Options");
        delete(options);
        delete(Paths.get("Scripts"));
        delete(Paths.get("Update"));
        Path source = Paths.get(System.getProperty("repo.dir", "../..")).resolve("Options");
        try (Stream<Path> all = Files.walk(source)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path to = options.resolve(source.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        setting("DisableUpdates", "true");
        Files.createDirectories(Paths.get("Scripts"));
        write("Scripts/demo.l2s", "DEFINE INT counter 5\nSLEEP 100\nEND_SCRIPT\n");
    }

    public static void setting(String key, String value) throws IOException {
        Path settings = Paths.get("Options", "Settings");
        String text = new String(Files.readAllBytes(settings), "ISO-8859-1");
        text = text.replaceAll("(?m)^" + key + "=.*$", key + "=" + value);
        Files.write(settings, text.getBytes("ISO-8859-1"));
    }

    public static void write(String path, String text) throws IOException {
        Files.write(Paths.get(path), text.getBytes("UTF-8"));
    }

    public static String read(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> all = Files.walk(p)) {
            all.sorted(Comparator.reverseOrder()).forEach(f -> {
                f.toFile().setWritable(true);
                f.toFile().delete();
            });
        }
    }

    /** Starts the program as LoadIDE.main does, from this plain thread, and returns its IDE window. */
    public static IDE start(String... args) {
        return new LoadIDE(args).MainFrame;
    }

    /** Presses a button or menu item on the event thread, as a user's click does. */
    public static void press(javax.swing.AbstractButton b) {
        onEdt(() -> b.doClick(0));
    }

    /** Clicks the menu item with this text, searched through the whole menu bar. */
    public static void click(IDE ide, String text) {
        JMenuItem item = find(ide.getJMenuBar().getSubElements(), text);
        if (item == null) {
            throw new AssertionError("no menu item " + text);
        }
        press(item);
    }

    static JMenuItem find(MenuElement[] elements, String text) {
        for (MenuElement e : elements) {
            if (e instanceof JMenuItem && !(e instanceof JMenu) && text.equals(((JMenuItem) e).getText())) {
                return (JMenuItem) e;
            }
            JMenuItem found = find(e.getSubElements(), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The log as the user reads it, without its HTML tags. */
    public static String log(IDE ide) {
        try {
            return ide.Log.getDocument().getText(0, ide.Log.getDocument().getLength());
        } catch (javax.swing.text.BadLocationException ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + millis + " ms");
            }
            pause(50);
        }
    }

    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    /** Lets the Swing timers and pending events run. */
    public static void settle() {
        pause(300);
        try {
            SwingUtilities.invokeAndWait(() -> {});
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Answers the next option pane that shows: types input (when not null) and chooses value.
     * get() returns the pane's message once it was answered.
     */
    public static Answer answer(Object value, String input) {
        Answer a = new Answer();
        Thread previous = lastAnswer;
        a.thread = new Thread(() -> {
            // Answers go to the panes in the order in which they were asked for.
            if (previous != null) {
                try {
                    previous.join(25000);
                } catch (InterruptedException ex) {
                    return;
                }
            }
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end) {
                for (Window w : Window.getWindows()) {
                    JOptionPane pane = w.isShowing() ? findIn(w, JOptionPane.class) : null;
                    if (pane != null && answered.add(pane)) {
                        // A modal dialog hidden before its show() has started waiting never
                        // returns, so the answer waits until the dialog has settled.
                        pause(300);
                        a.message.set(String.valueOf(pane.getMessage()));
                        a.title.set(((java.awt.Dialog) w).getTitle());
                        SwingUtilities.invokeLater(() -> {
                            if (input != null) {
                                pane.setInputValue(input);
                            }
                            pane.setValue(value);
                        });
                        return;
                    }
                }
                pause(50);
            }
        });
        a.thread.setDaemon(true);
        lastAnswer = a.thread;
        a.thread.start();
        return a;
    }

    static Thread lastAnswer;
    static final java.util.Set<JOptionPane> answered = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** Picks this file in the next file chooser that shows. */
    public static Answer choose(File file) {
        Answer a = new Answer();
        a.thread = new Thread(() -> {
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end) {
                for (Window w : Window.getWindows()) {
                    JFileChooser chooser = w.isShowing() ? findIn(w, JFileChooser.class) : null;
                    if (chooser != null) {
                        pause(300);
                        a.message.set(chooser.getFileFilter() == null ? "" : chooser.getFileFilter().getDescription());
                        SwingUtilities.invokeLater(() -> {
                            chooser.setSelectedFile(file);
                            chooser.approveSelection();
                        });
                        return;
                    }
                }
                pause(50);
            }
        });
        a.thread.setDaemon(true);
        a.thread.start();
        return a;
    }

    public static class Answer {
        Thread thread;
        final AtomicReference<String> message = new AtomicReference<>();
        final AtomicReference<String> title = new AtomicReference<>();

        public String get() {
            try {
                thread.join(25000);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
            return message.get();
        }

        public String title() {
            get();
            return title.get();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T findIn(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return (T) c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = findIn(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The showing window of this type, or null. */
    public static <T extends Window> T window(Class<T> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                return type.cast(w);
            }
        }
        return null;
    }

    /** A private field of a window, read the way a user reaches the control on screen. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException ex) {
                // look in the superclass
            } catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /**
     * Types one key into a component: the pressed event (for keys with a key code), then the
     * typed event, each handled on the event thread before the next. They are sent to the
     * component itself, as X without a window manager does not always hand the focus over.
     */
    public static void type(Component c, int keyCode, char ch) {
        long now = System.currentTimeMillis();
        if (keyCode != java.awt.event.KeyEvent.VK_UNDEFINED) {
            onEdt(() -> c.dispatchEvent(new java.awt.event.KeyEvent(c, java.awt.event.KeyEvent.KEY_PRESSED, now, 0, keyCode, ch)));
        }
        if (ch != java.awt.event.KeyEvent.CHAR_UNDEFINED) {
            onEdt(() -> c.dispatchEvent(new java.awt.event.KeyEvent(c, java.awt.event.KeyEvent.KEY_TYPED, now, 0, java.awt.event.KeyEvent.VK_UNDEFINED, ch)));
        }
    }

    public static void onEdt(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw new RuntimeException(ex.getCause());
        } catch (InterruptedException ex) {
            throw new RuntimeException(ex);
        }
    }

    /** How many of this process's open file handles point at the file, read from /proc/self/fd. */
    public static int openHandles(File file) throws IOException {
        Path target = file.toPath().toRealPath();
        int n = 0;
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).equals(target)) {
                    n++;
                }
            } catch (IOException ex) {
                // closed since it was listed
            }
        }
        return n;
    }

    /** A mouse press or click with this click count and button at x, y. */
    public static void mouse(Component c, int id, int x, int y, int clicks, int button) {
        onEdt(() -> c.dispatchEvent(new java.awt.event.MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, clicks, false, button)));
    }

    /** Turns System.exit into an ExitCalled exception, so that the Exit job can be run in a test. */
    @SuppressWarnings("removal")
    public static void trapExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {}

            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }
        });
    }

    @SuppressWarnings("removal")
    public static void releaseExit() {
        System.setSecurityManager(null);
    }

    public static class ExitCalled extends SecurityException {}
}
