/*
 * Shows a list whose unselected rows alternate colors: even indexes take the list's own background
 * and odd ones a light gray, while selected rows keep the default renderer's selection colors.
 */
package Componentes;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** List whose unselected rows alternate two background colors. */
public class ZebraJList extends JList {
	Color rowColor = new Color(240, 240, 240);

	public ZebraJList() {
		setCellRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus) {
				Component c = super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
				if(!isSelected) {
					// Index 0 gets the list background, index 1 the gray, index 2 the background
					// again.
					c.setBackground(index % 2 == 0 ? list.getBackground() : rowColor);
				}
				return c;
			}
		});
	}
}
