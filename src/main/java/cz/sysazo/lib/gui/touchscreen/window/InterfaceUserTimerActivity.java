package cz.sysazo.lib.gui.touchscreen.window;

/**
 * Lets a window forward user activity and timing on/off to its InactivityTimer.
 */
public interface InterfaceUserTimerActivity {

	/**
	 * signalizuje, zda timer nastavuje čas nevyužití aplikace časový limit bude aplikace ukončena v metode fireUserActivity
	 * na objektu jsou potreba, aby mohl timer bez problému pro kazdy objekt ukoncit obejkt po skonceni vypoctu
	 * protoze teprve pak objekt zavira okna na obrazovce
	 */
	public void setTimerovat(boolean newTimerovat);

	/**
	 * nastaví čas uskutečnění posledního záznamu
	 */
	public void fireUserActivity();
}
