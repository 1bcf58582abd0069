/*
 * Sets seven inherited members on an already constructed RentalPeriodPickerViewModel. Providers
 * are stored at construction and resolved only when injectMembers runs, which calls each provider
 * once and hands the value to the matching ScreenViewModel_MembersInjector setter. The two create
 * overloads build the injector either from Provider inputs directly or from JavaxProvider inputs
 * adapted by DaggerProviders.asDaggerProvider.
 */
package dk.talromex.screens.rental.booking;

import injection.MembersInjector;

import inject.JavaxProvider;

import provision.DaggerProviders;
import provision.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalPeriodPickerViewModel_MembersInjector implements MembersInjector<RentalPeriodPickerViewModel> {
  /**
   * There is one provider per member set in injectMembers, and none of them is used to construct
   * the view model, which this class never does.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers without resolving them, so a null provider is only noticed when
   * injectMembers calls get() on it.
   */
  public RentalPeriodPickerViewModel_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Passes the providers through unchanged and returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<RentalPeriodPickerViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalPeriodPickerViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Wraps each JavaxProvider with DaggerProviders.asDaggerProvider before storing it, so
   * injectMembers only ever handles Provider values.
   */
  public static MembersInjector<RentalPeriodPickerViewModel> create(
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalPeriodPickerViewModel_MembersInjector(DaggerProviders.asDaggerProvider(appEventTrackerProvider), 
        DaggerProviders.asDaggerProvider(backendClientProvider), 
        DaggerProviders.asDaggerProvider(destinationNavigationManagerProvider), 
        DaggerProviders.asDaggerProvider(loggerProvider), 
        DaggerProviders.asDaggerProvider(permissionObserverProvider), 
        DaggerProviders.asDaggerProvider(screenMessagingManagerProvider), 
        DaggerProviders.asDaggerProvider(statePersistenceProvider));
  }

  @Override
  public void injectMembers(RentalPeriodPickerViewModel instance) {
    // Values are fetched and set one at a time in this order, so if a later provider throws, the
    // members set before it stay assigned. The list and order match the injection in
    // RentalPeriodPickerViewModel_Factory.get(), so both paths populate the same members.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
