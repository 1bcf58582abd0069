/*
 * Holds UserRatingsViewModel's fully qualified class name as a string key, plus a field typed to
 * that class.
 */
package dk.talromex.screens.users.ratings;

public final class UserRatingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserRatingsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "dk.talromex.screens.users.ratings.UserRatingsViewModel";
}
