/*
 * Builds CreateRentalAdPresenter objects from six providers. get() draws the locale provider,
 * navigation controller, session manager, consent manager and user settings store, and passes them
 * to the constructor through newInstance. The backend client is not a constructor argument. It is
 * set afterwards through the shared ScreenPresenter helper, so each get() call yields a fully
 * injected presenter. The static create overloads and newInstance let callers build the factory,
 * or a bare presenter, without calling the constructor directly.
 */
package dk.talromex.screens_mvp.rental_ad.create;

import dagger.internal.Providers;
import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.UserConsentManager;

public final class CreateRentalAdPresenter_Factory implements Provider<CreateRentalAdPresenter> {
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserConsentManager> userConsentManagerProvider;

  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  private final Provider<BackendClient> backendClientProvider;

  /**
   * Only stores the providers; nothing is fetched until get() runs, so building the factory never
   * creates a presenter.
   */
  public CreateRentalAdPresenter_Factory(Provider<LocaleProvider> localeProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<BackendClient> backendClientProvider) {
    this.localeProvider = localeProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userConsentManagerProvider = userConsentManagerProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public CreateRentalAdPresenter get() {
    // Every get() asks all five providers again and builds a new presenter, so two calls give two
    // separate instances.
    CreateRentalAdPresenter instance = newInstance(localeProvider.get(), navigationControllerProvider.get(), sessionManagerProvider.get(), userConsentManagerProvider.get(), userSettingsDataStoreProvider.get());
    // This follows construction because it needs an existing instance, and the presenter's
    // constructor therefore sees no backend client.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static CreateRentalAdPresenter_Factory create(
      javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<ActivityNavigationController> navigationControllerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<UserConsentManager> userConsentManagerProvider,
      javax.inject.Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      javax.inject.Provider<BackendClient> backendClientProvider) {
    // All six javax.inject providers are adapted with Providers.asDaggerProvider, giving the same
    // factory the Dagger-typed overload builds.
    return new CreateRentalAdPresenter_Factory(Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(navigationControllerProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(userConsentManagerProvider), Providers.asDaggerProvider(userSettingsDataStoreProvider), Providers.asDaggerProvider(backendClientProvider));
  }

  public static CreateRentalAdPresenter_Factory create(
      Provider<LocaleProvider> localeProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<BackendClient> backendClientProvider) {
    // Takes Dagger's own Provider type, so the providers are stored without adaptation.
    return new CreateRentalAdPresenter_Factory(localeProvider, navigationControllerProvider, sessionManagerProvider, userConsentManagerProvider, userSettingsDataStoreProvider, backendClientProvider);
  }

  public static CreateRentalAdPresenter newInstance(LocaleProvider localeProvider,
      ActivityNavigationController navigationController, SessionManager sessionManager,
      UserConsentManager userConsentManager, UserSettingsDataStore userSettingsDataStore) {
    // Sets only the constructor arguments; a presenter obtained here lacks the backend client
    // until a members injector or get() supplies it.
    return new CreateRentalAdPresenter(localeProvider, navigationController, sessionManager, userConsentManager, userSettingsDataStore);
  }
}
