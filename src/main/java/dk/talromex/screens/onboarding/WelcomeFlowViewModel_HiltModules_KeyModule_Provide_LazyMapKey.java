package dk.talromex.screens.onboarding;

/**
 * The key string must be updated if WelcomeFlowViewModel is moved or renamed.
 */
public final class WelcomeFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static WelcomeFlowViewModel keepFieldType;

  // Fully qualified class name used as the map key for this view model.
  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.WelcomeFlowViewModel";
}
