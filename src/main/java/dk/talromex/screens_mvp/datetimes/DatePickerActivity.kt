/*
 * Shows a single-date picker screen as a modal activity and acts as the DatePickerScreenView for
 * DatePickerPresenter. The presenter pushes DatePickerScreenContents into showContents. That call
 * updates the toolbar summary, the visibility of the clear menu item, the weekday header and the
 * calendar grid. Calendar clicks and the clear menu action are forwarded to the presenter.
 * finishWithResult returns the chosen date to the caller as JSON. It reuses the interval picker's
 * activity layout and options menu.
 */
package dk.talromex.screens_mvp.datetimes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.databinding.ActivityDatePickerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItemsAdapter
import dk.talromex.screens.datetimes.CalendarItemsPresentation
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.screens.datetimes.DatePickerScreenContents
import dk.talromex.screens.datetimes.DateAndTimePickersToolbarSummaryView
import dk.talromex.screens.datetimes.DaysOfWeekAdapter

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class DatePickerActivity :
    Hilt_DatePickerActivity<DatePickerScreenArgs, DatePickerScreenContents, ActivityDatePickerInnerContentsBinding, DatePickerPresenter, DatePickerScreenView>(),
    DatePickerScreenView {

    override val argsClass: Class<DatePickerScreenArgs> = DatePickerScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the generic type
     * ScreenState<DatePickerScreenContents> available at runtime for Jackson.
     */
    override val stateTypeReference: TypeReference<ScreenState<DatePickerScreenContents>> =
        object : TypeReference<ScreenState<DatePickerScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL
    override val activityLayoutRes: Int = R.layout.activity_screen_date_and_time_picker

    private lateinit var calendarItemsAdapter: CalendarItemsAdapter
    private lateinit var dateAndTimePickersToolbarSummaryView: DateAndTimePickersToolbarSummaryView
    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter
    private var clearMenuItem: MenuItem? = null
    /**
     * Keeps the clear item's visibility so it can be applied whichever runs first, showContents or
     * onCreateOptionsMenu.
     */
    private var clearMenuItemVisible: Boolean = false

    override fun inflateInnerContentsBinding(): ActivityDatePickerInnerContentsBinding =
        ActivityDatePickerInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: DatePickerScreenContents) {
        super.showContents(contents)
        // Sets the toolbar elevation to zero on every contents update.
        toolbar.elevation = 0f
        dateAndTimePickersToolbarSummaryView.bind(
            dateAndTimeLocale = contents.dateAndTimeLocale,
            dates = listOfNotNull(contents.date),
            timeZone = contents.timeZone
        )

        // The clear item is only shown and enabled while a date is selected. clearMenuItem is null
        // until the options menu has been created.
        clearMenuItemVisible = contents.date != null
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.setVisible(clearMenuItemVisible)

        showWeekDays(contents)
        showCalendarItems(contents)
    }

    override fun scrollCalendarItemsToPosition(position: Int) {
        innerContentsBinding.calendarItemsListView.scrollToPosition(position)
    }

    private fun setupCalendarItemsListView() {
        calendarItemsAdapter = CalendarItemsAdapter(onCalendarItemClicked = presenter::onCalendarItemClicked)
        innerContentsBinding.calendarItemsListView.adapter = calendarItemsAdapter
    }

    private fun setupDaysOfWeekListView() {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        innerContentsBinding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    private fun showCalendarItems(contents: DatePickerScreenContents) {
        // Assumes the layout gives calendarItemsListView a GridLayoutManager; otherwise the cast
        // throws. The span lookup is rebuilt for each new item list because span sizes depend on
        // which items are months and which are days.
        val layoutManager = innerContentsBinding.calendarItemsListView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = CalendarItemsPresentation.buildGridLayoutManagerSpanSizeLookup(contents.calendarItems)
        calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        calendarItemsAdapter.items = contents.calendarItems
    }

    private fun showWeekDays(contents: DatePickerScreenContents) {
        daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    }

    override fun finishWithResult(result: DatePickerScreenResult) {
        val intent = Intent()
        // The caller must read the "EXTRA_RESULT" extra and deserialize the JSON string into
        // DatePickerScreenResult.
        intent.putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dateAndTimePickersToolbarSummaryView = findViewById(R.id.dateAndTimeIntervalPickerToolbarSummaryView)
        // Both adapters are lateinit, so they must be assigned here before showContents touches
        // them, or an UninitializedPropertyAccessException is thrown.
        setupDaysOfWeekListView()
        setupCalendarItemsListView()
        actionButton.title = L10n.DateAndTimeIntervalPicker.save
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.date_and_time_interval_picker, menu)
        clearMenuItem = menu.findItem(R.id.action_clear)
        // Applies the state cached by showContents, which may already have run before the menu
        // existed.
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.setVisible(clearMenuItemVisible)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clear -> {
                // Clearing goes through the presenter; the menu item updates when the presenter
                // next calls showContents.
                presenter.onClearClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
