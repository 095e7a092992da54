/*
 * OKDatum variant for table columns that installs its own PlainDocument after OKDatum's
 * constructor has run, replacing any document OKDatum set up.
 */
package cz.sysazo.lib.gui.table;

import cz.sysazo.lib.gui.child.OKDatum;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class OKDatumTableColumn extends OKDatum
{

 public OKDatumTableColumn()
 {

   this.setDocument(new DatumColumnDokument(this));
 }



 static class DatumColumnDokument extends PlainDocument
 {
  final OKDatumTableColumn owner;
  boolean focus_nastaven;

  DatumColumnDokument (OKDatumTableColumn owner)
  {
    this.owner = owner;
    focus_nastaven = false;
  }
  public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
  {
   if (!owner.hasFocus()&&!focus_nastaven)
     {
    focus_nastaven = owner.hasFocus();
     }

     // The text is inserted unchanged, whatever the focus state.
     super.insertString(offset,text,attributes);
  }

 }
}
