/*
 * Shows a date picker with three snapping columns for day, month and year, each limited to what
 * lies between the configured minimum and maximum dates. bind() stores the configuration, fills
 * each column's adapter with only the values allowed for the configured date, and scrolls each
 * column to that date's value. Whenever a column's scroll state changes and all three columns are
 * idle, updateSelectedDate reads the snapped items back into a date. If that date had to be
 * clamped to the month length or to the min/max range, the columns are rebound to the corrected
 * date; otherwise dateSelectedListener receives it. onFinishInflate wires up the layout managers,
 * adapters, snap helpers and scroll listeners that the rest of the class relies on.
 */
package dk.talromex.screens.datetimes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.databinding.ViewDatePickerSpinnerBinding
import java.time.Month
import java.time.LocalDate
import java.time.YearMonth

class DatePickerSpinnerView : FrameLayout {
    /**
     * Receives only a date that needed no correction. The default does nothing.
     */
    var dateSelectedListener: (LocalDate) -> (Unit) = {}

    /**
     * Holds the configuration from the latest bind() call. updateSelectedDate reads its bounds
     * from here and copies it when the picked date must be corrected.
     */
    private lateinit var datePickerSpinnerConfiguration: DatePickerSpinnerConfiguration

    /**
     * Each column has its own layout manager and snap helper. updateSelectedDate asks the snap
     * helper for the snapped view and the layout manager for that view's adapter position.
     */
    private val daysListViewLayoutManager = LinearLayoutManager(context)
    private val daysListViewLinearSnapHelper = LinearSnapHelper()
    private val monthsListViewLayoutManager = LinearLayoutManager(context)
    private val monthsListViewLinearSnapHelper = LinearSnapHelper()
    private val yearsListViewLayoutManager = LinearLayoutManager(context)
    private val yearsListViewLinearSnapHelper = LinearSnapHelper()

    private val datePickerSpinnerDaysAdapter = DatePickerSpinnerDaysAdapter()
    private val datePickerSpinnerMonthsAdapter = DatePickerSpinnerMonthsAdapter()
    private val datePickerSpinnerYearsAdapter = DatePickerSpinnerYearsAdapter()
    /**
     * Assigned in every constructor. Inflating with attachToParent set to true adds the layout to
     * this FrameLayout.
     */
    private val viewBinding: ViewDatePickerSpinnerBinding

    /** Suppresses selection updates while bind() is running. */
    private var bindingInProgress = false

