package dk.talromex.screens.webview;

// Keeps the view model class and its name available for lazy class-key lookup.
public final class SimpleTalroMexWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned; only its declared type keeps the class referenced.
   */
  static SimpleTalroMexWebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.webview.SimpleTalroMexWebViewViewModel";
}
