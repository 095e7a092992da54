package cz.sysazo.lib.gui.document;

import cz.sysazo.lib.gui.OKInfoEdit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Builds the text the document would hold after each edit and hands it to zmenaTextu; infoEdit
 * must be non-null, as every edit method queries it.
 */
public abstract class OKDocumentFilter extends DocumentFilter  {
  /**
  *   Editační komponenta, u které se zjišťuje, jestli je jen pro čtení.
  */
  private OKInfoEdit infoEdit;

  protected String puvText = "";

  /**
  *   -1 - nebyl nastaven žádný index.
  */
  protected int spravnySelectedIndex = -1;

  /**
  *   -1 - nebyl nastaven žádný index.
  */
  protected int spravnyKurzor = -1;

  protected String spravnyText = "";

	
  public OKDocumentFilter( ) {
  }
  
  public OKDocumentFilter( OKInfoEdit newInfoEdit ) {
    infoEdit = newInfoEdit;
  }

  

  //  Metody z DocumentFilter
  //  ------------------------ 

  /**
   * Invoked prior to insertion of text into the specified Document. If infoEdit is not
   *   read-only, the resulting text is built and passed to zmenaTextu.
   *
   * @param fb FilterBypass that can be used to mutate Document
   * @param offset the offset into the document to insert the content >= 0
   * @param string the string to insert
   * @param attr the AttributeSet attributes to associate with the inserted content. This may be null.
   * @throws BadLocationException  the given insert position is not a valid position within the document
   */
  public void insertString( DocumentFilter.FilterBypass fb, int offset, String string, AttributeSet attr ) throws BadLocationException {
    // In read-only mode the edit is not reported at all.
    if( ! infoEdit.isJenCteni( ) ) {
      String newText = insertString( fb.getDocument( ).getText( 0, fb.getDocument( ).getLength( ) ), offset, string );
      
      // The cursor target is just after the inserted string, e.g. offset 2 plus a string of length
      // 3 gives 5.
      if( ! zavolejZmenu( newText, offset + string.length( ) ) ) return;
    }
  }

  /**
   * Invoked prior to removal of the specified region in the specified Document. If infoEdit is not
   *   read-only, the resulting text is built and passed to zmenaTextu.
   *
   * @param fb FilterBypass that can be used to mutate Document
   * @param offset the location in the document at which the removal starts
   * @param length the number of items to remove.
   * @throws BadLocationException - some portion of the removal range is not a valid position within the document
   */
  public void remove( DocumentFilter.FilterBypass fb, int offset, int length ) throws BadLocationException {
    if( ! infoEdit.isJenCteni( ) ) {
      String newText = removeString( fb.getDocument( ).getText( 0, fb.getDocument( ).getLength( ) ), offset, length );
      
      // After a removal the cursor target is the start of the removed range.
      if( ! zavolejZmenu( newText, offset ) ) return;
    }
  }

  /**
   * Invoked prior to the replacing a region of text in the specified Document. If infoEdit is not
   *   read-only, the resulting text is built and passed to zmenaTextu.
   *
   * @param fb FilterBypass that can be used to mutate Document
   * @param offset Location in Document
   * @param length Number of characters to replace
   * @param text Text to insert
   * @param attrs AttributeSet indicating attributes of inserted text, null is legal.
   * @throws BadLocationException Some portion of region lying before replaced isn't a valid position in the document
   */
  public void replace( DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attrs ) throws BadLocationException {
    if( ! infoEdit.isJenCteni( ) ) {
    
      // The removal runs first and the insertion then uses the same offset, e.g. "abcdef", offset
      // 1, length 2, "XY" gives "adef" and then "aXYdef".
      String newPomText = removeString( fb.getDocument( ).getText( 0, fb.getDocument( ).getLength( ) ), offset, length );
      String newText = insertString( newPomText, offset, text == null ? "" : text );
    
      // The cursor target is just after the inserted text, as in insertString.
      if( ! zavolejZmenu( newText, offset + newText.length( ) - newPomText.length( ) ) ) return;
    }
  }

  //  Metody řešení změn textu
  //  -------------------------
  
  private boolean zavolejZmenu( String newText, int newKamKurzor ) throws BadLocationException {
    boolean zmenaProsla = true;

    // Equal text is not reported and counts as passed; puvText takes the new text even when
    // zmenaTextu refuses it, so the same text is not reported twice.
    if( !puvText.equals( newText ) ) {
      zmenaProsla = zmenaTextu( newText, newKamKurzor );
      puvText=newText;
    }
    return zmenaProsla;
  }

  /**
  *   Volá se, pokud se nový text liší od předchozího.
  *   Vrací true, pokud změna prošla, jinak false.
  */
  public abstract boolean zmenaTextu( String newText, int newKamKurzor );

  /**
   * Vrátí text s odebranou částí.
   *
   * @param text the text
   * @param _od the offset at which the removal starts, must not be negative
   * @param _kolik the number of items (characters) to remove.
   * @return the resulting text modified according to parameters
   */
  private String removeString( String text, int _od, int _kolik ) {
    // A length of at least the text length clears everything, and a length of zero or less leaves
    // the text unchanged.
    if( _od<0 ) throw new IllegalArgumentException( "_od  nemůže být menší než nula" );
    if( _kolik >= text.length( ) ) text = "";
    else if( _kolik <= 0 ) text = text;
    else {
      // Example: "abcdef" with _od 2 and _kolik 3 gives "ab" plus "f", that is "abf"; a range
      // reaching the end keeps only the prefix.
      if( _od == 0 )  text = text.substring( _kolik, text.length( ) );
      else if( _od+_kolik >= text.length( ))  text = text.substring( 0, _od );
      else text = new StringBuffer( String.valueOf( text.substring(0, _od ) ) ).append( text.substring( _od+_kolik, text.length( ) ) ).toString( );
    }
    return text;
  }

  /**
   * Vrátí text s vloženým řetězcem.
   *
   * @param text the text
   * @param _od the offset at which the text is inserted
   * @param _vlozit the text to insert
   *
   * @return the resulting text modified according to parameters
   */
  private String insertString( String text, int _od, String _vlozit ) {
    // Example: "abc" with _od 1 and "X" gives "aXbc", and _od equal to the length appends; an _od
    // above the length makes substring throw StringIndexOutOfBoundsException.
    if( _od == 0 )  text = new StringBuffer( String.valueOf( _vlozit ) ).append( text ).toString( );
    else if( _od == text.length( ))  text = new StringBuffer( String.valueOf( text ) ).append( _vlozit ).toString( );
    else text = new StringBuffer( String.valueOf( text.substring( 0, _od ) ) )
                .append( _vlozit )
                .append( text.substring( _od, text.length( ) ) )
                .toString( );
    return text;
  }

}
