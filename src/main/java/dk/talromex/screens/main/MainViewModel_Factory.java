/*
 * Builds fully wired MainViewModel objects. get first calls the five-argument constructor with
 * values from five providers. It then assigns seven more values into fields shared by screen view
 * models, through ScreenViewModel_MembersInjector. Because those writes happen after construction,
 * the seven fields are not yet set while the MainViewModel constructor runs, so the constructor
 * can rely only on its five parameters. Each get call requests each of the twelve providers once
 * and returns a new view model. The create overloads only choose between Dagger and javax.inject
 * provider types.
 */
package dk.talromex.screens.main;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.UnreadNotifier;
import dk.talromex.utils.permissions.PermissionObserver;
import dk.talromex.view.utils.NotificationManager;

/**
 * The factory is itself a provider, so code that needs view models can hold it and call get each
 * time a new instance is wanted.
 */
public final class MainViewModel_Factory implements Provider<MainViewModel> {
  /**
   * The first five providers feed the constructor, in this order.
   */
  private final Provider<ImageClearingInteractor> imageClearingInteractorProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UnreadNotifier> unreadNotifierProvider;

  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  /**
   * From here on, the seven providers feed field assignments made after the constructor returns.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Each parameter has its own generic type, so a misordered argument list fails to compile
   * instead of wiring the wrong dependency.
   */
  public MainViewModel_Factory(Provider<ImageClearingInteractor> imageClearingInteractorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UnreadNotifier> unreadNotifierProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.imageClearingInteractorProvider = imageClearingInteractorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.unreadNotifierProvider = unreadNotifierProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Construction must come first, because fields cannot be assigned on an object that does not
   * exist yet. If any provider throws partway through, the method exits without returning the
   * partly wired view model, so no caller receives it.
   */
  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance(imageClearingInteractorProvider.get(), notificationManagerProvider.get(), sessionManagerProvider.get(), unreadNotifierProvider.get(), userSettingsDataStoreProvider.get());
    // These seven writes are the same ones MainViewModel_MembersInjector.injectMembers makes, but
    // they are done inline here instead of through that class.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * This overload just forwards its twelve arguments to the constructor unchanged.
   */
  public static MainViewModel_Factory create(
      Provider<ImageClearingInteractor> imageClearingInteractorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UnreadNotifier> unreadNotifierProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new MainViewModel_Factory(imageClearingInteractorProvider, notificationManagerProvider, sessionManagerProvider, unreadNotifierProvider, userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * This overload is for javax.inject providers. Each is adapted with Providers.asDaggerProvider,
   * so get behaves the same as with the other overload.
   */
  public static MainViewModel_Factory create(
      javax.inject.Provider<ImageClearingInteractor> imageClearingInteractorProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<UnreadNotifier> unreadNotifierProvider,
      javax.inject.Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new MainViewModel_Factory(Providers.asDaggerProvider(imageClearingInteractorProvider), Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(unreadNotifierProvider), Providers.asDaggerProvider(userSettingsDataStoreProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * This only constructs the view model. The seven inherited fields are not assigned here; get, or
   * MainViewModel_MembersInjector, has to set them afterwards.
   */
  public static MainViewModel newInstance(ImageClearingInteractor imageClearingInteractor,
      NotificationManager notificationManager, SessionManager sessionManager,
      UnreadNotifier unreadNotifier, UserSettingsDataStore userSettingsDataStore) {
    return new MainViewModel(imageClearingInteractor, notificationManager, sessionManager, unreadNotifier, userSettingsDataStore);
  }
}
