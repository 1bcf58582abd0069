package dk.talromex.screens.rental_ad.damages;

public final class RentalAdDamageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Referenced only so the key's class is kept.
  static RentalAdDamageViewModel keepFieldType;

  /**
   * Has to stay equal to RentalAdDamageViewModel's fully qualified name. A rename without updating
   * this string breaks the lookup.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.damages.RentalAdDamageViewModel";
}
