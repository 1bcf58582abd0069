/*
 * Checks a screen's arguments against a fixed list of accepted types and then starts that screen
 * so it can return a result. The intent comes from createScreenIntent, inherited from
 * BasicNavigationController, and goes to the intent launcher with a request code. A type that is
 * not on the list throws before any intent is built, so nothing reaches the launcher for it.
 * startScreenStackForResult sits on top of the single-screen method and passes it each element of
 * a list with one shared request code, so every stacked screen gets the same type check. Apart
 * from what the constructor hands to the base class, the only state kept is the constant in the
 * companion.
 */
package dk.talromex.navigation

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.presenter.navigation.FullIntentLauncher

import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.account.AboutScreenArgs
import dk.talromex.screens.account.AccountEditScreenArgs
import dk.talromex.screens.account.AccountEmailScreenArgs
import dk.talromex.screens.account.AccountPasswordScreenArgs
import dk.talromex.screens.account.AccountPayoutPaymentsScreenArgs
import dk.talromex.screens.account.AccountPayoutScreenArgs
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.api.BasicApiScreenArgs
import dk.talromex.screens.api.GenericApiScreenArgs
import dk.talromex.screens.camera.CameraScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.internal.InternalFeaturesScreenArgs
import dk.talromex.screens.internal.animations.InternalAnimationsScreenArgs
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens.internal.flows.InternalFlowsScreenArgs
import dk.talromex.screens.keyless.KeylessPromoScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.onboarding.ForgottenPasswordScreenArgs
import dk.talromex.screens.onboarding.LogInOrSignUpScreenArgs
import dk.talromex.screens.onboarding.LogInScreenArgs
import dk.talromex.screens.onboarding.OnboardingScreenArgs
import dk.talromex.screens.onboarding.SignUpScreenArgs
import dk.talromex.screens.onboarding.TwoFactorAuthenticationScreenArgs
import dk.talromex.screens.onboarding.WelcomeFlowScreenArgs
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import dk.talromex.screens_mvvm.rental.booking.RentalBookingPriceBreakdownScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingStarterScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.condition_photos.RentalConditionPhotosScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectCalendarScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectMessageScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectReasonScreenArgs
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs
import dk.talromex.screens.rental.search.RentalAdSearchFilterScreenArgs
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenArgs
import dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock.RentalContractUnlockExtraScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens.ride.agent.RideAgentCreateScreenArgs
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentScreenArgs
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens.ridesharing.create.EditRouteScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.stream.StreamPictureScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.users.RentalsAllEditFilterMultiSelectScreenArgs
import dk.talromex.screens_mvvm.users.RentalsAllScreenArgs
import dk.talromex.screens_mvvm.users.RidesAllScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens.ratings.UserRatingsScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.balance.BalanceScreenArgs
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens_mvp.datetimes.DatePickerScreenArgs
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens_mvp.internal.components.ButtonComponentsScreenArgs
import dk.talromex.screens_mvp.internal.components.CellComponentsScreenArgs
import dk.talromex.screens_mvp.internal.components.ComponentsScreenArgs
import dk.talromex.screens_mvp.internal.components.ProgressHudComponentsScreenArgs
import dk.talromex.screens_mvp.internal.components.StreamComponentsScreenArgs
import dk.talromex.screens.internal.components.ViewComponentsScreenArgs
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens.rental.cancellation.RentalCancellationScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentApplyCouponScreenArgs
import dk.talromex.screens.ridesharing.booking.RideOrderDetailScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideCompletionScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens.ridesharing.search.RideSearchFilterScreenArgs
import dk.talromex.screens.transfers.TransfersScreenArgs
import dk.talromex.screens_mvp.video_player.VideoPlayerScreenArgs

/**
 * Abstract, so only a concrete subclass can be created. The constructor stores nothing itself and
 * passes context, launcher and ObjectMapper unchanged to BasicNavigationController, whose
 * intentLauncher and createScreenIntent the methods below use. The type parameter must be a
 * FullIntentLauncher, and startScreenForResult calls startForResult on it, so any launcher a
 * subclass supplies needs that capability. The subclass's simple class name is put into the error
 * message for rejected argument types, so the message shows which controller refused the screen.
 */
