/*
 * Renders each tree node on one reused label. The default renderer runs first to supply text,
 * icon, font and gap. Names ending in .l2c or .l2s get icon files from Images\Menu relative to the
 * working directory, and other names keep the default icon.
 */
package Componentes;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class TreeRenderer extends DefaultTreeCellRenderer {
   
	private JLabel label;
	
	public TreeRenderer() {
		label = new JLabel();
	}
	/**
	 * Translucent blue at alpha 150, used behind selected rows.
	 */
	Color back = new Color(91, 172, 255, 150);

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean isExpanded, boolean isLeaf, int row, boolean hasFocus) {
		JLabel myDef = (JLabel) super.getTreeCellRendererComponent(tree, value, isSelected, isExpanded, isLeaf, row, hasFocus);
                String fileName = myDef.getText();
		if(fileName.endsWith(".l2c")){
			label.setIcon(new ImageIcon("Images\\Menu\\class.png"));
		}else if(fileName.endsWith(".l2s")){
			label.setIcon(new ImageIcon("Images\\Menu\\comments.png"));
		}else{
			label.setIcon(myDef.getIcon());
		}
		label.setText(fileName);
		label.setIconTextGap(myDef.getIconTextGap());
		label.setFont(myDef.getFont());
		label.setBackground(isSelected ? back : this.getBackgroundNonSelectionColor());
		label.setForeground((isSelected) ? this.getTextSelectionColor() : this.getTextNonSelectionColor());
		// Opaque only when selected, so unselected rows show what lies behind the tree.
		label.setOpaque(isSelected);
		return label;
	}
}
