/*
 * Builds NotificationPreferencesPresenter instances. get() calls the no-argument constructor, then
 * sets the BackendClient through ScreenPresenter_MembersInjector, so each call returns a new
 * presenter with a fresh lookup from the stored provider.
 */
package dk.talromex.screens_mvp.notificationpreferences;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class NotificationPreferencesPresenter_Factory implements Provider {
  private final Provider<BackendClient> backendClientProvider;

  public NotificationPreferencesPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public NotificationPreferencesPresenter get() {
    NotificationPreferencesPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider, so get()
   * behaves the same whichever provider type was passed.
   */
  public static NotificationPreferencesPresenter_Factory create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new NotificationPreferencesPresenter_Factory(Providers.asDaggerProvider(backendClientProvider));
  }

  public static NotificationPreferencesPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new NotificationPreferencesPresenter_Factory(backendClientProvider);
  }

  /**
   * Only constructs; the BackendClient is left unset, so a presenter made here alone lacks it
   * until injectBackendClient is applied.
   */
  public static NotificationPreferencesPresenter newInstance() {
    return new NotificationPreferencesPresenter();
  }
}
