/*
 * Draws one month of a rental ad calendar, built as a FrameLayout that inflates its own layout.
 * Each constructor fills the seven weekday labels once, in the default locale's week order. bind()
 * then sets the month title, attaches the click callbacks, and builds the week-number list and the
 * day grid. Week numbers and header order both come from the default locale's WeekFields, so the
 * number rows and the weekday columns follow the same week start.
 */
package dk.talromex.screens.rental_ad.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import dk.talromex.databinding.ViewRentalAdCalendarYearMonthBinding
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

class RentalAdCalendarYearMonthView : FrameLayout {

    /**
     * Declared above the constructors so it is inflated before any constructor body calls
     * setupWeekHeader().
     */
    private val viewBinding = ViewRentalAdCalendarYearMonthBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        setupWeekHeader()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupWeekHeader()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupWeekHeader()
    }

    /**
     * A getter, so each use reads the current default Locale rather than a cached one.
     */
    private val localizedWeekFields: WeekFields
        get() = WeekFields.of(Locale.getDefault())

    private fun computeWeekNumbersForYearMonth(yearMonth: YearMonth): List<Long> {
        val dayOfWeek = localizedWeekFields.dayOfWeek()
        val weekOfWeekBaseYear = localizedWeekFields.weekOfWeekBasedYear()

        val firstDayOfMonth = yearMonth.atDay(1)
        val lastDayOfMonth = yearMonth.atEndOfMonth()

        // Go back to the localized first day of the week containing the first day of the month
        val start = firstDayOfMonth.minusDays(dayOfWeek.from(firstDayOfMonth) - 1)
        // Counts rows from the aligned start through the month's last day. Example: in a
        // Monday-first locale, a 31-day month starting on Wednesday has start two days before the
        // 1st, so 32 days / 7 = 4, plus 1 gives 5 rows.
        val weeksBetweenStartEnd = start.until(lastDayOfMonth, ChronoUnit.DAYS) / 7 + 1

        // Each row takes the week-based-year number of its first day, so a January row may show
        // the previous year's last week.
        return ((0L until weeksBetweenStartEnd).map { week ->
            weekOfWeekBaseYear.from(start.plusWeeks(week))
        })
    }

    private fun setupWeekHeader() {
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // Day-of-week values (1..7) rotated so that the localized first day of the week comes first
        val currentWeek = List(7) { i -> ((i + firstDayOfWeek.value - 1) % 7) + 1 }
        val currentDaysOfTheWeek = currentWeek.map { i -> DayOfWeek.of(i) }

        // zip pairs the seven labels with the rotated days in position order.
        listOf(
            viewBinding.dayOfWeek1TextViewBinding.root,
            viewBinding.dayOfWeek2TextViewBinding.root,
            viewBinding.dayOfWeek3TextViewBinding.root,
            viewBinding.dayOfWeek4TextViewBinding.root,
            viewBinding.dayOfWeek5TextViewBinding.root,
            viewBinding.dayOfWeek6TextViewBinding.root,
            viewBinding.dayOfWeek7TextViewBinding.root,
        ).zip(currentDaysOfTheWeek).forEach { (textView, dayOfWeek) ->
            textView.text = dayOfWeek.toPresentationString(TextStyle.SHORT).capitalize()
        }
    }

    fun bind(
        rentalAdCalendarYearMonth: RentalAdCalendarYearMonth,
        dateClickedListener: (LocalDate) -> Unit,
        monthClickedListener: (YearMonth) -> Unit,
        weekClickedListener: (YearMonth, Long) -> Unit,
        weekHeaderClickedListener: (YearMonth) -> Unit,
    ) {
        val yearMonth = rentalAdCalendarYearMonth.yearMonth

        // Uses the Month enum name, so the title is the English constant name in title case
        // followed by the year, whatever the locale.
        viewBinding.monthHeaderTextView.text = "${yearMonth.month.name.toLowerCase().capitalize()} ${yearMonth.year}"
        viewBinding.monthHeaderTextView.setOnClickListener {
            monthClickedListener(yearMonth)
        }

        viewBinding.weekHeaderLayout.setOnClickListener {
            weekHeaderClickedListener(yearMonth)
        }

        // A new adapter is built on every bind, and its callback captures this yearMonth, so week
        // clicks report the month from the latest bind.
        val weekNumbersAdapter = RentalAdCalendarWeekNumbersAdapter { week ->
            weekClickedListener(yearMonth, week)
        }
        weekNumbersAdapter.items = computeWeekNumbersForYearMonth(yearMonth)
        viewBinding.weekNumbersList.adapter = weekNumbersAdapter

        val daysAdapter = RentalAdCalendarYearMonthDaysAdapter(
            rentalAdCalendarYearMonth = rentalAdCalendarYearMonth,
            dateClickedListener = dateClickedListener,
        )
        viewBinding.daysList.adapter = daysAdapter
    }
}
