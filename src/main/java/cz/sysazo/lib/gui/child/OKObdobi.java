/*
 * Lets the user pick a reporting period in one of five modes, chosen by mutually exclusive radio
 * buttons: an explicit from-to date pair, a month, a quarter, a half-year or a whole year, each
 * with its own year combo. zobrazDleRadioB shows only the widgets of the selected mode. It runs on
 * every radio click through ZobrazPole, on inicializace and on each zaskrtni call. The getters
 * return a value only for the selected mode, and 0 or null otherwise. getOdDoVypocitane turns
 * those values into an OKObdobiOdDo whose end is midnight after the period's last day, using the
 * calendar in gCalendar that is kept between calls.
 */
package cz.sysazo.lib.gui.child;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.jdeveloper.layout.XYConstraints;
import oracle.jdeveloper.layout.XYLayout;

public class OKObdobi extends JPanel
{
    /**
     * Oldest year offered in every year combo; the lists run from the current year down to this
     * one.
     */
    private static final int rokMin = 1989;

    /**
     * Working calendar for getOdDoVypocitane, shared with vynulujHodMinSek; each computation sets
     * the month, year, day and time it reads, so values left from an earlier call do not reach the
     * result.
     */
    private GregorianCalendar gCalendar = (GregorianCalendar)Calendar.getInstance(new Locale("cs", "CZ"));
    /**
     * Makes the five mode buttons exclusive, so at most one mode is selected at a time.
     */
    ButtonGroup buttonGroup = new ButtonGroup();

    XYLayout xYLayout1 = new XYLayout();
    JRadioButton jRadioButtonOdDo = new JRadioButton();
    JRadioButton jRadioButtonMesic = new JRadioButton();
    JRadioButton jRadioButtonCtvrtleti = new JRadioButton();
    JRadioButton jRadioButtonPololeti = new JRadioButton();
    JRadioButton jRadioButtonRok = new JRadioButton();
    OKDatum oKDatumOd = new OKDatum();
    JComboBox jComboBoxMesic = new JComboBox();
    /**
     * Separate year combos for month (M), quarter (C), half-year (P) and year (R) mode; getRok
     * reads only the one of the selected mode.
     */
    JComboBox jComboBoxMRok = new JComboBox();
    JComboBox jComboBoxCtvrtleti = new JComboBox();
    JComboBox jComboBoxCRok = new JComboBox();
    JComboBox jComboBoxPololeti = new JComboBox();
    JComboBox jComboBoxPRok = new JComboBox();
    JComboBox jComboBoxRRok = new JComboBox();
    JLabel jLabelPomlcka = new JLabel();
    OKDatum oKDatumDo = new OKDatum();

