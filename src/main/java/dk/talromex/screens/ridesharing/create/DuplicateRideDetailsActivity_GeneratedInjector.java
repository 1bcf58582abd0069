/*
 * Declares one method that takes a DuplicateRideDetailsActivity so an implementer can inject its
 * members.
 */
package dk.talromex.screens.ridesharing.create;

public interface DuplicateRideDetailsActivity_GeneratedInjector {
  void injectDuplicateRideDetailsActivity(DuplicateRideDetailsActivity duplicateRideDetailsActivity);
}
