package fenlerel;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Tab component: the tab's icon and title as they stand when it is built, and a button that
 * closes the tab.
 */
public class TabHeader extends JPanel {
    private JTabbedPane pane;
    private IDE inForm;

    public TabHeader(JTabbedPane pane, int index, IDE ide) {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        this.pane = pane;
        inForm = ide;
        setOpaque(false);
        JLabel title = new JLabel(pane.getTitleAt(index), pane.getIconAt(index), JLabel.LEFT);
        title.setIconTextGap(4);
        add(title);
        JButton close = new JButton("x");
        close.setMargin(new Insets(0, 4, 0, 4));
        close.setFocusable(false);
        close.setContentAreaFilled(false);
        close.setToolTipText("Close");
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                closeTab();
            }
        });
        add(close);
    }

    /**
     * Removes this tab, unless it is the last one. The later editors move down one place first, so
     * that edit[i] stays the editor of tab i while the tab pane reports the change.
     */
    private void closeTab() {
        int i = pane.indexOfTabComponent(this);
        if (i == -1 || pane.getTabCount() <= 1) {
            return;
        }
        for (int x = i; x < inForm.edit.length - 1; x++) {
            inForm.edit[x] = inForm.edit[x + 1];
        }
        inForm.edit[inForm.edit.length - 1] = null;
        pane.remove(i);
    }
}
