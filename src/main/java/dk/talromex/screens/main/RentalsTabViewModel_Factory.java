/*
 * Builds RentalsTabViewModel objects for the injection graph. It keeps ten providers: three feed
 * the constructor through newInstance, and seven feed the inherited members set afterwards through
 * ScreenViewModel_MembersInjector. The only state is the stored providers, and each get() call
 * asks them again and constructs a new view model. The two create overloads differ only in whether
 * JavaxProvider arguments are wrapped with DaggerProviders.asDaggerProvider.
 */
package dk.talromex.screens.main;

import inject.JavaxProvider;

import provision.Provider;
import provision.DaggerProviders;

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

/**
 * The class implements the raw Provider type while get() returns a RentalsTabViewModel, so these
 * warnings are silenced.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalsTabViewModel_Factory implements Provider {
  // The first three providers, down to rentalSearchQueryStorageProvider, supply the constructor
  // arguments.
  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  // The remaining seven providers supply members that are set only after the constructor has
  // returned.
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  // Only stores the providers. Both create overloads call this constructor positionally in this
  // exact order.
  public RentalsTabViewModel_Factory(Provider<AssetsManager> assetsManagerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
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

  // The view model is constructed first, then its seven inherited members are set. Dependency
  // sharing across view models is decided only by the providers themselves.
  @Override
  public RentalsTabViewModel get() {
    // Arguments are evaluated left to right, so the AssetsManager is requested first and the
    // RentalSearchQueryStorage third, all before the instance exists.
    RentalsTabViewModel instance = newInstance(assetsManagerProvider.get(), rentalContractNavigationManagerProvider.get(), rentalSearchQueryStorageProvider.get());
    // These setters need an existing instance, so the constructor of RentalsTabViewModel cannot
    // read any of these seven values.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The instance is returned only after every setter has run. An exception from any provider
    // means no view model is returned.
    return instance;
  }

  // Wraps each JavaxProvider so that the fields always hold provision.Provider values.
  public static RentalsTabViewModel_Factory create(
      JavaxProvider<AssetsManager> assetsManagerProvider,
      JavaxProvider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      JavaxProvider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalsTabViewModel_Factory(DaggerProviders.asDaggerProvider(assetsManagerProvider), DaggerProviders.asDaggerProvider(rentalContractNavigationManagerProvider), DaggerProviders.asDaggerProvider(rentalSearchQueryStorageProvider), DaggerProviders.asDaggerProvider(appEventTrackerProvider), DaggerProviders.asDaggerProvider(backendClientProvider), DaggerProviders.asDaggerProvider(destinationNavigationManagerProvider), DaggerProviders.asDaggerProvider(loggerProvider), DaggerProviders.asDaggerProvider(permissionObserverProvider), DaggerProviders.asDaggerProvider(screenMessagingManagerProvider), DaggerProviders.asDaggerProvider(statePersistenceProvider));
  }

  // Passes the providers unchanged to the constructor.
  public static RentalsTabViewModel_Factory create(
      Provider<AssetsManager> assetsManagerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalsTabViewModel_Factory(assetsManagerProvider, rentalContractNavigationManagerProvider, rentalSearchQueryStorageProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  // Supplies only the three constructor dependencies. The seven members stay unset unless the
  // caller injects them, for example with RentalsTabViewModel_MembersInjector.
  public static RentalsTabViewModel newInstance(AssetsManager assetsManager,
      RentalContractNavigationManager rentalContractNavigationManager,
      RentalSearchQueryStorage rentalSearchQueryStorage) {
    return new RentalsTabViewModel(assetsManager, rentalContractNavigationManager, rentalSearchQueryStorage);
  }
}
