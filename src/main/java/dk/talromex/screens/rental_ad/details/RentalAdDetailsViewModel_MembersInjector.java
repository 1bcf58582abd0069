/*
 * Sets nine dependencies on an existing RentalAdDetailsViewModel, as a b_2 of that type, rather
 * than creating one. The constructor stores one e_2 per dependency. injectMembers calls get() on
 * each and passes the value with the instance to static inject methods, seven from
 * ScreenViewModel_MembersInjector and then two from ApiScreenViewModel_MembersInjector. It fills
 * the same nine values in the same order as RentalAdDetailsViewModel_Factory.get(), so an instance
 * gets the same fields set whichever of the two is used.
 */
package dk.talromex.screens.rental_ad.details;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.screens.api.ApiScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import java.io.File;

public final class RentalAdDetailsViewModel_MembersInjector implements b_2<RentalAdDetailsViewModel> {
  /**
   * All nine fields are final and fixed by the constructor; the injector keeps no per-instance
   * state, so one injector can serve many view models.
   */
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * These two hold the dependencies that RentalAdDamageViewModel_MembersInjector does not set;
   * they are applied after the seven shared ones.
   */
  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<File> picturesDirectoryFileProvider;

  /**
   * Stores the arguments unchecked; a null argument only fails, with NullPointerException, when
   * injectMembers calls get() on that field.
   */
  public RentalAdDetailsViewModel_MembersInjector(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<File> picturesDirectoryFileProvider) {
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

  /**
   * Every call fetches all nine values again; if one get() throws, the statements above it have
   * already taken effect on the instance and those below never run.
   */
  @Override
  public void injectMembers(RentalAdDetailsViewModel instance) {
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Example: with objectMapperProvider.get() throwing, the instance keeps the seven screen
    // dependencies but has neither the ObjectMapper nor the pictures directory File.
    ApiScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ApiScreenViewModel_MembersInjector.injectPicturesDirectoryFile(instance, picturesDirectoryFileProvider.get());
  }

  /**
   * Equivalent to the constructor with the same nine e_2 arguments in the same order, returned
   * under the b_2 interface type.
   */
  public static b_2<RentalAdDetailsViewModel> create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<File> picturesDirectoryFileProvider) {
    return new RentalAdDetailsViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, objectMapperProvider, picturesDirectoryFileProvider);
  }

  /**
   * Takes a_2 arguments instead and passes each through f_2.a so it fits the e_2 constructor
   * parameter in the same position.
   */
  public static b_2<RentalAdDetailsViewModel> create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<File> picturesDirectoryFileProvider) {
    return new RentalAdDetailsViewModel_MembersInjector(f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider), f_2.a(objectMapperProvider), f_2.a(picturesDirectoryFileProvider));
  }
}
