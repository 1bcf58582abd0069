/*
 * Declares the one call that fills a CheckboxCellFragment's injected members.
 */
package dk.talromex.screens.internal.components;

public interface CheckboxCellFragment_GeneratedInjector {
  void injectCheckboxCellFragment(CheckboxCellFragment checkboxCellFragment);
}
