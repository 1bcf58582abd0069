package dk.talromex.dependencyinjection.components;

import android.content.Context;

import dk.talromex.presenter.KeylessCarsPresenter;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.internal.InternalFeaturesPage;
import dk.talromex.screens.internal.InternalFeaturesPresenter;
import dk.talromex.screens.internal.InternalFlowsPage;
import dk.talromex.screens.internal.InternalFlowsPresenter;
import dk.talromex.screens.internal.animations.InternalAnimationsPage;
import dk.talromex.screens.internal.components.StreamComponentsActivity;
import dk.talromex.screens.internal.components.StreamComponentsPresenter;
import dk.talromex.screens.internal.components.ViewComponentsActivity;
import dk.talromex.screens.internal.components.ViewComponentsPresenter;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingPage;
import dk.talromex.screens.main.MainPage;
import dk.talromex.screens.onboarding.LoginPage;
import dk.talromex.screens.onboarding.LoginPresenter;
import dk.talromex.screens.onboarding.SelectCountryActivity;
import dk.talromex.screens.onboarding.WelcomeFlowActivity;
import dk.talromex.screens.points.InviteFriendsPage;
import dk.talromex.screens.points.InviteFriendsPresenter;
import dk.talromex.screens.ratings.UserRatingsActivity;
import dk.talromex.screens.rental.YourRentalsActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayPage;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulePage;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulePresenter;
import dk.talromex.screens.rental_ad.yourcars.YourCarsActivity;
import dk.talromex.screens.selectlocation.SelectLocationActivity;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity_MembersInjector;
import dk.talromex.screens.senddirectmessage.SendDirectMessageActivity;
import dk.talromex.screens.splash.SplashActivity;
import dk.talromex.screens.stream.StreamActivity;
import dk.talromex.screens.transfers.TransfersActivity;
import dk.talromex.screens.transfers.TransfersPresenter;
import dk.talromex.screens.upload_avatar.UploadAvatarActivity;
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationActivity;
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationPresenter;
import dk.talromex.screens.user.phone.VerifyPhoneNumberActivity;
import dk.talromex.screens.user.settings.SettingsActivity;
import dk.talromex.screens.user_rides.UserRidesActivity;
import dk.talromex.screens.video_player.VideoPlayerActivity;
import dk.talromex.screens.video_player.VideoPlayerPresenter;
import dk.talromex.screens.webview.SimpleTalroMexWebViewActivity;
import dk.talromex.view.activity.RidesAndBookingsActivity;
import dk.talromex.view.base.LegacyBaseActivity_MembersInjector;

import i.b.b;

import l.a.a;

