/*
 * Pairs the view model's qualified class name, as a string, with a static field of that type.
 */
package dk.talromex.screens.onboarding;

public final class ForgottenPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.ForgottenPasswordViewModel";

  static ForgottenPasswordViewModel keepFieldType;
}
