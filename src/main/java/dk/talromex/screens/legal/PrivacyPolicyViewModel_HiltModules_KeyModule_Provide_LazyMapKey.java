/*
 * Holds the same class-name string as the BindsModule key class, paired with a static field typed
 * as PrivacyPolicyViewModel.
 */
package dk.talromex.screens.legal;

public final class PrivacyPolicyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PrivacyPolicyViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.legal.PrivacyPolicyViewModel";
}
