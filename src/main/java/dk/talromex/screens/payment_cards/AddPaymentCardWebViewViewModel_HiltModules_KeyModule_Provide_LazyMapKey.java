package dk.talromex.screens.payment_cards;

/**
 * Must stay identical to the BindsModule key and the class name.
 */
public final class AddPaymentCardWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name key of the view model.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.payment_cards.AddPaymentCardWebViewViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  static AddPaymentCardWebViewViewModel keepFieldType;
}
