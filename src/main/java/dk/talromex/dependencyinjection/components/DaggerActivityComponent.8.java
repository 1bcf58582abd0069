package dk.talromex.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;
import dk.talromex.domain.usecase.rate.RateAppDeniedInteractor;
import dk.talromex.domain.usecase.rate.RateAppNowInteractor;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.presenter.navigation.RentalAdEditPricingDynamicPricingSheetPage;
import dk.talromex.screens.internal.components.ProgressHudComponentsPage;
import dk.talromex.screens.newsletterconsent.PrivacyPolicyPresenter;
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityPage;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarBlockingPage;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarBlockingPresenter;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarPage;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarPresenter;
import dk.talromex.screens.rental_ad.damages.RentalAdDamagePage;
import dk.talromex.screens.rental_ad.damages.RentalAdDamagePresenter;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewPage;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewPresenter;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingEnablePage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingEnablePresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingPresenter;
import dk.talromex.screens.user.profile.ProfilePage;
import dk.talromex.screens.user.profile.ProfilePresenter;

import javax.inject.Provider;

/**
 * Implements ActivityComponent. App-wide objects come from applicationComponent and activity-bound
 * ones from the four providers. Nothing here is cached: every method builds a fresh object on each
 * call, so two presenters never share a page instance.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every value read from this component goes through Preconditions.checkNotNullFromComponent, so
   * a null binding fails at construction time with a NullPointerException instead of later inside
   * a page or presenter.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Provider.get() is called once per page built, never stored here. Whether repeated calls return
   * the same Activity depends on how the provider is bound.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideActivityContextProvider;

  private Provider<IntentLauncher> provideIntentLauncherProvider;

  /**
   * Only the dynamic pricing sheet page reads this provider, so it needs the host to be an
   * AppCompatActivity.
   */
  private Provider<AppCompatActivity> provideAppCompatActivityProvider;

  private RateAppDeniedInteractor rateAppDeniedInteractor() {
    return new RateAppDeniedInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.ratingStorage()));
  }

  private RateAppNowInteractor rateAppNowInteractor() {
    // Each call asks applicationComponent for ratingStorage again, once here and once in
    // rateAppDeniedInteractor. Whether both interactors see the same storage depends on how the
    // application component binds it.
    return new RateAppNowInteractor(playStorePage(), Preconditions.checkNotNullFromComponent(applicationComponent.ratingStorage()));
  }

  /**
   * This page takes the raw Activity, not the activity Context the other rental ad pages use.
   */
  private RentalAdAvailabilityPage rentalAdAvailabilityPage() {
    return new RentalAdAvailabilityPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Unlike most pages here, this one and RentalAdDetailsPage get the application context, not the
   * activity context, so their constructors cannot reach anything tied to the current activity.
   */
  private ProfilePage profilePage() {
    return new ProfilePage(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdDetailsPage rentalAdDetailsPage() {
    return new RentalAdDetailsPage(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdDamagePage rentalAdDamagePage() {
    return new RentalAdDamagePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdEditPicturesPage rentalAdEditPicturesPage() {
    return new RentalAdEditPicturesPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdEditDetailsPage rentalAdEditDetailsPage() {
    return new RentalAdEditDetailsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdEditExtraEquipmentPage rentalAdEditExtraEquipmentPage() {
    return new RentalAdEditExtraEquipmentPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdEditExtraEquipmentEditEquipmentPage rentalAdEditExtraEquipmentEditEquipmentPage() {
    return new RentalAdEditExtraEquipmentEditEquipmentPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdEditPricingPage rentalAdEditPricingPage() {
    return new RentalAdEditPricingPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdEditInstantBookingPage rentalAdEditInstantBookingPage() {
    return new RentalAdEditInstantBookingPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdEditInstantBookingEnablePage rentalAdEditInstantBookingEnablePage(
      ) {
    return new RentalAdEditInstantBookingEnablePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdEditPricingEditDynamicPage rentalAdEditPricingEditDynamicPage() {
    return new RentalAdEditPricingEditDynamicPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdEditPricingDynamicPricingSheetPage rentalAdEditPricingDynamicPricingSheetPage(
      ) {
    // This is the only page here built without the ObjectMapper, and it takes an AppCompatActivity
    // rather than a Context.
    return new RentalAdEditPricingDynamicPricingSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private RentalAdEditBookingSettingsPage rentalAdEditBookingSettingsPage() {
    return new RentalAdEditBookingSettingsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdCalendarPage rentalAdCalendarPage() {
    return new RentalAdCalendarPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdCalendarBlockingPage rentalAdCalendarBlockingPage() {
    return new RentalAdCalendarBlockingPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private ProfilePresenter profilePresenter() {
    // Arguments are positional and must follow the constructor's parameter order. Each page
    // factory here runs once per presenter, so building this presenter creates twelve new pages
    // and one interactor lookup.
    return new ProfilePresenter(callPhonePage(), carsPage(), Preconditions.checkNotNullFromComponent(applicationComponent.checkCurrentUserInteractor()), co2SaverPage(), editProfilePage(), editTextBottomSheetPage(), fullScreenAvatarPage(), sendDirectMessagePage(), textBottomSheetPage(), userRatingsPage(), userRidesPage(), verifyPhoneNumberPage());
  }

  private RentalAdDetailsPresenter rentalAdDetailsPresenter() {
    // profilePage() and rentalAdAvailabilityPage() are built fresh for this presenter, separate
    // from any instance another presenter holds.
    return new RentalAdDetailsPresenter(bankIdRenterValidationPage(), carEquipmentBottomSheetPage(), Preconditions.checkNotNullFromComponent(applicationComponent.featureFlagProvider()), ftnWebViewPage(), fullScreenImagePagerPage(), mapPage(), nemIdWebViewPage(), postMessageModalPage(), profilePage(), rentalAdAvailabilityPage(), rentalBookingRentalDetailsPage(), rentalCancellationPolicyBottomSheetPage(), renterValidationPage(), simpleTalroMexWebViewPage(), textBottomSheetPage(), verifyPhoneNumberPage(), videoPlayerPage());
  }

  private RentalAdEditDetailsPresenter rentalAdEditDetailsPresenter() {
    return new RentalAdEditDetailsPresenter(selectLocationPage());
  }

  private RentalAdDamagePresenter rentalAdDamagePresenter() {
    return new RentalAdDamagePresenter(fullScreenRentalAdDamagePicturePage(), selectPictureFlowPage());
  }

  private RentalAdEditExtraEquipmentPresenter rentalAdEditExtraEquipmentPresenter() {
    return new RentalAdEditExtraEquipmentPresenter(rentalAdEditExtraEquipmentEditEquipmentPage(), textBottomSheetPage());
  }

  private RentalAdEditPricingPresenter rentalAdEditPricingPresenter() {
    // Pulls in rentalAdEditPricingDynamicPricingSheetPage(), so building this presenter also calls
    // the AppCompatActivity provider.
    return new RentalAdEditPricingPresenter(singleChoiceStringsBottomSheetPage(), rentalAdEditPricingDynamicPricingSheetPage(), periodPricingExamplesBottomSheetPage(), rentalAdEditPricingEditDynamicPage(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdEditInstantBookingPresenter rentalAdEditInstantBookingPresenter() {
    // Takes two app-wide dependencies, the access token interactor and the locale provider,
    // besides the six pages built fresh for this call.
    return new RentalAdEditInstantBookingPresenter(simpleTalroMexWebViewPage(), rentalAdEditInstantBookingEnablePage(), postMessageModalPage(), textBottomSheetPage(), singleChoiceStringsBottomSheetPage(), keyExchangeSchedulePage(), Preconditions.checkNotNullFromComponent(applicationComponent.getAccessTokenInteractor()), Preconditions.checkNotNullFromComponent(applicationComponent.localeProvider()));
  }

  private RentalAdEditInstantBookingEnablePresenter rentalAdEditInstantBookingEnablePresenter(
      ) {
    return new RentalAdEditInstantBookingEnablePresenter(simpleTalroMexWebViewPage());
  }

  private RentalAdEditPricingEditDynamicPresenter rentalAdEditPricingEditDynamicPresenter() {
    return new RentalAdEditPricingEditDynamicPresenter(simpleTalroMexWebViewPage());
  }

  private RentalAdEditBookingSettingsPresenter rentalAdEditBookingSettingsPresenter() {
    // This presenter uses getCurrentUserInteractor, while ProfilePresenter uses
    // checkCurrentUserInteractor. These are distinct bindings on the application component.
    return new RentalAdEditBookingSettingsPresenter(dashboardPage(), carsPage(), Preconditions.checkNotNullFromComponent(applicationComponent.getCurrentUserInteractor()), simpleTalroMexWebViewPage(), singleChoiceStringsBottomSheetPage(), textBottomSheetPage());
  }

  private RentalAdCalendarPresenter rentalAdCalendarPresenter() {
    // clearUnavailabilityAlertStorage() is created per call like the pages, so any state it holds
    // itself lives only as long as this presenter.
    return new RentalAdCalendarPresenter(clearUnavailabilityAlertStorage(), rentalAdCalendarBlockingPage(), rentalAdEditBookingSettingsPage(), rentalDetailsPage());
  }

  private RentalAdCalendarBlockingPresenter rentalAdCalendarBlockingPresenter() {
    return new RentalAdCalendarBlockingPresenter(singleChoiceStringsBottomSheetPage());
  }

  private PrivacyPolicyPresenter privacyPolicyPresenter() {
    return new PrivacyPolicyPresenter(newsletterConsentPage(), Preconditions.checkNotNullFromComponent(applicationComponent.prepareNewsletterConsentRequestInteractor()), simpleTalroMexWebViewPage());
  }

  private RentalAdDamageReviewPage rentalAdDamageReviewPage() {
    return new RentalAdDamageReviewPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private ProgressHudComponentsPage progressHudComponentsPage() {
    return new ProgressHudComponentsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdDamageReviewPresenter rentalAdDamageReviewPresenter() {
    // Wraps a new RentalAdDamagePage rather than reusing one that rentalAdDamagePresenter may
    // already hold.
    return new RentalAdDamageReviewPresenter(rentalAdDamagePage());
  }
}
