/*
 * Drives a screen that launches other screens. Each onOpen method builds arguments and hands them
 * to the base class's navigate, either as a plain Start or as a StartForResult tagged with a
 * request code. Each picked or selected handler turns a returned value into a text message through
 * emitMessage. The date pickers share one recipe: take the current system-zone time stepped to 15
 * minutes, allow one year ahead, and block the sample periods from
 * buildRestrictedDateTimeIntervals. The time zone is read fresh in every method, so the zone used
 * to open a picker and the zone used to handle its result can differ if the device zone changes in
 * between.
 */
package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.internal.flows.InternalFlowsScreenConstants.REQUEST_CODE_DATE_AND_TIME_PICKER
import dk.talromex.screens.internal.flows.InternalFlowsScreenConstants.REQUEST_CODE_DATE_INTERVAL_PICKER
import dk.talromex.screens.internal.flows.InternalFlowsScreenConstants.REQUEST_CODE_DATE_PICKER
import dk.talromex.screens.internal.flows.InternalFlowsScreenConstants.REQUEST_CODE_MULTI_DATE_PICKER
import dk.talromex.screens.internal.flows.InternalFlowsScreenConstants.REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER
import dk.talromex.screens.internal.flows.InternalFlowsScreenConstants.REQUEST_CODE_SELECT_LOCATION
import dk.talromex.screens.internal.flows.InternalFlowsScreenConstants.REQUEST_CODE_VERIFY_PHONE_NUMBER
import dk.talromex.screens.keyless.KeylessPromoScreenArgs
import dk.talromex.screens.onboarding.WelcomeFlowScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.users.PersonalInformationScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens_mvp.datetimes.DatePickerScreenArgs
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

import java.time.LocalDate
import java.time.ZoneId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Injected with no dependencies; all it needs comes from the base class's navigate and emitMessage
 * and from the system clock and zone.
 */
