/*
 * Builds ready-to-use ProfileViewModel instances. get() creates a bare view model through
 * newInstance and then fills nine fields: seven shared screen fields through
 * ScreenViewModel_MembersInjector, plus the ObjectMapper and the pictures directory through
 * ApiScreenViewModel_MembersInjector. The dependencies are e_2 holders fixed at construction. The
 * two create overloads accept either e_2 holders directly or a_2 values that first pass through
 * f_2.a. The setter order matches ProfileViewModel_MembersInjector.injectMembers, so both paths
 * run the same calls when given the same holders.
 */
package dk.talromex.screens.users.profile;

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

/**
 * Implements e_2 as a raw type, so the factory can be passed anywhere an e_2 is expected.
 */
public final class ProfileViewModel_Factory implements e_2 {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<File> picturesDirectoryFileProvider;

  /**
   * Stores the nine holders unchecked. A null holder shows up only when get() is called, as a
   * NullPointerException.
   */
  public ProfileViewModel_Factory(e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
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
   * Each call returns a new instance and calls get() on all nine holders again. Nothing is cached
   * here, so whether instances share a dependency depends on what each holder returns.
   */
  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance = newInstance();
    // The shared screen fields are set before the ObjectMapper and the pictures directory. If any
    // get() throws, the half-filled local instance is never returned, and the exception reaches
    // the caller.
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
   * Overload for a_2 inputs. Each of the nine is passed through f_2.a and keeps the constructor's
   * parameter order.
   */
  public static ProfileViewModel_Factory create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<File> picturesDirectoryFileProvider) {
    return new ProfileViewModel_Factory(f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider), f_2.a(objectMapperProvider), f_2.a(picturesDirectoryFileProvider));
  }

  /**
   * Overload for e_2 inputs that forwards them unchanged. It matches a direct constructor call.
   */
  public static ProfileViewModel_Factory create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<File> picturesDirectoryFileProvider) {
    return new ProfileViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, objectMapperProvider, picturesDirectoryFileProvider);
  }

  /**
   * Returns a view model with none of the nine fields set. Code that calls this directly must
   * inject them itself, for example through ProfileViewModel_MembersInjector.
   */
  public static ProfileViewModel newInstance() {
    return new ProfileViewModel();
  }
}
