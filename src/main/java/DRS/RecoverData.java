/*
 * Lists the scripts saved by the DRS in a read-only table and lets the user reopen one or all of
 * them in the IDE, or erase every saved file. The constructor builds the widgets and refuses to
 * continue while the DRS runs. Otherwise loadFiles copies the array from DRS.IO into Scripts and
 * adds one row per entry in the same order, so a row index doubles as an array index. Each
 * recovery prepends a comment header to the script text, writes a log line through the IDE and
 * hands the result to the IDE's openFile.
 */
package DRS;

import Componentes.ZebraJTable;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import fenlerel.IDE;

public class RecoverData extends JFrame {
	
	/**
	 * Filled by loadFiles in table-row order, so row n of the table is Scripts[n]; stays null when
	 * the frame is disposed at construction.
	 */
	Script[] Scripts;
	
	/**
	 * Starts as a detached model; loadFiles replaces it with the table's own model, which is why
	 * addRow and getRowCount then reflect the visible table.
	 */
	DefaultTableModel modelo = new DefaultTableModel();
	/**
	 * Reusable row buffer; slots 0 to 3 line up with the table's Name, Created, Last Edited and
	 * Type columns.
	 */
	String[] addToTable = new String[4];
	
	/**
	 * Owning IDE, the source of the DRS, Logs and ScriptFolder, and the receiver of appendToLog
	 * and openFile calls.
	 */
	IDE inForm;
    
