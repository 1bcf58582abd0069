/*
 * Builds ready-to-use BasicApiScreenViewModel instances. get creates a new view model with the
 * no-argument constructor and then fills nine fields from stored providers: seven through
 * ScreenViewModel_MembersInjector's helpers and two through ApiScreenViewModel_MembersInjector's.
 * The two create overloads accept either Dagger-style or javax-style providers, adapting the
 * latter first. newInstance alone returns a view model with none of those fields set.
 */
package dk.talromex.screens.api;

import javaxproviders.JavaxProvider;

import daggerproviders.Provider;
import daggerproviders.DaggerProviders;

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

/**
 * Being a Provider itself, the factory can be passed wherever a provider of this view model is
 * expected.
 */
public final class BasicApiScreenViewModel_Factory implements Provider<BasicApiScreenViewModel> {
  /**
   * Each of the nine providers is queried once per get call.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<File> picturesDirectoryFileProvider;

  /**
   * Stores the providers without calling them.
   */
  public BasicApiScreenViewModel_Factory(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<File> picturesDirectoryFileProvider) {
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
  public BasicApiScreenViewModel get() {
    // A new view model on every call; the injected fields are set only after the constructor
    // returns, so the constructor cannot use them.
    BasicApiScreenViewModel instance = newInstance();
    // Same fields and order as BasicApiScreenViewModel_MembersInjector.injectMembers: base
    // view-model fields first.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The generic injector's setters accept this instance, because BasicApiScreenViewModel is an
    // ApiScreenViewModel.
    ApiScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ApiScreenViewModel_MembersInjector.injectPicturesDirectoryFile(instance, picturesDirectoryFileProvider.get());
    // If any provider throws, no instance is returned.
    return instance;
  }

  /**
   * Adapts each javax-style provider with DaggerProviders.asProvider, in the constructor's
   * argument order.
   */
  public static BasicApiScreenViewModel_Factory create(
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider,
      JavaxProvider<ObjectMapper> objectMapperProvider,
      JavaxProvider<File> picturesDirectoryFileProvider) {
    return new BasicApiScreenViewModel_Factory(DaggerProviders.asProvider(appEventTrackerProvider), DaggerProviders.asProvider(backendClientProvider), DaggerProviders.asProvider(destinationNavigationManagerProvider), DaggerProviders.asProvider(loggerProvider), DaggerProviders.asProvider(permissionObserverProvider), DaggerProviders.asProvider(screenMessagingManagerProvider), DaggerProviders.asProvider(statePersistenceProvider), DaggerProviders.asProvider(objectMapperProvider), DaggerProviders.asProvider(picturesDirectoryFileProvider));
  }

  /**
   * Dagger-style providers go to the constructor unchanged.
   */
  public static BasicApiScreenViewModel_Factory create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<File> picturesDirectoryFileProvider) {
    return new BasicApiScreenViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, objectMapperProvider, picturesDirectoryFileProvider);
  }

  /**
   * Only constructs; a usable view model comes from get, which also fills the fields.
   */
  public static BasicApiScreenViewModel newInstance() {
    return new BasicApiScreenViewModel();
  }
}
