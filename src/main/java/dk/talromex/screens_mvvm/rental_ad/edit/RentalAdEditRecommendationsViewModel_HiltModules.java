/*
 * Gives Hilt an abstract binding of the recommendations view model to h0_2 together with the key
 * string that identifies it.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

import androidx.lifecycle.h0_2;

public final class RentalAdEditRecommendationsViewModel_HiltModules {
  private RentalAdEditRecommendationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(RentalAdEditRecommendationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equal to the view model's fully qualified class name; keep it in step if the class is
      // moved or renamed.
      return "dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditRecommendationsViewModel";
    }
  }
}
