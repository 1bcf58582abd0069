package dk.talromex.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.d;

import com.fasterxml.jackson.databind.ObjectMapper;
import dk.talromex.data.local.FeatureDiscoveryStorage;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.repository.CurrentUserRepository;
import dk.talromex.dependencyinjection.modules.ActivityModule;
import dk.talromex.dependencyinjection.modules.ActivityModule_ProvideActivityContextFactory;
import dk.talromex.dependencyinjection.modules.ActivityModule_ProvideActivityFactory;
import dk.talromex.dependencyinjection.modules.ActivityModule_ProvideAppCompatActivityFactory;
import dk.talromex.dependencyinjection.modules.ActivityModule_ProvideIntentLauncherFactory;
import dk.talromex.domain.usecase.rentervalidation.SaveCompressedPhotoUseCase;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor;
import dk.talromex.domain.usecase.threading.UseCaseInvoker;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;
import dk.talromex.domain.usecase.user.GetCurrentUserUseCase;
import dk.talromex.presenter.navigation.ActivityIntentLauncher;
import dk.talromex.presenter.navigation.ActivityIntentLauncher_Factory;
import dk.talromex.presenter.navigation.EditTextBottomSheetPage;
import dk.talromex.presenter.navigation.ExtraMileageBottomSheetPage;
import dk.talromex.presenter.navigation.FlexibilityBottomSheetPage;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.presenter.navigation.camera.ExternalCameraPage;
import dk.talromex.presenter.navigation.camera.ExternalGalleryPage;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.balance.BalanceActivity;
import dk.talromex.screens.balance.BalanceWithdrawActivity;
import dk.talromex.screens.balance.BalanceWithdrawPresenter;
import dk.talromex.screens.camera.CameraActivity;
import dk.talromex.screens.camera.CameraPresenter;
import dk.talromex.screens.cars.CarsActivity;
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerActivity;
import dk.talromex.screens.datetimes.DateAndTimePickerActivity;
import dk.talromex.screens.howitworks.HowItWorksPage;
import dk.talromex.screens.image.FullScreenImagePagerPage;
import dk.talromex.screens.internal.components.BottomSheetExamplesFragment;
import dk.talromex.screens.internal.components.BottomSheetExamplesFragment_MembersInjector;
import dk.talromex.screens.internal.components.ButtonComponentsActivity;
import dk.talromex.screens.internal.components.ButtonComponentsPresenter;
import dk.talromex.screens.internal.components.CellComponentsActivity;
import dk.talromex.screens.internal.components.CellComponentsPresenter;
import dk.talromex.screens.internal.components.ComponentsActivity;
import dk.talromex.screens.onboarding.CreateProfileActivity;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewActivity;
import dk.talromex.screens.rental_ad.create.CreateRentalAdActivity;
import dk.talromex.screens.rental_ad.create.CreateRentalAdActivity_MembersInjector;
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePicturePage;
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsPresenter;
import dk.talromex.screens.rentervalidation.BankIdRenterValidationActivity;
import dk.talromex.screens.rentervalidation.FtnWebViewPage;
import dk.talromex.screens.rentervalidation.FtnWebViewPresenter;
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity;
import dk.talromex.screens.ridesharing.car.AddRidesharingCarActivity;
import dk.talromex.screens.ridesharing.car.AddRidesharingCarActivity_MembersInjector;
import dk.talromex.screens.ridesharing.create.DuplicateRideActivity;
import dk.talromex.screens.ridesharing.create.EditRidePresenter;
import dk.talromex.screens.ridesharing.create.EditRoutePage;
import dk.talromex.screens.ridesharing.create.EditRoutePresenter;
import dk.talromex.screens.user.profile.Co2SaverActivity;
import dk.talromex.screens.user.profile.FullScreenAvatarPage;
import dk.talromex.utils.UriManager;

import i.b.b;

import l.a.a;

