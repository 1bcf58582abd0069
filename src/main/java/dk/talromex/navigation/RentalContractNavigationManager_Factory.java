/*
 * Builds RentalContractNavigationManager objects, which need no dependencies. create returns one
 * shared factory held in a nested class, while get and newInstance build a new manager on each
 * call.
 */
package dk.talromex.navigation;

import ba.e_2;

public final class RentalContractNavigationManager_Factory implements e_2 {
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
   * The JVM initializes this holder class, and with it INSTANCE, once, on its first use in
   * create().
   */
  private static final class InstanceHolder {
    static final RentalContractNavigationManager_Factory INSTANCE = new RentalContractNavigationManager_Factory();
  }
}
