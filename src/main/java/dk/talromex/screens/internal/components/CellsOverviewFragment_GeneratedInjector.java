/*
 * Declares the one call that fills a CellsOverviewFragment's injected members.
 */
package dk.talromex.screens.internal.components;

public interface CellsOverviewFragment_GeneratedInjector {
  void injectCellsOverviewFragment(CellsOverviewFragment cellsOverviewFragment);
}
