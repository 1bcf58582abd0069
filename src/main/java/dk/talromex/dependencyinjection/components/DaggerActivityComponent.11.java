package dk.talromex.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.d;

import com.fasterxml.jackson.databind.ObjectMapper;
import dk.talromex.data.local.CurrentUserStorage;
import dk.talromex.data.local.FeatureDiscoveryStorage;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.providers.RideBookingPaymentContentsProvider;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.usecase.SaveUserSessionUseCase;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor;
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor;
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor;
import dk.talromex.presenter.RideAlertsPresenter;
import dk.talromex.presenter.RideBookingDetailsPresenter;
import dk.talromex.presenter.RideBookingPaymentPresenter;
import dk.talromex.presenter.RidePickDatesPresenter;
import dk.talromex.presenter.RidesAndBookingsPresenter;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.presenter.navigation.RideAlertsPage;
import dk.talromex.presenter.navigation.RideBookingDetailsPage;
import dk.talromex.presenter.navigation.RideBookingPaymentPage;
import dk.talromex.presenter.navigation.RideOrderDetailPage;
import dk.talromex.presenter.navigation.RidePickDatesPage;
import dk.talromex.presenter.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.presenter.navigation.RidesharingInsuranceBottomSheetPage;
import dk.talromex.presenter.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.presenter.navigation.SelectPaymentCardBottomSheetPage;
import dk.talromex.presenter.navigation.SelectRideCarBottomSheetPage;
import dk.talromex.presenter.navigation.SingleChoiceItemsBottomSheetPage;
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.presenter.navigation.camera.ExternalCameraPage;
import dk.talromex.presenter.navigation.camera.ExternalGalleryPage;
import dk.talromex.screens.camera.CameraPage;
import dk.talromex.screens.internal.components.ShowcaseScreenBottomSheetPage;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesPage;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesPresenter;
import dk.talromex.screens.main.MainPage;
import dk.talromex.screens.main.RideSearchPage;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesPage;
import dk.talromex.screens.onboarding.SelectCountryPage;
import dk.talromex.screens.onboarding.SelectCountryPresenter;
import dk.talromex.screens.onboarding.WelcomeFlowPage;
import dk.talromex.screens.ride.agent.RideAgentCreatePresenter;
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionPage;
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponPage;
import dk.talromex.screens.ridesharing.details.RideDetailsPage;
import dk.talromex.screens.ridesharing.details.RideDetailsPresenter;
import dk.talromex.screens.ridesharing.search.RideResultsPage;
import dk.talromex.screens.ridesharing.search.RideResultsPresenter;
import dk.talromex.screens.ridesharing.search.RideSearchFilterPage;
import dk.talromex.screens.selectlocation.SelectLocationPage;
import dk.talromex.screens.selectlocation.SelectLocationPresenter;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowPage;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowPresenter;
import dk.talromex.screens.senddirectmessage.SendDirectMessagePage;
import dk.talromex.screens.senddirectmessage.SendDirectMessagePresenter;
import dk.talromex.screens.splash.SplashPage;
import dk.talromex.screens.user.settings.SettingsPresenter;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPresenter;
import dk.talromex.utils.AppsFlyerEventTracker;

import i.b.b;

import java.io.File;

import l.a.a;

