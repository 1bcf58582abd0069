/*
 * Hilt_TransfersActivity casts its component to this type to inject a TransfersActivity.
 */
package dk.talromex.screens.transfers;

public interface TransfersActivity_GeneratedInjector {
  void injectTransfersActivity(TransfersActivity transfersActivity);
}