/**
 * Dagger component for a single activity. The Activity, Context and IntentLauncher come from the
 * providers assigned in initialize. Every other dependency, such as ObjectMapper, UriManager or an
 * interactor, is fetched from applicationComponent each time a page, presenter or injection needs
 * it. Every method returning a page or presenter constructs a new object on each call, so two
 * callers never get the same page or presenter instance from here.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * The provider fields are assigned only in initialize and are read through get() by the page
   * methods. initialize must therefore run before any page, presenter or inject method. Otherwise
   * get() is called on a null field and throws NullPointerException.
   */
  private a<Activity> provideActivityProvider;

  private a<Context> provideActivityContextProvider;

  private a<d> provideAppCompatActivityProvider;

  private a<ActivityIntentLauncher> activityIntentLauncherProvider;

  private a<IntentLauncher> provideIntentLauncherProvider;

  /**
   * Java evaluates arguments left to right. The interactor is fetched first, then the eight pages
   * are built in the order listed, and only then the presenter. The arguments are positional, so
   * their order must follow the EditRidePresenter constructor.
   */
  private EditRidePresenter editRidePresenter() {
    PrepareRideDraftInteractor prepareRideDraftInteractor = applicationComponent.prepareRideDraftInteractor();
    b.c(prepareRideDraftInteractor);
    return new EditRidePresenter(
      addRidesharingCarPage(), 
      editRoutePage(), 
      offerRideDetailsRouteLegsAdjustPricesPage(), 
      prepareRideDraftInteractor, 
      ridePickDatesPage(), 
      ridePriceInfoBottomSheetPage(), 
      selectLuggageBottomSheetPage(), 
      selectRideCarBottomSheetPage(), 
      singleChoiceStringsBottomSheetPage());
  }

  /**
   * Pages here take either the Context provider or the Activity provider. ExternalCameraPage,
   * ExternalGalleryPage and FullScreenAvatarPage take the Activity provider, and the rest in this
   * group take the Context provider. The choice follows each page's constructor.
   */
  private EditRoutePage editRoutePage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new EditRoutePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  /**
   * Both interactors are fetched before selectLocationPage() runs. The page is passed between them
   * to match the constructor's parameter order.
   */
  private EditRoutePresenter editRoutePresenter() {
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    PrepareRideDraftInteractor prepareRideDraftInteractor = applicationComponent.prepareRideDraftInteractor();
    b.c(prepareRideDraftInteractor);
    return new EditRoutePresenter(
      getCurrentUserInteractor, 
      selectLocationPage(), 
      prepareRideDraftInteractor);
  }

  /**
   * EditTextBottomSheetPage, ExtraMileageBottomSheetPage and FlexibilityBottomSheetPage take the
   * provider built from ActivityModule_ProvideAppCompatActivityFactory, not the Activity or
   * Context provider.
   */
  private EditTextBottomSheetPage editTextBottomSheetPage() {
    return new EditTextBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private ExternalCameraPage externalCameraPage() {
    UriManager uriManager = applicationComponent.uriManager();
    b.c(uriManager);
    return new ExternalCameraPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), uriManager);
  }

  private ExternalGalleryPage externalGalleryPage() {
    return new ExternalGalleryPage(provideActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private ExtraMileageBottomSheetPage extraMileageBottomSheetPage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new ExtraMileageBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  /**
   * Each call builds a new rental ad details page for the new presenter.
   */
  private FavoriteRentalAdsPresenter favoriteRentalAdsPresenter() {
    return new FavoriteRentalAdsPresenter(rentalAdDetailsPage());
  }

  private FlexibilityBottomSheetPage flexibilityBottomSheetPage() {
    return new FlexibilityBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private FtnWebViewPage ftnWebViewPage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new FtnWebViewPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  /**
   * The token interactor and locale provider are fetched before renterValidationPage() builds the
   * page for this presenter.
   */
  private FtnWebViewPresenter ftnWebViewPresenter() {
    GetAccessTokenInteractor getAccessTokenInteractor = applicationComponent.getAccessTokenInteractor();
    b.c(getAccessTokenInteractor);
    LocaleProvider localeProvider = applicationComponent.localeProvider();
    b.c(localeProvider);
    return new FtnWebViewPresenter(getAccessTokenInteractor, localeProvider, renterValidationPage());
  }

  private FullScreenAvatarPage fullScreenAvatarPage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new FullScreenAvatarPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  private FullScreenImagePagerPage fullScreenImagePagerPage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new FullScreenImagePagerPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  private FullScreenRentalAdDamagePicturePage fullScreenRentalAdDamagePicturePage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new FullScreenRentalAdDamagePicturePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  private GetCurrentUserUseCase getCurrentUserUseCase() {
    CurrentUserRepository currentUserRepository = applicationComponent.currentUserRepository();
    b.c(currentUserRepository);
    return new GetCurrentUserUseCase(currentUserRepository);
  }

  private GetFeatureDiscoveryPendingInteractor getFeatureDiscoveryPendingInteractor() {
    FeatureDiscoveryStorage featureDiscoveryStorage = applicationComponent.featureDiscoveryStorage();
    b.c(featureDiscoveryStorage);
    return new GetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage);
  }

  private HowItWorksPage howItWorksPage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new HowItWorksPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  /**
   * The order of these assignments is required. ActivityIntentLauncher_Factory.create reads
   * provideActivityProvider, and the intent launcher factory reads activityIntentLauncherProvider.
   * Each create call receives the field's value at that moment. Moving a line above the one that
   * assigns its input would hand the factory a null provider.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.provideActivityProvider = i.b.a.a(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
    this.provideActivityContextProvider = i.b.a.a(ActivityModule_ProvideActivityContextFactory.create(activityModuleParam));
    this.provideAppCompatActivityProvider = i.b.a.a(ActivityModule_ProvideAppCompatActivityFactory.create(activityModuleParam));
    // This launcher is not handed to pages directly. Pages receive the IntentLauncher from the
    // module's factory, which is given this provider.
    this.activityIntentLauncherProvider = i.b.a.a(ActivityIntentLauncher_Factory.create(provideActivityProvider));
    this.provideIntentLauncherProvider = i.b.a.a(ActivityModule_ProvideIntentLauncherFactory.create(activityModuleParam, activityIntentLauncherProvider));
  }

  /**
   * Each activity injection follows the same pattern: the ObjectMapper, then the presenter, both
   * through ScreenActivity_MembersInjector. The same instance is returned. The presenter is built
   * at injection time, so every injected activity gets its own presenter.
   */
  private AddPaymentCardWebViewActivity injectAddPaymentCardWebViewActivity(
      AddPaymentCardWebViewActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, addPaymentCardWebViewPresenter());
    return instance;
  }

  /**
   * Members declared on the ScreenActivity side are set first, then the subclass's own UriManager
   * through AddRidesharingCarActivity_MembersInjector.
   */
  private AddRidesharingCarActivity injectAddRidesharingCarActivity(
      AddRidesharingCarActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, addRidesharingCarPresenter());
    UriManager uriManager = applicationComponent.uriManager();
    b.c(uriManager);
    AddRidesharingCarActivity_MembersInjector.injectUriManager(instance, uriManager);
    return instance;
  }

  private BalanceActivity injectBalanceActivity(BalanceActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, balancePresenter());
    return instance;
  }

  private BalanceWithdrawActivity injectBalanceWithdrawActivity(BalanceWithdrawActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    // BalanceWithdrawPresenter takes no constructor arguments, so it is created with new here
    // instead of through a helper. The same holds for the button, camera and cell component
    // presenters.
    ScreenActivity_MembersInjector.injectPresenter(instance, new BalanceWithdrawPresenter());
    return instance;
  }

  private BankIdRenterValidationActivity injectBankIdRenterValidationActivity(
      BankIdRenterValidationActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, bankIdRenterValidationPresenter());
    return instance;
  }

  private BookingDetailActivity injectBookingDetailActivity(BookingDetailActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, bookingDetailPresenter());
    return instance;
  }

  /**
   * This fragment gets no ObjectMapper or presenter, unlike the activities. Only its four bottom
   * sheet pages are set, each newly built for this instance.
   */
  private BottomSheetExamplesFragment injectBottomSheetExamplesFragment(
      BottomSheetExamplesFragment instance) {
    BottomSheetExamplesFragment_MembersInjector.injectEditTextBottomSheetPage(instance, editTextBottomSheetPage());
    BottomSheetExamplesFragment_MembersInjector.injectShowcaseScreenBottomSheetPage(instance, showcaseScreenBottomSheetPage());
    BottomSheetExamplesFragment_MembersInjector.injectTextBottomSheetPage(instance, textBottomSheetPage());
    BottomSheetExamplesFragment_MembersInjector.injectTimeIntervalPickerPage(instance, timeIntervalPickerPage());
    return instance;
  }

  private ButtonComponentsActivity injectButtonComponentsActivity(ButtonComponentsActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new ButtonComponentsPresenter());
    return instance;
  }

  private CameraActivity injectCameraActivity(CameraActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new CameraPresenter());
    return instance;
  }

  private CarsActivity injectCarsActivity(CarsActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, carsPresenter());
    return instance;
  }

  private CellComponentsActivity injectCellComponentsActivity(CellComponentsActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new CellComponentsPresenter());
    return instance;
  }

  private Co2SaverActivity injectCo2SaverActivity(Co2SaverActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, co2SaverPresenter());
    return instance;
  }

  private ComponentsActivity injectComponentsActivity(ComponentsActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, componentsPresenter());
    return instance;
  }

  private CreateProfileActivity injectCreateProfileActivity(CreateProfileActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, createProfilePresenter());
    return instance;
  }

  private CreateRentalAdActivity injectCreateRentalAdActivity(CreateRentalAdActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, createRentalAdPresenter());
    // CreateRentalAdActivity needs three members beyond the ScreenActivity ones. The response
    // thread and use case invoker are fetched from applicationComponent.
    UseCaseResponseThread responseThread = applicationComponent.useCaseResponseThread();
    b.c(responseThread);
    CreateRentalAdActivity_MembersInjector.injectResponseThread(instance, responseThread);
    // SaveCompressedPhotoUseCase is constructed with new on every injection, so each activity
    // instance gets its own.
    CreateRentalAdActivity_MembersInjector.injectSaveCompressedPhotoUseCase(instance, new SaveCompressedPhotoUseCase());
    // The invoker is fetched only after the photo use case is set, but each member is set
    // independently of the others.
    UseCaseInvoker useCaseInvoker = applicationComponent.useCaseInvoker();
    b.c(useCaseInvoker);
    CreateRentalAdActivity_MembersInjector.injectUseCaseInvoker(instance, useCaseInvoker);
    return instance;
  }

  private DateAndTimeIntervalPickerActivity injectDateAndTimeIntervalPickerActivity(
      DateAndTimeIntervalPickerActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, dateAndTimeIntervalPickerPresenter());
    return instance;
  }

  private DateAndTimePickerActivity injectDateAndTimePickerActivity(DateAndTimePickerActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, dateAndTimePickerPresenter());
    return instance;
  }

  private DuplicateRideActivity injectDuplicateRideActivity(DuplicateRideActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    // The presenter comes from duplicateRidePresenter(), so each injection builds a new presenter
    // for this activity.
    ScreenActivity_MembersInjector.injectPresenter(instance, duplicateRidePresenter());
    return instance;
  }

}