    /**
     * All three constructors inflate the same way; only the super call differs.
     */
    constructor(context: Context) : super(context) {
        viewBinding = ViewDatePickerSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ViewDatePickerSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        viewBinding = ViewDatePickerSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Lists only the days of the configured date's month that lie within bounds. Example: with
     * minDate 2020-03-15 and date 2020-03-20, the list is 15..31 and the position is 5. With date
     * 2020-03-10, the position is 0.
     */
    private fun bindDays(datePickerSpinnerConfiguration: DatePickerSpinnerConfiguration, smoothScroll: Boolean) {
        datePickerSpinnerDaysAdapter.dateAndTimeLocale = datePickerSpinnerConfiguration.dateAndTimeLocale
        val maxYearMonth = datePickerSpinnerConfiguration.maxDate.toYearMonth()
        val minYearMonth = datePickerSpinnerConfiguration.minDate.toYearMonth()
        val yearMonth = datePickerSpinnerConfiguration.date.toYearMonth()
        datePickerSpinnerDaysAdapter.yearMonth = yearMonth

        // The month length is cut short only when the configured month is the first or last month
        // of the allowed range.
        val firstDay = if (yearMonth == minYearMonth) {
            datePickerSpinnerConfiguration.minDate.dayOfMonth
        } else {
            1
        }

        val lastDay = if (yearMonth == maxYearMonth) {
            datePickerSpinnerConfiguration.maxDate.dayOfMonth
        } else {
            yearMonth.lengthOfMonth()
        }

        val days = (firstDay..lastDay).toList()
        datePickerSpinnerDaysAdapter.items = days

        val day = datePickerSpinnerConfiguration.date.dayOfMonth
        // Days below the first entry go to index 0, and days at or past the last entry go to
        // lastIndex, so indexOf is used only for values strictly inside the list.
        val dayPosition = if (days.isNotEmpty() && (day > days.first())) {
            if (day >= days.last()) {
                days.lastIndex
            } else {
                days.indexOf(day)
            }
        } else {
            0
        }

        if (smoothScroll) {
            viewBinding.daysListView.smoothScrollToPosition(dayPosition)
        } else {
            viewBinding.daysListView.scrollToPosition(dayPosition)
        }
    }

    /**
     * Works like bindDays, one level up: the year bounds restrict which months are listed.
     */
    private fun bindMonths(datePickerSpinnerConfiguration: DatePickerSpinnerConfiguration, smoothScroll: Boolean) {
        datePickerSpinnerMonthsAdapter.dateAndTimeLocale = datePickerSpinnerConfiguration.dateAndTimeLocale
        val maxYear = datePickerSpinnerConfiguration.maxDate.year
        val minYear = datePickerSpinnerConfiguration.minDate.year
        val year = datePickerSpinnerConfiguration.date.year

        val firstMonth = if (year == minYear) {
            datePickerSpinnerConfiguration.minDate.month
        } else {
            Month.JANUARY
        }

        val lastMonth = if (year == maxYear) {
            datePickerSpinnerConfiguration.maxDate.month
        } else {
            Month.DECEMBER
        }

        val months = (firstMonth.value..lastMonth.value).map { Month.of(it) }
        datePickerSpinnerMonthsAdapter.items = months

        val month = datePickerSpinnerConfiguration.date.month
        // Example: minDate in May of the same year and date in July gives months May..December.
        // The first month after July is August at index 3, and 3 minus 1 gives 2, which is July's
        // index.
        val monthPosition = if (months.isNotEmpty() && month > months.first()) {
            if (month < months.last()) {
                months.indexOfFirst { it > month } - 1
            } else {
                months.lastIndex
            }
        } else {
            0
        }

        if (smoothScroll) {
            viewBinding.monthsListView.smoothScrollToPosition(monthPosition)
        } else {
            viewBinding.monthsListView.scrollToPosition(monthPosition)
        }
    }

    private fun bindYears(datePickerSpinnerConfiguration: DatePickerSpinnerConfiguration, smoothScroll: Boolean) {
        // One entry per year from minDate's year to maxDate's year, inclusive.
        val years = (datePickerSpinnerConfiguration.minDate.year..datePickerSpinnerConfiguration.maxDate.year).toList()
        datePickerSpinnerYearsAdapter.items = years

        val year = datePickerSpinnerConfiguration.date.year
        // Uses the same clamping rule as the day and month columns, so the position always falls
        // inside the list when the list is not empty.
        val yearPosition = if (years.isNotEmpty() && year > years.first()) {
            if (year >= years.last()) {
                years.lastIndex
            } else {
                years.indexOf(year)
            }
        } else {
            0
        }

        if (smoothScroll) {
            viewBinding.yearsListView.smoothScrollToPosition(yearPosition)
        } else {
            viewBinding.yearsListView.scrollToPosition(yearPosition)
        }
    }

    /**
     * Rebuilds a date from the snapped items of all three columns and either reports it or
     * corrects it.
     */
    private fun updateSelectedDate() {
        if (bindingInProgress) return
        // Skips the check until every column has stopped, so half-finished scrolls in one column
        // are not reported.
        if (viewBinding.daysListView.scrollState != RecyclerView.SCROLL_STATE_IDLE ||
            viewBinding.monthsListView.scrollState != RecyclerView.SCROLL_STATE_IDLE ||
            viewBinding.yearsListView.scrollState != RecyclerView.SCROLL_STATE_IDLE
        ) return

        // findSnapView can return null, and getOrNull covers positions beyond the current item
        // list. A null day, month or year skips the update entirely.
        val daySnapView = daysListViewLinearSnapHelper.findSnapView(daysListViewLayoutManager)
        val dayPosition = daySnapView?.let { daysListViewLayoutManager.getPosition(it) }
        val day = dayPosition?.let { datePickerSpinnerDaysAdapter.items.getOrNull(it) }

        val monthSnapView = monthsListViewLinearSnapHelper.findSnapView(monthsListViewLayoutManager)
        val monthPosition = monthSnapView?.let { monthsListViewLayoutManager.getPosition(it) }
        val month = monthPosition?.let { datePickerSpinnerMonthsAdapter.items.getOrNull(it) }

        val yearSnapView = yearsListViewLinearSnapHelper.findSnapView(yearsListViewLayoutManager)
        val yearPosition = yearSnapView?.let { yearsListViewLayoutManager.getPosition(it) }
        val year = yearPosition?.let { datePickerSpinnerYearsAdapter.items.getOrNull(it) }

        if (day != null && month != null && year != null) {
            val yearMonth = YearMonth.of(year, month)
            // Clamp the day to the length of the selected month
            val fixedDay = day.coerceIn(1..yearMonth.lengthOfMonth())
            // Example: day 31 with February 2021 gives fixedDay 28 and the date 2021-02-28.
            val calculatedDate = yearMonth.atDay(fixedDay)
            // LocalDate is Comparable through ChronoLocalDate, so coerceIn returns
            // ChronoLocalDate; that is why the result is cast back.
            val validatedDate = calculatedDate.coerceIn(
                datePickerSpinnerConfiguration.minDate,
                datePickerSpinnerConfiguration.maxDate
            ) as LocalDate

            // A corrected date is not reported here. Instead the columns are rebound with smooth
            // scrolling so they show the corrected values.
            if ((fixedDay != day) || (validatedDate != calculatedDate)) {
                bind(
                    datePickerSpinnerConfiguration.copy(
                        date = validatedDate
                    ),
                    true
                )
            } else {
                dateSelectedListener(validatedDate)
            }
        }
    }

    /**
     * Each column's list is derived from the configuration alone, not from another column's state.
     * The flag is raised and lowered within this call, so it only covers updateSelectedDate calls
     * made while bind() itself is running.
     */
    fun bind(datePickerSpinnerConfiguration: DatePickerSpinnerConfiguration, smoothScroll: Boolean = false) {
        bindingInProgress = true
        this.datePickerSpinnerConfiguration = datePickerSpinnerConfiguration

        bindDays(datePickerSpinnerConfiguration, smoothScroll)
        bindMonths(datePickerSpinnerConfiguration, smoothScroll)
        bindYears(datePickerSpinnerConfiguration, smoothScroll)
        bindingInProgress = false
    }

    /**
     * Runs after the layout is inflated, when the three list views exist. It gives each list view
     * its layout manager, adapter, snap helper and scroll listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        viewBinding.daysListView.layoutManager = daysListViewLayoutManager
        // Tapping an item only scrolls it into place. The date is read later, when the scroll
        // listener sees the columns come to rest.
        datePickerSpinnerDaysAdapter.onDayClickedListener = { day ->
            val dayPosition = datePickerSpinnerDaysAdapter.items.indexOf(day)
            if (dayPosition != -1) {
                viewBinding.daysListView.smoothScrollToPosition(dayPosition)
            }
        }
        viewBinding.daysListView.adapter = datePickerSpinnerDaysAdapter
        daysListViewLinearSnapHelper.attachToRecyclerView(viewBinding.daysListView)
        // Fires on every scroll state change. updateSelectedDate itself ignores changes that leave
        // any column non-idle.
        viewBinding.daysListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateSelectedDate()
            }
        })

        viewBinding.monthsListView.layoutManager = monthsListViewLayoutManager
        // Uses the same tap-to-scroll handling as the days column, looked up in the months
        // adapter's items.
        datePickerSpinnerMonthsAdapter.onMonthClickedListener = { month ->
            val monthPosition = datePickerSpinnerMonthsAdapter.items.indexOf(month)
            if (monthPosition != -1) {
                viewBinding.monthsListView.smoothScrollToPosition(monthPosition)
            }
        }
        viewBinding.monthsListView.adapter = datePickerSpinnerMonthsAdapter
        monthsListViewLinearSnapHelper.attachToRecyclerView(viewBinding.monthsListView)
        viewBinding.monthsListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateSelectedDate()
            }
        })

        viewBinding.yearsListView.layoutManager = yearsListViewLayoutManager
        // Uses the same tap-to-scroll handling for years. A year missing from the list gives -1,
        // and the tap is ignored.
        datePickerSpinnerYearsAdapter.onYearClickedListener = { year ->
            val yearPosition = datePickerSpinnerYearsAdapter.items.indexOf(year)
            if (yearPosition != -1) {
                viewBinding.yearsListView.smoothScrollToPosition(yearPosition)
            }
        }
        viewBinding.yearsListView.adapter = datePickerSpinnerYearsAdapter
        yearsListViewLinearSnapHelper.attachToRecyclerView(viewBinding.yearsListView)
        // Any of the three columns coming to rest can trigger a read of all three.
        viewBinding.yearsListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateSelectedDate()
            }
        })
    }
}
