/*
 * Builds OfferRideTabViewModel objects for the injection graph. The constructor stores eleven
 * providers, and none of them is called until get() runs. get() asks the first four providers for
 * values and passes them to newInstance, which calls the view model constructor. It then asks the
 * other seven providers for values and hands each one to a static setter on
 * ScreenViewModel_MembersInjector. The two create overloads differ only in the type of provider
 * they accept, and each call to get() constructs a new view model.
 */
package dk.talromex.screens.main;

import inject.JavaxProvider;

import provision.Provider;
import provision.DaggerProviders;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.provider.direction.DirectionProvider;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * The class implements the raw Provider type while get() returns a concrete view model, so the
 * unchecked and rawtypes warnings are silenced.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfferRideTabViewModel_Factory implements Provider {
  // The first four providers, down to setFeatureDiscoveryPendingInteractorProvider, supply the
  // view model's constructor arguments.
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<DirectionProvider> directionProvider;

  private final Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider;

  private final Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider;

  // From this field onward, each of the seven providers supplies a member that is set after
  // construction, not a constructor argument.
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  // Only stores the providers; no dependency is requested here. Both create overloads pass their
  // arguments positionally in this same order, so reordering parameters means changing those calls
  // too.
  public OfferRideTabViewModel_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<DirectionProvider> directionProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.directionProvider = directionProvider;
    this.getFeatureDiscoveryPendingInteractorProvider = getFeatureDiscoveryPendingInteractorProvider;
    this.setFeatureDiscoveryPendingInteractorProvider = setFeatureDiscoveryPendingInteractorProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  // Returns a fully wired view model: first it is constructed, then seven inherited members are
  // set on it. Each call asks all eleven providers again, so whether dependencies are shared
  // across view models depends only on those providers.
  @Override
  public OfferRideTabViewModel get() {
    // Java evaluates arguments left to right, so createRideDraftInteractorProvider.get() runs
    // first and setFeatureDiscoveryPendingInteractorProvider.get() runs fourth. All four run
    // before the object exists.
    OfferRideTabViewModel instance = newInstance(createRideDraftInteractorProvider.get(), directionProvider.get(), getFeatureDiscoveryPendingInteractorProvider.get(), setFeatureDiscoveryPendingInteractorProvider.get());
    // Member injection can only follow construction because it writes into an existing instance.
    // As a result, the view model's constructor cannot use any of these seven values.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The instance is handed out only after all seven setters have run. If any provider throws, no
    // view model is returned.
    return instance;
  }

  // Accepts JavaxProvider arguments and wraps each one with DaggerProviders.asDaggerProvider, so
  // the stored fields are always of type provision.Provider.
  public static OfferRideTabViewModel_Factory create(
      JavaxProvider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      JavaxProvider<DirectionProvider> directionProvider,
      JavaxProvider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      JavaxProvider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new OfferRideTabViewModel_Factory(DaggerProviders.asDaggerProvider(createRideDraftInteractorProvider), DaggerProviders.asDaggerProvider(directionProvider), DaggerProviders.asDaggerProvider(getFeatureDiscoveryPendingInteractorProvider), DaggerProviders.asDaggerProvider(setFeatureDiscoveryPendingInteractorProvider), DaggerProviders.asDaggerProvider(appEventTrackerProvider), DaggerProviders.asDaggerProvider(backendClientProvider), DaggerProviders.asDaggerProvider(destinationNavigationManagerProvider), DaggerProviders.asDaggerProvider(loggerProvider), DaggerProviders.asDaggerProvider(permissionObserverProvider), DaggerProviders.asDaggerProvider(screenMessagingManagerProvider), DaggerProviders.asDaggerProvider(statePersistenceProvider));
  }

  // Accepts providers that already have the stored type and passes them straight to the
  // constructor, without wrapping them.
  public static OfferRideTabViewModel_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<DirectionProvider> directionProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new OfferRideTabViewModel_Factory(createRideDraftInteractorProvider, directionProvider, getFeatureDiscoveryPendingInteractorProvider, setFeatureDiscoveryPendingInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  // Calls only the constructor, with the four constructor dependencies. A view model made this way
  // has none of the seven members set, so a caller using it directly must inject them afterwards,
  // for example through OfferRideTabViewModel_MembersInjector.
  public static OfferRideTabViewModel newInstance(CreateRideDraftInteractor createRideDraftInteractor,
      DirectionProvider directionProvider,
      GetFeatureDiscoveryPendingInteractor getFeatureDiscoveryPendingInteractor,
      SetFeatureDiscoveryPendingInteractor setFeatureDiscoveryPendingInteractor) {
    return new OfferRideTabViewModel(createRideDraftInteractor, directionProvider, getFeatureDiscoveryPendingInteractor, setFeatureDiscoveryPendingInteractor);
  }
}
