package dk.talromex.screens.payment_cards;

/**
 * The key string must be updated if PaymentCardsViewModel is moved or renamed.
 */
public final class PaymentCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static PaymentCardsViewModel keepFieldType;

  // Fully qualified class name used as the map key for this view model.
  public static String lazyClassKeyName = "dk.talromex.screens.payment_cards.PaymentCardsViewModel";
}
