/*
 * Extends the base navigation controller with two more ways of opening screens. startScreen
 * catches the args of eight in-process bottom sheets, builds each sheet through
 * createScreenBottomSheet, and shows it on the fragment manager that a subclass provides; every
 * other args value goes on to the base controller. startScreenForResult accepts only an explicit
 * list of args types, builds an intent for them with the base class's createScreenIntent, and
 * hands that intent with the request code to the intent launcher. Neither route keeps state of its
 * own between calls, and each throws RuntimeException for args outside its list.
 */
package dk.talromex.presenter.navigation

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenBottomSheet
import dk.talromex.screens.actionselection.ActionSelectionBottomSheet
import dk.talromex.screens.actionselection.ActionSelectionScreenArgs
import dk.talromex.screens.balance.BalanceScreenArgs
import dk.talromex.screens.balance.BalanceWithdrawScreenArgs
import dk.talromex.screens.camera.CameraScreenArgs
import dk.talromex.screens.cars.CarsScreenArgs
import dk.talromex.screens.cars.KeylessCarsScreenArgs
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.DatePickerScreenArgs
import dk.talromex.screens.datetimes.DatePickerSpinnerBottomSheet
import dk.talromex.screens.datetimes.DatePickerSpinnerScreenArgs
import dk.talromex.screens.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.datetimes.TimeIntervalPickerBottomSheet
import dk.talromex.screens.datetimes.TimeIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.TimePickerBottomSheet
import dk.talromex.screens.datetimes.TimePickerScreenArgs
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.internal.InternalFeaturesScreenArgs
import dk.talromex.screens.internal.InternalFlowsScreenArgs
import dk.talromex.screens.internal.animations.InternalAnimationsScreenArgs
import dk.talromex.screens.internal.components.ButtonComponentsScreenArgs
import dk.talromex.screens.internal.components.CellComponentsScreenArgs
import dk.talromex.screens.internal.components.ComponentsScreenArgs
import dk.talromex.screens.internal.components.ProgressHudComponentsScreenArgs
import dk.talromex.screens.internal.components.ShowcaseScreenBottomSheetBottomSheet
import dk.talromex.screens.internal.components.ShowcaseScreenBottomSheetScreenArgs
import dk.talromex.screens.internal.components.StreamComponentsScreenArgs
import dk.talromex.screens.internal.components.ViewComponentsScreenArgs
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens.messages.SendDirectMessageScreenArgs
import dk.talromex.screens.newsletterconsent.NewsletterConsentScreenArgs
import dk.talromex.screens.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.screens.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.screens.onboarding.CreateProfileScreenArgs
import dk.talromex.screens.onboarding.OnboardingScreenArgs
import dk.talromex.screens.onboarding.SelectCountryScreenArgs
import dk.talromex.screens.onboarding.WelcomeFlowScreenArgs
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens.points.InviteFriendsScreenArgs
import dk.talromex.screens.ratings.UserRatingsScreenArgs
import dk.talromex.screens.rental.YourRentalsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingConfirmationScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsScreenArgs
import dk.talromex.screens.rental.cancellation.RentalCancellationScreenArgs
import dk.talromex.screens.rental.results.RentalResultsListScreenArgs
import dk.talromex.screens.rental.results.RentalResultsMapScreenArgs
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityScreenArgs
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarEditScreenArgs
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarScreenArgs
import dk.talromex.screens.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingEnableScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesInfoBottomSheet
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesInfoScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenArgs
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
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenArgs
import dk.talromex.screens.rentervalidation.EidentWebViewScreenArgs
import dk.talromex.screens.rentervalidation.FtnWebViewScreenArgs
import dk.talromex.screens.rentervalidation.NemIdWebViewScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationEditNameScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.ride.agent.RideAgentCreateScreenArgs
import dk.talromex.screens.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentScreenArgs
import dk.talromex.screens.ridesharing.booking.RideOrderDetailScreenArgs
import dk.talromex.screens.ridesharing.car.AddRidesharingCarScreenArgs
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.screens.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens.ridesharing.create.EditRouteScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideCompletionScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.ridesharing.list.RidesAndBookingsScreenArgs
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens.ridesharing.search.RideSearchFilterScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.stream.StreamPictureScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.transfers.TransfersScreenArgs
import dk.talromex.screens.upload_avatar.UploadAvatarScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.user.profile.Co2SaverScreenArgs
import dk.talromex.screens.user.settings.CannotCloseAccountBottomSheet
import dk.talromex.screens.user.settings.CannotCloseAccountScreenArgs
import dk.talromex.screens.user.settings.ConfirmCloseAccountBottomSheet
import dk.talromex.screens.user.settings.ConfirmCloseAccountScreenArgs
import dk.talromex.screens.user.settings.SettingsScreenArgs
import dk.talromex.screens.user_rides.UserRidesScreenArgs
import dk.talromex.screens.video_player.VideoPlayerScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.account.AboutScreenArgs
import dk.talromex.screens_mvvm.account.AccountEditScreenArgs
import dk.talromex.screens_mvvm.account.AccountEmailScreenArgs
import dk.talromex.screens.account.AccountPasswordScreenArgs
import dk.talromex.screens_mvvm.account.AccountScreenArgs
import dk.talromex.screens_mvvm.account.points.PointsOverviewScreenArgs
import dk.talromex.screens_mvvm.account.points.PointsViewAllScreenArgs
import dk.talromex.screens_mvvm.main.MainScreenArgs
import dk.talromex.screens_mvvm.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens_mvvm.rental.booking.RentalBookingPriceBreakdownScreenArgs
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditBookingSettingsScreenArgs
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens_mvvm.users.LookingForModeScreenArgs
import dk.talromex.screens_mvvm.users.RentalsAllScreenArgs
import dk.talromex.screens_mvvm.users.RidesAllScreenArgs
import dk.talromex.screens_mvvm.users.profile.EditProfileScreenArgs
import dk.talromex.screens_mvvm.users.profile.ProfileScreenArgs

