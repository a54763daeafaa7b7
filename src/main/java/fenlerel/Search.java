/*
 * Provides a search-and-replace window that works on the styled document of the editor in the
 * IDE's current tab. Each action rereads the document text and the tab index when it runs, so
 * edits and tab switches made between clicks take effect. If case sensitivity is off, both text
 * and keyword are uppercased before searching. Go must find a match before Next and Prev are
 * enabled. It also sets currentIndex, the offset that those two buttons step from. With replacing
 * on, Go instead rewrites every match in the document and reports the outcome to the IDE log.
 */
package fenlerel;

import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;

@SuppressWarnings({"serial","rawtypes", "unchecked", "restriction"})
public class Search extends JFrame {

// The IDE whose edit array and currentTab are read at each action to find the editor being
// searched.
private IDE inForm;
// Offset in the document of the match selected last. Next searches from one past it and Prev from
// one before it.
private int currentIndex = 0;

    /** Creates new form Search */
    public Search(IDE aThis) {
        initComponents();
        inForm = aThis;
        // The icon path is relative, so it is resolved against the process's working directory.
        Image imagen = getToolkit().getImage("Images\\Menu\\search.png");
        setIconImage(imagen);
    }
 
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel1 = new JLabel();
        Keyword = new JTextField();
        jLabel2 = new JLabel();
        ReplaceWord = new JTextField();
        EnableReplace = new JCheckBox();
        Go = new JButton();
        jSeparator1 = new JSeparator();
        Next = new JButton();
        Prev = new JButton();
        CaseSensitive = new JCheckBox();

        // Closing this window disposes only the search window, not the IDE.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Advanced Search")     ;
        setResizable(false);

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel1.setText("Keyword/s:");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel2.setText("Replace With:");

        // The replacement field stays disabled until the Replace Words box is checked; see
        // EnableReplaceActionPerformed.
        ReplaceWord.setEnabled(false);

        EnableReplace.setText("Replace Words");
        EnableReplace.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                EnableReplaceActionPerformed(evt);
            }
        });

        Go.setText("Go");
        Go.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                GoActionPerformed(evt);
            }
        });

        Next.setText("Find Next");
        // Next and Prev stay disabled until Go has selected a match, so currentIndex already
        // points at a real match when they are first used.
        Next.setEnabled(false);
        Next.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NextActionPerformed(evt);
            }
        });

        Prev.setText("Find Previous");
        Prev.setEnabled(false);
        Prev.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PrevActionPerformed(evt);
            }
        });

        CaseSensitive.setText("Case Sensitive");

        // Four rows sit in a shared leading column: keyword, check boxes, replacement, then the
        // buttons. The separator spans the full width below them.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addGap(18, 18, 18)
                        .addComponent(Keyword, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ReplaceWord, GroupLayout.DEFAULT_SIZE, 170, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(EnableReplace)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(CaseSensitive))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(Go)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Next, GroupLayout.DEFAULT_SIZE, 97, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Prev)))
                .addContainerGap())
            .addComponent(jSeparator1, GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE)
        );
        // The vertical order differs from the horizontal groups: the check boxes come before the
        // replacement row. The gap above the buttons is the only one that stretches.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(Keyword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(EnableReplace)
                    .addComponent(CaseSensitive))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(ReplaceWord, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(Go)
                    .addComponent(Prev)
                    .addComponent(Next))
                .addContainerGap())
        );

        // Sizes the window to its preferred layout once; with resizing off, this is its final
        // size.
        pack();
    }// </editor-fold>                        

    private void EnableReplaceActionPerformed(ActionEvent evt) {                                              
    // Keeps the replacement field's enabled state equal to the check box, both on and off.
    if(EnableReplace.isSelected()) ReplaceWord.setEnabled(true);
    else ReplaceWord.setEnabled(false);
    }                                             

    // Looks in the editor of the tab that is current at click time. Case-insensitive mode
    // uppercases both the text and the keyword before searching. If replacing is on and the
    // replacement is non-empty, every match is replaced. An empty replacement falls back to
    // selecting the first match. An empty keyword matches nothing.
    private void GoActionPerformed(ActionEvent evt) {                                   
    int index;
    String caseText;
    String caseKeyword;
    if (CaseSensitive.isSelected()) {
    caseText = docText();
    caseKeyword = Keyword.getText();
    } else {
    caseText = docText().toUpperCase();
    caseKeyword = Keyword.getText().toUpperCase();
    }
    index = caseText.indexOf(caseKeyword);
    // The empty keyword needs its own test because indexOf with an empty string returns 0, not -1.
    if(index == -1 || caseKeyword.equals("")) JOptionPane.showMessageDialog(this, "No matches found for\nString: \"" + Keyword.getText() + "\".", "No match found.", JOptionPane.ERROR_MESSAGE);
    else if(EnableReplace.isSelected() && !ReplaceWord.getText().equals(""))
    replaceWords();
    else {
    // Records the match so that later Next and Prev clicks continue from here.
    currentIndex = index;
    Next.setEnabled(true);
    Prev.setEnabled(true);
    // Focus goes to the editor while the selection is set. It then returns to this window so the
    // user can keep clicking its buttons.
    inForm.edit[inForm.currentTab].Editor.requestFocus();
    inForm.edit[inForm.currentTab].Editor.setSelectionStart(index);
    // The end offset uses the keyword length. This holds because docText offsets equal document
    // offsets, for example match 12 and "foo" select 12 to 15.
    inForm.edit[inForm.currentTab].Editor.setSelectionEnd(index + caseKeyword.length());
    requestFocus();
    }
    }                                  

    private void NextActionPerformed(ActionEvent evt) {                                     
    int index;
    String caseText;
    String caseKeyword;
    if (CaseSensitive.isSelected()) {
    caseText = docText();
    caseKeyword = Keyword.getText();
    } else {
    caseText = docText().toUpperCase();
    caseKeyword = Keyword.getText().toUpperCase();
    }
    // Starting one past the current match lets overlapping matches be found. For example, in "aaa"
    // with "aa", Go selects 0 and Next selects 1.
    index = caseText.indexOf(caseKeyword, currentIndex + 1);
    // There is no wrap-around. currentIndex stays put, so repeated clicks at the end show this
    // message again.
    if(index == -1) JOptionPane.showMessageDialog(this, "No more matches found\nfor String: \"" + Keyword.getText() + "\".", "No match found.", JOptionPane.ERROR_MESSAGE);
    else {
    currentIndex = index;
    inForm.edit[inForm.currentTab].Editor.requestFocus();
    inForm.edit[inForm.currentTab].Editor.setSelectionStart(index);
    inForm.edit[inForm.currentTab].Editor.setSelectionEnd(index + caseKeyword.length());
    requestFocus();
    }
    }                                    

    private void PrevActionPerformed(ActionEvent evt) {                                     
    int index;
    String caseText;
    String caseKeyword;
    if (CaseSensitive.isSelected()) {
    caseText = docText();
    caseKeyword = Keyword.getText();
    } else {
    caseText = docText().toUpperCase();
    caseKeyword = Keyword.getText().toUpperCase();
    }
    // lastIndexOf from currentIndex - 1 finds the nearest match starting before the current one.
    // For example, in "abab" with "ab" and currentIndex 2, it searches from 1 and returns 0. At
    // currentIndex 0 the start is -1, which yields -1.
    index = caseText.lastIndexOf(caseKeyword, currentIndex - 1);
    if(index == -1) JOptionPane.showMessageDialog(this, "No more matches found\nfor String: \"" + Keyword.getText() + "\".", "No match found.", JOptionPane.ERROR_MESSAGE);
    else {
    currentIndex = index;
    inForm.edit[inForm.currentTab].Editor.requestFocus();
    inForm.edit[inForm.currentTab].Editor.setSelectionStart(index);
    inForm.edit[inForm.currentTab].Editor.setSelectionEnd(index + caseKeyword.length());
    requestFocus();
    }
    }                                    

