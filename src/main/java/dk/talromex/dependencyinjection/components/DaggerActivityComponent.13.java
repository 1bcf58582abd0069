package dk.talromex.dependencyinjection.components;
import dk.talromex.dependencyinjection.modules.ActivityModule;
import dk.talromex.screens.internal.components.ProgressHudComponentsActivity;
import dk.talromex.screens.internal.components.StreamComponentsActivity;
import dk.talromex.screens.internal.components.ViewComponentsActivity;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity;
import dk.talromex.screens.newsletterconsent.NewsletterConsentActivity;
import dk.talromex.screens.newsletterconsent.PrivacyPolicyActivity;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity;
import dk.talromex.screens.onboarding.OnboardingActivity;
import dk.talromex.screens.onboarding.SelectCountryActivity;
import dk.talromex.screens.onboarding.WelcomeFlowActivity;
import dk.talromex.screens.payment_cards.PaymentCardsActivity;
import dk.talromex.screens.points.PointsOverviewActivity;
import dk.talromex.screens.ratings.UserRatingsActivity;
import dk.talromex.screens.rental.YourRentalsActivity;
import dk.talromex.screens.rental.booking.RentalBookingConfirmationActivity;
import dk.talromex.screens.rental.booking.RentalBookingOrderSummaryActivity;
import dk.talromex.screens.rental.booking.RentalBookingPaymentActivity;
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponActivity;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverActivity;
import dk.talromex.screens.rental.calendar.RentalBookingRentalDetailsCalendarActivity;
import dk.talromex.screens.rental.cancellation.RentalCancellationActivity;
import dk.talromex.screens.rental.details.RentalDetailsActivity;
import dk.talromex.screens.rental.results.RentalResultsListActivity;
import dk.talromex.screens.rental.results.RentalResultsMapActivity;
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityActivity;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarActivity;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarBlockingActivity;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewActivity;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingEnableActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileActivity;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterActivity;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity;
import dk.talromex.screens.rental_ad.yourcars.YourCarsActivity;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity;
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryActivity;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity;
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowActivity;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationActivity;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmActivity;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmActivity;
import dk.talromex.screens.rentervalidation.NemIdWebViewActivity;
import dk.talromex.screens.rentervalidation.RenterValidationActivity;
import dk.talromex.screens.rentervalidation.RenterValidationEditNameActivity;
import dk.talromex.screens.ride.agent.RideAgentCreateActivity;
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionActivity;
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponActivity;
import dk.talromex.screens.ridesharing.create.OfferRideCompletionActivity;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsActivity;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesActivity;
import dk.talromex.screens.ridesharing.details.RideDetailsActivity;
import dk.talromex.screens.ridesharing.search.RideResultsActivity;
import dk.talromex.screens.ridesharing.search.RideSearchFilterActivity;
import dk.talromex.screens.selectlocation.SelectLocationActivity;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity;
import dk.talromex.screens.senddirectmessage.SendDirectMessageActivity;
import dk.talromex.screens.splash.SplashActivity;
import dk.talromex.screens.stream.StreamActivity;
import dk.talromex.screens.transfers.TransfersActivity;
import dk.talromex.screens.upload_avatar.UploadAvatarActivity;
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationActivity;
import dk.talromex.screens.user.phone.VerifyPhoneNumberActivity;
import dk.talromex.screens.user.profile.ProfileActivity;
import dk.talromex.screens.user.settings.SettingsActivity;
import dk.talromex.screens.user_rides.UserRidesActivity;
import dk.talromex.screens.video_player.VideoPlayerActivity;
import dk.talromex.screens.webview.SimpleTalroMexWebViewActivity;
import dk.talromex.view.activity.OfferRideActivity;
import dk.talromex.view.activity.PointsActivitiesActivity;
import dk.talromex.view.activity.PostMessageModalActivity;
import dk.talromex.view.activity.RideAlertsActivity;
import dk.talromex.view.activity.RideBookingDetailsActivity;
import dk.talromex.view.activity.RideBookingPaymentActivity;
import dk.talromex.view.activity.RideOrderDetailActivity;
import dk.talromex.view.activity.RidePickDatesActivity;
import dk.talromex.view.activity.RidesAndBookingsActivity;
import dk.talromex.view.widget.RentalCardView;

import i.b.b;

