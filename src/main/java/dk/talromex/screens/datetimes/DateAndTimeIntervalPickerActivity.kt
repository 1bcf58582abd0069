/*
 * Renders an Android screen where the user picks a date range on a calendar grid, then a from time
 * and a to time. It draws the contents the presenter supplies and passes every tap back to the
 * presenter. onCreate sets up the adapters, the time-interval result listener and the time cell
 * click handlers. After that, each showContents call redraws the toolbar summary, the clear menu
 * item, the weekday header, the calendar grid and the time cells from one contents object. The
 * finished result goes back to the caller as a JSON string in the EXTRA_RESULT intent extra,
 * written by the shared objectMapper.
 */
package dk.talromex.screens.datetimes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.databinding.ActivityDateAndTimeIntervalPickerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class DateAndTimeIntervalPickerActivity :
    Hilt_DateAndTimeIntervalPickerActivity<
        DateAndTimeIntervalPickerScreenArgs,
        DateAndTimeIntervalPickerScreenContents,
        ActivityDateAndTimeIntervalPickerInnerContentsBinding,
        DateAndTimeIntervalPickerPresenter,
        DateAndTimeIntervalPickerScreenView>(),
    DateAndTimeIntervalPickerScreenView {

    override val argsClass: Class<DateAndTimeIntervalPickerScreenArgs> = DateAndTimeIntervalPickerScreenArgs::class.java
    /**
     * The anonymous TypeReference keeps the full generic type
     * ScreenState<DateAndTimeIntervalPickerScreenContents>, so Jackson can read saved state with
     * its contents type intact instead of losing it to type erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<DateAndTimeIntervalPickerScreenContents>>() {}
    override val screenToolbarType = ScreenToolbarType.MODAL
    override val activityLayoutRes = R.layout.activity_screen_date_and_time_interval_picker

    private lateinit var dateAndTimePickersToolbarSummaryView: DateAndTimePickersToolbarSummaryView

    private var clearMenuItem: MenuItem? = null
    /**
     * Remembers the last computed visibility of the clear item. The menu can be inflated after
     * showContents has run, and onCreateOptionsMenu then applies this value. clearMenuItem is null
     * until the menu exists, which is why every update uses safe calls.
     */
    private var clearMenuItemVisible = false

    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter
    private lateinit var calendarItemsAdapter: CalendarItemsAdapter

    override fun inflateInnerContentsBinding(): ActivityDateAndTimeIntervalPickerInnerContentsBinding {
        return ActivityDateAndTimeIntervalPickerInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar summary view is found by id in the activity layout, not through
        // innerContentsBinding.
        dateAndTimePickersToolbarSummaryView = findViewById(R.id.dateAndTimeIntervalPickerToolbarSummaryView)

        // presenter must already exist here, because the bound reference
        // presenter::onCalendarItemClicked captures its receiver at the moment it is created.
        setupDaysOfWeekListView()
        setupCalendarItemsListView()

        // Time interval results arrive as a fragment result under the key "TimeIntervalPicker".
        // The EXTRA_RESULT string in the bundle is parsed from JSON into a
        // TimeIntervalPickerScreenResult. If that string is missing, requireNotNull throws.
        // Passing this as the lifecycle owner ties the listener to the activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "TimeIntervalPicker",
            this,
        ) { _, bundle ->
            val result: TimeIntervalPickerScreenResult =
                objectMapper.readValue(requireNotNull(bundle.getString("EXTRA_RESULT")), object : TypeReference<TimeIntervalPickerScreenResult>() {})
            presenter.onTimeIntervalChanged(result.timeInterval)
        }

        // The cells only notify the presenter. showTimes disables the from cell, and hides the to
        // cell, when its picker configuration is missing or invalid.
        innerContentsBinding.fromTimeCell.setOnClickListener {
            presenter.onFromTimeClicked()
        }
        innerContentsBinding.toTimeCell.setOnClickListener {
            presenter.onToTimeClicked()
        }
    }

    private fun setupCalendarItemsListView() {
        calendarItemsAdapter = CalendarItemsAdapter(presenter::onCalendarItemClicked)
        innerContentsBinding.calendarItemsListView.adapter = calendarItemsAdapter
    }

    private fun setupDaysOfWeekListView() {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        innerContentsBinding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    /**
     * The cast assumes the list's layout manager is a GridLayoutManager, and it throws otherwise.
     * The span size lookup is rebuilt from the current calendar items on every render, so spans
     * always match the list being shown.
     */
    private fun showCalendarItems(contents: DateAndTimeIntervalPickerScreenContents) {
        (innerContentsBinding.calendarItemsListView.layoutManager as GridLayoutManager).spanSizeLookup = CalendarItemsPresentation.buildGridLayoutManagerSpanSizeLookup(contents.calendarItems)
        calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        calendarItemsAdapter.items = contents.calendarItems
    }

    private fun showTimes(contents: DateAndTimeIntervalPickerScreenContents) {
        val fromDate = contents.fromDate
        val toDate = contents.toDate ?: contents.fromDate // Falls back to the from date when no to date is set.

        // Example: fromDate is set and toDate is null, so toDate takes fromDate's value. Both are
        // then non-null, so the divider is hidden and the times section shown. If fromDate is
        // null, toDate is null as well, and the section stays GONE.
        actionButton.setDividerVisibility(
            if (fromDate != null && toDate != null)
                View.GONE
            else
                View.VISIBLE
        )

        innerContentsBinding.timesLayout.visibility =
            if (fromDate != null && toDate != null)
                View.VISIBLE
            else
                View.GONE

        // A configuration is built only when both dates are known. It uses a fixed 15-minute step,
        // opens on the FROM tab, and carries the min/max bounds and the restricted interval
        // manager from contents.
        val timeIntervalPickerConfiguration =
            if (fromDate != null && toDate != null)
                TimeIntervalPickerConfiguration(
                    dateAndTimeLocale = contents.dateAndTimeLocale,
                    fromDate = fromDate,
                    fromTime = contents.fromTime,
                    fromTitle = L10n.DateAndTimeIntervalPicker.TimeInterval.pickup,
                    maxDateTime = contents.maxDateTime,
                    minDateTime = contents.minDateTime,
                    minuteStep = 15,
                    restrictedDateTimeIntervalsManager = contents.restrictedDateTimeIntervalsManager,
                    tab = TimeIntervalPickerConfiguration.Tab.FROM,
                    timeZone = contents.timeZone,
                    toDate = toDate,
                    toTime = contents.toTime,
                    toTitle = L10n.DateAndTimeIntervalPicker.TimeInterval.`return`,
                )
            else
                null

        val fromTimePickerConfiguration =
            if (timeIntervalPickerConfiguration == null)
                null
            else
                DateAndTimePickersLogic.buildFromTimePickerConfiguration(
                    timeIntervalPickerConfiguration = timeIntervalPickerConfiguration,
                )
        // The to-time configuration is derived from the from-time configuration, so it is null
        // whenever either input is null.
        val toTimePickerConfiguration =
            if (timeIntervalPickerConfiguration == null || fromTimePickerConfiguration == null)
                null
            else
                DateAndTimePickersLogic.buildToTimePickerConfiguration(
                    timeIntervalPickerConfiguration = timeIntervalPickerConfiguration,
                    fromTimePickerConfiguration = fromTimePickerConfiguration,
                )

        // The title and value styles swap. With no from time, the title uses the regular title
        // style and the value uses the subtitle style. Once a time is chosen, the value gets the
        // stronger style.
        innerContentsBinding.fromTimeCellTitle.setTextAppearance(
            if (contents.fromTime == null) {
                dk.talromex.components.R.style.gc_RegularTitle_TextAppearance
            } else {
                dk.talromex.components.R.style.gc_Subtitle_TextAppearance
            },
        )
        innerContentsBinding.fromTimeCellValue.setTextAppearance(
            if (contents.fromTime == null) {
                dk.talromex.components.R.style.gc_Subtitle_TextAppearance
            } else {
                dk.talromex.components.R.style.gc_RegularTitle_TextAppearance
            },
        )
        // The formatted time appears only when both fromDate and fromTime are set. Otherwise the
        // cell shows the add label. Example: fromDate is set and fromTime is null, so the cell
        // shows add.
        innerContentsBinding.fromTimeCellValue.text =
            if (contents.fromDate == null) // TODO: Should this state even be possible?
                L10n.DateAndTimeIntervalPicker.TimeInterval.add
            else if (contents.fromTime != null)
                contents.fromTime.toPresentationString(FormattingSize.SMALL, contents.dateAndTimeLocale)
            else
                L10n.DateAndTimeIntervalPicker.TimeInterval.add

        // A null configuration counts as invalid, so the cell is disabled and its click listener
        // does not fire.
        innerContentsBinding.fromTimeCell.isEnabled = fromTimePickerConfiguration?.configurationIsValid() ?: false

        innerContentsBinding.toTimeCellTitle.setTextAppearance(
            if (contents.toTime == null) {
                dk.talromex.components.R.style.gc_RegularTitle_TextAppearance
            } else {
                dk.talromex.components.R.style.gc_Subtitle_TextAppearance
            },
        )
        innerContentsBinding.toTimeCellValue.setTextAppearance(
            if (contents.toTime == null) {
                dk.talromex.components.R.style.gc_Subtitle_TextAppearance
            } else {
                dk.talromex.components.R.style.gc_RegularTitle_TextAppearance
            },
        )
        // Like the from value, this checks fromDate, not toDate, before showing the to time.
        innerContentsBinding.toTimeCellValue.text =
            if (contents.fromDate == null) // TODO: Should this state even be possible?
                L10n.DateAndTimeIntervalPicker.TimeInterval.add
            else if (contents.toTime != null)
                contents.toTime.toPresentationString(FormattingSize.SMALL, contents.dateAndTimeLocale)
            else
                L10n.DateAndTimeIntervalPicker.TimeInterval.add

        // INVISIBLE rather than GONE keeps the to cell's space in the layout. The cell shows only
        // after a from time is chosen and the derived to configuration is valid.
        innerContentsBinding.toTimeCell.visibility =
            if (contents.fromTime != null && toTimePickerConfiguration != null && toTimePickerConfiguration.configurationIsValid())
                View.VISIBLE
            else
                View.INVISIBLE
    }

    private fun showWeekDays(contents: DateAndTimeIntervalPickerScreenContents) {
        daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    }

    /**
     * The result is serialized to JSON under EXTRA_RESULT and returned with RESULT_OK, and then
     * the activity closes.
     */
    override fun finishWithResult(result: DateAndTimeIntervalPickerScreenResult) {
        val i = Intent()
        i.putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.date_and_time_interval_picker, menu)

        // Applies the state cached by showContents, because contents may have been drawn before
        // the menu existed.
        clearMenuItem = menu.findItem(R.id.action_clear)
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The clear action is consumed here. The presenter decides what clearing resets, and
            // the next showContents recomputes the item's visibility.
            R.id.action_clear -> {
                presenter.onClearClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun scrollCalendarItemsToPosition(position: Int) {
        innerContentsBinding.calendarItemsListView.scrollToPosition(position)
    }

    /**
     * Continue passes the confirmation to the presenter. Cancel only dismisses the dialog and
     * leaves the selection unchanged.
     */
    override fun showContinueWithoutDateDialog() {
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(L10n.DateAndTimeIntervalPicker.NoDateAlert.title)
            .setMessage(L10n.DateAndTimeIntervalPicker.NoDateAlert.description)
            .setPositiveButton(L10n.Shared.`continue`) { _, _ ->
                presenter.onContinueWithoutDateConfirmed()
            }
            .setNegativeButton(L10n.Shared.cancel) { _, _ ->
            }
            .create()
            .show()
    }

    override fun showContents(contents: DateAndTimeIntervalPickerScreenContents) {
        super.showContents(contents)

        // The action title depends on the mode. In the rental search flow, the no-date title
        // appears only when both dates are null. Example: fromDate is set and toDate is null, so
        // the title is findCars.
        when (presenter.args.mode) {
            DateAndTimeIntervalPickerScreenMode.MODAL -> {
                actionButton.setTitle(L10n.DateAndTimeIntervalPicker.save)
            }

            DateAndTimeIntervalPickerScreenMode.RENTAL_SEARCH_FLOW -> {
                if (contents.fromDate == null && contents.toDate == null) {
                    actionButton.setTitle(L10n.DateAndTimeIntervalPicker.continueNoDate)
                } else {
                    actionButton.setTitle(L10n.DateAndTimeIntervalPicker.findCars)
                }
            }
        }

        toolbar.elevation = 0f

        // The summary gets the raw toDate, not the fallback to fromDate that showTimes applies.
        dateAndTimePickersToolbarSummaryView.bind(
            dateAndTimeLocale = contents.dateAndTimeLocale,
            fromDate = contents.fromDate,
            fromTime = contents.fromTime,
            toDate = contents.toDate,
            toTime = contents.toTime,
            timeZone = contents.timeZone,
        )

        // The clear item shows when any one of the four values is set. Example: only toTime is
        // set, so the item is visible and enabled.
        clearMenuItemVisible = contents.fromDate != null || contents.fromTime != null || contents.toDate != null || contents.toTime != null
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible

        // All three sections are redrawn on every render from the same contents object.
        showWeekDays(contents)
        showCalendarItems(contents)
        showTimes(contents)
    }
}
