package dk.talromex.screens.payment_cards;

/**
 * Must equal the view model's fully qualified name; renaming the class needs this edited.
 */
public final class AddPaymentCardWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name key of the view model.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.payment_cards.AddPaymentCardWebViewViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  static AddPaymentCardWebViewViewModel keepFieldType;
}
