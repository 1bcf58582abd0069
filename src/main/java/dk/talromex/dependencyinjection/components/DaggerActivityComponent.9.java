package dk.talromex.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.d;

import dk.talromex.domain.usecase.editprofile.UploadCurrentUserAvatarUseCase;
import dk.talromex.domain.usecase.rental.UpdateRentalBookingRentalDetailsOptionUseCase;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.presenter.navigation.RentalCancellationPolicyBottomSheetPage;
import dk.talromex.screens.rental.booking.RentalBookingConfirmationPage;
import dk.talromex.screens.rental.booking.RentalBookingConfirmationPresenter;
import dk.talromex.screens.rental.booking.RentalBookingOrderSummaryPage;
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponPage;
import dk.talromex.screens.rental.booking.RentalBookingPaymentPage;
import dk.talromex.screens.rental.booking.RentalBookingPaymentPresenter;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverPage;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsPage;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsPresenter;
import dk.talromex.screens.rental.calendar.RentalBookingRentalDetailsCalendarPage;
import dk.talromex.screens.rental.cancellation.RentalCancellationPage;
import dk.talromex.screens.rental.cancellation.RentalCancellationPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfilePage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfilePresenter;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothPage;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothPresenter;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPresenter;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterOptionGroupMoreOptionsPage;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterPage;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterPresenter;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothPage;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothPresenter;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorPage;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorPresenter;
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompletePage;
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompletePresenter;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPage;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowPage;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowPresenter;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPresenter;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryPage;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryPresenter;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamagePage;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamagePresenter;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsPage;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsPresenter;

import i.b.b;

import l.a.a;

