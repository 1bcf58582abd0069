/*
 * Builds YourCarsTabViewModel objects, each fed a UserSettingsDataStore. The factory holds a
 * provider for the data store and asks it for one inside every get() call, then hands the result
 * to newInstance(). Each create() call wraps the given provider in a new factory.
 */
package dk.talromex.screens_mvvm.main;

import dk.talromex.data.local.UserSettingsDataStore;

import gh.a_2;

public final class YourCarsTabViewModel_Factory implements a_2 {
  private final a_2<UserSettingsDataStore> userSettingsDataStoreProvider;

  public YourCarsTabViewModel_Factory(a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
  }

  @Override
  public YourCarsTabViewModel get() {
    // The data store is requested per call, so each view model gets whatever the provider returns
    // at that moment.
    return newInstance(userSettingsDataStoreProvider.get());
  }

  public static YourCarsTabViewModel_Factory create(
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    return new YourCarsTabViewModel_Factory(userSettingsDataStoreProvider);
  }

  public static YourCarsTabViewModel newInstance(UserSettingsDataStore userSettingsDataStore) {
    return new YourCarsTabViewModel(userSettingsDataStore);
  }
}
