/*
 * Shows a window that benchmarks a script highlighter and reports machine data. The constructor
 * reads core count, OS name, CPU frequency and total RAM from JavaSysMon into labels once. "Select
 * File" reads the chosen file line by line into Script. "Run" builds a styled document from Script
 * and passes it 15 times through a single BenchmarkHighlighter, feeding each pass the previous
 * pass's output. It logs that highlighter's per-step timings after every pass and shows their
 * averages in the log and in a dialog.
 */
package Tools;

import com.jezhumble.javasysmon.JavaSysMon;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyledDocument;

/**
 * Swing frame whose handlers share three pieces of state: monitor for system data, Script for the
 * loaded text, and run for the highlighter whose public fields hold the latest counts and timings.
 */
public class Benchmark extends JFrame{
    /**
     * Read only in the constructor; the system labels are filled once and never refreshed while
     * the window is open.
     */
    JavaSysMon monitor;
    /**
     * Whole text of the last loaded file, every line ending in "\n"; written by
     * SelectScriptActionPerformed and read by RunBenchmarkActionPerformed.
     */
    String Script;
    /**
     * One instance serves every run, so each ResaltarTodo call overwrites the counts and timing
     * fields read afterwards.
     */
    BenchmarkHighlighter run;
    public Benchmark() {
        monitor = new JavaSysMon();
        Script = new String();
        run = new BenchmarkHighlighter();
        // Must come before the setText calls below, because the labels they update are only
        // created inside initComponents.
        initComponents();
        // The relative path is resolved against the process working directory.
        Image imagen = getToolkit().getImage("Images\\Menu\\benchmark.png");
        this.setIconImage(imagen);
        
        NumCores.setText(String.valueOf(monitor.numCpus()));
        OsName.setText(String.valueOf(monitor.osName()));
        // Integer division truncates: 2,400,000,000 Hz gives "2400 mhz", and 2,399,999,999 Hz
        // gives "2399 mhz".
        CoreSpeed.setText(String.valueOf(monitor.cpuFrequencyInHz()/1000000) + " mhz");
        // 1048576 is 1024 × 1024 bytes, so 8,589,934,592 bytes shows as "8192 MB"; any remainder
        // is dropped.
        RAM.setText(String.valueOf(monitor.physical().getTotalBytes()/1048576) + " MB");
    }
    private void initComponents() {

        jLabel1 = new JLabel();
        jSeparator1 = new JSeparator();
        jScrollPane1 = new JScrollPane();
        Log = new JTextArea();
        jLabel2 = new JLabel();
        FileDir = new JTextField();
        SelectScript = new JButton();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        LineCount = new JLabel();
        NumCommands = new JLabel();
        RunBenchmark = new JButton();
        jButton3 = new JButton();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        NumGlobals = new JLabel();
        NumMethods = new JLabel();
        jLabel7 = new JLabel();
        NumCores = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        OsName = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        CoreSpeed = new JLabel();
        RAM = new JLabel();
        jLabel13 = new JLabel();

        // Closing the window disposes only this frame and leaves the rest of the application
        // running.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("JingJing IDE: Benchmark");

        // Style 1 is Font.BOLD; the same constant makes the "Script:" and "System:" section
        // headings bold.
        jLabel1.setFont(new Font("Tahoma", 1, 14)); 
        jLabel1.setText("Benchmark Tool");

        // Horizontal scrolling is disabled, so log lines wider than the pane are not reachable by
        // scrolling; some messages carry their own "\n" breaks.
        jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        Log.setColumns(20);
        Log.setFont(new Font("Monospaced", 0, 12)); 
        Log.setRows(5);
        jScrollPane1.setViewportView(Log);

        jLabel2.setText("File:");

        SelectScript.setText("Select File");
        // Each button listener only forwards the event to a private handler method, which holds
        // the real logic.
        SelectScript.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SelectScriptActionPerformed(evt);
            }
        });

        jLabel3.setText("Line Count (without comments):");

        jLabel4.setText("N\u00ba Commands:");

        // The four script statistics show "0" until the first pass of a run replaces them with the
        // highlighter's counts.
        LineCount.setHorizontalAlignment(SwingConstants.CENTER);
        LineCount.setText("0");

        NumCommands.setHorizontalAlignment(SwingConstants.CENTER);
        NumCommands.setText("0");

        RunBenchmark.setText(" Run ");
        RunBenchmark.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RunBenchmarkActionPerformed(evt);
            }
        });

        jButton3.setText("Cancel");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jLabel5.setText("N\u00ba Methods:");

        jLabel6.setText("N\u00ba Globals:");

        NumGlobals.setHorizontalAlignment(SwingConstants.CENTER);
        NumGlobals.setText("0");

        NumMethods.setHorizontalAlignment(SwingConstants.CENTER);
        NumMethods.setText("0");

        jLabel7.setText("N\u00ba Cores:");

        NumCores.setHorizontalAlignment(SwingConstants.CENTER);
        NumCores.setText("0");

        jLabel8.setFont(new Font("Tahoma", 1, 12)); 
        jLabel8.setText("Script:");

        jLabel9.setFont(new Font("Tahoma", 1, 12)); 
        jLabel9.setText("System:");

        jLabel10.setText("OS Name:");

        OsName.setHorizontalAlignment(SwingConstants.LEFT);

        jLabel11.setText("RAM: ");

        jLabel12.setText("Cores Speed:");

        CoreSpeed.setHorizontalAlignment(SwingConstants.CENTER);
        CoreSpeed.setText("0");

        RAM.setHorizontalAlignment(SwingConstants.CENTER);
        RAM.setText("0");

        // Style 2 is Font.ITALIC, used only for the small credit line.
        jLabel13.setFont(new Font("Tahoma", 2, 10)); 
        jLabel13.setText("System data provided by JavaSysMon. (http://github.com/jezhumble/javasysmon)");

        // The horizontal axis stacks four independent rows: the full-width separator, the system
        // block, the script-statistics block, and the block with the title, file row, buttons, log
        // and credit. The flexible right-hand gaps (138 and 112) let the narrower blocks stay
        // left-aligned as the window widens.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jSeparator1, GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel10)
                                .addGap(18, 18, 18)
                                .addComponent(OsName, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel7)
                                    .addComponent(jLabel11))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(RAM, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 53, Short.MAX_VALUE)
                                    .addComponent(NumCores, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(29, 29, 29)
                                .addComponent(jLabel12)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(CoreSpeed, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE))))
                    .addComponent(jLabel9))
                .addContainerGap(138, Short.MAX_VALUE))
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(jLabel4)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(NumCommands, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(jLabel3)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(LineCount, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel5)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(NumMethods, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel6)
                                .addGap(18, 18, 18)
                                .addComponent(NumGlobals, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE))))
                    .addComponent(jLabel8))
                .addContainerGap(112, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel13, GroupLayout.DEFAULT_SIZE, 444, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 444, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.LEADING, layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(jLabel1, GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addComponent(RunBenchmark, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jButton3, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE))
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addGap(10, 10, 10)
                            .addComponent(jLabel2)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(FileDir, GroupLayout.PREFERRED_SIZE, 317, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(SelectScript))))
                .addContainerGap())
        );
        // The vertical order runs from top to bottom: title, file row, Run/Cancel, separator,
        // system section, credit, script statistics, and finally the log, fixed at 100 pixels
        // high. Only the gap above the credit line stretches.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(FileDir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(SelectScript))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(RunBenchmark)
                    .addComponent(jButton3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel9)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel10)
                    .addComponent(OsName, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(CoreSpeed)
                    .addComponent(jLabel12)
                    .addComponent(NumCores))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel11)
                    .addComponent(RAM, GroupLayout.PREFERRED_SIZE, 9, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 7, Short.MAX_VALUE)
                .addComponent(jLabel13)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel8)
                .addGap(11, 11, 11)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel3)
                            .addComponent(LineCount, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel4))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLabel6)
                            .addComponent(NumGlobals, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel5)
                            .addComponent(NumCommands, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                            .addComponent(NumMethods, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Sizes the frame to the preferred sizes computed from both layout groups.
        pack();
    }

    /**
     * Cancel has the same effect as closing the window.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        dispose();
    }

    private void RunBenchmarkActionPerformed(ActionEvent evt) {
        // A new document is built on every press, so repeated runs all start from the raw Script
        // text rather than from an earlier run's output.
        StyledDocument document = new DefaultStyledDocument();
        // Makes sure the statistic labels are set from the first pass only; later passes work on
        // already processed text.
        boolean firstRun = true;
        // Running averages, one per timed step; each pass adds its own value divided by 15.
        Double timingHighlight = new Double(0.00);
        Double timingSort = new Double(0.00);
        Double timingSComment = new Double(0.00);
        Double timingMComment = new Double(0.00);
        Double timingClean = new Double(0.00);
        
        try {
            // With no file loaded, this inserts the Script value set in the constructor. If the
            // insert throws, the exception is swallowed and the loop runs on whatever the document
            // holds. The document returned by replaceTabs replaces the original for every later
            // step.
            document.insertString(0, Script, run.Texto_Plano);
            document = run.replaceTabs(document, " ");
        } catch (BadLocationException ex) {
        }
        
        // setText clears any output from earlier loads or runs before the new log starts.
        Log.setText("Running 15 highlights to get an average timing.\nPlase, wait...\n");
        for (int x=0; x < 15; x++) {
            // Every pass highlights the document returned by the previous pass, so passes 2 to 15
            // measure reprocessing of already processed text.
            document = run.ResaltarTodo(document);
            if (firstRun) {
                LineCount.setText(String.valueOf(run.lineCount));
                NumCommands.setText(String.valueOf(run.commands));
                NumGlobals.setText(String.valueOf(run.globals));
                NumMethods.setText(String.valueOf(run.methods));
                firstRun = false;
            }

            // These reads must come right after ResaltarTodo, because the next call overwrites the
            // same fields on run.
            Log.append("Clean Document (" + (x + 1) + "): " + String.valueOf(run.clean_doc) + " ms\n");
            Log.append("Highlight SComments (" + (x + 1) + "): " + String.valueOf(run.simpleComment) + " ms\n");
            Log.append("Highlight MComments (" + (x + 1) + "): " + String.valueOf(run.multipleComment) + " ms\n");
            Log.append("Bubblesort (" + (x + 1) + "): " + String.valueOf(run.bubbleSort) + " ms\n");
            Log.append("Highlight Keywords (" + (x + 1) + "): " + String.valueOf(run.highlightKeywords) + " ms\n");
            Log.append("------------------------------------------------------\n");
            // Dividing each sample by 15 before summing gives the mean directly. For example,
            // samples of 30, 30 and 45 plus twelve samples of 30 sum to 465, and 465 / 15 = 31.0.
            // Output uses Double's default formatting, so a value can print as something like
            // 31.066666666666666.
            timingHighlight += Double.valueOf(run.highlightKeywords) / 15;
            timingSort += Double.valueOf(run.bubbleSort) / 15;
            timingSComment += Double.valueOf(run.simpleComment) / 15;
            timingMComment += Double.valueOf(run.multipleComment) / 15;
            timingClean += Double.valueOf(run.clean_doc) / 15;
            try {
                // Pauses 50 ms between passes, outside the ResaltarTodo call. The whole loop runs
                // inside the button handler.
                Thread.sleep(50);
            } catch (InterruptedException ex) {
            }
        }
        // Visual divider separating the per-pass entries from the summary.
        Log.append("\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\n\n");
        // One string feeds both the log and the dialog, so the two always show identical averages.
        String temp = "CleanDoc Avg: " + timingClean + " ms \nHighlight SimpleLn Comments Avg: " + timingSComment + " ms\nHighlight MultiLn Comments Avg: " + timingMComment + " ms\nBubblesort Avg: " + timingSort + " ms\nHighlight Keywords Avg: " + timingHighlight + " ms\n";
        Log.append(temp);
        // Modal dialog; this handler does not return until the user dismisses it.
        JOptionPane.showMessageDialog(this, temp, "Benchmark Results", JOptionPane.INFORMATION_MESSAGE);
    }

    private void SelectScriptActionPerformed(ActionEvent evt) {
        // A new chooser each time, so it does not remember the previous directory.
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FiltroOpen());
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        int result = chooser.showOpenDialog(this);
        if(result == JFileChooser.APPROVE_OPTION) {
            // A selected file that cannot be read is ignored without any message, and the old
            // Script and path stay in place.
            if(chooser.getSelectedFile().canRead()){
                try (FileReader fr = new FileReader(chooser.getSelectedFile().getAbsolutePath());
                     BufferedReader br = new BufferedReader(fr)) {
                    // The log, Script and path field are reset before any line is read. If reading
                    // fails partway, Script keeps the lines read so far and the path field already
                    // shows the new file.
                    Log.setText("");
                    Script = "";
                    FileDir.setText(chooser.getSelectedFile().getAbsolutePath());
                    String carga = new String();
                    // readLine strips each line terminator and the loop appends "\n". Input
                    // "a\r\nb" with no final newline therefore becomes "a\nb\n", and an empty file
                    // leaves Script empty.
                    while((carga = br.readLine()) != null)
                        Script += (carga + "\n");

                    Log.append("File: \"" + chooser.getSelectedFile().getName() + "\" loaded. Press \"Run\"\n      to start benchmark.\n");
                    Log.append("------------------------------------------------------\n");
                } catch (IOException ex) {
                    // Replaces the whole log with a message; Script is not restored to its earlier
                    // value.
                    Log.setText("IO Exception while loading file.\nPlease check that the file you\nare trying to load is compatible.");
                }
            }
        }
    }

	/**
	 * Chooser filter that accepts directories plus files with either of two extensions, matched
	 * without regard to case.
	 */
	class FiltroOpen extends FileFilter {
		public boolean accept(File f) {
		   // Directories must pass the filter, or the chooser could not be used to browse into
		   // folders.
		   if(f.isDirectory()) {
			  return true;
		   }
                   
		   // Upper-casing the name first makes "test.l2s", "TEST.L2S" and "Test.L2s" all match
		   // ".L2S".
		   String nombre = f.getName().toUpperCase();
		   if((!nombre.endsWith(".L2S")) && (!nombre.endsWith(".L2C"))){
                       return false;
		   }
                   
		   return true;
		}
                
		/**
		 * Text shown in the chooser's file-type selector for this filter.
		 */
		public String getDescription(){
			return "L2.NET Files (.l2s and .l2c)";
		}
	}

    /**
     * Components created and laid out by initComponents; the label, field and text-area fields are
     * also updated by the constructor and the handlers.
     */
    private JLabel CoreSpeed;
    private JTextField FileDir;
    private JLabel LineCount;
    private JTextArea Log;
    private JLabel NumCommands;
    private JLabel NumCores;
    private JLabel NumGlobals;
    private JLabel NumMethods;
    private JLabel OsName;
    private JLabel RAM;
    private JButton RunBenchmark;
    private JButton SelectScript;
    private JButton jButton3;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
}
