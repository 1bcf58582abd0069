/*
 * Creates RentalBookingConfirmationPresenter for Dagger from a navigation controller provider and
 * a user settings store provider. Providers are only stored at construction and in create(), so
 * nothing is resolved until get() runs. get() pulls one value from each and passes them to
 * newInstance(), the single call site of the presenter constructor. Adding or reordering a
 * dependency must therefore be mirrored in the fields, both parameter lists, get() and
 * newInstance().
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.navigation.ActivityNavigationController;

import javax.inject.Provider;

public final class RentalBookingConfirmationPresenter_Factory implements Factory<RentalBookingConfirmationPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  public RentalBookingConfirmationPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
  }

  @Override
  public RentalBookingConfirmationPresenter get() {
    // Each call asks both providers again. A scoped binding hands back the same object, and an
    // unscoped one hands back a new one.
    return newInstance(navigationControllerProvider.get(), userSettingsDataStoreProvider.get());
  }

  public static RentalBookingConfirmationPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider) {
    return new RentalBookingConfirmationPresenter_Factory(navigationControllerProvider, userSettingsDataStoreProvider);
  }

  public static RentalBookingConfirmationPresenter newInstance(
      ActivityNavigationController navigationController,
      UserSettingsDataStore userSettingsDataStore) {
    return new RentalBookingConfirmationPresenter(navigationController, userSettingsDataStore);
  }
}
