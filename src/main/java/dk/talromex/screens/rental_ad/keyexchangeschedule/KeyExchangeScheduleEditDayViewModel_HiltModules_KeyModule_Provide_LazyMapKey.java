package dk.talromex.screens.rental_ad.keyexchangeschedule;

public final class KeyExchangeScheduleEditDayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type that the class key name below points to.
  static KeyExchangeScheduleEditDayViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name, as in the Binds key.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayViewModel";
}
