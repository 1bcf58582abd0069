/*
 * Declares the one call that fills a FormInfoCellFragment's injected members.
 */
package dk.talromex.screens.internal.components;

public interface FormInfoCellFragment_GeneratedInjector {
  void injectFormInfoCellFragment(FormInfoCellFragment formInfoCellFragment);
}
