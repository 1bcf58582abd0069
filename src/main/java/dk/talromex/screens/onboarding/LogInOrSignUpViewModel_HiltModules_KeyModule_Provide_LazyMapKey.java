/*
 * Records LogInOrSignUpViewModel's fully qualified name as a string key next to a static field
 * typed to that class.
 */
package dk.talromex.screens.onboarding;

public final class LogInOrSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LogInOrSignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.LogInOrSignUpViewModel";
}
