/*
 * Builds AddPaymentCardWebViewPresenter instances in two steps: the locale provider, session
 * manager and user consent manager go into the constructor, then the BackendClient is set as a
 * member through ScreenPresenter_MembersInjector. The four providers are stored once and each
 * get() queries all of them again, so whether instances are shared depends on those providers. The
 * create overloads accept either javax.inject or Dagger providers, adapting the former with
 * Providers.asDaggerProvider.
 */
package dk.talromex.screens_mvp.payment_cards;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.UserConsentManager;

public final class AddPaymentCardWebViewPresenter_Factory implements Provider {
  /**
   * Providers are held rather than values, so resolution is deferred to each get() call.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserConsentManager> userConsentManagerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public AddPaymentCardWebViewPresenter_Factory(Provider<LocaleProvider> localeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.localeProvider = localeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userConsentManagerProvider = userConsentManagerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public AddPaymentCardWebViewPresenter get() {
    // Constructor arguments are resolved in the order locale, session, consent; the BackendClient
    // is fetched only after the presenter exists, because it is set as a member rather than passed
    // in.
    AddPaymentCardWebViewPresenter instance = newInstance(localeProvider.get(), sessionManagerProvider.get(), userConsentManagerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static AddPaymentCardWebViewPresenter_Factory create(
      javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<UserConsentManager> userConsentManagerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider) {
    // Each of the four javax.inject providers is wrapped on its own before being stored.
    return new AddPaymentCardWebViewPresenter_Factory(Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(userConsentManagerProvider), Providers.asDaggerProvider(backendClientProvider));
  }

  public static AddPaymentCardWebViewPresenter_Factory create(
      Provider<LocaleProvider> localeProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new AddPaymentCardWebViewPresenter_Factory(localeProvider, sessionManagerProvider, userConsentManagerProvider, backendClientProvider);
  }

  /**
   * Takes only the constructor dependencies; the BackendClient stays unset here until
   * injectBackendClient runs on the result.
   */
  public static AddPaymentCardWebViewPresenter newInstance(LocaleProvider localeProvider,
      SessionManager sessionManager, UserConsentManager userConsentManager) {
    return new AddPaymentCardWebViewPresenter(localeProvider, sessionManager, userConsentManager);
  }
}
