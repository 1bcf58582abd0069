/*
 * Builds the objects that one fragment or bottom sheet needs. A Builder collects a fragment module
 * and the activity and application parent components. The constructor then links three providers,
 * so that the module's fragment becomes the IntentLauncher every page receives. Private factory
 * methods assemble navigation pages from a context, that launcher and the application's
 * ObjectMapper, and combine those pages into presenters. Each public inject overload hands one
 * screen to a private inject method, which writes the ObjectMapper and then a newly constructed
 * presenter into it through a members injector. No page or presenter is created until an inject
 * method runs, and each call builds its own page and presenter objects rather than reusing earlier
 * ones.
 */
package dk.talromex.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.data.local.CurrentUserStorage;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.NavigationStorage;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.RideSearchQueryStorage;
import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.dependencyinjection.modules.FragmentModule;
import dk.talromex.dependencyinjection.modules.FragmentModule_ProvideFragmentFactory;
import dk.talromex.dependencyinjection.modules.FragmentModule_ProvideIntentLauncherFactory;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor;
import dk.talromex.presenter.CancelBookingBottomSheetPresenter;
import dk.talromex.presenter.CarEquipmentBottomSheetPresenter;
import dk.talromex.presenter.CountryNameBottomSheetPresenter;
import dk.talromex.presenter.EditTextBottomSheetPresenter;
import dk.talromex.presenter.ExtraMileageBottomSheetPresenter;
import dk.talromex.presenter.FlexibilityBottomSheetPresenter;
import dk.talromex.presenter.PeriodPricingExamplesBottomSheetPresenter;
import dk.talromex.presenter.PickDatesBottomSheetPresenter;
import dk.talromex.presenter.RentalAdEditPricingDynamicPricingBottomSheetPresenter;
import dk.talromex.presenter.RentalCancellationPolicyBottomSheetPresenter;
import dk.talromex.presenter.RideBookingPaymentInfoBottomSheetPresenter;
import dk.talromex.presenter.RidePriceInfoBottomSheetPresenter;
import dk.talromex.presenter.RidesharingInsuranceBottomSheetPresenter;
import dk.talromex.presenter.SelectLuggageBottomSheetPresenter;
import dk.talromex.presenter.SelectPaymentCardBottomSheetPresenter;
import dk.talromex.presenter.SelectRideCarBottomSheetPresenter;
import dk.talromex.presenter.SingleChoiceItemsBottomSheetPresenter;
import dk.talromex.presenter.SingleChoiceStringsBottomSheetPresenter;
import dk.talromex.presenter.TextBottomSheetPresenter;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.ExternalWebViewPage;
import dk.talromex.presenter.navigation.FragmentIntentLauncher;
import dk.talromex.presenter.navigation.FragmentIntentLauncher_Factory;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.presenter.navigation.KeylessCarsPage;
import dk.talromex.presenter.navigation.PostMessageModalPage;
import dk.talromex.presenter.navigation.RideAlertsPage;
import dk.talromex.presenter.navigation.RidesAndBookingsPage;
import dk.talromex.presenter.navigation.offerride.OfferRidePage;
import dk.talromex.screens.ScreenBottomSheet_MembersInjector;
import dk.talromex.screens.SharedScreenFragment_MembersInjector;
import dk.talromex.screens.SubscreenFragment_MembersInjector;
import dk.talromex.screens.balance.BalancePage;
import dk.talromex.screens.cars.CarsPage;
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerPage;
import dk.talromex.screens.datetimes.DateAndTimePickerPage;
import dk.talromex.screens.datetimes.TimeIntervalPickerBottomSheet;
import dk.talromex.screens.datetimes.TimeIntervalPickerPresenter;
import dk.talromex.screens.datetimes.TimePickerBottomSheet;
import dk.talromex.screens.datetimes.TimePickerPresenter;
import dk.talromex.screens.howitworks.HowItWorksStepFragment;
import dk.talromex.screens.howitworks.HowItWorksStepPresenter;
import dk.talromex.screens.image.FullScreenImageFragment;
import dk.talromex.screens.image.FullScreenImagePresenter;
import dk.talromex.screens.internal.InternalFeaturesPage;
import dk.talromex.screens.internal.components.ShowcaseScreenBottomSheetBottomSheet;
import dk.talromex.screens.internal.components.ShowcaseScreenBottomSheetPresenter;
import dk.talromex.screens.main.AccountFragment;
import dk.talromex.screens.main.AccountPresenter;
import dk.talromex.screens.main.DashboardFragment;
import dk.talromex.screens.main.DashboardPresenter;
import dk.talromex.screens.main.RentalSearchFragment;
import dk.talromex.screens.main.RentalSearchPresenter;
import dk.talromex.screens.main.RideSearchFragment;
import dk.talromex.screens.main.RideSearchPresenter;
import dk.talromex.screens.main.SearchFragment;
import dk.talromex.screens.main.SearchPresenter;
import dk.talromex.screens.main.StreamsFragment;
import dk.talromex.screens.main.StreamsFragment_MembersInjector;
import dk.talromex.screens.main.StreamsPresenter;
import dk.talromex.screens.onboarding.WelcomeStepPageFragment;
import dk.talromex.screens.onboarding.WelcomeStepPagePresenter;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPage;
import dk.talromex.screens.payment_cards.PaymentCardsPage;
import dk.talromex.screens.points.InviteFriendsPage;
import dk.talromex.screens.points.PointsOverviewPage;
import dk.talromex.screens.ratings.UserRatingsPageFragment;
import dk.talromex.screens.ratings.UserRatingsPagePresenter;
import dk.talromex.screens.rental.YourRentalsPage;
import dk.talromex.screens.rental.details.RentalDetailsPage;
import dk.talromex.screens.rental.results.EditRentalSearchQueryBottomSheet;
import dk.talromex.screens.rental.results.EditRentalSearchQueryBottomSheetPresenter;
import dk.talromex.screens.rental.results.RentalResultsListPage;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarPage;
import dk.talromex.screens.rental_ad.create.CreateRentalAdPage;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsImageFragment;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsImagePresenter;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfilePage;
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsPage;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterPage;
import dk.talromex.screens.rental_ad.yourcars.YourCarsPage;
import dk.talromex.screens.rentervalidation.BankIdRenterValidationPage;
import dk.talromex.screens.rentervalidation.FtnWebViewPage;
import dk.talromex.screens.rentervalidation.NemIdWebViewPage;
import dk.talromex.screens.rentervalidation.RenterValidationPage;
import dk.talromex.screens.ridesharing.booking.BookingDetailPage;
import dk.talromex.screens.ridesharing.car.AddRidesharingCarPage;
import dk.talromex.screens.ridesharing.search.RideResultsPage;
import dk.talromex.screens.selectlocation.RefineLocationFragment;
import dk.talromex.screens.selectlocation.RefineLocationPresenter;
import dk.talromex.screens.selectlocation.SelectLocationPage;
import dk.talromex.screens.stream.StreamPage;
import dk.talromex.screens.upload_avatar.UploadAvatarPage;
import dk.talromex.screens.user.phone.VerifyPhoneNumberPage;
import dk.talromex.screens.user.profile.CurrentUserProfilePage;
import dk.talromex.screens.user.profile.ProfilePage;
import dk.talromex.screens.user.settings.SettingsPage;
import dk.talromex.screens.webview.KeylessLandingPage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;
import dk.talromex.utils.AppsFlyerEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.view.bottomsheetwidgets.CancelBookingBottomSheet;
import dk.talromex.view.bottomsheetwidgets.CarEquipmentBottomSheet;
import dk.talromex.view.bottomsheetwidgets.CountryNameBottomSheet;
import dk.talromex.view.bottomsheetwidgets.EditTextBottomSheet;
import dk.talromex.view.bottomsheetwidgets.ExtraMileageBottomSheet;
import dk.talromex.view.bottomsheetwidgets.FlexibilityBottomSheet;
import dk.talromex.view.bottomsheetwidgets.PeriodPricingExamplesBottomSheet;
import dk.talromex.view.bottomsheetwidgets.PickDatesBottomSheet;
import dk.talromex.view.bottomsheetwidgets.RentalAdEditPricingDynamicPricingBottomSheet;
import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet;
import dk.talromex.view.bottomsheetwidgets.RideBookingPaymentInfoBottomSheet;
import dk.talromex.view.bottomsheetwidgets.RidePriceInfoBottomSheet;
import dk.talromex.view.bottomsheetwidgets.RidesharingInsuranceBottomSheet;
import dk.talromex.view.bottomsheetwidgets.SelectLuggageBottomSheet;
import dk.talromex.view.bottomsheetwidgets.SelectPaymentCardBottomSheet;
import dk.talromex.view.bottomsheetwidgets.SelectRideCarBottomSheet;
import dk.talromex.view.bottomsheetwidgets.SingleChoiceItemsBottomSheet;
import dk.talromex.view.bottomsheetwidgets.SingleChoiceStringsBottomSheet;
import dk.talromex.view.bottomsheetwidgets.TextBottomSheet;
import dk.talromex.view.widget.component.BottomSheet_MembersInjector;

