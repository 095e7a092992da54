/*
 * Starts and ends a wait indicator, taking a description of the running process.
 */
package cz.sysazo.lib.gui.window;

/**
 * Hodiny dlouhého čekání<br>
 */
public interface InterfaceWaitCursor
{
  void WaitCursorStart(String popisProces);
  void WaitCursorEnd();
}
