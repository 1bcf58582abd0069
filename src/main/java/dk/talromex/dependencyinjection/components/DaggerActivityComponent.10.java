package dk.talromex.dependencyinjection.components;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.usecase.rate.RequestAppRatingInteractor;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.CountryNameBottomSheetPage;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.presenter.navigation.RentalCancellationPolicyBottomSheetPage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.presenter.navigation.rating.AppRatingDialogPage;
import dk.talromex.screens.howitworks.HowItWorksPage;
import dk.talromex.screens.main.AccountPage;
import dk.talromex.screens.main.MainPage;
import dk.talromex.screens.main.RentalSearchPage;
import dk.talromex.screens.map.MapPage;
import dk.talromex.screens.rental.booking.RentalBookingPaymentPage;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsPage;
import dk.talromex.screens.rental.cancellation.RentalCancellationPage;
import dk.talromex.screens.rental.details.RentalDetailsPage;
import dk.talromex.screens.rental.details.RentalDetailsPresenter;
import dk.talromex.screens.rental.results.EditRentalSearchQueryBottomSheetPage;
import dk.talromex.screens.rental.results.RentalResultsListPage;
import dk.talromex.screens.rental.results.RentalResultsListPresenter;
import dk.talromex.screens.rental.results.RentalResultsMapPage;
import dk.talromex.screens.rental.results.RentalResultsMapPresenter;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewPage;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterPage;
import dk.talromex.screens.rental_contract.universal.RentalContractPage;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsPage;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsPresenter;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelPage;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelPresenter;
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowPage;
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowPresenter;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationPage;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationPresenter;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmPage;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmPresenter;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileagePage;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileagePresenter;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsPage;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsPresenter;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractPage;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractPresenter;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamagePage;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamagePresenter;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignaturePage;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignaturePresenter;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmPage;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmPresenter;
import dk.talromex.screens.rentervalidation.PrepareRenterValidationFormInputDataInteractor;
import dk.talromex.screens.rentervalidation.RenterValidationEditNamePage;
import dk.talromex.screens.rentervalidation.RenterValidationPage;
import dk.talromex.screens.rentervalidation.RenterValidationPresenter;
import dk.talromex.screens.ride.agent.RideAgentCreatePage;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowPage;
import dk.talromex.screens.stream.StreamPage;
import dk.talromex.screens.user.profile.ProfilePage;
import dk.talromex.screens.video_player.VideoPlayerPage;
import dk.talromex.screens.webview.RentalTermsPage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;
import dk.talromex.utils.AppsFlyerEventTracker;

import i.b.b;

import l.a.a;

