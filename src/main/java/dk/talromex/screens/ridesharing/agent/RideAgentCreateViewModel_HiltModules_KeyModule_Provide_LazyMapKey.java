/*
 * Keeps the view model's fully qualified class name as a string key, plus a null field typed to
 * that class.
 */
package dk.talromex.screens.ridesharing.agent;

public final class RideAgentCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RideAgentCreateViewModel keepFieldType = null;

  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.agent.RideAgentCreateViewModel";
}
