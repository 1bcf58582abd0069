/*
 * Creates CellComponentsPresenter objects. Each get() first builds one with the no-argument
 * constructor in newInstance, then sets its backend client through the ScreenPresenter members
 * injector, so nothing in the constructor can use that client yet.
 */
package dk.talromex.screens_mvp.internal.components;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class CellComponentsPresenter_Factory implements Provider<CellComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public CellComponentsPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public CellComponentsPresenter get() {
    CellComponentsPresenter instance = newInstance();
    // The provider is consulted once per get(); a presenter obtained from newInstance alone still
    // has its backend client unset.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static CellComponentsPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new CellComponentsPresenter_Factory(backendClientProvider);
  }

  public static CellComponentsPresenter_Factory create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new CellComponentsPresenter_Factory(asDaggerProvider(backendClientProvider));
  }

  public static CellComponentsPresenter newInstance() {
    return new CellComponentsPresenter();
  }
}
