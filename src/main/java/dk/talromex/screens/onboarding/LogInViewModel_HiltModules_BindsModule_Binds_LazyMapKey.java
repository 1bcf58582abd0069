/*
 * Stores LogInViewModel's fully qualified name as a string key beside a static field of that type.
 */
package dk.talromex.screens.onboarding;

public final class LogInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LogInViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.LogInViewModel";
}
