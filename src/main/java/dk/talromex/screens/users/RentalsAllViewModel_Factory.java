/*
 * Builds a new RentalsAllViewModel on each get() call. The three values its constructor needs are
 * fetched first, then seven more are set on the object through ScreenViewModel_MembersInjector.
 * The constructor and both create() overloads only store suppliers, so nothing is fetched until
 * get() runs. newInstance() is the one place here that calls the view model constructor.
 */
package dk.talromex.screens.users;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.AssetsManager;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalsAllViewModel_Factory implements e_2 {
  /**
   * Ten suppliers, one per dependency: the first three feed the constructor, and the other seven
   * feed the member injection calls in get().
   */
  private final e_2<AssetsManager> assetsManagerProvider;

  private final e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Each field is assigned from its parameter, one to one, and no supplier is called here, so
   * building the factory fetches none of the dependencies.
   */
  public RentalsAllViewModel_Factory(e_2<AssetsManager> assetsManagerProvider,
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.assetsManagerProvider = assetsManagerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalsAllViewModel get() {
    // The three constructor arguments are fetched from their suppliers in this order before any
    // injected value is fetched.
    RentalsAllViewModel instance = newInstance(assetsManagerProvider.get(), rentalContractNavigationManagerProvider.get(), rentalSearchQueryStorageProvider.get());
    // Injection starts only after the constructor has returned, so any code inside the
    // RentalsAllViewModel constructor runs before these seven values are set. injectMembers in
    // RentalsAllViewModel_MembersInjector repeats these calls in the same order, and this method
    // does not go through that class, so a change to one list must be made in the other too.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The object is returned only after all seven injections; if any supplier's get() throws, this
    // call returns nothing.
    return instance;
  }

  /**
   * Passes each argument through f_2.a, then hands the ten results to the constructor in the same
   * positional order.
   */
  public static RentalsAllViewModel_Factory create(
      a_2<AssetsManager> assetsManagerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalsAllViewModel_Factory(f_2.a(assetsManagerProvider), f_2.a(rentalContractNavigationManagerProvider), f_2.a(rentalSearchQueryStorageProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Passes its ten arguments to the constructor unchanged and in the same order.
   */
  public static RentalsAllViewModel_Factory create(
      e_2<AssetsManager> assetsManagerProvider,
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalsAllViewModel_Factory(assetsManagerProvider, rentalContractNavigationManagerProvider, rentalSearchQueryStorageProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Sets only the three constructor values; a caller that uses this directly instead of get() gets
   * an object without the seven injected members unless it sets them itself.
   */
  public static RentalsAllViewModel newInstance(AssetsManager assetsManager,
      RentalContractNavigationManager rentalContractNavigationManager,
      RentalSearchQueryStorage rentalSearchQueryStorage) {
    return new RentalsAllViewModel(assetsManager, rentalContractNavigationManager, rentalSearchQueryStorage);
  }
}
