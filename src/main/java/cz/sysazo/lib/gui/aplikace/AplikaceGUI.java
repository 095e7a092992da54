/*
 * Keeps the one GUI application object in a static field that the constructor sets. The
 * constructor also applies the system look and feel and a 1024x768 default form size. The static
 * helpers then work through that object: showMainFrame stores, sizes, centres and shows the main
 * frame, showActiveWindow brings it to the front, and showException logs the error and shows it in
 * a popup. The constructor must therefore run before any of these helpers.
 */
package cz.sysazo.lib.gui.aplikace;

import cz.sysazo.lib.gui.OKErrorScroll;
import cz.sysazo.lib.gui.window.OKFrame;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.UIManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AplikaceGUI extends Aplikace {
	private static Log logger = LogFactory.getLog(AplikaceGUI.class);
	private static AplikaceGUI instance;
	private java.awt.Frame frame;
	Dimension defaultFormDimension;
	
	public AplikaceGUI() {
		super();
		instance = this;
		// This calls AplikaceGUI's own private init, not the one in Aplikace, because private
		// methods are not overridden.
		instance.init();
	}
	
	/**
	 * Fce pro ziskani objektu aplikace
	 * @return
	 */
	public static AplikaceGUI getInstance(){
		if (instance == null){
			throw new NullPointerException("objekt aplikace nebyl inicializován");
		}
		else return instance;
	}

	public static void showMainFrame(OKFrame newFrame){
		instance.frame = newFrame;
		newFrame.setSize(getInstance().defaultFormDimension);
		newFrame.centerWindow();
		newFrame.show();
	}
	
	public static void showActiveWindow(){
		getInstance().frame.toFront();
	}

	public static void disposeFrame(Frame newFrame){
		newFrame.dispose();
	}

	
	public static void showException(Exception e, String text){
		logger.error(text, e);
		new OKErrorScroll().show(text + "\n" + e);
	}

	private void init(){
		try{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}catch(Exception e){
			e.printStackTrace();
		}
		defaultFormDimension = new Dimension(1024, 768);
	}

	public Frame getFrame() {
		return frame;
	}
}
