/*
 * Groups two nested holders for RentalAdDamageViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule's provide() always returns true.
 */
package dk.talromex.screens.rental_ad.damages;

import androidx.lifecycle.ViewModel;

public final class RentalAdDamageViewModel_HiltModules {
  private RentalAdDamageViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdDamageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
