/*
 * Builds SearchRidesharingTabViewModel instances for the dependency-injection graph. get() creates
 * the view model with its no-argument constructor, then resolves seven screen dependencies from
 * the stored providers and hands each to ScreenViewModel_MembersInjector in a fixed order before
 * returning the object. The two static create overloads differ only in the kind of provider they
 * accept. The JavaxProvider version wraps each argument with DaggerProviders.asDaggerProvider
 * first, so the factory always holds internal Provider instances. The providers are stored once
 * and read again on every get() call, so one factory can produce many view models.
 */
package dk.talromex.screens.main;

import inject.JavaxProvider;

import internal.Provider;
import internal.DaggerProviders;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class SearchRidesharingTabViewModel_Factory implements Provider<SearchRidesharingTabViewModel> {
  /**
   * Each of the seven provider fields is read once per get() call. The factory keeps no other
   * state, so separate calls share nothing beyond what the providers themselves return.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers exactly as given, with no null check. A null argument shows up only
   * later, as a NullPointerException when get() reaches that provider.
   */
  public SearchRidesharingTabViewModel_Factory(Provider<AppEventTracker> appEventTrackerProvider,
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
   * Each call builds a new view model through newInstance(), so no two calls return the same
   * object. Whether the injected dependencies are shared between those objects depends only on
   * what each provider returns.
   */
  @Override
  public SearchRidesharingTabViewModel get() {
    SearchRidesharingTabViewModel instance = newInstance();
    // The dependencies are supplied after construction, so the view model's constructor cannot use
    // any of them. If any provider throws from here on, the partly filled instance is discarded
    // and never returned.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    // This is the last of the seven steps. The instance is returned only after all of them have
    // completed.
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  public static SearchRidesharingTabViewModel_Factory create(
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    // Adapts each JavaxProvider one by one, in the same parameter order the constructor expects.
    return new SearchRidesharingTabViewModel_Factory(DaggerProviders.asDaggerProvider(appEventTrackerProvider), DaggerProviders.asDaggerProvider(backendClientProvider), DaggerProviders.asDaggerProvider(destinationNavigationManagerProvider), DaggerProviders.asDaggerProvider(loggerProvider), DaggerProviders.asDaggerProvider(permissionObserverProvider), DaggerProviders.asDaggerProvider(screenMessagingManagerProvider), DaggerProviders.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Overload for callers that already hold internal Provider instances. The arguments are stored
   * without wrapping.
   */
  public static SearchRidesharingTabViewModel_Factory create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SearchRidesharingTabViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the bare object without resolving any provider. Nothing is injected into the returned
   * instance here.
   */
  public static SearchRidesharingTabViewModel newInstance() {
    return new SearchRidesharingTabViewModel();
  }
}
