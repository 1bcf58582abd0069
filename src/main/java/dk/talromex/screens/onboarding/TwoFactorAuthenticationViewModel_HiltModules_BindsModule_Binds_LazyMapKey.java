/*
 * Holds TwoFactorAuthenticationViewModel's fully qualified class name as a string key.
 */
package dk.talromex.screens.onboarding;

public final class TwoFactorAuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TwoFactorAuthenticationViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.TwoFactorAuthenticationViewModel";
}
