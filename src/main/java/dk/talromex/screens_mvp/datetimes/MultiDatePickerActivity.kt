/*
 * Runs a modal calendar screen on which the user picks any number of dates and then returns them
 * to the caller. The presenter pushes MultiDatePickerScreenContents into showContents, which
 * refreshes the toolbar summary, the weekday header, the calendar grid and the Clear menu item.
 * Day taps, Clear and the action button are passed back to the presenter. finishWithResult ends
 * the screen with the chosen dates. onCreate must create both adapters and look up the summary
 * view before the first showContents call, because these lateinit fields are used there.
 */
package dk.talromex.screens_mvp.datetimes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityMultiDatePickerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItemsAdapter
import dk.talromex.screens.datetimes.CalendarItemsPresentation.buildGridLayoutManagerSpanSizeLookup
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.screens.datetimes.MultiDatePickerScreenContents
import dk.talromex.screens.datetimes.DateAndTimePickersToolbarSummaryView
import dk.talromex.screens.datetimes.DaysOfWeekAdapter

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class MultiDatePickerActivity :
    Hilt_MultiDatePickerActivity<MultiDatePickerScreenArgs, MultiDatePickerScreenContents, ActivityMultiDatePickerInnerContentsBinding, MultiDatePickerPresenter, MultiDatePickerScreenView>(),
    MultiDatePickerScreenView {

    /**
     * Gives the generic base the concrete args class at runtime, which type erasure would
     * otherwise hide.
     */
    override val argsClass: Class<MultiDatePickerScreenArgs> get() = MultiDatePickerScreenArgs::class.java

    // Anonymous subclass so that Jackson keeps the full generic type.
    override val stateTypeReference: TypeReference<ScreenState<MultiDatePickerScreenContents>> =
        object : TypeReference<ScreenState<MultiDatePickerScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    /**
     * This layout must contain a view with id dateAndTimeIntervalPickerToolbarSummaryView, because
     * onCreate stores it in a non-null field.
     */
    override val activityLayoutRes: Int @LayoutRes get() = R.layout.activity_screen_date_and_time_picker

    override fun inflateInnerContentsBinding(): ActivityMultiDatePickerInnerContentsBinding {
        // Passing true attaches the inflated inner contents directly to
        // innerContentsLayoutContainer.
        return ActivityMultiDatePickerInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    /**
     * This field and the two adapters below are assigned in onCreate; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dateAndTimePickersToolbarSummaryView: DateAndTimePickersToolbarSummaryView

    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter

    private lateinit var calendarItemsAdapter: CalendarItemsAdapter

    /**
     * Runs again for every new contents, so each step reapplies its state in full instead of
     * changing it bit by bit.
     */
    override fun showContents(contents: MultiDatePickerScreenContents) {
        super.showContents(contents)
        toolbar.elevation = 0f
        dateAndTimePickersToolbarSummaryView.bind(contents.dateAndTimeLocale, contents.dates, contents.timeZone)
        // Clear is shown only when at least one date is selected. The flag is stored so that
        // onCreateOptionsMenu can apply it if the menu is inflated after this call. clearMenuItem
        // is null until then, hence the safe calls.
        clearMenuItemVisible = contents.dates.isNotEmpty()
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible
        showWeekDays(contents)
        showCalendarItems(contents)
    }

    private fun setupCalendarItemsListView() {
        // Every tap goes to the presenter, which decides whether the tap counts.
        calendarItemsAdapter = CalendarItemsAdapter(
            onCalendarItemClicked = presenter::onCalendarItemClicked
        )
        innerContentsBinding.calendarItemsListView.adapter = calendarItemsAdapter
    }

    private fun setupDaysOfWeekListView() {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        innerContentsBinding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    private fun showCalendarItems(contents: MultiDatePickerScreenContents) {
        (innerContentsBinding.calendarItemsListView.layoutManager as GridLayoutManager).spanSizeLookup =
            buildGridLayoutManagerSpanSizeLookup(contents.calendarItems)
        calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        calendarItemsAdapter.items = contents.calendarItems
    }

    private fun showWeekDays(contents: MultiDatePickerScreenContents) {
        daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    }

    /**
     * The result is stored as a JSON string under "EXTRA_RESULT"; the caller must read that key
     * and deserialize it into MultiDatePickerScreenResult.
     */
    override fun finishWithResult(result: MultiDatePickerScreenResult) {
        val intent = Intent()
        intent.putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Stays null until onCreateOptionsMenu runs.
     */
    private var clearMenuItem: MenuItem? = null

    /**
     * Last visibility computed by showContents, kept so it survives until the menu exists.
     */
    private var clearMenuItemVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dateAndTimePickersToolbarSummaryView =
            findViewById<DateAndTimePickersToolbarSummaryView>(R.id.dateAndTimeIntervalPickerToolbarSummaryView)
        setupDaysOfWeekListView()
        setupCalendarItemsListView()
        actionButton.setTitle(L10n.DateAndTimeIntervalPicker.save)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.date_and_time_interval_picker, menu)
        clearMenuItem = menu.findItem(R.id.action_clear)
        // Applies the state of any contents that were shown before the menu was created.
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the Clear selection; other items go to the base class.
        return if (item.itemId == R.id.action_clear) {
            presenter.onClearClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The presenter calls this once, when it first builds contents, to bring the starting month
     * into view.
     */
    override fun scrollCalendarItemsToPosition(position: Int) {
        innerContentsBinding.calendarItemsListView.scrollToPosition(position)
    }
}
