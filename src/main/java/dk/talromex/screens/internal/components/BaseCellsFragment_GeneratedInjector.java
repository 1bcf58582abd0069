/*
 * Declares the one call that fills a BaseCellsFragment's injected members.
 */
package dk.talromex.screens.internal.components;

public interface BaseCellsFragment_GeneratedInjector {
  void injectBaseCellsFragment(BaseCellsFragment baseCellsFragment);
}
