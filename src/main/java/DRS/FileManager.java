/*
 * Writes and reads the DRS backup files. Each save writes "[DRS]" plus the document name into
 * root, after a header with name, date and time that ends in a row of asterisks. readFile(File)
 * parses that header back into a Script, and getFiles does so for every entry in root. eraseFiles
 * removes the "[DRS]" files. The Engine constructor sets root to Options/DRS under the working
 * directory, and the IDE constructor leaves it as an empty path.
 */
package DRS;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import fenlerel.IDE;

public class FileManager {

    public File root = new File("");
    String rootDir = "";
    public String fileSep = File.separator;
    /**
     * Names saved since the last erase, each held once.
     */
    ArrayList Archivos = new ArrayList();

    /**Constructor for usage of the program.*/
    public FileManager(Engine engine) {
        myEngine = engine;
        rootDir = root.getAbsolutePath() + "/Options/DRS/";
        root = new File(rootDir);
        if(!root.exists()) {
            // mkdir creates only the last folder, so Options must already exist, and its result is
            // not checked.
            root.mkdir();
        }
    }

    public FileManager(IDE ide) {
        inForm = ide;
        root = new File("");
    }
    Calendar calendario;
    /**
     * Patterns for the header's Date and Time lines, which readFile returns as plain text.
     */
    SimpleDateFormat fecha = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat hora = new SimpleDateFormat("HH:mm:ss");
    int index = 0;
    /**
     * Never reassigned, so writeToHD always starts at the first character.
     */
    int start = 0;
    String temp;
    String newLine = System.getProperty("line.separator");

    public boolean saveFile(String fileName, String saveText) {
        // For example, "Main.l2c" is saved as "[DRS]Main.l2c" inside root.
        saveData = new File(root.getAbsolutePath()+fileSep+"[DRS]" + fileName);
        temp = buildHeader(fileName) + saveText;
        if(!this.writeToHD(saveData, temp)) {
            return false;
        }
        if(!Archivos.contains(fileName)) {
            Archivos.add(fileName);
        }
        return true;
    }

    File saveData;

    /**@return boolean - false if the file could not be written. */
    public boolean writeToHD(File destination, String saveText) {
        int offset = start;
        int end = saveText.length();
        // Files are left read-only after each write, so writability is restored before FileWriter
        // overwrites them.
        destination.setWritable(true);
        try (FileWriter writer = new FileWriter(destination)) {
            // Each "\n" becomes the platform separator, so "a\nb" is written as "a", separator,
            // "b". The text after the last newline is written after the loop.
            for(index = saveText.indexOf("\n", offset); index != -1 && index < end; index = saveText.indexOf("\n", offset)) {
                writer.write(saveText.substring(offset, index) + newLine);
                offset = index + 1;
            }
            writer.write(saveText.substring(offset, end));
            writer.flush();
            writer.close();
            // Reached only after a successful write, so after an IOException the file stays
            // writable.
            destination.setWritable(false);
        } catch(IOException ex) {
            return false;
        }
        return true;
    }

    /**@return boolean - true if every DRS file was erased, false otherwise. */
    public boolean eraseFiles() {
        File[] savedFiles = root.listFiles();
        boolean deleteStatus;
        if(savedFiles.length > 0) {
            for(int x = 0; x < savedFiles.length; x++) {
                // Only "[DRS]" files are deleted. They are left read-only after writing, which
                // some systems refuse to delete, so writability is restored first. The first
                // failed delete stops the loop and leaves the remaining files in place.
                if(savedFiles[x].getName().startsWith("[DRS]")) {
                    savedFiles[x].setWritable(true);
                    deleteStatus = savedFiles[x].delete();
                    if(!deleteStatus) {
                        Archivos.clear();
                        return false;
                    }
                }
            }
        }
        // Archivos is cleared on both paths, even when some files remain.
        Archivos.clear();
        return true;
    }

    String osName = System.getProperty("os.name").toLowerCase();

    private void makeHidden(File input) {
        try {
            Runtime.getRuntime().exec("attrib +H \"" + input.getAbsolutePath() + "\"");
        } catch(IOException ex) {
            System.out.println("Failed to make file hidden.");
        }
    }

