/*
 * Maps each supported screen-arguments type to the activity that shows it, then launches that
 * activity. createScreenIntent picks the activity class from the runtime type of the args and
 * builds an explicit Intent for it. It stores the args as JSON text under the "EXTRA_ARGS" extra,
 * written by the shared ObjectMapper, and sets launch flags for a few screens. startScreen checks
 * the args type against its own separate list and hands the built intent to the injected launcher,
 * and startScreenStack calls startScreen once per element in list order. Because the two type
 * lists are kept apart, a new screen needs an entry in both, or one of them throws a
 * RuntimeException.
 */
package dk.talromex.navigation

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.presenter.navigation.BasicIntentLauncher

import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.account.AboutActivity
import dk.talromex.screens.account.AboutScreenArgs
import dk.talromex.screens_mvvm.account.AccountActivity
import dk.talromex.screens_mvvm.account.points.PointsOverviewActivity
import dk.talromex.screens_mvvm.account.points.PointsOverviewScreenArgs
import dk.talromex.screens_mvvm.account.points.PointsViewAllActivity
import dk.talromex.screens_mvvm.account.points.PointsViewAllScreenArgs
import dk.talromex.screens.account.AccountEditActivity
import dk.talromex.screens.account.AccountEditScreenArgs
import dk.talromex.screens.account.AccountEmailActivity
import dk.talromex.screens.account.AccountEmailScreenArgs
import dk.talromex.screens.account.AccountPasswordActivity
import dk.talromex.screens.account.AccountPasswordScreenArgs
import dk.talromex.screens.account.AccountPayoutActivity
import dk.talromex.screens.account.AccountPayoutPaymentsActivity
import dk.talromex.screens.account.AccountPayoutPaymentsScreenArgs
import dk.talromex.screens.account.AccountPayoutScreenArgs
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.api.BasicApiScreenActivity
import dk.talromex.screens.api.BasicApiScreenArgs
import dk.talromex.screens.api.GenericApiScreenActivity
import dk.talromex.screens.api.GenericApiScreenArgs
import dk.talromex.screens.camera.CameraActivity
import dk.talromex.screens.camera.CameraScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickerActivity
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.howitworks.HowItWorksActivity
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.image.FullScreenImagePagerActivity
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.internal.InternalFeaturesActivity
import dk.talromex.screens.internal.InternalFeaturesScreenArgs
import dk.talromex.screens.internal.animations.InternalAnimationsActivity
import dk.talromex.screens.internal.animations.InternalAnimationsScreenArgs
import dk.talromex.screens.internal.components.ComponentsActivity
import dk.talromex.screens.internal.components.ComponentsScreenArgs
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens.internal.flows.InternalFlowsActivity
import dk.talromex.screens.internal.flows.InternalFlowsScreenArgs
import dk.talromex.screens.keyless.KeylessPromoActivity
import dk.talromex.screens.keyless.KeylessPromoScreenArgs
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.map.MapActivity
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.onboarding.ForgottenPasswordActivity
import dk.talromex.screens.onboarding.ForgottenPasswordScreenArgs
import dk.talromex.screens.onboarding.LogInActivity
import dk.talromex.screens.onboarding.LogInOrSignUpActivity
import dk.talromex.screens.onboarding.LogInOrSignUpScreenArgs
import dk.talromex.screens.onboarding.LogInScreenArgs
import dk.talromex.screens.onboarding.OnboardingActivity
import dk.talromex.screens.onboarding.OnboardingScreenArgs
import dk.talromex.screens.onboarding.SignUpActivity
import dk.talromex.screens.onboarding.SignUpScreenArgs
import dk.talromex.screens.onboarding.TwoFactorAuthenticationActivity
import dk.talromex.screens.onboarding.TwoFactorAuthenticationScreenArgs
import dk.talromex.screens.onboarding.WelcomeFlowActivity
import dk.talromex.screens.onboarding.WelcomeFlowScreenArgs
import dk.talromex.screens.payment_cards.PaymentCardsActivity
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingActivity
import dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity
import dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentActivity
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponActivity
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownActivity
import dk.talromex.screens_mvvm.rental.booking.RentalBookingPriceBreakdownScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingStarterActivity
import dk.talromex.screens.rental.booking.RentalBookingStarterScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.condition_photos.RentalConditionPhotosActivity
import dk.talromex.screens.rental.condition_photos.RentalConditionPhotosScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectCalendarActivity
import dk.talromex.screens.rental.reject.RentalRejectCalendarScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectMessageActivity
import dk.talromex.screens.rental.reject.RentalRejectMessageScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectReasonActivity
import dk.talromex.screens.rental.reject.RentalRejectReasonScreenArgs
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs
import dk.talromex.screens.rental.search.RentalAdSearchFilterScreenArgs
import dk.talromex.screens.rental.search.RentalSearchResultsActivity
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogActivity
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsActivity
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingActivity
import dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorActivity
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryActivity
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowActivity
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationActivity
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnActivity
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmActivity
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractActivity
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraActivity
import dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock.RentalContractUnlockExtraScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmActivity
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens.renter_validation.RenterValidationWebActivity
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens.ride.agent.RideAgentCreateActivity
import dk.talromex.screens.ride.agent.RideAgentCreateScreenArgs
import dk.talromex.screens.ridesharing.car.AddRidesharingCarActivity
import dk.talromex.screens.ridesharing.car.AddRidesharingCarScreenArgs
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsActivity
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentActivity
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentScreenArgs
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsActivity
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.create.EditRideActivity
import dk.talromex.screens.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens.ridesharing.create.EditRouteActivity
import dk.talromex.screens.ridesharing.create.EditRouteScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsActivity
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationActivity
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.stream.StreamActivity
import dk.talromex.screens.stream.StreamPictureActivity
import dk.talromex.screens.stream.StreamPictureScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.users.RentalsAllActivity
import dk.talromex.screens.users.RentalsAllEditFilterMultiSelectActivity
import dk.talromex.screens.users.RentalsAllEditFilterMultiSelectScreenArgs
import dk.talromex.screens_mvvm.users.RentalsAllScreenArgs
import dk.talromex.screens.users.RidesAllActivity
import dk.talromex.screens_mvvm.users.RidesAllScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationActivity
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.users.profile.ProfileActivity
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens.users.ratings.UserRatingsActivity
import dk.talromex.screens.ratings.UserRatingsScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewActivity
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.balance.BalanceActivity
import dk.talromex.screens_mvp.balance.BalanceScreenArgs
import dk.talromex.screens.datetimes.DateIntervalPickerActivity
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens_mvp.datetimes.DatePickerActivity
import dk.talromex.screens_mvp.datetimes.DatePickerScreenArgs
import dk.talromex.screens_mvp.datetimes.MultiDatePickerActivity
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens_mvp.internal.components.ButtonComponentsActivity
import dk.talromex.screens_mvp.internal.components.ButtonComponentsScreenArgs
import dk.talromex.screens_mvp.internal.components.CellComponentsActivity
import dk.talromex.screens_mvp.internal.components.CellComponentsScreenArgs
import dk.talromex.screens_mvp.internal.components.ProgressHudComponentsActivity
import dk.talromex.screens_mvp.internal.components.ProgressHudComponentsScreenArgs
import dk.talromex.screens_mvp.internal.components.StreamComponentsActivity
import dk.talromex.screens_mvp.internal.components.StreamComponentsScreenArgs
import dk.talromex.screens.internal.components.ViewComponentsActivity
import dk.talromex.screens.internal.components.ViewComponentsScreenArgs
import dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingActivity
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.screens_mvp.messages.PostMessageModalActivity
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentActivity
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyActivity
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewActivity
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens_mvp.rental.cancellation.RentalCancellationActivity
import dk.talromex.screens.rental.cancellation.RentalCancellationScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdActivity
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.screens_mvp.rental_ad.damages.FullScreenRentalAdDamagePictureActivity
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleActivity
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
import dk.talromex.screens_mvp.rental_contract.universal.steps.wait.RentalContractWaitActivity
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import dk.talromex.screens_mvp.ride.agent.RideAlertsActivity
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingCompletionActivity
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentApplyCouponScreenArgs
import dk.talromex.screens.ridesharing.booking.RideOrderDetailActivity
import dk.talromex.screens.ridesharing.booking.RideOrderDetailScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideActivity
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.OfferRideCompletionActivity
import dk.talromex.screens.ridesharing.create.OfferRideCompletionScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsActivity
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.search.RideResultsActivity
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens.ridesharing.search.RideSearchFilterActivity
import dk.talromex.screens.ridesharing.search.RideSearchFilterScreenArgs
import dk.talromex.screens.transfers.TransfersActivity
import dk.talromex.screens.transfers.TransfersScreenArgs
import dk.talromex.screens_mvp.video_player.VideoPlayerActivity
import dk.talromex.screens_mvp.video_player.VideoPlayerScreenArgs

