/*
 * Shows material date and time picker dialogs and works out their bounds and defaults.
 * showDateAndTimePickers opens the date picker first and opens the time picker only from its
 * callback. preparePartialTimeIntervalFromDateTimeBounds limits the time picker to the min and max
 * only on the day they fall on. The picked date and time are then joined into a LocalizedDateTime.
 * getDefaultTime computes a starting time aligned to the minute step, and the object keeps no
 * state between calls.
 */
package dk.talromex.view.dialogs

import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import dk.talromex.R
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toLocalizedCalendar
import dk.talromex.utils.extensions.darkModeEnabled
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

object DateAndTimeDialogs {

    const val DEFAULT_MINUTE_STEP = 5

    /**
     * When a max is given, the max is rounded down to a multiple of minuteStep. Otherwise the min,
     * or now, is rounded up. With a step of 5, a max at 14:37 gives offset 7 and loses 2 minutes,
     * giving 14:35. A min at 09:12 gains 3*5-12=3 minutes, giving 09:15. minuteStep must be
     * non-zero, because it is used as a divisor.
     */
    fun getDefaultTime(minDateTime: LocalizedDateTime?, maxDateTime: LocalizedDateTime?, minuteStep: Int): LocalTime {
        if (maxDateTime != null) {
            val maxTime = maxDateTime.toBackendTime()
            val offset = maxTime.minute / minuteStep
            val roundedMaxDateTime =
                if ((maxTime.minute % minuteStep) == 0)
                    maxDateTime
                else
                    maxDateTime.minusMinutes((maxTime.minute - (offset * minuteStep)).toLong())
            if (roundedMaxDateTime != null) {
                return roundedMaxDateTime.toBackendTime()
            }
        }

        // With no min, the current time in the system default zone is the starting point.
        val datetimeToUse = minDateTime ?: LocalizedDateTime.now(ZoneId.systemDefault())

        val currentTime = datetimeToUse.toBackendTime()
        val offset = currentTime.minute / minuteStep
        val datetime =
            if (currentTime.minute % minuteStep == 0)
                datetimeToUse
            else
                datetimeToUse
                    .plusMinutes(
                        ((offset + 1L) * minuteStep) - currentTime.minute
                    )
        // Only the time is returned, so rounding 23:58 up yields 00:00.
        return datetime.toBackendTime()
    }

    /**
     * A bound applies only when the selected date is the bound's own date, and null leaves that
     * end of the day open. With a min at 10:30, selecting that day gives fromTime 10:30, while
     * selecting a later day gives null.
     */
    fun preparePartialTimeIntervalFromDateTimeBounds(
        selectedDate: LocalDate,
        minDateTime: LocalizedDateTime?,
        maxDateTime: LocalizedDateTime?
    ): PartialBackendTimeInterval {
        val minDate = minDateTime?.toBackendDate()
        val maxDate = maxDateTime?.toBackendDate()

        val fromTime =
            if (minDateTime != null && selectedDate == minDate) {
                minDateTime.toBackendTime()
            } else null

        val toTime =
            if (maxDateTime != null && selectedDate == maxDate) {
                maxDateTime.toBackendTime()
            } else null

        return PartialBackendTimeInterval(fromTime = fromTime, toTime = toTime)
    }

    fun showDateAndTimePickers(
        activity: FragmentActivity,
        datePickerTitleRes: Int,
        timePickerTitleRes: Int,
        selectedDateTime: LocalizedDateTime,
        minDateTime: LocalizedDateTime?,
        maxDateTime: LocalizedDateTime?,
        minuteStep: Int,
        onDateAndTimeSetListener: (LocalizedDateTime) -> Unit,
        onCancelListener: (() -> Unit)?
    ) {
        // The same cancel listener goes to both dialogs, so cancelling either one reports a
        // cancel. The time picker starts at selectedDateTime's time, and its bounds are computed
        // from the date the user actually picked.
        showDatePicker(
            activity = activity,
            titleRes = datePickerTitleRes,
            selectedDate = selectedDateTime.toBackendDate(),
            minDate = minDateTime?.toBackendDate(),
            maxDate = maxDateTime?.toBackendDate(),
            onDateSetListener = { newSelectedDate ->

                val selectedTime = selectedDateTime.toBackendTime()
                val timeInterval =
                    preparePartialTimeIntervalFromDateTimeBounds(
                        selectedDate = newSelectedDate,
                        minDateTime = minDateTime,
                        maxDateTime = maxDateTime
                    )

                showTimePicker(
                    activity = activity,
                    titleRes = timePickerTitleRes,
                    selectedTime = selectedTime,
                    timeInterval = timeInterval,
                    minuteStep = minuteStep,
                    disabledTimes = emptyList(),
                    onTimeSetListener = { newSelectedLocalTime ->
                        val newSelectedLocalizedDateTime = LocalizedDateTime.of(
                            newSelectedDate,
                            newSelectedLocalTime
                        )
                        onDateAndTimeSetListener(newSelectedLocalizedDateTime)
                    },
                    onCancelListener = onCancelListener
                )
            },
            cancelString = null,
            onCancelListener = onCancelListener
        )
    }

