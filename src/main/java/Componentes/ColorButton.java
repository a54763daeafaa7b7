/*
 * A button that shows a colour swatch instead of text, painted as an inset filled rectangle with a
 * border chosen by brightness. The foreground property is redirected to the swatch colour. A click
 * opens a colour chooser and stores the pick. Tooltip text is built when the colour changes but
 * applied only on the next paint.
 */
package Componentes;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;

public class ColorButton extends JButton {
	private Color displayColor = Color.WHITE;
	private Color borderColor = Color.BLACK;
	/**
	 * Holds "(r,g,b)" or "(r,g,b,a)" plus the click hint, and reaches the real tooltip only when
	 * update is set.
	 */
	private String toolTipText = "";
	int spaceAroundColor = 5;
	int stroke = 1;
	boolean update = false;

	public ColorButton() {
		this.setOpaque(true);
		this.setBackground(new Color(240,240,240));
		toolTipText = "("+getRGBString(this.displayColor)+") - Click to change color.";
		this.setToolTipText(toolTipText);
		this.addActionListener(this.ChangeColor);
	}


	@Override
	public void setForeground(Color set) {
		// super.setForeground is not called, so only the swatch, border and tooltip change.
		displayColor = set;
		toolTipText = "("+getRGBString(set)+") - Click to change color.";
		update = true;
		super.repaint();

		// A dark colour gets a white border and a light one gets a black border, so the outline
		// stays visible.
		if(isDark(displayColor))
			borderColor = Color.WHITE;
		else
			borderColor = Color.BLACK;
	}



	@Override
	public Color getForeground(){
		return displayColor;
	}

	@Override
	public void paintComponent(Graphics g){
		Graphics2D graphs = (Graphics2D) g;

		if(update){
			this.setToolTipText(toolTipText);
			update = false;
		}

		super.paintComponent(g);
		graphs.setColor(displayColor);
		// Inset by spaceAroundColor on every side, so a 40x30 button fills a 30x20 rectangle
		// starting at (5,5).
		graphs.fillRect(spaceAroundColor, spaceAroundColor, this.getWidth()-spaceAroundColor*2, this.getHeight()-spaceAroundColor*2);
		graphs.setColor(borderColor);
		graphs.setStroke(new BasicStroke(stroke));
		// The size is one less than the fill because drawRect covers width+1 pixels, so a width of
		// 29 spans x 5..34, the same columns as the fill.
		graphs.drawRect(spaceAroundColor, spaceAroundColor, (this.getWidth()-spaceAroundColor*2)-1, (this.getHeight()-spaceAroundColor*2)-1);
	}


	/**
	 * Weights the squared channels, with weights summing to 1, and takes the root, which gives 0
	 * to 255. Pure red gives sqrt(255*255*0.241), about 125, which is below 130 and so dark. White
	 * gives 255, which is light.
	 */
	private static boolean isDark(Color c){	
		int temp = (int)Math.sqrt(
			c.getRed()*c.getRed()*.241 + 
			c.getGreen()*c.getGreen()*.691 +
			c.getBlue()*c.getBlue()*.068);
		if(temp < 130)
			return true;
		else return false;
	}

	private String getRGBString(Color input){
		// Alpha is included only when the colour is not fully opaque, so (10,20,30,128) gives
		// "10,20,30,128" and an opaque colour gives "10,20,30".
		if(input.getAlpha() != 255){
			return String.valueOf(input.getRed())+","+String.valueOf(input.getGreen())+","+String.valueOf(input.getBlue())+","+String.valueOf(input.getAlpha());
		}else{
			return String.valueOf(input.getRed())+","+String.valueOf(input.getGreen())+","+String.valueOf(input.getBlue());
		}
	}

	private Color getStringColor(String input){
		int index, offset;
		index = input.indexOf(",");
		offset = 0;
		if(index == -1)
			return new Color(0,0,0);
		int red = Integer.parseInt(input.substring(offset, index));
		offset = index+1;
		index = input.indexOf(",", offset);
		if(index == -1)
			return new Color(red, 0, 0);
		int green = Integer.parseInt(input.substring(offset, index));
		offset = index+1;
		index = input.indexOf(",", offset);
		if(index == -1)
			return new Color(red, green, 0);
		int blue = Integer.parseInt(input.substring(offset,index));
		offset = index+1;
		index = input.indexOf(",", offset);
		if(index == -1)
			return new Color(red, green, blue);
		int opacidad = Integer.parseInt(input.substring(offset,index));
		return new Color(red, green, blue, opacidad);
	}

	private ActionListener ChangeColor = new ActionListener(){
		@Override
		public void actionPerformed(ActionEvent e){
			// The current colour is preselected, and a null result means the dialog was cancelled,
			// so nothing changes.
			Color color = JColorChooser.showDialog(null, "Change Color",displayColor);
			if (color != null) {
				displayColor=color;
				toolTipText = "("+getRGBString(displayColor)+") - Click to change color.";
				update = true;

				if(isDark(displayColor))
					borderColor = Color.WHITE;
				else
					borderColor = Color.BLACK;
			}	
		}
	};
}
