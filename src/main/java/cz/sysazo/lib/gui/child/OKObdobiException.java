/*
 * Checked exception that carries a numeric kod beside the message, so a missing period (1) can be
 * told from a reversed range (2); constructors without a kod leave it at -1.
 */
package cz.sysazo.lib.gui.child;

public class OKObdobiException extends Exception
{
    public static final int KOD_NESPECIFIKOVAN = -1;
    public static final int KOD_OBDOBI_NEZADANO = 1;
    public static final int KOD_OD_VETSI_NEZ_DO = 2;
    
    private int kod = KOD_NESPECIFIKOVAN;
    
    public OKObdobiException()
    {
    }

    public OKObdobiException(int kod)
    {
        super();
        this.kod = kod;
    }

    public OKObdobiException(String text)
    {
        super(text);
    }

    public OKObdobiException(String text, int kod)
    {
        super(text);
        
        this.kod = kod;
    }

    public int getKod()
    {
        return this.kod;
    }

}
