/*
 * Builds ViewComponentsPresenter instances for Dagger. get() constructs one through the
 * no-argument newInstance, then sets its backend client through ScreenPresenter_MembersInjector,
 * so construction and injection happen in that order within one call.
 */
package dk.talromex.screens_mvp.internal.components;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ViewComponentsPresenter_Factory implements Provider<ViewComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public ViewComponentsPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public ViewComponentsPresenter get() {
    // Injection must follow construction because the constructor takes no client. A caller of
    // newInstance alone gets a presenter without the injection that get() performs.
    ViewComponentsPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static ViewComponentsPresenter_Factory create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    // Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider; otherwise it
    // matches the other create.
    return new ViewComponentsPresenter_Factory(Providers.asDaggerProvider(backendClientProvider));
  }

  public static ViewComponentsPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new ViewComponentsPresenter_Factory(backendClientProvider);
  }

  public static ViewComponentsPresenter newInstance() {
    return new ViewComponentsPresenter();
  }
}
