package dk.talromex.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.d;

import com.fasterxml.jackson.databind.ObjectMapper;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.RideSearchQueryStorage;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor;
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor;
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor;
import dk.talromex.domain.usecase.threading.UseCaseInvoker;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;
import dk.talromex.presenter.PointsActivitiesPresenter;
import dk.talromex.presenter.createride.OfferRidePresenter;
import dk.talromex.presenter.mappers.points.PointsActivityListItemMapper;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.presenter.navigation.PeriodPricingExamplesBottomSheetPage;
import dk.talromex.presenter.navigation.PlayStorePage;
import dk.talromex.presenter.navigation.PointsActivitiesActivityPage;
import dk.talromex.presenter.navigation.PostMessageModalPage;
import dk.talromex.presenter.navigation.manager.NavigationManager;
import dk.talromex.screens.main.MainPresenter;
import dk.talromex.screens.map.MapPage;
import dk.talromex.screens.map.MapPresenter;
import dk.talromex.screens.newsletterconsent.NewsletterConsentPage;
import dk.talromex.screens.newsletterconsent.NewsletterConsentPresenter;
import dk.talromex.screens.newsletterconsent.PrivacyPolicyPage;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesPage;
import dk.talromex.screens.onboarding.OnboardingPage;
import dk.talromex.screens.onboarding.OnboardingPresenter;
import dk.talromex.screens.payment_cards.PaymentCardsPage;
import dk.talromex.screens.payment_cards.PaymentCardsPresenter;
import dk.talromex.screens.points.PointsOverviewPresenter;
import dk.talromex.screens.rentervalidation.NemIdWebViewPage;
import dk.talromex.screens.rentervalidation.NemIdWebViewPresenter;
import dk.talromex.screens.ridesharing.create.OfferRideCompletionPage;
import dk.talromex.screens.ridesharing.create.OfferRideCompletionPresenter;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsPage;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsPresenter;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesPage;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesPresenter;

import i.b.b;

import l.a.a;