    fun showDatePicker(
        activity: FragmentActivity,
        titleRes: Int,
        selectedDate: LocalDate,
        minDate: LocalDate?,
        maxDate: LocalDate?,
        onDateSetListener: (LocalDate) -> Unit,
        cancelString: String? = null,
        onCancelListener: (() -> Unit)? = null
    ) {
        // The picker uses zero-based months, hence the -1 here and the +1 in the callback; for
        // example, March (monthValue 3) is passed as 2.
        val datePickerDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                onDateSetListener(LocalDate.of(year, monthOfYear + 1, dayOfMonth))
            },
            selectedDate.year,
            selectedDate.monthValue - 1,
            selectedDate.dayOfMonth
        )
        datePickerDialog.setTitle(activity.getString(titleRes))
        datePickerDialog.version = DatePickerDialog.Version.VERSION_1
        datePickerDialog.isThemeDark = activity.resources.configuration.darkModeEnabled
        // The accent colour and the dark theme both follow the current configuration's dark mode.
        datePickerDialog.accentColor =
            if (activity.resources.configuration.darkModeEnabled)
                ContextCompat.getColor(activity, R.color.gm_blue100)
            else
                ContextCompat.getColor(activity, R.color.gm_blue80)
        // A null min or max leaves that side of the calendar unbounded.
        if (minDate != null) {
            datePickerDialog.minDate = minDate.toLocalizedCalendar()
        }
        if (maxDate != null) {
            datePickerDialog.maxDate = maxDate.toLocalizedCalendar()
        }
        // The cancel text and listener are applied only when a listener is supplied, so
        // cancelString alone has no effect.
        if (onCancelListener != null) {
            if (cancelString != null) {
                datePickerDialog.setCancelText(cancelString)
            }
            datePickerDialog.setOnCancelListener {
                onCancelListener()
            }
        }
        datePickerDialog.show(
            activity.supportFragmentManager,
            DatePickerDialog::class.java.simpleName
        )
    }

    fun showTimePicker(
        activity: FragmentActivity,
        titleRes: Int,
        selectedTime: LocalTime,
        timeInterval: PartialBackendTimeInterval,
        minuteStep: Int,
        disabledTimes: List<LocalTime>,
        onTimeSetListener: (LocalTime) -> Unit,
        onCancelListener: (() -> Unit)? = null
    ) {
        // The 12/24-hour display follows the device's setting through DateFormat.is24HourFormat.
        val timePickerDialog = TimePickerDialog.newInstance(
            { _, hourOfDay, minute, _ -> onTimeSetListener(LocalTime.of(hourOfDay, minute)) },
            selectedTime.hour,
            selectedTime.minute,
            DateFormat.is24HourFormat(activity)
        )
        timePickerDialog.setTitle(activity.getString(titleRes))
        timePickerDialog.version = TimePickerDialog.Version.VERSION_1
        timePickerDialog.isThemeDark = activity.resources.configuration.darkModeEnabled
        timePickerDialog.accentColor =
            if (activity.resources.configuration.darkModeEnabled)
                ContextCompat.getColor(activity, R.color.gm_blue100)
            else
                ContextCompat.getColor(activity, R.color.gm_blue80)

        // A missing bound falls back to 00:00 or 23:59, which leaves the whole day open on that
        // side.
        val fromHour = timeInterval.fromTime?.hour ?: 0
        val fromMinute = timeInterval.fromTime?.minute ?: 0
        val toHour = timeInterval.toTime?.hour ?: 23
        val toMinute = timeInterval.toTime?.minute ?: 59

        // Each hour from fromHour to toHour offers minutes 0, step, 2*step and so on, trimmed on
        // the boundary hours. With bounds 10:12 to 11:20 and a step of 5, hour 10 keeps 15 to 55
        // and hour 11 keeps 0 to 20, so off-grid bounds round inward. If fromHour is greater than
        // toHour the range is empty and no time is selectable. A non-positive step makes step
        // throw.
        timePickerDialog.setSelectableTimes(
            fromHour.rangeTo(toHour).flatMap { hour: Int ->
                (0.rangeTo(59) step minuteStep)
                    .mapNotNull { minute ->
                        when {
                            // When both bounds fall in the same hour, both minute limits apply at
                            // once.
                            fromHour == hour && hour == toHour ->
                                if (fromMinute > minute || toMinute < minute) {
                                    null
                                } else minute
                            // If hour == fromHour, we are in the lower bound of the interval
                            // and must reject any minute value below fromMinute
                            fromHour == hour -> if (minute < fromMinute) {
                                null
                            } else minute
                            // If hour == toHour, we are in the upper bound of the interval
                            // and must reject any minute value above toMinute
                            toHour == hour -> if (minute > toMinute) {
                                null
                            } else minute
                            // In this case, the hour is in (fromHour..toHour) but not equal to fromHour or toHour
                            // meaning we can accept any minute value here since we do not care about boundaries
                            else -> minute
                        }
                    }.map { validMinute ->
                        Timepoint(hour, validMinute)
                    }
            }
            .toTypedArray())

        // Disabled times are passed to the dialog only when the list is non-empty.
        val disabledPoints = disabledTimes.map { localTime -> Timepoint(localTime.hour, localTime.minute) }
        if (disabledPoints.isNotEmpty()) {
            timePickerDialog.setDisabledTimes(disabledPoints.toTypedArray())
        }
        if (onCancelListener != null) {
            timePickerDialog.setOnCancelListener {
                onCancelListener()
            }
        }

        // The dialog is shown under its class's simple name as the fragment tag.
        timePickerDialog.show(
            activity.supportFragmentManager,
            TimePickerDialog::class.java.simpleName
        )
    }
}
