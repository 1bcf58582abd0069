/*
 * Sets the BackendClient on an AddPaymentCardWebViewPresenter that was already built; the locale,
 * session and consent dependencies are untouched, since they arrive through the constructor in the
 * factory.
 */
package dk.talromex.screens_mvp.payment_cards;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class AddPaymentCardWebViewPresenter_MembersInjector implements MembersInjector<AddPaymentCardWebViewPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public AddPaymentCardWebViewPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<AddPaymentCardWebViewPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new AddPaymentCardWebViewPresenter_MembersInjector(backendClientProvider);
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so this overload matches the
   * Dagger-provider one.
   */
  public static MembersInjector<AddPaymentCardWebViewPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new AddPaymentCardWebViewPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
  }

  @Override
  public void injectMembers(AddPaymentCardWebViewPresenter instance) {
    // Looks up the provider on each call, so separate presenters can receive different
    // BackendClient instances if the provider returns new ones.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
