package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is a text copy of the view model's qualified name, so keep it in step when the class is
   * renamed.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditProfileViewModel";

  // Code reference to inject ViewModels using lazy map
  static RentalAdEditProfileViewModel keepFieldType = null;
}