/**
 * Activity-level component. Each private factory method builds fresh objects with new on every
 * call and caches nothing. Two calls to the same method give two distinct instances. App-wide
 * dependencies come from applicationComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of every app-wide dependency used below, such as the object mapper, storages,
   * interactors, feature flags and the application context.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Read with get() each time a page is built, so it must be assigned before any factory method
   * runs. Otherwise the get() call throws NullPointerException.
   */
  private a<Context> provideActivityContextProvider;

  /**
   * Every page built here reads this field, including the pages that use the application context.
   * It must be assigned before any factory method runs.
   */
  private a<IntentLauncher> provideIntentLauncherProvider;

  /**
   * Usual page shape, shared by most pages here: the context from provideActivityContextProvider,
   * the intent launcher and the object mapper, passed in that constructor order.
   */
  private RentalContractFuelPage rentalContractFuelPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractFuelPage(context, intentLauncher, objectMapper);
  }

  /**
   * Each call builds new navigation pages. It also calls rentalContractPage(), which builds
   * seventeen more pages, so one presenter costs about twenty page constructions.
   */
  private RentalContractFuelPresenter rentalContractFuelPresenter() {
    return new RentalContractFuelPresenter(callPhonePage(), selectPictureFlowPage(), fullScreenImagePagerPage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractGoodToKnowPage rentalContractGoodToKnowPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractGoodToKnowPage(context, intentLauncher, objectMapper);
  }

  private RentalContractGoodToKnowPresenter rentalContractGoodToKnowPresenter() {
    return new RentalContractGoodToKnowPresenter(rentalContractCarInteriorPage(), callPhonePage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractIdentityVerificationPage rentalContractIdentityVerificationPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractIdentityVerificationPage(context, intentLauncher, objectMapper);
  }

  private RentalContractIdentityVerificationPresenter rentalContractIdentityVerificationPresenter() {
    return new RentalContractIdentityVerificationPresenter(callPhonePage(), selectPictureFlowPage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  /**
   * Lock and unlock pages share the same three-argument shape. Their presenters both take
   * rentalContractBluetoothPage() as well.
   */
  private RentalContractLockGsmPage rentalContractLockGsmPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractLockGsmPage(context, intentLauncher, objectMapper);
  }

  private RentalContractLockGsmPresenter rentalContractLockGsmPresenter() {
    return new RentalContractLockGsmPresenter(callPhonePage(), rentalContractBluetoothPage(), rentalContractPage(),
        simpleTalroMexWebViewPage());
  }

  private RentalContractManualExtraCostsPage rentalContractManualExtraCostsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractManualExtraCostsPage(context, intentLauncher, objectMapper);
  }

  private RentalContractManualExtraCostsPresenter rentalContractManualExtraCostsPresenter() {
    return new RentalContractManualExtraCostsPresenter(callPhonePage(), rentalContractPage(),
        simpleTalroMexWebViewPage());
  }

  private RentalContractMileagePage rentalContractMileagePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractMileagePage(context, intentLauncher, objectMapper);
  }

  private RentalContractMileagePresenter rentalContractMileagePresenter() {
    return new RentalContractMileagePresenter(callPhonePage(), selectPictureFlowPage(), fullScreenImagePagerPage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  // Aggregates the pages of every rental contract step.
  private RentalContractPage rentalContractPage() {
    // Builds all seventeen pages eagerly on every call, passed in the order the RentalContractPage
    // constructor declares. None of these pages calls rentalContractPage() back. Giving any of
    // them a RentalContractPage dependency would recurse without end and end in
    // StackOverflowError.
    return new RentalContractPage(dashboardPage(), rentalContractAutomaticExtraCostsPage(),
        rentalContractConditionPage(), rentalContractContractSummaryPage(), rentalContractFuelPage(),
        rentalContractGoodToKnowPage(), rentalContractIdentityVerificationPage(), rentalContractLockGsmPage(),
        rentalContractManualExtraCostsPage(), rentalContractMileagePage(), rentalContractReportIncidentsPage(),
        rentalContractReviewContractPage(), rentalContractReviewDamagePage(), rentalContractSignaturePage(),
        rentalContractUnlockGsmPage(), rentalContractCompletePage(), rentalDetailsPage());
  }

  private RentalContractReportIncidentsPage rentalContractReportIncidentsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractReportIncidentsPage(context, intentLauncher, objectMapper);
  }

  private RentalContractReportIncidentsPresenter rentalContractReportIncidentsPresenter() {
    // Report-incidents and review-damage presenters both take rentalContractDamagePage(). Each
    // call builds its own instance.
    return new RentalContractReportIncidentsPresenter(callPhonePage(), rentalContractDamagePage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractReviewContractPage rentalContractReviewContractPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractReviewContractPage(context, intentLauncher, objectMapper);
  }

  private RentalContractReviewContractPresenter rentalContractReviewContractPresenter() {
    // Takes textBottomSheetPage() in place of selectPictureFlowPage(), unlike the fuel and mileage
    // presenters.
    return new RentalContractReviewContractPresenter(callPhonePage(), fullScreenImagePagerPage(),
        rentalContractPage(), textBottomSheetPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractReviewDamagePage rentalContractReviewDamagePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractReviewDamagePage(context, intentLauncher, objectMapper);
  }

  private RentalContractReviewDamagePresenter rentalContractReviewDamagePresenter() {
    return new RentalContractReviewDamagePresenter(callPhonePage(), fullScreenImagePagerPage(),
        rentalContractPage(), rentalContractDamagePage(), textBottomSheetPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractSignaturePage rentalContractSignaturePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractSignaturePage(context, intentLauncher, objectMapper);
  }

  private RentalContractSignaturePresenter rentalContractSignaturePresenter() {
    return new RentalContractSignaturePresenter(callPhonePage(), textBottomSheetPage(), rentalContractPage(),
        simpleTalroMexWebViewPage());
  }

  private RentalContractUnlockGsmPage rentalContractUnlockGsmPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractUnlockGsmPage(context, intentLauncher, objectMapper);
  }

  private RentalContractUnlockGsmPresenter rentalContractUnlockGsmPresenter() {
    return new RentalContractUnlockGsmPresenter(callPhonePage(), rentalContractBluetoothPage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  // Uses the application context rather than the activity context.
  private RentalDetailsPage rentalDetailsPage() {
    // Unlike the step pages it sits beside inside RentalContractPage, this page never receives the
    // context from provideActivityContextProvider. The launcher still comes from this component.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalDetailsPage(context, intentLauncher, objectMapper);
  }

  /**
   * Locals are fetched in the constructor's parameter order, fourteen in all. The
   * RentalContractPage built here carries its own RentalDetailsPage, separate from any other
   * rentalDetailsPage() call.
   */
  private RentalDetailsPresenter rentalDetailsPresenter() {
    AppsFlyerEventTracker appsFlyerEventTracker = appsFlyerEventTracker();
    CallPhonePage callPhonePage = callPhonePage();
    // The only presenter here that receives a FeatureFlagProvider.
    FeatureFlagProvider featureFlagProvider = applicationComponent.featureFlagProvider();
    b.c(featureFlagProvider);
    HowItWorksPage howItWorksPage = howItWorksPage();
    MapPage mapPage = mapPage();
    ProfilePage profilePage = profilePage();
    RentalAdDamageReviewPage rentalAdDamageReviewPage = rentalAdDamageReviewPage();
    RentalAdDetailsPage rentalAdDetailsPage = rentalAdDetailsPage();
    RentalBookingRentalDetailsPage rentalBookingRentalDetailsPage = rentalBookingRentalDetailsPage();
    RentalCancellationPage rentalCancellationPage = rentalCancellationPage();
    // Building this triggers the full seventeen-page construction inside rentalContractPage().
    RentalContractPage rentalContractPage = rentalContractPage();
    RentalCancellationPolicyBottomSheetPage rentalCancellationPolicyBottomSheetPage = rentalCancellationPolicyBottomSheetPage();
    SimpleTalroMexWebViewPage simpleTalroMexWebViewPage = simpleTalroMexWebViewPage();
    StreamPage streamPage = streamPage();
    return new RentalDetailsPresenter(appsFlyerEventTracker, callPhonePage, featureFlagProvider, howItWorksPage,
        mapPage, profilePage, rentalAdDamageReviewPage, rentalAdDetailsPage, rentalBookingRentalDetailsPage,
        rentalCancellationPage, rentalContractPage, rentalCancellationPolicyBottomSheetPage,
        simpleTalroMexWebViewPage, streamPage);
  }

  private RentalResultsListPage rentalResultsListPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalResultsListPage(context, intentLauncher, objectMapper);
  }

  /**
   * Both the list presenter and the map presenter read SearchRentalAdsFilterStorage from
   * applicationComponent rather than building one here. The list presenter also reads
   * RentalSearchQueryStorage.
   */
  private RentalResultsListPresenter rentalResultsListPresenter() {
    EditRentalSearchQueryBottomSheetPage editRentalSearchQueryBottomSheetPage = editRentalSearchQueryBottomSheetPage();
    RentalAdDetailsPage rentalAdDetailsPage = rentalAdDetailsPage();
    RentalAdSearchFilterPage rentalAdSearchFilterPage = rentalAdSearchFilterPage();
    // The list presenter gets the map page to navigate to, not the map presenter.
    RentalResultsMapPage rentalResultsMapPage = rentalResultsMapPage();
    RentalSearchQueryStorage rentalSearchQueryStorage = applicationComponent.rentalSearchQueryStorage();
    b.c(rentalSearchQueryStorage);
    SearchRentalAdsFilterStorage searchRentalAdsFilterStorage = applicationComponent.searchRentalAdsFilterStorage();
    b.c(searchRentalAdsFilterStorage);
    VideoPlayerPage videoPlayerPage = videoPlayerPage();
    return new RentalResultsListPresenter(editRentalSearchQueryBottomSheetPage, rentalAdDetailsPage,
        rentalAdSearchFilterPage, rentalResultsMapPage, rentalSearchQueryStorage, searchRentalAdsFilterStorage,
        videoPlayerPage);
  }

  private RentalResultsMapPage rentalResultsMapPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalResultsMapPage(context, intentLauncher, objectMapper);
  }

  /**
   * Unlike the list presenter, this one needs GetCurrentUserInteractor and no query storage or
   * video page.
   */
  private RentalResultsMapPresenter rentalResultsMapPresenter() {
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    RentalAdDetailsPage rentalAdDetailsPage = rentalAdDetailsPage();
    RentalAdSearchFilterPage rentalAdSearchFilterPage = rentalAdSearchFilterPage();
    SearchRentalAdsFilterStorage searchRentalAdsFilterStorage = applicationComponent.searchRentalAdsFilterStorage();
    b.c(searchRentalAdsFilterStorage);
    return new RentalResultsMapPresenter(getCurrentUserInteractor, rentalAdDetailsPage, rentalAdSearchFilterPage,
        searchRentalAdsFilterStorage);
  }

  /**
   * Uses the application context and takes a MainPage in place of an object mapper. Each call also
   * builds a new MainPage.
   */
  private RentalSearchPage rentalSearchPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    MainPage mainPage = mainPage();
    return new RentalSearchPage(context, intentLauncher, mainPage);
  }

  /**
   * The only page here that also takes GetAccessTokenInteractor and LocaleProvider. Both are
   * passed after the usual three arguments.
   */
  private RentalTermsPage rentalTermsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    GetAccessTokenInteractor getAccessTokenInteractor = applicationComponent.getAccessTokenInteractor();
    b.c(getAccessTokenInteractor);
    LocaleProvider localeProvider = applicationComponent.localeProvider();
    b.c(localeProvider);
    return new RentalTermsPage(context, intentLauncher, objectMapper, getAccessTokenInteractor, localeProvider);
  }

  /**
   * Uses the activity context, while renterValidationPage() below uses the application context.
   * The two sibling pages differ in this.
   */
  private RenterValidationEditNamePage renterValidationEditNamePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RenterValidationEditNamePage(context, intentLauncher, objectMapper);
  }

  /**
   * Application context, like rentalDetailsPage() and rentalSearchPage().
   */
  private RenterValidationPage renterValidationPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RenterValidationPage(context, intentLauncher, objectMapper);
  }

  /**
   * Seven dependencies in constructor order. Only the form-input interactor comes from
   * applicationComponent. The rest are pages built fresh by this call.
   */
  private RenterValidationPresenter renterValidationPresenter() {
    AccountPage accountPage = accountPage();
    CountryNameBottomSheetPage countryNameBottomSheetPage = countryNameBottomSheetPage();
    PrepareRenterValidationFormInputDataInteractor prepareRenterValidationFormInputDataInteractor =
        applicationComponent.prepareRenterValidationFormInputDataInteractor();
    b.c(prepareRenterValidationFormInputDataInteractor);
    RentalBookingPaymentPage rentalBookingPaymentPage = rentalBookingPaymentPage();
    RenterValidationEditNamePage renterValidationEditNamePage = renterValidationEditNamePage();
    SelectPictureFlowPage selectPictureFlowPage = selectPictureFlowPage();
    TextBottomSheetPage textBottomSheetPage = textBottomSheetPage();
    return new RenterValidationPresenter(accountPage, countryNameBottomSheetPage,
        prepareRenterValidationFormInputDataInteractor, rentalBookingPaymentPage, renterValidationEditNamePage,
        selectPictureFlowPage, textBottomSheetPage);
  }

  /**
   * A new interactor is built on every call, so nothing held in its fields survives between calls.
   * Anything that must last between calls has to be kept in RatingStorage.
   */
  private RequestAppRatingInteractor requestAppRatingInteractor() {
    AppRatingDialogPage appRatingDialogPage = appRatingDialogPage();
    RatingStorage ratingStorage = applicationComponent.ratingStorage();
    b.c(ratingStorage);
    return new RequestAppRatingInteractor(appRatingDialogPage, ratingStorage);
  }

  private RideAgentCreatePage rideAgentCreatePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideAgentCreatePage(context, intentLauncher, objectMapper);
  }
}
