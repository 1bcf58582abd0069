package dk.talromex.screens.rental_ad.damages;

public final class RentalAdDamageReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Referenced only so the key's class is kept.
  static RentalAdDamageReviewViewModel keepFieldType;

  /**
   * Has to equal the fully qualified name of RentalAdDamageReviewViewModel. Lookups match on this
   * string, not on the class.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewViewModel";
}
