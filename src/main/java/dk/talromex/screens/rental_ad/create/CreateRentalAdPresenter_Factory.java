/*
 * Produces CreateRentalAdPresenter instances from four providers: access-token interactor, locale,
 * navigation controller and user settings data store. get() reads all four at call time and
 * forwards them to newInstance(), which calls the presenter constructor with the same argument
 * order. create() and the public constructor only store the providers, so nothing is fetched until
 * get().
 */
package dk.talromex.screens.rental_ad.create;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class CreateRentalAdPresenter_Factory implements a_2 {
  private final a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider;

  private final a_2<LocaleProvider> localeProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<UserSettingsDataStore> userSettingsDataStoreProvider;

  public CreateRentalAdPresenter_Factory(
      a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      a_2<LocaleProvider> localeProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    this.getAccessTokenInteractorProvider = getAccessTokenInteractorProvider;
    this.localeProvider = localeProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
  }

  @Override
  public CreateRentalAdPresenter get() {
    // The providers are queried left to right in argument order; a failure in any provider's get()
    // propagates out before the presenter is built.
    return newInstance(getAccessTokenInteractorProvider.get(), localeProvider.get(), navigationControllerProvider.get(), userSettingsDataStoreProvider.get());
  }

  public static CreateRentalAdPresenter_Factory create(
      a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      a_2<LocaleProvider> localeProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    return new CreateRentalAdPresenter_Factory(getAccessTokenInteractorProvider, localeProvider, navigationControllerProvider, userSettingsDataStoreProvider);
  }

  /**
   * Usable without a factory when all four dependencies are already at hand; it does no null
   * checks of its own.
   */
  public static CreateRentalAdPresenter newInstance(
      GetAccessTokenInteractor getAccessTokenInteractor, LocaleProvider localeProvider,
      ActivityNavigationController navigationController,
      UserSettingsDataStore userSettingsDataStore) {
    return new CreateRentalAdPresenter(getAccessTokenInteractor, localeProvider, navigationController, userSettingsDataStore);
  }
}