// The document's own text. The editor's getText writes the document's line separator, which
// can be two characters, so its offsets would not be the document's.
private String docText() {
    // The editor is looked up at call time, so the result follows whichever tab is current.
    StyledDocument doc = inForm.edit[inForm.currentTab].Editor.getStyledDocument();
    try {
        return doc.getText(0, doc.getLength());
    } catch (BadLocationException ex) {
        // On failure the text is empty, so no non-empty keyword matches and the caller shows its
        // no-match message.
        return "";
    }
}

// An empty attribute set, so inserted replacement text is given no attributes of its own.
private SimpleAttributeSet Texto_Plano = new SimpleAttributeSet();

    // Variables declaration - do not modify                     
    private JCheckBox CaseSensitive;
    private JCheckBox EnableReplace;
    private JButton Go;
    private JTextField Keyword;
    private JButton Next;
    private JButton Prev;
    private JTextField ReplaceWord;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JSeparator jSeparator1;
    // End of variables declaration                   

    private void replaceWords() {
    // Replacing changes neither currentIndex nor the Next and Prev buttons, and it selects
    // nothing.
    int index = 0;
    int fromIndex = 0;
    // Edits go straight into the editor's live document, one remove and insert per match.
    StyledDocument doc = inForm.edit[inForm.currentTab].Editor.getStyledDocument();
        String caseText;
        String caseKeyword;
        if (CaseSensitive.isSelected()) {
            caseText = docText();
            caseKeyword = Keyword.getText();
        } else {
            caseText = docText().toUpperCase();
            caseKeyword = Keyword.getText().toUpperCase();
        }
    // Each pass searches the freshly read text from fromIndex. For example, "cat cat" with "cat"
    // replaced by "dog!" becomes "dog! cat" after the first pass. fromIndex is then 4, the next
    // match is at 5, and the loop ends with "dog! dog!".
    while((index = caseText.indexOf(caseKeyword, fromIndex)) != -1)
    {
    try {
    // The match is removed before the insert at the same offset, so the replacement takes exactly
    // the old match's place.
    doc.remove(index, caseKeyword.length());
    doc.insertString(index, ReplaceWord.getText(), Texto_Plano);
    // continue after the inserted text so it is not matched again
    fromIndex = index + ReplaceWord.getText().length();
    // The text is reread after every edit because offsets past the match shift by the replacement
    // length minus the keyword length. It must also be uppercased again to keep comparing in the
    // same case mode.
    caseText = doc.getText(0, doc.getLength());
    if (!CaseSensitive.isSelected()) caseText = caseText.toUpperCase();
    } catch (BadLocationException ex) {
    // Writes the message stored under this key in the IDE's Logs properties.
    inForm.appendToLog(inForm.Logs.getProperty(".error017"));
    // The same match would be found again, so the replacing stops here.
    break;
    }
    }
    inForm.edit[inForm.currentTab].Editor.setStyledDocument(doc);
    // This runs after the loop in every case, including when it stopped on an error.
    inForm.appendToLog(inForm.Logs.getProperty(".succeedReplace"));
    }
}
