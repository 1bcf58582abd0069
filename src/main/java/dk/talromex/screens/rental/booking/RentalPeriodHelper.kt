/*
 * Holds a pickup and return date and time chosen for a rental, and checks them against a
 * RentalAvailability. from splits backend date-times into local dates and times in a zone, and
 * buildIfValid joins them back into a backend interval in the availability's zone. isValid and
 * sanitized both rely on isDateSelectable and isTimeSelectable. Those in turn use computeMinTime
 * and computeMaxTime, which narrow the allowed time window only on the day that holds the min or
 * max limit. Return-side limits fall back to pickupDate, so the pickup choice shapes what counts
 * as a valid return.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.covers
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.coversEndInclusive
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.floorToMinuteStep
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Helper to select a rental period.
 */
data class RentalPeriodHelper(
    val pickupDate: LocalDate?,
    val pickupSelectionDisabled: Boolean,
    val pickupTime: LocalTime?,
    val returnDate: LocalDate?,
    val returnTime: LocalTime?,
) {
    companion object {
        /**
         * Converts both date times into the given time zone and splits them into date and time.
         *
         * @param pickupDateTime if null we will select an invalid/disabled pickup date
         * @param returnDateTime if null we will select an invalid/disabled return date
         */
        fun from(
            pickupDateTime: BackendDateTime?,
            pickupSelectionDisabled: Boolean,
            returnDateTime: BackendDateTime?,
            timeZone: ZoneId,
        ): RentalPeriodHelper {
            // A null input stays null, so both its date and its time stay unselected.
            val localizedPickupDateTime = pickupDateTime?.toLocalizedDateTime(timeZone)
            val localizedReturnDateTime = returnDateTime?.toLocalizedDateTime(timeZone)
            return RentalPeriodHelper(
                pickupDate = localizedPickupDateTime?.toBackendDate(),
                pickupSelectionDisabled = pickupSelectionDisabled,
                pickupTime = localizedPickupDateTime?.toBackendTime(),
                returnDate = localizedReturnDateTime?.toBackendDate(),
                returnTime = localizedReturnDateTime?.toBackendTime(),
            )
        }
    }

    /**
     * The null checks come first so the smart-cast fields can be passed on as non-null. Evaluation
     * stops at the first failing side.
     */
    fun isValid(rentalAvailability: RentalAvailability): Boolean =
        pickupDate != null &&
            pickupTime != null &&
            returnDate != null &&
            returnTime != null &&
            isDateSelectable(pickupDate, rentalAvailability, RentalPeriodSide.PICKUP) &&
            isTimeSelectable(rentalAvailability, RentalPeriodSide.PICKUP, pickupTime) &&
            isDateSelectable(returnDate, rentalAvailability, RentalPeriodSide.RETURN) &&
            isTimeSelectable(rentalAvailability, RentalPeriodSide.RETURN, returnTime)

    fun buildIfValid(rentalAvailability: RentalAvailability): BackendDateTimeInterval? {
        if (isValid(rentalAvailability)) {
            // isValid has already checked all four fields. requireNotNull only supplies the
            // non-null types, because the smart cast does not carry over from that call.
            val localizedPickupDateTime = LocalizedDateTime.of(requireNotNull(pickupDate), requireNotNull(pickupTime))
            val localizedReturnDateTime = LocalizedDateTime.of(requireNotNull(returnDate), requireNotNull(returnTime))
            // Both ends are converted with the availability's time zone, the same zone the checks
            // used, so the interval matches what was validated.
            return BackendDateTimeInterval(
                localizedPickupDateTime.toBackendDateTime(rentalAvailability.timeZone),
                localizedReturnDateTime.toBackendDateTime(rentalAvailability.timeZone),
            )
        } else {
            return null
        }
    }

    /**
     * @return a copy of this instance where the validity is retained, but invalid selections are nulled.
     * The rationale is to nullify from the left, so selecting again should be more user-friendly
     */
    fun sanitized(rentalAvailability: RentalAvailability): RentalPeriodHelper {
        val pickupValid =
            isDateSelectable(pickupDate, rentalAvailability, RentalPeriodSide.PICKUP) &&
                isTimeSelectable(rentalAvailability, RentalPeriodSide.PICKUP, pickupTime)
        val returnValid =
            isDateSelectable(returnDate, rentalAvailability, RentalPeriodSide.RETURN) &&
                isTimeSelectable(rentalAvailability, RentalPeriodSide.RETURN, returnTime)
        // When both sides are valid, the same instance is returned rather than a copy.
        return if (pickupValid && returnValid) {
            this
        } else if (pickupValid) {
            // The pickup side is valid but the return side is not. The return date is kept if it
            // is still selectable, and only the time is dropped. Otherwise both are cleared.
            val isReturnDateSelectable = isDateSelectable(returnDate, rentalAvailability, RentalPeriodSide.RETURN)
            if (isReturnDateSelectable) {
                copy(returnTime = null)
            } else {
                copy(returnDate = null, returnTime = null)
            }
        } else {
            // When the pickup side is invalid, the return side is cleared even if it passed. Its
            // default lower date limit and time window depend on the pickup choice.
            val isPickupDateSelectable = isDateSelectable(pickupDate, rentalAvailability, RentalPeriodSide.PICKUP)
            if (isPickupDateSelectable) {
                copy(pickupTime = null, returnDate = null, returnTime = null)
            } else {
                copy(pickupDate = null, pickupTime = null, returnDate = null, returnTime = null)
            }
        }
    }

    /**
     * @param date may be null when still not selected
     */
    fun isDateSelectable(
        date: LocalDate?,
        rentalAvailability: RentalAvailability,
        rentalPeriodSide: RentalPeriodSide,
    ): Boolean {
        // A null date means nothing is selected yet, so it is never selectable.
        if (date == null) {
            return false
        }
        val timeZone = rentalAvailability.timeZone
        return when (rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> {
                // A locked pickup skips every limit and unavailable-date check below.
                if (pickupSelectionDisabled) {
                    // a locked pickup date always counts as selectable
                    true
                } else {
                    // Without minPickupDateTime, today in the availability's zone is the floor, so
                    // past dates are rejected.
                    val minLimit =
                        rentalAvailability.minPickupDateTime
                            ?.toLocalizedDateTime(timeZone)
                            ?.toBackendDate()
                            ?: LocalDate.now(timeZone)
                    // A missing maxPickupDateTime leaves no upper bound. If the first entry of
                    // unavailablePickupTimeIntervals equals FULL_DAY_TIME_INTERVAL, every pickup
                    // date is rejected.
                    val maxLimit =
                        rentalAvailability.maxPickupDateTime
                            ?.toLocalizedDateTime(timeZone)
                            ?.toBackendDate()
                    (date >= minLimit) &&
                        (maxLimit == null || date <= maxLimit) &&
                        !rentalAvailability.unavailablePickupDates.contains(date) &&
                        (
                            rentalAvailability.unavailablePickupTimeIntervals
                                .firstOrNull() != DateAndTimeConstants.FULL_DAY_TIME_INTERVAL
                            )
                }
            }

            RentalPeriodSide.RETURN -> {
                // The lower bound is the minReturnDateTime date, then pickupDate, then today. For
                // example, with no min return and pickup on 10 May, a return on 9 May is rejected
                // and 10 May passes. The same full-day first-interval rule as for pickup applies
                // to return dates.
                val minLimit =
                    rentalAvailability.minReturnDateTime
                        ?.toLocalizedDateTime(timeZone)
                        ?.toBackendDate()
                        ?: pickupDate
                        ?: LocalDate.now(timeZone)
                val maxLimit =
                    rentalAvailability.maxReturnDateTime
                        ?.toLocalizedDateTime(timeZone)
                        ?.toBackendDate()
                (date >= minLimit) &&
                    (maxLimit == null || date <= maxLimit) &&
                    !rentalAvailability.unavailableReturnDates.contains(date) &&
                    (
                        rentalAvailability.unavailableReturnTimeIntervals
                            .firstOrNull() != DateAndTimeConstants.FULL_DAY_TIME_INTERVAL
                        )
            }
        }
    }

    /**
     * @return true if the time is selectable
     */
    private fun isTimeSelectable(
        rentalAvailability: RentalAvailability,
        rentalPeriodSide: RentalPeriodSide,
        time: LocalTime?,
    ): Boolean {
        // A null time is never selectable.
        if (time == null) {
            return false
        }
        // The window is built from the side's stored date field, not from the time argument.
        // Changing the date field changes which times pass.
        val dayTimeInterval =
            BackendTimeInterval(
                fromTime = computeMinTime(rentalAvailability, rentalPeriodSide),
                toTime = computeMaxTime(rentalAvailability, rentalPeriodSide),
            )
        when (rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> {
                if (pickupDate != null) {
                    // A locked pickup accepts any non-null time, provided a pickup date is set.
                    if (!pickupSelectionDisabled) {
                        if (!dayTimeInterval.coversEndInclusive(time) ||
                            rentalAvailability.unavailablePickupTimeIntervals.covers(time)
                        ) {
                            return false
                        }
                    }
                } else {
                    return false
                }
            }

            RentalPeriodSide.RETURN -> {
                // A return time only counts when a return date is set. It must fall inside the
                // window and outside every unavailable return interval.
                if (returnDate != null) {
                    if (!dayTimeInterval.coversEndInclusive(time) ||
                        rentalAvailability.unavailableReturnTimeIntervals.covers(time)
                    ) {
                        return false
                    }
                } else {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Returns the earliest selectable time on the side's selected date. The limiting moment is
     * minPickupDateTime or now for pickup. For return it is minReturnDateTime, then
     * minPickupDateTime, then now. That moment is rounded up to a 15-minute step.
     */
    fun computeMinTime(
        rentalAvailability: RentalAvailability,
        rentalPeriodSide: RentalPeriodSide,
    ): LocalTime {
        val timeZone = rentalAvailability.timeZone
        val dateSelected =
            when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> pickupDate
                RentalPeriodSide.RETURN -> returnDate
            }
        val localizedTime =
            when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP ->
                    (
                        rentalAvailability.minPickupDateTime?.toLocalizedDateTime(timeZone)
                            ?: LocalizedDateTime.now(timeZone)
                    ).ceilToMinuteStep(15)

                RentalPeriodSide.RETURN -> {
                    (
                        rentalAvailability.minReturnDateTime?.toLocalizedDateTime(timeZone)
                            ?: rentalAvailability.minPickupDateTime?.toLocalizedDateTime(timeZone)
                            ?: LocalizedDateTime.now(timeZone)
                    ).ceilToMinuteStep(15)
                }
            }
        val dayTimeInterval =
            if (dateSelected == localizedTime.toBackendDate()) {
                localizedTime.toBackendTime()
            } else {
                DateAndTimeConstants.START_OF_DAY_TIME
            }
        return dayTimeInterval
    }

    /**
     * Mirrors computeMinTime for the latest selectable time, using the max limits rounded down to
     * a 15-minute step. There is no now-style fallback, so with no max limit the result is always
     * END_OF_DAY_TIME.
     */
    fun computeMaxTime(
        rentalAvailability: RentalAvailability,
        rentalPeriodSide: RentalPeriodSide,
    ): LocalTime {
        val timeZone = rentalAvailability.timeZone
        val dateSelected =
            when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> pickupDate
                RentalPeriodSide.RETURN -> returnDate
            }
        val localizedTime =
            when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP ->
                    (
                        rentalAvailability.maxPickupDateTime?.toLocalizedDateTime(timeZone)
                    )?.floorToMinuteStep(15)

                RentalPeriodSide.RETURN -> {
                    (
                        rentalAvailability.maxReturnDateTime?.toLocalizedDateTime(timeZone)
                    )?.floorToMinuteStep(15)
                }
            }
        val dayTimeInterval =
            if (localizedTime != null && dateSelected == localizedTime.toBackendDate()) {
                localizedTime.toBackendTime()
            } else {
                DateAndTimeConstants.END_OF_DAY_TIME
            }
        return dayTimeInterval
    }
}
