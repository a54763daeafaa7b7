/*
 * Polls the queue and, while not locked, saves the oldest document's full text through FileManager
 * under its queued name. It pauses delay ms after a save and delay+200 ms when idle or locked. An
 * interrupt, or a rejected addDocument, ends the loop and resets the IDE's DRS controls.
 */
package DRS;

import Componentes.DocQueue;

import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

import fenlerel.IDE;

/** Background thread of DRS that saves the queued documents to disk. */
public class Engine extends Thread {
	// Set from the UI thread and read by the loop in run, so both are volatile.
	private volatile boolean execStatus = false;
	private volatile boolean isLocked = false;
	private StyledDocument activeDocument = null;
	private DocQueue saveDocs = new DocQueue();
	public FileManager IO;
	private String name = "";
	public int delay = 800;

	public Engine(IDE ide) {
		inForm = ide;
		execStatus = false;
		IO = new FileManager(this);
	}

	/**
	 * Only clears the flag, so the loop ends after its current sleep, up to delay+200 ms later.
	 */
	public final void stopDRS() {
		if(execStatus) {
			execStatus = false;
		}
	}

	public final void cleanFiles() {
		IO.eraseFiles();
	}

	/**
	 * Takes effect only while run's loop has not returned, since a Thread cannot be started twice.
	 */
	public final void resumeDRS() {
		execStatus = true;
	}

	String textToUpdate = "";

	IDE inForm;

	@Override
	public void run() {
		// Set here too, so a stopDRS made before start is overridden.
		execStatus = true;
		while(execStatus) {
			try {
				if(!isLocked && saveDocs.hasDocs()) {
					// The name is peeked before popDoc polls it, so both refer to the same queue
					// head.
					name = saveDocs.popName();
					activeDocument = saveDocs.popDoc();
					// A name queued without a document pops as null and is skipped.
					if(activeDocument == null) {
						continue;
					}
					try {
						boolean returnStatus = true;
						textToUpdate = activeDocument.getText(0, activeDocument.getLength());
						// Empty documents are not written but count as saved.
						if(textToUpdate.length() > 0) {
							returnStatus = IO.saveFile(name, textToUpdate);
						} else {
							returnStatus = true;
						}
						// The document has already left the queue, so a failed save is not
						// retried.
						if(!returnStatus) {
							System.out.println("Failed to save file.");
						}
					} catch(BadLocationException ex) {
						System.out.println("Bad Location Ex in DocQueue.popDoc()");
					}
					sleep(delay);
				} else {
					sleep(delay+200);
				}
			} catch(InterruptedException ex) {
				inForm.StartDRS.setEnabled(true);
				inForm.StopDRS.setEnabled(false);
				execStatus = false;
				inForm.appendToLog(inForm.Logs.getProperty(".error020"));
				isLocked = true;
			}
		}
	}

	public void addDocument(StyledDocument doc, String fileName) {
		if(!saveDocs.addDoc(fileName, doc)) {
			execStatus = false;
			inForm.StartDRS.setEnabled(true);
			inForm.StopDRS.setEnabled(false);
			inForm.appendToLog(inForm.Logs.getProperty(".error020"));
			System.out.println("DRS stopped due to failure in Queue add.");
		}
	}

	public final boolean isRunning() {
		return execStatus;
	}

	public final void lockEngine() {
		isLocked = true;
	}

	public final void unlockEngine() {
		isLocked = false;
	}

	public final boolean isLocked() {
		return isLocked;
	}
}
