/*
 * Declares the one method that injects dependencies into a UserRatingsActivity.
 */
package dk.talromex.screens.ratings;

public interface UserRatingsActivity_GeneratedInjector {
  void injectUserRatingsActivity(UserRatingsActivity o);
}
