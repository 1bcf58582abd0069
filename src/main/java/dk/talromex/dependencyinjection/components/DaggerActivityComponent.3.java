package dk.talromex.dependencyinjection.components;

import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor;
import dk.talromex.presenter.PostMessageModalPresenter;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.howitworks.HowItWorksActivity;
import dk.talromex.screens.howitworks.HowItWorksPresenter;
import dk.talromex.screens.image.FullScreenImagePagerActivity;
import dk.talromex.screens.image.FullScreenImagePagerPresenter;
import dk.talromex.screens.internal.InternalFeaturesActivity;
import dk.talromex.screens.internal.InternalFeaturesActivity_MembersInjector;
import dk.talromex.screens.internal.InternalFlowsActivity;
import dk.talromex.screens.internal.animations.InternalAnimationPlayerFragment;
import dk.talromex.screens.internal.animations.InternalAnimationPlayerFragment_MembersInjector;
import dk.talromex.screens.internal.animations.InternalAnimationsActivity;
import dk.talromex.screens.internal.animations.InternalAnimationsOverviewFragment;
import dk.talromex.screens.internal.animations.InternalAnimationsOverviewFragment_MembersInjector;
import dk.talromex.screens.internal.animations.InternalAnimationsPresenter;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity_MembersInjector;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingPresenter;
import dk.talromex.screens.main.MainActivity;
import dk.talromex.screens.main.MainActivity_MembersInjector;
import dk.talromex.screens.map.MapActivity;
import dk.talromex.screens.newsletterconsent.NewsletterConsentActivity;
import dk.talromex.screens.newsletterconsent.PrivacyPolicyActivity;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesPresenter;
import dk.talromex.screens.onboarding.LoginActivity;
import dk.talromex.screens.onboarding.OnboardingActivity;
import dk.talromex.screens.payment_cards.PaymentCardsActivity;
import dk.talromex.screens.points.InviteFriendsActivity;
import dk.talromex.screens.points.PointsOverviewActivity;
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureActivity;
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePicturePresenter;
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayPresenter;
import dk.talromex.screens.rentervalidation.FtnWebViewActivity;
import dk.talromex.screens.rentervalidation.NemIdWebViewActivity;
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsActivity;
import dk.talromex.screens.ridesharing.create.EditRideActivity;
import dk.talromex.screens.ridesharing.create.EditRouteActivity;
import dk.talromex.screens.ridesharing.create.OfferRideCompletionActivity;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsActivity;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesActivity;
import dk.talromex.screens.user.profile.EditProfileActivity;
import dk.talromex.screens.user.profile.FullScreenAvatarActivity;
import dk.talromex.screens.user.profile.FullScreenAvatarPresenter;
import dk.talromex.screens.user.profile.ProfileActivity;
import dk.talromex.screens.user.profile.ProfileActivity_MembersInjector;
import dk.talromex.view.activity.KeylessCarsActivity;
import dk.talromex.view.activity.OfferRideActivity;
import dk.talromex.view.activity.PointsActivitiesActivity;
import dk.talromex.view.activity.PostMessageModalActivity;
import dk.talromex.view.base.LegacyBaseActivity_MembersInjector;
import dk.talromex.view.coordinator.ProfileAvatarAnimator;

import i.b.b;

