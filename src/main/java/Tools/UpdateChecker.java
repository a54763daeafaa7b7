/*
 * Runs as a thread that downloads a text file from a fixed URL and reads a version and a revision
 * from fixed character positions. It compares those values with inForm.ver and inForm.rev. When
 * the remote copy is newer, it appends a notice built from the Logs properties to the IDE log. A
 * caller starts it with start(), so the network read stays off the calling thread.
 */
package Tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JOptionPane;

import fenlerel.IDE;

public class UpdateChecker extends Thread {
    private IDE inForm;

    public UpdateChecker(IDE ide) {inForm = ide;}

    @Override
    public void run() {
        String text = new String();
        String ver = null;
        String rev = null;
        String temp = null;

        URL myData = null;
        URLConnection myConn = null;
        InputStreamReader myInput;
        BufferedReader myBuff;

        try {
            myData = new URL("http://updates.example/data.txt");
            myConn = myData.openConnection();
            myInput = new InputStreamReader(myConn.getInputStream());
            myBuff = new BufferedReader(myInput);

            while((temp = myBuff.readLine()) != null) {
                // Every line is re-terminated with "\n", so the fixed offsets below count line
                // breaks as characters.
                text = text + temp + "\n";
            }
            myBuff.close();

            // Indices 4–6 give a three-character version and index 8 a one-character revision. For
            // example, "abcd1.5 7" yields ver "1.5" and rev "7". Text shorter than 9 characters
            // throws StringIndexOutOfBoundsException, which the IOException handler below does not
            // catch.
            ver = text.substring(4,7);
            rev = text.substring(8,9);

            if (Integer.parseInt(rev)>Integer.parseInt(inForm.rev)) { // remote revision is newer than the local one
                inForm.appendToLog(inForm.Logs.getProperty(".updateStart")+ver+", rev "+rev+inForm.Logs.getProperty(".updateEnd"));
            } else {
                // Reached only when the remote revision is not higher. For example, remote 1.5 rev
                // 2 against local 1.4 rev 3 still logs, because 1.5 > 1.4.
                if ((Double.parseDouble(ver))>(Double.parseDouble(inForm.ver))) {
                    inForm.appendToLog(inForm.Logs.getProperty(".updateStart")+ver+", rev "+rev+inForm.Logs.getProperty(".updateEnd"));
                }
            }

        } catch (IOException ex) {
			// Shown for any IOException, whether it comes from opening the connection or from
			// reading it.
			JOptionPane.showMessageDialog(null, "Failed to get latest version data.\nAre you connected to the Internet?", "Connection Error", JOptionPane.ERROR_MESSAGE);
        }
    }
}
