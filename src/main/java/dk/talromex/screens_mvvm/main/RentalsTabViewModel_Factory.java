/*
 * Builds RentalsTabViewModel objects from two suppliers, an AssetsManager and a
 * RentalContractNavigationManager. get asks each supplier once, in field order, and passes the
 * results to newInstance, which calls the constructor. create returns a new factory with the same
 * two suppliers.
 */
package dk.talromex.screens_mvvm.main;

import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.utils.AssetsManager;

import gh.a_2;

public final class RentalsTabViewModel_Factory implements a_2<RentalsTabViewModel> {
  private final a_2<AssetsManager> assetsManagerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalsTabViewModel_Factory(a_2<AssetsManager> assetsManagerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.assetsManagerProvider = assetsManagerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  /**
   * A new view model comes back on every call; whether instances share their managers is up to the
   * suppliers.
   */
  @Override
  public RentalsTabViewModel get() {
    return newInstance(assetsManagerProvider.get(), rentalContractNavigationManagerProvider.get());
  }

  public static RentalsTabViewModel_Factory create(a_2<AssetsManager> assetsManagerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalsTabViewModel_Factory(assetsManagerProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Allows construction without suppliers; the two differently typed parameters keep the argument
   * order enforced by the compiler.
   */
  public static RentalsTabViewModel newInstance(AssetsManager assetsManager,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalsTabViewModel(assetsManager, rentalContractNavigationManager);
  }
}
