/*
 * Builds SimpleTalroMexWebViewViewModel instances in two stages: get constructs one through
 * newInstance from three providers, then sets seven more dependencies on it through
 * ScreenViewModel_MembersInjector. Each get call asks every provider again, so whether two view
 * models share a dependency depends on how that provider is scoped. The two create overloads
 * differ only in provider type; the javax.inject one adapts each argument with
 * Providers.asDaggerProvider before calling the constructor.
 */
package dk.talromex.screens.webview;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.permissions.PermissionObserver;

public final class SimpleTalroMexWebViewViewModel_Factory implements Provider<SimpleTalroMexWebViewViewModel> {
  /**
   * The first three providers feed the constructor through newInstance, and the last seven feed
   * field injection after construction.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserConsentManager> userConsentManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Only stores the providers; none is called until get, so a failing provider surfaces on the
   * first get and not here.
   */
  public SimpleTalroMexWebViewViewModel_Factory(Provider<LocaleProvider> localeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.localeProvider = localeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userConsentManagerProvider = userConsentManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public SimpleTalroMexWebViewViewModel get() {
    // Construction comes first because fields can only be set on an instance that exists.
    SimpleTalroMexWebViewViewModel instance = newInstance(localeProvider.get(), sessionManagerProvider.get(), userConsentManagerProvider.get());
    // These seven dependencies are set after the constructor returns, so they cannot be used
    // inside the view model's constructor. The order here matches injectMembers in the view
    // model's members injector.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The caller gets the instance with all ten dependencies applied. For example, with unscoped
    // providers, two get calls give two view models whose Logger values are whatever
    // loggerProvider returned on each call.
    return instance;
  }

  /**
   * For javax.inject providers, each one is adapted one-for-one in the same argument order as the
   * constructor.
   */
  public static SimpleTalroMexWebViewViewModel_Factory create(
      javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<UserConsentManager> userConsentManagerProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SimpleTalroMexWebViewViewModel_Factory(Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(userConsentManagerProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * For providers already of Dagger's internal type, which are passed straight through without
   * adapting.
   */
  public static SimpleTalroMexWebViewViewModel_Factory create(
      Provider<LocaleProvider> localeProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SimpleTalroMexWebViewViewModel_Factory(localeProvider, sessionManagerProvider, userConsentManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls only the three-argument constructor. Code that uses this directly skips the seven field
   * injections that get performs afterwards.
   */
  public static SimpleTalroMexWebViewViewModel newInstance(LocaleProvider localeProvider,
      SessionManager sessionManager, UserConsentManager userConsentManager) {
    return new SimpleTalroMexWebViewViewModel(localeProvider, sessionManager, userConsentManager);
  }
}
