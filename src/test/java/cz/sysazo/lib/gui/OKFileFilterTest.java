/*
 * Checks that OKFileFilter matches the given extensions in any letter case, rejects other names
 * and a bare name without a dot, accepts a directory and keeps its description.
 */
package cz.sysazo.lib.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

class OKFileFilterTest
{
  /** Přípony bez ohledu na velikost písmen, adresáře vždy. */
  @Test
  void filtrPripon()
  {
    OKFileFilter f = new OKFileFilter("Obrázky", new String[] {"gif", "JPG"});
    assertTrue(f.accept(new File("a.jpg")) && f.accept(new File("B.GIF")));
    assertFalse(f.accept(new File("a.png")) || f.accept(new File("jpg")));
    // The temporary directory serves as a directory that exists on every machine running the test.
    assertTrue(f.accept(new File(System.getProperty("java.io.tmpdir"))));
    assertEquals("Obrázky", f.getDescription());
  }
}
