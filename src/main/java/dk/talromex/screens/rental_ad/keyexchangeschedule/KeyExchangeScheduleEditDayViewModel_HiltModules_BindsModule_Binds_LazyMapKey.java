package dk.talromex.screens.rental_ad.keyexchangeschedule;

public final class KeyExchangeScheduleEditDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type that the class key name below points to.
  static KeyExchangeScheduleEditDayViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name. A rename or package move must update
   * it.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayViewModel";
}
