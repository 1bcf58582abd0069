package dk.talromex.screens.internal.components;

/**
 * The key is a literal copy of the class name, so keep it updated on rename.
 */
public final class ProgressHUDExamplesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never read; only keeps a reference to the view model type.
   */
  static ProgressHUDExamplesViewModel keepFieldType;

  /**
   * Map key string for this view model.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.internal.components.ProgressHUDExamplesViewModel";
}
