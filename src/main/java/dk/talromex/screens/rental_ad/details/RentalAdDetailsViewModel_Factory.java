/*
 * Builds fully set-up RentalAdDetailsViewModel instances. get() creates one through the
 * no-argument newInstance(), then calls get() on each of the nine stored e_2 fields and hands the
 * values to static inject methods. Seven go through ScreenViewModel_MembersInjector, and the
 * ObjectMapper and pictures directory File go through ApiScreenViewModel_MembersInjector. The two
 * create overloads differ only in taking e_2 or a_2 arguments, with the latter wrapped by f_2.a
 * first.
 */
package dk.talromex.screens.rental_ad.details;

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

public final class RentalAdDetailsViewModel_Factory implements e_2 {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * These last two fields are the ones this factory needs beyond the seven shared screen
   * dependencies; they are injected after those.
   */
  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<File> picturesDirectoryFileProvider;

  /**
   * Keeps the nine arguments unchecked; a null one surfaces as a NullPointerException only when
   * get() reaches that field.
   */
  public RentalAdDetailsViewModel_Factory(e_2<AppEventTracker> appEventTrackerProvider,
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
   * Each call yields a new view model, since newInstance() uses new, and fetches every dependency
   * again, so two calls give two separate instances.
   */
  @Override
  public RentalAdDetailsViewModel get() {
    RentalAdDetailsViewModel instance = newInstance();
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Worked order: in one get() call the nine get() calls run top to bottom, so if
    // objectMapperProvider.get() throws, the seven screen dependencies are already set, no
    // instance is returned and picturesDirectoryFileProvider is never asked.
    ApiScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ApiScreenViewModel_MembersInjector.injectPicturesDirectoryFile(instance, picturesDirectoryFileProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor with the same nine e_2 arguments in the
   * same order.
   */
  public static RentalAdDetailsViewModel_Factory create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<File> picturesDirectoryFileProvider) {
    return new RentalAdDetailsViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, objectMapperProvider, picturesDirectoryFileProvider);
  }

  /**
   * Same factory built from a_2 arguments, each passed through f_2.a in the same position to fit
   * the e_2 constructor.
   */
  public static RentalAdDetailsViewModel_Factory create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<File> picturesDirectoryFileProvider) {
    return new RentalAdDetailsViewModel_Factory(f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider), f_2.a(objectMapperProvider), f_2.a(picturesDirectoryFileProvider));
  }

  /**
   * Returns a view model with none of the nine dependencies set; only get() fills them in, so a
   * caller using this directly gets an instance whose injected fields are still unset.
   */
  public static RentalAdDetailsViewModel newInstance() {
    return new RentalAdDetailsViewModel();
  }
}
