/*
 * Groups two nested holders tied to CreateRentalAdViewModel; neither they nor the outer class can
 * be instantiated here, since every constructor is private.
 */
package dk.talromex.screens.rental_ad.create;

import androidx.lifecycle.V_2;

public final class CreateRentalAdViewModel_HiltModules {
  private CreateRentalAdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(CreateRentalAdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
