/*
 * Declares one method that takes an EditRideActivity so an implementer can inject its members.
 */
package dk.talromex.screens.ridesharing.create;

public interface EditRideActivity_GeneratedInjector {
  void injectEditRideActivity(EditRideActivity editRideActivity);
}
