/*
 * Holds the same class-name key as the binds key class, with an unassigned field of the view-model
 * type.
 */
package dk.talromex.screens.internal.animations;

public final class InternalAnimationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InternalAnimationsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.animations.InternalAnimationsViewModel";
}
