/*
 * Holds SignUpViewModel's fully qualified class name as a string key.
 */
package dk.talromex.screens.onboarding;

public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.SignUpViewModel";
}
