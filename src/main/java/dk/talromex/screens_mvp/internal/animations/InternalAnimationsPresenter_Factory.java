/*
 * Builds an InternalAnimationsPresenter with its no-argument constructor. It then sets the
 * presenter's backend client through the ScreenPresenter injector.
 */
package dk.talromex.screens_mvp.internal.animations;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class InternalAnimationsPresenter_Factory implements Provider<InternalAnimationsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public InternalAnimationsPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public InternalAnimationsPresenter get() {
    InternalAnimationsPresenter instance = newInstance();
    // The client is set only after construction, so the presenter's constructor cannot use it.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static InternalAnimationsPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new InternalAnimationsPresenter_Factory(backendClientProvider);
  }

  public static InternalAnimationsPresenter_Factory create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new InternalAnimationsPresenter_Factory(Providers.asDaggerProvider(backendClientProvider));
  }

  /**
   * Returns a bare presenter with no backend client; get() is the path that also injects the
   * client.
   */
  public static InternalAnimationsPresenter newInstance() {
    return new InternalAnimationsPresenter();
  }
}