/**
 * Builds the activity-level object graph. Application-wide values come from applicationComponent;
 * activity-bound values come from the four provider fields. Each factory method below constructs a
 * new instance on every call and keeps no reference to it, so two presenters never share a page or
 * interactor built here.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The provider fields are not final, unlike applicationComponent. They must be assigned before
   * any factory method runs, because every method calls get() on them directly and would throw a
   * NullPointerException otherwise.
   */
  private a<Context> provideActivityContextProvider;

  private a<Activity> provideActivityProvider;

  private a<d> provideAppCompatActivityProvider;

  private a<IntentLauncher> provideIntentLauncherProvider;

  /**
   * This is the source of every application-wide dependency here. Each value read from it goes
   * through b.c before it is passed to a constructor. Values read from the provider fields do not.
   */
  private final ApplicationComponent applicationComponent;

  private RideAgentCreatePresenter rideAgentCreatePresenter() {
    // Java evaluates arguments left to right, so the six dependencies are built in exactly this
    // order. Each one is a fresh instance made for this presenter alone.
    return new RideAgentCreatePresenter(accountPage(), appsFlyerEventTracker(), selectLocationPage(), singleChoiceStringsBottomSheetPage(), rideAlertsPage(), flexibilityBottomSheetPage());
  }

  private RideAlertsPage rideAlertsPage() {
    return new RideAlertsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get());
  }

  private RideAlertsPresenter rideAlertsPresenter() {
    return new RideAlertsPresenter(rideAgentCreatePage());
  }

  private RideBookingCompletionPage rideBookingCompletionPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    // b.c runs on the application-level value before the constructor is reached. If a new
    // application-level argument is added, give it the same call in the same position.
    b.c(objectMapper);
    return new RideBookingCompletionPage(context, launcher, objectMapper);
  }

  private RideBookingDetailsPage rideBookingDetailsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideBookingDetailsPage(context, launcher, objectMapper);
  }

  private RideBookingDetailsPresenter rideBookingDetailsPresenter() {
    return new RideBookingDetailsPresenter(rideBookingPaymentPage(), rideOrderDetailPage());
  }

  private RideBookingPaymentApplyCouponPage rideBookingPaymentApplyCouponPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideBookingPaymentApplyCouponPage(context, launcher, objectMapper);
  }

  private RideBookingPaymentPage rideBookingPaymentPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideBookingPaymentPage(context, launcher, objectMapper);
  }

  private RideBookingPaymentPresenter rideBookingPaymentPresenter() {
    // RideBookingPaymentContentsProvider is created inline with no arguments. Each presenter
    // instance therefore gets its own provider, and nothing else in this component holds a
    // reference to it.
    return new RideBookingPaymentPresenter(addPaymentCardWebViewPage(), appsFlyerEventTracker(), dashboardPage(), rideBookingCompletionPage(), rideBookingPaymentApplyCouponPage(), new RideBookingPaymentContentsProvider(), rideOrderDetailPage(), selectPaymentCardBottomSheetPage(), simpleTalroMexWebViewPage());
  }

  private RideDetailsPage rideDetailsPage() {
    // This page, like RideSearchPage, ShowcaseDateTimesPage and SplashPage, takes its Context from
    // applicationComponent rather than from provideActivityContextProvider. The two sources are
    // independent, so moving a page from one to the other changes which context it holds.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideDetailsPage(context, launcher, objectMapper);
  }

  private RideDetailsPresenter rideDetailsPresenter() {
    return new RideDetailsPresenter(editTextBottomSheetPage(), fullScreenImagePagerPage(), mapPage(), postMessageModalPage(), profilePage(), rideBookingDetailsPage(), simpleTalroMexWebViewPage(), textBottomSheetPage(), userRatingsPage(), verifyPhoneNumberPage());
  }

  private RideOrderDetailPage rideOrderDetailPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideOrderDetailPage(context, launcher, objectMapper);
  }

  private RidePickDatesPage ridePickDatesPage() {
    // Unlike most pages, this one takes the Activity provider and no ObjectMapper.
    return new RidePickDatesPage(provideActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private RidePickDatesPresenter ridePickDatesPresenter() {
    PrepareRideDraftInteractor prepareRideDraftInteractor = applicationComponent.prepareRideDraftInteractor();
    b.c(prepareRideDraftInteractor);
    return new RidePickDatesPresenter(prepareRideDraftInteractor);
  }

  private RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage() {
    // The bottom sheet pages in this component take the value from
    // provideAppCompatActivityProvider instead of a plain Context or Activity. Keep that source
    // when adding new sheets of the same kind.
    d activity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RidePriceInfoBottomSheetPage(activity, launcher, objectMapper);
  }

  private RideResultsPage rideResultsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideResultsPage(context, launcher, objectMapper);
  }

  private RideResultsPresenter rideResultsPresenter() {
    return new RideResultsPresenter(rideAgentCreatePage(), rideDetailsPage(), rideSearchFilterPage());
  }

  private RideSearchFilterPage rideSearchFilterPage() {
    Activity activity = provideActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideSearchFilterPage(activity, launcher, objectMapper);
  }

  private RideSearchPage rideSearchPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    // RideSearchPage takes a MainPage built by mainPage() in place of an ObjectMapper. The
    // MainPage is a new instance made for this page alone.
    MainPage mainPage = mainPage();
    return new RideSearchPage(context, launcher, mainPage);
  }

  private RidesAndBookingsPresenter ridesAndBookingsPresenter() {
    return new RidesAndBookingsPresenter(bookingDetailPage(), postMessageModalPage(), textBottomSheetPage());
  }

  private RidesharingInsuranceBottomSheetPage ridesharingInsuranceBottomSheetPage() {
    d activity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RidesharingInsuranceBottomSheetPage(activity, launcher, objectMapper);
  }

  private SaveUserSessionUseCase saveUserSessionUseCase() {
    SetAccessTokenInteractor setAccessTokenInteractor = applicationComponent.setAccessTokenInteractor();
    b.c(setAccessTokenInteractor);
    // setCurrentUserInteractor() is called once per use case, so this use case,
    // SelectCountryPresenter and SettingsPresenter each hold a separate interactor. All of those
    // interactors wrap the single CurrentUserStorage obtained from applicationComponent.
    SetCurrentUserInteractor setCurrentUserInteractor = setCurrentUserInteractor();
    return new SaveUserSessionUseCase(setAccessTokenInteractor, setCurrentUserInteractor);
  }

  private SelectCountryPage selectCountryPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SelectCountryPage(context, launcher, objectMapper);
  }

  private SelectCountryPresenter selectCountryPresenter() {
    AppsFlyerEventTracker tracker = appsFlyerEventTracker();
    SetAccessTokenInteractor setAccessTokenInteractor = applicationComponent.setAccessTokenInteractor();
    b.c(setAccessTokenInteractor);
    // This presenter receives the same two session interactors that SaveUserSessionUseCase
    // combines. It gets them as separate arguments rather than through that use case.
    SetCurrentUserInteractor setCurrentUserInteractor = setCurrentUserInteractor();
    WelcomeFlowPage welcomeFlowPage = welcomeFlowPage();
    return new SelectCountryPresenter(tracker, setAccessTokenInteractor, setCurrentUserInteractor, welcomeFlowPage);
  }

  private SelectLocationPage selectLocationPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SelectLocationPage(context, launcher, objectMapper);
  }

  private SelectLocationPresenter selectLocationPresenter() {
    // Both autocomplete cache interactors are built here with no arguments and anew on every call.
    // No instance of them is passed to any other presenter in this component.
    GetAutoCompleteResultInCacheInteractor getAutoCompleteInteractor = new GetAutoCompleteResultInCacheInteractor();
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    SaveAutoCompleteResultInCacheInteractor saveAutoCompleteInteractor = new SaveAutoCompleteResultInCacheInteractor();
    return new SelectLocationPresenter(getAutoCompleteInteractor, getCurrentUserInteractor, saveAutoCompleteInteractor);
  }

  private SelectLuggageBottomSheetPage selectLuggageBottomSheetPage() {
    return new SelectLuggageBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private SelectPaymentCardBottomSheetPage selectPaymentCardBottomSheetPage() {
    return new SelectPaymentCardBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private SelectPictureFlowPage selectPictureFlowPage() {
    Activity activity = provideActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SelectPictureFlowPage(activity, launcher, objectMapper);
  }

  private SelectPictureFlowPresenter selectPictureFlowPresenter() {
    CameraPage cameraPage = cameraPage();
    ExternalCameraPage externalCameraPage = externalCameraPage();
    ExternalGalleryPage externalGalleryPage = externalGalleryPage();
    FeatureFlagProvider featureFlagProvider = applicationComponent.featureFlagProvider();
    b.c(featureFlagProvider);
    // The pictures directory and the feature flag provider are the only application-level
    // arguments here. The three page arguments are built first, in the order the constructor
    // expects them.
    File picturesDirectory = applicationComponent.picturesDirectoryFile();
    b.c(picturesDirectory);
    return new SelectPictureFlowPresenter(cameraPage, externalCameraPage, externalGalleryPage, featureFlagProvider, picturesDirectory);
  }

  private SelectRideCarBottomSheetPage selectRideCarBottomSheetPage() {
    d activity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SelectRideCarBottomSheetPage(activity, launcher, objectMapper);
  }

  private SendDirectMessagePage sendDirectMessagePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SendDirectMessagePage(context, launcher, objectMapper);
  }

  private SendDirectMessagePresenter sendDirectMessagePresenter() {
    return new SendDirectMessagePresenter(textBottomSheetPage());
  }

  /**
   * The CurrentUserStorage is fetched and passed through b.c on every call. Callers must not cache
   * the returned interactor expecting it to be shared, because each call makes a new one.
   */
  private SetCurrentUserInteractor setCurrentUserInteractor() {
    CurrentUserStorage currentUserStorage = applicationComponent.currentUserStorage();
    b.c(currentUserStorage);
    return new SetCurrentUserInteractor(currentUserStorage);
  }

  /**
   * This builds a new interactor on every call, each wrapping the FeatureDiscoveryStorage from
   * applicationComponent.
   */
  private SetFeatureDiscoveryPendingInteractor setFeatureDiscoveryPendingInteractor() {
    FeatureDiscoveryStorage featureDiscoveryStorage = applicationComponent.featureDiscoveryStorage();
    b.c(featureDiscoveryStorage);
    return new SetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage);
  }

  private SettingsPresenter settingsPresenter() {
    NotificationPreferencesPage notificationPreferencesPage = notificationPreferencesPage();
    SetAccessTokenInteractor setAccessTokenInteractor = applicationComponent.setAccessTokenInteractor();
    b.c(setAccessTokenInteractor);
    SetCurrentUserInteractor setCurrentUserInteractor = setCurrentUserInteractor();
    return new SettingsPresenter(notificationPreferencesPage, setAccessTokenInteractor, setCurrentUserInteractor);
  }

  private ShowcaseDateTimesPage showcaseDateTimesPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new ShowcaseDateTimesPage(context, launcher, objectMapper);
  }

  private ShowcaseDateTimesPresenter showcaseDateTimesPresenter() {
    return new ShowcaseDateTimesPresenter(singleChoiceStringsBottomSheetPage());
  }

  private ShowcaseScreenBottomSheetPage showcaseScreenBottomSheetPage() {
    d activity = provideAppCompatActivityProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    // This page receives no IntentLauncher, only the activity value and the ObjectMapper. Its
    // constructor takes two arguments where the other bottom sheet pages take three.
    return new ShowcaseScreenBottomSheetPage(activity, objectMapper);
  }

  private SimpleTalroMexWebViewPage simpleTalroMexWebViewPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SimpleTalroMexWebViewPage(context, launcher, objectMapper);
  }

  private SimpleTalroMexWebViewPresenter simpleTalroMexWebViewPresenter() {
    // Both values come from applicationComponent, so this presenter holds no activity-bound
    // dependency. It can therefore be built without touching the provider fields.
    GetAccessTokenInteractor getAccessTokenInteractor = applicationComponent.getAccessTokenInteractor();
    b.c(getAccessTokenInteractor);
    LocaleProvider localeProvider = applicationComponent.localeProvider();
    b.c(localeProvider);
    return new SimpleTalroMexWebViewPresenter(getAccessTokenInteractor, localeProvider);
  }

  private SingleChoiceItemsBottomSheetPage singleChoiceItemsBottomSheetPage() {
    d activity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SingleChoiceItemsBottomSheetPage(activity, launcher, objectMapper);
  }

  private SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage() {
    d activity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SingleChoiceStringsBottomSheetPage(activity, launcher, objectMapper);
  }

  private SplashPage splashPage() {
    // The splash page uses the application context together with the activity's IntentLauncher.
    // The launcher still comes from the provider field, so that field must already be set.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SplashPage(context, launcher, objectMapper);
  }
}
