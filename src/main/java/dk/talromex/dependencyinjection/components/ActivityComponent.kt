/*
 * Defines the Dagger graph that serves activity-level screens. Dagger generates an implementation
 * of the interface below. That implementation draws bindings from ActivityModule and from whatever
 * ApplicationComponent exposes, and caches @ActivityScoped bindings for the life of that generated
 * instance. Three provision methods hand out the current activity typed in different ways. The
 * long run of single-argument inject methods performs members injection, filling the @Inject
 * members of the screen, fragment or view passed in. Callers must supply an ApplicationComponent
 * instance when building the component, then call the matching inject overload before any injected
 * member is used.
 */
package dk.talromex.dependencyinjection.components

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.dependencyinjection.scopes.ActivityScoped
import dk.talromex.screens.balance.BalanceActivity
import dk.talromex.screens.balance.BalanceWithdrawActivity
import dk.talromex.screens.camera.CameraActivity
import dk.talromex.talromex.activities.account.CarsActivity
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerActivity
import dk.talromex.screens.datetimes.DateAndTimePickerActivity
import dk.talromex.screens.howitworks.HowItWorksActivity
import dk.talromex.screens.image.FullScreenImagePagerActivity
import dk.talromex.screens.internal.InternalFeaturesActivity
import dk.talromex.screens.internal.InternalFlowsActivity
import dk.talromex.screens.internal.animations.InternalAnimationPlayerFragment
import dk.talromex.screens.internal.animations.InternalAnimationsActivity
import dk.talromex.screens.internal.animations.InternalAnimationsOverviewFragment
import dk.talromex.screens.internal.components.BottomSheetExamplesFragment
import dk.talromex.screens.internal.components.ButtonComponentsActivity
import dk.talromex.screens.internal.components.CellComponentsActivity
import dk.talromex.screens.internal.components.ComponentsActivity
import dk.talromex.screens.internal.components.ProgressHudComponentsActivity
import dk.talromex.screens.internal.components.StreamComponentsActivity
import dk.talromex.screens.internal.components.ViewComponentsActivity
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity
import dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingActivity
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.map.MapActivity
import dk.talromex.screens.newsletterconsent.NewsletterConsentActivity
import dk.talromex.screens.newsletterconsent.PrivacyPolicyActivity
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity
import dk.talromex.screens.onboarding.CreateProfileActivity
import dk.talromex.talromex.activities.onboarding.LoginActivity
import dk.talromex.screens.onboarding.OnboardingActivity
import dk.talromex.screens.onboarding.SelectCountryActivity
import dk.talromex.screens.onboarding.WelcomeFlowActivity
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewActivity
import dk.talromex.screens.payment_cards.PaymentCardsActivity
import dk.talromex.screens.points.InviteFriendsActivity
import dk.talromex.screens.points.PointsOverviewActivity
import dk.talromex.screens.ratings.UserRatingsActivity
import dk.talromex.screens.rental.YourRentalsActivity
import dk.talromex.screens.rental.booking.RentalBookingConfirmationActivity
import dk.talromex.screens.rental.booking.RentalBookingOrderSummaryActivity
import dk.talromex.screens.rental.booking.RentalBookingPaymentActivity
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverActivity
import dk.talromex.screens.rental.calendar.RentalBookingRentalDetailsCalendarActivity
import dk.talromex.screens.rental.cancellation.RentalCancellationActivity
import dk.talromex.screens.rental.details.RentalDetailsActivity
import dk.talromex.screens.rental.results.RentalResultsListActivity
import dk.talromex.screens.rental.results.RentalResultsMapActivity
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityActivity
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarActivity
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarBlockingActivity
import dk.talromex.screens.rental_ad.create.CreateRentalAdActivity
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewActivity
import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingEnableActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileActivity
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsActivity
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleActivity
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity
import dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterActivity
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity
import dk.talromex.screens.rental_ad.yourcars.YourCarsActivity
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryActivity
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowActivity
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationActivity
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmActivity
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractActivity
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmActivity
import dk.talromex.screens.rentervalidation.BankIdRenterValidationActivity
import dk.talromex.screens.rentervalidation.FtnWebViewActivity
import dk.talromex.screens.rentervalidation.NemIdWebViewActivity
import dk.talromex.screens.rentervalidation.RenterValidationActivity
import dk.talromex.screens.rentervalidation.RenterValidationEditNameActivity
import dk.talromex.screens.ride.agent.RideAgentCreateActivity
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionActivity
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponActivity
import dk.talromex.screens.ridesharing.car.AddRidesharingCarActivity
import dk.talromex.screens.ridesharing.create.DuplicateRideActivity
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsActivity
import dk.talromex.screens.ridesharing.create.EditRideActivity
import dk.talromex.screens.ridesharing.create.EditRouteActivity
import dk.talromex.screens.ridesharing.create.OfferRideCompletionActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsActivity
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesActivity
import dk.talromex.screens.ridesharing.details.RideDetailsActivity
import dk.talromex.screens.ridesharing.search.RideResultsActivity
import dk.talromex.screens.ridesharing.search.RideSearchFilterActivity
import dk.talromex.screens.selectlocation.SelectLocationActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.senddirectmessage.SendDirectMessageActivity
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.screens.stream.StreamActivity
import dk.talromex.screens.transfers.TransfersActivity
import dk.talromex.screens.upload_avatar.UploadAvatarActivity
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationActivity
import dk.talromex.screens.user.phone.VerifyPhoneNumberActivity
import dk.talromex.screens.user.profile.Co2SaverActivity
import dk.talromex.screens.user.profile.EditProfileActivity
import dk.talromex.screens.user.profile.FullScreenAvatarActivity
import dk.talromex.screens.user.profile.ProfileActivity
import dk.talromex.screens.user.settings.SettingsActivity
import dk.talromex.screens.user_rides.UserRidesActivity
import dk.talromex.screens.video_player.VideoPlayerActivity
import dk.talromex.screens.webview.SimpleTalroMexWebViewActivity
import dk.talromex.view.activity.KeylessCarsActivity
import dk.talromex.view.activity.OfferRideActivity
import dk.talromex.view.activity.PointsActivitiesActivity
import dk.talromex.view.activity.PostMessageModalActivity
import dk.talromex.view.activity.RideAlertsActivity
import dk.talromex.view.activity.RideBookingDetailsActivity
import dk.talromex.view.activity.RideBookingPaymentActivity
import dk.talromex.view.activity.RideOrderDetailActivity
import dk.talromex.view.activity.RidePickDatesActivity
import dk.talromex.view.activity.RidesAndBookingsActivity
import dk.talromex.view.widget.RentalCardView
import dagger.Component
import dk.talromex.dependencyinjection.modules.ActivityModule

