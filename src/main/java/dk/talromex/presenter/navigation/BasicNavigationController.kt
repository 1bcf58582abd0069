/*
 * Maps each screen-argument object to an explicit Android Intent for its activity, and launches
 * it. The public createScreenIntent picks the activity class from the runtime type of the
 * ScreenArgs. It then hands off to the private overload, which builds the Intent, stores the args
 * as a Jackson JSON string under one extra key and lets a few branches set launch flags.
 * startScreen first checks the args type against its own list, then passes the built Intent to the
 * intent launcher, and startScreenStack repeats that for each entry of a list. The context,
 * launcher and mapper are fixed at construction and shared by every call.
 */
package dk.talromex.presenter.navigation

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.balance.BalanceActivity
import dk.talromex.screens.balance.BalanceScreenArgs
import dk.talromex.screens.balance.BalanceWithdrawActivity
import dk.talromex.screens.balance.BalanceWithdrawScreenArgs
import dk.talromex.screens.camera.CameraActivity
import dk.talromex.screens.camera.CameraScreenArgs
import dk.talromex.screens.cars.CarsScreenArgs
import dk.talromex.screens.cars.KeylessCarsActivity
import dk.talromex.screens.cars.KeylessCarsScreenArgs
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerActivity
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickerActivity
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateIntervalPickerActivity
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.DatePickerActivity
import dk.talromex.screens.datetimes.DatePickerScreenArgs
import dk.talromex.screens.datetimes.MultiDatePickerActivity
import dk.talromex.screens.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.howitworks.HowItWorksActivity
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.image.FullScreenImagePagerActivity
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.internal.InternalFeaturesActivity
import dk.talromex.screens.internal.InternalFeaturesScreenArgs
import dk.talromex.screens.internal.InternalFlowsActivity
import dk.talromex.screens.internal.InternalFlowsScreenArgs
import dk.talromex.screens.internal.animations.InternalAnimationsActivity
import dk.talromex.screens.internal.animations.InternalAnimationsScreenArgs
import dk.talromex.screens.internal.components.ButtonComponentsActivity
import dk.talromex.screens.internal.components.ButtonComponentsScreenArgs
import dk.talromex.screens.internal.components.CellComponentsActivity
import dk.talromex.screens.internal.components.CellComponentsScreenArgs
import dk.talromex.screens.internal.components.ComponentsActivity
import dk.talromex.screens.internal.components.ComponentsScreenArgs
import dk.talromex.screens.internal.components.ProgressHudComponentsActivity
import dk.talromex.screens.internal.components.ProgressHudComponentsScreenArgs
import dk.talromex.screens.internal.components.StreamComponentsActivity
import dk.talromex.screens.internal.components.StreamComponentsScreenArgs
import dk.talromex.screens.internal.components.ViewComponentsActivity
import dk.talromex.screens.internal.components.ViewComponentsScreenArgs
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.screens.map.MapActivity
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.messages.PostMessageModalActivity
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens.messages.SendDirectMessageActivity
import dk.talromex.screens.messages.SendDirectMessageScreenArgs
import dk.talromex.screens.newsletterconsent.NewsletterConsentActivity
import dk.talromex.screens.newsletterconsent.NewsletterConsentScreenArgs
import dk.talromex.screens.newsletterconsent.PrivacyPolicyActivity
import dk.talromex.screens.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity
import dk.talromex.screens.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.screens.onboarding.CreateProfileActivity
import dk.talromex.screens.onboarding.CreateProfileScreenArgs
import dk.talromex.screens.onboarding.OnboardingActivity
import dk.talromex.screens.onboarding.OnboardingScreenArgs
import dk.talromex.screens.onboarding.SelectCountryActivity
import dk.talromex.screens.onboarding.SelectCountryScreenArgs
import dk.talromex.screens.onboarding.WelcomeFlowActivity
import dk.talromex.screens.onboarding.WelcomeFlowScreenArgs
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewActivity
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens.points.InviteFriendsActivity
import dk.talromex.screens.points.InviteFriendsScreenArgs
import dk.talromex.screens.ratings.UserRatingsActivity
import dk.talromex.screens.ratings.UserRatingsScreenArgs
import dk.talromex.screens.rental.YourRentalsActivity
import dk.talromex.screens.rental.YourRentalsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingConfirmationActivity
import dk.talromex.screens.rental.booking.RentalBookingConfirmationScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentActivity
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponActivity
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsScreenArgs
import dk.talromex.screens.rental.cancellation.RentalCancellationActivity
import dk.talromex.screens.rental.cancellation.RentalCancellationScreenArgs
import dk.talromex.screens.rental.results.RentalResultsListActivity
import dk.talromex.screens.rental.results.RentalResultsListScreenArgs
import dk.talromex.screens.rental.results.RentalResultsMapActivity
import dk.talromex.screens.rental.results.RentalResultsMapScreenArgs
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityActivity
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityScreenArgs
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarActivity
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarEditActivity
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarEditScreenArgs
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarScreenArgs
import dk.talromex.screens.rental_ad.create.CreateRentalAdActivity
import dk.talromex.screens.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureActivity
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingEnableActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingEnableScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsActivity
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleActivity
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterActivity
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterScreenArgs
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenArgs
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
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmActivity
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitActivity
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import dk.talromex.screens.rentervalidation.BankIdRenterValidationActivity
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenArgs
import dk.talromex.screens.rentervalidation.EidentWebViewActivity
import dk.talromex.screens.rentervalidation.EidentWebViewScreenArgs
import dk.talromex.screens.rentervalidation.FtnWebViewActivity
import dk.talromex.screens.rentervalidation.FtnWebViewScreenArgs
import dk.talromex.screens.rentervalidation.NemIdWebViewActivity
import dk.talromex.screens.rentervalidation.NemIdWebViewScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationActivity
import dk.talromex.screens.rentervalidation.RenterValidationEditNameActivity
import dk.talromex.screens.rentervalidation.RenterValidationEditNameScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.ride.agent.RideAgentCreateActivity
import dk.talromex.screens.ride.agent.RideAgentCreateScreenArgs
import dk.talromex.screens.ride.agent.RideAlertsActivity
import dk.talromex.screens.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionActivity
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsActivity
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentActivity
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponActivity
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentScreenArgs
import dk.talromex.screens.ridesharing.booking.RideOrderDetailActivity
import dk.talromex.screens.ridesharing.booking.RideOrderDetailScreenArgs
import dk.talromex.screens.ridesharing.car.AddRidesharingCarActivity
import dk.talromex.screens.ridesharing.car.AddRidesharingCarScreenArgs
import dk.talromex.screens.ridesharing.create.DuplicateRideActivity
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsActivity
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.screens.ridesharing.create.EditRideActivity
import dk.talromex.screens.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens.ridesharing.create.EditRouteActivity
import dk.talromex.screens.ridesharing.create.EditRouteScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideCompletionActivity
import dk.talromex.screens.ridesharing.create.OfferRideCompletionScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsActivity
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesActivity
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsActivity
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.ridesharing.list.RidesAndBookingsActivity
import dk.talromex.screens.ridesharing.list.RidesAndBookingsScreenArgs
import dk.talromex.screens.ridesharing.search.RideResultsActivity
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens.ridesharing.search.RideSearchFilterActivity
import dk.talromex.screens.ridesharing.search.RideSearchFilterScreenArgs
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
import dk.talromex.screens.transfers.TransfersActivity
import dk.talromex.screens.transfers.TransfersScreenArgs
import dk.talromex.screens.upload_avatar.UploadAvatarActivity
import dk.talromex.screens.upload_avatar.UploadAvatarScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationActivity
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberActivity
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.user.profile.Co2SaverActivity
import dk.talromex.screens.user.profile.Co2SaverScreenArgs
import dk.talromex.screens.user.settings.SettingsActivity
import dk.talromex.screens.user.settings.SettingsScreenArgs
import dk.talromex.screens.user_rides.UserRidesActivity
import dk.talromex.screens.user_rides.UserRidesScreenArgs
import dk.talromex.screens.video_player.VideoPlayerActivity
import dk.talromex.screens.video_player.VideoPlayerScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewActivity
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.account.AboutActivity
import dk.talromex.screens_mvvm.account.AboutScreenArgs
import dk.talromex.screens_mvvm.account.AccountActivity
import dk.talromex.screens_mvvm.account.AccountEditActivity
import dk.talromex.screens_mvvm.account.AccountEditScreenArgs
import dk.talromex.screens_mvvm.account.AccountEmailActivity
import dk.talromex.screens_mvvm.account.AccountEmailScreenArgs
import dk.talromex.screens.account.AccountPasswordActivity
import dk.talromex.screens.account.AccountPasswordScreenArgs
import dk.talromex.screens_mvvm.account.AccountScreenArgs
import dk.talromex.screens_mvvm.account.points.PointsOverviewActivity
import dk.talromex.screens_mvvm.account.points.PointsOverviewScreenArgs
import dk.talromex.screens_mvvm.account.points.PointsViewAllActivity
import dk.talromex.screens_mvvm.account.points.PointsViewAllScreenArgs
import dk.talromex.screens_mvvm.main.MainActivity
import dk.talromex.screens_mvvm.main.MainScreenArgs
import dk.talromex.screens_mvvm.payment_cards.PaymentCardsActivity
import dk.talromex.screens_mvvm.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens_mvvm.rental.booking.RentalBookingPriceBreakdownActivity
import dk.talromex.screens_mvvm.rental.booking.RentalBookingPriceBreakdownScreenArgs
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditBookingSettingsActivity
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditBookingSettingsScreenArgs
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileActivity
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens_mvvm.users.LookingForModeActivity
import dk.talromex.screens_mvvm.users.LookingForModeScreenArgs
import dk.talromex.screens_mvvm.users.RentalsAllActivity
import dk.talromex.screens_mvvm.users.RentalsAllScreenArgs
import dk.talromex.screens_mvvm.users.RidesAllActivity
import dk.talromex.screens_mvvm.users.RidesAllScreenArgs
import dk.talromex.screens_mvvm.users.profile.EditProfileActivity
import dk.talromex.screens_mvvm.users.profile.EditProfileScreenArgs
import dk.talromex.screens_mvvm.users.profile.ProfileActivity
import dk.talromex.screens_mvvm.users.profile.ProfileScreenArgs

