/*
 * Builds RentalContractSignatureViewModel instances in two phases. get() calls the constructor
 * with the images directory and the rental contract navigation manager, then sets seven more
 * dependencies through the static setters in ScreenViewModel_MembersInjector. Each get() asks all
 * nine providers for values again, so whether instances are shared is decided by the providers,
 * not by this class. The two create overloads differ only in provider type: javax.inject providers
 * are adapted with Providers.asDaggerProvider, and dagger.internal ones are stored unchanged.
 * newInstance performs only the constructor call, without setting any members.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import java.io.File;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalContractSignatureViewModel_Factory implements Provider<RentalContractSignatureViewModel> {
  // Supplies the directory File passed as the first constructor argument, resolved once per get()
  // call.
  private final Provider<File> imagesDirectoryFileProvider;

  // Second and last constructor argument; the seven providers below feed setters that run after
  // construction.
  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  // Last member dependency; its setter runs after the other six in get().
  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  // Providers are stored as given, with no null checks, so a null provider only fails when get()
  // calls it.
  public RentalContractSignatureViewModel_Factory(
      Provider<File> imagesDirectoryFileProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.imagesDirectoryFileProvider = imagesDirectoryFileProvider;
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
  public RentalContractSignatureViewModel get() {
    // Constructor arguments are resolved first, so if either provider throws, no instance is
    // created and no setter runs.
    RentalContractSignatureViewModel instance = newInstance(imagesDirectoryFileProvider.get(), rentalContractNavigationManagerProvider.get());
    // Members are set only after the constructor returns, so the constructor cannot use these
    // seven fields. The order matches
    // RentalContractSignatureViewModel_MembersInjector.injectMembers, and if a provider throws
    // partway, the fields set before it stay set on an instance that is never returned.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  // Overload for javax.inject providers: each one is wrapped as a Dagger provider, so the fields
  // hold a single provider type.
  public static RentalContractSignatureViewModel_Factory create(
      javax.inject.Provider<File> imagesDirectoryFileProvider,
      javax.inject.Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractSignatureViewModel_Factory(Providers.asDaggerProvider(imagesDirectoryFileProvider), Providers.asDaggerProvider(rentalContractNavigationManagerProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  // Overload for providers already of the dagger.internal type, passed straight to the
  // constructor.
  public static RentalContractSignatureViewModel_Factory create(
      Provider<File> imagesDirectoryFileProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractSignatureViewModel_Factory(imagesDirectoryFileProvider, rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  // Runs the constructor only, so a caller using it alone must set the seven members itself, for
  // example with the members injector.
  public static RentalContractSignatureViewModel newInstance(File imagesDirectoryFile,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractSignatureViewModel(imagesDirectoryFile, rentalContractNavigationManager);
  }
}
