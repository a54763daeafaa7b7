/*
 * Builds one editor tab: a text pane with an undo manager and a shaded caret line, wrapped in a
 * scroll pane, while the component itself draws the numbers of the lines the viewport shows.
 * Listeners tie the two together. Caret moves repaint both the text and the gutter. Inserts and
 * removals re-layout the gutter, because the widest number may change. Scrolling the viewport
 * repaints the numbers so they follow the text. The gutter's width comes from the digit count of
 * the line total plus startOffset.
 */
package fenlerel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.undo.UndoManager;

/**
 * Editor of one tab. The component itself is the line-number gutter, placed beside scrollPane,
 * which holds Editor. The current line of Editor is filled with lineColor and outlined with
 * borderColor.
 */
public class EditorNumerado extends JComponent {
    public JTextPane Editor;
    public JScrollPane scrollPane;
    public UndoManager DeshacerRehacer = new UndoManager();
    /**
     * Rows of the Variables table for this tab; readUntil of them are in use.
     */
    public Object[][] vars = new Object[500][3];
    public int readUntil = 0;
    /**
     * Path of the tab's file.
     */
    public String direccion = "";
    /**
     * Number of the first line, 0 or 1.
     */
    public int startOffset = 1;
    public Color lineColor = new Color(91, 172, 255, 30);
    public Color borderColor = new Color(91, 172, 255);

    public EditorNumerado() {
        Editor = new JTextPane() {
            @Override
            protected void paintComponent(Graphics g) {
                // The background and the current line go first; the text is then painted over them
                // with opacity off, so it does not refill the background.
                g.setColor(getBackground());
                g.fillRect(0, 0, getWidth(), getHeight());
                try {
                    // The caret's view rectangle supplies the y and height of the band that is
                    // filled and outlined across the whole width.
                    Rectangle r = modelToView(getCaretPosition());
                    if (r != null) {
                        g.setColor(lineColor);
                        g.fillRect(0, r.y, getWidth(), r.height);
                        g.setColor(borderColor);
                        g.drawRect(0, r.y, getWidth() - 1, r.height - 1);
                    }
                } catch (BadLocationException ex) {}
                setOpaque(false);
                super.paintComponent(g);
                // Opacity is restored right after painting, so the pane goes on reporting itself
                // opaque outside this call.
                setOpaque(true);
            }
        };
        scrollPane = new JScrollPane(Editor);
        // Listening on the document records each undoable edit in DeshacerRehacer.
        Editor.getDocument().addUndoableEditListener(DeshacerRehacer);
        Editor.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent e) {
                Editor.repaint();
                repaint();
            }
        });
        Editor.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                // revalidate lets getPreferredSize widen the gutter when the line count gains a
                // digit.
                revalidate();
                repaint();
            }
            public void removeUpdate(DocumentEvent e) {
                revalidate();
                repaint();
            }
            // Attribute changes leave the line count as it was, so nothing is needed here.
            public void changedUpdate(DocumentEvent e) {}
        });
        scrollPane.getViewport().addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                repaint();
            }
        });
    }

    @Override
    public Dimension getPreferredSize() {
        // With 99 document lines and startOffset 1 this gives 100: three digits plus 12 pixels set
        // the width, never below 30, and the height follows the scroll pane.
        int lines = Editor.getDocument().getDefaultRootElement().getElementCount() + startOffset;
        int width = getFontMetrics(Editor.getFont()).stringWidth(String.valueOf(lines)) + 12;
        return new Dimension(Math.max(width, 30), scrollPane.getHeight());
    }

    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(Editor.getFont());
        g.setColor(Color.DARK_GRAY);
        // Only the lines that the viewport shows are numbered.
        Rectangle visible = scrollPane.getViewport().getViewRect();
        Element root = Editor.getDocument().getDefaultRootElement();
        // The top-left and bottom-left corners of the view rectangle are mapped to offsets, then
        // to line indexes, which bound the visible lines.
        int first = root.getElementIndex(Editor.viewToModel(visible.getLocation()));
        int last = root.getElementIndex(Editor.viewToModel(new Point(visible.x, visible.y + visible.height)));
        int ascent = g.getFontMetrics().getAscent();
        for (int line = first; line <= last; line++) {
            try {
                Rectangle r = Editor.modelToView(root.getElement(line).getStartOffset());
                if (r == null) {
                    // A line with no view position ends the loop rather than being skipped.
                    break;
                }
                // The y is converted from the text pane's coordinates to the gutter's, so the
                // numbers stay level with their lines as the view scrolls.
                Point p = SwingUtilities.convertPoint(Editor, 0, r.y, this);
                String number = String.valueOf(line + startOffset);
                // Numbers are right-aligned 6 pixels from the edge and drawn on the baseline,
                // which is y plus the font ascent.
                g.drawString(number, getWidth() - g.getFontMetrics().stringWidth(number) - 6, p.y + ascent);
            } catch (BadLocationException ex) {
                break;
            }
        }
    }
}