/**
 * Builds pages and presenters on request. Every method calls their constructors anew, so two calls
 * never share an instance here. Sharing comes only through applicationComponent or the provider
 * fields.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Application-wide objects such as the ObjectMapper, interactors and query storages are fetched
   * from here on each call, not held as fields.
   */
  private final ApplicationComponent applicationComponent;

  private a<Activity> provideActivityProvider;

  /**
   * Most pages take their Context from this provider. It must be assigned before any page method
   * runs, since each reads it with get() and a null field fails at that call.
   */
  private a<Context> provideActivityContextProvider;

  private a<d> provideAppCompatActivityProvider;

  /**
   * Every page reads this provider, so the same rule applies: it must be set before the first page
   * is built.
   */
  private a<IntentLauncher> provideIntentLauncherProvider;

  /**
   * ImageClearingInteractor is built fresh for each presenter, unlike the interactors fetched from
   * applicationComponent.
   */
  private MainPresenter mainPresenter() {
    return new MainPresenter(deepLinkRouter(), (GetCurrentUserInteractor) b.c(applicationComponent.getCurrentUserInteractor()), getCurrentUserUseCase(), new ImageClearingInteractor(), rentalResultsListPage(), (UseCaseResponseThread) b.c(applicationComponent.useCaseResponseThread()), rideResultsPage(), splashPage(), textBottomSheetPage(), updatePushTokenIfNeededUseCase(), (UseCaseInvoker) b.c(applicationComponent.useCaseInvoker()));
  }

  private MapPage mapPage() {
    return new MapPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  private MapPresenter mapPresenter() {
    return new MapPresenter((GetCurrentUserInteractor) b.c(applicationComponent.getCurrentUserInteractor()));
  }

  /**
   * Builds every listed page on each call, so one NavigationManager means about two dozen page
   * constructions. It takes the application Context directly, not the activity-scoped one.
   */
  private NavigationManager navigationManager() {
    return new NavigationManager(accountPage(), addPaymentCardWebViewPage(), carsPage(), componentsPage(), (Context) b.c(applicationComponent.applicationContext()), currentUserProfilePage(), (GetCurrentUserInteractor) b.c(applicationComponent.getCurrentUserInteractor()), internalFeaturesPage(), internalFlowsPage(), inviteFriendsPage(), mainPage(), paymentCardsPage(), profilePage(), rentalAdDetailsPage(), rentalDetailsPage(), rentalSearchPage(), (RentalSearchQueryStorage) b.c(applicationComponent.rentalSearchQueryStorage()), renterValidationPage(), rideDetailsPage(), rideSearchPage(), (RideSearchQueryStorage) b.c(applicationComponent.rideSearchQueryStorage()), showcaseDateTimesPage(), splashPage(), streamPage(), streamsPage());
  }

  private NemIdWebViewPage nemIdWebViewPage() {
    return new NemIdWebViewPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  private NemIdWebViewPresenter nemIdWebViewPresenter() {
    return new NemIdWebViewPresenter((GetAccessTokenInteractor) b.c(applicationComponent.getAccessTokenInteractor()), (LocaleProvider) b.c(applicationComponent.localeProvider()), renterValidationPage(), textBottomSheetPage());
  }

  private NewsletterConsentPage newsletterConsentPage() {
    return new NewsletterConsentPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  private NewsletterConsentPresenter newsletterConsentPresenter() {
    return new NewsletterConsentPresenter((OpenInitialLoggedInScreenInteractor) b.c(applicationComponent.openInitialLoggedInScreenInteractor()), (PrepareNewsletterConsentRequestInteractor) b.c(applicationComponent.prepareNewsletterConsentRequestInteractor()), simpleTalroMexWebViewPage());
  }

  private NotificationPreferencesPage notificationPreferencesPage() {
    return new NotificationPreferencesPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  private OfferRideCompletionPage offerRideCompletionPage() {
    return new OfferRideCompletionPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  private OfferRideCompletionPresenter offerRideCompletionPresenter() {
    return new OfferRideCompletionPresenter(dashboardPage(), (PrepareRideDraftInteractor) b.c(applicationComponent.prepareRideDraftInteractor()), rideDetailsPage());
  }

  private OfferRideDetailsPage offerRideDetailsPage() {
    return new OfferRideDetailsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  private OfferRideDetailsPresenter offerRideDetailsPresenter() {
    // offerRideCompletionPage() and offerRideDetailsRouteLegsAdjustPricesPage() are built here for
    // this presenter alone. A later call to those methods yields different instances.
    return new OfferRideDetailsPresenter(addRidesharingCarPage(), appsFlyerEventTracker(), dashboardPage(), getFeatureDiscoveryPendingInteractor(), offerRideCompletionPage(), offerRideDetailsRouteLegsAdjustPricesPage(), simpleTalroMexWebViewPage(), (PrepareRideDraftInteractor) b.c(applicationComponent.prepareRideDraftInteractor()), ridePriceInfoBottomSheetPage(), selectLuggageBottomSheetPage(), selectRideCarBottomSheetPage(), setFeatureDiscoveryPendingInteractor());
  }

  private OfferRideDetailsRouteLegsAdjustPricesPage offerRideDetailsRouteLegsAdjustPricesPage(
      ) {
    return new OfferRideDetailsRouteLegsAdjustPricesPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  private OfferRideDetailsRouteLegsAdjustPricesPresenter offerRideDetailsRouteLegsAdjustPricesPresenter(
      ) {
    return new OfferRideDetailsRouteLegsAdjustPricesPresenter((PrepareRideDraftInteractor) b.c(applicationComponent.prepareRideDraftInteractor()));
  }

  private OfferRidePresenter offerRidePresenter() {
    // OfferRidePresenter, OfferRideDetailsPresenter,
    // OfferRideDetailsRouteLegsAdjustPricesPresenter and OfferRideCompletionPresenter all take
    // PrepareRideDraftInteractor from applicationComponent. Whether they see one draft depends on
    // what applicationComponent returns, not on this class.
    return new OfferRidePresenter(singleChoiceStringsBottomSheetPage(), duplicateRidePage(), getFeatureDiscoveryPendingInteractor(), mapPage(), offerRideDetailsPage(), (PrepareRideDraftInteractor) b.c(applicationComponent.prepareRideDraftInteractor()), ridePickDatesPage(), selectLocationPage(), setFeatureDiscoveryPendingInteractor(), textBottomSheetPage());
  }

  private OnboardingPage onboardingPage() {
    return new OnboardingPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  private OnboardingPresenter onboardingPresenter() {
    return new OnboardingPresenter(appsFlyerEventTracker(), createProfilePage(), loginPage(), (OpenInitialLoggedInScreenInteractor) b.c(applicationComponent.openInitialLoggedInScreenInteractor()), selectCountryPage(), (SetAccessTokenInteractor) b.c(applicationComponent.setAccessTokenInteractor()), setCurrentUserInteractor());
  }

  /**
   * Unlike most pages, this takes the application Context rather than the activity Context, so
   * this argument does not tie it to the activity.
   */
  private PaymentCardsPage paymentCardsPage() {
    return new PaymentCardsPage((Context) b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  private PaymentCardsPresenter paymentCardsPresenter() {
    return new PaymentCardsPresenter(addPaymentCardWebViewPage());
  }

  private PeriodPricingExamplesBottomSheetPage periodPricingExamplesBottomSheetPage() {
    // Takes the value of provideAppCompatActivityProvider and no ObjectMapper, so it depends on
    // that provider being set as well.
    return new PeriodPricingExamplesBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * Takes no ObjectMapper, unlike the other pages built from the activity Context.
   */
  private PlayStorePage playStorePage() {
    return new PlayStorePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * Receives the Activity itself rather than a Context. PostMessageModalPage does the same, so
   * both need provideActivityProvider set.
   */
  private PointsActivitiesActivityPage pointsActivitiesActivityPage() {
    return new PointsActivitiesActivityPage(provideActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * Each call makes its own PointsActivityListItemMapper. pointsOverviewPresenter makes a separate
   * one, so the two presenters never share a mapper.
   */
  private PointsActivitiesPresenter pointsActivitiesPresenter() {
    return new PointsActivitiesPresenter(new PointsActivityListItemMapper());
  }

  private PointsOverviewPresenter pointsOverviewPresenter() {
    return new PointsOverviewPresenter(new PointsActivityListItemMapper(), pointsActivitiesActivityPage(), inviteFriendsPage(), simpleTalroMexWebViewPage());
  }

  private PostMessageModalPage postMessageModalPage() {
    return new PostMessageModalPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  /**
   * Uses the application Context, as PaymentCardsPage does.
   */
  private PrivacyPolicyPage privacyPolicyPage() {
    return new PrivacyPolicyPage((Context) b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }
}
