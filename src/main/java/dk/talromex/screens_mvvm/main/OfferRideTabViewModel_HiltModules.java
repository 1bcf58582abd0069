/*
 * Holds, for OfferRideTabViewModel, an abstract binding to h0_2 and a key method that returns the
 * view model's qualified class name as a fixed string.
 */
package dk.talromex.screens_mvvm.main;

import androidx.lifecycle.h0_2;

public final class OfferRideTabViewModel_HiltModules {
  private OfferRideTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(OfferRideTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.main.OfferRideTabViewModel";
    }
  }
}
