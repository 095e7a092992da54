/*
 * Plain holder for a period's start and end dates, filled by OKObdobi.getOdDoVypocitane with an
 * exclusive end at midnight; it checks nothing itself.
 */
package cz.sysazo.lib.gui.child;

import java.util.Date;

public class OKObdobiOdDo
{
    private Date datumOd;
    private Date datumDo;

    public OKObdobiOdDo()
    {
    }

    public Date getDatumOd()
    {
        return datumOd;
    }

    public void setDatumOd(Date newDatumOd)
    {
        datumOd = newDatumOd;
    }

    public Date getDatumDo()
    {
        return datumDo;
    }

    public void setDatumDo(Date newDatumDo)
    {
        datumDo = newDatumDo;
    }
}
