package dk.talromex.screens.internal.components;

public final class ScreenModalBottomSheetExamplesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type next to its lazy class key name.
  static ScreenModalBottomSheetExamplesViewModel keepFieldType;

  /**
   * Must stay equal to ScreenModalBottomSheetExamplesViewModel's fully qualified name whenever the
   * class moves.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesViewModel";
}