/**
 * Base class for navigation whose three constructor values are held for the controller's whole
 * life and read on every call. Each intent's component is resolved against this context, and each
 * args object is written with this mapper's settings. The type parameter lets a subclass keep its
 * own launcher subtype in intentLauncher and use that subtype's members without a cast; the code
 * here only calls start on it. The class is abstract, so a concrete subclass is needed before any
 * of this runs, and that subclass may override startScreen to handle some args differently.
 */
public abstract class BasicNavigationController<IntentLauncher : BasicIntentLauncher>(
    protected val context: Context,
    protected val intentLauncher: IntentLauncher,
    protected val objectMapper: ObjectMapper,
) {
    /**
     * Creates the screen intent for the given [ScreenArgs].
     */
    public fun createScreenIntent(args: ScreenArgs): Intent {
        // The is-checks are tried top to bottom and the first match wins. If one args class ever
        // extended another listed class, the subtype's branch would have to come before the
        // supertype's, or its own activity would never be chosen; the roughly alphabetical order
        // does not ensure that. Matching is by class, not by package, so one screen's args and
        // activity may come from different packages. A type with no branch reaches the else and
        // throws before any intent is built. args::class.simpleName is null for anonymous classes,
        // and the message then shows null.
        return when (args) {
            is AboutScreenArgs -> {
                // Like most branches, this one passes no configure lambda, so the intent carries
                // only its component and the JSON extra, with no launch flags.
                createScreenIntent(args, AboutActivity::class.java)
            }
            is AccountScreenArgs -> {
                // AccountActivity is imported from the screens_mvvm package while
                // AccountScreenArgs comes from screens. Moving either class means changing only
                // its import here; the pairing itself stays in this branch.
                createScreenIntent(args, AccountActivity::class.java)
            }
            is AccountEditScreenArgs -> {
                createScreenIntent(args, AccountEditActivity::class.java)
            }
            is AccountEmailScreenArgs -> {
                createScreenIntent(args, AccountEmailActivity::class.java)
            }
            is AccountPasswordScreenArgs -> {
                createScreenIntent(args, AccountPasswordActivity::class.java)
            }
            is AccountPayoutPaymentsScreenArgs -> {
                createScreenIntent(args, AccountPayoutPaymentsActivity::class.java)
            }
            is AccountPayoutScreenArgs -> {
                createScreenIntent(args, AccountPayoutActivity::class.java)
            }
            is AddPaymentCardWebViewScreenArgs -> {
                createScreenIntent(args, AddPaymentCardWebViewActivity::class.java)
            }
            is AddRidesharingCarScreenArgs -> {
                createScreenIntent(args, AddRidesharingCarActivity::class.java)
            }
            is BalanceScreenArgs -> {
                createScreenIntent(args, BalanceActivity::class.java)
            }
            is BasicApiScreenArgs -> {
                createScreenIntent(args, BasicApiScreenActivity::class.java)
            }
            is BookingDetailScreenArgs -> {
                // BookingDetailScreenArgs comes from screens_mvvm and BookingDetailActivity from
                // screens. Only this branch and the matching entry in startScreen keep the two
                // together.
                createScreenIntent(args, BookingDetailActivity::class.java)
            }
            is ButtonComponentsScreenArgs -> {
                createScreenIntent(args, ButtonComponentsActivity::class.java)
            }
            is CameraScreenArgs -> {
                createScreenIntent(args, CameraActivity::class.java)
            }
            is CellComponentsScreenArgs -> {
                createScreenIntent(args, CellComponentsActivity::class.java)
            }
            is ComponentsScreenArgs -> {
                // This is the ComponentsScreenArgs from screens.internal.components. A different
                // class with the same simple name, from screens_mvp, has its own branch below.
                // That one is written fully qualified because only one of the two can be imported
                // under the short name.
                createScreenIntent(args, ComponentsActivity::class.java)
            }
            is dk.talromex.screens_mvp.internal.components.ComponentsScreenArgs -> {
                // Full names are needed here because the short names ComponentsScreenArgs and
                // ComponentsActivity already refer to the screens.internal.components imports. The
                // else message prints only the simple name, so it could not tell these two types
                // apart if either one lost its branch.
                createScreenIntent(args, dk.talromex.screens_mvp.internal.components.ComponentsActivity::class.java)
            }
            is CreateRentalAdScreenArgs -> {
                createScreenIntent(args, CreateRentalAdActivity::class.java)
            }
            is DateAndTimePickerScreenArgs -> {
                createScreenIntent(args, DateAndTimePickerActivity::class.java)
            }
            is DateIntervalPickerScreenArgs -> {
                createScreenIntent(args, DateIntervalPickerActivity::class.java)
            }
            is DatePickerScreenArgs -> {
                createScreenIntent(args, DatePickerActivity::class.java)
            }
            is DuplicateRideDetailsScreenArgs -> {
                createScreenIntent(args, DuplicateRideDetailsActivity::class.java)
            }
            is DuplicateRideScreenArgs -> {
                createScreenIntent(args, DuplicateRideActivity::class.java)
            }
            is EditRideScreenArgs -> {
                createScreenIntent(args, EditRideActivity::class.java)
            }
            is EditRouteScreenArgs -> {
                createScreenIntent(args, EditRouteActivity::class.java)
            }
            is FavoriteRentalAdsScreenArgs -> {
                createScreenIntent(args, FavoriteRentalAdsActivity::class.java)
            }
            is ForgottenPasswordScreenArgs -> {
                createScreenIntent(args, ForgottenPasswordActivity::class.java)
            }
            is FullScreenImagePagerScreenArgs -> {
                createScreenIntent(args, FullScreenImagePagerActivity::class.java)
            }
            is FullScreenRentalAdDamagePictureScreenArgs -> {
                // FullScreenRentalAdDamagePictureActivity is the screens_mvp class while its args
                // type is imported from screens.rental_ad.damages.
                createScreenIntent(args, FullScreenRentalAdDamagePictureActivity::class.java)
            }
            is GenericApiScreenArgs -> {
                createScreenIntent(args, GenericApiScreenActivity::class.java)
            }
            is HowItWorksScreenArgs -> {
                createScreenIntent(args, HowItWorksActivity::class.java)
            }
            is InternalAnimationsScreenArgs -> {
                // The short names here point at the screens.internal.animations imports. The
                // screens_mvp class with the same name is matched on the next branch. An instance
                // of one of these types only matches the other's check if one class extends the
                // other.
                createScreenIntent(args, InternalAnimationsActivity::class.java)
            }
            is dk.talromex.screens_mvp.internal.animations.InternalAnimationsScreenArgs -> {
                // Written fully qualified because the short names already point at
                // screens.internal.animations. Swapping this branch with the previous one would
                // not change which activity each type reaches, unless one of the two args classes
                // extends the other.
                createScreenIntent(args, dk.talromex.screens_mvp.internal.animations.InternalAnimationsActivity::class.java)
            }
            is InternalFeaturesScreenArgs -> {
                createScreenIntent(args, InternalFeaturesActivity::class.java)
            }
            is InternalFlowsScreenArgs -> {
                createScreenIntent(args, InternalFlowsActivity::class.java)
            }
            is KeyExchangeScheduleEditDayScreenArgs -> {
                createScreenIntent(args, KeyExchangeScheduleEditDayActivity::class.java)
            }
            is KeyExchangeScheduleScreenArgs -> {
                createScreenIntent(args, KeyExchangeScheduleActivity::class.java)
            }
            is KeylessBluetoothTestingScreenArgs -> {
                // The activity comes from screens_mvp and the args from
                // screens.internal.keylessbluetooth. The branch ties them by class, so moving
                // either one only touches its import.
                createScreenIntent(args, KeylessBluetoothTestingActivity::class.java)
            }
            is KeylessPromoScreenArgs -> {
                createScreenIntent(args, KeylessPromoActivity::class.java)
            }
            is LogInOrSignUpScreenArgs -> {
                createScreenIntent(args, LogInOrSignUpActivity::class.java)
            }
            is LogInScreenArgs -> {
                createScreenIntent(args, LogInActivity::class.java)
            }
            is MainScreenArgs -> {
                // setFlags replaces the whole flag set with FLAG_ACTIVITY_CLEAR_TOP. The intent
                // was just created with no flags, so this amounts to adding that one flag. If a
                // MainActivity is already in the task, every activity above it is finished and
                // this intent goes to that instance rather than stacking a second one. Whether the
                // instance is recreated or handed the new intent depends on its launch mode, which
                // decides how the new EXTRA_ARGS reach it. The lambda runs after the extra is
                // written.
                createScreenIntent(args, MainActivity::class.java) { it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            }
            is MapScreenArgs -> {
                createScreenIntent(args, MapActivity::class.java)
            }
            is MultiDatePickerScreenArgs -> {
                createScreenIntent(args, MultiDatePickerActivity::class.java)
            }
            is MultiDateSingleTimePickerScreenArgs -> {
                createScreenIntent(args, MultiDateSingleTimePickerActivity::class.java)
            }
            is NewsletterConsentScreenArgs -> {
                createScreenIntent(args, NewsletterConsentActivity::class.java)
            }
            is NotificationPreferencesScreenArgs -> {
                // Here it is the args type that comes from screens_mvp and the activity that comes
                // from screens, the reverse of most of the mixed pairs in this method.
                createScreenIntent(args, NotificationPreferencesActivity::class.java)
            }
            is OfferRideCompletionScreenArgs -> {
                // OfferRideCompletionActivity, like OfferRideDetailsActivity on the next branch,
                // is imported from screens_mvp, while both of their args types come from
                // screens.ridesharing.create.
                createScreenIntent(args, OfferRideCompletionActivity::class.java)
            }
            is OfferRideDetailsScreenArgs -> {
                createScreenIntent(args, OfferRideDetailsActivity::class.java)
            }
            is OnboardingScreenArgs -> {
                createScreenIntent(args, OnboardingActivity::class.java)
            }
            is PaymentCardsScreenArgs -> {
                createScreenIntent(args, PaymentCardsActivity::class.java)
            }
            is PointsOverviewScreenArgs -> {
                createScreenIntent(args, PointsOverviewActivity::class.java)
            }
            is PointsViewAllScreenArgs -> {
                createScreenIntent(args, PointsViewAllActivity::class.java)
            }
            is PostMessageModalScreenArgs -> {
                // PostMessageModalActivity comes from screens_mvp and its args type from
                // screens.messages, so the two classes live in different packages but are paired
                // here.
                createScreenIntent(args, PostMessageModalActivity::class.java)
            }
            is PrivacyPolicyScreenArgs -> {
                createScreenIntent(args, PrivacyPolicyActivity::class.java)
            }
            is ProfileScreenArgs -> {
                createScreenIntent(args, ProfileActivity::class.java)
            }
            is ProgressHudComponentsScreenArgs -> {
                createScreenIntent(args, ProgressHudComponentsActivity::class.java)
            }
            is RentalAdActivityLogScreenArgs -> {
                createScreenIntent(args, RentalAdActivityLogActivity::class.java)
            }
            is RentalAdCoHostsRolesDetailsScreenArgs -> {
                createScreenIntent(args, RentalAdCoHostsRolesDetailsActivity::class.java)
            }
            is RentalAdDamageReviewScreenArgs -> {
                createScreenIntent(args, RentalAdDamageReviewActivity::class.java)
            }
            is RentalAdDamageScreenArgs -> {
                createScreenIntent(args, RentalAdDamageActivity::class.java)
            }
            is RentalAdDetailsScreenArgs -> {
                createScreenIntent(args, RentalAdDetailsActivity::class.java)
            }
            is RentalAdEditCalendarBlockScreenArgs -> {
                createScreenIntent(args, RentalAdEditCalendarBlockActivity::class.java)
            }
            is RentalAdEditCalendarDailyPriceScreenArgs -> {
                createScreenIntent(args, RentalAdEditCalendarDailyPriceActivity::class.java)
            }
            is RentalAdEditCalendarScreenArgs -> {
                createScreenIntent(args, RentalAdEditCalendarActivity::class.java)
            }
            is RentalAdEditCoHostScreenArgs -> {
                createScreenIntent(args, RentalAdEditCoHostActivity::class.java)
            }
            is RentalAdEditCoHostsScreenArgs -> {
                createScreenIntent(args, RentalAdEditCoHostsActivity::class.java)
            }
            is RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs -> {
                createScreenIntent(args, RentalAdEditDeliveryRadiusDisableConfirmationActivity::class.java)
            }
            is RentalAdEditDeliveryRadiusScreenArgs -> {
                createScreenIntent(args, RentalAdEditDeliveryRadiusActivity::class.java)
            }
            is RentalAdEditDeliveryRangePriceScreenArgs -> {
                createScreenIntent(args, RentalAdEditDeliveryRangePriceActivity::class.java)
            }
            is RentalAdEditExtraEquipmentEditEquipmentScreenArgs -> {
                // The activity is the screens_mvp class and the args type is the
                // screens.rental_ad.edit class, unlike the other extra equipment branch just
                // below, where both come from screens.
                createScreenIntent(args, RentalAdEditExtraEquipmentEditEquipmentActivity::class.java)
            }
            is RentalAdEditExtraEquipmentScreenArgs -> {
                createScreenIntent(args, RentalAdEditExtraEquipmentActivity::class.java)
            }
            is RentalAdEditInstantBookingScreenArgs -> {
                createScreenIntent(args, RentalAdEditInstantBookingActivity::class.java)
            }
            is RentalAdEditParkingDeliveryScreenArgs -> {
                createScreenIntent(args, RentalAdEditParkingDeliveryActivity::class.java)
            }
            is RentalAdEditParkingScreenArgs -> {
                createScreenIntent(args, RentalAdEditParkingActivity::class.java)
            }
            is RentalAdEditPicturesScreenArgs -> {
                createScreenIntent(args, RentalAdEditPicturesActivity::class.java)
            }
            is RentalAdEditPricingEditDynamicScreenArgs -> {
                // As with the equipment editor above, the dynamic pricing activity comes from
                // screens_mvp while its args type comes from screens.rental_ad.edit.
                createScreenIntent(args, RentalAdEditPricingEditDynamicActivity::class.java)
            }
            is RentalAdEditPricingScreenArgs -> {
                createScreenIntent(args, RentalAdEditPricingActivity::class.java)
            }
            is RentalAdEditProfileScreenArgs -> {
                createScreenIntent(args, RentalAdEditProfileActivity::class.java)
            }
            is RentalAdKeylessBluetoothScreenArgs -> {
                // The activity is imported from screens_mvp and its args from the screens package
                // of the same path, so both imports have to be kept in step if either class moves.
                createScreenIntent(args, RentalAdKeylessBluetoothActivity::class.java)
            }
            is RentalAdKeylessStatusScreenArgs -> {
                createScreenIntent(args, RentalAdKeylessStatusActivity::class.java)
            }
            is RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs -> {
                createScreenIntent(args, RentalAdSearchFilterOptionGroupMoreOptionsActivity::class.java)
            }
            is RentalAdSearchFilterScreenArgs -> {
                createScreenIntent(args, RentalAdSearchFilterActivity::class.java)
            }
            is RentalBookingOptionsDeliveryScreenArgs -> {
                createScreenIntent(args, RentalBookingOptionsDeliveryActivity::class.java)
            }
            is RentalBookingPaymentApplyCouponScreenArgs -> {
                createScreenIntent(args, RentalBookingPaymentApplyCouponActivity::class.java)
            }
            is RentalBookingPaymentScreenArgs -> {
                createScreenIntent(args, RentalBookingPaymentActivity::class.java)
            }
            is RentalBookingPriceBreakdownScreenArgs -> {
                // RentalBookingPriceBreakdownScreenArgs is imported from screens_mvvm, although
                // the activity and the other rental booking args come from screens.rental.booking.
                createScreenIntent(args, RentalBookingPriceBreakdownActivity::class.java)
            }
            is RentalBookingRentalDetailsExtraDriverScreenArgs -> {
                createScreenIntent(args, RentalBookingRentalDetailsExtraDriverActivity::class.java)
            }
            is RentalBookingRentalDetailsScreenArgs -> {
                createScreenIntent(args, RentalBookingRentalDetailsActivity::class.java)
            }
            is RentalBookingScreenArgs -> {
                createScreenIntent(args, RentalBookingActivity::class.java)
            }
            is RentalBookingStarterScreenArgs -> {
                createScreenIntent(args, RentalBookingStarterActivity::class.java)
            }
            is RentalCancellationScreenArgs -> {
                // RentalCancellationActivity comes from screens_mvp while
                // RentalCancellationScreenArgs comes from screens.rental.cancellation.
                createScreenIntent(args, RentalCancellationActivity::class.java)
            }
            is RentalConditionPhotosScreenArgs -> {
                createScreenIntent(args, RentalConditionPhotosActivity::class.java)
            }
            is RentalContractAutomaticExtraCostsScreenArgs -> {
                createScreenIntent(args, RentalContractAutomaticExtraCostsActivity::class.java)
            }
            is RentalContractBluetoothScreenArgs -> {
                // RentalContractBluetoothActivity is the screens_mvp class. Its args, like those
                // of the other contract steps, come from the screens package.
                createScreenIntent(args, RentalContractBluetoothActivity::class.java)
            }
            is RentalContractCarChargingScreenArgs -> {
                createScreenIntent(args, RentalContractCarChargingActivity::class.java)
            }
            is RentalContractCarInteriorScreenArgs -> {
                createScreenIntent(args, RentalContractCarInteriorActivity::class.java)
            }
            is RentalContractCheckCarInteriorScreenArgs -> {
                createScreenIntent(args, RentalContractCheckCarInteriorActivity::class.java)
            }
            is RentalContractCompleteScreenArgs -> {
                createScreenIntent(args, RentalContractCompleteActivity::class.java)
            }
            is RentalContractConditionPhotoFlowScreenArgs -> {
                createScreenIntent(args, RentalContractConditionPhotoFlowActivity::class.java)
            }
            is RentalContractConditionScreenArgs -> {
                createScreenIntent(args, RentalContractConditionActivity::class.java)
            }
            is RentalContractContractSummaryScreenArgs -> {
                createScreenIntent(args, RentalContractContractSummaryActivity::class.java)
            }
            is RentalContractDamageScreenArgs -> {
                createScreenIntent(args, RentalContractDamageActivity::class.java)
            }
            is RentalContractFuelScreenArgs -> {
                createScreenIntent(args, RentalContractFuelActivity::class.java)
            }
            is RentalContractGoodToKnowScreenArgs -> {
                createScreenIntent(args, RentalContractGoodToKnowActivity::class.java)
            }
            is RentalContractIdentityVerificationScreenArgs -> {
                createScreenIntent(args, RentalContractIdentityVerificationActivity::class.java)
            }
            is RentalContractKeyReturnScreenArgs -> {
                createScreenIntent(args, RentalContractKeyReturnActivity::class.java)
            }
            is RentalContractLockGsmScreenArgs -> {
                createScreenIntent(args, RentalContractLockGsmActivity::class.java)
            }
            is RentalContractManualExtraCostsScreenArgs -> {
                createScreenIntent(args, RentalContractManualExtraCostsActivity::class.java)
            }
            is RentalContractMileageScreenArgs -> {
                createScreenIntent(args, RentalContractMileageActivity::class.java)
            }
            is RentalContractReportIncidentsScreenArgs -> {
                createScreenIntent(args, RentalContractReportIncidentsActivity::class.java)
            }
            is RentalContractReviewContractScreenArgs -> {
                createScreenIntent(args, RentalContractReviewContractActivity::class.java)
            }
            is RentalContractReviewDamageScreenArgs -> {
                createScreenIntent(args, RentalContractReviewDamageActivity::class.java)
            }
            is RentalContractSignatureScreenArgs -> {
                createScreenIntent(args, RentalContractSignatureActivity::class.java)
            }
            is RentalContractUnlockExtraScreenArgs -> {
                // RentalContractUnlockExtraScreenArgs comes from screens_mvvm, while the
                // neighbouring UnlockGsm args and both unlock activities come from screens.
                createScreenIntent(args, RentalContractUnlockExtraActivity::class.java)
            }
            is RentalContractUnlockGsmScreenArgs -> {
                createScreenIntent(args, RentalContractUnlockGsmActivity::class.java)
            }
            is RentalContractWaitScreenArgs -> {
                // RentalContractWaitActivity is imported from screens_mvp while its args type is
                // the screens class, the same split as the Bluetooth step.
                createScreenIntent(args, RentalContractWaitActivity::class.java)
            }
            is RentalPeriodPickerScreenArgs -> {
                createScreenIntent(args, RentalPeriodPickerActivity::class.java)
            }
            is RentalRejectCalendarScreenArgs -> {
                createScreenIntent(args, RentalRejectCalendarActivity::class.java)
            }
            is RentalRejectMessageScreenArgs -> {
                createScreenIntent(args, RentalRejectMessageActivity::class.java)
            }
            is RentalRejectReasonScreenArgs -> {
                createScreenIntent(args, RentalRejectReasonActivity::class.java)
            }
            is RentalSearchResultsScreenArgs -> {
                createScreenIntent(args, RentalSearchResultsActivity::class.java)
            }
            is RentalsAllScreenArgs -> {
                // RentalsAllScreenArgs comes from screens_mvvm.users while RentalsAllActivity and
                // the filter screen's args come from screens.users.
                createScreenIntent(args, RentalsAllActivity::class.java)
            }
            is RentalsAllEditFilterMultiSelectScreenArgs -> {
                createScreenIntent(args, RentalsAllEditFilterMultiSelectActivity::class.java)
            }
            is RenterValidationWebScreenArgs -> {
                createScreenIntent(args, RenterValidationWebActivity::class.java)
            }
            is RideAgentCreateScreenArgs -> {
                createScreenIntent(args, RideAgentCreateActivity::class.java)
            }
            is RideAlertsScreenArgs -> {
                createScreenIntent(args, RideAlertsActivity::class.java)
            }
            is RideBookingCompletionScreenArgs -> {
                // RideBookingCompletionActivity is the screens_mvp class, and its args are
                // imported from screens.ridesharing.booking.
                createScreenIntent(args, RideBookingCompletionActivity::class.java)
            }
            is RideBookingDetailsScreenArgs -> {
                createScreenIntent(args, RideBookingDetailsActivity::class.java)
            }
            is RideBookingPaymentApplyCouponScreenArgs -> {
                // Here the args type comes from screens_mvp and the activity from
                // screens.ridesharing.booking, the opposite split to the completion branch above.
                createScreenIntent(args, RideBookingPaymentApplyCouponActivity::class.java)
            }
            is RideBookingPaymentScreenArgs -> {
                createScreenIntent(args, RideBookingPaymentActivity::class.java)
            }
            is RideDetailsScreenArgs -> {
                createScreenIntent(args, RideDetailsActivity::class.java)
            }
            is RideOrderDetailScreenArgs -> {
                createScreenIntent(args, RideOrderDetailActivity::class.java)
            }
            is RideResultsScreenArgs -> {
                createScreenIntent(args, RideResultsActivity::class.java)
            }
            is RideSearchFilterScreenArgs -> {
                createScreenIntent(args, RideSearchFilterActivity::class.java)
            }
            is RidesAllScreenArgs -> {
                // RidesAllScreenArgs, like RentalsAllScreenArgs, is imported from
                // screens_mvvm.users while its activity comes from screens.users.
                createScreenIntent(args, RidesAllActivity::class.java)
            }
            is SelectLocationScreenArgs -> {
                createScreenIntent(args, SelectLocationActivity::class.java)
            }
            is SelectPictureFlowScreenArgs -> {
                // Same clear-top handling as for MainScreenArgs. Launching this while a
                // SelectPictureFlowActivity is already in the task finishes every screen opened
                // above it, rather than adding another instance.
                createScreenIntent(args, SelectPictureFlowActivity::class.java) { it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            }
            is ShowcaseDateTimesScreenArgs -> {
                createScreenIntent(args, ShowcaseDateTimesActivity::class.java)
            }
            is SimpleTalroMexWebViewScreenArgs -> {
                createScreenIntent(args, SimpleTalroMexWebViewActivity::class.java)
            }
            is SignUpScreenArgs -> {
                createScreenIntent(args, SignUpActivity::class.java)
            }
            is SplashScreenArgs -> {
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
                // so the two are combined with a bitwise or. The task that will hold
                // SplashActivity is emptied first, so the splash screen becomes its root and Back
                // cannot return to screens that were open before. setFlags overwrites, so any
                // further flag for this screen has to go into the same or-expression.
                createScreenIntent(args, SplashActivity::class.java) { it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
            }
            is StreamComponentsScreenArgs -> {
                createScreenIntent(args, StreamComponentsActivity::class.java)
            }
            is StreamPictureScreenArgs -> {
                // An existing StreamPictureActivity in the task is brought forward and everything
                // above it is finished. The plain StreamScreenArgs branch below passes no flags,
                // so repeated stream screens get no such clearing from this code.
                createScreenIntent(args, StreamPictureActivity::class.java) { it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            }
            is StreamScreenArgs -> {
                createScreenIntent(args, StreamActivity::class.java)
            }
            is TransfersScreenArgs -> {
                createScreenIntent(args, TransfersActivity::class.java)
            }
            is TwoFactorAuthenticationScreenArgs -> {
                createScreenIntent(args, TwoFactorAuthenticationActivity::class.java)
            }
            is UserRatingsScreenArgs -> {
                // UserRatingsScreenArgs is imported from screens.ratings while its activity lives
                // in screens.users.ratings.
                createScreenIntent(args, UserRatingsActivity::class.java)
            }
            is VerifyPhoneConfirmationScreenArgs -> {
                // addFlags ORs the flag into the existing flags, unlike the setFlags calls
                // elsewhere, though no flags are set yet at this point. With
                // FLAG_ACTIVITY_FORWARD_RESULT, the result VerifyPhoneConfirmationActivity sets
                // goes to whichever activity was waiting on a result from the activity that
                // launches it, skipping the launcher itself. Android rejects this flag when the
                // same launch also asks for a result, so this intent has to be started with a
                // plain start, not a for-result call.
                createScreenIntent(args, VerifyPhoneConfirmationActivity::class.java) { it.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT) }
            }
            is VerifyPhoneNumberScreenArgs -> {
                // No forwarding flag is set here, so a result set by VerifyPhoneNumberActivity
                // goes back to its own caller in the usual way.
                createScreenIntent(args, VerifyPhoneNumberActivity::class.java)
            }
            is VideoPlayerScreenArgs -> {
                createScreenIntent(args, VideoPlayerActivity::class.java)
            }
            is ViewComponentsScreenArgs -> {
                createScreenIntent(args, ViewComponentsActivity::class.java)
            }
            is WelcomeFlowScreenArgs -> {
                // Same new-task and clear-task pair as for SplashScreenArgs: the task is emptied
                // before WelcomeFlowActivity starts, so it becomes the only screen in that task.
                // In startScreenStack, an entry with these flags placed after other entries would
                // clear the screens just started before it.
                createScreenIntent(args, WelcomeFlowActivity::class.java) { it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
            }
            else -> throw RuntimeException("Can't create an screen intent with args of type: ${args::class.simpleName} from a ${this::class.simpleName}")
        }
    }

    /**
     * Shared builder behind every branch; it differs from the public method by parameter count, so
     * the calls above resolve here rather than recursing. It is private, so a subclass cannot
     * reach it, and a new screen type has to be added inside createScreenIntent itself.
     * configureIntent defaults to a no-op, so most branches pass only the args and the activity
     * class. The few branches that need launch flags pass a lambda, which receives the intent
     * after the extra is set.
     */
    private fun createScreenIntent(
        args: ScreenArgs,
        screenIntentClass: Class<*>,
        configureIntent: (Intent) -> Unit = {},
    ): Intent {
        // An explicit intent: the component is the given class in this context's package, so
        // intent filters play no part. screenIntentClass is Class<*> and is not checked to be an
        // Activity, so a wrong class here would only fail when the intent is launched.
        val intent = Intent(context, screenIntentClass)
        // The args travel as JSON text rather than as a Parcelable, so each args class only has to
        // be writable by Jackson. writeValueAsString uses the runtime class of args, so the
        // concrete subclass's properties are written even though the parameter is typed
        // ScreenArgs. If Jackson cannot write the object it throws, and that exception leaves both
        // this method and startScreen before anything is launched. Whatever reads the args back in
        // the activity has to use this same key.
        intent.putExtra("EXTRA_ARGS", objectMapper.writeValueAsString(args))
        // The lambda receives the same instance that is returned, so its setFlags replaces the
        // flag set rather than adding to it. Running it after putExtra does not affect the flags,
        // which are separate from the extras.
        configureIntent(intent)
        // The returned intent has not been started. createScreenIntent is public, so a caller may
        // start it some other way, while startScreen hands it to intentLauncher.
        return intent
    }

    /**
     * Starts the screen for the given [ScreenArgs].
     */
    public open fun startScreen(args: ScreenArgs) {
        // The branch list repeats the types handled by createScreenIntent instead of relying on
        // that method's else. A type missing here throws "Can't start screen" even if its intent
        // could be built, and a type listed here but missing there throws the "Can't create"
        // message instead. The order of entries in this branch does not matter, because they all
        // lead to the same call. The result of when is unused, so it acts as a statement. The
        // method is open, so a subclass can handle some args itself before falling back to super.
        when (args) {
            is AboutScreenArgs,
            is AccountScreenArgs,
            is AccountEditScreenArgs,
            is AccountEmailScreenArgs,
            is AccountPasswordScreenArgs,
            is AccountPayoutPaymentsScreenArgs,
            is AccountPayoutScreenArgs,
            is AddPaymentCardWebViewScreenArgs,
            is AddRidesharingCarScreenArgs,
            is BalanceScreenArgs,
            is BasicApiScreenArgs,
            is BookingDetailScreenArgs,
            is ButtonComponentsScreenArgs,
            is CameraScreenArgs,
            is CellComponentsScreenArgs,
            is ComponentsScreenArgs,
            is dk.talromex.screens_mvp.internal.components.ComponentsScreenArgs,
            is CreateRentalAdScreenArgs,
            is DateAndTimePickerScreenArgs,
            is DateIntervalPickerScreenArgs,
            is DatePickerScreenArgs,
            is DuplicateRideDetailsScreenArgs,
            is DuplicateRideScreenArgs,
            is EditRideScreenArgs,
            is EditRouteScreenArgs,
            is FavoriteRentalAdsScreenArgs,
            is ForgottenPasswordScreenArgs,
            is FullScreenImagePagerScreenArgs,
            is FullScreenRentalAdDamagePictureScreenArgs,
            is GenericApiScreenArgs,
            is HowItWorksScreenArgs,
            is InternalAnimationsScreenArgs,
            is dk.talromex.screens_mvp.internal.animations.InternalAnimationsScreenArgs,
            is InternalFeaturesScreenArgs,
            is InternalFlowsScreenArgs,
            is KeyExchangeScheduleEditDayScreenArgs,
            is KeyExchangeScheduleScreenArgs,
            is KeylessBluetoothTestingScreenArgs,
            is KeylessPromoScreenArgs,
            is LogInOrSignUpScreenArgs,
            is LogInScreenArgs,
            is MainScreenArgs,
            is MapScreenArgs,
            is MultiDatePickerScreenArgs,
            is MultiDateSingleTimePickerScreenArgs,
            is NewsletterConsentScreenArgs,
            is NotificationPreferencesScreenArgs,
            is OfferRideCompletionScreenArgs,
            is OfferRideDetailsScreenArgs,
            is OnboardingScreenArgs,
            is PaymentCardsScreenArgs,
            is PointsOverviewScreenArgs,
            is PointsViewAllScreenArgs,
            is PostMessageModalScreenArgs,
            is PrivacyPolicyScreenArgs,
            is ProfileScreenArgs,
            is ProgressHudComponentsScreenArgs,
            is RentalAdActivityLogScreenArgs,
            is RentalAdCoHostsRolesDetailsScreenArgs,
            is RentalAdDamageReviewScreenArgs,
            is RentalAdDamageScreenArgs,
            is RentalAdDetailsScreenArgs,
            is RentalAdEditCalendarBlockScreenArgs,
            is RentalAdEditCalendarDailyPriceScreenArgs,
            is RentalAdEditCalendarScreenArgs,
            is RentalAdEditCoHostScreenArgs,
            is RentalAdEditCoHostsScreenArgs,
            is RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs,
            is RentalAdEditDeliveryRadiusScreenArgs,
            is RentalAdEditDeliveryRangePriceScreenArgs,
            is RentalAdEditExtraEquipmentEditEquipmentScreenArgs,
            is RentalAdEditExtraEquipmentScreenArgs,
            is RentalAdEditInstantBookingScreenArgs,
            is RentalAdEditParkingDeliveryScreenArgs,
            is RentalAdEditParkingScreenArgs,
            is RentalAdEditPicturesScreenArgs,
            is RentalAdEditPricingEditDynamicScreenArgs,
            is RentalAdEditPricingScreenArgs,
            is RentalAdEditProfileScreenArgs,
            is RentalAdKeylessBluetoothScreenArgs,
            is RentalAdKeylessStatusScreenArgs,
            is RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs,
            is RentalAdSearchFilterScreenArgs,
            is RentalBookingOptionsDeliveryScreenArgs,
            is RentalBookingPaymentApplyCouponScreenArgs,
            is RentalBookingPaymentScreenArgs,
            is RentalBookingPriceBreakdownScreenArgs,
            is RentalBookingRentalDetailsExtraDriverScreenArgs,
            is RentalBookingRentalDetailsScreenArgs,
            is RentalBookingScreenArgs,
            is RentalBookingStarterScreenArgs,
            is RentalCancellationScreenArgs,
            is RentalConditionPhotosScreenArgs,
            is RentalContractAutomaticExtraCostsScreenArgs,
            is RentalContractBluetoothScreenArgs,
            is RentalContractCarChargingScreenArgs,
            is RentalContractCheckCarInteriorScreenArgs,
            is RentalContractCarInteriorScreenArgs,
            is RentalContractCompleteScreenArgs,
            is RentalContractConditionPhotoFlowScreenArgs,
            is RentalContractConditionScreenArgs,
            is RentalContractContractSummaryScreenArgs,
            is RentalContractDamageScreenArgs,
            is RentalContractFuelScreenArgs,
            is RentalContractGoodToKnowScreenArgs,
            is RentalContractIdentityVerificationScreenArgs,
            is RentalContractKeyReturnScreenArgs,
            is RentalContractLockGsmScreenArgs,
            is RentalContractManualExtraCostsScreenArgs,
            is RentalContractMileageScreenArgs,
            is RentalContractReportIncidentsScreenArgs,
            is RentalContractReviewContractScreenArgs,
            is RentalContractReviewDamageScreenArgs,
            is RentalContractSignatureScreenArgs,
            is RentalContractUnlockExtraScreenArgs,
            is RentalContractUnlockGsmScreenArgs,
            is RentalContractWaitScreenArgs,
            is RentalPeriodPickerScreenArgs,
            is RentalRejectCalendarScreenArgs,
            is RentalRejectMessageScreenArgs,
            is RentalRejectReasonScreenArgs,
            is RentalSearchResultsScreenArgs,
            is RentalsAllScreenArgs,
            is RentalsAllEditFilterMultiSelectScreenArgs,
            is RenterValidationWebScreenArgs,
            is RideAgentCreateScreenArgs,
            is RideAlertsScreenArgs,
            is RideBookingCompletionScreenArgs,
            is RideBookingDetailsScreenArgs,
            is RideBookingPaymentApplyCouponScreenArgs,
            is RideBookingPaymentScreenArgs,
            is RideDetailsScreenArgs,
            is RideOrderDetailScreenArgs,
            is RideResultsScreenArgs,
            is RideSearchFilterScreenArgs,
            is RidesAllScreenArgs,
            is SelectLocationScreenArgs,
            is SelectPictureFlowScreenArgs,
            is ShowcaseDateTimesScreenArgs,
            is SimpleTalroMexWebViewScreenArgs,
            is SignUpScreenArgs,
            is SplashScreenArgs,
            is StreamComponentsScreenArgs,
            is StreamPictureScreenArgs,
            is StreamScreenArgs,
            is TransfersScreenArgs,
            is TwoFactorAuthenticationScreenArgs,
            is UserRatingsScreenArgs,
            is VerifyPhoneConfirmationScreenArgs,
            is VerifyPhoneNumberScreenArgs,
            is VideoPlayerScreenArgs,
            is ViewComponentsScreenArgs,
            is WelcomeFlowScreenArgs,
            -> intentLauncher.start(createScreenIntent(args))
            else -> throw RuntimeException("Can't start screen with args of type: ${args::class.simpleName} from a ${this::class.simpleName}")
        }
    }

    /**
     * Starts multiple screens in order.
     */
    public fun startScreenStack(argsList: List<ScreenArgs>) {
        // forEach calls startScreen once per element in list order, so the first args are launched
        // first; with a launcher that pushes activities, the last one ends up on top. An empty
        // list launches nothing. If one element throws, the screens before it have already been
        // started and the ones after it are not, which can leave the stack partly built.
        // ::startScreen is bound to this and dispatched virtually, so a subclass override of
        // startScreen is used for every element.
        argsList.forEach(::startScreen)
    }
}
