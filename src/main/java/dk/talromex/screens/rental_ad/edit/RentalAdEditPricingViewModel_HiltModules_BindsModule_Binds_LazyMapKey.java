package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditPricingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, and a rename or move does not update
   * it.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditPricingViewModel";

  // Code reference to inject ViewModels using lazy map
  static RentalAdEditPricingViewModel keepFieldType = null;
}
