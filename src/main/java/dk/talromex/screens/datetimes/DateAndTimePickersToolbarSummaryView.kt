/*
 * Shows a toolbar summary of a date or time selection as two text lines, one for the date and one
 * for the time. Each of the four bind overloads fits one picker mode: date interval with times,
 * date interval only, a list of dates, or a list of dates with one time. Dates are first formatted
 * at medium size and fall back to small when dateTextView cannot fit them on one line. Times
 * always use the small size. Missing values become localized "add" prompts, and the time line is
 * shown only once a date has been picked.
 */
package dk.talromex.screens.datetimes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.databinding.ViewDateTimeIntervalPickerToolbarSummaryBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.willTextFitInWidthSingleLine
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

class DateAndTimePickersToolbarSummaryView : ConstraintLayout {
    /**
     * Passing this as the parent attaches the inflated views directly to this ConstraintLayout,
     * and the binding exists before any bind call reads its text views.
     */
    private val viewBinding = ViewDateTimeIntervalPickerToolbarSummaryBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Falls back to the small format when the medium one does not fit on a single line.
    private fun buildDateIntervalPresentationString(
        dateAndTimeLocale: DateAndTimeLocale,
        fromDate: LocalDate?,
        toDate: LocalDate?,
        timeZone: ZoneId
    ): CharSequence =
        if (fromDate != null && toDate != null) {
            // Only when both ends are set is the value formatted as an interval, and the fit check
            // measures against dateTextView as it currently stands.
            BackendDateInterval(fromDate = fromDate, toDate = toDate).toPresentationString(timeZone, FormattingSize.MEDIUM, dateAndTimeLocale)
                .let { dateText ->
                    if (viewBinding.dateTextView.willTextFitInWidthSingleLine(dateText)) {
                        dateText
                    } else {
                        // The same interval is built again at small size, and the result is used
                        // whether or not it fits.
                        BackendDateInterval(fromDate = fromDate, toDate = toDate).toPresentationString(timeZone, FormattingSize.SMALL, dateAndTimeLocale)
                    }
                }
        } else {
            // With either end missing, only fromDate is shown, so a set toDate with a null
            // fromDate still yields the add prompt.
            buildDatePresentationString(dateAndTimeLocale, fromDate, timeZone)
        }

    /**
     * A null date skips formatting entirely and the elvis operator returns the DateInterval add
     * prompt.
     */
    private fun buildDatePresentationString(dateAndTimeLocale: DateAndTimeLocale, date: LocalDate?, timeZone: ZoneId): CharSequence =
        date?.toPresentationString(timeZone = timeZone, formattingSize = FormattingSize.MEDIUM, locale = dateAndTimeLocale)?.let { dateText ->
            if (viewBinding.dateTextView.willTextFitInWidthSingleLine(dateText)) {
                dateText
            } else {
                date.toPresentationString(timeZone = timeZone, formattingSize = FormattingSize.SMALL, locale = dateAndTimeLocale)
            }
        } ?: L10n.DateAndTimeIntervalPicker.DateInterval.add

    private fun buildTimeIntervalPresentationString(
        dateAndTimeLocale: DateAndTimeLocale,
        fromTime: LocalTime?,
        toTime: LocalTime?
    ): CharSequence =
        if (fromTime != null && toTime != null) {
            // A time interval is formatted only when both times exist, and one missing time gives
            // the add prompt.
            BackendTimeInterval(fromTime = fromTime, toTime = toTime).toPresentationString(formattingSize = FormattingSize.SMALL, locale = dateAndTimeLocale)
        } else {
            L10n.DateAndTimeIntervalPicker.TimeInterval.add
        }

    fun bind(
        dateAndTimeLocale: DateAndTimeLocale,
        fromDate: LocalDate?,
        fromTime: LocalTime?,
        toDate: LocalDate?,
        toTime: LocalTime?,
        timeZone: ZoneId
    ) {
        viewBinding.dateTextView.text = buildDateIntervalPresentationString(dateAndTimeLocale, fromDate, toDate, timeZone)
        viewBinding.timeTextView.text = buildTimeIntervalPresentationString(dateAndTimeLocale, fromTime, toTime)
        // The time line depends only on fromDate, so it stays hidden until a start date exists,
        // whatever the times are.
        viewBinding.timeTextView.isVisible = fromDate != null
    }

    fun bind(dateAndTimeLocale: DateAndTimeLocale, fromDate: LocalDate?, toDate: LocalDate?, timeZone: ZoneId) {
        viewBinding.dateTextView.text = buildDateIntervalPresentationString(dateAndTimeLocale, fromDate, toDate, timeZone)
        // In date-only mode, only the time line's visibility is changed, and its text is left
        // untouched.
        viewBinding.timeTextView.isVisible = false
    }

    fun bind(dateAndTimeLocale: DateAndTimeLocale, dates: List<LocalDate>, timeZone: ZoneId) {
        // An empty list gives the add prompt and one date gives that date; for example, three
        // dates give multiple("3").
        viewBinding.dateTextView.text = if (dates.size <= 1) {
            buildDatePresentationString(dateAndTimeLocale, dates.firstOrNull(), timeZone)
        } else {
            L10n.DateAndTimeIntervalPicker.DateInterval.multiple(dates.size.toString())
        }
        viewBinding.timeTextView.isVisible = false
    }

    fun bind(dateAndTimeLocale: DateAndTimeLocale, dates: List<LocalDate>, time: LocalTime?, timeZone: ZoneId) {
        viewBinding.dateTextView.text = if (dates.size <= 1) {
            buildDatePresentationString(dateAndTimeLocale, dates.firstOrNull(), timeZone)
        } else {
            L10n.DateAndTimeIntervalPicker.DateInterval.multiple(dates.size.toString())
        }
        // A null time falls back to the TimeInterval add prompt.
        viewBinding.timeTextView.text = time?.toPresentationString(formattingSize = FormattingSize.SMALL, locale = dateAndTimeLocale) ?: L10n.DateAndTimeIntervalPicker.TimeInterval.add
        // The time line is shown once at least one date is selected.
        viewBinding.timeTextView.isVisible = dates.isNotEmpty()
    }
}
