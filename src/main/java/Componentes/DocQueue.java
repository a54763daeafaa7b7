package Componentes;

import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Queue;

import javax.swing.text.StyledDocument;

/**
 * Queue that keeps the order of the file names and maps each name to its document. The UI thread
 * adds while the DRS thread pops, so the methods that touch both are synchronized, like Hashtable's.
 */

public class DocQueue extends Hashtable{
	Queue keys = new LinkedList();
	String keyToFind = null;
	StyledDocument temp = null;
	public synchronized boolean addDoc(String fileName, StyledDocument doc){
		// A name is queued only once. Adding it again replaces its document but keeps its original
		// place in the order.
		if(!keys.contains(fileName)){
			if(!keys.offer(fileName)){
				return false;
			}
		}
		if(doc != null){
			this.put(fileName, doc);
			return true;
		}else{
			return false;
		}
	}

	public synchronized StyledDocument popDoc(){
		if(!keys.isEmpty()){
			keyToFind = keys.poll().toString();
			temp = (StyledDocument)this.get(keyToFind);
			// The name has already been dequeued here, so a null return still consumes one entry.
			if(temp == null){
				return null;
			}else{
				this.remove(keyToFind);
				return temp;
			}
		}else{
			return null;
		}
	}

	public synchronized String popName(){
		// This peeks without removing the name. Call it only when hasDocs is true, because peek
		// returns null on an empty queue.
		return this.keys.peek().toString();
	}

	public synchronized boolean containsDoc(String fileName){
		if(this.containsKey(fileName)){
			if(keys.contains(fileName)){
				return true;
			}
		}
		return false;
	}

	public synchronized boolean hasDocs(){
		if(keys.isEmpty())
			return false;
		else
			return true;
	}
}
