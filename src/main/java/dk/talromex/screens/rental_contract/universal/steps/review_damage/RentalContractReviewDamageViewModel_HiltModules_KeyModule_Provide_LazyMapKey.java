package dk.talromex.screens.rental_contract.universal.steps.review_damage;

/**
 * Holds the view model's class name as a lazy class key.
 */
public final class RentalContractReviewDamageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractReviewDamageViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name; change it whenever that class is
   * renamed or moved.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageViewModel";
}