import i.b.b;

import l.a.a;

/**
 * Implements FragmentComponent. Every inject overload and activity() is forwarded to private code
 * in this class. After construction the state is the two parent components plus three provider
 * fields. The provider fields are assigned only in initialize, so repeated inject calls on one
 * instance all read the same provider chain.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Source of activityContext() and activity(). It is asked again inside every page method rather
   * than once, so each page gets whatever the parent returns at the moment that page is built.
   */
  private final ActivityComponent activityComponent;

  /**
   * Supplies the application-wide values. These are the ObjectMapper that every inject method
   * writes, the application Context used by some pages, and the storages, interactors, session
   * manager and feature-flag provider that presenters and StreamsFragment need.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Head of the launcher chain, produced from the FragmentModule. Only initialize reads it, to
   * feed the second link.
   */
  private a<Fragment> provideFragmentProvider;

  /**
   * Second link of the chain, created from provideFragmentProvider. Only the third link consumes
   * it; no page method reads it directly.
   */
  private a<FragmentIntentLauncher> fragmentIntentLauncherProvider;

  /**
   * The only provider field the rest of the class reads. Each page method calls get() on it once,
   * so the number of get() calls per presenter equals the number of page methods it runs.
   */
  private a<IntentLauncher> provideIntentLauncherProvider;

  /**
   * Private, so instances come only from Builder.build, which hands every argument to b.a first.
   * The two parents are stored as fields, but the module is not: it lives on only inside the
   * provider chain that initialize builds.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam,
      ActivityComponent activityComponentParam, ApplicationComponent applicationComponentParam) {
    this.activityComponent = activityComponentParam;
    this.applicationComponent = applicationComponentParam;
    // Must run inside the constructor. Until it does, all three provider fields are null, and any
    // page method would fail on provideIntentLauncherProvider.get().
    initialize(fragmentModuleParam, activityComponentParam, applicationComponentParam);
  }

  /**
   * Entry point for callers. Set fragmentModule, activityComponent and applicationComponent on the
   * returned Builder in any order, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Like most pages here, it takes a Context, the IntentLauncher and the ObjectMapper. This one
   * uses the application context rather than the activity's, so the context it holds is not tied
   * to one activity. dashboardPresenter and selectPaymentCardBottomSheetPresenter are its two
   * callers.
   */
  private AddPaymentCardWebViewPage addPaymentCardWebViewPage() {
    Context context = applicationComponent.applicationContext();
    // Every value fetched from a parent component passes through b.c before it reaches a
    // constructor. The launcher taken from this class's own provider does not.
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new AddPaymentCardWebViewPage(context, intentLauncher, objectMapper);
  }

  /**
   * Same three inputs as addPaymentCardWebViewPage, but with the activity context. The only caller
   * is selectRideCarBottomSheetPresenter.
   */
  private AddRidesharingCarPage addRidesharingCarPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new AddRidesharingCarPage(context, intentLauncher, objectMapper);
  }

  /**
   * Not a page: it pairs the application context with the current-user storage and needs no
   * launcher. It is built anew for each search presenter that asks for it, so
   * rentalSearchPresenter and rideSearchPresenter never hold the same tracker object.
   */
  private AppsFlyerEventTracker appsFlyerEventTracker() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    CurrentUserStorage currentUserStorage = applicationComponent.currentUserStorage();
    b.c(currentUserStorage);
    return new AppsFlyerEventTracker(context, currentUserStorage);
  }

  /**
   * Activity-context page that only accountPresenter asks for. Building it costs one launcher
   * get() and one ObjectMapper lookup.
   */
  private BalancePage balancePage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new BalancePage(context, intentLauncher, objectMapper);
  }

  /**
   * Activity-context page reached only from accountPresenter, with the same three inputs as the
   * other web-view style pages.
   */
  private BankIdRenterValidationPage bankIdRenterValidationPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new BankIdRenterValidationPage(context, intentLauncher, objectMapper);
  }

  /**
   * Application-context page whose only caller is dashboardPresenter.
   */
  private BookingDetailPage bookingDetailPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new BookingDetailPage(context, intentLauncher, objectMapper);
  }

  /**
   * One of six pages that take no ObjectMapper, only a context and the launcher. The others are
   * externalWebViewPage, keylessCarsPage, offerRidePage, rideAlertsPage and ridesAndBookingsPage.
   * It is reached from accountPresenter, dashboardPresenter and
   * ridesharingInsuranceBottomSheetPresenter, each with its own instance.
   */
  private CallPhonePage callPhonePage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    return new CallPhonePage(context, intentLauncher);
  }

  /**
   * Application-context page used by both accountPresenter and dashboardPresenter. Each presenter
   * gets a separate CarsPage.
   */
  private CarsPage carsPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CarsPage(context, intentLauncher, objectMapper);
  }

  /**
   * Activity-context page whose only caller is dashboardPresenter.
   */
  private CreateRentalAdPage createRentalAdPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CreateRentalAdPage(context, intentLauncher, objectMapper);
  }

  /**
   * Composite page. Besides the context and launcher, it takes the current-user interactor and a
   * ProfilePage built on the spot. One call therefore makes two launcher get() calls, one here and
   * one inside profilePage(), and one ObjectMapper lookup, which happens inside profilePage().
   */
  private CurrentUserProfilePage currentUserProfilePage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    // Built inside this method instead of being shared, so every CurrentUserProfilePage wraps a
    // ProfilePage of its own.
    ProfilePage profilePage = profilePage();
    return new CurrentUserProfilePage(context, intentLauncher, getCurrentUserInteractor, profilePage);
  }

  /**
   * Activity-context picker page. Two presenters use it, editRentalSearchQueryBottomSheetPresenter
   * and rentalSearchPresenter, and each gets its own.
   */
  private DateAndTimeIntervalPickerPage dateAndTimeIntervalPickerPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new DateAndTimeIntervalPickerPage(context, intentLauncher, objectMapper);
  }

  /**
   * The single-date counterpart of dateAndTimeIntervalPickerPage. Its only caller is
   * rideSearchPresenter.
   */
  private DateAndTimePickerPage dateAndTimePickerPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new DateAndTimePickerPage(context, intentLauncher, objectMapper);
  }

  private EditRentalSearchQueryBottomSheetPresenter editRentalSearchQueryBottomSheetPresenter(
      ) {
    // Java evaluates the two arguments left to right. So the picker page's launcher get() and
    // mapper lookup happen before the location page's, and each call makes two get() calls in all.
    return new EditRentalSearchQueryBottomSheetPresenter(dateAndTimeIntervalPickerPage(), selectLocationPage());
  }

  /**
   * Context-and-launcher page with no ObjectMapper. Only accountPresenter reaches it.
   */
  private ExternalWebViewPage externalWebViewPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    return new ExternalWebViewPage(context, intentLauncher);
  }

  /**
   * Activity-context page used only by accountPresenter.
   */
  private FavoriteRentalAdsPage favoriteRentalAdsPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new FavoriteRentalAdsPage(context, intentLauncher, objectMapper);
  }

  /**
   * Activity-context web-view page. Only accountPresenter uses it, alongside the other
   * renter-validation pages.
   */
  private FtnWebViewPage ftnWebViewPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new FtnWebViewPage(context, intentLauncher, objectMapper);
  }

  /**
   * Links the chain in dependency order: the fragment provider from the module, then the
   * FragmentIntentLauncher provider from that, then the IntentLauncher provider from the module
   * plus the launcher provider. Each create call takes the field assigned on the line before it.
   * Reordering the lines would pass a still-null field into a create call.
   */
  private void initialize(final FragmentModule fragmentModuleParam,
      final ActivityComponent activityComponentParam,
      final ApplicationComponent applicationComponentParam) {
    // Each of the three factory results passes through i.b.a.a before it is stored in its field.
    // All three links are treated alike.
    this.provideFragmentProvider = i.b.a.a(FragmentModule_ProvideFragmentFactory.create(fragmentModuleParam));
    this.fragmentIntentLauncherProvider = i.b.a.a(FragmentIntentLauncher_Factory.create(provideFragmentProvider));
    // The module is used a second time here. It is combined with the launcher provider to produce
    // the IntentLauncher type that every page constructor takes.
    this.provideIntentLauncherProvider = i.b.a.a(FragmentModule_ProvideIntentLauncherFactory.create(fragmentModuleParam, fragmentIntentLauncherProvider));
  }

  /**
   * Application-context page with only one caller, accountPresenter.
   */
  private InternalFeaturesPage internalFeaturesPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new InternalFeaturesPage(context, intentLauncher, objectMapper);
  }

  /**
   * Application-context page reached from accountPresenter and dashboardPresenter. Each presenter
   * gets a separate InviteFriendsPage.
   */
  private InviteFriendsPage inviteFriendsPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new InviteFriendsPage(context, intentLauncher, objectMapper);
  }

  /**
   * Context-and-launcher page with no ObjectMapper. Its only caller is accountPresenter.
   */
  private KeylessCarsPage keylessCarsPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    return new KeylessCarsPage(context, intentLauncher);
  }

  /**
   * The widest page constructor in this class. On top of the usual three values, it takes the
   * access-token interactor and the locale provider from the application component, each handed to
   * b.c in turn. Only accountPresenter asks for it, which makes that presenter's build the one
   * with the most parent lookups.
   */
  private KeylessLandingPage keylessLandingPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    GetAccessTokenInteractor getAccessTokenInteractor = applicationComponent.getAccessTokenInteractor();
    b.c(getAccessTokenInteractor);
    LocaleProvider localeProvider = applicationComponent.localeProvider();
    b.c(localeProvider);
    return new KeylessLandingPage(context, intentLauncher, objectMapper, getAccessTokenInteractor, localeProvider);
  }

  /**
   * Activity-context web-view page reached only from accountPresenter.
   */
  private NemIdWebViewPage nemIdWebViewPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new NemIdWebViewPage(context, intentLauncher, objectMapper);
  }

  private PeriodPricingExamplesBottomSheet injectPeriodPricingExamplesBottomSheet(
      PeriodPricingExamplesBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    // The mapper is written before the presenter. Every inject method in this class keeps that
    // order: mapper first, then presenter, plus one extra member for StreamsFragment.
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new PeriodPricingExamplesBottomSheetPresenter());
    return instance;
  }

  /**
   * Context-and-launcher page with no ObjectMapper, used only by dashboardPresenter.
   */
  private OfferRidePage offerRidePage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    return new OfferRidePage(context, intentLauncher);
  }

  /**
   * Application-context page with one caller, accountPresenter.
   */
  private PaymentCardsPage paymentCardsPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new PaymentCardsPage(context, intentLauncher, objectMapper);
  }

  /**
   * Activity-context page used by both accountPresenter and dashboardPresenter, each receiving its
   * own.
   */
  private PointsOverviewPage pointsOverviewPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new PointsOverviewPage(context, intentLauncher, objectMapper);
  }

  /**
   * Built from the Activity itself rather than a Context, fetched through
   * activityComponent.activity(). rentalAdSearchFilterPage is the only other page built this way,
   * so changing the parent's activity() affects just these two.
   */
  private PostMessageModalPage postMessageModalPage() {
    Activity activity = activityComponent.activity();
    b.c(activity);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new PostMessageModalPage(activity, intentLauncher, objectMapper);
  }

  /**
   * Only reached through currentUserProfilePage. It uses the application context, the same as its
   * wrapper.
   */
  private ProfilePage profilePage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new ProfilePage(context, intentLauncher, objectMapper);
  }

  /**
   * Activity-context page whose only caller is dashboardPresenter.
   */
  private RentalAdCalendarPage rentalAdCalendarPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalAdCalendarPage(context, intentLauncher, objectMapper);
  }

  /**
   * Application-context page used only by dashboardPresenter.
   */
  private RentalAdDetailsPage rentalAdDetailsPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalAdDetailsPage(context, intentLauncher, objectMapper);
  }

  /**
   * Activity-context page used only by dashboardPresenter.
   */
  private RentalAdEditInstantBookingPage rentalAdEditInstantBookingPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalAdEditInstantBookingPage(context, intentLauncher, objectMapper);
  }

  /**
   * Activity-context page used only by dashboardPresenter.
   */
  private RentalAdEditProfilePage rentalAdEditProfilePage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalAdEditProfilePage(context, intentLauncher, objectMapper);
  }

  /**
   * Application-context page used by accountPresenter and dashboardPresenter, each with a separate
   * instance.
   */
  private RentalAdKeylessStatusPage rentalAdKeylessStatusPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalAdKeylessStatusPage(context, intentLauncher, objectMapper);
  }

  /**
   * The second page built from the Activity rather than a Context. Its only caller is
   * rentalSearchPresenter.
   */
  private RentalAdSearchFilterPage rentalAdSearchFilterPage() {
    Activity activity = activityComponent.activity();
    b.c(activity);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalAdSearchFilterPage(activity, intentLauncher, objectMapper);
  }

  /**
   * Application-context page used only by dashboardPresenter.
   */
  private RentalDetailsPage rentalDetailsPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalDetailsPage(context, intentLauncher, objectMapper);
  }

  /**
   * Activity-context page with one caller, rentalSearchPresenter.
   */
  private RentalResultsListPage rentalResultsListPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalResultsListPage(context, intentLauncher, objectMapper);
  }

  /**
   * Builds seven collaborators in the constructor's argument order: the tracker, three pages, two
   * storages from the application component, then the location page. Four page methods run, so one
   * call makes four launcher get() calls and four ObjectMapper lookups, plus the tracker's context
   * and storage lookups.
   */
  private RentalSearchPresenter rentalSearchPresenter() {
    AppsFlyerEventTracker appsFlyerEventTracker = appsFlyerEventTracker();
    DateAndTimeIntervalPickerPage dateAndTimeIntervalPickerPage = dateAndTimeIntervalPickerPage();
    RentalAdSearchFilterPage rentalAdSearchFilterPage = rentalAdSearchFilterPage();
    RentalResultsListPage rentalResultsListPage = rentalResultsListPage();
    RentalSearchQueryStorage rentalSearchQueryStorage = applicationComponent.rentalSearchQueryStorage();
    b.c(rentalSearchQueryStorage);
    SearchRentalAdsFilterStorage searchRentalAdsFilterStorage = applicationComponent.searchRentalAdsFilterStorage();
    b.c(searchRentalAdsFilterStorage);
    // Built last even though it sits fourth among the pages here. Because each call constructs
    // anew, this presenter never shares a SelectLocationPage with
    // editRentalSearchQueryBottomSheetPresenter or rideSearchPresenter.
    SelectLocationPage selectLocationPage = selectLocationPage();
    return new RentalSearchPresenter(appsFlyerEventTracker, dateAndTimeIntervalPickerPage, rentalAdSearchFilterPage, rentalResultsListPage, rentalSearchQueryStorage, searchRentalAdsFilterStorage, selectLocationPage);
  }

  /**
   * Application-context page reached only from accountPresenter.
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
   * Context-and-launcher page with no ObjectMapper. Only accountPresenter uses it.
   */
  private RideAlertsPage rideAlertsPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    return new RideAlertsPage(context, intentLauncher);
  }

  /**
   * Activity-context page whose only caller is rideSearchPresenter.
   */
  private RideResultsPage rideResultsPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideResultsPage(context, intentLauncher, objectMapper);
  }

  /**
   * Five collaborators. The three pages cost three launcher get() calls. The storage is the ride
   * search query storage, separate from the rental query storage that rentalSearchPresenter takes.
   */
  private RideSearchPresenter rideSearchPresenter() {
    AppsFlyerEventTracker appsFlyerEventTracker = appsFlyerEventTracker();
    DateAndTimePickerPage dateAndTimePickerPage = dateAndTimePickerPage();
    RideResultsPage rideResultsPage = rideResultsPage();
    RideSearchQueryStorage rideSearchQueryStorage = applicationComponent.rideSearchQueryStorage();
    b.c(rideSearchQueryStorage);
    SelectLocationPage selectLocationPage = selectLocationPage();
    return new RideSearchPresenter(appsFlyerEventTracker, dateAndTimePickerPage, rideResultsPage, rideSearchQueryStorage, selectLocationPage);
  }

  /**
   * Context-and-launcher page with no ObjectMapper, used only by dashboardPresenter.
   */
  private RidesAndBookingsPage ridesAndBookingsPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    return new RidesAndBookingsPage(context, intentLauncher);
  }

  private RidesharingInsuranceBottomSheetPresenter ridesharingInsuranceBottomSheetPresenter(
      ) {
    // callPhonePage runs first, then simpleTalroMexWebViewPage, as Java evaluates arguments. One
    // call therefore makes two launcher get() calls and one ObjectMapper lookup.
    return new RidesharingInsuranceBottomSheetPresenter(callPhonePage(), simpleTalroMexWebViewPage());
  }

  /**
   * The only presenter here built from a storage alone. It uses no page, so building it never
   * touches the provider chain.
   */
  private SearchPresenter searchPresenter() {
    NavigationStorage navigationStorage = applicationComponent.navigationStorage();
    b.c(navigationStorage);
    return new SearchPresenter(navigationStorage);
  }

  /**
   * Activity-context page shared by type across three presenters:
   * editRentalSearchQueryBottomSheetPresenter, rentalSearchPresenter and rideSearchPresenter. Each
   * call creates a separate instance.
   */
  private SelectLocationPage selectLocationPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SelectLocationPage(context, intentLauncher, objectMapper);
  }

  private SelectLuggageBottomSheetPresenter selectLuggageBottomSheetPresenter(
      ) {
    // Needs only the ride-draft interactor from the application component and no page. Injecting
    // SelectLuggageBottomSheet therefore does not use the launcher chain.
    PrepareRideDraftInteractor prepareRideDraftInteractor = applicationComponent.prepareRideDraftInteractor();
    b.c(prepareRideDraftInteractor);
    return new SelectLuggageBottomSheetPresenter(prepareRideDraftInteractor);
  }

  private SelectPaymentCardBottomSheetPresenter selectPaymentCardBottomSheetPresenter(
      ) {
    // Wraps a single page, so one call makes one launcher get().
    return new SelectPaymentCardBottomSheetPresenter(addPaymentCardWebViewPage());
  }

  private SelectRideCarBottomSheetPresenter selectRideCarBottomSheetPresenter(
      ) {
    // Wraps a single activity-context page, so one call makes one launcher get().
    return new SelectRideCarBottomSheetPresenter(addRidesharingCarPage());
  }

  /**
   * Activity-context page used only by accountPresenter.
   */
  private SettingsPage settingsPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SettingsPage(context, intentLauncher, objectMapper);
  }

  /**
   * The page with the most callers here: accountPresenter, dashboardPresenter,
   * ridesharingInsuranceBottomSheetPresenter and welcomeStepPagePresenter. Each caller constructs
   * its own.
   */
  private SimpleTalroMexWebViewPage simpleTalroMexWebViewPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SimpleTalroMexWebViewPage(context, intentLauncher, objectMapper);
  }

  /**
   * Application-context page whose only caller is streamsPresenter.
   */
  private StreamPage streamPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new StreamPage(context, intentLauncher, objectMapper);
  }

  private StreamsPresenter streamsPresenter() {
    // The session manager is fetched and passed to b.c before streamPage() runs, so the page's
    // context, launcher and mapper lookups come after it.
    SessionManager sessionManager = applicationComponent.sessionManager();
    b.c(sessionManager);
    StreamPage streamPage = streamPage();
    return new StreamsPresenter(sessionManager, streamPage);
  }

  /**
   * Activity-context page used only by dashboardPresenter.
   */
  private UploadAvatarPage uploadAvatarPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new UploadAvatarPage(context, intentLauncher, objectMapper);
  }

  /**
   * Activity-context page used only by dashboardPresenter.
   */
  private VerifyPhoneNumberPage verifyPhoneNumberPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new VerifyPhoneNumberPage(context, intentLauncher, objectMapper);
  }

  private WelcomeStepPagePresenter welcomeStepPagePresenter() {
    // Wraps one web-view page, so injecting WelcomeStepPageFragment costs one launcher get().
    return new WelcomeStepPagePresenter(simpleTalroMexWebViewPage());
  }

  /**
   * Activity-context page used only by dashboardPresenter.
   */
  private YourCarsPage yourCarsPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new YourCarsPage(context, intentLauncher, objectMapper);
  }

  /**
   * Activity-context page used only by dashboardPresenter.
   */
  private YourRentalsPage yourRentalsPage() {
    Context context = activityComponent.activityContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new YourRentalsPage(context, intentLauncher, objectMapper);
  }

  /**
   * Twenty pages, built left to right as Java evaluates arguments. callPhonePage,
   * simpleTalroMexWebViewPage and the others are new instances, separate from those held by
   * DashboardPresenter or any other presenter.
   */
  private AccountPresenter accountPresenter() {
    // currentUserProfilePage() builds a ProfilePage inside it, so one call creates 21 page objects
    // and runs provideIntentLauncherProvider.get() 21 times. Nineteen of the twenty argument
    // positions feed page methods that each fetch a context, so with ProfilePage's own lookup the
    // parent components are asked for a context 21 times. keylessLandingPage adds its access-token
    // and locale lookups on top.
    return new AccountPresenter(balancePage(), bankIdRenterValidationPage(), callPhonePage(), carsPage(), currentUserProfilePage(), externalWebViewPage(), favoriteRentalAdsPage(), ftnWebViewPage(), internalFeaturesPage(), inviteFriendsPage(), keylessCarsPage(), keylessLandingPage(), nemIdWebViewPage(), paymentCardsPage(), pointsOverviewPage(), rentalAdKeylessStatusPage(), renterValidationPage(), rideAlertsPage(), settingsPage(), simpleTalroMexWebViewPage());
  }

  /**
   * Called once per AccountFragment injection. Each injection therefore constructs the whole
   * 21-page presenter graph anew, after the mapper is written.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SharedScreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SharedScreenFragment_MembersInjector.injectPresenter(instance, accountPresenter());
    return instance;
  }

  /**
   * Twenty-one pages plus the current-user interactor, assembled in the constructor's argument
   * order. The interactor is fetched between createRentalAdPage and inviteFriendsPage, matching
   * its sixth slot. Each page method makes one launcher get(), so a call makes 21 get() calls.
   */
  private DashboardPresenter dashboardPresenter() {
    AddPaymentCardWebViewPage addPaymentCardWebViewPage = addPaymentCardWebViewPage();
    BookingDetailPage bookingDetailPage = bookingDetailPage();
    CallPhonePage callPhonePage = callPhonePage();
    CarsPage carsPage = carsPage();
    CreateRentalAdPage createRentalAdPage = createRentalAdPage();
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    InviteFriendsPage inviteFriendsPage = inviteFriendsPage();
    OfferRidePage offerRidePage = offerRidePage();
    PointsOverviewPage pointsOverviewPage = pointsOverviewPage();
    // The only page in this presenter built from the Activity rather than a Context. The other
    // twenty use either the activity context or the application context.
    PostMessageModalPage postMessageModalPage = postMessageModalPage();
    RentalAdCalendarPage rentalAdCalendarPage = rentalAdCalendarPage();
    RentalAdEditInstantBookingPage rentalAdEditInstantBookingPage = rentalAdEditInstantBookingPage();
    RentalAdEditProfilePage rentalAdEditProfilePage = rentalAdEditProfilePage();
    RentalAdKeylessStatusPage rentalAdKeylessStatusPage = rentalAdKeylessStatusPage();
    RentalAdDetailsPage rentalAdDetailsPage = rentalAdDetailsPage();
    RentalDetailsPage rentalDetailsPage = rentalDetailsPage();
    RidesAndBookingsPage ridesAndBookingsPage = ridesAndBookingsPage();
    SimpleTalroMexWebViewPage simpleTalroMexWebViewPage = simpleTalroMexWebViewPage();
    UploadAvatarPage uploadAvatarPage = uploadAvatarPage();
    VerifyPhoneNumberPage verifyPhoneNumberPage = verifyPhoneNumberPage();
    YourCarsPage yourCarsPage = yourCarsPage();
    YourRentalsPage yourRentalsPage = yourRentalsPage();
    return new DashboardPresenter(addPaymentCardWebViewPage, bookingDetailPage, callPhonePage, carsPage, createRentalAdPage, getCurrentUserInteractor, inviteFriendsPage, offerRidePage, pointsOverviewPage, postMessageModalPage, rentalAdCalendarPage, rentalAdEditInstantBookingPage, rentalAdEditProfilePage, rentalAdKeylessStatusPage, rentalAdDetailsPage, rentalDetailsPage, ridesAndBookingsPage, simpleTalroMexWebViewPage, uploadAvatarPage, verifyPhoneNumberPage, yourCarsPage, yourRentalsPage);
  }

  /**
   * The mapper goes in first, then the presenter, through SharedScreenFragment_MembersInjector.
   * That injector also serves AccountFragment, SearchFragment and StreamsFragment.
   */
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SharedScreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SharedScreenFragment_MembersInjector.injectPresenter(instance, dashboardPresenter());
    return instance;
  }

  /**
   * The presenter is built after the mapper is written. Its two pages add two launcher get() calls
   * to this injection.
   */
  private EditRentalSearchQueryBottomSheet injectEditRentalSearchQueryBottomSheet(
      EditRentalSearchQueryBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, editRentalSearchQueryBottomSheetPresenter());
    return instance;
  }

  /**
   * Same injector as DashboardFragment. The presenter needs only the navigation storage, so this
   * injection makes no launcher get() call.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SharedScreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SharedScreenFragment_MembersInjector.injectPresenter(instance, searchPresenter());
    return instance;
  }

  /**
   * The presenter has no constructor arguments and is created inline, one per injected sheet.
   */
  private TextBottomSheet injectTextBottomSheet(TextBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new TextBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter has no constructor arguments. Only the ObjectMapper comes from outside.
   */
  private RentalAdEditPricingDynamicPricingBottomSheet injectRentalAdEditPricingDynamicPricingBottomSheet(
      RentalAdEditPricingDynamicPricingBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new RentalAdEditPricingDynamicPricingBottomSheetPresenter());
    return instance;
  }

  /**
   * Uses SubscreenFragment_MembersInjector. It is shared by eight fragments: HowItWorksStep,
   * FullScreenImage, RideSearch, RentalSearch, RentalAdDetailsImage, WelcomeStepPage,
   * UserRatingsPage and RefineLocation.
   */
  private HowItWorksStepFragment injectHowItWorksStepFragment(HowItWorksStepFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SubscreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SubscreenFragment_MembersInjector.injectPresenter(instance, new HowItWorksStepPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments, one per sheet.
   */
  private PickDatesBottomSheet injectPickDatesBottomSheet(PickDatesBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new PickDatesBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments, one per sheet.
   */
  private EditTextBottomSheet injectEditTextBottomSheet(EditTextBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new EditTextBottomSheetPresenter());
    return instance;
  }

  /**
   * One of the twenty screens written through BottomSheet_MembersInjector. Its presenter comes
   * from a factory method because it needs the ride-draft interactor.
   */
  private SelectLuggageBottomSheet injectSelectLuggageBottomSheet(SelectLuggageBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, selectLuggageBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments.
   */
  private SingleChoiceItemsBottomSheet injectSingleChoiceItemsBottomSheet(
      SingleChoiceItemsBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new SingleChoiceItemsBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments, separate from the SingleChoiceItems
   * variant.
   */
  private SingleChoiceStringsBottomSheet injectSingleChoiceStringsBottomSheet(
      SingleChoiceStringsBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new SingleChoiceStringsBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments.
   */
  private RidePriceInfoBottomSheet injectRidePriceInfoBottomSheet(RidePriceInfoBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new RidePriceInfoBottomSheetPresenter());
    return instance;
  }

  /**
   * Uses ScreenBottomSheet_MembersInjector, which is shared only with TimePickerBottomSheet and
   * TimeIntervalPickerBottomSheet.
   */
  private ShowcaseScreenBottomSheetBottomSheet injectShowcaseScreenBottomSheetBottomSheet(
      ShowcaseScreenBottomSheetBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenBottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenBottomSheet_MembersInjector.injectPresenter(instance, new ShowcaseScreenBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments, through the subscreen injector.
   */
  private FullScreenImageFragment injectFullScreenImageFragment(FullScreenImageFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SubscreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SubscreenFragment_MembersInjector.injectPresenter(instance, new FullScreenImagePresenter());
    return instance;
  }

  /**
   * A ScreenBottomSheet whose argument-free presenter is created inline.
   */
  private TimePickerBottomSheet injectTimePickerBottomSheet(TimePickerBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenBottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenBottomSheet_MembersInjector.injectPresenter(instance, new TimePickerPresenter());
    return instance;
  }

  /**
   * A ScreenBottomSheet whose argument-free presenter is created inline.
   */
  private TimeIntervalPickerBottomSheet injectTimeIntervalPickerBottomSheet(
      TimeIntervalPickerBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenBottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenBottomSheet_MembersInjector.injectPresenter(instance, new TimeIntervalPickerPresenter());
    return instance;
  }

  /**
   * The presenter is built through rideSearchPresenter(), so this injection makes three launcher
   * get() calls after the mapper is written.
   */
  private RideSearchFragment injectRideSearchFragment(RideSearchFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SubscreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SubscreenFragment_MembersInjector.injectPresenter(instance, rideSearchPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments.
   */
  private CancelBookingBottomSheet injectCancelBookingBottomSheet(CancelBookingBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new CancelBookingBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments.
   */
  private CountryNameBottomSheet injectCountryNameBottomSheet(CountryNameBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new CountryNameBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments.
   */
  private CarEquipmentBottomSheet injectCarEquipmentBottomSheet(CarEquipmentBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new CarEquipmentBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter is built through rentalSearchPresenter(), so this injection makes four launcher
   * get() calls and five ObjectMapper lookups in total, counting the one here.
   */
  private RentalSearchFragment injectRentalSearchFragment(RentalSearchFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SubscreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SubscreenFragment_MembersInjector.injectPresenter(instance, rentalSearchPresenter());
    return instance;
  }

  /**
   * The presenter wraps addPaymentCardWebViewPage, so this injection makes one launcher get().
   */
  private SelectPaymentCardBottomSheet injectSelectPaymentCardBottomSheet(
      SelectPaymentCardBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, selectPaymentCardBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments.
   */
  private FlexibilityBottomSheet injectFlexibilityBottomSheet(FlexibilityBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new FlexibilityBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments, through the subscreen injector.
   */
  private RentalAdDetailsImageFragment injectRentalAdDetailsImageFragment(
      RentalAdDetailsImageFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SubscreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SubscreenFragment_MembersInjector.injectPresenter(instance, new RentalAdDetailsImagePresenter());
    return instance;
  }

  /**
   * The only inject method that writes a third member. After the mapper and presenter, the
   * feature-flag provider is written through StreamsFragment_MembersInjector. streamsPresenter()
   * runs before the flag provider is fetched, so its lookups happen first.
   */
  private StreamsFragment injectStreamsFragment(StreamsFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SharedScreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SharedScreenFragment_MembersInjector.injectPresenter(instance, streamsPresenter());
    FeatureFlagProvider featureFlagProvider = applicationComponent.featureFlagProvider();
    b.c(featureFlagProvider);
    StreamsFragment_MembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider);
    return instance;
  }

  /**
   * The presenter is created inline with no arguments.
   */
  private RideBookingPaymentInfoBottomSheet injectRideBookingPaymentInfoBottomSheet(
      RideBookingPaymentInfoBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new RideBookingPaymentInfoBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter wraps one web-view page, adding one launcher get().
   */
  private WelcomeStepPageFragment injectWelcomeStepPageFragment(WelcomeStepPageFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SubscreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SubscreenFragment_MembersInjector.injectPresenter(instance, welcomeStepPagePresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments.
   */
  private UserRatingsPageFragment injectUserRatingsPageFragment(UserRatingsPageFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SubscreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SubscreenFragment_MembersInjector.injectPresenter(instance, new UserRatingsPagePresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments.
   */
  private RentalCancellationPolicyBottomSheet injectRentalCancellationPolicyBottomSheet(
      RentalCancellationPolicyBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new RentalCancellationPolicyBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter wraps two pages, so this injection makes two launcher get() calls.
   */
  private RidesharingInsuranceBottomSheet injectRidesharingInsuranceBottomSheet(
      RidesharingInsuranceBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, ridesharingInsuranceBottomSheetPresenter());
    return instance;
  }

  /**
   * The presenter is created inline with no arguments.
   */
  private RefineLocationFragment injectRefineLocationFragment(RefineLocationFragment instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    SubscreenFragment_MembersInjector.injectObjectMapper(instance, objectMapper);
    SubscreenFragment_MembersInjector.injectPresenter(instance, new RefineLocationPresenter());
    return instance;
  }

  /**
   * The presenter wraps addRidesharingCarPage, adding one launcher get().
   */
  private SelectRideCarBottomSheet injectSelectRideCarBottomSheet(SelectRideCarBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, selectRideCarBottomSheetPresenter());
    return instance;
  }

  /**
   * Each public inject overload discards the instance its private counterpart returns. The members
   * are set on the object passed in, so the caller's reference is already filled.
   */
  @Override
  public void inject(EditTextBottomSheet editTextbottomSheet) {
    injectEditTextBottomSheet(editTextbottomSheet);
  }

  @Override
  public void inject(SelectRideCarBottomSheet selectRideCarBottomSheet) {
    injectSelectRideCarBottomSheet(selectRideCarBottomSheet);
  }

  @Override
  public void inject(PickDatesBottomSheet pickDatesBottomSheet) {
    injectPickDatesBottomSheet(pickDatesBottomSheet);
  }

  @Override
  public void inject(CarEquipmentBottomSheet carEquipmentbottomSheet) {
    injectCarEquipmentBottomSheet(carEquipmentbottomSheet);
  }

  @Override
  public void inject(RentalAdEditPricingDynamicPricingBottomSheet dynamicPricingBottomSheet) {
    injectRentalAdEditPricingDynamicPricingBottomSheet(dynamicPricingBottomSheet);
  }

  @Override
  public void inject(CancelBookingBottomSheet cancelBookingBottomSheet) {
    injectCancelBookingBottomSheet(cancelBookingBottomSheet);
  }

  @Override
  public void inject(TextBottomSheet textbottomSheet) {
    injectTextBottomSheet(textbottomSheet);
  }

  @Override
  public void inject(EditRentalSearchQueryBottomSheet bottomSheet) {
    injectEditRentalSearchQueryBottomSheet(bottomSheet);
  }

  @Override
  public void inject(SelectLuggageBottomSheet selectLuggageBottomSheet) {
    injectSelectLuggageBottomSheet(selectLuggageBottomSheet);
  }

  @Override
  public void inject(RidePriceInfoBottomSheet ridePriceInfoBottomSheet) {
    injectRidePriceInfoBottomSheet(ridePriceInfoBottomSheet);
  }

  @Override
  public void inject(RentalSearchFragment rentalSearchFragment) {
    injectRentalSearchFragment(rentalSearchFragment);
  }

  /**
   * The only override that is not an inject method. It forwards the activity parent's Activity
   * after passing it to b.c and never touches the provider chain.
   */
  @Override
  public Activity activity() {
    Activity activity = activityComponent.activity();
    b.c(activity);
    return activity;
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(FlexibilityBottomSheet flexibilityBottomSheet) {
    injectFlexibilityBottomSheet(flexibilityBottomSheet);
  }

  @Override
  public void inject(FullScreenImageFragment fullScreenImageFragment) {
    injectFullScreenImageFragment(fullScreenImageFragment);
  }

  @Override
  public void inject(TimePickerBottomSheet timePickerBottomSheet) {
    injectTimePickerBottomSheet(timePickerBottomSheet);
  }

  @Override
  public void inject(TimeIntervalPickerBottomSheet timeIntervalPickerBottomSheet) {
    injectTimeIntervalPickerBottomSheet(timeIntervalPickerBottomSheet);
  }

  @Override
  public void inject(RideSearchFragment rideSearchFragment) {
    injectRideSearchFragment(rideSearchFragment);
  }

  @Override
  public void inject(SingleChoiceItemsBottomSheet singleChoiceItemsbottomSheet) {
    injectSingleChoiceItemsBottomSheet(singleChoiceItemsbottomSheet);
  }

  @Override
  public void inject(CountryNameBottomSheet countryNameBottomSheet) {
    injectCountryNameBottomSheet(countryNameBottomSheet);
  }

  @Override
  public void inject(PeriodPricingExamplesBottomSheet periodPricingExamplesbottomSheet) {
    injectPeriodPricingExamplesBottomSheet(periodPricingExamplesbottomSheet);
  }

  @Override
  public void inject(SelectPaymentCardBottomSheet selectPaymentCardBottomSheet) {
    injectSelectPaymentCardBottomSheet(selectPaymentCardBottomSheet);
  }

  @Override
  public void inject(DashboardFragment dashboardFragment) {
    injectDashboardFragment(dashboardFragment);
  }

  @Override
  public void inject(HowItWorksStepFragment howItWorksStepFragment) {
    injectHowItWorksStepFragment(howItWorksStepFragment);
  }

  @Override
  public void inject(RidesharingInsuranceBottomSheet ridesharingInsuranceBottomSheet) {
    injectRidesharingInsuranceBottomSheet(ridesharingInsuranceBottomSheet);
  }

  @Override
  public void inject(StreamsFragment streamsFragment) {
    injectStreamsFragment(streamsFragment);
  }

  @Override
  public void inject(ShowcaseScreenBottomSheetBottomSheet showcaseScreenBottomSheetBottomSheet) {
    injectShowcaseScreenBottomSheetBottomSheet(showcaseScreenBottomSheetBottomSheet);
  }

  @Override
  public void inject(RideBookingPaymentInfoBottomSheet rideBookingPaymentInfoBottomSheet) {
    injectRideBookingPaymentInfoBottomSheet(rideBookingPaymentInfoBottomSheet);
  }

  @Override
  public void inject(WelcomeStepPageFragment welcomeStepPageFragment) {
    injectWelcomeStepPageFragment(welcomeStepPageFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void inject(UserRatingsPageFragment userRatingsPageFragment) {
    injectUserRatingsPageFragment(userRatingsPageFragment);
  }

  @Override
  public void inject(RentalAdDetailsImageFragment rentalAdDetailsImageFragment) {
    injectRentalAdDetailsImageFragment(rentalAdDetailsImageFragment);
  }

  @Override
  public void inject(RentalCancellationPolicyBottomSheet rentalCancellationPolicyBottomSheet) {
    injectRentalCancellationPolicyBottomSheet(rentalCancellationPolicyBottomSheet);
  }

  @Override
  public void inject(RefineLocationFragment refineLocationFragment) {
    injectRefineLocationFragment(refineLocationFragment);
  }

  @Override
  public void inject(SingleChoiceStringsBottomSheet singleChoiceStringsbottomSheet) {
    injectSingleChoiceStringsBottomSheet(singleChoiceStringsbottomSheet);
  }

  /**
   * Delegates like the other overloads. The private method it calls is declared after all the
   * overrides.
   */
  @Override
  public void inject(ExtraMileageBottomSheet extraMileagebottomSheet) {
    injectExtraMileageBottomSheet(extraMileagebottomSheet);
  }

  /**
   * Same pattern as the other argument-free sheets: mapper first, then an inline presenter,
   * through BottomSheet_MembersInjector.
   */
  private ExtraMileageBottomSheet injectExtraMileageBottomSheet(
      ExtraMileageBottomSheet instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    BottomSheet_MembersInjector.injectObjectMapper(instance, objectMapper);
    BottomSheet_MembersInjector.injectPresenter(instance, new ExtraMileageBottomSheetPresenter());
    return instance;
  }

  /**
   * Collects the three inputs for build. Each setter passes its argument to b.b before storing it
   * and returns this for chaining. A setter called twice keeps the last value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ActivityComponent activityComponent;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so the only way to get a Builder is DaggerFragmentComponent.builder().
     */
    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      b.b(fragmentModule);
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      b.b(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      b.b(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * Each stored field is handed to b.a with its expected class before the component is
     * constructed. Setter order makes no difference, since only this method reads the fields.
     */
    public FragmentComponent build() {
      b.a(fragmentModule, FragmentModule.class);
      b.a(activityComponent, ActivityComponent.class);
      b.a(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(fragmentModule, activityComponent, applicationComponent);
    }
  }
}
