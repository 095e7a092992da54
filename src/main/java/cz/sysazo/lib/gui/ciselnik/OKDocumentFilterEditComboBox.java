/*
 * Type-ahead filter for OKComboBoxEdit: for non-empty text, zmenaTextu selects the first item
 * whose text starts with it, ignoring case, and highlights the untyped rest. It returns false when
 * nothing matches, and it clears the selection and the editor for empty text.
 */
package cz.sysazo.lib.gui.ciselnik;

import cz.sysazo.lib.gui.document.OKDocumentFilter;

public class OKDocumentFilterEditComboBox extends OKDocumentFilter {
  OKComboBoxEdit parent;
public OKDocumentFilterEditComboBox(OKComboBoxEdit newParent)  {
  super(newParent);
  parent = newParent;
}
 public boolean zmenaTextu(String newText, int kurzor){
   int index;
   // Removed during the update so the filter's own edits are not matched again; it is put back
   // before each return.
   parent.zrusDocumentFilter();
   if(newText.length() > 0){
     index = parent.getDleTextu(newText, true);
     if(index > -1){
       spravnySelectedIndex = index;
       spravnyKurzor = kurzor;
       spravnyText = newText;
       parent.setSelectedIndex(index);
       // An index already selected does not refresh the editor, so the item text is put there here.
       parent.configureEditor(parent.getEditor(), parent.getItemAt(index));
       parent.getEditorTextComponent().select(kurzor, parent.getEditorTextComponent().getText().length());
       parent.getEditorTextComponent().setCaretPosition(parent.getEditorTextComponent().getText().length());
       parent.getEditorTextComponent().select(newText.length(), parent.getEditorTextComponent().getText().length());
     }
     else{
       parent.setDocumentFilter();
       return false;
     }
   }
   else{
     parent.setSelectedIndex(-1);
     parent.getEditorTextComponent().setText("");
   }
   parent.setDocumentFilter();
   return true;
 }
}
