/*
 * Backs an internal screen that opens other screens and date pickers on demand and reports what
 * the pickers return. Each onOpen method builds an argument object and hands it to the
 * ActivityNavigationController, either with startScreen or with startScreenForResult and a request
 * code. The on…Picked methods take a returned value, format it in the system default zone at
 * MEDIUM size and pass the text to the view's showMessage. Picker launches share one recipe: take
 * the current local time after ceilToMinuteStep(15), set a window 370 days long, and build sample
 * restricted intervals from that same start. The screen holds no data of its own, so its state is
 * set once in onCreate.
 */
package dk.talromex.screens.internal

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDateTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toLocalizedDateTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenMode
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens.datetimes.DatePickerScreenArgs
import dk.talromex.screens.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.screens.onboarding.WelcomeFlowScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenArgs
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenArgs
import dk.talromex.screens.rentervalidation.EidentWebViewScreenArgs
import dk.talromex.screens.rentervalidation.FtnWebViewScreenArgs
import dk.talromex.screens.rentervalidation.NemIdWebViewScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.ridesharing.car.AddRidesharingCarScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

/**
 * The navigation controller is the only dependency, and every open method goes through it.
 */
class InternalFlowsPresenter @Inject constructor(private val navigationController: ActivityNavigationController) :
    ScreenPresenter<InternalFlowsScreenArgs, Unit, InternalFlowsScreenView>() {

    /**
     * Returns four fixed intervals anchored at tomorrow, converted to backend intervals. For a
     * minimum on day D, with T the start of D+1, they are: T to T+1 day; T+1 day+4 h to T+1 day+10
     * h; T+3 days+15 h to T+3 days+18 h; and T+7 days to T+8 days. Because the anchor is on the
     * next date, none of them starts before the minimum itself.
     */
    private fun buildRestrictedDateTimeIntervals(localizedMinDateTime: LocalizedDateTime): List<BackendDateTimeInterval> {
        // Sample restricted intervals, counted from the start of the day after the given minimum
        val tomorrow = localizedMinDateTime.toBackendDate().plusDays(1).let {
            LocalizedDateTime.of(it, DateAndTimeConstants.START_OF_DAY_TIME)
        }

        val restrictedIntervals = listOf(
            LocalizedDateTimeInterval(tomorrow, tomorrow.plusDays(1)),
            LocalizedDateTimeInterval(tomorrow.plusDays(1).plusHours(4), tomorrow.plusDays(1).plusHours(10)),
            LocalizedDateTimeInterval(tomorrow.plusDays(3).plusHours(15), tomorrow.plusDays(3).plusHours(18)),
            LocalizedDateTimeInterval(tomorrow.plusDays(7), tomorrow.plusDays(8)),
        )

        // The device's default zone is read here again, matching what each caller uses for its own
        // conversions, so the restrictions line up with the picker window.
        val zoneId = ZoneId.systemDefault()

        return restrictedIntervals.map {
            it.toBackendDateTimeInterval(zoneId)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The content type is Unit, so there is nothing to load and the screen goes straight to an
        // Updated state, after super.onCreate has run.
        state = ScreenState.ScreenStateWithContents.Updated(Unit)
    }
    /**
     * The screen's action button has no effect.
     */
    override fun onActionButtonClicked() = Unit

    /**
     * Converts the returned backend interval to the system default zone before formatting, so the
     * message shows local times; if no view is attached, the ?. call skips the message.
     */
    fun onDateAndTimeIntervalPicked(dateTimeInterval: BackendDateTimeInterval) {
        val zoneId = ZoneId.systemDefault()
        val localizedDateTimeInterval = dateTimeInterval.toLocalizedDateTimeInterval(zoneId)
        val dateTimeIntervalPresentationString =
            with(DateAndTimeFormattingExtensions) { localizedDateTimeInterval.toPresentationString(zoneId, FormattingSize.MEDIUM) }

        view?.showMessage("Date and time interval picked:\n$dateTimeIntervalPresentationString")
    }

    /**
     * Same path as the interval handler: convert to the local zone, format at MEDIUM size, then
     * show.
     */
    fun onDateAndTimePicked(dateTime: BackendDateTime) {
        val zoneId = ZoneId.systemDefault()
        val localizedDateTime = dateTime.toLocalizedDateTime(zoneId)
        val dateTimePresentationString =
            with(DateAndTimeFormattingExtensions) { localizedDateTime.toPresentationString(zoneId, FormattingSize.MEDIUM) }

        view?.showMessage("Date and time picked:\n$dateTimePresentationString")
    }

    /**
     * Date-only values are formatted without a prior conversion; the zone goes straight to
     * toPresentationString.
     */
    fun onDateIntervalPicked(dateInterval: BackendDateInterval) {
        val dateTimePresentationString =
            with(DateAndTimeFormattingExtensions) { dateInterval.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM) }

        view?.showMessage("Date interval picked:\n$dateTimePresentationString")
    }

    fun onDatePicked(date: LocalDate) {
        val dateTimePresentationString =
            with(DateAndTimeFormattingExtensions) { date.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM) }

        view?.showMessage("Date picked:\n$dateTimePresentationString")
    }

    /**
     * Formats each date on its own line; an empty list yields just the header and a trailing line
     * break.
     */
    fun onMultiDatePicked(dates: List<LocalDate>) {
        val datePresentationStrings =
            dates.joinToString(separator = "\n") { date ->
                with(DateAndTimeFormattingExtensions) { date.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM) }
            }

        view?.showMessage("Dates picked:\n$datePresentationStrings")
    }

    /**
     * Each BackendDateTime is formatted directly, one per line, without the toLocalizedDateTime
     * step used in onDateAndTimePicked.
     */
    fun onMultiDateSingleTimePicked(dateTimes: List<BackendDateTime>) {
        val dateTimePresentationStrings =
            dateTimes.joinToString(separator = "\n") { date ->
                with(DateAndTimeFormattingExtensions) { date.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM) }
            }

        view?.showMessage("Dates+single time picked:\n$dateTimePresentationStrings")
    }

    fun onOpenAddRidesharingCarClicked() {
        // Opens the car screen in creation mode and waits for a result under request code 72.
        navigationController.startScreenForResult(AddRidesharingCarScreenArgs.Creation, 72)
    }

    fun onOpenDateAndTimeIntervalPickerClicked() {
        val zoneId = ZoneId.systemDefault()

        // The window starts at the current local time after ceilToMinuteStep(15) and ends 370 days
        // later, so a start on day D gives an end on day D+370.
        val minDateTime = LocalizedDateTime.now(zoneId).ceilToMinuteStep(15)
        val maxDateTime = minDateTime.plusDays(370)
        // Restrictions come from the same start, so they fall inside the window: the last one ends
        // on day D+9, long before the end on day D+370.
        val restrictedDateTimeIntervals = buildRestrictedDateTimeIntervals(minDateTime)

        val requestCode = InternalFlowsScreenConstants.REQUEST_CODE_DATE_AND_TIME_INTERVAL_PICKER

        // The arguments are positional and several share a type (four date-times and two dates),
        // so their order must match the DateAndTimeIntervalPickerScreenArgs constructor; a swap
        // would still compile. Every conversion uses the one zoneId, and the manager gets the same
        // zone as the intervals it wraps.
        navigationController.startScreenForResult(
            args = DateAndTimeIntervalPickerScreenArgs(
                minDateTime.plusHours(4).toBackendDateTime(zoneId),
                maxDateTime.toBackendDateTime(zoneId),
                minDateTime.toBackendDateTime(zoneId),
                DateAndTimeIntervalPickerScreenMode.MODAL,
                maxDateTime.toBackendDate(),
                minDateTime.toBackendDate(),
                DateTimeIntervalsManager(restrictedDateTimeIntervals, zoneId),
                zoneId,
                minDateTime.plusDays(2).toBackendDateTime(zoneId),
            ),
            requestCode = requestCode,
        )
    }

    fun onOpenDateAndTimePickerClicked() {
        val zoneId = ZoneId.systemDefault()

        val minDateTime = LocalizedDateTime.now(zoneId).ceilToMinuteStep(15)
        val maxDateTime = minDateTime.plusDays(370)
        val restrictedDateTimeIntervals = buildRestrictedDateTimeIntervals(minDateTime)

        val requestCode = InternalFlowsScreenConstants.REQUEST_CODE_DATE_AND_TIME_PICKER

        // The same ordering rule holds here. The empty string and the null are passed as they are,
        // and DEFAULT_TIME_FROM_RIDE comes from DateAndTimePickersLogic.
        navigationController.startScreenForResult(
            args = DateAndTimePickerScreenArgs(
                minDateTime.plusHours(4).toBackendDateTime(zoneId),
                DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                maxDateTime.toBackendDateTime(zoneId),
                minDateTime.toBackendDateTime(zoneId),
                "",
                maxDateTime.toBackendDate(),
                minDateTime.toBackendDate(),
                DateTimeIntervalsManager(restrictedDateTimeIntervals, zoneId),
                null,
                zoneId,
            ),
            requestCode = requestCode,
        )
    }

    fun onOpenDateIntervalPickerClicked() {
        val zoneId = ZoneId.systemDefault()

        val minDateTime = LocalizedDateTime.now(zoneId).ceilToMinuteStep(15)
        val minDate = minDateTime.toBackendDate()
        // Works on dates only: maxDate is minDate plus 370 days, so a minimum on day D allows
        // dates up to D+370.
        val maxDate = minDate.plusDays(370)
        val restrictedDateTimeIntervals = buildRestrictedDateTimeIntervals(minDateTime)

        val requestCode = InternalFlowsScreenConstants.REQUEST_CODE_DATE_INTERVAL_PICKER

        // minDate and maxDate each appear twice, minDateTime.toBackendDate() gives minDate again,
        // and the last argument is a date two days after minDate, inside the window.
        navigationController.startScreenForResult(
            args = DateIntervalPickerScreenArgs(
                minDate,
                maxDate,
                minDate,
                maxDate,
                minDateTime.toBackendDate(),
                DateTimeIntervalsManager(restrictedDateTimeIntervals, zoneId),
                zoneId,
                minDate.plusDays(2),
            ),
            requestCode = requestCode,
        )
    }

    fun onOpenDatePickerClicked() {
        val zoneId = ZoneId.systemDefault()

        val minDateTime = LocalizedDateTime.now(zoneId).ceilToMinuteStep(15)
        val minDate = minDateTime.toBackendDate()
        val maxDate = minDate.plusDays(370)
        val restrictedDateTimeIntervals = buildRestrictedDateTimeIntervals(minDateTime)

        val requestCode = InternalFlowsScreenConstants.REQUEST_CODE_DATE_PICKER

        // minDate is passed three times and maxDate twice, in the positions DatePickerScreenArgs
        // declares them.
        navigationController.startScreenForResult(
            args = DatePickerScreenArgs(
                minDate,
                maxDate,
                minDate,
                maxDate,
                minDate,
                DateTimeIntervalsManager(restrictedDateTimeIntervals, zoneId),
                zoneId,
            ),
            requestCode = requestCode,
        )
    }

    fun onOpenDeleteCarReasonClicked() {
        // Starts with fixed title and button text and awaits no result.
        navigationController.startScreen(
            RentalAdEditDeactivateReasonScreenArgs(
                title = "Title",
                actionButtonTitle = "Button"
            )
        )
    }

    fun onOpenMultiDatePickerClicked() {
        val zoneId = ZoneId.systemDefault()

        val minDateTime = LocalizedDateTime.now(zoneId).ceilToMinuteStep(15)
        val minDate = minDateTime.toBackendDate()
        val maxDate = minDate.plusDays(370)
        val restrictedDateTimeIntervals = buildRestrictedDateTimeIntervals(minDateTime)

        val requestCode = InternalFlowsScreenConstants.REQUEST_CODE_MULTI_DATE_PICKER

        // The list holds day D and day D+3, both within the 370-day window.
        navigationController.startScreenForResult(
            args = MultiDatePickerScreenArgs(
                listOf(minDate, minDate.plusDays(3)),
                maxDate,
                minDate,
                maxDate,
                minDate,
                DateTimeIntervalsManager(restrictedDateTimeIntervals, zoneId),
                zoneId,
            ),
            requestCode = requestCode,
        )
    }

    fun onOpenMultiDateSingleTimePickerClicked() {
        val zoneId = ZoneId.systemDefault()

        val minDateTime = LocalizedDateTime.now(zoneId).ceilToMinuteStep(15)
        val minDate = minDateTime.toBackendDate()
        // Here the end is a date-time 370 days after the start, and maxDate is taken from it, so
        // the date and date-time limits agree.
        val maxDateTime = minDateTime.plusDays(370)
        val maxDate = maxDateTime.toBackendDate()
        val restrictedDateTimeIntervals = buildRestrictedDateTimeIntervals(minDateTime)

        val requestCode = InternalFlowsScreenConstants.REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER

        // The two nulls sit just before the zone; the order must match the
        // MultiDateSingleTimePickerScreenArgs constructor.
        navigationController.startScreenForResult(
            args = MultiDateSingleTimePickerScreenArgs(
                listOf(minDate, minDate.plusDays(3)),
                DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                maxDateTime.toBackendDateTime(zoneId),
                minDateTime.toBackendDateTime(zoneId),
                maxDate,
                minDate,
                DateTimeIntervalsManager(restrictedDateTimeIntervals, zoneId),
                null,
                null,
                zoneId,
            ),
            requestCode = requestCode,
        )
    }

    fun onOpenNewsletterConsent(newsletterConsentModalType: NewsletterConsentModalType) {
        // Passes the modal type through unchanged; no result is awaited.
        navigationController.startScreen(PrivacyPolicyScreenArgs(newsletterConsentModalType = newsletterConsentModalType))
    }

    /**
     * Each renter-validation entry point passes a null argument to its screen, except the
     * standalone one, which passes StandaloneRenterValidationMode.
     */
    fun onOpenRenterValidationBankIDClicked() {
        navigationController.startScreen(BankIdRenterValidationScreenArgs(null))
    }

    fun onOpenRenterValidationEidentClicked() {
        navigationController.startScreen(EidentWebViewScreenArgs(null))
    }

    fun onOpenRenterValidationFTNClicked() {
        navigationController.startScreen(FtnWebViewScreenArgs(null))
    }

    fun onOpenRenterValidationNemIDClicked() {
        navigationController.startScreen(NemIdWebViewScreenArgs(null))
    }

    fun onOpenRenterValidationStandaloneClicked() {
        navigationController.startScreen(RenterValidationScreenArgs(RenterValidationMode.StandaloneRenterValidationMode))
    }

    fun onOpenVerifyPhoneNumberClicked() {
        // Uses the localized phone verification explanation text and waits for a result under
        // REQUEST_CODE_VERIFY_PHONE_NUMBER.
        navigationController.startScreenForResult(
            args = VerifyPhoneNumberScreenArgs(L10n.Phone.Verification.explanation),
            requestCode = InternalFlowsScreenConstants.REQUEST_CODE_VERIFY_PHONE_NUMBER,
        )
    }

    fun onOpenWelcomeFlowClicked() {
        // WelcomeFlowScreenArgs is an object, so it is passed without construction.
        navigationController.startScreen(WelcomeFlowScreenArgs)
    }
}
