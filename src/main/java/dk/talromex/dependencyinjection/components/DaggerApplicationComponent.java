/*
 * Builds and holds the application's object graph from a single ApplicationModule supplied through
 * the nested Builder. The initialize method wires that module into many javax.inject Provider
 * fields, and the accessors and the two inject methods later read them. Providers wrapped by
 * Dagger's DoubleCheck build their object on the first get() and return that same object for the
 * life of this component. Unwrapped providers build a new object, or ask the module again, on each
 * get(). Construction only connects providers, so each object is created when something first asks
 * for it.
 */
package dk.talromex.dependencyinjection.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.talromex.data.local.CurrentUserStorage;
import dk.talromex.data.local.CurrentUserStorage_Factory;
import dk.talromex.data.local.FeatureDiscoveryStorage;
import dk.talromex.data.local.FeatureDiscoveryStorage_Factory;
import dk.talromex.data.local.FeatureFlagStorage;
import dk.talromex.data.local.FeatureFlagStorage_Factory;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.NavigationStorage;
import dk.talromex.data.local.NavigationStorage_Factory;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.data.local.RatingStorage_Factory;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.RentalSearchQueryStorage_Factory;
import dk.talromex.data.local.RideSearchQueryStorage;
import dk.talromex.data.local.RideSearchQueryStorage_Factory;
import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.data.local.SearchRentalAdsFilterStorage_Factory;
import dk.talromex.data.local.TokenStorage;
import dk.talromex.data.local.TokenStorage_Factory;
import dk.talromex.data.local.repository.CurrentUserRepository;
import dk.talromex.dependencyinjection.modules.ApplicationModule;
import dk.talromex.dependencyinjection.modules.ApplicationModule_LocaleProviderFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_ProvideAppUpdateManagerFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_ProvideApplicationContextFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_ProvideApplicationFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_ProvideIntentLauncherFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_ProvideMainApplicationFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_ProvideObjectMapperFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_ProvidePackageManagerFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_ProvidePicturesDirectoryFileFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_ProvideSharedPreferencesFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_ProvideUseCaseInvokerFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_SameThreadUseCaseInvokerFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_SameThreadUseCaseResponseThreadFactory;
import dk.talromex.dependencyinjection.modules.ApplicationModule_UseCaseResponseThreadFactory;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.featureflag.FeatureFlagProvider_Factory;
import dk.talromex.domain.usecase.BackendConfigurator;
import dk.talromex.domain.usecase.BackendConfigurator_Factory;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor_Factory;
import dk.talromex.domain.usecase.ride.UpdatePushTokenIfNeededUseCase;
import dk.talromex.domain.usecase.session.LogoutUseCase;
import dk.talromex.domain.usecase.session.LogoutUseCase_Factory;
import dk.talromex.domain.usecase.synchronous.CheckCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor_Factory;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor_Factory;
import dk.talromex.domain.usecase.synchronous.GetPushTokenInteractor;
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor_Factory;
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor;
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor_Factory;
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor_Factory;
import dk.talromex.domain.usecase.synchronous.SetPushTokenInteractor;
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor;
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor_Factory;
import dk.talromex.domain.usecase.threading.SameThreadUseCaseInvoker;
import dk.talromex.domain.usecase.threading.SameThreadUseCaseResponseThread;
import dk.talromex.domain.usecase.threading.UseCaseInvoker;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;
import dk.talromex.presenter.navigation.ApplicationIntentLauncher;
import dk.talromex.presenter.navigation.ApplicationIntentLauncher_Factory;
import dk.talromex.presenter.navigation.ComponentsPage;
import dk.talromex.presenter.navigation.ComponentsPage_Factory;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.presenter.navigation.NotificationPage;
import dk.talromex.presenter.navigation.NotificationPage_Factory;
import dk.talromex.presenter.navigation.manager.NavigationManager;
import dk.talromex.presenter.navigation.manager.NavigationManager_Factory;
import dk.talromex.presenter.validator.AndroidMailValidator;
import dk.talromex.presenter.validator.PasswordValidator;
import dk.talromex.screens.cars.CarsPage;
import dk.talromex.screens.cars.CarsPage_Factory;
import dk.talromex.screens.internal.InternalFeaturesPage;
import dk.talromex.screens.internal.InternalFeaturesPage_Factory;
import dk.talromex.screens.internal.InternalFlowsPage;
import dk.talromex.screens.internal.InternalFlowsPage_Factory;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesPage;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesPage_Factory;
import dk.talromex.screens.main.AccountPage;
import dk.talromex.screens.main.AccountPage_Factory;
import dk.talromex.screens.main.MainPage;
import dk.talromex.screens.main.MainPage_Factory;
import dk.talromex.screens.main.RentalSearchPage;
import dk.talromex.screens.main.RentalSearchPage_Factory;
import dk.talromex.screens.main.RideSearchPage;
import dk.talromex.screens.main.RideSearchPage_Factory;
import dk.talromex.screens.main.StreamsPage;
import dk.talromex.screens.main.StreamsPage_Factory;
import dk.talromex.screens.newsletterconsent.PrivacyPolicyPage;
import dk.talromex.screens.newsletterconsent.PrivacyPolicyPage_Factory;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPage;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPage_Factory;
import dk.talromex.screens.payment_cards.PaymentCardsPage;
import dk.talromex.screens.payment_cards.PaymentCardsPage_Factory;
import dk.talromex.screens.points.InviteFriendsPage;
import dk.talromex.screens.points.InviteFriendsPage_Factory;
import dk.talromex.screens.rental.details.RentalDetailsPage;
import dk.talromex.screens.rental.details.RentalDetailsPage_Factory;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage_Factory;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage_Factory;
import dk.talromex.screens.rentervalidation.PrepareRenterValidationFormInputDataInteractor;
import dk.talromex.screens.rentervalidation.PrepareRenterValidationFormInputDataInteractor_Factory;
import dk.talromex.screens.rentervalidation.RenterValidationPage;
import dk.talromex.screens.rentervalidation.RenterValidationPage_Factory;
import dk.talromex.screens.ridesharing.booking.BookingDetailPage;
import dk.talromex.screens.ridesharing.booking.BookingDetailPage_Factory;
import dk.talromex.screens.ridesharing.details.RideDetailsPage;
import dk.talromex.screens.ridesharing.details.RideDetailsPage_Factory;
import dk.talromex.screens.splash.SplashPage;
import dk.talromex.screens.splash.SplashPage_Factory;
import dk.talromex.screens.stream.StreamPage;
import dk.talromex.screens.stream.StreamPage_Factory;
import dk.talromex.screens.user.profile.CurrentUserProfilePage;
import dk.talromex.screens.user.profile.CurrentUserProfilePage_Factory;
import dk.talromex.screens.user.profile.ProfilePage;
import dk.talromex.screens.user.profile.ProfilePage_Factory;
import dk.talromex.utils.AppsFlyerEventTracker;
import dk.talromex.utils.AppsFlyerEventTracker_Factory;
import dk.talromex.utils.GooglePlayServicesUtils;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.SessionManager_Factory;
import dk.talromex.utils.UriManager;
import dk.talromex.utils.UriManager_Factory;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager_Factory;
import dk.talromex.view.MainApplication;
import dk.talromex.view.MainApplication_MembersInjector;
import dk.talromex.view.service.messaging.TalroMexFirebaseMessagingService;
import dk.talromex.view.service.messaging.TalroMexFirebaseMessagingService_MembersInjector;
import dk.talromex.view.utils.NotificationCreator;
import dk.talromex.view.utils.NotificationCreator_Factory;