/**
 * Fills the fields of activities and fragments that were already created elsewhere. App-level
 * objects such as the object mapper, session manager, navigation storage and Bluetooth manager are
 * read from applicationComponent each time an inject method runs. Presenters, interactors and
 * animators are either built here with new or obtained through the matching presenter method.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every inject method below dereferences this field, so it must hold a component before any
   * injection runs. Being final, it can only be assigned during construction.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Injection happens in place: the passed instance is mutated and the same object is returned, so
   * a caller can use the result directly.
   */
  private InternalFeaturesActivity injectInternalFeaturesActivity(InternalFeaturesActivity instance) {
    // Every ScreenActivity subclass needs both the object mapper and a presenter. The two
    // base-class calls share one line in each method, and subclass-specific fields follow on later
    // lines.
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, internalFeaturesPresenter());
    // InternalFeaturesActivity also needs splashPage on top of the ScreenActivity fields. If this
    // call is dropped, that field is left unset.
    InternalFeaturesActivity_MembersInjector.injectSplashPage(instance, splashPage());
    return instance;
  }

  private InternalFlowsActivity injectInternalFlowsActivity(InternalFlowsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, internalFlowsPresenter());
    return instance;
  }

  private InternalAnimationsActivity injectInternalAnimationsActivity(InternalAnimationsActivity instance) {
    // Each InternalAnimationsActivity gets its own presenter, so two instances never share
    // presenter state. The same holds wherever a presenter is created with new in this class.
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new InternalAnimationsPresenter());
    return instance;
  }

  private InternalAnimationsOverviewFragment injectInternalAnimationsOverviewFragment(InternalAnimationsOverviewFragment instance) {
    // Each fragment instance gets a new GetAnimationAssetsInteractor. Fragments do not go through
    // ScreenActivity_MembersInjector, so the object mapper is set through the fragment's own
    // injector instead.
    InternalAnimationsOverviewFragment_MembersInjector.injectGetAnimationAssetsInteractor(instance, new GetAnimationAssetsInteractor());
    InternalAnimationsOverviewFragment_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    return instance;
  }

  private InternalAnimationPlayerFragment injectInternalAnimationPlayerFragment(InternalAnimationPlayerFragment instance) {
    // This fragment receives only the object mapper; no presenter or interactor is injected for
    // it.
    InternalAnimationPlayerFragment_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    return instance;
  }

  /**
   * MainActivity is the only activity here that receives the session manager and navigation
   * storage.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, mainPresenter());
    // Both values are taken from applicationComponent rather than constructed here, so
    // MainActivity sees whatever instances that component provides.
    MainActivity_MembersInjector.injectSessionManager(instance, b.c(applicationComponent.sessionManager()));
    MainActivity_MembersInjector.injectNavigationStorage(instance, b.c(applicationComponent.navigationStorage()));
    return instance;
  }

  private PaymentCardsActivity injectPaymentCardsActivity(PaymentCardsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, paymentCardsPresenter());
    return instance;
  }

  private NewsletterConsentActivity injectNewsletterConsentActivity(NewsletterConsentActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, newsletterConsentPresenter());
    return instance;
  }

  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, onboardingPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  private FtnWebViewActivity injectFtnWebViewActivity(FtnWebViewActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, ftnWebViewPresenter());
    return instance;
  }

  private NemIdWebViewActivity injectNemIdWebViewActivity(NemIdWebViewActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, nemIdWebViewPresenter());
    return instance;
  }

  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, editProfilePresenter());
    return instance;
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, profilePresenter());
    // A new ProfileAvatarAnimator is built for each ProfileActivity, so no animator instance is
    // shared between two profile screens.
    ProfileActivity_MembersInjector.injectProfileAvatarAnimator(instance, new ProfileAvatarAnimator());
    return instance;
  }

  private MapActivity injectMapActivity(MapActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, mapPresenter());
    return instance;
  }

  private PointsOverviewActivity injectPointsOverviewActivity(PointsOverviewActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, pointsOverviewPresenter());
    return instance;
  }

  private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, inviteFriendsPresenter());
    return instance;
  }

  private FavoriteRentalAdsActivity injectFavoriteRentalAdsActivity(FavoriteRentalAdsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, favoriteRentalAdsPresenter());
    return instance;
  }

  /**
   * This testing screen combines a presenter created per activity with a Bluetooth manager taken
   * from applicationComponent.
   */
  private KeylessBluetoothTestingActivity injectKeylessBluetoothTestingActivity(KeylessBluetoothTestingActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new KeylessBluetoothTestingPresenter());
    // Unlike the presenter on the line above, the Bluetooth manager is not created here. Replacing
    // it means changing what applicationComponent provides.
    KeylessBluetoothTestingActivity_MembersInjector.injectCloudBoxxBleManager(instance, b.c(applicationComponent.cloudBoxxBleManager()));
    return instance;
  }

  private KeyExchangeScheduleActivity injectKeyExchangeScheduleActivity(KeyExchangeScheduleActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, keyExchangeSchedulePresenter());
    return instance;
  }

  private KeyExchangeScheduleEditDayActivity injectKeyExchangeScheduleEditDayActivity(KeyExchangeScheduleEditDayActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new KeyExchangeScheduleEditDayPresenter());
    return instance;
  }

  private EditRideActivity injectEditRideActivity(EditRideActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, editRidePresenter());
    return instance;
  }

  private HowItWorksActivity injectHowItWorksActivity(HowItWorksActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new HowItWorksPresenter());
    return instance;
  }

  private NotificationPreferencesActivity injectNotificationPreferencesActivity(
      NotificationPreferencesActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new NotificationPreferencesPresenter());
    return instance;
  }

  private FullScreenRentalAdDamagePictureActivity injectFullScreenRentalAdDamagePictureActivity(
      FullScreenRentalAdDamagePictureActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new FullScreenRentalAdDamagePicturePresenter());
    return instance;
  }

  private EditRouteActivity injectEditRouteActivity(EditRouteActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, editRoutePresenter());
    return instance;
  }

  private FullScreenAvatarActivity injectFullScreenAvatarActivity(FullScreenAvatarActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new FullScreenAvatarPresenter());
    return instance;
  }

  private FullScreenImagePagerActivity injectFullScreenImagePagerActivity(
      FullScreenImagePagerActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new FullScreenImagePagerPresenter());
    return instance;
  }

  private OfferRideCompletionActivity injectOfferRideCompletionActivity(
      OfferRideCompletionActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, offerRideCompletionPresenter());
    return instance;
  }

  private OfferRideDetailsActivity injectOfferRideDetailsActivity(OfferRideDetailsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, offerRideDetailsPresenter());
    return instance;
  }

  private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, privacyPolicyPresenter());
    return instance;
  }

  /**
   * Legacy activities go through LegacyBaseActivity_MembersInjector and receive
   * googlePlayServicesUtils in addition to the object mapper and presenter. ScreenActivity
   * subclasses never get googlePlayServicesUtils here. Moving an activity between the two base
   * classes means switching both the injector and the set of values passed.
   */
  private KeylessCarsActivity injectKeylessCarsActivity(KeylessCarsActivity instance) {
    LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(instance, b.c(applicationComponent.googlePlayServicesUtils()));
    LegacyBaseActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    // The presenter comes from keylessCarsPresenter() and is handed to the legacy base class, not
    // to ScreenActivity.
    LegacyBaseActivity_MembersInjector.injectPresenter(instance, keylessCarsPresenter());
    return instance;
  }

  private OfferRideActivity injectOfferRideActivity(OfferRideActivity instance) {
    // Same three legacy fields as KeylessCarsActivity. Adding a field to the legacy base injector
    // requires a matching call in all four legacy methods.
    LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(instance, b.c(applicationComponent.googlePlayServicesUtils()));
    LegacyBaseActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    LegacyBaseActivity_MembersInjector.injectPresenter(instance, offerRidePresenter());
    return instance;
  }

  private OfferRideDetailsRouteLegsAdjustPricesActivity injectOfferRideDetailsRouteLegsAdjustPricesActivity(
      OfferRideDetailsRouteLegsAdjustPricesActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, offerRideDetailsRouteLegsAdjustPricesPresenter());
    return instance;
  }

  private DuplicateRideDetailsActivity injectDuplicateRideDetailsActivity(
      DuplicateRideDetailsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, duplicateRideDetailsPresenter());
    return instance;
  }

  private PostMessageModalActivity injectPostMessageModalActivity(PostMessageModalActivity instance) {
    LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(instance, b.c(applicationComponent.googlePlayServicesUtils()));
    LegacyBaseActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    // PostMessageModalActivity is the only legacy activity here whose presenter is created with
    // new, so each modal gets a fresh presenter.
    LegacyBaseActivity_MembersInjector.injectPresenter(instance, new PostMessageModalPresenter());
    return instance;
  }

  private PointsActivitiesActivity injectPointsActivitiesActivity(PointsActivitiesActivity instance) {
    LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(instance, b.c(applicationComponent.googlePlayServicesUtils()));
    LegacyBaseActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    LegacyBaseActivity_MembersInjector.injectPresenter(instance, pointsActivitiesPresenter());
    return instance;
  }
}
