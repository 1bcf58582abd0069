package dk.talromex.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.d;

import com.fasterxml.jackson.databind.ObjectMapper;
import dk.talromex.dependencyinjection.modules.ActivityModule;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.rate.RequestAppRatingInteractor;
import dk.talromex.domain.usecase.ride.UpdatePushTokenIfNeededUseCase;
import dk.talromex.domain.usecase.synchronous.CrashCheckingInteractor;
import dk.talromex.domain.usecase.synchronous.GetPushTokenInteractor;
import dk.talromex.domain.usecase.threading.UseCaseInvoker;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;
import dk.talromex.domain.usecase.user.GetCurrentUserUseCase;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.presenter.navigation.PlayStorePage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.balance.BalanceActivity;
import dk.talromex.screens.balance.BalanceWithdrawActivity;
import dk.talromex.screens.camera.CameraActivity;
import dk.talromex.screens.cars.CarsActivity;
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerActivity;
import dk.talromex.screens.datetimes.DateAndTimePickerActivity;
import dk.talromex.screens.datetimes.TimeIntervalPickerPage;
import dk.talromex.screens.datetimes.TimePickerPage;
import dk.talromex.screens.howitworks.HowItWorksActivity;
import dk.talromex.screens.image.FullScreenImagePagerActivity;
import dk.talromex.screens.image.FullScreenImagePagerPage;
import dk.talromex.screens.internal.InternalFeaturesActivity;
import dk.talromex.screens.internal.InternalFlowsActivity;
import dk.talromex.screens.internal.animations.InternalAnimationPlayerFragment;
import dk.talromex.screens.internal.animations.InternalAnimationsActivity;
import dk.talromex.screens.internal.animations.InternalAnimationsOverviewFragment;
import dk.talromex.screens.internal.components.BottomSheetExamplesFragment;
import dk.talromex.screens.internal.components.ButtonComponentsActivity;
import dk.talromex.screens.internal.components.CellComponentsActivity;
import dk.talromex.screens.internal.components.ComponentsActivity;
import dk.talromex.screens.internal.components.StreamComponentsPage;
import dk.talromex.screens.internal.components.ViewComponentsPage;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity;
import dk.talromex.screens.main.MainActivity;
import dk.talromex.screens.main.MainPage;
import dk.talromex.screens.main.StreamsPage;
import dk.talromex.screens.map.MapActivity;
import dk.talromex.screens.onboarding.CreateProfileActivity;
import dk.talromex.screens.onboarding.LoginActivity;
import dk.talromex.screens.onboarding.OnboardingPage;
import dk.talromex.screens.onboarding.WelcomeFlowPage;
import dk.talromex.screens.onboarding.WelcomeFlowPresenter;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewActivity;
import dk.talromex.screens.points.InviteFriendsActivity;
import dk.talromex.screens.ratings.UserRatingsPage;
import dk.talromex.screens.ratings.UserRatingsPresenter;
import dk.talromex.screens.rental.YourRentalsPresenter;
import dk.talromex.screens.rental.details.RentalDetailsPage;
import dk.talromex.screens.rental_ad.create.CreateRentalAdActivity;
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureActivity;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage;
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity;
import dk.talromex.screens.rental_ad.yourcars.YourCarsPresenter;
import dk.talromex.screens.rentervalidation.BankIdRenterValidationActivity;
import dk.talromex.screens.rentervalidation.FtnWebViewActivity;
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity;
import dk.talromex.screens.ridesharing.booking.BookingDetailPage;
import dk.talromex.screens.ridesharing.car.AddRidesharingCarActivity;
import dk.talromex.screens.ridesharing.create.DuplicateRideActivity;
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsActivity;
import dk.talromex.screens.ridesharing.create.EditRideActivity;
import dk.talromex.screens.ridesharing.create.EditRouteActivity;
import dk.talromex.screens.ridesharing.details.RideDetailsPage;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowPage;
import dk.talromex.screens.splash.SplashPresenter;
import dk.talromex.screens.stream.StreamPage;
import dk.talromex.screens.stream.StreamPresenter;
import dk.talromex.screens.transfers.TransfersPage;
import dk.talromex.screens.upload_avatar.UploadAvatarPresenter;
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationPage;
import dk.talromex.screens.user.phone.VerifyPhoneNumberPage;
import dk.talromex.screens.user.phone.VerifyPhoneNumberPresenter;
import dk.talromex.screens.user.profile.Co2SaverActivity;
import dk.talromex.screens.user.profile.EditProfileActivity;
import dk.talromex.screens.user.profile.FullScreenAvatarActivity;
import dk.talromex.screens.user.profile.ProfilePage;
import dk.talromex.screens.user_rides.UserRidesPage;
import dk.talromex.screens.user_rides.UserRidesPresenter;
import dk.talromex.screens.video_player.VideoPlayerPage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;
import dk.talromex.utils.SessionManager;
import dk.talromex.view.activity.KeylessCarsActivity;