    public OKObdobi()
    {
        try
        {
            jbInit();

            // One listener serves all five buttons and only refreshes visibility; until the first
            // click, inicializace or a zaskrtni call, every widget stays visible because the
            // constructor never applies the mode.
            ZobrazPole zobrazPole = new ZobrazPole();
            jRadioButtonCtvrtleti.addActionListener(zobrazPole);
            jRadioButtonMesic.addActionListener(zobrazPole);
            jRadioButtonOdDo.addActionListener(zobrazPole);
            jRadioButtonPololeti.addActionListener(zobrazPole);
            jRadioButtonRok.addActionListener(zobrazPole);

            buttonGroup.add(jRadioButtonCtvrtleti);
            buttonGroup.add(jRadioButtonMesic);
            buttonGroup.add(jRadioButtonOdDo);
            buttonGroup.add(jRadioButtonPololeti);
            buttonGroup.add(jRadioButtonRok);

            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.setTime(new Date());
            int rok = gregorianCalendar.get(Calendar.YEAR);
            // Years counted inclusively, so a current year Y gives Y - 1989 + 1 entries; the loop
            // decrements rok, so index 0 holds the current year and the last index holds 1989.
            int pocetRoku = rok - rokMin + 1;
            String [] roky = new String[pocetRoku];
            for (int i=0; i<pocetRoku; i++)
            {
                roky[i] = String.valueOf(rok--);
            }
            // Each year combo gets its own model built from the same array and starts on index 0,
            // the current year.
            jComboBoxRRok.setModel(new DefaultComboBoxModel(roky));
            jComboBoxRRok.setSelectedIndex(0);

            jComboBoxMRok.setModel(new DefaultComboBoxModel(roky));
            jComboBoxMRok.setSelectedIndex(0);

            jComboBoxCRok.setModel(new DefaultComboBoxModel(roky));
            jComboBoxCRok.setSelectedIndex(0);

            jComboBoxPRok.setModel(new DefaultComboBoxModel(roky));
            jComboBoxPRok.setSelectedIndex(0);

            jComboBoxRRok.setModel(new DefaultComboBoxModel(roky));
            jComboBoxRRok.setSelectedIndex(0);

            // Month names in calendar order, so getMesic can map the selected index 0..11 to
            // months 1..12.
            String[] mesice = new String[] { "leden", "únor", "březen", "duben", "květen", "červen",
                                             "červenec", "srpen", "září", "říjen", "listopad", "prosinec" };
            jComboBoxMesic.setModel(new DefaultComboBoxModel(mesice));
            jComboBoxMesic.setSelectedIndex(0);

            // Items are parsed back to int by getCtvrtleti and getPololeti, so they must stay
            // plain digits.
            String[] ctvrtleti = new String[] { "1", "2", "3", "4" };
            jComboBoxCtvrtleti.setModel(new DefaultComboBoxModel(ctvrtleti));
            jComboBoxCtvrtleti.setSelectedIndex(0);

            String[] pololeti = new String[] { "1", "2" };
            jComboBoxPololeti.setModel(new DefaultComboBoxModel(pololeti));
            jComboBoxPololeti.setSelectedIndex(0);
        }
        catch(Exception e)
        {
            // Construction does not fail: the error is printed and the panel keeps whatever was
            // set up before it.
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception
    {
        // Absolute layout: each mode takes one 20-pixel row (from-to at y 0, month 20, quarter 40,
        // half-year 60, year 80), with the radio button at x 5 and its inputs from x 75.
        this.setLayout(xYLayout1);
        this.setBorder(BorderFactory.createTitledBorder("Zadejte období:"));
        xYLayout1.setHeight(127);
        xYLayout1.setWidth(237);
        jRadioButtonOdDo.setText("od - do:");
        // From-to is the mode selected at start.
        jRadioButtonOdDo.setSelected(true);
        jRadioButtonMesic.setText("měsíc:");
        jRadioButtonCtvrtleti.setText("čtvrtletí");
        jRadioButtonPololeti.setText("pololetí:");
        jRadioButtonRok.setText("rok:");
        oKDatumOd.setPovinny(true);
        jComboBoxMesic.setBackground(Color.yellow);
        jComboBoxMRok.setBackground(Color.yellow);
        jComboBoxCtvrtleti.setBackground(Color.yellow);
        jComboBoxCRok.setBackground(Color.yellow);
        jComboBoxPololeti.setBackground(Color.yellow);
        jComboBoxPRok.setBackground(Color.yellow);
        jComboBoxRRok.setBackground(Color.yellow);
        jLabelPomlcka.setText(" - ");
        oKDatumDo.setPovinny(true);

        this.add(oKDatumDo, new XYConstraints(155, 0, 70, 20));
        this.add(jLabelPomlcka, new XYConstraints(145, 0, 10, 20));
        this.add(jComboBoxRRok, new XYConstraints(75, 80, 55, 20));
        this.add(jComboBoxPRok, new XYConstraints(119, 60, 55, 20));
        this.add(jComboBoxPololeti, new XYConstraints(75, 60, 39, 20));
        this.add(jComboBoxCRok, new XYConstraints(119, 40, 55, 20));
        this.add(jComboBoxCtvrtleti, new XYConstraints(75, 40, 39, 20));
        this.add(jComboBoxMRok, new XYConstraints(170, 20, 55, 20));
        this.add(jComboBoxMesic, new XYConstraints(75, 20, 90, 20));
        this.add(oKDatumOd, new XYConstraints(75, 0, 70, 20));
        this.add(jRadioButtonCtvrtleti, new XYConstraints(5, 40, 70, 20));
        this.add(jRadioButtonMesic, new XYConstraints(5, 20, 70, 20));
        this.add(jRadioButtonOdDo, new XYConstraints(5, 0, 70, 20));
        this.add(jRadioButtonPololeti, new XYConstraints(5, 60, 70, 20));
        this.add(jRadioButtonRok, new XYConstraints(5, 80, 70, 20));
    }

    /**
     * Applies the visibility of the currently selected mode, which the constructor itself does not
     * do.
     */
    public void inicializace()
    {
        zobrazDleRadioB();
    }
    
    /**
     * Each zaskrtni method selects its button in code and refreshes visibility directly, since
     * setSelected does not fire the buttons' ActionListener.
     */
    public void zaskrtniOdDo()
    {
        jRadioButtonOdDo.setSelected(true);
        zobrazDleRadioB();
    }
    
    public void zaskrtniMesic()
    {
        jRadioButtonMesic.setSelected(true);
        zobrazDleRadioB();
    }

    public void zaskrtniCtvrtleti()
    {
        jRadioButtonCtvrtleti.setSelected(true);
        zobrazDleRadioB();
    }

    public void zaskrtniPololeti()
    {
        jRadioButtonPololeti.setSelected(true);
        zobrazDleRadioB();
    }

    public void zaskrtniRok()
    {
        jRadioButtonRok.setSelected(true);
        zobrazDleRadioB();
    }

    /**
     * Start is kept as entered in from-to mode; in the other modes it is midnight on the first day
     * of the chosen month, quarter, half-year or year. The end is exclusive: midnight of the day
     * after the period's last day.
     */
    public OKObdobiOdDo getOdDoVypocitane() throws OKObdobiException
    {
        OKObdobiOdDo odDo = new OKObdobiOdDo();

        Date datumOd = getDatumOd();
        Date datumDo = getDatumDo();
        int mesic = getMesic();
        int ctvrtleti = getCtvrtleti();
        int pololeti = getPololeti();
        int rok = getRok();

        // Only from-to mode yields all four numbers as zero, so this rejects a from-to selection
        // with an empty date; the other modes always yield a year from their combo.
        if ((mesic==0) && (ctvrtleti==0) && (pololeti==0) && (rok==0) && ((datumOd==null) || (datumDo==null))) throw new OKObdobiException("obdobi nezadano", OKObdobiException.KOD_OBDOBI_NEZADANO);
        if (isZadanoOdVetsiDo()) throw new OKObdobiException("od je vetsi nez do", OKObdobiException.KOD_OD_VETSI_NEZ_DO);
        
        if (datumOd != null) odDo.setDatumOd(datumOd);
        else
        {
            // Zero-based start month: quarter q starts at (q-1)*3, e.g. quarter 3 gives 6 (July);
            // half-year h starts at (h-1)*6; year mode starts in January.
            if (mesic!=0) gCalendar.set(Calendar.MONTH, mesic-1);
            else if (ctvrtleti!=0) gCalendar.set(Calendar.MONTH, (ctvrtleti-1)*3);
            else if (pololeti!=0) gCalendar.set(Calendar.MONTH, (pololeti-1)*6);
            else gCalendar.set(Calendar.MONTH, Calendar.JANUARY);

            gCalendar.set(Calendar.YEAR, rok); 
            // Day and time are reset so the start is midnight on the 1st, whatever the shared
            // calendar held before.
            gCalendar.set(Calendar.DATE, 1);
            vynulujHodMinSek();
            odDo.setDatumOd(gCalendar.getTime());
        }

        // An entered end date is taken as is; the day added below makes that whole day part of the
        // period.
        if (datumDo != null) gCalendar.setTime(datumDo);
        else
        {
            // Zero-based end month: quarter q ends at q*3-1, e.g. quarter 3 gives 8 (September);
            // half-year 2 gives 11 (December).
            if (mesic!=0) gCalendar.set(Calendar.MONTH, mesic-1);
            else if (ctvrtleti!=0) gCalendar.set(Calendar.MONTH, ctvrtleti*3-1);
            else if (pololeti!=0) gCalendar.set(Calendar.MONTH, pololeti*6-1);
            else gCalendar.set(Calendar.MONTH, Calendar.DECEMBER);

            gCalendar.set(Calendar.YEAR, rok); 
            // Setting day 1 first keeps the lenient calendar in the chosen month; a leftover day
            // such as 31 with February would roll into March, and getActualMaximum would then
            // measure the wrong month.
            gCalendar.set(Calendar.DATE, 1);
            // Last day of the month, e.g. 30 for September; with the day added below, quarter 3
            // ends at 1 October 00:00.
            gCalendar.set(Calendar.DATE, gCalendar.getActualMaximum(Calendar.DATE));
        }
        // Adding a day rolls over month and year, so 31 December becomes 1 January of the next
        // year.
        gCalendar.add(Calendar.DATE, 1);
        // Zeroes the time, including any time of day carried by an entered end date.
        vynulujHodMinSek();
        odDo.setDatumDo(gCalendar.getTime());
        
        return odDo;
    }

    /**
     * Returns the entered start only in from-to mode and only when the field is filled; null
     * otherwise.
     */
    public Date getDatumOd()
    {
        if (jRadioButtonOdDo.isSelected() && oKDatumOd.isVyplneny()) return oKDatumOd.getValue();
            
        return null;
    }

    public Date getDatumDo()
    {
        if (jRadioButtonOdDo.isSelected() && oKDatumDo.isVyplneny()) return oKDatumDo.getValue();
            
        return null;
    }

    /**
     * 1..12 in month mode, else 0, which getOdDoVypocitane reads as month mode not being selected.
     */
    public int getMesic()
    {
        if (jRadioButtonMesic.isSelected()) return jComboBoxMesic.getSelectedIndex() + 1;
        
        return 0;
    }

    /**
     * Czech month name as shown in the combo; null outside month mode.
     */
    public String getMesicSlovo()
    {
        if (jRadioButtonMesic.isSelected()) return (String)jComboBoxMesic.getSelectedItem();
        
        return null;
    }

    /**
     * Quarter 1..4 parsed from the combo text; 0 outside quarter mode.
     */
    public int getCtvrtleti()
    {
        if (jRadioButtonCtvrtleti.isSelected()) return Integer.valueOf((String)jComboBoxCtvrtleti.getSelectedItem());
        
        return 0;
    }

    public int getPololeti()
    {
        if (jRadioButtonPololeti.isSelected()) return Integer.valueOf((String)jComboBoxPololeti.getSelectedItem());
        
        return 0;
    }
    
    /**
     * Year from the combo belonging to the selected mode; 0 in from-to mode, which has no year
     * combo.
     */
    public int getRok()
    {
        if (jRadioButtonMesic.isSelected()) return Integer.valueOf((String)jComboBoxMRok.getSelectedItem());
        
        if (jRadioButtonCtvrtleti.isSelected()) return Integer.valueOf((String)jComboBoxCRok.getSelectedItem());
        
        if (jRadioButtonPololeti.isSelected()) return Integer.valueOf((String)jComboBoxPRok.getSelectedItem());

        if (jRadioButtonRok.isSelected()) return Integer.valueOf((String)jComboBoxRRok.getSelectedItem());

        return 0;
    }

    /**
     * Compares against the current moment, including time of day. An empty date is not later.
     */
    public boolean isOdVetsiDnes()
    {
        if (jRadioButtonOdDo.isSelected() && getDatumOd() != null && (getDatumOd().compareTo(new Date(System.currentTimeMillis())) > 0)) return true;
        
        return false;
    }

    /**
     * Counterpart of isOdVetsiDnes for the end date, with the same rules.
     */
    public boolean isDoVetsiDnes()
    {
        if (jRadioButtonOdDo.isSelected() && getDatumDo() != null && (getDatumDo().compareTo(new Date(System.currentTimeMillis())) > 0)) return true;
        
        return false;
    }

    /**
     * True only in from-to mode when Od is strictly later than Do. Equal dates and an empty date
     * pass.
     */
    public boolean isZadanoOdVetsiDo()
    {
        if (jRadioButtonOdDo.isSelected() && getDatumOd() != null && getDatumDo() != null && (getDatumOd().compareTo(getDatumDo()) > 0)) return true;
        
        return false;
    }
    
    /**
     * Shows only the inputs of the selected mode and hides all others; the year mode has a single
     * combo.
     */
    private void zobrazDleRadioB()
    {
        boolean odDo = jRadioButtonOdDo.isSelected();
        boolean mesic = jRadioButtonMesic.isSelected();
        boolean ctvrtleti = jRadioButtonCtvrtleti.isSelected();
        boolean pololeti = jRadioButtonPololeti.isSelected();
        boolean rok = jRadioButtonRok.isSelected();
        
        oKDatumOd.setVisible(odDo);
        jLabelPomlcka.setVisible(odDo);
        oKDatumDo.setVisible(odDo);
    
        jComboBoxMesic.setVisible(mesic);
        jComboBoxMRok.setVisible(mesic);
        
        jComboBoxCtvrtleti.setVisible(ctvrtleti);
        jComboBoxCRok.setVisible(ctvrtleti);
    
        jComboBoxPololeti.setVisible(pololeti);
        jComboBoxPRok.setVisible(pololeti);
        
        jComboBoxRRok.setVisible(rok);
    }

    /**
     * Clears the time of day down to milliseconds on the shared calendar.
     */
    private void vynulujHodMinSek()
    {
        gCalendar.set(Calendar.MILLISECOND, 0);
        gCalendar.set(Calendar.SECOND, 0);
        gCalendar.set(Calendar.MINUTE, 0);
        gCalendar.set(Calendar.HOUR_OF_DAY, 0);
    }
    
    /**
     * Shared listener for all mode buttons; it ignores the event and just refreshes visibility.
     */
    class ZobrazPole implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            zobrazDleRadioB();
        }
    }
}
