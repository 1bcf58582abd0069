/*
 * Builds DestinationNavigationManager objects from two storage sources, one for rental search
 * queries and one for ride search queries, with no Android context or launcher involved. get()
 * reads the rental source first, then the ride source, and hands both to newInstance, which calls
 * the manager's constructor in that order. The a_2 create overload passes each argument through
 * f_2.a before building the factory, while the e_2 overload keeps the arguments as they are.
 */
package dk.talromex.navigation;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.RideSearchQueryStorage;

public final class DestinationNavigationManager_Factory implements e_2 {
  /**
   * The rental and ride storages are distinct types, so swapping the two arguments in the
   * constructor or in create is caught at compile time.
   */
  private final e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final e_2<RideSearchQueryStorage> rideSearchQueryStorageProvider;

  public DestinationNavigationManager_Factory(
      e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      e_2<RideSearchQueryStorage> rideSearchQueryStorageProvider) {
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.rideSearchQueryStorageProvider = rideSearchQueryStorageProvider;
  }

  @Override
  public DestinationNavigationManager get() {
    // Each call creates a new manager, and it receives whatever storages the sources return at
    // that moment.
    return newInstance(rentalSearchQueryStorageProvider.get(), rideSearchQueryStorageProvider.get());
  }

  public static DestinationNavigationManager_Factory create(
      a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      a_2<RideSearchQueryStorage> rideSearchQueryStorageProvider) {
    return new DestinationNavigationManager_Factory(f_2.a(rentalSearchQueryStorageProvider), f_2.a(rideSearchQueryStorageProvider));
  }

  public static DestinationNavigationManager_Factory create(
      e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      e_2<RideSearchQueryStorage> rideSearchQueryStorageProvider) {
    return new DestinationNavigationManager_Factory(rentalSearchQueryStorageProvider, rideSearchQueryStorageProvider);
  }

  public static DestinationNavigationManager newInstance(
      RentalSearchQueryStorage rentalSearchQueryStorage,
      RideSearchQueryStorage rideSearchQueryStorage) {
    return new DestinationNavigationManager(rentalSearchQueryStorage, rideSearchQueryStorage);
  }
}
