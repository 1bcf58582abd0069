package dk.talromex.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.d;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.data.local.ClearUnavailabilityAlertStorage;
import dk.talromex.data.local.CurrentUserStorage;
import dk.talromex.data.local.FeatureFlagStorage;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.ClearFeatureFlagsInteractor;
import dk.talromex.domain.usecase.rate.RateAppLaterInteractor;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor;
import dk.talromex.presenter.navigation.ActivityIntentLauncher;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.CancelBookingBottomSheetPage;
import dk.talromex.presenter.navigation.CarEquipmentBottomSheetPage;
import dk.talromex.presenter.navigation.ComponentsPage;
import dk.talromex.presenter.navigation.CountryNameBottomSheetPage;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.presenter.navigation.RidePickDatesPage;
import dk.talromex.presenter.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.presenter.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.presenter.navigation.rating.AppRatingDialogPage;
import dk.talromex.presenter.router.DeepLinkRouter;
import dk.talromex.screens.balance.BalancePresenter;
import dk.talromex.screens.balance.BalanceWithdrawPage;
import dk.talromex.screens.camera.CameraPage;
import dk.talromex.screens.cars.CarsPage;
import dk.talromex.screens.cars.CarsPresenter;
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerPage;
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerPresenter;
import dk.talromex.screens.datetimes.DateAndTimePickerPage;
import dk.talromex.screens.datetimes.DateAndTimePickerPresenter;
import dk.talromex.screens.internal.components.ButtonComponentsPage;
import dk.talromex.screens.internal.components.CellComponentsPage;
import dk.talromex.screens.internal.components.ComponentsPresenter;
import dk.talromex.screens.main.AccountPage;
import dk.talromex.screens.main.DashboardPage;
import dk.talromex.screens.main.MainPage;
import dk.talromex.screens.onboarding.CreateProfilePage;
import dk.talromex.screens.onboarding.CreateProfilePresenter;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPage;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPresenter;
import dk.talromex.screens.rental.results.EditRentalSearchQueryBottomSheetPage;
import dk.talromex.screens.rental_ad.create.CreateRentalAdPage;
import dk.talromex.screens.rental_ad.create.CreateRentalAdPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfilePage;
import dk.talromex.screens.rentervalidation.BankIdRenterValidationPage;
import dk.talromex.screens.rentervalidation.BankIdRenterValidationPresenter;
import dk.talromex.screens.ridesharing.booking.BookingDetailPage;
import dk.talromex.screens.ridesharing.booking.BookingDetailPresenter;
import dk.talromex.screens.ridesharing.car.AddRidesharingCarPage;
import dk.talromex.screens.ridesharing.car.AddRidesharingCarPresenter;
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsPage;
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsPresenter;
import dk.talromex.screens.ridesharing.create.DuplicateRidePage;
import dk.talromex.screens.ridesharing.create.DuplicateRidePresenter;
import dk.talromex.screens.ridesharing.create.EditRidePage;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesPage;
import dk.talromex.screens.ridesharing.details.RideDetailsPage;
import dk.talromex.screens.user.profile.Co2SaverPage;
import dk.talromex.screens.user.profile.Co2SaverPresenter;
import dk.talromex.screens.user.profile.CurrentUserProfilePage;
import dk.talromex.screens.user.profile.EditProfilePage;
import dk.talromex.screens.user.profile.EditProfilePresenter;
import dk.talromex.screens.user.profile.ProfilePage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;
import dk.talromex.utils.AppsFlyerEventTracker;

import i.b.b;

import l.a.a;

