/*
 * Screen for picking several dates on a calendar grid, with weekday headers and a summary in the
 * toolbar. Click and clear actions go to the presenter. The presenter pushes
 * MultiDatePickerScreenContents back through showContents, which refreshes the summary, the clear
 * menu item, the weekday header and the calendar grid. The presenter can also ask the screen to
 * scroll the grid. finishWithResult returns the picked result as JSON to the caller.
 */
package dk.talromex.screens.datetimes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityMultiDatePickerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class MultiDatePickerActivity :
    Hilt_MultiDatePickerActivity<
            MultiDatePickerScreenArgs,
            MultiDatePickerScreenContents,
            ActivityMultiDatePickerInnerContentsBinding,
            MultiDatePickerPresenter,
            MultiDatePickerScreenView>(),
    MultiDatePickerScreenView {

    // OVERRIDES

    override val argsClass: Class<MultiDatePickerScreenArgs> = MultiDatePickerScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the generic argument available to Jackson at
     * runtime. Without it, the screen state could not be deserialized into the typed contents.
     */
    override val stateTypeReference: TypeReference<ScreenState<MultiDatePickerScreenContents>> =
        object : TypeReference<ScreenState<MultiDatePickerScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType get() = ScreenToolbarType.MODAL
    override val activityLayoutRes: Int = R.layout.activity_screen_date_and_time_interval_picker

    // MENU

    private var clearMenuItem: MenuItem? = null
    /**
     * Keeps the clear item's state when contents arrive before the options menu exists, so that
     * onCreateOptionsMenu can apply it later.
     */
    private var clearMenuItemVisible: Boolean = false

    // VIEWS

    private lateinit var calendarItemsAdapter: CalendarItemsAdapter
    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter
    private lateinit var dateAndTimePickersToolbarSummaryView: DateAndTimePickersToolbarSummaryView

    // SETUP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dateAndTimePickersToolbarSummaryView = findViewById(
            R.id.dateAndTimeIntervalPickerToolbarSummaryView
        )
        // Both adapters are lateinit. showContents must not run before these calls, or reading
        // them throws UninitializedPropertyAccessException.
        setupDaysOfWeekListView()
        setupCalendarItemsListView()
        actionButton.setTitle(L10n.DateAndTimeIntervalPicker.save)
    }

    private fun setupCalendarItemsListView() {
        // Taps on calendar cells go straight to the presenter, which decides how the selection
        // changes.
        calendarItemsAdapter = CalendarItemsAdapter(
            onCalendarItemClicked = presenter::onCalendarItemClicked
        )
        innerContentsBinding.calendarItemsListView.adapter = calendarItemsAdapter
    }

    private fun setupDaysOfWeekListView() {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        innerContentsBinding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    // MENU

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.date_and_time_interval_picker, menu)
        clearMenuItem = menu.findItem(R.id.action_clear)
        // The cached flag is used because showContents may already have run before the menu was
        // created.
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        item.itemId == R.id.action_clear -> {
            // Returning true marks the event as handled, so the base class does not process it as
            // well.
            presenter.onClearClicked()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    // UI

    override fun showContents(contents: MultiDatePickerScreenContents) {
        super.showContents(contents)
        // The elevation is reset on every contents update, not only once.
        toolbar.elevation = 0F
        dateAndTimePickersToolbarSummaryView.bind(
            dateAndTimeLocale = contents.dateAndTimeLocale,
            dates = contents.dates,
            timeZone = contents.timeZone
        )
        // Clear is offered only when at least one date is selected. The null-safe calls cover the
        // case where the menu has not been created yet.
        clearMenuItemVisible = contents.dates.isNotEmpty()
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible
        showWeekDays(contents)
        showCalendarItems(contents)
    }

    private fun showWeekDays(contents: MultiDatePickerScreenContents) {
        // The adapter rebuilds its weekday order only when the locale differs or its list is still
        // empty.
        daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    }

    private fun showCalendarItems(contents: MultiDatePickerScreenContents) {
        (innerContentsBinding.calendarItemsListView.layoutManager as GridLayoutManager).setSpanSizeLookup(
            CalendarItemsPresentation.buildGridLayoutManagerSpanSizeLookup(contents.calendarItems)
        )
        calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        calendarItemsAdapter.items = contents.calendarItems
    }

    // SCREEN VIEW

    override fun scrollCalendarItemsToPosition(position: Int) {
        innerContentsBinding
            .calendarItemsListView
            .scrollToPosition(position)
    }

    /**
     * Passing true attaches the inflated view directly to innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding(): ActivityMultiDatePickerInnerContentsBinding =
        ActivityMultiDatePickerInnerContentsBinding
            .inflate(
                layoutInflater,
                innerContentsLayoutContainer,
                true
            )

    override fun finishWithResult(result: MultiDatePickerScreenResult) {
        // The result travels as a JSON string under "EXTRA_RESULT". The caller has to read that
        // key and deserialize it as MultiDatePickerScreenResult.
        val intent = Intent()
            .apply {
                putExtra(
                    "EXTRA_RESULT",
                    objectMapper.writeValueAsString(result)
                )
            }
        // The result must be set before finish() for the caller to receive RESULT_OK together with
        // the data.
        setResult(
            RESULT_OK,
            intent
        )
        finish()
    }
}
