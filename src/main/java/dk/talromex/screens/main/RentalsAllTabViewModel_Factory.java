/*
 * Builds RentalsAllTabViewModel objects: create stores ten e_2 fields, and each get() call makes a
 * bare view model through newInstance, then passes each field's get() result to a static inject
 * method. Nine of those values go through ScreenViewModel_MembersInjector. The pictures directory
 * File goes through ApiScreenViewModel_MembersInjector.
 * RentalsAllTabViewModel_MembersInjector.injectMembers makes the same ten inject calls in the same
 * order, so the two lists match entry for entry.
 */
package dk.talromex.screens.main;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.screens.api.ApiScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import hb.e_2;

import java.io.File;

public final class RentalsAllTabViewModel_Factory implements e_2<RentalsAllTabViewModel> {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The only dependency that is not set through ScreenViewModel_MembersInjector; get() hands it to
   * ApiScreenViewModel_MembersInjector as the last step.
   */
  private final e_2<File> picturesDirectoryFileProvider;

  /**
   * Private, so create is the only way to build the factory. It stores each argument as given with
   * no null check, so a null argument shows up only as a NullPointerException when get() calls
   * get() on that field.
   */
  private RentalsAllTabViewModel_Factory(e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider,
      e_2<File> picturesDirectoryFileProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
    this.picturesDirectoryFileProvider = picturesDirectoryFileProvider;
  }

  /**
   * Builds one view model per call and reads each of the ten fields' get() once. The instance
   * stays in a local variable until the last inject call, so if any get() or inject call throws,
   * the exception propagates and the half-filled object is never returned.
   */
  @Override
  public RentalsAllTabViewModel get() {
    // Construction has to come first because every inject call below writes into this instance.
    RentalsAllTabViewModel instance = newInstance();
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The pictures directory is set through its own injector after the nine shared values.
    ApiScreenViewModel_MembersInjector.injectPicturesDirectoryFile(instance, picturesDirectoryFileProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the ten arguments in a new factory. Each parameter has a
   * different element type, so passing two of them in swapped order fails to compile instead of
   * mixing up dependencies.
   */
  public static RentalsAllTabViewModel_Factory create(e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider,
      e_2<File> picturesDirectoryFileProvider) {
    return new RentalsAllTabViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, picturesDirectoryFileProvider);
  }

  /**
   * Returns a view model with none of the ten inject calls applied; a caller that uses it directly
   * has to fill it, for example through RentalsAllTabViewModel_MembersInjector.injectMembers.
   */
  public static RentalsAllTabViewModel newInstance() {
    return new RentalsAllTabViewModel();
  }
}
