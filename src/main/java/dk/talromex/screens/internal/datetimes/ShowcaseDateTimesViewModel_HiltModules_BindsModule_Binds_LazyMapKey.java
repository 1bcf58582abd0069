/*
 * Holds ShowcaseDateTimesViewModel's fully qualified class name as a string key for the binds
 * entry.
 */
package dk.talromex.screens.internal.datetimes;

@SuppressWarnings("ALL")
public final class ShowcaseDateTimesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned here, so it stays null; it only keeps the type referenced.
   */
  static dk.talromex.screens.internal.datetimes.ShowcaseDateTimesViewModel keepFieldType;

  @SuppressWarnings("ALL")
  public static String lazyClassKeyName = "dk.talromex.screens.internal.datetimes.ShowcaseDateTimesViewModel";
}
