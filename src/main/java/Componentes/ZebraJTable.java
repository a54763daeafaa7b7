package Componentes;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/** Table whose unselected rows alternate two background colors. */
public class ZebraJTable extends JTable {
	Color rowColor = new Color(240, 240, 240);

	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Component c = super.prepareRenderer(renderer, row, column);
		// Selected rows keep the selection color set by the renderer.
		if(!isRowSelected(row)) {
			c.setBackground(row % 2 == 0 ? getBackground() : rowColor);
		}
		return c;
	}
}