@HiltViewModel
class InternalFlowsViewModel @Inject constructor() :
    ScreenViewModel<InternalFlowsScreenArgs, InternalFlowsScreenContents>() {

    /**
     * A concrete subclass keeps the full generic type ScreenState<InternalFlowsScreenContents> for
     * Jackson, which a plain class literal would lose to type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<InternalFlowsScreenContents>> =
        InternalFlowsViewModelStateTypeReference()

    // Sample restricted periods, counted from the start of the day after the minimum date.
    private fun buildRestrictedDateTimeIntervals(
        localizedMinDateTime: LocalizedDateTime,
    ): List<BackendDateTimeInterval> {
        // The base B is the day after the min date D, at DateAndTimeConstants.START_OF_DAY_TIME.
        // The four periods are B to B+1d (all of D+1), B+1d+4h to B+1d+10h (part of D+2), B+3d+15h
        // to B+3d+18h (part of D+4), and B+7d to B+8d (all of D+8).
        val localizedDateTime = LocalizedDateTime.of(
            localizedMinDateTime
                .toBackendDate()
                .plusDays(1),
            DateAndTimeConstants.START_OF_DAY_TIME,
        )
        // Read once, so all four periods are converted to backend values with the same zone.
        val defaultTimeZone = ZoneId.systemDefault()

        // The periods are in ascending order and do not overlap: the first ends at B+1d, four
        // hours before the second starts.
        return listOf(
            LocalizedDateTimeInterval(
                fromDateTime = localizedDateTime,
                toDateTime = localizedDateTime.plusDays(1),
            ),
            LocalizedDateTimeInterval(
                fromDateTime = localizedDateTime.plusDays(1).plusHours(4),
                toDateTime = localizedDateTime.plusDays(1).plusHours(10),
            ),
            LocalizedDateTimeInterval(
                fromDateTime = localizedDateTime.plusDays(3).plusHours(15),
                toDateTime = localizedDateTime.plusDays(3).plusHours(18),
            ),
            LocalizedDateTimeInterval(
                fromDateTime = localizedDateTime.plusDays(7),
                toDateTime = localizedDateTime.plusDays(8),
            ),
        )
            .map { with(DateAndTimeConversionExtensions) { it.toBackendDateTimeInterval(timeZone = defaultTimeZone) } }
    }

    /**
     * Starts directly in the Updated state with the singleton contents, with no loading phase and
     * nothing to fetch.
     */
    override fun createInitialState(): ScreenState<InternalFlowsScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(contents = InternalFlowsScreenContents)
    }

    /**
     * Converts the backend value to local time in the zone current at this call, then formats it
     * at MEDIUM size and shows it as a message.
     */
    fun onDateAndTimePicked(dateTime: BackendDateTime) {
        val defaultTimeZone = ZoneId.systemDefault()
        val localizedDateTime = dateTime.toLocalizedDateTime(timeZone = defaultTimeZone)
        with(DateAndTimeFormattingExtensions) {
            emitMessage(message = "Date and time picked:\n${localizedDateTime.toPresentationString(timeZone = defaultTimeZone, formattingSize = FormattingSize.MEDIUM)}")
        }
    }

    /**
     * Formats the interval directly, with no separate local conversion step, in the zone current
     * at this call.
     */
    fun onDateIntervalPicked(dateInterval: BackendDateInterval) {
        val defaultTimeZone = ZoneId.systemDefault()
        with(DateAndTimeFormattingExtensions) {
            emitMessage(message = "Date interval picked:\n${dateInterval.toPresentationString(timeZone = defaultTimeZone, formattingSize = FormattingSize.MEDIUM)}")
        }
    }

    /**
     * A plain LocalDate still takes a zone for formatting, and the current system zone is used
     * here.
     */
    fun onDatePicked(date: LocalDate) {
        val defaultTimeZone = ZoneId.systemDefault()
        with(DateAndTimeFormattingExtensions) {
            emitMessage(message = "Date picked:\n${date.toPresentationString(timeZone = defaultTimeZone, formattingSize = FormattingSize.MEDIUM)}")
        }
    }

    /**
     * Puts one formatted date on each line. An empty list gives only the header followed by a
     * newline. The system zone is read again for each date.
     */
    fun onMultiDatePicked(dates: List<LocalDate>) {
        val dateStrings = dates
            .joinToString(separator = "\n") { selectedDate ->
                with(DateAndTimeFormattingExtensions) {
                    selectedDate.toPresentationString(timeZone = ZoneId.systemDefault(), formattingSize = FormattingSize.MEDIUM)
                }
            }
        emitMessage(message = "Dates picked:\n$dateStrings")
    }

    /**
     * Unlike onDateAndTimePicked, each BackendDateTime is formatted as it is, without first being
     * converted to a LocalizedDateTime.
     */
    fun onMultiDateSingleTimePicked(dateTimes: List<BackendDateTime>) {
        val dateStrings = dateTimes
            .joinToString(separator = "\n") { selectedDateTime ->
                with(DateAndTimeFormattingExtensions) {
                    selectedDateTime.toPresentationString(timeZone = ZoneId.systemDefault(), formattingSize = FormattingSize.MEDIUM)
                }
            }
        emitMessage(message = "Dates+single time picked:\n$dateStrings")
    }

    /**
     * A plain Start, so no result or request code is involved; the other Start calls below behave
     * the same way.
     */
    fun onOpenApiScreensKeylessPromoClicked() {
        navigate(screenNavigation = ScreenNavigation.Start(args = KeylessPromoScreenArgs))
    }

    fun onOpenApiScreensPersonalInformationClicked() {
        navigate(screenNavigation = ScreenNavigation.Start(args = PersonalInformationScreenArgs))
    }

    fun onOpenDateAndTimePickerClicked() {
        val defaultTimeZone = ZoneId.systemDefault()
        // Stepping happens before any value is derived, so the min, the max and the restricted
        // periods all start from the same stepped time T.
        val minDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime
                .now(timeZone = defaultTimeZone)
                .ceilToMinuteStep(minuteStep = 15)
        }
        // With T as the stepped time, the max is T+365d.
        val maxDateTime = minDateTime
            .plusDays(365)
        val rangeToPickFrom = DateTimeIntervalsManager(
            buildRestrictedDateTimeIntervals(localizedMinDateTime = minDateTime),
            defaultTimeZone,
        )
        // Arguments are positional, so their order must match the DateAndTimePickerScreenArgs
        // constructor. In order they are T+4h, the shared default time, max T+365d and min T as
        // backend date-times, then the dates of max and min, the restricted range and the zone.
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = DateAndTimePickerScreenArgs(
                    minDateTime
                        .plusHours(4)
                        .toBackendDateTime(timeZone = defaultTimeZone),
                    DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                    maxDateTime
                        .toBackendDateTime(timeZone = defaultTimeZone),
                    minDateTime
                        .toBackendDateTime(timeZone = defaultTimeZone),
                    "",
                    maxDateTime
                        .toBackendDate(),
                    minDateTime
                        .toBackendDate(),
                    rangeToPickFrom,
                    null,
                    defaultTimeZone,
                ),
                requestCode = REQUEST_CODE_DATE_AND_TIME_PICKER,
            ),
        )
    }

    fun onOpenDateIntervalPickerClicked() {
        val defaultTimeZone = ZoneId.systemDefault()
        val minDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime
                .now(timeZone = defaultTimeZone)
                .ceilToMinuteStep(minuteStep = 15)
        }
        // minDate comes from the stepped time, not the raw clock, so if stepping carries the time
        // past midnight, every date below moves forward one day.
        val minDate = minDateTime
            .toBackendDate()
        val maxDate = minDate
            .plusDays(365)
        val rangeToPickFrom = DateTimeIntervalsManager(
            buildRestrictedDateTimeIntervals(localizedMinDateTime = minDateTime),
            defaultTimeZone,
        )
        // Positional arguments: min and max dates each appear twice, and the date of minDateTime
        // repeats minDate. The last value, minDate+2, falls on D+2, the day blocked from 4 to 10
        // hours after its start.
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = DateIntervalPickerScreenArgs(
                    minDate,
                    maxDate,
                    minDate,
                    maxDate,
                    minDateTime
                        .toBackendDate(),
                    rangeToPickFrom,
                    defaultTimeZone,
                    minDate.plusDays(2),
                ),
                requestCode = REQUEST_CODE_DATE_INTERVAL_PICKER,
            ),
        )
    }

    fun onOpenDatePickerClicked() {
        val defaultTimeZone = ZoneId.systemDefault()
        val minDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime
                .now(timeZone = defaultTimeZone)
                .ceilToMinuteStep(minuteStep = 15)
        }
        val minDate = minDateTime
            .toBackendDate()
        val maxDate = minDate
            .plusDays(365)
        val rangeToPickFrom = DateTimeIntervalsManager(
            buildRestrictedDateTimeIntervals(localizedMinDateTime = minDateTime),
            defaultTimeZone,
        )
        // The positional arguments reuse minDate and maxDate (minDate+365) in several slots, so
        // their order must follow the DatePickerScreenArgs constructor.
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = DatePickerScreenArgs(
                    minDate,
                    maxDate,
                    minDate,
                    "",
                    maxDate,
                    minDate,
                    rangeToPickFrom,
                    defaultTimeZone,
                ),
                requestCode = REQUEST_CODE_DATE_PICKER,
            ),
        )
    }

    fun onOpenMultiDatePickerClicked() {
        val defaultTimeZone = ZoneId.systemDefault()
        val minDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime
                .now(timeZone = defaultTimeZone)
                .ceilToMinuteStep(minuteStep = 15)
        }
        val minDate = minDateTime
            .toBackendDate()
        val maxDate = minDate
            .plusDays(365)
        val rangeToPickFrom = DateTimeIntervalsManager(
            buildRestrictedDateTimeIntervals(localizedMinDateTime = minDateTime),
            defaultTimeZone,
        )
        // The preselected dates are minDate and minDate+3. Neither lies in a restricted period,
        // because only D+1, D+2, D+4 and D+8 are touched.
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = MultiDatePickerScreenArgs(
                    listOf(
                        minDate,
                        minDate.plusDays(3),
                    ),
                    maxDate,
                    minDate,
                    "",
                    maxDate,
                    minDate,
                    rangeToPickFrom,
                    defaultTimeZone,
                ),
                requestCode = REQUEST_CODE_MULTI_DATE_PICKER,
            ),
        )
    }

    fun onOpenMultiDateSingleTimePickerClicked() {
        val defaultTimeZone = ZoneId.systemDefault()
        val minDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime
                .now(timeZone = defaultTimeZone)
                .ceilToMinuteStep(minuteStep = 15)
        }
        val minDate = minDateTime
            .toBackendDate()
        // The min date-time is T itself, with no four-hour offset, unlike the single date-and-time
        // picker.
        val minDateTimeDefault = minDateTime
            .toBackendDateTime(timeZone = defaultTimeZone)
        // Despite its name, this holds T+365d; maxDate and maxDateTime are both taken from it.
        val minBackendDateTime = minDateTime
            .plusDays(365)
        val maxDate = minBackendDateTime
            .toBackendDate()
        val maxDateTime = minBackendDateTime
            .toBackendDateTime(timeZone = defaultTimeZone)
        val rangeToPickFrom = DateTimeIntervalsManager(
            buildRestrictedDateTimeIntervals(localizedMinDateTime = minDateTime),
            defaultTimeZone,
        )
        // Uses the same preselected pair, minDate and minDate+3, as the multi-date picker, and
        // leaves both trailing nullable slots as null.
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = MultiDateSingleTimePickerScreenArgs(
                    listOf(
                        minDate,
                        minDate.plusDays(3),
                    ),
                    DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                    maxDateTime,
                    minDateTimeDefault,
                    maxDate,
                    minDate,
                    rangeToPickFrom,
                    null,
                    null,
                    defaultTimeZone,
                ),
                requestCode = REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER,
            ),
        )
    }

    /**
     * Opens the PrivacyPolicyScreenArgs screen with the caller's modal type passed through
     * unchanged; no result is awaited.
     */
    fun onOpenNewsletterConsent(newsletterConsentModalType: NewsletterConsentModalType) {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = PrivacyPolicyScreenArgs(
                    newsletterConsentModalType = newsletterConsentModalType,
                ),
            ),
        )
    }

    /**
     * The caller chooses the selection mode and the screen mode. The style is fixed to GENERIC and
     * points of interest are always included.
     */
    fun onOpenSelectLocationClicked(
        locationSelectionMode: LocationSelectionMode,
        selectLocationScreenMode: SelectLocationScreenMode,
    ) {
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = SelectLocationScreenArgs(
                    locationSelectionMode = locationSelectionMode,
                    locationSelectionStyle = LocationSelectionStyle.GENERIC,
                    mode = selectLocationScreenMode,
                    includePOIs = true,
                ),
                requestCode = REQUEST_CODE_SELECT_LOCATION,
            ),
        )
    }

    fun onOpenSelectPictureFlowClicked() {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = SelectPictureFlowScreenArgs.DEFAULT,
            ),
        )
    }

    /**
     * Starts a phone-number change with no follow-up action and no tracking info, and awaits a
     * result under its own request code.
     */
    fun onOpenVerifyPhoneNumberClicked() {
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = VerifyPhoneNumberScreenArgs(
                    action = Action.ChangePhoneNumber(
                        afterAction = null,
                        trackingInfo = null,
                    ),
                ),
                requestCode = REQUEST_CODE_VERIFY_PHONE_NUMBER,
            ),
        )
    }

    fun onOpenWelcomeFlowClicked() {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = WelcomeFlowScreenArgs,
            ),
        )
    }

    /**
     * A null result counts as a cleared selection: it is reported, and the method returns before
     * any field is read.
     */
    fun onSelectLocationSelected(selectLocationScreenResult: SelectLocationScreenResult?) {
        if (selectLocationScreenResult == null) {
            emitMessage(message = "Selected location cleared")
            return
        }

        val geocodedWaypoint = selectLocationScreenResult.geocodedWaypoint
        // The period is optional. When present, it is destructured into an interval and the zone
        // it carries, and that zone, not the system default, is used for both conversion and
        // formatting.
        val dateTimePeriod = selectLocationScreenResult.period
        val presentationString = dateTimePeriod?.let { (backendDateTimeInterval, timeZone) ->
            val localizedDateTimeInterval = with(DateAndTimeConversionExtensions) {
                backendDateTimeInterval.toLocalizedDateTimeInterval(timeZone = timeZone)
            }
            with(DateAndTimeFormattingExtensions) {
                localizedDateTimeInterval.toPresentationString(timeZone = timeZone, formattingSize = FormattingSize.MEDIUM)
            }
        }
        // When there is no period, presentationString is null and the string template prints the
        // word null in the message.
        emitMessage(message = "Selected location: ${geocodedWaypoint.name}, period: $presentationString")
    }
}
