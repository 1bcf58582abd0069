package dk.talromex.screens.internal.flows;

/**
 * Stores InternalFlowsViewModel's fully qualified name as a string, beside a static field typed as
 * that class.
 */
public final class InternalFlowsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InternalFlowsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.flows.InternalFlowsViewModel";
}
