/*
 * Supplies RentalContractNavigationManager objects through one shared factory object, and every
 * get() call builds a new manager instead of reusing an earlier one.
 */
package dk.talromex.screens.rental_contract.universal;

import bh.a_2;

public final class RentalContractNavigationManager_Factory implements a_2<RentalContractNavigationManager> {
  @Override
  public RentalContractNavigationManager get() {
    return newInstance();
  }

  public static RentalContractNavigationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalContractNavigationManager newInstance() {
    return new RentalContractNavigationManager();
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, so the shared factory is
   * built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final RentalContractNavigationManager_Factory INSTANCE = new RentalContractNavigationManager_Factory();
  }
}
