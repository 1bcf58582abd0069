/*
 * Supplies MapPresenter objects built from a GetCurrentUserInteractor. It asks the interactor
 * provider for a value on each get().
 */
package dk.talromex.screens.map;

import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;

import gh.Provider;

public final class MapPresenter_Factory implements Provider {
  private final Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  public MapPresenter_Factory(Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
  }

  @Override
  public MapPresenter get() {
    return newInstance(getCurrentUserInteractorProvider.get());
  }

  /**
   * Returns a new factory on every call. newInstance skips the provider and builds a presenter
   * from an interactor the caller already holds.
   */
  public static MapPresenter_Factory create(
      Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    return new MapPresenter_Factory(getCurrentUserInteractorProvider);
  }

  public static MapPresenter newInstance(GetCurrentUserInteractor getCurrentUserInteractor) {
    return new MapPresenter(getCurrentUserInteractor);
  }
}
