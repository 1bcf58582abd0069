/*
 * Declares the one method that injects dependencies into a UserRatingsPageFragment.
 */
package dk.talromex.screens.ratings;

public interface UserRatingsPageFragment_GeneratedInjector {
  void injectUserRatingsPageFragment(UserRatingsPageFragment o);
}