/**
 * Base for the navigation controllers; it is abstract although it declares no abstract members, so
 * only subclasses can be created. The IntentLauncher type parameter lets each subclass keep its
 * own launcher type and reach that type's members through intentLauncher, while this class only
 * needs start. All three properties are protected so subclasses share the same context, launcher
 * and mapper. The context is the one every Intent is built with, and an explicit Intent takes its
 * target package from that context.
 */
abstract class BasicNavigationController<IntentLauncher : BasicIntentLauncher>(
    protected val context: Context,
    protected val intentLauncher: IntentLauncher,
    protected val objectMapper: ObjectMapper
) {
    /**
     * Builds the Intent for an args object without launching it, so callers can also use it for
     * their own launches. The two-argument calls below resolve to the private overload, not back
     * to this method, because of their extra Class parameter. Kotlin tests the is-branches top to
     * bottom and the first match wins; if one args class ever extended another, the subtype's
     * branch would need to come first. Example: AboutScreenArgs matches the first branch and gives
     * an Intent for AboutActivity carrying the JSON extra and no flags. Because this method is not
     * open, subclasses cannot add mappings here.
     */
    fun createScreenIntent(args: ScreenArgs): Intent =
        when (args) {
            is AboutScreenArgs -> createScreenIntent(args, AboutActivity::class.java)
            is AccountScreenArgs -> createScreenIntent(args, AccountActivity::class.java)
            is AccountEditScreenArgs -> createScreenIntent(args, AccountEditActivity::class.java)
            is AccountEmailScreenArgs -> createScreenIntent(args, AccountEmailActivity::class.java)
            is AccountPasswordScreenArgs -> createScreenIntent(args, AccountPasswordActivity::class.java)
            is AddPaymentCardWebViewScreenArgs -> createScreenIntent(args, AddPaymentCardWebViewActivity::class.java)
            is AddRidesharingCarScreenArgs -> createScreenIntent(args, AddRidesharingCarActivity::class.java)
            is BalanceScreenArgs -> createScreenIntent(args, BalanceActivity::class.java)
            is BalanceWithdrawScreenArgs -> createScreenIntent(args, BalanceWithdrawActivity::class.java)
            is BankIdRenterValidationScreenArgs -> createScreenIntent(args, BankIdRenterValidationActivity::class.java)
            is BookingDetailScreenArgs -> createScreenIntent(args, BookingDetailActivity::class.java)
            is ButtonComponentsScreenArgs -> createScreenIntent(args, ButtonComponentsActivity::class.java)
            is CameraScreenArgs -> createScreenIntent(args, CameraActivity::class.java)
            is CellComponentsScreenArgs -> createScreenIntent(args, CellComponentsActivity::class.java)
            is Co2SaverScreenArgs -> createScreenIntent(args, Co2SaverActivity::class.java)
            is ComponentsScreenArgs -> createScreenIntent(args, ComponentsActivity::class.java)
            is dk.talromex.screens_mvvm.internal.components.ComponentsScreenArgs -> createScreenIntent(args, dk.talromex.screens_mvvm.internal.components.ComponentsActivity::class.java)
            is CreateProfileScreenArgs -> createScreenIntent(args, CreateProfileActivity::class.java)
            is CreateRentalAdScreenArgs -> createScreenIntent(args, CreateRentalAdActivity::class.java)
            is DateAndTimeIntervalPickerScreenArgs -> createScreenIntent(args, DateAndTimeIntervalPickerActivity::class.java)
            is DateAndTimePickerScreenArgs -> createScreenIntent(args, DateAndTimePickerActivity::class.java)
            is DateIntervalPickerScreenArgs -> createScreenIntent(args, DateIntervalPickerActivity::class.java)
            is DatePickerScreenArgs -> createScreenIntent(args, DatePickerActivity::class.java)
            is DuplicateRideDetailsScreenArgs -> createScreenIntent(args, DuplicateRideDetailsActivity::class.java)
            is DuplicateRideScreenArgs -> createScreenIntent(args, DuplicateRideActivity::class.java)
            is EditProfileScreenArgs -> createScreenIntent(args, EditProfileActivity::class.java)
            is EditRideScreenArgs -> createScreenIntent(args, EditRideActivity::class.java)
            is EditRouteScreenArgs -> createScreenIntent(args, EditRouteActivity::class.java)
            is EidentWebViewScreenArgs -> createScreenIntent(args, EidentWebViewActivity::class.java)
            is FavoriteRentalAdsScreenArgs -> createScreenIntent(args, FavoriteRentalAdsActivity::class.java)
            is FtnWebViewScreenArgs -> createScreenIntent(args, FtnWebViewActivity::class.java)
            is FullScreenImagePagerScreenArgs -> createScreenIntent(args, FullScreenImagePagerActivity::class.java)
            is FullScreenRentalAdDamagePictureScreenArgs -> createScreenIntent(args, FullScreenRentalAdDamagePictureActivity::class.java)
            is HowItWorksScreenArgs -> createScreenIntent(args, HowItWorksActivity::class.java)
            is InternalAnimationsScreenArgs -> createScreenIntent(args, InternalAnimationsActivity::class.java)
            is InternalFeaturesScreenArgs -> createScreenIntent(args, InternalFeaturesActivity::class.java)
            is InternalFlowsScreenArgs -> createScreenIntent(args, InternalFlowsActivity::class.java)
            is InviteFriendsScreenArgs -> createScreenIntent(args, InviteFriendsActivity::class.java)
            is KeyExchangeScheduleEditDayScreenArgs -> createScreenIntent(args, KeyExchangeScheduleEditDayActivity::class.java)
            is KeyExchangeScheduleScreenArgs -> createScreenIntent(args, KeyExchangeScheduleActivity::class.java)
            is KeylessCarsScreenArgs -> createScreenIntent(args, KeylessCarsActivity::class.java)
            is LookingForModeScreenArgs -> createScreenIntent(args, LookingForModeActivity::class.java)
            is MainScreenArgs -> createScreenIntent(args, MainActivity::class.java) {
                // Assigning flags replaces the whole flag set instead of adding to it; a newly
                // created Intent has none, so here the outcome is the same. With CLEAR_TOP, if a
                // MainActivity is already in the task, the activities above it are finished and
                // the Intent is delivered to that instance, rather than a second main screen being
                // stacked on top. The block runs after EXTRA_ARGS has been put, so it sees the
                // finished Intent and changes only its flags.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            is MapScreenArgs -> createScreenIntent(args, MapActivity::class.java)
            is MultiDatePickerScreenArgs -> createScreenIntent(args, MultiDatePickerActivity::class.java)
            is MultiDateSingleTimePickerScreenArgs -> createScreenIntent(args, MultiDateSingleTimePickerActivity::class.java)
            is NemIdWebViewScreenArgs -> createScreenIntent(args, NemIdWebViewActivity::class.java)
            is NewsletterConsentScreenArgs -> createScreenIntent(args, NewsletterConsentActivity::class.java)
            is NotificationPreferencesScreenArgs -> createScreenIntent(args, NotificationPreferencesActivity::class.java)
            is OfferRideCompletionScreenArgs -> createScreenIntent(args, OfferRideCompletionActivity::class.java)
            is OfferRideDetailsRouteLegsAdjustPricesScreenArgs -> createScreenIntent(args, OfferRideDetailsRouteLegsAdjustPricesActivity::class.java)
            is OfferRideDetailsScreenArgs -> createScreenIntent(args, OfferRideDetailsActivity::class.java)
            is OnboardingScreenArgs -> createScreenIntent(args, OnboardingActivity::class.java)
            is PaymentCardsScreenArgs -> createScreenIntent(args, PaymentCardsActivity::class.java)
            is PointsOverviewScreenArgs -> createScreenIntent(args, PointsOverviewActivity::class.java)
            is PointsViewAllScreenArgs -> createScreenIntent(args, PointsViewAllActivity::class.java)
            is PostMessageModalScreenArgs -> createScreenIntent(args, PostMessageModalActivity::class.java)
            is PrivacyPolicyScreenArgs -> createScreenIntent(args, PrivacyPolicyActivity::class.java)
            is ProfileScreenArgs -> createScreenIntent(args, ProfileActivity::class.java)
            is ProgressHudComponentsScreenArgs -> createScreenIntent(args, ProgressHudComponentsActivity::class.java)
            is RentalAdAvailabilityScreenArgs -> createScreenIntent(args, RentalAdAvailabilityActivity::class.java)
            is RentalAdCalendarEditScreenArgs -> createScreenIntent(args, RentalAdCalendarEditActivity::class.java)
            is RentalAdCalendarScreenArgs -> createScreenIntent(args, RentalAdCalendarActivity::class.java)
            is RentalAdDamageReviewScreenArgs -> createScreenIntent(args, RentalAdDamageReviewActivity::class.java)
            is RentalAdDamageScreenArgs -> createScreenIntent(args, RentalAdDamageActivity::class.java)
            is RentalAdDetailsScreenArgs -> createScreenIntent(args, RentalAdDetailsActivity::class.java)
            is RentalAdEditBookingSettingsScreenArgs -> createScreenIntent(args, RentalAdEditBookingSettingsActivity::class.java)
            is RentalAdEditDeactivateReasonScreenArgs -> createScreenIntent(args, RentalAdEditDeactivateReasonActivity::class.java)
            is RentalAdEditDetailsScreenArgs -> createScreenIntent(args, RentalAdEditDetailsActivity::class.java)
            is RentalAdEditExtraEquipmentEditEquipmentScreenArgs -> createScreenIntent(args, RentalAdEditExtraEquipmentEditEquipmentActivity::class.java)
            is RentalAdEditExtraEquipmentScreenArgs -> createScreenIntent(args, RentalAdEditExtraEquipmentActivity::class.java)
            is RentalAdEditInstantBookingEnableScreenArgs -> createScreenIntent(args, RentalAdEditInstantBookingEnableActivity::class.java)
            is RentalAdEditInstantBookingScreenArgs -> createScreenIntent(args, RentalAdEditInstantBookingActivity::class.java)
            is RentalAdEditPicturesScreenArgs -> createScreenIntent(args, RentalAdEditPicturesActivity::class.java)
            is RentalAdEditPricingEditDynamicScreenArgs -> createScreenIntent(args, RentalAdEditPricingEditDynamicActivity::class.java)
            is RentalAdEditPricingScreenArgs -> createScreenIntent(args, RentalAdEditPricingActivity::class.java)
            is RentalAdEditProfileScreenArgs -> createScreenIntent(args, RentalAdEditProfileActivity::class.java)
            is RentalAdKeylessStatusScreenArgs -> createScreenIntent(args, RentalAdKeylessStatusActivity::class.java)
            is RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs -> createScreenIntent(args, RentalAdSearchFilterOptionGroupMoreOptionsActivity::class.java)
            is RentalAdSearchFilterScreenArgs -> createScreenIntent(args, RentalAdSearchFilterActivity::class.java)
            is RentalBookingConfirmationScreenArgs -> createScreenIntent(args, RentalBookingConfirmationActivity::class.java)
            is RentalBookingPaymentApplyCouponScreenArgs -> createScreenIntent(args, RentalBookingPaymentApplyCouponActivity::class.java)
            is RentalBookingPaymentScreenArgs -> createScreenIntent(args, RentalBookingPaymentActivity::class.java)
            is RentalBookingPriceBreakdownScreenArgs -> createScreenIntent(args, RentalBookingPriceBreakdownActivity::class.java)
            is RentalBookingRentalDetailsExtraDriverScreenArgs -> createScreenIntent(args, RentalBookingRentalDetailsExtraDriverActivity::class.java)
            is RentalBookingRentalDetailsScreenArgs -> createScreenIntent(args, RentalBookingRentalDetailsActivity::class.java)
            is RentalCancellationScreenArgs -> createScreenIntent(args, RentalCancellationActivity::class.java)
            is RentalContractAutomaticExtraCostsScreenArgs -> createScreenIntent(args, RentalContractAutomaticExtraCostsActivity::class.java)
            is RentalContractBluetoothScreenArgs -> createScreenIntent(args, RentalContractBluetoothActivity::class.java)
            is RentalContractCarInteriorScreenArgs -> createScreenIntent(args, RentalContractCarInteriorActivity::class.java)
            is RentalContractCompleteScreenArgs -> createScreenIntent(args, RentalContractCompleteActivity::class.java)
            is RentalContractConditionPhotoFlowScreenArgs -> createScreenIntent(args, RentalContractConditionPhotoFlowActivity::class.java)
            is RentalContractConditionScreenArgs -> createScreenIntent(args, RentalContractConditionActivity::class.java)
            is RentalContractContractSummaryScreenArgs -> createScreenIntent(args, RentalContractContractSummaryActivity::class.java)
            is RentalContractDamageScreenArgs -> createScreenIntent(args, RentalContractDamageActivity::class.java)
            is RentalContractFuelScreenArgs -> createScreenIntent(args, RentalContractFuelActivity::class.java)
            is RentalContractGoodToKnowScreenArgs -> createScreenIntent(args, RentalContractGoodToKnowActivity::class.java)
            is RentalContractIdentityVerificationScreenArgs -> createScreenIntent(args, RentalContractIdentityVerificationActivity::class.java)
            is RentalContractLockGsmScreenArgs -> createScreenIntent(args, RentalContractLockGsmActivity::class.java)
            is RentalContractManualExtraCostsScreenArgs -> createScreenIntent(args, RentalContractManualExtraCostsActivity::class.java)
            is RentalContractMileageScreenArgs -> createScreenIntent(args, RentalContractMileageActivity::class.java)
            is RentalContractReportIncidentsScreenArgs -> createScreenIntent(args, RentalContractReportIncidentsActivity::class.java)
            is RentalContractReviewContractScreenArgs -> createScreenIntent(args, RentalContractReviewContractActivity::class.java)
            is RentalContractReviewDamageScreenArgs -> createScreenIntent(args, RentalContractReviewDamageActivity::class.java)
            is RentalContractSignatureScreenArgs -> createScreenIntent(args, RentalContractSignatureActivity::class.java)
            is RentalContractUnlockExtraScreenArgs -> createScreenIntent(args, RentalContractUnlockExtraActivity::class.java)
            is RentalContractUnlockGsmScreenArgs -> createScreenIntent(args, RentalContractUnlockGsmActivity::class.java)
            is RentalContractWaitScreenArgs -> createScreenIntent(args, RentalContractWaitActivity::class.java)
            is RentalResultsListScreenArgs -> createScreenIntent(args, RentalResultsListActivity::class.java)
            is RentalResultsMapScreenArgs -> createScreenIntent(args, RentalResultsMapActivity::class.java)
            is RentalsAllScreenArgs -> createScreenIntent(args, RentalsAllActivity::class.java)
            is RenterValidationEditNameScreenArgs -> createScreenIntent(args, RenterValidationEditNameActivity::class.java)
            is RenterValidationScreenArgs -> createScreenIntent(args, RenterValidationActivity::class.java)
            is RideAgentCreateScreenArgs -> createScreenIntent(args, RideAgentCreateActivity::class.java)
            is RideAlertsScreenArgs -> createScreenIntent(args, RideAlertsActivity::class.java)
            is RideBookingCompletionScreenArgs -> createScreenIntent(args, RideBookingCompletionActivity::class.java)
            is RideBookingDetailsScreenArgs -> createScreenIntent(args, RideBookingDetailsActivity::class.java)
            is RideBookingPaymentApplyCouponScreenArgs -> createScreenIntent(args, RideBookingPaymentApplyCouponActivity::class.java)
            is RideBookingPaymentScreenArgs -> createScreenIntent(args, RideBookingPaymentActivity::class.java)
            is RideDetailsScreenArgs -> createScreenIntent(args, RideDetailsActivity::class.java)
            is RideOrderDetailScreenArgs -> createScreenIntent(args, RideOrderDetailActivity::class.java)
            is RideResultsScreenArgs -> createScreenIntent(args, RideResultsActivity::class.java)
            is RideSearchFilterScreenArgs -> createScreenIntent(args, RideSearchFilterActivity::class.java)
            is RidesAllScreenArgs -> createScreenIntent(args, RidesAllActivity::class.java)
            is RidesAndBookingsScreenArgs -> createScreenIntent(args, RidesAndBookingsActivity::class.java)
            is SelectCountryScreenArgs -> createScreenIntent(args, SelectCountryActivity::class.java)
            is SelectLocationScreenArgs -> createScreenIntent(args, SelectLocationActivity::class.java)
            is SelectPictureFlowScreenArgs -> createScreenIntent(args, SelectPictureFlowActivity::class.java) {
                // CLEAR_TOP lets the picture-selection flow reuse a running
                // SelectPictureFlowActivity in the same task: screens opened above it are finished
                // and the new Intent, with its fresh EXTRA_ARGS, is delivered to the existing
                // instance. If no such instance exists, a new one is started as usual. The
                // assignment overwrites rather than merges flags, which makes no difference on
                // this freshly built Intent.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            is SendDirectMessageScreenArgs -> createScreenIntent(args, SendDirectMessageActivity::class.java)
            is SettingsScreenArgs -> createScreenIntent(args, SettingsActivity::class.java)
            is ShowcaseDateTimesScreenArgs -> createScreenIntent(args, ShowcaseDateTimesActivity::class.java)
            is SimpleTalroMexWebViewScreenArgs -> createScreenIntent(args, SimpleTalroMexWebViewActivity::class.java)
            is SplashScreenArgs -> createScreenIntent(args, SplashActivity::class.java) {
                // CLEAR_TASK only has an effect together with NEW_TASK. The pair finishes every
                // activity in the target task before SplashActivity starts, so the splash becomes
                // the task's only activity and Back cannot return to earlier screens. As a result,
                // a SplashScreenArgs entry inside startScreenStack removes the screens launched
                // before it from the same list.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            is StreamComponentsScreenArgs -> createScreenIntent(args, StreamComponentsActivity::class.java)
            is StreamPictureScreenArgs -> createScreenIntent(args, StreamPictureActivity::class.java) {
                // Same CLEAR_TOP behaviour as the main and picture-flow branches: an existing
                // StreamPictureActivity lower in the task is brought back with the new Intent. The
                // activities above it are finished, so only one stream picture screen stays in
                // that part of the back stack.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            is StreamScreenArgs -> createScreenIntent(args, StreamActivity::class.java)
            is TransfersScreenArgs -> createScreenIntent(args, TransfersActivity::class.java)
            is UploadAvatarScreenArgs -> createScreenIntent(args, UploadAvatarActivity::class.java)
            is UserRatingsScreenArgs -> createScreenIntent(args, UserRatingsActivity::class.java)
            is UserRidesScreenArgs -> createScreenIntent(args, UserRidesActivity::class.java)
            is VerifyPhoneConfirmationScreenArgs -> createScreenIntent(args, VerifyPhoneConfirmationActivity::class.java) {
                // addFlags ORs the flag into the existing set, unlike the plain assignments in the
                // other branches. With FORWARD_RESULT, the result that
                // VerifyPhoneConfirmationActivity sets goes to the activity that started the
                // current one, not to the current one. This lets a result travel past the
                // number-entry step to whoever began the flow. Android rejects a start that both
                // uses this flag and asks for a result of its own.
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }
            is VerifyPhoneNumberScreenArgs -> createScreenIntent(args, VerifyPhoneNumberActivity::class.java)
            is VideoPlayerScreenArgs -> createScreenIntent(args, VideoPlayerActivity::class.java)
            is ViewComponentsScreenArgs -> createScreenIntent(args, ViewComponentsActivity::class.java)
            is WelcomeFlowScreenArgs -> createScreenIntent(args, WelcomeFlowActivity::class.java)
            is YourRentalsScreenArgs -> createScreenIntent(args, YourRentalsActivity::class.java)
            else -> throw RuntimeException("Can't create an screen intent with args of type: ${args::class.simpleName} from a ${this::class.simpleName}")
        }

    /**
     * Launches a screen by checking the args type, building its Intent through createScreenIntent
     * and passing that Intent to intentLauncher.start. Types missing from this list throw before
     * any Intent is built. A listed type that has no branch in createScreenIntent gets past this
     * check but then throws from that method's else branch, and nothing is launched. A new screen
     * therefore needs an entry in both places. The method is open, so a subclass may override it,
     * for example to handle further args types before delegating here.
     */
    open fun startScreen(args: ScreenArgs) {
        // The comma-separated is-conditions form one branch that matches if any of them holds, so
        // the order of this list has no effect; every listed type takes the same launch path. The
        // else message names the args class and the concrete controller subclass via simpleName,
        // which gives the text "null" for a class without a simple name.
        when (args) {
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
            is MainScreenArgs,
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
            is YourRentalsScreenArgs -> intentLauncher.start(createScreenIntent(args))
            else -> throw RuntimeException("Can't start screen with args of type: ${args::class.simpleName} from a ${this::class.simpleName}")
        }
    }

    /**
     * Launches a series of screens in list order by calling startScreen once per element, so the
     * last element is the last screen started. An empty list launches nothing. Example: a list of
     * MainScreenArgs then ProfileScreenArgs starts MainActivity, then ProfileActivity. There is no
     * rollback: if one entry throws, the screens before it have already been started and the ones
     * after it are not.
     */
    fun startScreenStack(argsList: List<ScreenArgs>) {
        // forEach keeps the list's order, and the flags set for each type still apply. A
        // SplashScreenArgs entry clears the task it starts in, and a MainScreenArgs entry may
        // finish activities above an existing main screen, so an entry can undo earlier ones.
        argsList.forEach {
            // Dispatches through the open startScreen, so any override in a subclass is used for
            // every element, not just for single launches.
            startScreen(it)
        }
    }

    /**
     * Builds an explicit Intent for the given class with the shared context and attaches the
     * serialized args. Class<*> accepts any class and nothing here checks that it is an Activity;
     * every branch above passes an activity class. The optional configureIntent lambda has the
     * Intent as its receiver, so a branch can set flags or other fields. Its default is an empty
     * lambda, which leaves the Intent with just the component and the one extra.
     */
    private fun createScreenIntent(
        args: ScreenArgs,
        screenIntentClass: Class<*>,
        configureIntent: Intent.() -> Unit = {}
    ): Intent =
        Intent(context, screenIntentClass).apply {
            // The args travel as a JSON string under the fixed key EXTRA_ARGS, written by Jackson
            // from the object's runtime class, so the receiving screen has to read the same key.
            // writeValueAsString throws if Jackson cannot serialize the object, and that exception
            // leaves createScreenIntent and startScreen before anything is launched. Large args
            // make a large extra, and Intent extras are subject to the platform's transaction size
            // limit.
            putExtra("EXTRA_ARGS", objectMapper.writeValueAsString(args))
            // Runs after the extra is set, so the configuration block works on an Intent that
            // already holds the args. The branches above only change flags, but a block that wrote
            // EXTRA_ARGS would replace the serialized value.
            configureIntent()
        }
}