/**
 * Implements ActivityComponent with one inject overload per screen type it declares, plus one for
 * RentalCardView. Each overload hands its argument to a same-named injectX helper. To add a
 * screen, declare inject for it in ActivityComponent, then add the matching overload and helper
 * here. Without the overload this class no longer satisfies the interface.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Final, so it stays the same for the life of this component. build() passes it in, together
   * with the ActivityModule.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Java picks among these overloads by the argument's compile-time type, not its runtime class. A
   * screen held in a variable of a wider type, such as a plain Activity, matches none of them and
   * does not compile. Callers should pass `this` from the concrete activity.
   */
  @Override
  public void inject(NemIdWebViewActivity activity) {
    injectNemIdWebViewActivity(activity);
  }

  @Override
  public void inject(NewsletterConsentActivity activity) {
    injectNewsletterConsentActivity(activity);
  }

  @Override
  public void inject(NotificationPreferencesActivity activity) {
    injectNotificationPreferencesActivity(activity);
  }

  @Override
  public void inject(OfferRideActivity activity) {
    injectOfferRideActivity(activity);
  }

  @Override
  public void inject(OfferRideCompletionActivity activity) {
    injectOfferRideCompletionActivity(activity);
  }

  @Override
  public void inject(OfferRideDetailsActivity activity) {
    injectOfferRideDetailsActivity(activity);
  }

  @Override
  public void inject(OfferRideDetailsRouteLegsAdjustPricesActivity activity) {
    injectOfferRideDetailsRouteLegsAdjustPricesActivity(activity);
  }

  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  @Override
  public void inject(PaymentCardsActivity activity) {
    injectPaymentCardsActivity(activity);
  }

  @Override
  public void inject(PointsActivitiesActivity activity) {
    injectPointsActivitiesActivity(activity);
  }

  @Override
  public void inject(PointsOverviewActivity activity) {
    injectPointsOverviewActivity(activity);
  }

  @Override
  public void inject(PostMessageModalActivity activity) {
    injectPostMessageModalActivity(activity);
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    injectPrivacyPolicyActivity(activity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  @Override
  public void inject(ProgressHudComponentsActivity activity) {
    injectProgressHudComponentsActivity(activity);
  }

  @Override
  public void inject(RentalAdAvailabilityActivity activity) {
    injectRentalAdAvailabilityActivity(activity);
  }

  @Override
  public void inject(RentalAdCalendarActivity activity) {
    injectRentalAdCalendarActivity(activity);
  }

  @Override
  public void inject(RentalAdCalendarBlockingActivity activity) {
    injectRentalAdCalendarBlockingActivity(activity);
  }

  @Override
  public void inject(RentalAdDamageActivity activity) {
    injectRentalAdDamageActivity(activity);
  }

  @Override
  public void inject(RentalAdDamageReviewActivity activity) {
    injectRentalAdDamageReviewActivity(activity);
  }

  @Override
  public void inject(RentalAdDetailsActivity activity) {
    injectRentalAdDetailsActivity(activity);
  }

  @Override
  public void inject(RentalAdEditBookingSettingsActivity activity) {
    injectRentalAdEditBookingSettingsActivity(activity);
  }

  @Override
  public void inject(RentalAdEditDetailsActivity activity) {
    injectRentalAdEditDetailsActivity(activity);
  }

  @Override
  public void inject(RentalAdEditExtraEquipmentActivity activity) {
    injectRentalAdEditExtraEquipmentActivity(activity);
  }

  @Override
  public void inject(RentalAdEditExtraEquipmentEditEquipmentActivity activity) {
    injectRentalAdEditExtraEquipmentEditEquipmentActivity(activity);
  }

  @Override
  public void inject(RentalAdEditInstantBookingActivity activity) {
    injectRentalAdEditInstantBookingActivity(activity);
  }

  @Override
  public void inject(RentalAdEditInstantBookingEnableActivity activity) {
    injectRentalAdEditInstantBookingEnableActivity(activity);
  }

  @Override
  public void inject(RentalAdEditPicturesActivity activity) {
    injectRentalAdEditPicturesActivity(activity);
  }

  @Override
  public void inject(RentalAdEditPricingActivity activity) {
    injectRentalAdEditPricingActivity(activity);
  }

  @Override
  public void inject(RentalAdEditPricingEditDynamicActivity activity) {
    injectRentalAdEditPricingEditDynamicActivity(activity);
  }

  @Override
  public void inject(RentalAdEditProfileActivity activity) {
    injectRentalAdEditProfileActivity(activity);
  }

  @Override
  public void inject(RentalAdKeylessBluetoothActivity activity) {
    injectRentalAdKeylessBluetoothActivity(activity);
  }

  @Override
  public void inject(RentalAdKeylessStatusActivity activity) {
    injectRentalAdKeylessStatusActivity(activity);
  }

  @Override
  public void inject(RentalAdSearchFilterActivity activity) {
    injectRentalAdSearchFilterActivity(activity);
  }

  @Override
  public void inject(
      RentalAdSearchFilterOptionGroupMoreOptionsActivity activity) {
    injectRentalAdSearchFilterOptionGroupMoreOptionsActivity(activity);
  }

  @Override
  public void inject(RentalBookingConfirmationActivity activity) {
    injectRentalBookingConfirmationActivity(activity);
  }

  @Override
  public void inject(RentalBookingOrderSummaryActivity activity) {
    injectRentalBookingOrderSummaryActivity(activity);
  }

  @Override
  public void inject(RentalBookingPaymentActivity activity) {
    injectRentalBookingPaymentActivity(activity);
  }

  @Override
  public void inject(RentalBookingPaymentApplyCouponActivity activity) {
    injectRentalBookingPaymentApplyCouponActivity(activity);
  }

  @Override
  public void inject(RentalBookingRentalDetailsActivity activity) {
    injectRentalBookingRentalDetailsActivity(activity);
  }

  @Override
  public void inject(RentalBookingRentalDetailsCalendarActivity activity) {
    injectRentalBookingRentalDetailsCalendarActivity(activity);
  }

  @Override
  public void inject(RentalBookingRentalDetailsExtraDriverActivity activity) {
    injectRentalBookingRentalDetailsExtraDriverActivity(activity);
  }

  @Override
  public void inject(RentalCancellationActivity activity) {
    injectRentalCancellationActivity(activity);
  }

  @Override
  public void inject(RentalContractAutomaticExtraCostsActivity activity) {
    injectRentalContractAutomaticExtraCostsActivity(activity);
  }

  @Override
  public void inject(RentalContractBluetoothActivity activity) {
    injectRentalContractBluetoothActivity(activity);
  }

  @Override
  public void inject(RentalContractCarInteriorActivity activity) {
    injectRentalContractCarInteriorActivity(activity);
  }

  @Override
  public void inject(RentalContractCompleteActivity activity) {
    injectRentalContractCompleteActivity(activity);
  }

  @Override
  public void inject(RentalContractConditionActivity activity) {
    injectRentalContractConditionActivity(activity);
  }

  @Override
  public void inject(RentalContractConditionPhotoFlowActivity activity) {
    injectRentalContractConditionPhotoFlowActivity(activity);
  }

  @Override
  public void inject(RentalContractContractSummaryActivity activity) {
    injectRentalContractContractSummaryActivity(activity);
  }

  @Override
  public void inject(RentalContractDamageActivity activity) {
    injectRentalContractDamageActivity(activity);
  }

  @Override
  public void inject(RentalContractFuelActivity activity) {
    injectRentalContractFuelActivity(activity);
  }

  @Override
  public void inject(RentalContractGoodToKnowActivity activity) {
    injectRentalContractGoodToKnowActivity(activity);
  }

  @Override
  public void inject(RentalContractIdentityVerificationActivity activity) {
    injectRentalContractIdentityVerificationActivity(activity);
  }

  @Override
  public void inject(RentalContractLockGsmActivity activity) {
    injectRentalContractLockGsmActivity(activity);
  }

  @Override
  public void inject(RentalContractManualExtraCostsActivity activity) {
    injectRentalContractManualExtraCostsActivity(activity);
  }

  @Override
  public void inject(RentalContractMileageActivity activity) {
    injectRentalContractMileageActivity(activity);
  }

  @Override
  public void inject(RentalContractReportIncidentsActivity activity) {
    injectRentalContractReportIncidentsActivity(activity);
  }

  @Override
  public void inject(RentalContractReviewContractActivity activity) {
    injectRentalContractReviewContractActivity(activity);
  }

  @Override
  public void inject(RentalContractReviewDamageActivity activity) {
    injectRentalContractReviewDamageActivity(activity);
  }

  @Override
  public void inject(RentalContractSignatureActivity activity) {
    injectRentalContractSignatureActivity(activity);
  }

  @Override
  public void inject(RentalContractUnlockGsmActivity activity) {
    injectRentalContractUnlockGsmActivity(activity);
  }

  @Override
  public void inject(RentalDetailsActivity activity) {
    injectRentalDetailsActivity(activity);
  }

  @Override
  public void inject(RentalResultsListActivity activity) {
    injectRentalResultsListActivity(activity);
  }

  @Override
  public void inject(RentalResultsMapActivity activity) {
    injectRentalResultsMapActivity(activity);
  }

  @Override
  public void inject(RenterValidationActivity activity) {
    injectRenterValidationActivity(activity);
  }

  @Override
  public void inject(RenterValidationEditNameActivity activity) {
    injectRenterValidationEditNameActivity(activity);
  }

  @Override
  public void inject(RideAgentCreateActivity activity) {
    injectRideAgentCreateActivity(activity);
  }

  @Override
  public void inject(RideAlertsActivity activity) {
    injectRideAlertsActivity(activity);
  }

  @Override
  public void inject(RideBookingCompletionActivity activity) {
    injectRideBookingCompletionActivity(activity);
  }

  @Override
  public void inject(RideBookingDetailsActivity activity) {
    injectRideBookingDetailsActivity(activity);
  }

  @Override
  public void inject(RideBookingPaymentActivity activity) {
    injectRideBookingPaymentActivity(activity);
  }

  @Override
  public void inject(RideBookingPaymentApplyCouponActivity activity) {
    injectRideBookingPaymentApplyCouponActivity(activity);
  }

  @Override
  public void inject(RideDetailsActivity activity) {
    injectRideDetailsActivity(activity);
  }

  @Override
  public void inject(RideOrderDetailActivity activity) {
    injectRideOrderDetailActivity(activity);
  }

  @Override
  public void inject(RidePickDatesActivity activity) {
    injectRidePickDatesActivity(activity);
  }

  @Override
  public void inject(RideResultsActivity activity) {
    injectRideResultsActivity(activity);
  }

  @Override
  public void inject(RidesAndBookingsActivity activity) {
    injectRidesAndBookingsActivity(activity);
  }

  @Override
  public void inject(RideSearchFilterActivity activity) {
    injectRideSearchFilterActivity(activity);
  }

  @Override
  public void inject(SelectCountryActivity activity) {
    injectSelectCountryActivity(activity);
  }

  @Override
  public void inject(SelectLocationActivity activity) {
    injectSelectLocationActivity(activity);
  }

  @Override
  public void inject(SelectPictureFlowActivity activity) {
    injectSelectPictureFlowActivity(activity);
  }

  @Override
  public void inject(SendDirectMessageActivity activity) {
    injectSendDirectMessageActivity(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  @Override
  public void inject(ShowcaseDateTimesActivity activity) {
    injectShowcaseDateTimesActivity(activity);
  }

  @Override
  public void inject(SimpleTalroMexWebViewActivity activity) {
    injectSimpleTalroMexWebViewActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(StreamActivity activity) {
    injectStreamActivity(activity);
  }

  @Override
  public void inject(StreamComponentsActivity activity) {
    injectStreamComponentsActivity(activity);
  }

  @Override
  public void inject(TransfersActivity activity) {
    injectTransfersActivity(activity);
  }

  @Override
  public void inject(UploadAvatarActivity activity) {
    injectUploadAvatarActivity(activity);
  }

  @Override
  public void inject(UserRatingsActivity activity) {
    injectUserRatingsActivity(activity);
  }

  @Override
  public void inject(UserRidesActivity activity) {
    injectUserRidesActivity(activity);
  }

  @Override
  public void inject(VerifyPhoneConfirmationActivity activity) {
    injectVerifyPhoneConfirmationActivity(activity);
  }

  @Override
  public void inject(VerifyPhoneNumberActivity activity) {
    injectVerifyPhoneNumberActivity(activity);
  }

  @Override
  public void inject(VideoPlayerActivity activity) {
    injectVideoPlayerActivity(activity);
  }

  @Override
  public void inject(ViewComponentsActivity activity) {
    injectViewComponentsActivity(activity);
  }

  @Override
  public void inject(WelcomeFlowActivity activity) {
    injectWelcomeFlowActivity(activity);
  }

  @Override
  public void inject(YourCarsActivity activity) {
    injectYourCarsActivity(activity);
  }

  @Override
  public void inject(YourRentalsActivity activity) {
    injectYourRentalsActivity(activity);
  }

  /**
   * The body is empty, so this call returns without reading or setting anything on the view.
   * Fields added to RentalCardView are not filled by this overload.
   */
  @Override
  public void inject(RentalCardView view) {
  }

  /**
   * Collects the two inputs a component needs and creates components from them. Each setter
   * returns the same builder so calls can be chained. Setting a value again replaces the earlier
   * one.
   */
  public static final class Builder {
    /**
     * Holds Java's default null until activityModule(...) is called.
     */
    private ActivityModule activityModule;

    /**
     * Holds Java's default null until applicationComponent(...) is called.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so only code inside DaggerActivityComponent can create a Builder.
     */
    private Builder() {
    }

    /**
     * Every call constructs a new DaggerActivityComponent. The builder keeps its fields
     * afterwards, so it can be reused, and a later build() uses whatever values were last set.
     */
    public ActivityComponent build() {
      // Both fields go through b.a, each paired with its class, before the constructor runs. Keep
      // these calls ahead of the `new`, so whatever b.a does with an unset field happens before
      // any component exists.
      b.a(activityModule, ActivityModule.class);
      b.a(applicationComponent, ApplicationComponent.class);
      // The arguments go in the same order the fields are declared: module first, application
      // component second.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }

    /**
     * The argument goes through b.b before it is stored, so b.b runs before the builder records
     * the value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      b.b(activityModule);
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same pattern as activityModule(...): b.b runs on the argument, then the value is stored and
     * the builder returned. This is the source of the final field on the component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      b.b(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
