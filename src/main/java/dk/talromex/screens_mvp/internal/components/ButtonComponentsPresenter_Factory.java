/*
 * Builds a ButtonComponentsPresenter in two steps: newInstance calls the no-argument constructor,
 * then get() sets the backend client through the ScreenPresenter members injector. Because of that
 * order, the presenter's constructor cannot use that client.
 */
package dk.talromex.screens_mvp.internal.components;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ButtonComponentsPresenter_Factory implements Provider<ButtonComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public ButtonComponentsPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public ButtonComponentsPresenter get() {
    ButtonComponentsPresenter instance = newInstance();
    // Injection runs only after construction, and the provider is asked again on every get(), so
    // each presenter receives whatever the binding hands out at that moment.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static ButtonComponentsPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new ButtonComponentsPresenter_Factory(backendClientProvider);
  }

  public static ButtonComponentsPresenter_Factory create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new ButtonComponentsPresenter_Factory(asDaggerProvider(backendClientProvider));
  }

  public static ButtonComponentsPresenter newInstance() {
    return new ButtonComponentsPresenter();
  }
}
