/*
 * Holds one DRS-saved script: where it was, when, its name, type and text.
 */
package DRS;

public class Script
{
	public String location = new String();
	public String date     = new String();
	public String fileName = new String();
	public String time     = new String();
	public String fileType = new String();
	public String text	   = new String();
}