    /**Builds the DRS file header for the given file name.*/
    private String buildHeader(String fileName) {
        // A fresh Calendar on each call makes the Date and Time lines match this save.
        calendario = Calendar.getInstance();
        String header = ":: JJIDE's DRS File ::" + newLine;
        header += "File: "+fileName+newLine;
        header += "Date: "+fecha.format(calendario.getTime())+newLine;
        header += "Time: "+hora.format(calendario.getTime())+newLine;
        // readFile finds the first "*" and takes the content from the newline after it.
        header += "**************************************************" + newLine;
        return header;
    }
    int aux = 0;
    IDE inForm;
    Engine myEngine;

    /**Reads a DRS file and converts its header and content to a Script.*/
    public Script readFile(File scriptToRead) {
        try (FileInputStream reader = new FileInputStream(scriptToRead)) {
            // Guards the int cast of the length below.
            if(scriptToRead.length() > Integer.MAX_VALUE) {
                return null;
            }
            byte fileContent[] = new byte[(int) scriptToRead.length()];
            reader.read(fileContent);
            String datosLeidos = new String (fileContent);
            Script returnScript = new Script();
            returnScript.location = scriptToRead.getAbsolutePath();
            // "File: " is six characters, hence index+6, and the value runs to the next "\n".
            index = datosLeidos.indexOf("File: ");
            if(index == -1) {
                returnScript.fileName = "UnknownName";
            } else {
                aux = datosLeidos.indexOf("\n", index);
                // A label with no newline after it makes the whole read return null, while a
                // missing label only gives a placeholder.
                if(aux == -1) {
                    return null;
                }
                returnScript.fileName = datosLeidos.substring(index+6, aux);
            }
            index = datosLeidos.indexOf("Date: ");
            if(index == -1) {
                returnScript.date = "UnknownDate";
            } else {
                aux = datosLeidos.indexOf("\n", index);
                if(aux == -1) {
                    return null;
                }
                returnScript.date = datosLeidos.substring(index+6, aux);
            }
            index = datosLeidos.indexOf("Time: ");
            if(index == -1) {
                returnScript.time = "UnknownTime";
            } else {
                aux = datosLeidos.indexOf("\n", index);
                if(aux == -1) {
                    return null;
                }
                returnScript.time = datosLeidos.substring(index+6, aux);
            }
            // The type comes from the DRS file's own name, compared case-insensitively, so
            // "[DRS]Main.L2C" becomes "Class".
            if(scriptToRead.getName().toLowerCase().endsWith(".l2s")) {
                returnScript.fileType = "Script";
            } else if(scriptToRead.getName().toLowerCase().endsWith(".l2c")) {
                returnScript.fileType = "Class";
            } else {
                returnScript.fileType = "UnknownExtension";
            }
            index = datosLeidos.indexOf("*");
            if(index == -1) {
                returnScript.text = "Failed to get file content because the DRS file has been modified by user.";
            } else {
                aux = datosLeidos.indexOf("\n", index);
                if(aux == -1) {
                    returnScript.text = "Failed to get file content because the DRS file has been modified by user.";
                } else {
                    // Starts at the newline itself, so the text begins with a line break.
                    returnScript.text = datosLeidos.substring(aux);
                }
            }
            return returnScript;
        } catch(FileNotFoundException ex) {
            return null;
        } catch(IOException ex) {
            return null;
        }
    }

    /**Reads the whole file into a String; null if it cannot be read. */
    public String readFile(String absolutePath) {
        File input = new File(absolutePath);
        // An unreadable or missing file returns null before any stream is opened.
        if(!input.canRead()) {
            return null;
        }
        try (FileInputStream reader = new FileInputStream(input)) {
            if(input.length() > Integer.MAX_VALUE) {
                return null;
            }
            byte fileContent[] = new byte[(int) input.length()];
            reader.read(fileContent);
            return new String (fileContent);
        } catch(FileNotFoundException ex) {
            return null;
        } catch(IOException ex) {
            return null;
        }
    }

    public Script[] getFiles() {
        File[] fileArray = root.listFiles();
        // One slot for each entry in root, including entries not written by saveFile, and an entry
        // that readFile cannot parse leaves its slot null.
        Script[] Scripts = new Script[fileArray.length];
        for(int x = 0; x < fileArray.length; x++) {
            Scripts[x] = this.readFile(fileArray[x]);
        }
        return Scripts;
    }

    public boolean hasFiles() {
        // Counts every entry in root, not only "[DRS]" files.
        if(root.listFiles().length > 0) {
            return true;
        } else {
            return false;
        }
    }
}
