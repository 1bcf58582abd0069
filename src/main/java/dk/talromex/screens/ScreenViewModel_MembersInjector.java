/*
 * Fills seven injectable fields of a ScreenViewModel, each from its own Provider. Two of them take
 * the ScreenMessagingManager and ScreenStatePersistence types that the neighbouring factories
 * build. A caller obtains the injector from one of two create overloads; javax.inject providers
 * are adapted with Providers.asDaggerProvider. injectMembers then calls get once per provider and
 * passes each value to a static method that writes one field. Those static methods can also be
 * called alone to set a single field.
 */
package dk.talromex.screens;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * The type parameters follow ScreenViewModel's Args and Contents, so each injector is bound to one
 * concrete view model type.
 */
public final class ScreenViewModel_MembersInjector<Args extends ScreenArgs, Contents extends ScreenContents> implements MembersInjector<ScreenViewModel<Args, Contents>> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Keeps the seven providers without calling them. Nothing is resolved until injectMembers runs,
   * so a provider that would fail does so only then.
   */
  public ScreenViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Passes Dagger's internal providers straight through and returns only the MembersInjector
   * interface type.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents> MembersInjector<ScreenViewModel<Args, Contents>> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new ScreenViewModel_MembersInjector<Args, Contents>(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both overloads leave the
   * same field types behind.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents> MembersInjector<ScreenViewModel<Args, Contents>> create(
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new ScreenViewModel_MembersInjector<Args, Contents>(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  @Override
  public void injectMembers(ScreenViewModel<Args, Contents> instance) {
    injectAppEventTracker(instance, appEventTrackerProvider.get());
    injectBackendClient(instance, backendClientProvider.get());
    injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPermissionObserver(instance, permissionObserverProvider.get());
    injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    injectStatePersistence(instance, statePersistenceProvider.get());
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectAppEventTracker(
      ScreenViewModel<Args, Contents> instance, AppEventTracker appEventTracker) {
    instance.appEventTracker = appEventTracker;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectBackendClient(
      ScreenViewModel<Args, Contents> instance, BackendClient backendClient) {
    // Writes the field directly, with no check or copy; the view model keeps the passed reference.
    instance.backendClient = backendClient;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectDestinationNavigationManager(
      ScreenViewModel<Args, Contents> instance,
      DestinationNavigationManager destinationNavigationManager) {
    // Sets the same DestinationNavigationManager type that ScreenActivity_MembersInjector gives to
    // activities, each through its own provider.
    instance.destinationNavigationManager = destinationNavigationManager;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectLogger(
      ScreenViewModel<Args, Contents> instance, Logger logger) {
    instance.logger = logger;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectPermissionObserver(
      ScreenViewModel<Args, Contents> instance, PermissionObserver permissionObserver) {
    // Assigns the PermissionObserver as given; null is stored without complaint.
    instance.permissionObserver = permissionObserver;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectScreenMessagingManager(
      ScreenViewModel<Args, Contents> instance,
      ScreenMessagingManager screenMessagingManager) {
    instance.screenMessagingManager = screenMessagingManager;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectStatePersistence(
      ScreenViewModel<Args, Contents> instance, ScreenStatePersistence statePersistence) {
    // The last field injectMembers sets. It replaces any earlier ScreenStatePersistence, null
    // included.
    instance.statePersistence = statePersistence;
  }
}
