/*
 * Builds RentalBookingViewModel instances from twelve dependency providers in two stages. The
 * asset manager, Firebase event tracker and rental-contract navigation manager are constructor
 * arguments, passed through the static newInstance. The other nine are handed over after
 * construction: seven through ScreenViewModel_MembersInjector setters, then the object mapper and
 * pictures directory through ApiScreenViewModel_MembersInjector setters. Both create overloads and
 * the constructor take the providers in the same order, constructor arguments first, and the a_2
 * overload passes each through f_2.a. Every get() call queries all twelve providers once.
 */
package dk.talromex.screens.rental.booking;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.screens.api.ApiScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.AssetsManager;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import java.io.File;

/**
 * Field order mirrors the constructor's parameter list: the three constructor dependencies first,
 * then the seven shared screen dependencies, then the two set through
 * ApiScreenViewModel_MembersInjector.
 */
public final class RentalBookingViewModel_Factory implements e_2<RentalBookingViewModel> {
  private final e_2<AssetsManager> assetsManagerProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  /**
   * Supplies the File passed to injectPicturesDirectoryFile; nothing here checks that it exists or
   * is a directory.
   */
  private final e_2<File> picturesDirectoryFileProvider;

  /**
   * Every parameter has a distinct generic type, so a reordered argument list fails to compile
   * instead of wiring the wrong dependency.
   */
  public RentalBookingViewModel_Factory(e_2<AssetsManager> assetsManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider,
      e_2<ObjectMapper> objectMapperProvider, e_2<File> picturesDirectoryFileProvider) {
    this.assetsManagerProvider = assetsManagerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.picturesDirectoryFileProvider = picturesDirectoryFileProvider;
  }

  @Override
  public RentalBookingViewModel get() {
    // The three constructor dependencies are fetched first, so the view model's constructor can
    // use them but not the nine values set below, which arrive only after it returns.
    RentalBookingViewModel instance = newInstance(assetsManagerProvider.get(), firebaseEventTrackerProvider.get(), rentalContractNavigationManagerProvider.get());
    // The seven shared setters run before the two ApiScreenViewModel_MembersInjector setters. This
    // matches RentalBookingViewModel_MembersInjector.injectMembers, so an instance built here ends
    // up with the same nine values as one injected there.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    ApiScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ApiScreenViewModel_MembersInjector.injectPicturesDirectoryFile(instance, picturesDirectoryFileProvider.get());
    return instance;
  }

  /**
   * Converts each of the twelve a_2 providers with f_2.a, in parameter order, into the e_2 values
   * the constructor stores.
   */
  public static RentalBookingViewModel_Factory create(
      a_2<AssetsManager> assetsManagerProvider,
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<File> picturesDirectoryFileProvider) {
    return new RentalBookingViewModel_Factory(f_2.a(assetsManagerProvider), f_2.a(firebaseEventTrackerProvider), f_2.a(rentalContractNavigationManagerProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider), f_2.a(objectMapperProvider), f_2.a(picturesDirectoryFileProvider));
  }

  public static RentalBookingViewModel_Factory create(
      e_2<AssetsManager> assetsManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider,
      e_2<ObjectMapper> objectMapperProvider, e_2<File> picturesDirectoryFileProvider) {
    return new RentalBookingViewModel_Factory(assetsManagerProvider, firebaseEventTrackerProvider, rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, objectMapperProvider, picturesDirectoryFileProvider);
  }

  /**
   * Takes only the three constructor dependencies. An instance from here lacks the other nine
   * until they are injected, for example through RentalBookingViewModel_MembersInjector.
   */
  public static RentalBookingViewModel newInstance(AssetsManager assetsManager,
      FirebaseEventTracker firebaseEventTracker,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalBookingViewModel(assetsManager, firebaseEventTracker, rentalContractNavigationManager);
  }
}
