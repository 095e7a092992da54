/*
 * Editable combo with type-ahead: a document filter on the editor matches the typed text against
 * the start of each item's text. It selects the first match and highlights the untyped rest, so
 * the next keystroke replaces it. A key listener keeps that highlight consistent for Backspace and
 * the arrow keys. Methods that set the text from code remove the filter first and put it back
 * afterwards.
 */
package cz.sysazo.lib.gui.ciselnik;

import cz.sysazo.lib.data.ciselnik.CiselnikModel;
import cz.sysazo.lib.gui.KonfiguraceGUI;
import cz.sysazo.lib.gui.document.OKDocumentFilter;

import java.awt.Dimension;
import java.awt.event.KeyEvent;

import javax.swing.ActionMap;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.text.AbstractDocument;
import javax.swing.text.JTextComponent;

public class OKComboBoxEdit extends OKComboBox{
  OKDocumentFilterEditComboBox comboFilter = new OKDocumentFilterEditComboBox(this);
  private ActionMap puvActionMap;
  public OKComboBoxEdit(){
    try {
      jbInit();
    } catch (Exception e) {
     KonfiguraceGUI.getInstance().zpracujException(e);
    }
 }
 private void jbInit() throws Exception{
   setSize(new Dimension(194, 20));
   puvActionMap = getActionMap();
   setDocumentFilter();
   setEditable(true);
   getEditorTextComponent().addKeyListener(new java.awt.event.KeyAdapter()
      {
      public void keyPressed(KeyEvent e)
        {
        if (!isJenCteni())
          {
          if (e.getKeyCode()==KeyEvent.VK_BACK_SPACE)
            {//backspace: výběr se rozšíří o první znak vlevo od začátku výběru
              // Example: with "Praha" shown and "aha" selected (2..5), Backspace widens the
              // selection to 1..5, so deleting it leaves "P". When the selection starts at 0, the
              // last character is selected instead.
              if(getEditorTextComponent().getSelectionStart()>0) getEditorTextComponent().select(getEditorTextComponent().getSelectionStart()-1, getEditorTextComponent().getSelectionEnd());
              else getEditorTextComponent().select(getEditorTextComponent().getText().length()-1, getEditorTextComponent().getText().length());
            }
          else if(e.getKeyCode()==KeyEvent.VK_LEFT || e.getKeyCode()==KeyEvent.VK_RIGHT){
            // Consumed so the default caret move does not happen; the selection end stays at the
            // text end and only its start moves: from 2..5, Left gives 1..5 and Right gives 3..5.
            e.consume();
            int kam = e.getKeyCode()==KeyEvent.VK_LEFT ? -1 :1;
            int start = getEditorTextComponent().getSelectionStart()==0 ? getEditorTextComponent().getText().length() : getEditorTextComponent().getSelectionStart();
            getEditorTextComponent().setCaretPosition(getEditorTextComponent().getText().length());
            getEditorTextComponent().select(start+kam, getEditorTextComponent().getText().length());
          }
          }
          else
            if (e.getKeyCode()==KeyEvent.VK_DOWN){
            // While read-only, Down is swallowed and an open popup is closed.
            e.consume();
            if(getUI().isPopupVisible(OKComboBoxEdit.this)){
              getUI().setPopupVisible(OKComboBoxEdit.this, false);
            }
          }
        }
     });
  }
 public void setDocumentFilter(){
   ((AbstractDocument)getEditorTextComponent().getDocument()).setDocumentFilter(comboFilter);
 }
  public void zrusDocumentFilter(){
    ((AbstractDocument)getEditorTextComponent().getDocument()).setDocumentFilter(null);
  }
  /**
   * Vypočítá, jak by měl vypadat text pro možnost <code>anIndex</code>
   * @param anIndex int
   * @return String
   */
  public String getItemStringFromModel(int anIndex){
    return getTextFromValue(getModel().getElementAt(anIndex));
   }
  /**
   * Null gives null, and a CiselnikModel gives its list text; any other non-String item raises
   * IllegalArgumentException.
   */
  public static String getTextFromValue(Object value){
  if(value == null) return null;
  if(value instanceof String){
    return (String)value;
    }
  if(value instanceof CiselnikModel)return ((CiselnikModel)value).getTextProList();
  else throw new IllegalArgumentException("item v \u010d\u00edseln\u00edku mus\u00ed b\u00fdt String nebo CiselnikModel");
  }
 /**
  * Linear scan returning the first index whose text equals anText ignoring case, or -1. With
  * orezavat the item text is first cut to anText's length, so items "Brno" and "Praha" with text
  * "pr" give 1, while an item shorter than anText cannot match. Every item must yield non-null
  * text, because s is dereferenced.
  */
 public int getDleTextu(String anText, boolean orezavat){
   Object value;
   int i;
   String s;
   String tester;
   for(i = 0; i < getModel().getSize(); i++){
     value = getModel().getElementAt(i);
     s = getTextFromValue(value);
     if(orezavat){
       tester = s.length() > anText.length() ? s.substring(0, anText.length()) : s;
       }
     else tester = s;
     if(anText.toLowerCase().equals( tester.toLowerCase() )) return i;
   }
   return -1;
 }

