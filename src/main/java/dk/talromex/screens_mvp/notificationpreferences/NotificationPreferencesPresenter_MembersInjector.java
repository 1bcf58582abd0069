/*
 * Sets the BackendClient on a NotificationPreferencesPresenter that already exists, delegating to
 * ScreenPresenter_MembersInjector.injectBackendClient. This is the same member step the factory's
 * get() performs after construction, but without creating the presenter.
 */
package dk.talromex.screens_mvp.notificationpreferences;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class NotificationPreferencesPresenter_MembersInjector implements MembersInjector<NotificationPreferencesPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public NotificationPreferencesPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<NotificationPreferencesPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new NotificationPreferencesPresenter_MembersInjector(backendClientProvider);
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so both overloads yield an
   * equivalent injector.
   */
  public static MembersInjector<NotificationPreferencesPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new NotificationPreferencesPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
  }

  @Override
  public void injectMembers(NotificationPreferencesPresenter instance) {
    // The provider is queried on every call, so each presenter receives whatever instance the
    // provider returns at that moment.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