    /**
     * Opens only while the DRS is stopped. Otherwise the frame is disposed unseen. The bulk
     * buttons are enabled only when at least one saved script was found.
     */
    public RecoverData(IDE aThis) {
        // Must run before loadFiles, which reads FileTable's model and relies on the buttons
        // existing.
        initComponents();
        inForm = aThis;
        
        if (inForm.DRS.isRunning()) {
        	JOptionPane.showMessageDialog(null,"Can't recover files while DRS is still running.","Error",JOptionPane.ERROR_MESSAGE);
        	dispose();
        } else {
        	loadFiles();
        	
        	// Counts the rows loadFiles added, because modelo is the table's model by now.
        	if (modelo.getRowCount() > 0) {
        		RecoverA.setEnabled(true);
        		DeleteA.setEnabled(true);
        	}
	        
	        setVisible(true);
        }
    }  
    /**
     * Recover, Recover All and Delete All start disabled; the constructor and the table click
     * handler decide when they become usable.
     */
    private void initComponents() {
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        FileTable = new ZebraJTable();
        Recover = new JButton();
        Dispose = new JButton();
        RecoverA = new JButton();
        DeleteA = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("JingJing IDE: Recover Lost FIles");

        jLabel1.setFont(new Font("Verdana", 1, 12));
        jLabel1.setText("Recover File");

        // Four String columns, none editable, so the table only displays what loadFiles puts in.
        FileTable.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "Created", "Last Edited", "Type"
            }
        ) {
            Class[] types = new Class [] {
                String.class, String.class, String.class, String.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Each click re-evaluates whether a single-script recovery is possible.
        FileTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                FileTableMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(FileTable);

        Recover.setText("Recover");
        Recover.setEnabled(false);
        Recover.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RecoverActionPerformed(evt);
            }
        });

        Dispose.setText("Close");
        Dispose.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                DisposeActionPerformed(evt);
            }
        });

        RecoverA.setText("Recover All");
        RecoverA.setEnabled(false);
        RecoverA.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RecoverAActionPerformed(evt);
            }
        });

        DeleteA.setText("Delete All");
        DeleteA.setEnabled(false);
        DeleteA.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                DeleteAActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 483, Short.MAX_VALUE)
                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 358, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(Recover)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(RecoverA)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 175, Short.MAX_VALUE)
                        .addComponent(DeleteA)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Dispose)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(Recover)
                    .addComponent(Dispose)
                    .addComponent(RecoverA)
                    .addComponent(DeleteA))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }

    private void DisposeActionPerformed(ActionEvent evt) {                                        
        dispose();
    }                                       

    private void FileTableMouseClicked(MouseEvent evt) {                                    
        // getSelectedRow gives -1 when no row is selected, which keeps Recover disabled in that
        // case.
        if (FileTable.getSelectedRow() != -1) {
        	Recover.setEnabled(true);
        } else {
        	Recover.setEnabled(false);
        }
    }                                   

    private void DeleteAActionPerformed(ActionEvent evt) {                                        
        int answer = JOptionPane.showConfirmDialog(this,"Are you sure you want to delete\nall files saved by the DRS?","Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
        
        // Choosing No or closing the dialog leaves the saved files untouched.
        if (answer == JOptionPane.YES_OPTION) {
        	// Checked again here because the DRS may have started after this window opened.
        	if (!(inForm.DRS.isRunning())) {
        		inForm.DRS.IO.eraseFiles();
        		
        		// A fresh DefaultTableModel has no rows and no columns, so the table is left
        		// blank, headers included.
        		modelo = new DefaultTableModel();
        		FileTable.setModel(modelo);
        		
        		RecoverA.setEnabled(false);
        		DeleteA.setEnabled(false);
        		// With nothing listed, all three actions are disabled; Scripts keeps its old
        		// entries but no row can reach them.
        		Recover.setEnabled(false);        		
        	} else {
        		JOptionPane.showMessageDialog(null,"Can't delete files while DRS is running.","Error",JOptionPane.ERROR_MESSAGE);
        	}
        }
    }                                       

    private void RecoverActionPerformed(ActionEvent evt) {                                        
    	// The selected row maps straight to the array because loadFiles added rows in array order.
    	Script myScript = Scripts[FileTable.getSelectedRow()];
    	String text = "";
    	String logLine = "";
    	
    	// The recovered text begins with a block comment giving the saved date, time and original
    	// location, followed by the script's own text.
    	text = "/*\n :: File recovered with Data Recovery System. ::\n" +
    		   " - Created: " + myScript.date + " at " + myScript.time + ".\n" +
    		   " - Original Location: " + myScript.location + ".\n*/\n" + myScript.text;
    	// Built from three Logs properties around the file name and its path in ScriptFolder; for
    	// file "a.js" and folder "/s" the middle part reads "/s/a.js" on a system whose separator
    	// is "/".
    	logLine = inForm.Logs.getProperty(".recoverStart") + myScript.fileName + inForm.Logs.getProperty(".recoverMid") + 
    			  inForm.ScriptFolder.getAbsolutePath() + java.io.File.separator + myScript.fileName + inForm.Logs.getProperty(".recoverEnd");    	
    	inForm.appendToLog(logLine);
    	// The IDE receives only the name and the composed text, not the Script object.
    	inForm.openFile(myScript.fileName,text);
    	
     	// Pulls focus back to this window after the IDE has opened the file.
     	this.requestFocus();
    }                                       

    private void RecoverAActionPerformed(ActionEvent evt) {                                         
        Script myScript;
        String text = "";
        String logLine = "";
        
        // Runs once per table row, which equals Scripts.length after loadFiles; after Delete All
        // the count is zero and nothing is opened.
        for (int x=0;x<FileTable.getRowCount();x++) {
        	myScript = Scripts[x];        	
        	text = "/*\n :: File recovered with Data Recovery System. ::\n" +
 		   		   " - Created: " + myScript.date + " at " + myScript.time + ".\n" +
 		   		   " - Original Location: " + myScript.location + ".\n*/\n" + myScript.text;
        	logLine = inForm.Logs.getProperty(".recoverStart") + myScript.fileName + inForm.Logs.getProperty(".recoverMid") + 
        			  inForm.ScriptFolder.getAbsolutePath() + java.io.File.separator + myScript.fileName + inForm.Logs.getProperty(".recoverEnd");        	
        	inForm.appendToLog(logLine);
        	inForm.openFile(myScript.fileName,text);        	
        }
        
     	this.requestFocus();
    }                                         

    private void loadFiles() {
    	// Uses the model installed by initComponents so added rows show in FileTable.
    	modelo = (DefaultTableModel) FileTable.getModel();
        
    	// Relative path, resolved against the process working directory.
    	Image imagen = getToolkit().getImage("Images\\Menu\\drs.png");
        setIconImage(imagen);
        
        // Centers this window over the IDE window.
        setLocationRelativeTo(inForm);
        
        // The order of this array fixes the row order that both recovery actions depend on.
        Scripts = inForm.DRS.IO.getFiles();
        
        // An empty array leaves the table empty, so the constructor leaves the bulk buttons
        // disabled.
        if (Scripts.length > 0) {        
        	for (int x=0;x<Scripts.length;x++) {
        		addToTable[0] = Scripts[x].fileName;
        		addToTable[1] = Scripts[x].date;
        		addToTable[2] = Scripts[x].time;
        		addToTable[3] = Scripts[x].fileType;
        		
        		// DefaultTableModel.addRow(Object[]) copies the values into a new row, so the same
        		// buffer can be refilled on the next pass.
        		modelo.addRow(addToTable);
        	}
        }
    }
    
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTable FileTable;
    private JButton Recover;
    private JButton Dispose;
    private JButton RecoverA;
    private JButton DeleteA;
}