 public static class ComboFilter extends OKDocumentFilter
   {
   final OKComboBoxEdit parent;
   public ComboFilter(OKComboBoxEdit newParent)
     {
     parent = newParent;
     }
   public boolean zmenaTextu(String newText, int kurzor)
     {
     int index;
     // Removed while this method changes the selection and text, so those changes are not matched
     // again; it is put back on each exit path.
     parent.zrusDocumentFilter();
     if(newText.length() > 0)
       {
       index = parent.getDleTextu(newText, true);
       if(index > -1)
         {
         spravnySelectedIndex = index;
         spravnyKurzor = kurzor;
         spravnyText = newText;
         parent.setSelectedIndex(index);
         parent.getEditorTextComponent().select(kurzor, parent.getEditorTextComponent().getText().length());
         parent.getEditorTextComponent().setCaretPosition(parent.getEditorTextComponent().getText().length());
         // Ends with the caret at the text end and the part after the typed text selected: typing
         // "Pr" selects "aha" of "Praha".
         parent.getEditorTextComponent().select(newText.length(), parent.getEditorTextComponent().getText().length());
        }
       else
         {
         parent.setDocumentFilter();
         return false;
         }
       }
     else
       {
       parent.setSelectedIndex( -1);
       parent.getEditorTextComponent().setText("");
       }
     parent.setDocumentFilter();
     return true;
     }
   }
 public JTextComponent getEditorTextComponent()
   {
   return (JTextComponent)getEditor().getEditorComponent();
   }
 protected InfoEditCombo createAdapterInfoEdit()
   {
   // Colouring also covers the editor text field, and setting read-only also toggles the arrow
   // button.
   return new InfoEditCombo(this)
     {
     protected void obarvi()
       {
       super.obarvi();
       KonfiguraceGUI.getInstance().obarvi(OKComboBoxEdit.this.getEditorTextComponent(), OKComboBoxEdit.this);
       }
     public void setJenCteni(boolean newJenCteni)
       {
       super.setJenCteni(newJenCteni);
       OKComboBoxEdit.this.nastavJenCteni();
       }
     };
   }
 private void nastavJenCteni() {
   // Needs a BasicComboBoxUI-based look and feel. Read-only detaches the arrow button's listeners
   // so clicking it no longer opens the popup; the writable state reattaches them.
   BasicComboBoxUI comboUI = (BasicComboBoxUI)this.getUI();
   if(isJenCteni()) {
     comboUI.unconfigureArrowButton();
   } else  {
     comboUI.configureArrowButton();
   }
 }
/**
 *  Nastaví index prvku combo s dočasně vypnutým filtrem dokumentu.
* @param anIndex
 */
public void nastavIndex(int anIndex){
        // Without removing the filter, the editor text set by the selection would be matched as if
        // it had been typed.
        zrusDocumentFilter();
        setSelectedIndex(anIndex);
        setDocumentFilter();
}
/**
 *  Nastaví vybraný prvek combo s dočasně vypnutým filtrem dokumentu.
 * @param anObject
 */
public void nastavItem(Object anObject){
        zrusDocumentFilter();
        setSelectedItem(anObject);
        setDocumentFilter();
}
}
