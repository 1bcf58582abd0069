/*
 * Builds SearchRentalTabViewModel objects that depend on RentalSearchQueryStorage. The factory
 * keeps only a provider for that storage, not the storage itself. Each get() call asks the
 * provider for a storage object at that moment and passes it to newInstance(). Unlike the
 * no-argument factories, create() returns a new factory on every call.
 */
package dk.talromex.screens_mvvm.main;

import dk.talromex.data.local.RentalSearchQueryStorage;

import gh.a_2;

public final class SearchRentalTabViewModel_Factory implements a_2 {
  private final a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  public SearchRentalTabViewModel_Factory(
      a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider) {
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
  }

  @Override
  public SearchRentalTabViewModel get() {
    // The storage is fetched here on each call, so nothing is pulled from the provider until a
    // view model is requested.
    return newInstance(rentalSearchQueryStorageProvider.get());
  }

  public static SearchRentalTabViewModel_Factory create(
      a_2<RentalSearchQueryStorage> rentalSearchQueryStorageProvider) {
    return new SearchRentalTabViewModel_Factory(rentalSearchQueryStorageProvider);
  }

  public static SearchRentalTabViewModel newInstance(
      RentalSearchQueryStorage rentalSearchQueryStorage) {
    return new SearchRentalTabViewModel(rentalSearchQueryStorage);
  }
}
