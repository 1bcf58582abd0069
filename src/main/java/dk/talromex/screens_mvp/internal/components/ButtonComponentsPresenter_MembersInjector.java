/*
 * Injects an already constructed ButtonComponentsPresenter by setting its one injectable member,
 * the backend client handled by the ScreenPresenter injector, from a provider held since
 * construction. The javax.inject create overload wraps its argument with asDaggerProvider, so both
 * overloads yield the same kind of injector.
 */
package dk.talromex.screens_mvp.internal.components;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ButtonComponentsPresenter_MembersInjector implements MembersInjector<ButtonComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public ButtonComponentsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<ButtonComponentsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new ButtonComponentsPresenter_MembersInjector(backendClientProvider);
  }

  public static MembersInjector<ButtonComponentsPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new ButtonComponentsPresenter_MembersInjector(asDaggerProvider(backendClientProvider));
  }

  @Override
  public void injectMembers(ButtonComponentsPresenter instance) {
    // Delegates to the ScreenPresenter injector because the member belongs to that base type; the
    // other presenters in this package rely on the same call.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