// Wires up activity-scoped dependencies: pages, presenters and interactors built from the
// application component and the activity providers.
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Activity-bound values come from these provider fields, and application-wide ones come from
   * applicationComponent. Which of the two a factory reads decides whether the page holds
   * something tied to the activity or to the application, which outlives it.
   */
  private a<ActivityIntentLauncher> activityIntentLauncherProvider;

  private a<Context> provideActivityContextProvider;

  private a<Activity> provideActivityProvider;

  private a<d> provideAppCompatActivityProvider;

  private a<IntentLauncher> provideIntentLauncherProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * AccountPage gets the application context, not the activity context, and it builds its own
   * MainPage on every call. Switching it to provideActivityContextProvider would tie the page to
   * the activity's lifetime.
   */
  private AccountPage accountPage() {
    Context context = applicationComponent.applicationContext();
    // Every value read from applicationComponent goes through b.c before it is used. New
    // dependencies taken from there should follow the same pattern.
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    MainPage mainPage = mainPage();
    return new AccountPage(context, launcher, mainPage);
  }

  private AddPaymentCardWebViewPage addPaymentCardWebViewPage() {
    // This page is built on the application context, while most other pages with the same
    // (context, launcher, objectMapper) shape use the activity context.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new AddPaymentCardWebViewPage(context, launcher, objectMapper);
  }

  private AddPaymentCardWebViewPresenter addPaymentCardWebViewPresenter() {
    LocaleProvider localeProvider = applicationComponent.localeProvider();
    b.c(localeProvider);
    return new AddPaymentCardWebViewPresenter(localeProvider);
  }

  private AddRidesharingCarPage addRidesharingCarPage() {
    // This uses the activity context, unlike addPaymentCardWebViewPage. The page keeps whichever
    // context it is given.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new AddRidesharingCarPage(context, launcher, objectMapper);
  }

  private AddRidesharingCarPresenter addRidesharingCarPresenter() {
    return new AddRidesharingCarPresenter(selectPictureFlowPage());
  }

  private AppRatingDialogPage appRatingDialogPage() {
    // The activity, the launcher and two interactors come from factories. RateAppLaterInteractor
    // is made inline because it takes no dependencies. Each call yields a fresh dialog page and
    // fresh interactors.
    return new AppRatingDialogPage(
        provideActivityProvider.get(),
        provideIntentLauncherProvider.get(),
        rateAppNowInteractor(),
        new RateAppLaterInteractor(),
        rateAppDeniedInteractor());
  }

  private AppsFlyerEventTracker appsFlyerEventTracker() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    CurrentUserStorage currentUserStorage = applicationComponent.currentUserStorage();
    b.c(currentUserStorage);
    return new AppsFlyerEventTracker(context, currentUserStorage);
  }

  private BalancePresenter balancePresenter() {
    // Each factory method here returns a new instance per call and nothing is cached. Two
    // presenters therefore never share a page object, even when they ask for the same page type.
    return new BalancePresenter(balanceWithdrawPage(), transfersPage());
  }

  private BalanceWithdrawPage balanceWithdrawPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new BalanceWithdrawPage(context, launcher, objectMapper);
  }

  private BankIdRenterValidationPage bankIdRenterValidationPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new BankIdRenterValidationPage(context, launcher, objectMapper);
  }

  private BankIdRenterValidationPresenter bankIdRenterValidationPresenter() {
    // dashboardPage() and accountPage() each build their own MainPage. This presenter ends up with
    // two distinct MainPage instances, one inside each page.
    return new BankIdRenterValidationPresenter(
        dashboardPage(),
        rentalBookingPaymentPage(),
        renterValidationPage(),
        textBottomSheetPage(),
        accountPage());
  }

  private BookingDetailPage bookingDetailPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new BookingDetailPage(context, launcher, objectMapper);
  }

  private BookingDetailPresenter bookingDetailPresenter() {
    // The arguments must stay in the constructor's parameter order. All twelve pages are built
    // fresh for this presenter, and textBottomSheetPage() here is a different object from the one
    // given to bankIdRenterValidationPresenter.
    return new BookingDetailPresenter(
        addRidesharingCarPage(),
        callPhonePage(),
        cancelBookingBottomSheetPage(),
        editRidePage(),
        editTextBottomSheetPage(),
        fullScreenImagePagerPage(),
        postMessageModalPage(),
        profilePage(),
        rideDetailsPage(),
        ridesharingInsuranceBottomSheetPage(),
        streamPage(),
        textBottomSheetPage());
  }

  /**
   * Static entry point that returns a new Builder for this component.
   */
  public static Builder builder() {
    return new Builder();
  }

  private ButtonComponentsPage buttonComponentsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new ButtonComponentsPage(context, launcher, objectMapper);
  }

  private CallPhonePage callPhonePage() {
    return new CallPhonePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get());
  }

  private CameraPage cameraPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CameraPage(context, launcher, objectMapper);
  }

  private CancelBookingBottomSheetPage cancelBookingBottomSheetPage() {
    // Bottom sheets receive the value from provideAppCompatActivityProvider rather than a Context.
    // Swapping it for the activity or application context changes the argument type the
    // constructor expects.
    d appCompatActivity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CancelBookingBottomSheetPage(appCompatActivity, launcher, objectMapper);
  }

  private CarEquipmentBottomSheetPage carEquipmentBottomSheetPage() {
    d appCompatActivity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CarEquipmentBottomSheetPage(appCompatActivity, launcher, objectMapper);
  }

  private CarsPage carsPage() {
    // CarsPage is on the application context, while the pages CarsPresenter navigates to
    // (createRentalAdPage, addRidesharingCarPage) use the activity context.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CarsPage(context, launcher, objectMapper);
  }

  private CarsPresenter carsPresenter() {
    // createRentalAdPage() and rentalAdEditProfilePage() give this presenter its own instances.
    // They are separate from the RentalAdEditProfilePage built inside createRentalAdPresenter.
    return new CarsPresenter(
        createRentalAdPage(),
        addRidesharingCarPage(),
        rentalAdCalendarPage(),
        rentalAdDetailsPage(),
        verifyPhoneNumberPage(),
        rentalAdEditProfilePage());
  }

  private CellComponentsPage cellComponentsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CellComponentsPage(context, launcher, objectMapper);
  }

  private ClearFeatureFlagsInteractor clearFeatureFlagsInteractor() {
    FeatureFlagStorage featureFlagStorage = applicationComponent.featureFlagStorage();
    b.c(featureFlagStorage);
    return new ClearFeatureFlagsInteractor(featureFlagStorage);
  }

  private ClearUnavailabilityAlertStorage clearUnavailabilityAlertStorage() {
    // A new storage object is created on each call. It is bound to the application context, so it
    // does not keep a reference to the activity.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    return new ClearUnavailabilityAlertStorage(context);
  }

  private Co2SaverPage co2SaverPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new Co2SaverPage(context, launcher, objectMapper);
  }

  private Co2SaverPresenter co2SaverPresenter() {
    return new Co2SaverPresenter(simpleTalroMexWebViewPage());
  }

  private ComponentsPage componentsPage() {
    // ComponentsPage takes only a context and a launcher. Unlike the individual component pages it
    // opens, it gets no ObjectMapper.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    return new ComponentsPage(context, launcher);
  }

  private ComponentsPresenter componentsPresenter() {
    return new ComponentsPresenter(
        buttonComponentsPage(),
        cellComponentsPage(),
        progressHudComponentsPage(),
        streamComponentsPage(),
        viewComponentsPage());
  }

  private CountryNameBottomSheetPage countryNameBottomSheetPage() {
    d appCompatActivity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CountryNameBottomSheetPage(appCompatActivity, launcher, objectMapper);
  }

  private CreateProfilePage createProfilePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CreateProfilePage(context, launcher, objectMapper);
  }

  private CreateProfilePresenter createProfilePresenter() {
    return new CreateProfilePresenter(selectCountryPage(), simpleTalroMexWebViewPage());
  }

  private CreateRentalAdPage createRentalAdPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CreateRentalAdPage(context, launcher, objectMapper);
  }

  private CreateRentalAdPresenter createRentalAdPresenter() {
    // Dependencies are resolved into locals in the same order as the constructor arguments, so
    // evaluation order matches passing them inline. Keep the two lists aligned when adding a
    // parameter.
    AccountPage accountPage = accountPage();
    CarsPage carsPage = carsPage();
    // Interactors and the locale provider come from applicationComponent rather than being built
    // here. Their scope is therefore set by that component, not by this class.
    GetAccessTokenInteractor getAccessTokenInteractor = applicationComponent.getAccessTokenInteractor();
    b.c(getAccessTokenInteractor);
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    LocaleProvider localeProvider = applicationComponent.localeProvider();
    b.c(localeProvider);
    RentalAdEditBookingSettingsPage bookingSettingsPage = rentalAdEditBookingSettingsPage();
    RentalAdEditProfilePage editProfilePage = rentalAdEditProfilePage();
    return new CreateRentalAdPresenter(
        accountPage,
        carsPage,
        getAccessTokenInteractor,
        getCurrentUserInteractor,
        localeProvider,
        bookingSettingsPage,
        editProfilePage);
  }

  private CurrentUserProfilePage currentUserProfilePage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    ProfilePage profilePage = profilePage();
    return new CurrentUserProfilePage(context, launcher, getCurrentUserInteractor, profilePage);
  }

  private DashboardPage dashboardPage() {
    // DashboardPage gets the activity context while AccountPage gets the application context,
    // although both wrap a freshly built MainPage.
    return new DashboardPage(
        provideActivityContextProvider.get(),
        provideIntentLauncherProvider.get(),
        mainPage());
  }

  private DateAndTimeIntervalPickerPage dateAndTimeIntervalPickerPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new DateAndTimeIntervalPickerPage(context, launcher, objectMapper);
  }

  private DateAndTimeIntervalPickerPresenter dateAndTimeIntervalPickerPresenter() {
    return new DateAndTimeIntervalPickerPresenter(timeIntervalPickerPage());
  }

  private DateAndTimePickerPage dateAndTimePickerPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new DateAndTimePickerPage(context, launcher, objectMapper);
  }

  private DateAndTimePickerPresenter dateAndTimePickerPresenter() {
    return new DateAndTimePickerPresenter(timePickerPage());
  }

  private DeepLinkRouter deepLinkRouter() {
    // A new router is made per call, wrapping whatever navigationManager() returns at that moment.
    return new DeepLinkRouter(navigationManager());
  }

  private DuplicateRideDetailsPage duplicateRideDetailsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new DuplicateRideDetailsPage(context, launcher, objectMapper);
  }

  private DuplicateRideDetailsPresenter duplicateRideDetailsPresenter() {
    // Eight of the nine arguments are built fresh by factories in this class. Only
    // prepareRideDraftInteractor comes from applicationComponent. The locals follow the
    // constructor order, so a reordered parameter list needs the same change here.
    AppsFlyerEventTracker tracker = appsFlyerEventTracker();
    DashboardPage dashboardPage = dashboardPage();
    OfferRideDetailsRouteLegsAdjustPricesPage adjustPricesPage = offerRideDetailsRouteLegsAdjustPricesPage();
    SimpleTalroMexWebViewPage webViewPage = simpleTalroMexWebViewPage();
    PrepareRideDraftInteractor prepareRideDraftInteractor = applicationComponent.prepareRideDraftInteractor();
    b.c(prepareRideDraftInteractor);
    RideDetailsPage rideDetailsPage = rideDetailsPage();
    RidePickDatesPage ridePickDatesPage = ridePickDatesPage();
    RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage = ridePriceInfoBottomSheetPage();
    SelectLuggageBottomSheetPage selectLuggageBottomSheetPage = selectLuggageBottomSheetPage();
    return new DuplicateRideDetailsPresenter(
        tracker,
        dashboardPage,
        adjustPricesPage,
        webViewPage,
        prepareRideDraftInteractor,
        rideDetailsPage,
        ridePickDatesPage,
        ridePriceInfoBottomSheetPage,
        selectLuggageBottomSheetPage);
  }

  private DuplicateRidePage duplicateRidePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new DuplicateRidePage(context, launcher, objectMapper);
  }

  private DuplicateRidePresenter duplicateRidePresenter() {
    // The presenter gets its own DuplicateRideDetailsPage. That page is distinct from any held by
    // duplicateRideDetailsPresenter.
    return new DuplicateRidePresenter(duplicateRideDetailsPage());
  }

  private EditProfilePage editProfilePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new EditProfilePage(context, launcher, objectMapper);
  }

  private EditProfilePresenter editProfilePresenter() {
    // selectPictureFlowPage() builds a new instance here, separate from the one given to
    // addRidesharingCarPresenter.
    return new EditProfilePresenter(selectPictureFlowPage(), verifyPhoneNumberPage());
  }

  private EditRentalSearchQueryBottomSheetPage editRentalSearchQueryBottomSheetPage() {
    // Unlike the other bottom sheets, this one takes the plain Activity from
    // provideActivityProvider and not the provideAppCompatActivityProvider value.
    Activity activity = provideActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new EditRentalSearchQueryBottomSheetPage(activity, launcher, objectMapper);
  }

  private EditRidePage editRidePage() {
    // EditRidePage uses the activity context, even when it is reached from bookingDetailPresenter,
    // whose own BookingDetailPage is built on the application context.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new EditRidePage(context, launcher, objectMapper);
  }
}
