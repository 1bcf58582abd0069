/*
 * Keeps the fully qualified name of InboxTabViewModel as a string, next to a static field of that
 * type.
 */
package dk.talromex.screens.main;

public final class InboxTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InboxTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.InboxTabViewModel";
}
