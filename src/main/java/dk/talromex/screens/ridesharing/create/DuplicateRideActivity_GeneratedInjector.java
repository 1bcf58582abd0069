/*
 * Declares how a component injects dependencies into a DuplicateRideActivity.
 */
package dk.talromex.screens.ridesharing.create;

public interface DuplicateRideActivity_GeneratedInjector {
  void injectDuplicateRideActivity(DuplicateRideActivity duplicateRideActivity);
}
