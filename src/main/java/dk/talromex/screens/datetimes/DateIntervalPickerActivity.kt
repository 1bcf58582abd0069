/*
 * Hosts a date interval picker screen with a weekday header row, a grid of calendar items and a
 * toolbar summary of the chosen interval. Calendar clicks and the clear menu action go to the
 * presenter, and showContents redraws the summary, clear item, weekday header and grid from each
 * contents object it receives. Clear visibility is kept in a field because the options menu and
 * the contents can arrive in either order. finishWithResult writes the result as a JSON string
 * into the "EXTRA_RESULT" extra, sets RESULT_OK and closes the screen.
 */
package dk.talromex.screens.datetimes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityDateIntervalPickerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class DateIntervalPickerActivity :
    Hilt_DateIntervalPickerActivity<DateIntervalPickerScreenArgs, DateIntervalPickerScreenContents, ActivityDateIntervalPickerInnerContentsBinding, DateIntervalPickerPresenter, DateIntervalPickerScreenView>(),
    DateIntervalPickerScreenView {
    override val argsClass: Class<DateIntervalPickerScreenArgs> = DateIntervalPickerScreenArgs::class.java

    /**
     * The anonymous TypeReference subclass keeps the generic ScreenState type, which Jackson needs
     * to read it back despite type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<DateIntervalPickerScreenContents>> = object : TypeReference<ScreenState<DateIntervalPickerScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override val activityLayoutRes: Int = R.layout.activity_screen_date_and_time_interval_picker

    private lateinit var calendarItemsAdapter: CalendarItemsAdapter
    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter
    private lateinit var dateAndTimePickersToolbarSummaryView: DateAndTimePickersToolbarSummaryView

    private var clearMenuItem: MenuItem? = null

    // Kept so the state can be applied when the options menu is created after the contents are shown.
    private var clearMenuItemVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The summary view is part of the activity layout, not the inner contents binding, so it
        // is looked up by id after super.onCreate.
        dateAndTimePickersToolbarSummaryView = findViewById(R.id.dateAndTimeIntervalPickerToolbarSummaryView)

        // showContents writes into both adapters, so they must be created before any contents are
        // shown.
        setupDaysOfWeekListView()
        setupCalendarItemsListView()

        actionButton.setTitle(L10n.DateAndTimeIntervalPicker.save)
    }

    private fun setupDaysOfWeekListView() {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        innerContentsBinding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    private fun setupCalendarItemsListView() {
        // The method reference captures presenter here, so every calendar item click is passed to
        // it.
        calendarItemsAdapter = CalendarItemsAdapter(presenter::onCalendarItemClicked)
        innerContentsBinding.calendarItemsListView.adapter = calendarItemsAdapter
    }

    override fun inflateInnerContentsBinding(): ActivityDateIntervalPickerInnerContentsBinding =
        ActivityDateIntervalPickerInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: DateIntervalPickerScreenContents) {
        super.showContents(contents)

        toolbar.elevation = 0f

        dateAndTimePickersToolbarSummaryView.bind(contents.dateAndTimeLocale, contents.fromDate, contents.toDate, contents.timeZone)

        // Clear is offered when either end of the interval is set, and is hidden again once both
        // are cleared.
        clearMenuItemVisible = contents.fromDate != null || contents.toDate != null
        // The menu may not be inflated yet, so this is null-safe and onCreateOptionsMenu later
        // applies the cached flag.
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible

        showWeekDays(contents)
        showCalendarItems(contents)
    }

    private fun showWeekDays(contents: DateIntervalPickerScreenContents) {
        daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    }

    private fun showCalendarItems(contents: DateIntervalPickerScreenContents) {
        (innerContentsBinding.calendarItemsListView.layoutManager as GridLayoutManager).spanSizeLookup =
            CalendarItemsPresentation.buildGridLayoutManagerSpanSizeLookup(contents.calendarItems)
        calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        calendarItemsAdapter.items = contents.calendarItems
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.date_and_time_interval_picker, menu)
        // The item reference is kept so that later showContents calls can toggle it directly.
        clearMenuItem = menu.findItem(R.id.action_clear)
        // This applies whatever visibility showContents cached before the menu existed, which is
        // false by default.
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_clear) {
            presenter.onClearClicked()
            // Returning true marks the clear selection as handled, so it is not passed on to the
            // superclass.
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun finishWithResult(result: DateIntervalPickerScreenResult) {
        val intent = Intent()
        // The result is serialized to a JSON string with the shared objectMapper, and the caller
        // must read the same key and deserialize it.
        intent.putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))

        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    override fun scrollCalendarItemsToPosition(position: Int) {
        // The jump is immediate and not animated.
        innerContentsBinding.calendarItemsListView.scrollToPosition(position)
    }
}
