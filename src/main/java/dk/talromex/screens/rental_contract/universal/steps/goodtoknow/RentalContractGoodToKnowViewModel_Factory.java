/*
 * Creates RentalContractGoodToKnowViewModel instances. get() builds one through newInstance with
 * the rental contract navigation manager, then sets seven further dependencies on it through
 * ScreenViewModel_MembersInjector, each taken from its own stored provider. The two create
 * overloads build the factory either from e_2 providers as given or from a_2 providers converted
 * one by one with f_2.a.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalContractGoodToKnowViewModel_Factory implements e_2 {
  /**
   * This is the only provider whose value goes to the view model constructor; the other seven feed
   * setters after construction.
   */
  private final e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  /**
   * There is one provider per member set through ScreenViewModel_MembersInjector in get(), listed
   * in the order those setters run.
   */
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  public RentalContractGoodToKnowViewModel_Factory(
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    // Providers are only stored here; none is asked for a value until get() runs.
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalContractGoodToKnowViewModel get() {
    // Each call to get() asks every provider once, so one view model takes one value from each
    // provider; whether two calls share those values depends on the providers.
    RentalContractGoodToKnowViewModel instance = newInstance(rentalContractNavigationManagerProvider.get());
    // These setters run only after construction, so the constructor body cannot rely on these
    // seven members being set.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  public static RentalContractGoodToKnowViewModel_Factory create(
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider, a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    // Each a_2 argument passes through f_2.a before it is stored, so the factory holds only e_2
    // providers, in the same parameter order as the constructor.
    return new RentalContractGoodToKnowViewModel_Factory(f_2.a(rentalContractNavigationManagerProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  public static RentalContractGoodToKnowViewModel_Factory create(
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    // The e_2 providers are stored unchanged.
    return new RentalContractGoodToKnowViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Sets only the constructor dependency, so a view model built here alone has none of the seven
   * members that get() injects.
   */
  public static RentalContractGoodToKnowViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractGoodToKnowViewModel(rentalContractNavigationManager);
  }
}
