/*
 * Holds the view model's fully qualified class name as a string key, plus an unassigned field of
 * that type.
 */
package dk.talromex.screens.internal.animations;

public final class InternalAnimationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InternalAnimationsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.animations.InternalAnimationsViewModel";
}
