package dk.talromex.screens.messages;

/**
 * Holds the view model's class name for use as a lazy map key.
 */
public final class PostMessageModalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name. Update it on rename.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.messages.PostMessageModalViewModel";

  static PostMessageModalViewModel keepFieldType;
}
