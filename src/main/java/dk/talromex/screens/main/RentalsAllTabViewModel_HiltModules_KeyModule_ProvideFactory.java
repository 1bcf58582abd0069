/*
 * Serves the constant from KeyModule.provide: get() boxes it as a Boolean, and create always
 * returns one shared factory.
 */
package dk.talromex.screens.main;

import hb.e_2;

public final class RentalsAllTabViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalsAllTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsAllTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE on the first create() call, once per class loader,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final RentalsAllTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsAllTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
