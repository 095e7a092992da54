package cz.sysazo.lib.obecne.data.ctabulka;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

/**
 * Načte výsledek dotazu přes JDBC do CTabulka.
 * <p>
 * Připojení se bere ze systémových vlastností:
 * <ul>
 * <li>cz.sysazo.jdbc.url - JDBC URL databáze (povinná)</li>
 * <li>cz.sysazo.jdbc.user - uživatel (nepovinná)</li>
 * <li>cz.sysazo.jdbc.password - heslo (nepovinná)</li>
 * </ul>
 * JDBC ovladač dodává program (na classpath). Každé volání otevře vlastní
 * připojení a po načtení ho zavře.
 */
public class CGetTabulka
{
  public static final String PROP_URL = "cz.sysazo.jdbc.url";
  public static final String PROP_USER = "cz.sysazo.jdbc.user";
  public static final String PROP_PASSWORD = "cz.sysazo.jdbc.password";

  /**
   * Provede dotaz a celý výsledek vrátí v CTabulka.
   * @param sql dotaz, provede se tak, jak je
   * @throws SQLException chyba databáze, nebo není nastavena vlastnost cz.sysazo.jdbc.url
   */
  public static CTabulka getTabulka(String sql) throws SQLException
  {
    String url = System.getProperty(PROP_URL);
    if (url == null || url.trim().length() == 0)
    {
      throw new SQLException("není nastavena systémová vlastnost " + PROP_URL);
    }
    try (Connection con = DriverManager.getConnection(url, System.getProperty(PROP_USER),
                                                      System.getProperty(PROP_PASSWORD));
         Statement st = con.createStatement();
         ResultSet rs = st.executeQuery(sql))
    {
      ResultSetMetaData md = rs.getMetaData();
      int pocet = md.getColumnCount();
      String[] nazvy = new String[pocet];
      int[] typy = new int[pocet];
      for (int i = 0; i < pocet; i++)
      {
        nazvy[i] = md.getColumnLabel(i + 1);
        typy[i] = md.getColumnType(i + 1);
      }
      CTabulka tabulka = new CTabulka(nazvy, typy);
      while (rs.next())
      {
        Object[] hodnoty = new Object[pocet];
        for (int i = 0; i < pocet; i++)
        {
          if (typy[i] == Types.TIMESTAMP)
          {
            hodnoty[i] = rs.getTimestamp(i + 1);
          }
          else
          {
            hodnoty[i] = rs.getString(i + 1);
          }
        }
        tabulka.addRadek(hodnoty);
      }
      return tabulka;
    }
  }
}
