package dk.talromex.screens.howitworks;

public final class HowItWorksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The key string must stay equal to HowItWorksViewModel's fully qualified name.
   */
  static HowItWorksViewModel keepFieldType;

  /**
   * The Map key that corresponds to this class.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.howitworks.HowItWorksViewModel";
}
