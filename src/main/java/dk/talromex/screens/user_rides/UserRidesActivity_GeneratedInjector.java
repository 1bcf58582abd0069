/*
 * Single-method contract for injecting the members of a UserRidesActivity.
 */
package dk.talromex.screens.user_rides;

public interface UserRidesActivity_GeneratedInjector {
  void injectUserRidesActivity(UserRidesActivity userRidesActivity);
}
