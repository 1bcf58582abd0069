/*
 * Declares how a component injects dependencies into an AddRidesharingCarActivity.
 */
package dk.talromex.screens.ridesharing.car;

public interface AddRidesharingCarActivity_GeneratedInjector {
  void injectAddRidesharingCarActivity(AddRidesharingCarActivity addRidesharingCarActivity);
}
