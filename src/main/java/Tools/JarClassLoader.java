package Tools;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.Attributes;

/**
 * Class loader over one JAR: reads the JAR's main class from its manifest and runs it.
 */
public class JarClassLoader extends URLClassLoader {
    private URL url;

    public JarClassLoader(URL url) {
        super(new URL[] {url});
        this.url = url;
    }

    /** The Main-Class of the JAR's manifest, or null when it names none. */
    public String getMainClassName() throws IOException {
        JarURLConnection uc = (JarURLConnection) new URL("jar:" + url + "!/").openConnection();
        uc.setUseCaches(false);
        Attributes attr = uc.getMainAttributes();
        return attr != null ? attr.getValue(Attributes.Name.MAIN_CLASS) : null;
    }

    /** Loads the class and calls its public static main with args. */
    public void invokeClass(String name, String[] args) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class c = loadClass(name);
        Method m = c.getMethod("main", new Class[] {args.getClass()});
        m.setAccessible(true);
        m.invoke(null, new Object[] {args});
    }
}
