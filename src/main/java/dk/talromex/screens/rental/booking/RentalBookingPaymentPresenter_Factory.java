/*
 * Builds RentalBookingPaymentPresenter for Dagger from eight providers: an event tracker, an
 * access-token interactor, a locale source, a navigation controller and manager, and three
 * bottom-sheet pages for the cancellation policy, payment card choice and plain text. The
 * constructor and create() only keep the providers. Nothing is resolved until get(), which pulls
 * one value from each provider and forwards all eight to newInstance(). newInstance() is the
 * single place the presenter constructor is called. Adding, removing or reordering a dependency
 * must be matched in the fields, both provider parameter lists, get() and newInstance().
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.NavigationManager;
import dk.talromex.navigation.RentalCancellationPolicyBottomSheetPage;
import dk.talromex.navigation.SelectPaymentCardBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.utils.FirebaseEventTracker;

import javax.inject.Provider;

public final class RentalBookingPaymentPresenter_Factory implements Factory<RentalBookingPaymentPresenter> {
  /**
   * Fields hold providers rather than values, so each dependency is resolved at every get() call.
   * Scoped bindings may still give back the same instance each time.
   */
  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider;

  /**
   * Unlike its neighbours this field lacks the Provider suffix, but it is still a Provider of
   * LocaleProvider, and get() calls .get() on it like the others.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider;

  private final Provider<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  public RentalBookingPaymentPresenter_Factory(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider,
      Provider<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.getAccessTokenInteractorProvider = getAccessTokenInteractorProvider;
    this.localeProvider = localeProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.rentalCancellationPolicyBottomSheetPageProvider = rentalCancellationPolicyBottomSheetPageProvider;
    this.selectPaymentCardBottomSheetPageProvider = selectPaymentCardBottomSheetPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public RentalBookingPaymentPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order. A
    // provider that throws stops the build before any later provider runs.
    return newInstance(firebaseEventTrackerProvider.get(), getAccessTokenInteractorProvider.get(), localeProvider.get(), navigationControllerProvider.get(), navigationManagerProvider.get(), rentalCancellationPolicyBottomSheetPageProvider.get(), selectPaymentCardBottomSheetPageProvider.get(), textBottomSheetPageProvider.get());
  }

  public static RentalBookingPaymentPresenter_Factory create(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider,
      Provider<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalBookingPaymentPresenter_Factory(firebaseEventTrackerProvider, getAccessTokenInteractorProvider, localeProvider, navigationControllerProvider, navigationManagerProvider, rentalCancellationPolicyBottomSheetPageProvider, selectPaymentCardBottomSheetPageProvider, textBottomSheetPageProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds all eight dependencies
   * can build the presenter without wrapping them. get() also goes through here, so this is the
   * one place to change construction.
   */
  public static RentalBookingPaymentPresenter newInstance(
      FirebaseEventTracker firebaseEventTracker, GetAccessTokenInteractor getAccessTokenInteractor,
      LocaleProvider localeProvider, ActivityNavigationController navigationController,
      NavigationManager navigationManager,
      RentalCancellationPolicyBottomSheetPage rentalCancellationPolicyBottomSheetPage,
      SelectPaymentCardBottomSheetPage selectPaymentCardBottomSheetPage,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalBookingPaymentPresenter(firebaseEventTracker, getAccessTokenInteractor, localeProvider, navigationController, navigationManager, rentalCancellationPolicyBottomSheetPage, selectPaymentCardBottomSheetPage, textBottomSheetPage);
  }
}
