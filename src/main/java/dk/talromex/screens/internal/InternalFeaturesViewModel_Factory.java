/*
 * Builds InternalFeaturesViewModel instances in two stages. get() first constructs one through
 * newInstance from the environment config, feature flag, session interactor and session manager
 * providers. It then sets seven more values through ScreenViewModel_MembersInjector, the same
 * values in the same order as InternalFeaturesViewModel_MembersInjector.injectMembers. Both create
 * overloads build the factory from eleven providers, and the a_2 overload first converts each
 * provider with f_2.a.
 */
package dk.talromex.screens.internal;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.permissions.PermissionObserver;

public final class InternalFeaturesViewModel_Factory implements e_2 {
  /**
   * The first four providers feed the view model's constructor. The remaining seven are used only
   * in the setter calls that follow construction.
   */
  private final e_2<EnvironmentConfig> environmentConfigProvider;

  private final e_2<FeatureFlagProvider> featureFlagProvider;

  private final e_2<GetSessionInteractor> getSessionInteractorProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The argument order must match create and the field roles above. Distinct type arguments make a
   * swapped pair a compile error.
   */
  public InternalFeaturesViewModel_Factory(e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<GetSessionInteractor> getSessionInteractorProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Each call builds a new view model, because newInstance always runs the constructor and nothing
   * here caches the result.
   */
  @Override
  public InternalFeaturesViewModel get() {
    InternalFeaturesViewModel instance = newInstance(environmentConfigProvider.get(), featureFlagProvider.get(), getSessionInteractorProvider.get(), sessionManagerProvider.get());
    // These setters run only after the constructor has returned, so the constructor cannot depend
    // on any of the values they supply.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Returned only after all seven setters have run.
    return instance;
  }

  /**
   * Forwards the e_2 providers unchanged; each call creates a new factory.
   */
  public static InternalFeaturesViewModel_Factory create(
      e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<GetSessionInteractor> getSessionInteractorProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new InternalFeaturesViewModel_Factory(environmentConfigProvider, featureFlagProvider, getSessionInteractorProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Same as the other create, except that each a_2 provider first passes through f_2.a. Java picks
   * the overload by the declared argument types.
   */
  public static InternalFeaturesViewModel_Factory create(
      a_2<EnvironmentConfig> environmentConfigProvider,
      a_2<FeatureFlagProvider> featureFlagProvider,
      a_2<GetSessionInteractor> getSessionInteractorProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<PermissionObserver> permissionObserverProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new InternalFeaturesViewModel_Factory(f_2.a(environmentConfigProvider), f_2.a(featureFlagProvider), f_2.a(getSessionInteractorProvider), f_2.a(sessionManagerProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
  }

  /**
   * Builds the view model from plain values without any providers. It skips the seven setter calls
   * that get() makes afterwards.
   */
  public static InternalFeaturesViewModel newInstance(EnvironmentConfig environmentConfig,
      FeatureFlagProvider featureFlagProvider, GetSessionInteractor getSessionInteractor,
      SessionManager sessionManager) {
    return new InternalFeaturesViewModel(environmentConfig, featureFlagProvider, getSessionInteractor, sessionManager);
  }
}
