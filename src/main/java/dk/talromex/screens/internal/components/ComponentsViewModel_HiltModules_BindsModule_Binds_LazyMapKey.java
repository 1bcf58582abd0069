package dk.talromex.screens.internal.components;

public final class ComponentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type next to its lazy class key name.
  static ComponentsViewModel keepFieldType;

  /**
   * Must stay equal to ComponentsViewModel's fully qualified name whenever the class moves.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.internal.components.ComponentsViewModel";
}
