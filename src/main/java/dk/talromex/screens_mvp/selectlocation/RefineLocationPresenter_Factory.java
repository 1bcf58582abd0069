/*
 * Builds RefineLocationPresenter instances. get creates one with the no-argument constructor, then
 * sets its backend client through the shared ScreenPresenter member injector, asking the provider
 * again on every call.
 */
package dk.talromex.screens_mvp.selectlocation;

import da.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import k9.Factory;

public final class RefineLocationPresenter_Factory implements Factory<RefineLocationPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RefineLocationPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RefineLocationPresenter get() {
    RefineLocationPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RefineLocationPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new RefineLocationPresenter_Factory(backendClientProvider);
  }

  /**
   * Returns a presenter with no backend client set; only get adds it.
   */
  public static RefineLocationPresenter newInstance() {
    return new RefineLocationPresenter();
  }
}
