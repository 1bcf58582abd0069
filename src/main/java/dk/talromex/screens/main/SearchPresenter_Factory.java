/*
 * Builds SearchPresenter objects from a single NavigationStorage: get() reads
 * navigationStorageProvider and passes the value to newInstance, which calls the constructor.
 */
package dk.talromex.screens.main;

import dk.talromex.data.local.NavigationStorage;

import l.a.a;

public final class SearchPresenter_Factory implements a<SearchPresenter> {
  private final a<NavigationStorage> navigationStorageProvider;

  public SearchPresenter_Factory(a<NavigationStorage> navigationStorageProvider) {
    this.navigationStorageProvider = navigationStorageProvider;
  }

  /**
   * Returns a new SearchPresenter on every call, built around whatever NavigationStorage the
   * holder returns at that moment.
   */
  @Override
  public SearchPresenter get() {
    return newInstance(navigationStorageProvider.get());
  }

  public static SearchPresenter_Factory create(a<NavigationStorage> navigationStorageProvider) {
    return new SearchPresenter_Factory(navigationStorageProvider);
  }

  public static SearchPresenter newInstance(NavigationStorage navigationStorage) {
    return new SearchPresenter(navigationStorage);
  }
}
