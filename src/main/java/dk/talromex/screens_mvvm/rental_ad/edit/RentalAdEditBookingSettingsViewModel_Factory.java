/*
 * Builds RentalAdEditBookingSettingsViewModel instances from a user-settings data store provider.
 * get asks the provider for a store and passes it to newInstance, which calls the constructor.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

import dk.talromex.data.local.UserSettingsDataStore;

import gh.a_2;

public final class RentalAdEditBookingSettingsViewModel_Factory implements a_2<RentalAdEditBookingSettingsViewModel> {
  private final a_2<UserSettingsDataStore> userSettingsDataStoreProvider;

  public RentalAdEditBookingSettingsViewModel_Factory(
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
  }

  @Override
  public RentalAdEditBookingSettingsViewModel get() {
    // A new view model is created on every get, each with whatever store the provider returns at
    // that moment.
    return newInstance(userSettingsDataStoreProvider.get());
  }

  public static RentalAdEditBookingSettingsViewModel_Factory create(
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    return new RentalAdEditBookingSettingsViewModel_Factory(userSettingsDataStoreProvider);
  }

  public static RentalAdEditBookingSettingsViewModel newInstance(
      UserSettingsDataStore userSettingsDataStore) {
    return new RentalAdEditBookingSettingsViewModel(userSettingsDataStore);
  }
}
