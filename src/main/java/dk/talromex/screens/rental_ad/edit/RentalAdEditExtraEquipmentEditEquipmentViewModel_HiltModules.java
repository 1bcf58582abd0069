/*
 * Groups two nested modules for RentalAdEditExtraEquipmentEditEquipmentViewModel; the outer class
 * has only a private constructor and holds no state.
 */
package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.V_2;

public final class RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules {

  private RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Takes no input and returns true on every call.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract V_2 binds(
        RentalAdEditExtraEquipmentEditEquipmentViewModel vm);
  }
}
