/*
 * Builds a fully wired OnboardingViewModel in two stages. get() first calls newInstance with three
 * constructor dependencies: the environment config, the Firebase event tracker and the interactor
 * that opens the initial logged-in screen. It then hands the seven shared base dependencies to the
 * static setters of ScreenViewModel_MembersInjector before returning the object. The ten providers
 * are stored once in the constructor, and each get() call queries all ten again and constructs a
 * new view model. The a_2 create overload converts each argument with f_2.a and otherwise matches
 * the e_2 one.
 */
package dk.talromex.screens.onboarding;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Declared against raw e_2, yet get() narrows its return type to OnboardingViewModel, so callers
 * holding this concrete class need no cast.
 */
public final class OnboardingViewModel_Factory implements e_2 {
  private final e_2<EnvironmentConfig> environmentConfigProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The first three parameters feed the view model's constructor and the remaining seven feed the
   * member setters. That split is fixed by get(), not by the parameter list itself.
   */
  public OnboardingViewModel_Factory(e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Java fetches the three constructor arguments left to right before construction. The object
    // exists before any base dependency is set, so those seven values have not yet been handed
    // over while the OnboardingViewModel constructor runs.
    OnboardingViewModel instance = newInstance(environmentConfigProvider.get(), firebaseEventTrackerProvider.get(), openInitialLoggedInScreenInteractorProvider.get());
    // Each setter is applied to the instance just created. If a get() here throws, the half-wired
    // instance is never returned.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Returned only after all seven setters have run, so a caller of get() never receives the
    // object before its base dependencies are handed over.
    return instance;
  }

  public static OnboardingViewModel_Factory create(
      e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new OnboardingViewModel_Factory(environmentConfigProvider, firebaseEventTrackerProvider, openInitialLoggedInScreenInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Takes the same ten parameters in the same order as the e_2 overload, and applies f_2.a to each
   * before the constructor is called.
   */
  public static OnboardingViewModel_Factory create(
      a_2<EnvironmentConfig> environmentConfigProvider,
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new OnboardingViewModel_Factory(f_2.a(environmentConfigProvider), f_2.a(firebaseEventTrackerProvider), f_2.a(openInitialLoggedInScreenInteractorProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Public and static, so the object can be built without any providers. The result then has only
   * its three constructor dependencies, and the seven base values stay unset unless the setters
   * are called separately.
   */
  public static OnboardingViewModel newInstance(EnvironmentConfig environmentConfig,
      FirebaseEventTracker firebaseEventTracker,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor) {
    return new OnboardingViewModel(environmentConfig, firebaseEventTracker, openInitialLoggedInScreenInteractor);
  }
}
