package dk.talromex.screens.appswitch;

/**
 * Exposes the view model's class name as a lazy map key.
 */
public final class AppSwitchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppSwitchViewModel keepFieldType;

  /**
   * Must match AppSwitchViewModel's fully qualified name; update it if the class moves.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.appswitch.AppSwitchViewModel";
}
