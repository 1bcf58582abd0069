/*
 * Sets the single injectable member of an existing CellComponentsPresenter, its backend client, by
 * calling the ScreenPresenter injector with a value drawn from the stored provider. The
 * javax.inject create overload first converts its argument with asDaggerProvider, so both
 * overloads store the same provider type.
 */
package dk.talromex.screens_mvp.internal.components;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class CellComponentsPresenter_MembersInjector implements MembersInjector<CellComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public CellComponentsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<CellComponentsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new CellComponentsPresenter_MembersInjector(backendClientProvider);
  }

  public static MembersInjector<CellComponentsPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new CellComponentsPresenter_MembersInjector(asDaggerProvider(backendClientProvider));
  }

  @Override
  public void injectMembers(CellComponentsPresenter instance) {
    // Nothing is constructed here: the caller owns the instance, and each call draws one fresh
    // lookup from the provider.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
