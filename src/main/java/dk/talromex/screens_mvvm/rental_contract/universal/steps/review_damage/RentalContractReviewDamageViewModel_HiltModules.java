package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage;

import androidx.lifecycle.h0_2;

/**
 * A class to hold HiltViewModel-annotated ViewModel dependency modules.
 */
public final class RentalContractReviewDamageViewModel_HiltModules {
  /**
   * Not instantiable; it only holds the nested modules.
   */
  private RentalContractReviewDamageViewModel_HiltModules() {}

  /**
   * A Hilt module that provides the key for a ViewModel.
   */
  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Equals the view model's fully qualified class name, so keep the two in step when renaming
      // or moving the class.
      return "dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage.RentalContractReviewDamageViewModel";
    }
  }

  /**
   * A Hilt module that binds the ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract h0_2 binds(RentalContractReviewDamageViewModel vm);
  }
}