@ActivityScoped
@Component(dependencies = [ApplicationComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {

    /**
     * Provision method that returns the Activity bound in this graph, for code holding the
     * component or for a component that depends on it. The binding has to come from ActivityModule
     * or from an exposed ApplicationComponent method, or code generation fails. Whether repeated
     * calls return the same object depends on that binding's scope.
     */
    fun activity(): Activity

    @ActivityContext
    fun activityContext(): Context

    /**
     * Dagger matches keys by exact type, so a request for AppCompatActivity does not fall back to
     * the Activity binding above, and the reverse is also true. Each type needs its own binding.
     */
    fun appCompatActivity(): AppCompatActivity

    fun inject(activity: BalanceActivity)
    fun inject(activity: BalanceWithdrawActivity)
    fun inject(activity: CameraActivity)
    fun inject(activity: CarsActivity)
    fun inject(activity: DateAndTimeIntervalPickerActivity)
    fun inject(activity: DateAndTimePickerActivity)
    fun inject(activity: HowItWorksActivity)
    fun inject(activity: FullScreenImagePagerActivity)
    fun inject(activity: InternalFeaturesActivity)
    fun inject(activity: InternalFlowsActivity)
    fun inject(fragment: InternalAnimationPlayerFragment)
    fun inject(activity: InternalAnimationsActivity)
    fun inject(fragment: InternalAnimationsOverviewFragment)
    fun inject(fragment: BottomSheetExamplesFragment)
    fun inject(activity: ButtonComponentsActivity)
    fun inject(activity: CellComponentsActivity)
    fun inject(activity: ComponentsActivity)
    fun inject(activity: ProgressHudComponentsActivity)
    fun inject(activity: StreamComponentsActivity)
    fun inject(activity: ViewComponentsActivity)
    fun inject(activity: ShowcaseDateTimesActivity)
    fun inject(activity: KeylessBluetoothTestingActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: MapActivity)
    fun inject(activity: NewsletterConsentActivity)
    fun inject(activity: PrivacyPolicyActivity)
    fun inject(activity: NotificationPreferencesActivity)
    fun inject(activity: CreateProfileActivity)
    fun inject(activity: LoginActivity)
    /**
     * Silences Kotlin's exposed-visibility diagnostic, which fires when a public function takes a
     * parameter whose type is less visible than the function itself. It has no effect on the code
     * Dagger generates for this overload.
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun inject(activity: OnboardingActivity)
    fun inject(activity: SelectCountryActivity)
    /**
     * Same diagnostic suppressed for this parameter type; without it, compilation would report the
     * diagnostic again if this type is less visible than the interface.
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun inject(activity: WelcomeFlowActivity)
    fun inject(activity: AddPaymentCardWebViewActivity)
    fun inject(activity: PaymentCardsActivity)
    fun inject(activity: InviteFriendsActivity)
    fun inject(activity: PointsOverviewActivity)
    fun inject(activity: UserRatingsActivity)
    fun inject(activity: YourRentalsActivity)
    fun inject(activity: RentalBookingConfirmationActivity)
    fun inject(activity: RentalBookingOrderSummaryActivity)
    fun inject(activity: RentalBookingPaymentActivity)
    fun inject(activity: RentalBookingPaymentApplyCouponActivity)
    fun inject(activity: RentalBookingRentalDetailsActivity)
    fun inject(activity: RentalBookingRentalDetailsExtraDriverActivity)
    fun inject(activity: RentalBookingRentalDetailsCalendarActivity)
    fun inject(activity: RentalCancellationActivity)
    /**
     * Parameter names play no part in Dagger's matching; only the parameter type selects the
     * injector. These three differently named parameters therefore behave like every other
     * overload here.
     */
    fun inject(rentalDetailsActivity: RentalDetailsActivity)
    fun inject(rentalResultsListActivity: RentalResultsListActivity)
    fun inject(rentalResultsMapActivity: RentalResultsMapActivity)
    fun inject(activity: RentalAdAvailabilityActivity)
    fun inject(activity: RentalAdCalendarActivity)
    fun inject(activity: RentalAdCalendarBlockingActivity)
    fun inject(activity: CreateRentalAdActivity)
    fun inject(activity: FullScreenRentalAdDamagePictureActivity)
    fun inject(activity: RentalAdDamageActivity)
    fun inject(activity: RentalAdDamageReviewActivity)
    fun inject(activity: RentalAdDetailsActivity)
    fun inject(activity: RentalAdEditBookingSettingsActivity)
    fun inject(activity: RentalAdEditDetailsActivity)
    fun inject(activity: RentalAdEditExtraEquipmentActivity)
    fun inject(activity: RentalAdEditExtraEquipmentEditEquipmentActivity)
    fun inject(activity: RentalAdEditInstantBookingActivity)
    fun inject(activity: RentalAdEditInstantBookingEnableActivity)
    fun inject(activity: RentalAdEditPicturesActivity)
    fun inject(activity: RentalAdEditPricingActivity)
    fun inject(activity: RentalAdEditPricingEditDynamicActivity)
    fun inject(activity: RentalAdEditProfileActivity)
    fun inject(activity: FavoriteRentalAdsActivity)
    fun inject(activity: KeyExchangeScheduleActivity)
    fun inject(activity: KeyExchangeScheduleEditDayActivity)
    /**
     * Types from the screens_mvp packages are injected in exactly the same way as the others. The
     * package a type comes from makes no difference to the generated injector.
     */
    fun inject(activity: RentalAdKeylessBluetoothActivity)
    fun inject(activity: RentalAdKeylessStatusActivity)
    fun inject(activity: RentalAdSearchFilterActivity)
    fun inject(activity: RentalAdSearchFilterOptionGroupMoreOptionsActivity)
    fun inject(activity: YourCarsActivity)
    fun inject(activity: RentalContractBluetoothActivity)
    fun inject(activity: RentalContractCarInteriorActivity)
    /**
     * Another suppressed visibility diagnostic. If the parameter type is less visible than this
     * public interface, the overload needs the suppression to compile.
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun inject(activity: RentalContractCompleteActivity)
    fun inject(activity: RentalContractConditionActivity)
    fun inject(activity: RentalContractConditionPhotoFlowActivity)
    fun inject(activity: RentalContractContractSummaryActivity)
    fun inject(activity: RentalContractDamageActivity)
    fun inject(activity: RentalContractAutomaticExtraCostsActivity)
    fun inject(activity: RentalContractManualExtraCostsActivity)
    fun inject(activity: RentalContractFuelActivity)
    fun inject(activity: RentalContractGoodToKnowActivity)
    fun inject(activity: RentalContractIdentityVerificationActivity)
    fun inject(activity: RentalContractLockGsmActivity)
    fun inject(activity: RentalContractMileageActivity)
    fun inject(activity: RentalContractReportIncidentsActivity)
    fun inject(activity: RentalContractReviewContractActivity)
    fun inject(activity: RentalContractReviewDamageActivity)
    fun inject(activity: RentalContractSignatureActivity)
    fun inject(activity: RentalContractUnlockGsmActivity)
    /**
     * A second overload for a type that is already listed would be rejected by the Kotlin compiler
     * as a conflicting declaration. Each type can have only one entry here.
     */
    fun inject(activity: BankIdRenterValidationActivity)
    fun inject(activity: FtnWebViewActivity)
    fun inject(activity: NemIdWebViewActivity)
    fun inject(activity: RenterValidationActivity)
    fun inject(activity: RenterValidationEditNameActivity)
    fun inject(activity: RideAgentCreateActivity)
    fun inject(activity: BookingDetailActivity)
    fun inject(activity: RideBookingCompletionActivity)
    fun inject(activity: RideBookingPaymentApplyCouponActivity)
    fun inject(activity: AddRidesharingCarActivity)
    fun inject(activity: DuplicateRideActivity)
    fun inject(activity: DuplicateRideDetailsActivity)
    fun inject(activity: EditRideActivity)
    fun inject(activity: EditRouteActivity)
    fun inject(activity: OfferRideCompletionActivity)
    fun inject(activity: OfferRideDetailsActivity)
    fun inject(activity: OfferRideDetailsRouteLegsAdjustPricesActivity)
    fun inject(activity: RideDetailsActivity)
    fun inject(activity: RideResultsActivity)
    fun inject(activity: RideSearchFilterActivity)
    fun inject(activity: SelectLocationActivity)
    fun inject(activity: SelectPictureFlowActivity)
    fun inject(activity: SendDirectMessageActivity)
    /**
     * Every inject method here returns Unit. Dagger also accepts members-injection methods that
     * return the injected instance, but none of these use that form, so call sites cannot chain on
     * the result.
     */
    fun inject(activity: SplashActivity)
    fun inject(activity: StreamActivity)
    fun inject(activity: TransfersActivity)
    fun inject(activity: UploadAvatarActivity)
    fun inject(activity: VerifyPhoneConfirmationActivity)
    fun inject(activity: VerifyPhoneNumberActivity)
    fun inject(activity: Co2SaverActivity)
    fun inject(activity: EditProfileActivity)
    fun inject(activity: FullScreenAvatarActivity)
    fun inject(activity: ProfileActivity)
    fun inject(activity: SettingsActivity)
    fun inject(activity: UserRidesActivity)
    fun inject(activity: VideoPlayerActivity)
    fun inject(activity: SimpleTalroMexWebViewActivity)
    fun inject(activity: KeylessCarsActivity)
    fun inject(activity: OfferRideActivity)
    fun inject(activity: PointsActivitiesActivity)
    fun inject(activity: PostMessageModalActivity)
    fun inject(activity: RideAlertsActivity)
    fun inject(activity: RideBookingDetailsActivity)
    fun inject(activity: RideBookingPaymentActivity)
    fun inject(activity: RideOrderDetailActivity)
    fun inject(activity: RidePickDatesActivity)
    fun inject(activity: RidesAndBookingsActivity)

    fun inject(rentalCardView: RentalCardView)
}
