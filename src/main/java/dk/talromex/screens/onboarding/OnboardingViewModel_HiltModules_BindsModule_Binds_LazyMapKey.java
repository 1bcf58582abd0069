package dk.talromex.screens.onboarding;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a typed reference to the view model class for the shrinker.
  static OnboardingViewModel keepFieldType;

  /**
   * Must equal OnboardingViewModel's fully qualified class name, so renaming or moving that class
   * requires updating this string.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.onboarding.OnboardingViewModel";
}