/**
 * Activity-scoped component: each inject method fills the fields of one screen, and each factory
 * method builds a new page or presenter. Nothing here is cached, so two calls give two distinct
 * instances.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Not final and read with get() by every activity-context page factory below. It must be
   * assigned before any of them runs, or they throw NullPointerException.
   */
  private a<Context> provideActivityContextProvider;

  /**
   * Every page factory reads this, so the same assignment-before-use rule as the activity context
   * provider applies.
   */
  private a<IntentLauncher> provideIntentLauncherProvider;

  /**
   * All app-wide dependencies (object mapper, session manager, validators, feature flags) come
   * from here rather than being built in this component.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The only screen here that uses the legacy base-activity injector. Besides the object mapper
   * and presenter, it also needs the Google Play services utilities.
   */
  private RidesAndBookingsActivity injectRidesAndBookingsActivity(
      RidesAndBookingsActivity instance) {
    LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(instance,
        b.c(applicationComponent.googlePlayServicesUtils()));
    LegacyBaseActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    // The presenter is injected last, after the base-class helpers are in place.
    LegacyBaseActivity_MembersInjector.injectPresenter(instance, ridesAndBookingsPresenter());
    return instance;
  }

  /**
   * Shared pattern for ScreenActivity subclasses: object mapper first, then a fresh presenter. The
   * same instance is returned so the caller can use it directly.
   */
  private SelectCountryActivity injectSelectCountryActivity(SelectCountryActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, selectCountryPresenter());
    return instance;
  }

  private SelectLocationActivity injectSelectLocationActivity(SelectLocationActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, selectLocationPresenter());
    return instance;
  }

  private SelectPictureFlowActivity injectSelectPictureFlowActivity(
      SelectPictureFlowActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, selectPictureFlowPresenter());
    // The subclass-specific field is set only after the two ScreenActivity fields. A new screen
    // with extra members should follow this order: base members first, own members after.
    SelectPictureFlowActivity_MembersInjector.injectUriManager(instance,
        b.c(applicationComponent.uriManager()));
    return instance;
  }

  private SendDirectMessageActivity injectSendDirectMessageActivity(
      SendDirectMessageActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, sendDirectMessagePresenter());
    return instance;
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
    return instance;
  }

  private ShowcaseDateTimesActivity injectShowcaseDateTimesActivity(
      ShowcaseDateTimesActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, showcaseDateTimesPresenter());
    return instance;
  }

  private SimpleTalroMexWebViewActivity injectSimpleTalroMexWebViewActivity(
      SimpleTalroMexWebViewActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, simpleTalroMexWebViewPresenter());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, splashPresenter());
    return instance;
  }

  private StreamActivity injectStreamActivity(StreamActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, streamPresenter());
    return instance;
  }

  private StreamComponentsActivity injectStreamComponentsActivity(
      StreamComponentsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    // This presenter has a no-argument constructor, so a new one is made inline on every
    // injection, with no shared state between activity instances.
    ScreenActivity_MembersInjector.injectPresenter(instance, new StreamComponentsPresenter());
    return instance;
  }

  private TransfersActivity injectTransfersActivity(TransfersActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    // Built inline with no dependencies, so each TransfersActivity gets its own presenter.
    ScreenActivity_MembersInjector.injectPresenter(instance, new TransfersPresenter());
    return instance;
  }

  private UploadAvatarActivity injectUploadAvatarActivity(UploadAvatarActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, uploadAvatarPresenter());
    return instance;
  }

  private UserRatingsActivity injectUserRatingsActivity(UserRatingsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, userRatingsPresenter());
    return instance;
  }

  private UserRidesActivity injectUserRidesActivity(UserRidesActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, userRidesPresenter());
    return instance;
  }

  private VerifyPhoneConfirmationActivity injectVerifyPhoneConfirmationActivity(
      VerifyPhoneConfirmationActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    // Built inline with no dependencies, so each confirmation screen gets its own presenter.
    ScreenActivity_MembersInjector.injectPresenter(instance, new VerifyPhoneConfirmationPresenter());
    return instance;
  }

  private VerifyPhoneNumberActivity injectVerifyPhoneNumberActivity(
      VerifyPhoneNumberActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, verifyPhoneNumberPresenter());
    return instance;
  }

  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, new VideoPlayerPresenter());
    return instance;
  }

  private ViewComponentsActivity injectViewComponentsActivity(ViewComponentsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, new ViewComponentsPresenter());
    return instance;
  }

  private WelcomeFlowActivity injectWelcomeFlowActivity(WelcomeFlowActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, welcomeFlowPresenter());
    return instance;
  }

  private YourCarsActivity injectYourCarsActivity(YourCarsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, yourCarsPresenter());
    return instance;
  }

  private YourRentalsActivity injectYourRentalsActivity(YourRentalsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, yourRentalsPresenter());
    return instance;
  }

  /**
   * Uses the activity context provider, unlike the internal features and flows pages, which take
   * the application context. Swapping one for the other changes which context the page is tied to.
   */
  private InternalAnimationsPage internalAnimationsPage() {
    // Every page constructor here takes the same three arguments in the same order: context,
    // intent launcher, object mapper.
    return new InternalAnimationsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private InternalFeaturesPage internalFeaturesPage() {
    // Takes the application context rather than the activity context.
    return new InternalFeaturesPage(b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private InternalFeaturesPresenter internalFeaturesPresenter() {
    // Arguments are positional and must match the constructor's parameter order exactly. Each call
    // also builds new internal animations, flows, keyless Bluetooth and date-time pages.
    return new InternalFeaturesPresenter(clearFeatureFlagsInteractor(), componentsPage(), b.c(applicationComponent.featureFlagProvider()), b.c(applicationComponent.getCurrentUserInteractor()), internalAnimationsPage(), internalFlowsPage(), keylessBluetoothTestingPage(), b.c(applicationComponent.sessionManager()), showcaseDateTimesPage());
  }

  private InternalFlowsPage internalFlowsPage() {
    return new InternalFlowsPage(b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private InternalFlowsPresenter internalFlowsPresenter() {
    // All ten pages are built eagerly on every call, even if the presenter opens only one of them.
    return new InternalFlowsPresenter(addRidesharingCarPage(), bankIdRenterValidationPage(), dateAndTimeIntervalPickerPage(), dateAndTimePickerPage(), ftnWebViewPage(), nemIdWebViewPage(), privacyPolicyPage(), renterValidationPage(), verifyPhoneNumberPage(), welcomeFlowPage());
  }

  private InviteFriendsPage inviteFriendsPage() {
    return new InviteFriendsPage(b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private InviteFriendsPresenter inviteFriendsPresenter() {
    // Each presenter gets its own new page; the page is not shared with other callers of
    // inviteFriendsPage().
    return new InviteFriendsPresenter(inviteFriendsPage());
  }

  private KeyExchangeScheduleEditDayPage keyExchangeScheduleEditDayPage() {
    return new KeyExchangeScheduleEditDayPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private KeyExchangeSchedulePage keyExchangeSchedulePage() {
    return new KeyExchangeSchedulePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private KeyExchangeSchedulePresenter keyExchangeSchedulePresenter() {
    // Only the edit-day page is injected. The schedule page itself comes from a separate factory.
    return new KeyExchangeSchedulePresenter(keyExchangeScheduleEditDayPage());
  }

  private KeylessBluetoothTestingPage keylessBluetoothTestingPage() {
    return new KeylessBluetoothTestingPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private KeylessCarsPresenter keylessCarsPresenter() {
    // The presenter depends on a single page built fresh for it.
    return new KeylessCarsPresenter(rentalAdKeylessStatusPage());
  }

  private LoginPage loginPage() {
    // Uses the activity context, whereas MainPage below uses the application context.
    return new LoginPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private LoginPresenter loginPresenter() {
    // Mixes app-wide dependencies (validators, initial-screen interactor, response thread) with
    // ones built by this component (session use case, event tracker, web view page). The argument
    // order must stay in step with the constructor.
    return new LoginPresenter(b.c(applicationComponent.androidMailValidator()), b.c(applicationComponent.passwordValidator()), saveUserSessionUseCase(), b.c(applicationComponent.openInitialLoggedInScreenInteractor()), appsFlyerEventTracker(), b.c(applicationComponent.useCaseResponseThread()), simpleTalroMexWebViewPage());
  }

  private MainPage mainPage() {
    // Takes the application context, so this page does not hold the activity context.
    return new MainPage(b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }
}
