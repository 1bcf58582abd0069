/*
 * Declares the one call that fills a ButtonCellFragment's injected members.
 */
package dk.talromex.screens.internal.components;

public interface ButtonCellFragment_GeneratedInjector {
  void injectButtonCellFragment(ButtonCellFragment buttonCellFragment);
}
