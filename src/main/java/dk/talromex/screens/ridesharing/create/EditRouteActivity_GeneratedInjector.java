/*
 * Declares one method that takes an EditRouteActivity so an implementer can inject its members.
 */
package dk.talromex.screens.ridesharing.create;

public interface EditRouteActivity_GeneratedInjector {
  void injectEditRouteActivity(EditRouteActivity editRouteActivity);
}