/**
 * Abstract, so a concrete subclass must supply supportFragmentManager before any bottom sheet can
 * be shown. The type argument is passed on to BasicNavigationController, and the launcher must be
 * a FullIntentLauncher. The three constructor parameters are not declared as properties here and
 * are only passed up, so the objectMapper and intentLauncher read in the methods below are the
 * base class's members.
 */
abstract class FullNavigationController<IntentLauncher : FullIntentLauncher>(
    context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) : BasicNavigationController<IntentLauncher>(context, intentLauncher, objectMapper) {

    /**
     * Maps each of the eight bottom sheet args types to the newInstance factory of its sheet,
     * passes it the args and the base class's objectMapper, and returns the new sheet before it is
     * shown. It is private and called only from startScreen after the same eight type checks, so
     * the else branch is reached only if the two lists fall out of step. Its message names both
     * runtime classes, for example "Can't create an ScreenBottomSheet with args of type:
     * FooScreenArgs from a MyController". The star-projected return type lets the caller use only
     * members that do not depend on the sheet's type arguments, such as show.
     */
    private fun createScreenBottomSheet(args: ScreenArgs): ScreenBottomSheet<*, *, *, *, *> {
        // Branches are tested top to bottom and the first matching is check wins. If one of these
        // args types were a subtype of another, the earlier branch would decide which sheet is
        // built. The value of the whole when is the function's result, and the else branch makes
        // it exhaustive for any ScreenArgs.
        return when (args) {
            is ActionSelectionScreenArgs -> ActionSelectionBottomSheet.newInstance(
                args,
                objectMapper,
            )
            is CannotCloseAccountScreenArgs -> CannotCloseAccountBottomSheet.newInstance(
                args,
                objectMapper,
            )
            is ConfirmCloseAccountScreenArgs -> ConfirmCloseAccountBottomSheet.newInstance(
                args,
                objectMapper,
            )
            is DatePickerSpinnerScreenArgs -> DatePickerSpinnerBottomSheet.newInstance(
                args,
                objectMapper,
            )
            is RentalAdEditPicturesInfoScreenArgs -> RentalAdEditPicturesInfoBottomSheet.newInstance(
                args,
                objectMapper,
            )
            is ShowcaseScreenBottomSheetScreenArgs -> ShowcaseScreenBottomSheetBottomSheet.newInstance(
                args,
                objectMapper,
            )
            is TimeIntervalPickerScreenArgs -> TimeIntervalPickerBottomSheet.newInstance(
                args,
                objectMapper,
            )
            is TimePickerScreenArgs -> TimePickerBottomSheet.newInstance(args, objectMapper)
            else -> throw RuntimeException("Can't create an ScreenBottomSheet with args of type: ${args::class.simpleName} from a ${this::class.simpleName}")
        }
    }

    /**
     * Read each time startScreen shows a sheet and never cached, so a subclass may return whatever
     * manager is current for its host at that moment. startScreenForResult does not use it,
     * because that path goes through the intent launcher instead of fragments.
     */
    protected abstract val supportFragmentManager: FragmentManager

    /**
     * Sends the listed bottom sheet args to createScreenBottomSheet and shows the result
     * in-process. Every other args type falls through to
     * super.startScreen and is handled by the base controller. To move a screen between the two
     * paths, this list and the when in createScreenBottomSheet must be changed together.
     */
    override fun startScreen(args: ScreenArgs) {
        // The comma-separated is checks form a single branch that matches any of the eight types,
        // and the trailing comma before the arrow is allowed Kotlin syntax. Inside run the new
        // sheet is the receiver, so show and this both refer to the sheet, not to the controller.
        // startScreen returns nothing and is called only for its effect.
        when (args) {
            is ActionSelectionScreenArgs,
            is CannotCloseAccountScreenArgs,
            is ConfirmCloseAccountScreenArgs,
            is DatePickerSpinnerScreenArgs,
            is RentalAdEditPicturesInfoScreenArgs,
            is ShowcaseScreenBottomSheetScreenArgs,
            is TimeIntervalPickerScreenArgs,
            is TimePickerScreenArgs,
            -> createScreenBottomSheet(args).run {
                // The fragment tag is the sheet's simple class name, because this is the run
                // receiver. For instance, a call with TimePickerScreenArgs is tagged
                // "TimePickerBottomSheet". Two sheets of the same class shown one after another
                // therefore share a tag, and a lookup by tag on the manager returns only one of
                // them. simpleName is nullable and is null for anonymous classes, which would give
                // a null tag.
                show(
                    supportFragmentManager,
                    this::class.simpleName,
                )
            }
            else -> super.startScreen(args)
        }
    }

    /**
     * Unlike startScreen, this method has no fallback to the base controller: args are either
     * listed below or rejected with an exception. None of the eight bottom sheet args types that
     * startScreen shows in-process appears by name in the list, so such args throw here unless
     * they also match a listed type through inheritance. requestCode is passed unchanged to
     * intentLauncher.startForResult. createScreenIntent runs only after both type checks pass, so
     * rejected args never have an intent built. The outer when is evaluated first, so an args
     * value reaches the YourRentalsScreenArgs check only after it has matched a listed type.
     */
    fun startScreenForResult(args: ScreenArgs, requestCode: Int) {
        // This is an allow-list: a new activity screen that should return a result must be added
        // here, or the call throws.
        // dk.talromex.screens_mvvm.internal.components.ComponentsScreenArgs is written out in full
        // because its simple name clashes with the imported
        // dk.talromex.screens.internal.components.ComponentsScreenArgs. Both types are accepted and
        // are different classes. For accepted args, the intent comes from createScreenIntent in
        // the base class. YourRentalsScreenArgs is refused with the same exception text as an
        // unlisted type.
        when (args) {
            is MainScreenArgs,
            is AboutScreenArgs,
            is AccountScreenArgs,
            is AccountEditScreenArgs,
            is AccountEmailScreenArgs,
            is AccountPasswordScreenArgs,
            is AddPaymentCardWebViewScreenArgs,
            is AddRidesharingCarScreenArgs,
            is BalanceScreenArgs,
            is BalanceWithdrawScreenArgs,
            is BankIdRenterValidationScreenArgs,
            is BookingDetailScreenArgs,
            is ButtonComponentsScreenArgs,
            is CameraScreenArgs,
            is CarsScreenArgs,
            is CellComponentsScreenArgs,
            is Co2SaverScreenArgs,
            is ComponentsScreenArgs,
            is dk.talromex.screens_mvvm.internal.components.ComponentsScreenArgs,
            is CreateProfileScreenArgs,
            is CreateRentalAdScreenArgs,
            is DateAndTimeIntervalPickerScreenArgs,
            is DateAndTimePickerScreenArgs,
            is DateIntervalPickerScreenArgs,
            is DatePickerScreenArgs,
            is DuplicateRideDetailsScreenArgs,
            is DuplicateRideScreenArgs,
            is EditProfileScreenArgs,
            is EditRideScreenArgs,
            is EditRouteScreenArgs,
            is EidentWebViewScreenArgs,
            is FavoriteRentalAdsScreenArgs,
            is FtnWebViewScreenArgs,
            is FullScreenImagePagerScreenArgs,
            is FullScreenRentalAdDamagePictureScreenArgs,
            is HowItWorksScreenArgs,
            is InternalAnimationsScreenArgs,
            is InternalFeaturesScreenArgs,
            is InternalFlowsScreenArgs,
            is InviteFriendsScreenArgs,
            is KeyExchangeScheduleEditDayScreenArgs,
            is KeyExchangeScheduleScreenArgs,
            is KeylessBluetoothTestingScreenArgs,
            is KeylessCarsScreenArgs,
            is LookingForModeScreenArgs,
            is MapScreenArgs,
            is MultiDatePickerScreenArgs,
            is MultiDateSingleTimePickerScreenArgs,
            is NemIdWebViewScreenArgs,
            is NewsletterConsentScreenArgs,
            is NotificationPreferencesScreenArgs,
            is OfferRideCompletionScreenArgs,
            is OfferRideDetailsRouteLegsAdjustPricesScreenArgs,
            is OfferRideDetailsScreenArgs,
            is OfferRideScreenArgs,
            is OnboardingScreenArgs,
            is PaymentCardsScreenArgs,
            is PointsOverviewScreenArgs,
            is PointsViewAllScreenArgs,
            is PostMessageModalScreenArgs,
            is PrivacyPolicyScreenArgs,
            is ProfileScreenArgs,
            is ProgressHudComponentsScreenArgs,
            is RentalAdAvailabilityScreenArgs,
            is RentalAdCalendarEditScreenArgs,
            is RentalAdCalendarScreenArgs,
            is RentalAdDamageReviewScreenArgs,
            is RentalAdDamageScreenArgs,
            is RentalAdDetailsScreenArgs,
            is RentalAdEditBookingSettingsScreenArgs,
            is RentalAdEditDeactivateReasonScreenArgs,
            is RentalAdEditDetailsScreenArgs,
            is RentalAdEditExtraEquipmentEditEquipmentScreenArgs,
            is RentalAdEditExtraEquipmentScreenArgs,
            is RentalAdEditInstantBookingEnableScreenArgs,
            is RentalAdEditInstantBookingScreenArgs,
            is RentalAdEditPicturesScreenArgs,
            is RentalAdEditPricingEditDynamicScreenArgs,
            is RentalAdEditPricingScreenArgs,
            is RentalAdEditProfileScreenArgs,
            is RentalAdKeylessBluetoothScreenArgs,
            is RentalAdKeylessStatusScreenArgs,
            is RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs,
            is RentalAdSearchFilterScreenArgs,
            is RentalBookingConfirmationScreenArgs,
            is RentalBookingPaymentApplyCouponScreenArgs,
            is RentalBookingPaymentScreenArgs,
            is RentalBookingPriceBreakdownScreenArgs,
            is RentalBookingRentalDetailsExtraDriverScreenArgs,
            is RentalBookingRentalDetailsScreenArgs,
            is RentalCancellationScreenArgs,
            is RentalContractAutomaticExtraCostsScreenArgs,
            is RentalContractBluetoothScreenArgs,
            is RentalContractCarInteriorScreenArgs,
            is RentalContractCompleteScreenArgs,
            is RentalContractConditionPhotoFlowScreenArgs,
            is RentalContractConditionScreenArgs,
            is RentalContractContractSummaryScreenArgs,
            is RentalContractDamageScreenArgs,
            is RentalContractFuelScreenArgs,
            is RentalContractGoodToKnowScreenArgs,
            is RentalContractIdentityVerificationScreenArgs,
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
            is RentalDetailsScreenArgs,
            is RentalResultsListScreenArgs,
            is RentalResultsMapScreenArgs,
            is RentalsAllScreenArgs,
            is RenterValidationEditNameScreenArgs,
            is RenterValidationScreenArgs,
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
            is RidesAndBookingsScreenArgs,
            is SelectCountryScreenArgs,
            is SelectLocationScreenArgs,
            is SelectPictureFlowScreenArgs,
            is SendDirectMessageScreenArgs,
            is SettingsScreenArgs,
            is ShowcaseDateTimesScreenArgs,
            is SimpleTalroMexWebViewScreenArgs,
            is SplashScreenArgs,
            is StreamComponentsScreenArgs,
            is StreamPictureScreenArgs,
            is StreamScreenArgs,
            is TransfersScreenArgs,
            is UploadAvatarScreenArgs,
            is UserRatingsScreenArgs,
            is UserRidesScreenArgs,
            is VerifyPhoneConfirmationScreenArgs,
            is VerifyPhoneNumberScreenArgs,
            is VideoPlayerScreenArgs,
            is ViewComponentsScreenArgs,
            is WelcomeFlowScreenArgs,
            -> when (args) {
                is YourRentalsScreenArgs -> throw RuntimeException("Can't start screen for result with args of type: ${args::class.simpleName} from a ${this::class.simpleName}")
                else -> intentLauncher.startForResult(
                    createScreenIntent(args),
                    requestCode,
                )
            }
            else -> throw RuntimeException("Can't start screen for result with args of type: ${args::class.simpleName} from a ${this::class.simpleName}")
        }
    }
}
