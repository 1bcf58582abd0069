/*
 * Builds AddPaymentCardWebViewViewModel instances in two phases. create() stores twelve providers.
 * Each get() first asks the locale, session and consent providers for values and passes them to
 * the three-argument constructor through newInstance. It then asks the other nine providers and
 * sets their values on the new object through ScreenViewModel_MembersInjector, in the same order
 * as AddPaymentCardWebViewViewModel_MembersInjector. Every get() call yields a new object and
 * calls every provider again.
 */
package dk.talromex.screens.payment_cards;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.permissions.PermissionObserver;

import hb.Provider;

public final class AddPaymentCardWebViewViewModel_Factory implements Provider<AddPaymentCardWebViewViewModel> {
  /**
   * The first three providers feed constructor arguments; they are the only dependencies the view
   * model has while its constructor runs, and the matching members injector has no fields for
   * them.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserConsentManager> userConsentManagerProvider;

  /**
   * The remaining nine are set after construction, one field injection per provider.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, so create() is the only way to obtain a factory; the providers are kept as given,
   * without null checks.
   */
  private AddPaymentCardWebViewViewModel_Factory(Provider<LocaleProvider> localeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.localeProvider = localeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userConsentManagerProvider = userConsentManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public AddPaymentCardWebViewViewModel get() {
    // Java evaluates arguments left to right, so the providers are called locale, then session,
    // then consent; a provider that throws here stops get() before any object exists.
    AddPaymentCardWebViewViewModel instance = newInstance(localeProvider.get(), sessionManagerProvider.get(), userConsentManagerProvider.get());
    // These nine injections come after the constructor returns, so the constructor cannot see
    // them; if one provider throws, the partly injected instance is discarded and not returned.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * The three constructor providers come first in the parameter list, then the nine injected ones,
   * following the field order.
   */
  public static AddPaymentCardWebViewViewModel_Factory create(
      Provider<LocaleProvider> localeProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new AddPaymentCardWebViewViewModel_Factory(localeProvider, sessionManagerProvider, userConsentManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls the constructor only; an object made here has none of the nine injected dependencies,
   * which a caller must then set, for example with the members injector.
   */
  public static AddPaymentCardWebViewViewModel newInstance(LocaleProvider localeProvider,
      SessionManager sessionManager, UserConsentManager userConsentManager) {
    return new AddPaymentCardWebViewViewModel(localeProvider, sessionManager, userConsentManager);
  }
}
