/*
 * Declares the one call that fills a CellComponentsActivity's injected members.
 */
package dk.talromex.screens.internal.components;

public interface CellComponentsActivity_GeneratedInjector {
  void injectCellComponentsActivity(CellComponentsActivity cellComponentsActivity);
}