// Dagger component that builds the activity-scoped pages and presenters.
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Application-wide dependencies such as the object mapper, storage, feature flags and use-case
   * threading are read from this component. Only the activity-bound objects come from the provider
   * fields below.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The provider fields are dereferenced with get() in every page factory, so all four must be
   * assigned before any factory method runs.
   */
  private a<Activity> provideActivityProvider;

  private a<d> provideAppCompatActivityProvider;

  private a<Context> provideActivityContextProvider;

  private a<IntentLauncher> provideIntentLauncherProvider;

  /**
   * Every factory method uses new, so each call returns a fresh instance. A presenter never shares
   * a page with another presenter built here.
   */
  private RentalAdEditProfilePage rentalAdEditProfilePage() {
    return new RentalAdEditProfilePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalAdEditProfilePresenter rentalAdEditProfilePresenter() {
    // Arguments are positional and must follow the presenter constructor's parameter order.
    // Swapping two pages of the same type would compile but wire the wrong screens.
    return new RentalAdEditProfilePresenter(keyExchangeSchedulePage(), rentalAdCalendarPage(), rentalAdDamageReviewPage(), rentalAdDetailsPage(), rentalAdEditExtraEquipmentPage(), rentalAdKeylessStatusPage(), rentalAdEditBookingSettingsPage(), rentalAdEditDetailsPage(), rentalAdEditInstantBookingPage(), rentalAdEditPicturesPage(), rentalAdEditPricingPage());
  }

  private RentalAdKeylessBluetoothPage rentalAdKeylessBluetoothPage() {
    return new RentalAdKeylessBluetoothPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalAdKeylessBluetoothPresenter rentalAdKeylessBluetoothPresenter() {
    return new RentalAdKeylessBluetoothPresenter(textBottomSheetPage());
  }

  private RentalAdKeylessStatusPage rentalAdKeylessStatusPage() {
    // This is the only page here built with the application context instead of the activity
    // context. Changing it to the activity context changes the lifetime of the context it holds.
    return new RentalAdKeylessStatusPage(b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalAdKeylessStatusPresenter rentalAdKeylessStatusPresenter() {
    // Two separate calls to this factory, or to the keyless status factory, yield two distinct
    // page objects.
    return new RentalAdKeylessStatusPresenter(callPhonePage(), rentalAdKeylessBluetoothPage(), simpleTalroMexWebViewPage(), textBottomSheetPage());
  }

  private RentalAdSearchFilterOptionGroupMoreOptionsPage rentalAdSearchFilterOptionGroupMoreOptionsPage(
  ) {
    return new RentalAdSearchFilterOptionGroupMoreOptionsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalAdSearchFilterPage rentalAdSearchFilterPage() {
    // This page receives the Activity itself rather than the activity Context. Its constructor
    // type therefore differs from most pages here.
    return new RentalAdSearchFilterPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalAdSearchFilterPresenter rentalAdSearchFilterPresenter() {
    // The filter storage comes from the application component, so filter state is not tied to this
    // activity. The pages built here are new for each presenter.
    return new RentalAdSearchFilterPresenter(b.c(applicationComponent.searchRentalAdsFilterStorage()), singleChoiceItemsBottomSheetPage(), rentalAdSearchFilterOptionGroupMoreOptionsPage());
  }

  private RentalBookingConfirmationPage rentalBookingConfirmationPage() {
    return new RentalBookingConfirmationPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingConfirmationPresenter rentalBookingConfirmationPresenter() {
    return new RentalBookingConfirmationPresenter(rentalDetailsPage());
  }

  private RentalBookingOrderSummaryPage rentalBookingOrderSummaryPage() {
    return new RentalBookingOrderSummaryPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingPaymentApplyCouponPage rentalBookingPaymentApplyCouponPage() {
    return new RentalBookingPaymentApplyCouponPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingPaymentPage rentalBookingPaymentPage() {
    return new RentalBookingPaymentPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingPaymentPresenter rentalBookingPaymentPresenter() {
    // This presenter takes the event tracker alongside ten pages. The order must match the
    // constructor, and every page is newly created on each call.
    return new RentalBookingPaymentPresenter(addPaymentCardWebViewPage(), appsFlyerEventTracker(), dashboardPage(), rentalBookingConfirmationPage(), rentalBookingOrderSummaryPage(), rentalBookingPaymentApplyCouponPage(), selectPaymentCardBottomSheetPage(), rentalTermsPage(), textBottomSheetPage(), rentalCancellationPolicyBottomSheetPage());
  }

  private RentalBookingRentalDetailsCalendarPage rentalBookingRentalDetailsCalendarPage() {
    // Like the search filter page, the calendar page is built from the Activity provider rather
    // than the Context provider.
    return new RentalBookingRentalDetailsCalendarPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingRentalDetailsExtraDriverPage rentalBookingRentalDetailsExtraDriverPage() {
    return new RentalBookingRentalDetailsExtraDriverPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingRentalDetailsPage rentalBookingRentalDetailsPage() {
    return new RentalBookingRentalDetailsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingRentalDetailsPresenter rentalBookingRentalDetailsPresenter() {
    Object companion = RentalBookingRentalDetailsPresenter.Companion;
    // The two use cases are created with new for each presenter, so their state is never shared.
    // The response thread and the invoker come from the application component and are passed in
    // the constructor's positional order.
    return new RentalBookingRentalDetailsPresenter(bankIdRenterValidationPage(), ftnWebViewPage(), howItWorksPage(), nemIdWebViewPage(), rentalBookingOrderSummaryPage(), rentalBookingPaymentPage(), rentalBookingRentalDetailsCalendarPage(), rentalBookingRentalDetailsExtraDriverPage(), renterValidationPage(), b.c(applicationComponent.useCaseResponseThread()), selectPictureFlowPage(), textBottomSheetPage(), new UpdateRentalBookingRentalDetailsOptionUseCase(), new UploadCurrentUserAvatarUseCase(), b.c(applicationComponent.useCaseInvoker()));
  }

  private RentalCancellationPage rentalCancellationPage() {
    return new RentalCancellationPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalCancellationPolicyBottomSheetPage rentalCancellationPolicyBottomSheetPage() {
    // The bottom sheet page is the only factory here fed from the app-compat activity provider. A
    // plain Context or Activity would not match its constructor.
    return new RentalCancellationPolicyBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalCancellationPresenter rentalCancellationPresenter() {
    return new RentalCancellationPresenter(simpleTalroMexWebViewPage());
  }

  private RentalContractAutomaticExtraCostsPage rentalContractAutomaticExtraCostsPage() {
    return new RentalContractAutomaticExtraCostsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractAutomaticExtraCostsPresenter rentalContractAutomaticExtraCostsPresenter(
  ) {
    // Several contract-step presenters call rentalContractPage(). Each call creates its own
    // contract page, so navigation objects are separate for each presenter.
    return new RentalContractAutomaticExtraCostsPresenter(callPhonePage(), rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractBluetoothPage rentalContractBluetoothPage() {
    return new RentalContractBluetoothPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractBluetoothPresenter rentalContractBluetoothPresenter() {
    return new RentalContractBluetoothPresenter(callPhonePage(), rentalContractPage(), textBottomSheetPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractCarInteriorPage rentalContractCarInteriorPage() {
    return new RentalContractCarInteriorPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractCarInteriorPresenter rentalContractCarInteriorPresenter() {
    return new RentalContractCarInteriorPresenter(fullScreenImagePagerPage(), selectPictureFlowPage());
  }

  private RentalContractCompletePage rentalContractCompletePage() {
    return new RentalContractCompletePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractCompletePresenter rentalContractCompletePresenter() {
    return new RentalContractCompletePresenter(rentalContractPage());
  }

  private RentalContractConditionPage rentalContractConditionPage() {
    return new RentalContractConditionPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractConditionPhotoFlowPage rentalContractConditionPhotoFlowPage() {
    return new RentalContractConditionPhotoFlowPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractConditionPhotoFlowPresenter rentalContractConditionPhotoFlowPresenter() {
    return new RentalContractConditionPhotoFlowPresenter(textBottomSheetPage());
  }

  private RentalContractConditionPresenter rentalContractConditionPresenter() {
    // The feature flag provider is passed between the call page and the photo-flow page. Keep this
    // position when the constructor changes.
    return new RentalContractConditionPresenter(callPhonePage(), b.c(applicationComponent.featureFlagProvider()), rentalContractConditionPhotoFlowPage(), selectPictureFlowPage(), fullScreenImagePagerPage(), textBottomSheetPage(), rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractContractSummaryPage rentalContractContractSummaryPage() {
    return new RentalContractContractSummaryPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractContractSummaryPresenter rentalContractContractSummaryPresenter() {
    return new RentalContractContractSummaryPresenter(callPhonePage(), rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractDamagePage rentalContractDamagePage() {
    return new RentalContractDamagePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractDamagePresenter rentalContractDamagePresenter() {
    // This presenter gets the same two collaborators as the car-interior presenter, but as
    // separate instances from separate factory calls.
    return new RentalContractDamagePresenter(fullScreenImagePagerPage(), selectPictureFlowPage());
  }

}
