/*
 * Base application type whose init and showException do nothing; AplikaceGUI declares its own
 * versions of both.
 */
package cz.sysazo.lib.gui.aplikace;

public class Aplikace {
	
	private void init(){
		
	}
	
	public static void showException(Exception e, String text){
		
	}
}
