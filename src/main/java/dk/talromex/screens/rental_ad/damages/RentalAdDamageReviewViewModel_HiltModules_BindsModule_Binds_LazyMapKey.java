package dk.talromex.screens.rental_ad.damages;

public final class RentalAdDamageReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Referenced only so the key's class is kept.
  static RentalAdDamageReviewViewModel keepFieldType;

  /**
   * Must match the fully qualified class name exactly. The binding is found by this string, so
   * renaming or moving the class without updating it breaks the lookup.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewViewModel";
}
