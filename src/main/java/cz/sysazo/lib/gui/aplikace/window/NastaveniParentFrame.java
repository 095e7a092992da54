/*
 * Read-only set of three parent-frame flags: visible, accessible and same size. The no-argument
 * constructor gives visible true and the other two false.
 */
package cz.sysazo.lib.gui.aplikace.window;

public class NastaveniParentFrame{
		
	private boolean viditelny = true;
	
	private boolean pristupny = false;
	
	private boolean stejna_velikost = false;
	
	public NastaveniParentFrame() {
		
	}
	
	public NastaveniParentFrame(boolean newViditelny, boolean newPristupny,	boolean newStejna_velikost) {
		viditelny = newViditelny;
		pristupny = newPristupny;
		stejna_velikost = newStejna_velikost;
	}

	public boolean isPristupny() {
		return pristupny;
	}

	public boolean isStejna_velikost() {
		return stejna_velikost;
	}

	public boolean isViditelny() {
		return viditelny;
	}

}
