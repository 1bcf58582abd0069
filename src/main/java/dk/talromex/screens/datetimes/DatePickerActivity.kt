/*
 * Shows a single-date picker. onCreate sets up two lists: weekday headers and a calendar grid
 * whose clicks go to the presenter. The presenter pushes DatePickerScreenContents into
 * showContents, which updates the toolbar summary, the clear menu item and both adapters. The
 * presenter can also scroll the grid, or end the screen through finishWithResult, which returns
 * the result as JSON. The clear item's visibility is kept in a field, because contents can arrive
 * before or after the options menu exists.
 */
package dk.talromex.screens.datetimes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityDatePickerInnerContentsBinding
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class DatePickerActivity : Hilt_DatePickerActivity<DatePickerScreenArgs, DatePickerScreenContents, ActivityDatePickerInnerContentsBinding, DatePickerPresenter, DatePickerScreenView>(),
    DatePickerScreenView {

    override val argsClass = DatePickerScreenArgs::class.java
    /**
     * The anonymous subclass keeps the generic ScreenState<DatePickerScreenContents> type at
     * runtime, so Jackson can resolve the full parameterized type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<DatePickerScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL
    override val activityLayoutRes = R.layout.activity_screen_date_and_time_interval_picker

    private lateinit var dateAndTimePickersToolbarSummaryView: DateAndTimePickersToolbarSummaryView
    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter
    private var clearMenuItem: MenuItem? = null
    /**
     * Holds the last visibility computed by showContents, so onCreateOptionsMenu can apply it if
     * the menu is built later.
     */
    private var clearMenuItemVisible: Boolean = false

    private lateinit var calendarItemsAdapter: CalendarItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must be assigned before showContents first calls bind on it, or the lateinit access
        // throws.
        dateAndTimePickersToolbarSummaryView = findViewById(R.id.dateAndTimeIntervalPickerToolbarSummaryView)

        setupDaysOfWeekListView()
        setupCalendarItemsListView()

        actionButton.setTitle(L10n.DateAndTimeIntervalPicker.save)
    }

    override fun inflateInnerContentsBinding(): ActivityDatePickerInnerContentsBinding {
        // With attachToParent set to true, the inflated views are added to
        // innerContentsLayoutContainer straight away.
        return ActivityDatePickerInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.date_and_time_interval_picker, menu)
        clearMenuItem = menu.findItem(R.id.action_clear)

        // Applies any state set by an earlier showContents; before that, the field's default of
        // false hides the item.
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_clear -> {
            presenter.onClearClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun setupDaysOfWeekListView() {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        innerContentsBinding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    private fun setupCalendarItemsListView() {
        // presenter is only read here, after super.onCreate. Each calendar click is forwarded to
        // presenter.onCalendarItemClicked.
        calendarItemsAdapter = CalendarItemsAdapter(presenter::onCalendarItemClicked)
        innerContentsBinding.calendarItemsListView.adapter = calendarItemsAdapter
    }

    override fun showContents(contents: DatePickerScreenContents) {
        super.showContents(contents)

        toolbar.elevation = 0f

        dateAndTimePickersToolbarSummaryView.bind(
            dateAndTimeLocale = contents.dateAndTimeLocale,
            dates = listOfNotNull(contents.date),
            timeZone = contents.timeZone
        )

        // Clear is shown and enabled only while a date is selected. The ?. calls do nothing if the
        // menu is not created yet.
        clearMenuItemVisible = contents.date != null
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible

        showWeekDays(contents)
        showCalendarItems(contents)
    }

    override fun scrollCalendarItemsToPosition(position: Int) {
        innerContentsBinding.calendarItemsListView.scrollToPosition(position)
    }

    override fun finishWithResult(result: DatePickerScreenResult) {
        val resultIntent = Intent().apply {
            // The result is stored as a JSON string under the key "EXTRA_RESULT", so the caller
            // must read that key and deserialize it.
            putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun showWeekDays(contents: DatePickerScreenContents) {
        daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    }

    /**
     * The cast assumes the list uses a GridLayoutManager. The span lookup is rebuilt from the same
     * calendarItems that are assigned below.
     */
    private fun showCalendarItems(contents: DatePickerScreenContents) {
        (innerContentsBinding.calendarItemsListView.layoutManager as GridLayoutManager)
            .setSpanSizeLookup(
                CalendarItemsPresentation.buildGridLayoutManagerSpanSizeLookup(contents.calendarItems)
            )

        calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        // Items are assigned after the new span lookup is in place, so the grid lays them out with
        // matching spans.
        calendarItemsAdapter.items = contents.calendarItems
    }
}
