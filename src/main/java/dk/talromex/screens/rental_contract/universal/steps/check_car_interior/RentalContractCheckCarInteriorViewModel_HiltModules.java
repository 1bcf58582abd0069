/*
 * Pairs an abstract binding, which exposes RentalContractCheckCarInteriorViewModel as a ViewModel,
 * with a key module whose provide() always returns true.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior;

import androidx.lifecycle.ViewModel;

public final class RentalContractCheckCarInteriorViewModel_HiltModules {
  /**
   * Private constructors stop these holder classes from being instantiated.
   */
  private RentalContractCheckCarInteriorViewModel_HiltModules() {  }

  public static abstract class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(RentalContractCheckCarInteriorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {  }

    public static boolean provide() {
      return true;
    }
  }
}
