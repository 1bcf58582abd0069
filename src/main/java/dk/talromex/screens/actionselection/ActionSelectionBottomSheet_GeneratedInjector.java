/*
 * Declares the hook through which an ActionSelectionBottomSheet instance receives its injected
 * members.
 */
package dk.talromex.screens.actionselection;

public interface ActionSelectionBottomSheet_GeneratedInjector {
  void injectActionSelectionBottomSheet(ActionSelectionBottomSheet fragment);
}
