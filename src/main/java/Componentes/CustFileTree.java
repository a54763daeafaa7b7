/*
 * Paints a vertical gradient behind the tree, fading from its background colour at y=30 to a
 * darker copy at alpha 50 at the bottom edge.
 */
package Componentes;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JTree;

public class CustFileTree extends JTree{
	/**
	 * Taken once at construction, so later background changes do not alter the gradient.
	 */
	Color color1 = this.getBackground();
	Color aux = color1.darker();
	Color color2 = new Color(aux.getRed(), aux.getGreen(), aux.getBlue(), 50);
	@Override
	protected void paintComponent(Graphics g){
		super.paintComponent(g);
		Graphics2D graphs = (Graphics2D) g;
		int w = this.getWidth();
		int h = this.getHeight();
		GradientPaint gradiente = new GradientPaint(0,30,color1,0,h,color2);
		graphs.setPaint(gradiente);
		graphs.fillRect(0,0,w,h);
		// Repainting with opacity off draws rows over the gradient without refilling the
		// background, and opacity is restored afterwards.
		this.setOpaque(false);
		super.paintComponent(g);
		this.setOpaque(true);
	}
	
}
