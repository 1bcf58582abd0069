/*
 * Shows a summary of a picked date or date range and a time or time range as two text views,
 * created from a binding inflated once per view. Callers use one of two bind overloads, for an
 * interval or for a single value. Each formats through DateAndTimeFormattingExtensions with the
 * given locale and the system default zone. Dates are first formatted in MEDIUM size and fall back
 * to SMALL when that text won't fit the date view on one line. Missing values show localized add
 * prompts, and the time line stays hidden until a date is set.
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
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.willTextFitInWidthSingleLine

import java.time.LocalDate
import java.time.ZoneId
import java.time.LocalTime

class DateAndTimeIntervalPickerToolbarSummaryView : ConstraintLayout {
    /**
     * The binding is inflated with this view as parent when the property is initialised, so
     * whichever constructor runs, the child views exist before any bind call.
     */
    private val viewBinding: ViewDateTimeIntervalPickerToolbarSummaryBinding = ViewDateTimeIntervalPickerToolbarSummaryBinding.inflate(
        LayoutInflater.from(
            context
        ), this
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each pair is handled independently. With fromDate set and toDate null, only the start date
     * is shown. With both dates null, or with either time null, the matching add prompt is shown.
     */
    fun bind(
        dateAndTimeLocale: DateAndTimeLocale,
        fromDate: LocalDate?,
        fromTime: LocalTime?,
        toDate: LocalDate?,
        toTime: LocalTime?
    ) {
        viewBinding.dateIntervalTextView.text =
            buildDateIntervalPresentationString(dateAndTimeLocale, fromDate, toDate)
        viewBinding.timeIntervalTextView.text =
            buildTimeIntervalPresentationString(dateAndTimeLocale, fromTime, toTime)

        // The time is only shown once a date has been selected.
        viewBinding.timeIntervalTextView.isVisible = fromDate != null
    }

    /**
     * The time is always formatted in SMALL size with no width check, unlike the date, which goes
     * through the fit-or-shrink path.
     */
    fun bind(dateAndTimeLocale: DateAndTimeLocale, date: LocalDate?, time: LocalTime?) {
        viewBinding.dateIntervalTextView.text = buildDatePresentationString(dateAndTimeLocale, date)
        viewBinding.timeIntervalTextView.text = time?.let {
            with(DateAndTimeFormattingExtensions) {
                it.toPresentationString(FormattingSize.SMALL, dateAndTimeLocale)
            }
        } ?: L10n.DateAndTimeIntervalPicker.TimeInterval.add

        // The time is only shown once a date has been selected.
        viewBinding.timeIntervalTextView.isVisible = date != null
    }

    /**
     * A complete interval becomes a BackendDateInterval. Otherwise this delegates to the
     * single-date builder with fromDate, so a lone start date renders like a single date, and a
     * null start yields the add prompt even if toDate is set.
     */
    private fun buildDateIntervalPresentationString(
        dateAndTimeLocale: DateAndTimeLocale,
        fromDate: LocalDate?,
        toDate: LocalDate?
    ): CharSequence = if (fromDate != null && toDate != null) {

        val backendDateInterval = BackendDateInterval(fromDate, toDate)

        with(DateAndTimeFormattingExtensions) {
            val calendarIntervalPresentationText = backendDateInterval.toPresentationString(
                ZoneId.systemDefault(),
                FormattingSize.MEDIUM,
                dateAndTimeLocale
            )

            // The fit is tested against the date text view itself. The interval is formatted a
            // second time in SMALL only when the MEDIUM text would overflow one line.
            if (viewBinding.dateIntervalTextView.willTextFitInWidthSingleLine(
                    calendarIntervalPresentationText
                )
            ) {
                calendarIntervalPresentationText
            } else {
                backendDateInterval.toPresentationString(
                    ZoneId.systemDefault(),
                    FormattingSize.SMALL,
                    dateAndTimeLocale
                )
            }
        }
    } else {
        buildDatePresentationString(dateAndTimeLocale, fromDate)
    }


    /**
     * Shared by the single-value bind and the incomplete-interval branch, so both apply the same
     * MEDIUM-then-SMALL fallback and the same add prompt for a null date.
     */
    private fun buildDatePresentationString(
        dateAndTimeLocale: DateAndTimeLocale,
        date: LocalDate?
    ): CharSequence {
        return with(DateAndTimeFormattingExtensions) {
            date?.let {
                val datePresentationText =
                    it.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM, dateAndTimeLocale)

                if (viewBinding.dateIntervalTextView.willTextFitInWidthSingleLine(datePresentationText)) {
                    datePresentationText
                } else {
                    it.toPresentationString(
                        ZoneId.systemDefault(),
                        FormattingSize.SMALL,
                        dateAndTimeLocale
                    )
                }
            } ?: L10n.DateAndTimeIntervalPicker.DateInterval.add
        }
    }

    /**
     * Times are always formatted in SMALL with no fit check. For example, fromTime 09:00 with
     * toTime null shows the add prompt instead of a half range.
     */
    private fun buildTimeIntervalPresentationString(
        dateAndTimeLocale: DateAndTimeLocale,
        fromTime: LocalTime?,
        toTime: LocalTime?
    ): CharSequence =
        if (fromTime != null && toTime != null) {
            with(DateAndTimeFormattingExtensions) {
                val backendTimeInterval = BackendTimeInterval(fromTime, toTime)
                backendTimeInterval.toPresentationString(
                    FormattingSize.SMALL,
                    dateAndTimeLocale
                )
            }
        } else {
            L10n.DateAndTimeIntervalPicker.TimeInterval.add
        }
}