import java.io.File;

import javax.inject.Provider;

/**
 * Component instances exist only through builder(), because the constructor is private and
 * Builder.build() first checks that the required module was supplied.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Kept after initialize because objectMapper(), localeProvider(), picturesDirectoryFile(),
  // googlePlayServicesUtils() and sharedPreferences() call module methods directly rather than
  // through a stored provider.
  private final ApplicationModule applicationModule;

  // Not wrapped in DoubleCheck, so each get() goes back to the module with the cached Application.
  // The storages built on it (current user, token, rating, feature discovery) are scoped, so each
  // of them is constructed only once.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Scoped, giving one TokenStorage per component. The access-token, push-token and set-token
  // interactors created on demand in this class all sit on this same object.
  private Provider<TokenStorage> tokenStorageProvider;

  // Unscoped: each get() constructs a new GetAccessTokenInteractor over the single TokenStorage.
  // The backend configurator, logout and session manager factories each receive this provider.
  private Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider;

  // Unscoped and built from ten dependencies in initialize. Several of them are scoped
  // (screen-opening interactor, current-user and rating storages, draft and form interactors), so
  // any LogoutUseCase objects share that underlying state.
  private Provider<LogoutUseCase> logoutUseCaseProvider;

  // Scoped, so the module's invoker is obtained once. The same instance reaches SessionManager,
  // the messaging service and useCaseInvoker().
  private Provider<UseCaseInvoker> provideUseCaseInvokerProvider;

  // Scoped like the invoker above, so every consumer in this class receives the one response
  // thread the module produced first.
  private Provider<UseCaseResponseThread> useCaseResponseThreadProvider;

  private Provider<Context> provideApplicationContextProvider;

  // Scoped: one SessionManager per component, created on the first get() from the context,
  // access-token, splash page, logout, invoker and response-thread providers.
  private Provider<SessionManager> sessionManagerProvider;

  // Unscoped, and assigned after sessionManagerProvider in initialize because each interactor it
  // builds needs the session manager alongside the current-user storage.
  private Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  // Scoped store of the current user. It is shared by the tracker, notification page, logout use
  // case, current-user interactors and CurrentUserRepository.
  private Provider<CurrentUserStorage> currentUserStorageProvider;

  private Provider<Application> provideApplicationProvider;

  // Unscoped: each get() asks the module again, handing it the same scoped
  // ApplicationIntentLauncher. Page factories throughout initialize receive this provider.
  private Provider<IntentLauncher> provideIntentLauncherProvider;

  // Unscoped: each get() calls the module's object-mapper method again. Most page factories, the
  // current-user storage and NotificationCreator receive it.
  private Provider<ObjectMapper> provideObjectMapperProvider;

  // Unscoped main page provider. It is passed to the account, search, streams and notification
  // pages, the screen-opening interactor and NavigationManager.
  private Provider<MainPage> mainPageProvider;

  private Provider<AccountPage> accountPageProvider;

  // The page providers from here on are unscoped. Each get() builds a new page from the context
  // and intent launcher, plus the object mapper or other pages.
  private Provider<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider;

  private Provider<CarsPage> carsPageProvider;

  private Provider<ComponentsPage> componentsPageProvider;

  private Provider<CurrentUserProfilePage> currentUserProfilePageProvider;

  private Provider<InternalFeaturesPage> internalFeaturesPageProvider;

  private Provider<InternalFlowsPage> internalFlowsPageProvider;

  private Provider<ProfilePage> profilePageProvider;

  private Provider<SplashPage> splashPageProvider;

  private Provider<RentalDetailsPage> rentalDetailsPageProvider;

  // Scoped, so the messaging service and notificationCreator() share one NotificationCreator. It
  // is wired after navigationManagerProvider, which it depends on.
  private Provider<NotificationCreator> notificationCreatorProvider;

  // Unscoped tracker provider, used only by the logout use case wiring. injectMainApplication goes
  // through appsFlyerEventTracker() instead.
  private Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;

  private Provider<BookingDetailPage> bookingDetailPageProvider;

  private Provider<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider;

  private Provider<RenterValidationPage> renterValidationPageProvider;

  private Provider<RideDetailsPage> rideDetailsPageProvider;

  private Provider<StreamPage> streamPageProvider;

  private Provider<NotificationPage> notificationPageProvider;

  private Provider<FeatureFlagStorage> featureFlagStorageProvider;

  // Scoped, and named without the Provider suffix. Inside this class, featureFlagProvider without
  // parentheses is this field, while featureFlagProvider() is the accessor returning its single
  // instance.
  private Provider<FeatureFlagProvider> featureFlagProvider;

  private Provider<FeatureDiscoveryStorage> featureDiscoveryStorageProvider;

  private Provider<BackendConfigurator> backendConfiguratorProvider;

  private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  // Scoped interactor built from the main, notification and privacy-policy pages. Logout use cases
  // and openInitialLoggedInScreenInteractor() share its one instance.
  private Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  // Unscoped: each get() assembles a NavigationManager from 25 page, storage and interactor
  // providers. notificationCreatorProvider is its only consumer in this class.
  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<RideSearchPage> rideSearchPageProvider;

  // This and rentalSearchQueryStorageProvider are scoped and take no arguments. NavigationManager
  // and the matching accessor therefore see the same query storage.
  private Provider<RideSearchQueryStorage> rideSearchQueryStorageProvider;

  private Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  // Scoped wrapper over the module's MainApplication. It differs from inject(MainApplication),
  // which fills in an object the caller passes.
  private Provider<MainApplication> provideMainApplicationProvider;

  private Provider<ShowcaseDateTimesPage> showcaseDateTimesPageProvider;

  // Scoped launcher built from the Application, and the only input to
  // provideIntentLauncherProvider besides the module.
  private Provider<ApplicationIntentLauncher> applicationIntentLauncherProvider;

  private Provider<PaymentCardsPage> paymentCardsPageProvider;

  private Provider<InviteFriendsPage> inviteFriendsPageProvider;

  private Provider<StreamsPage> streamsPageProvider;

  private Provider<RentalAdDetailsPage> rentalAdDetailsPageProvider;

  private Provider<PrepareRenterValidationFormInputDataInteractor> prepareRenterValidationFormInputDataInteractorProvider;

  private Provider<NavigationStorage> navigationStorageProvider;

  private Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider;

  private Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private Provider<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider;

  private Provider<PrepareRideDraftInteractor> prepareRideDraftInteractorProvider;

  private Provider<RatingStorage> ratingStorageProvider;

  private Provider<RentalSearchPage> rentalSearchPageProvider;

  private Provider<UriManager> uriManagerProvider;

  private Provider<PrivacyPolicyPage> privacyPolicyPageProvider;

  private Provider<SameThreadUseCaseInvoker> sameThreadUseCaseInvokerProvider;

  private Provider<SameThreadUseCaseResponseThread> sameThreadUseCaseResponseThreadProvider;

  // Unscoped. Each interactor it builds uses the scoped TokenStorage and BackendConfigurator, so
  // it is assigned after both in initialize.
  private Provider<SetAccessTokenInteractor> setAccessTokenInteractorProvider;

  // Stores the module for the direct accessors, then has initialize assign the provider fields.
  // Both steps happen before the component is handed to any caller.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);
  }

  // Returns a fresh Builder with no module set, so applicationModule(...) must be called before
  // build().
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new tracker on each call rather than reading appsFlyerEventTrackerProvider. The
  // context and current-user storage it receives are the scoped single instances, so only the
  // tracker object differs between calls.
  private AppsFlyerEventTracker appsFlyerEventTracker() {
    return new AppsFlyerEventTracker(provideApplicationContextProvider.get(), currentUserStorageProvider.get());
  }

  // Sets the service's injected members on an existing instance. The notification creator,
  // response thread and invoker are the shared scoped instances, while the push-token interactor
  // and update use case are constructed fresh for this injection.
  private TalroMexFirebaseMessagingService injectTalroMexFirebaseMessagingService(TalroMexFirebaseMessagingService instance) {
    TalroMexFirebaseMessagingService_MembersInjector.injectNotificationCreator(instance, notificationCreatorProvider.get());
    TalroMexFirebaseMessagingService_MembersInjector.injectSetPushTokenInteractor(instance, setPushTokenInteractor());
    TalroMexFirebaseMessagingService_MembersInjector.injectResponseThread(instance, useCaseResponseThreadProvider.get());
    TalroMexFirebaseMessagingService_MembersInjector.injectUpdatePushTokenIfNeededUseCase(instance, updatePushTokenIfNeededUseCase());
    TalroMexFirebaseMessagingService_MembersInjector.injectUseCaseInvoker(instance, provideUseCaseInvokerProvider.get());
    return instance;
  }

  // Sets seven injected members on the application object. The tracker, push-token interactors and
  // Play-services helper are new objects made here. The backend configurator and feature flag
  // provider are the scoped instances their accessors also return, and the preferences come
  // straight from the module.
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectAppsFlyerEventTracker(instance, appsFlyerEventTracker());
    MainApplication_MembersInjector.injectBackendConfigurator(instance, backendConfiguratorProvider.get());
    MainApplication_MembersInjector.injectGetPushTokenInteractor(instance, getPushTokenInteractor());
    MainApplication_MembersInjector.injectGooglePlayServicesUtils(instance, googlePlayServicesUtils());
    MainApplication_MembersInjector.injectSetPushTokenInteractor(instance, setPushTokenInteractor());
    MainApplication_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
    MainApplication_MembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider.get());
    return instance;
  }

  // Creates a new use case per caller. It combines the scoped context and session manager with a
  // fresh GetPushTokenInteractor over the shared TokenStorage.
  private UpdatePushTokenIfNeededUseCase updatePushTokenIfNeededUseCase(
      ) {
    return new UpdatePushTokenIfNeededUseCase(provideApplicationContextProvider.get(), getPushTokenInteractor(), sessionManagerProvider.get());
  }

  // Only wires providers; no dependency is constructed here. Order matters because each
  // create(...) call reads the provider fields passed to it at that moment. For example, moving
  // the current-user storage step above the shared-preferences step would hand its factory a null
  // provider. DoubleCheck.provider makes the first get() build the object and later calls return
  // that same one.
  private void initialize(final ApplicationModule applicationModuleParam) {
    // Application and its context come first, since most later factories take the context
    // provider.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
    // The scoped launcher must exist before the module launcher provider that wraps it, or that
    // factory would capture a null field.
    this.applicationIntentLauncherProvider = DoubleCheck.provider(ApplicationIntentLauncher_Factory.create(provideApplicationProvider));
    this.provideIntentLauncherProvider = ApplicationModule_ProvideIntentLauncherFactory.create(applicationModuleParam, applicationIntentLauncherProvider);
    this.provideObjectMapperProvider = ApplicationModule_ProvideObjectMapperFactory.create(applicationModuleParam);
    this.mainPageProvider = MainPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.accountPageProvider = AccountPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, mainPageProvider);
    this.addPaymentCardWebViewPageProvider = AddPaymentCardWebViewPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.carsPageProvider = CarsPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.componentsPageProvider = ComponentsPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider);
    this.provideSharedPreferencesProvider = ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam, provideApplicationProvider);
    // Follows both the shared-preferences and object-mapper providers, which it is built from.
    // Scoping keeps one storage object holding the current user for the whole component.
    this.currentUserStorageProvider = DoubleCheck.provider(CurrentUserStorage_Factory.create(provideSharedPreferencesProvider, provideObjectMapperProvider));
    this.tokenStorageProvider = DoubleCheck.provider(TokenStorage_Factory.create(provideSharedPreferencesProvider));
    this.getAccessTokenInteractorProvider = GetAccessTokenInteractor_Factory.create(tokenStorageProvider);
    this.splashPageProvider = SplashPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.appsFlyerEventTrackerProvider = AppsFlyerEventTracker_Factory.create(provideApplicationContextProvider, currentUserStorageProvider);
    this.bookingDetailPageProvider = BookingDetailPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.rentalAdKeylessStatusPageProvider = RentalAdKeylessStatusPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.rentalDetailsPageProvider = RentalDetailsPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.renterValidationPageProvider = RenterValidationPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.rideDetailsPageProvider = RideDetailsPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.streamPageProvider = StreamPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    // Notification page takes the context, launcher, current-user storage and many page providers,
    // so it comes only after all of them are assigned.
    this.notificationPageProvider = NotificationPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, bookingDetailPageProvider, carsPageProvider, currentUserStorageProvider, mainPageProvider, rentalAdKeylessStatusPageProvider, rentalDetailsPageProvider, renterValidationPageProvider, rideDetailsPageProvider, streamPageProvider);
    this.privacyPolicyPageProvider = PrivacyPolicyPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    // Scoped interactor depending on the notification and privacy-policy pages just wired, and
    // later fed into the logout use case.
    this.openInitialLoggedInScreenInteractorProvider = DoubleCheck.provider(OpenInitialLoggedInScreenInteractor_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, mainPageProvider, notificationPageProvider, privacyPolicyPageProvider));
    this.prepareRenterValidationFormInputDataInteractorProvider = DoubleCheck.provider(PrepareRenterValidationFormInputDataInteractor_Factory.create());
    this.prepareRideDraftInteractorProvider = DoubleCheck.provider(PrepareRideDraftInteractor_Factory.create());
    this.ratingStorageProvider = DoubleCheck.provider(RatingStorage_Factory.create(provideSharedPreferencesProvider));
    // Chain for logout: the configurator needs the access-token interactor, set-access-token needs
    // token storage and the configurator, and logout needs set-access-token. These three steps
    // cannot be reordered.
    this.backendConfiguratorProvider = DoubleCheck.provider(BackendConfigurator_Factory.create(getAccessTokenInteractorProvider));
    this.setAccessTokenInteractorProvider = SetAccessTokenInteractor_Factory.create(tokenStorageProvider, backendConfiguratorProvider);
    // The image-clearing factory is created inline and kept in no field; nothing else in this
    // class uses it.
    this.logoutUseCaseProvider = LogoutUseCase_Factory.create(appsFlyerEventTrackerProvider, provideApplicationContextProvider, currentUserStorageProvider, getAccessTokenInteractorProvider, ImageClearingInteractor_Factory.create(), openInitialLoggedInScreenInteractorProvider, prepareRenterValidationFormInputDataInteractorProvider, prepareRideDraftInteractorProvider, ratingStorageProvider, setAccessTokenInteractorProvider);
    this.provideUseCaseInvokerProvider = DoubleCheck.provider(ApplicationModule_ProvideUseCaseInvokerFactory.create(applicationModuleParam));
    this.useCaseResponseThreadProvider = DoubleCheck.provider(ApplicationModule_UseCaseResponseThreadFactory.create(applicationModuleParam));
    // Wired after the logout, splash, invoker and response-thread providers it needs.
    // getCurrentUserInteractorProvider and currentUserProfilePageProvider come later because they
    // depend on it.
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(provideApplicationContextProvider, getAccessTokenInteractorProvider, splashPageProvider, logoutUseCaseProvider, provideUseCaseInvokerProvider, useCaseResponseThreadProvider));
    this.getCurrentUserInteractorProvider = GetCurrentUserInteractor_Factory.create(currentUserStorageProvider, sessionManagerProvider);
    this.profilePageProvider = ProfilePage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.currentUserProfilePageProvider = CurrentUserProfilePage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, getCurrentUserInteractorProvider, profilePageProvider);
    this.internalFeaturesPageProvider = InternalFeaturesPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.internalFlowsPageProvider = InternalFlowsPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.inviteFriendsPageProvider = InviteFriendsPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.paymentCardsPageProvider = PaymentCardsPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.rentalAdDetailsPageProvider = RentalAdDetailsPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.rentalSearchPageProvider = RentalSearchPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, mainPageProvider);
    this.rentalSearchQueryStorageProvider = DoubleCheck.provider(RentalSearchQueryStorage_Factory.create());
    this.rideSearchPageProvider = RideSearchPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, mainPageProvider);
    this.rideSearchQueryStorageProvider = DoubleCheck.provider(RideSearchQueryStorage_Factory.create());
    this.showcaseDateTimesPageProvider = ShowcaseDateTimesPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, provideObjectMapperProvider);
    this.streamsPageProvider = StreamsPage_Factory.create(provideApplicationContextProvider, provideIntentLauncherProvider, mainPageProvider);
    // Placed after the last of the pages, query storages and the current-user interactor it
    // consumes.
    this.navigationManagerProvider = NavigationManager_Factory.create(accountPageProvider, addPaymentCardWebViewPageProvider, carsPageProvider, componentsPageProvider, provideApplicationContextProvider, currentUserProfilePageProvider, getCurrentUserInteractorProvider, internalFeaturesPageProvider, internalFlowsPageProvider, inviteFriendsPageProvider, mainPageProvider, paymentCardsPageProvider, profilePageProvider, rentalAdDetailsPageProvider, rentalDetailsPageProvider, rentalSearchPageProvider, rentalSearchQueryStorageProvider, renterValidationPageProvider, rideDetailsPageProvider, rideSearchPageProvider, rideSearchQueryStorageProvider, showcaseDateTimesPageProvider, splashPageProvider, streamPageProvider, streamsPageProvider);
    // Depends on the navigation manager, so it must follow it.
    this.notificationCreatorProvider = DoubleCheck.provider(NotificationCreator_Factory.create(provideApplicationProvider, navigationManagerProvider, streamPageProvider, provideObjectMapperProvider));
    this.featureFlagStorageProvider = DoubleCheck.provider(FeatureFlagStorage_Factory.create(provideApplicationContextProvider));
    // Reads from the scoped feature flag storage wired just above.
    this.featureFlagProvider = DoubleCheck.provider(FeatureFlagProvider_Factory.create(featureFlagStorageProvider));
    // From here on, providers need only the module, the context, shared preferences or nothing, so
    // their order among themselves carries no constraint.
    this.provideAppUpdateManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAppUpdateManagerFactory.create(applicationModuleParam));
    this.cloudBoxxBleManagerProvider = DoubleCheck.provider(CloudBoxxBleManager_Factory.create(provideApplicationContextProvider));
    this.featureDiscoveryStorageProvider = DoubleCheck.provider(FeatureDiscoveryStorage_Factory.create(provideSharedPreferencesProvider));
    this.provideMainApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideMainApplicationFactory.create(applicationModuleParam));
    this.navigationStorageProvider = DoubleCheck.provider(NavigationStorage_Factory.create(provideApplicationContextProvider));
    this.prepareNewsletterConsentRequestInteractorProvider = DoubleCheck.provider(PrepareNewsletterConsentRequestInteractor_Factory.create());
    this.sameThreadUseCaseInvokerProvider = DoubleCheck.provider(ApplicationModule_SameThreadUseCaseInvokerFactory.create(applicationModuleParam));
    this.sameThreadUseCaseResponseThreadProvider = DoubleCheck.provider(ApplicationModule_SameThreadUseCaseResponseThreadFactory.create(applicationModuleParam));
    this.searchRentalAdsFilterStorageProvider = DoubleCheck.provider(SearchRentalAdsFilterStorage_Factory.create());
    this.uriManagerProvider = DoubleCheck.provider(UriManager_Factory.create(provideApplicationContextProvider));
  }

  // Member injection for the messaging service. The caller passes an existing instance, its
  // members are set in place, and nothing is returned.
  @Override
  public void inject(TalroMexFirebaseMessagingService talroMexFirebaseMessagingService) {
    injectTalroMexFirebaseMessagingService(talroMexFirebaseMessagingService);
  }

  // Member injection for the application object. Calling it again sets new tracker and interactor
  // objects but the same scoped ones.
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  // A new validator on each call; nothing caches it.
  @Override
  public AndroidMailValidator androidMailValidator() {
    return new AndroidMailValidator();
  }

  // Returns the one AppUpdateManager this component holds, obtained from the module on first
  // request.
  @Override
  public AppUpdateManager appUpdateManager() {
    return provideAppUpdateManagerProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context applicationContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public BackendConfigurator backendConfigurator() {
    return backendConfiguratorProvider.get();
  }

  // Wraps a freshly built GetCurrentUserInteractor, so each call gets new objects over the shared
  // storage and session manager.
  @Override
  public CheckCurrentUserInteractor checkCurrentUserInteractor() {
    return new CheckCurrentUserInteractor(getCurrentUserInteractor());
  }

  @Override
  public CloudBoxxBleManager cloudBoxxBleManager() {
    return cloudBoxxBleManagerProvider.get();
  }

  // New repository per call, always around the single CurrentUserStorage, so all repositories see
  // the same stored user.
  @Override
  public CurrentUserRepository currentUserRepository() {
    return new CurrentUserRepository(currentUserStorageProvider.get());
  }

  @Override
  public CurrentUserStorage currentUserStorage() {
    return currentUserStorageProvider.get();
  }

  @Override
  public FeatureDiscoveryStorage featureDiscoveryStorage() {
    return featureDiscoveryStorageProvider.get();
  }

  @Override
  public FeatureFlagProvider featureFlagProvider() {
    return featureFlagProvider.get();
  }

  @Override
  public FeatureFlagStorage featureFlagStorage() {
    return featureFlagStorageProvider.get();
  }

  // Like getAccessTokenInteractorProvider, produces a new interactor on each call over the scoped
  // TokenStorage.
  @Override
  public GetAccessTokenInteractor getAccessTokenInteractor() {
    return new GetAccessTokenInteractor(tokenStorageProvider.get());
  }

  // New interactor per call. The first sessionManagerProvider.get() anywhere in the component is
  // what creates the scoped SessionManager.
  @Override
  public GetCurrentUserInteractor getCurrentUserInteractor() {
    return new GetCurrentUserInteractor(currentUserStorageProvider.get(), sessionManagerProvider.get());
  }

  // New per call, over the same TokenStorage that setPushTokenInteractor() and the access-token
  // interactors use.
  @Override
  public GetPushTokenInteractor getPushTokenInteractor() {
    return new GetPushTokenInteractor(tokenStorageProvider.get());
  }

  // Asks the module for a PackageManager on each call and wraps it in a new helper.
  @Override
  public GooglePlayServicesUtils googlePlayServicesUtils() {
    return new GooglePlayServicesUtils(ApplicationModule_ProvidePackageManagerFactory.providePackageManager(applicationModule));
  }

  // Delegates to the module each call; no provider field caches the result.
  @Override
  public LocaleProvider localeProvider() {
    return ApplicationModule_LocaleProviderFactory.localeProvider(applicationModule);
  }

  // Returns the module's MainApplication, fetched on first request and reused afterwards.
  @Override
  public MainApplication mainApplication() {
    return provideMainApplicationProvider.get();
  }

  @Override
  public NavigationStorage navigationStorage() {
    return navigationStorageProvider.get();
  }

  @Override
  public NotificationCreator notificationCreator() {
    return notificationCreatorProvider.get();
  }

  // Calls the module method directly instead of provideObjectMapperProvider.get(). Neither path
  // caches, so each call asks the module again.
  @Override
  public ObjectMapper objectMapper() {
    return ApplicationModule_ProvideObjectMapperFactory.provideObjectMapper(applicationModule);
  }

  @Override
  public OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor() {
    return openInitialLoggedInScreenInteractorProvider.get();
  }

  @Override
  public PasswordValidator passwordValidator() {
    return new PasswordValidator();
  }

  // Module-supplied directory, requested anew on each call.
  @Override
  public File picturesDirectoryFile() {
    return ApplicationModule_ProvidePicturesDirectoryFileFactory.providePicturesDirectoryFile(applicationModule);
  }

  @Override
  public PrepareNewsletterConsentRequestInteractor prepareNewsletterConsentRequestInteractor() {
    return prepareNewsletterConsentRequestInteractorProvider.get();
  }

  @Override
  public PrepareRenterValidationFormInputDataInteractor prepareRenterValidationFormInputDataInteractor(
      ) {
    return prepareRenterValidationFormInputDataInteractorProvider.get();
  }

  @Override
  public PrepareRideDraftInteractor prepareRideDraftInteractor() {
    return prepareRideDraftInteractorProvider.get();
  }

  @Override
  public RatingStorage ratingStorage() {
    return ratingStorageProvider.get();
  }

  @Override
  public RentalSearchQueryStorage rentalSearchQueryStorage() {
    return rentalSearchQueryStorageProvider.get();
  }

  @Override
  public RideSearchQueryStorage rideSearchQueryStorage() {
    return rideSearchQueryStorageProvider.get();
  }

  // This invoker and the same-thread response thread below are scoped separately from the
  // useCaseInvoker() and useCaseResponseThread() pair.
  @Override
  public SameThreadUseCaseInvoker sameThreadUseCaseInvoker() {
    return sameThreadUseCaseInvokerProvider.get();
  }

  @Override
  public SameThreadUseCaseResponseThread sameThreadUseCaseResponseThread() {
    return sameThreadUseCaseResponseThreadProvider.get();
  }

  @Override
  public SearchRentalAdsFilterStorage searchRentalAdsFilterStorage() {
    return searchRentalAdsFilterStorageProvider.get();
  }

  @Override
  public SessionManager sessionManager() {
    return sessionManagerProvider.get();
  }

  // New interactor per call, over the scoped TokenStorage and BackendConfigurator that
  // setAccessTokenInteractorProvider also uses.
  @Override
  public SetAccessTokenInteractor setAccessTokenInteractor() {
    return new SetAccessTokenInteractor(tokenStorageProvider.get(), backendConfiguratorProvider.get());
  }

  @Override
  public SetPushTokenInteractor setPushTokenInteractor() {
    return new SetPushTokenInteractor(tokenStorageProvider.get());
  }

  // Passes the scoped Application to the module's preferences method on each call, with no caching
  // here.
  @Override
  public SharedPreferences sharedPreferences() {
    return ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule, provideApplicationProvider.get());
  }

  @Override
  public TokenStorage tokenStorage() {
    return tokenStorageProvider.get();
  }

  @Override
  public UriManager uriManager() {
    return uriManagerProvider.get();
  }

  // The same scoped invoker that the messaging service and SessionManager receive.
  @Override
  public UseCaseInvoker useCaseInvoker() {
    return provideUseCaseInvokerProvider.get();
  }

  @Override
  public UseCaseResponseThread useCaseResponseThread() {
    return useCaseResponseThreadProvider.get();
  }

  // Collects the single required module. build() can be called more than once, each time producing
  // an independent component whose scoped objects are separate from any other's.
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a missing module fails here and
     * not at build time. Returns this for chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule(...) was never called, then constructs the
     * component, which wires its providers immediately.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
