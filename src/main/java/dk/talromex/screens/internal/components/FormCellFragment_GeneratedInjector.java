/*
 * Declares the one call that fills a FormCellFragment's injected members.
 */
package dk.talromex.screens.internal.components;

public interface FormCellFragment_GeneratedInjector {
  void injectFormCellFragment(FormCellFragment formCellFragment);
}
