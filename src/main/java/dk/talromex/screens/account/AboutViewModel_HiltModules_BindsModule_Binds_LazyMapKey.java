package dk.talromex.screens.account;

public final class AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced next to its lazy class key.
  static AboutViewModel keepFieldType;

  /**
   * Must equal AboutViewModel's fully qualified name. A rename or package move has to update this
   * string.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.account.AboutViewModel";
}