import i.b.b;

import l.a.a;

/**
 * Activity-level component. It builds pages and presenters when asked and takes shared values from
 * applicationComponent. Every helper and accessor reads the four provider fields, so they must be
 * set before any accessor, helper or inject method runs.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private a<Context> provideActivityContextProvider;
  private a<Activity> provideActivityProvider;
  private a<d> provideAppCompatActivityProvider;
  private a<IntentLauncher> provideIntentLauncherProvider;
  private final ApplicationComponent applicationComponent;

  /**
   * The constructor is private, so only code inside this class can create an instance.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    // This is assigned before initialize is called, so initialize and anything it triggers can
    // already read applicationComponent.
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applicationComponentParam);
  }

  private SplashPresenter splashPresenter() {
    h.f.a.f.a.a.b appUpdateManager = applicationComponent.appUpdateManager();
    // Each value fetched from applicationComponent goes through b.c before it is passed on. Values
    // from this component's providers and objects built here do not. A new dependency taken from
    // applicationComponent should follow the same pattern.
    b.c(appUpdateManager);
    CallPhonePage callPhonePage = callPhonePage();
    // A new CrashCheckingInteractor is built for every SplashPresenter rather than taken from
    // applicationComponent.
    CrashCheckingInteractor crashCheckingInteractor = new CrashCheckingInteractor();
    GetCurrentUserUseCase getCurrentUserUseCase = getCurrentUserUseCase();
    OnboardingPage onboardingPage = onboardingPage();
    OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor =
        applicationComponent.openInitialLoggedInScreenInteractor();
    b.c(openInitialLoggedInScreenInteractor);
    PlayStorePage playStorePage = playStorePage();
    UseCaseResponseThread useCaseResponseThread = applicationComponent.useCaseResponseThread();
    b.c(useCaseResponseThread);
    SessionManager sessionManager = applicationComponent.sessionManager();
    b.c(sessionManager);
    UseCaseInvoker useCaseInvoker = applicationComponent.useCaseInvoker();
    b.c(useCaseInvoker);
    // Locals are produced in the order of the constructor's parameters. Reordering them changes
    // the order in which the helpers and applicationComponent are called.
    return new SplashPresenter(appUpdateManager, callPhonePage, crashCheckingInteractor, getCurrentUserUseCase,
        onboardingPage, openInitialLoggedInScreenInteractor, playStorePage, useCaseResponseThread, sessionManager,
        useCaseInvoker);
  }

  /**
   * This is the shape shared by the Context, IntentLauncher and ObjectMapper pages below. The
   * activity Context and IntentLauncher come from this component's providers, and the ObjectMapper
   * comes from applicationComponent. Each call constructs a new page.
   */
  private StreamComponentsPage streamComponentsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new StreamComponentsPage(context, intentLauncher, objectMapper);
  }

  private StreamPage streamPage() {
    // Most sibling pages take the activity Context from provideActivityContextProvider, but this
    // one takes the application context. Changing the source changes which Context, and which
    // lifetime, the page holds.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new StreamPage(context, intentLauncher, objectMapper);
  }

  private StreamPresenter streamPresenter() {
    // Touches the companion so StreamPresenter is initialized before its dependencies are built.
    Object companion = StreamPresenter.Companion;
    // Nothing here caches the result. Each call of streamPresenter repeats all eleven lookups in
    // argument order, after the companion access above.
    BookingDetailPage bookingDetailPage = bookingDetailPage();
    FeatureFlagProvider featureFlagProvider = applicationComponent.featureFlagProvider();
    b.c(featureFlagProvider);
    FullScreenImagePagerPage fullScreenImagePagerPage = fullScreenImagePagerPage();
    ProfilePage profilePage = profilePage();
    RentalAdDetailsPage rentalAdDetailsPage = rentalAdDetailsPage();
    RentalDetailsPage rentalDetailsPage = rentalDetailsPage();
    RequestAppRatingInteractor requestAppRatingInteractor = requestAppRatingInteractor();
    RideDetailsPage rideDetailsPage = rideDetailsPage();
    SelectPictureFlowPage selectPictureFlowPage = selectPictureFlowPage();
    SimpleTalroMexWebViewPage simpleTalroMexWebViewPage = simpleTalroMexWebViewPage();
    TextBottomSheetPage textBottomSheetPage = textBottomSheetPage();
    return new StreamPresenter(bookingDetailPage, featureFlagProvider, fullScreenImagePagerPage, profilePage,
        rentalAdDetailsPage, rentalDetailsPage, requestAppRatingInteractor, rideDetailsPage, selectPictureFlowPage,
        simpleTalroMexWebViewPage, textBottomSheetPage);
  }

  private StreamsPage streamsPage() {
    // This uses the application context, as streamPage does. Keep the two in step when changing
    // either.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    MainPage mainPage = mainPage();
    return new StreamsPage(context, intentLauncher, mainPage);
  }

  private TextBottomSheetPage textBottomSheetPage() {
    // Java evaluates arguments left to right, so the activity is fetched before the
    // IntentLauncher.
    return new TextBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private TimeIntervalPickerPage timeIntervalPickerPage() {
    // TimeIntervalPickerPage and TimePickerPage take the activity itself, typed as d, rather than
    // a Context.
    d appCompatActivity = provideAppCompatActivityProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new TimeIntervalPickerPage(appCompatActivity, objectMapper);
  }

  private TimePickerPage timePickerPage() {
    d appCompatActivity = provideAppCompatActivityProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new TimePickerPage(appCompatActivity, objectMapper);
  }

  private TransfersPage transfersPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new TransfersPage(context, intentLauncher, objectMapper);
  }

  /**
   * Built only from application-level values, so it uses applicationContext() and no activity
   * provider.
   */
  private UpdatePushTokenIfNeededUseCase updatePushTokenIfNeededUseCase() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    GetPushTokenInteractor getPushTokenInteractor = applicationComponent.getPushTokenInteractor();
    b.c(getPushTokenInteractor);
    SessionManager sessionManager = applicationComponent.sessionManager();
    b.c(sessionManager);
    return new UpdatePushTokenIfNeededUseCase(context, getPushTokenInteractor, sessionManager);
  }

  private UploadAvatarPresenter uploadAvatarPresenter() {
    // A new presenter is created on every call, wrapping whatever selectPictureFlowPage() returns
    // at that moment.
    return new UploadAvatarPresenter(selectPictureFlowPage());
  }

  private UserRatingsPage userRatingsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new UserRatingsPage(context, intentLauncher, objectMapper);
  }

  private UserRatingsPresenter userRatingsPresenter() {
    return new UserRatingsPresenter(profilePage());
  }

  private UserRidesPage userRidesPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new UserRidesPage(context, intentLauncher, objectMapper);
  }

  private UserRidesPresenter userRidesPresenter() {
    return new UserRidesPresenter(rideDetailsPage());
  }

  private VerifyPhoneConfirmationPage verifyPhoneConfirmationPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new VerifyPhoneConfirmationPage(context, intentLauncher, objectMapper);
  }

  private VerifyPhoneNumberPage verifyPhoneNumberPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new VerifyPhoneNumberPage(context, intentLauncher, objectMapper);
  }

  private VerifyPhoneNumberPresenter verifyPhoneNumberPresenter() {
    // The arguments are evaluated left to right, so the bottom sheet page is requested before the
    // confirmation page.
    return new VerifyPhoneNumberPresenter(singleChoiceStringsBottomSheetPage(), verifyPhoneConfirmationPage());
  }

  private VideoPlayerPage videoPlayerPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new VideoPlayerPage(context, intentLauncher, objectMapper);
  }

  private ViewComponentsPage viewComponentsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new ViewComponentsPage(context, intentLauncher, objectMapper);
  }

  private WelcomeFlowPage welcomeFlowPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new WelcomeFlowPage(context, intentLauncher, objectMapper);
  }

  /**
   * This takes the same three application-level values that splashPresenter fetches, but in the
   * order this constructor expects them.
   */
  private WelcomeFlowPresenter welcomeFlowPresenter() {
    OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor =
        applicationComponent.openInitialLoggedInScreenInteractor();
    b.c(openInitialLoggedInScreenInteractor);
    UseCaseInvoker useCaseInvoker = applicationComponent.useCaseInvoker();
    b.c(useCaseInvoker);
    UseCaseResponseThread useCaseResponseThread = applicationComponent.useCaseResponseThread();
    b.c(useCaseResponseThread);
    return new WelcomeFlowPresenter(openInitialLoggedInScreenInteractor, useCaseInvoker, useCaseResponseThread);
  }

  private YourCarsPresenter yourCarsPresenter() {
    // The arguments are evaluated left to right, so createRentalAdPage() runs first and
    // rentalAdKeylessStatusPage() runs last.
    return new YourCarsPresenter(createRentalAdPage(), rentalAdEditProfilePage(), rentalAdCalendarPage(),
        rentalAdKeylessStatusPage());
  }

  private YourRentalsPresenter yourRentalsPresenter() {
    return new YourRentalsPresenter(dashboardPage(), rentalDetailsPage());
  }

  @Override
  public Activity activity() {
    // This calls get() on every access. Whether the same Activity comes back each time depends on
    // provideActivityProvider.
    return provideActivityProvider.get();
  }

  @Override
  public Context activityContext() {
    // This is the activity Context. The application context is reached through
    // applicationComponent instead.
    return provideActivityContextProvider.get();
  }

  @Override
  public d appCompatActivity() {
    return provideAppCompatActivityProvider.get();
  }

  @Override
  public void inject(AddPaymentCardWebViewActivity activity) {
    injectAddPaymentCardWebViewActivity(activity);
  }

  @Override
  public void inject(AddRidesharingCarActivity activity) {
    injectAddRidesharingCarActivity(activity);
  }

  @Override
  public void inject(BalanceActivity activity) {
    injectBalanceActivity(activity);
  }

  @Override
  public void inject(BalanceWithdrawActivity activity) {
    injectBalanceWithdrawActivity(activity);
  }

  @Override
  public void inject(BankIdRenterValidationActivity activity) {
    injectBankIdRenterValidationActivity(activity);
  }

  @Override
  public void inject(BookingDetailActivity activity) {
    injectBookingDetailActivity(activity);
  }

  @Override
  public void inject(BottomSheetExamplesFragment fragment) {
    injectBottomSheetExamplesFragment(fragment);
  }

  @Override
  public void inject(ButtonComponentsActivity activity) {
    injectButtonComponentsActivity(activity);
  }

  @Override
  public void inject(CameraActivity activity) {
    injectCameraActivity(activity);
  }

  @Override
  public void inject(CarsActivity activity) {
    injectCarsActivity(activity);
  }

  @Override
  public void inject(CellComponentsActivity activity) {
    injectCellComponentsActivity(activity);
  }

  @Override
  public void inject(Co2SaverActivity activity) {
    injectCo2SaverActivity(activity);
  }

  @Override
  public void inject(ComponentsActivity activity) {
    injectComponentsActivity(activity);
  }

  @Override
  public void inject(CreateProfileActivity activity) {
    injectCreateProfileActivity(activity);
  }

  @Override
  public void inject(CreateRentalAdActivity activity) {
    injectCreateRentalAdActivity(activity);
  }

  @Override
  public void inject(DateAndTimeIntervalPickerActivity activity) {
    injectDateAndTimeIntervalPickerActivity(activity);
  }

  @Override
  public void inject(DateAndTimePickerActivity activity) {
    injectDateAndTimePickerActivity(activity);
  }

  @Override
  public void inject(DuplicateRideActivity activity) {
    injectDuplicateRideActivity(activity);
  }

  @Override
  public void inject(DuplicateRideDetailsActivity activity) {
    injectDuplicateRideDetailsActivity(activity);
  }

  @Override
  public void inject(EditProfileActivity activity) {
    injectEditProfileActivity(activity);
  }

  @Override
  public void inject(EditRideActivity activity) {
    injectEditRideActivity(activity);
  }

  @Override
  public void inject(EditRouteActivity activity) {
    injectEditRouteActivity(activity);
  }

  @Override
  public void inject(FavoriteRentalAdsActivity activity) {
    injectFavoriteRentalAdsActivity(activity);
  }

  @Override
  public void inject(FtnWebViewActivity activity) {
    injectFtnWebViewActivity(activity);
  }

  @Override
  public void inject(FullScreenAvatarActivity activity) {
    injectFullScreenAvatarActivity(activity);
  }

  @Override
  public void inject(FullScreenImagePagerActivity activity) {
    injectFullScreenImagePagerActivity(activity);
  }

  @Override
  public void inject(FullScreenRentalAdDamagePictureActivity activity) {
    injectFullScreenRentalAdDamagePictureActivity(activity);
  }

  @Override
  public void inject(HowItWorksActivity activity) {
    injectHowItWorksActivity(activity);
  }

  @Override
  public void inject(InternalAnimationPlayerFragment fragment) {
    injectInternalAnimationPlayerFragment(fragment);
  }

  @Override
  public void inject(InternalAnimationsActivity activity) {
    injectInternalAnimationsActivity(activity);
  }

  @Override
  public void inject(InternalAnimationsOverviewFragment fragment) {
    injectInternalAnimationsOverviewFragment(fragment);
  }

  @Override
  public void inject(InternalFeaturesActivity activity) {
    injectInternalFeaturesActivity(activity);
  }

  @Override
  public void inject(InternalFlowsActivity activity) {
    injectInternalFlowsActivity(activity);
  }

  @Override
  public void inject(InviteFriendsActivity activity) {
    injectInviteFriendsActivity(activity);
  }

  @Override
  public void inject(KeyExchangeScheduleActivity activity) {
    injectKeyExchangeScheduleActivity(activity);
  }

  @Override
  public void inject(KeyExchangeScheduleEditDayActivity activity) {
    injectKeyExchangeScheduleEditDayActivity(activity);
  }

  @Override
  public void inject(KeylessBluetoothTestingActivity activity) {
    injectKeylessBluetoothTestingActivity(activity);
  }

  @Override
  public void inject(KeylessCarsActivity activity) {
    injectKeylessCarsActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(MapActivity activity) {
    injectMapActivity(activity);
  }
}
