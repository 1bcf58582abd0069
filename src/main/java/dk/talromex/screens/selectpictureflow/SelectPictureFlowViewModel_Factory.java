/*
 * Builds SelectPictureFlowViewModel instances for Dagger. Each get() fetches a pictures directory
 * and a Jackson ObjectMapper for the constructor, then fills seven ScreenViewModel members from
 * their providers in a fixed order. Two create overloads accept either Dagger's own Provider or
 * javax.inject.Provider, and they adapt the latter so both reach the same constructor. newInstance
 * runs only the constructor, for callers that inject members separately.
 */
package dk.talromex.screens.selectpictureflow;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import java.io.File;

public final class SelectPictureFlowViewModel_Factory implements Provider<SelectPictureFlowViewModel> {
  /**
   * Supplies the directory handed to the view model's constructor. It is queried once on every
   * get() call.
   */
  private final Provider<File> picturesDirectoryFileProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs.
   */
  public SelectPictureFlowViewModel_Factory(Provider<File> picturesDirectoryFileProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.picturesDirectoryFileProvider = picturesDirectoryFileProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public SelectPictureFlowViewModel get() {
    // Constructor dependencies come first. The member injections below act on the finished
    // instance, so the view model's constructor cannot rely on any of those seven members being
    // set yet.
    SelectPictureFlowViewModel instance = newInstance(picturesDirectoryFileProvider.get(), objectMapperProvider.get());
    // The seven members are set through ScreenViewModel's injector because they belong to the base
    // class. These calls match SelectPictureFlowViewModel_MembersInjector.injectMembers one for
    // one and in the same order.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Every call goes through newInstance, so each get() returns a new view model with all nine
    // dependencies in place.
    return instance;
  }

  /**
   * Takes Dagger providers and passes them to the constructor unchanged, keeping the same
   * parameter order.
   */
  public static SelectPictureFlowViewModel_Factory create(
      Provider<File> picturesDirectoryFileProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SelectPictureFlowViewModel_Factory(picturesDirectoryFileProvider, objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider, so
   * the factory only ever holds Dagger providers.
   */
  public static SelectPictureFlowViewModel_Factory create(
      javax.inject.Provider<File> picturesDirectoryFileProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SelectPictureFlowViewModel_Factory(Providers.asDaggerProvider(picturesDirectoryFileProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Runs the constructor alone. The seven base-class members stay unset until an injector fills
   * them.
   */
  public static SelectPictureFlowViewModel newInstance(File picturesDirectoryFile,
      ObjectMapper objectMapper) {
    return new SelectPictureFlowViewModel(picturesDirectoryFile, objectMapper);
  }
}
