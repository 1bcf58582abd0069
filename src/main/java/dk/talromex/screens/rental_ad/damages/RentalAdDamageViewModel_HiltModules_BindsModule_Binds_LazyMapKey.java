package dk.talromex.screens.rental_ad.damages;

public final class RentalAdDamageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Referenced only so the key's class is kept.
  static RentalAdDamageViewModel keepFieldType;

  /**
   * Must match RentalAdDamageViewModel's fully qualified name exactly, because the binding is
   * looked up by this string.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.damages.RentalAdDamageViewModel";
}