abstract class FullNavigationController<IntentLauncher : FullIntentLauncher>(
    context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : BasicNavigationController<IntentLauncher>(context, intentLauncher, objectMapper) {

    // EXTENSION OF BASIC

    fun startScreenForResult(
        args : ScreenArgs,
        requestCode: Int
    ) {
        // Each listed type falls through with Unit so execution continues to the launch below. Any
        // other ScreenArgs subtype reaches else and throws before createScreenIntent or the
        // launcher runs. Because else catches everything, leaving a new type out is not a compile
        // error, only a run-time throw, so a screen that must be started for a result has to be
        // added here. ComponentsScreenArgs and InternalAnimationsScreenArgs each exist in two
        // packages: one is imported, the other written fully qualified, and both are listed.
        // Example: unlisted args Foo on a subclass AppNav throw "Can't start screen for result
        // with args of type: Foo from a AppNav".
        when (args) {
            is AboutScreenArgs,
            is AccountScreenArgs,
            is AccountEditScreenArgs,
            is AccountEmailScreenArgs,
            is AccountPasswordScreenArgs,
            is AccountPayoutPaymentsScreenArgs,
            is AccountPayoutScreenArgs,
            is AddPaymentCardWebViewScreenArgs,
            is BalanceScreenArgs,
            is BasicApiScreenArgs,
            is BookingDetailScreenArgs,
            is ButtonComponentsScreenArgs,
            is CameraScreenArgs,
            is CellComponentsScreenArgs,
            is ComponentsScreenArgs,
            is dk.talromex.screens.internal.components.ComponentsScreenArgs,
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
            is RentalAdEditCoHostsScreenArgs,
            is RentalAdEditCoHostScreenArgs,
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
            is RentalContractCarInteriorScreenArgs,
            is RentalContractCheckCarInteriorScreenArgs,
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
            is WelcomeFlowScreenArgs -> Unit

            else -> throw RuntimeException("Can't start screen for result with args of type: ${args::class.simpleName} from a ${this::class.simpleName}")
        }

        // This line runs only after the type check above has passed, so the intent built by the
        // inherited createScreenIntent always comes from an accepted args type. The requestCode
        // the caller chose is passed to startForResult unchanged. Nothing here checks its value or
        // compares it with REQUEST_CODE_SCREEN_FLOW, so choosing distinct codes is left to the
        // caller. No value is returned; whatever the screen produces comes back through the
        // launcher's own result mechanism and not through this method.
        intentLauncher
            .startForResult(createScreenIntent(args), requestCode)
    }

    /**
     * Starts the screens of argsList in list order, handing each to startScreenForResult, so every
     * element passes through the same type whitelist. An empty list starts nothing and returns
     * without error. The elements are not all checked before the first launch. If, say, the third
     * of five has an unlisted type, the first two have already gone to the launcher when the
     * RuntimeException escapes, and the last two are never started. The caller supplies no request
     * code; the companion's shared constant is used for every element.
     */
    fun startScreenStackForResult(
        argsList: List<ScreenArgs>
    ) {
        // Every screen in the stack is started with the same flow request code
        for (args in argsList)
            // Since all stacked screens share one request code, a result carrying
            // REQUEST_CODE_SCREEN_FLOW does not say, through its code alone, which screen in the
            // list produced it. Any exception thrown for one element stops the loop at that point.
            startScreenForResult(args, REQUEST_CODE_SCREEN_FLOW)
    }

    // COMPANION

    companion object {

        /**
         * A compile-time constant used as the request code for every screen started through
         * startScreenStackForResult. Because it is const in the companion, other classes can read
         * it as FullNavigationController.REQUEST_CODE_SCREEN_FLOW and use it in when branches that
         * match request codes. Nothing stops a caller from passing the same number to
         * startScreenForResult, in which case that screen's results carry the same code as the
         * stacked screens.
         */
        const val REQUEST_CODE_SCREEN_FLOW = 4675

    }

}
