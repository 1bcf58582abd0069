/*
 * Holds two nested modules for the view model: BindsModule declares an abstract binding from
 * FullScreenRentalAdDamagePictureViewModel to V_2, and KeyModule.provide always returns true.
 */
package dk.talromex.screens.rental_ad.damages;

import androidx.lifecycle.V_2;

public final class FullScreenRentalAdDamagePictureViewModel_HiltModules {
  private FullScreenRentalAdDamagePictureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(FullScreenRentalAdDamagePictureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
