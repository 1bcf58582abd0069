/*
 * Holds the same ProfileViewModel class-name string as the BindsModule key class, in a separate
 * field.
 */
package dk.talromex.screens.users.profile;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.users.profile.ProfileViewModel";

  static ProfileViewModel keepFieldType;
}
