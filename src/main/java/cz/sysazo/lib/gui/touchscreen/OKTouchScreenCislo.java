package cz.sysazo.lib.gui.touchscreen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Tlačítko pro zobrazení čísla.
 */
public class OKTouchScreenCislo extends OKTouchScreenButton {
	/**
	 * Package-private. Writing this field directly skips setCislo and leaves the button text
	 * showing the old number.
	 */
	int cislo;
	/**
	 * Transient, so the listeners are not serialized with the button.
	 */
	private transient ArrayList cisloListeners = new ArrayList(2);

	public OKTouchScreenCislo(){
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}//end of OKTouchScreenCislo constructor

	/**
	 * this() runs jbInit first, which sets 1. setCislo then replaces it, so the number passed here
	 * is the one shown.
	 */
	public OKTouchScreenCislo(int newCislo){
		this();
		setCislo(newCislo);
	}//end of OKTouchScreenCislo constructor

	private void jbInit() throws Exception {
		this.setPreferredSize(new Dimension(70, 60));
		this.setMaximumSize(new Dimension(70, 60));
		this.setMinimumSize(new Dimension(70, 60));
		this.setSize(new Dimension(70, 60));
		this.setFont(new Font("Dialog", Font.BOLD, 25));
		this.setForeground(Color.blue);
    this.setText("1");
		this.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				this_actionPerformed(e);
			}
		});
		setCislo(1);
	}

	public int getCislo() {
		return cislo;
	}

	public void setCislo(int newCislo) {
		cislo = newCislo;
		setText(String.valueOf(cislo));
	}

	/**
	 * přidání posluchače události na stisknutí tlačítka s číslem.
	 * Následný postup je specifikován interface <code>InterfaceCislo</code>.
	 * @param l posluchač, který má být vyvolán (panel ovládaný tlačítkem)
	 */
	public synchronized void addCisloListener(InterfaceCislo l) {
    // Duplicates are ignored, so each listener is called at most once per press.
    if (!cisloListeners.contains(l)){
      cisloListeners.add(l);
		}
  }//end of addCisloListener

	/**
	 * odstranění posluchače události na stisknutí tlačítka s číslem.
	 * @param l posluchač události, který se má odstranit
	 */
	public synchronized void removeCisloListener(InterfaceCislo l) {
    cisloListeners.remove(l);
  }//end of removeCisloListener

	/**
	 * vyvolat stisknutí číslíčka.
	 */
	protected void fireCislo(){
    // Iterates over a copy, so a listener may add or remove listeners while being notified. Such
    // changes take effect from the next press.
    List listeners = (List)cisloListeners.clone();
    int count = listeners.size();
    for (int i=0;i<count;i++){
      ((InterfaceCislo)listeners.get(i)).actionCislo(getCislo());
		}
  }//end of fireCislo



	private void this_actionPerformed(ActionEvent e){
		fireCislo();
	}
}
