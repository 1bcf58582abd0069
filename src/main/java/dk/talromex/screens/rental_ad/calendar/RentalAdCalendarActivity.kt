/*
 * Shows a rental ad's calendar as a day grid under a week-day header, plus a selection panel that
 * slides into view while a start date is selected. The presenter pushes each
 * RentalAdCalendarScreenContents through showContents. That call animates the panel between two
 * ConstraintSets, toggles the deselect menu item, and then refreshes the header, the grid and the
 * panel's list. Grid taps, panel item taps, the edit button, the deselect item, the
 * action-selection fragment result, one activity result and the horizon dialog all report back to
 * the presenter. onCreate has to build the adapters and constraint sets before any contents
 * arrive, because showContents uses them directly.
 */
package dk.talromex.screens.rental_ad.calendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdOccupancy
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toLocalizedDateTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.numDaysEndInclusive
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.toListEndInclusive
import dk.talromex.databinding.ActivityRentalAdCalendarInnerContentsBinding
import dk.talromex.screens_mvp.LoadingState
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.actionselection.ActionSelectionScreenResult
import dk.talromex.screens.datetimes.DaysOfWeekAdapter
import dk.talromex.utils.L10n

/**
 * Implements RentalAdCalendarScreenView, so the presenter drives this activity only through the
 * show and update overrides below, and the adapters hold presenter method references as their
 * click callbacks.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdCalendarActivity :
    Hilt_RentalAdCalendarActivity<
        RentalAdCalendarScreenArgs,
        RentalAdCalendarScreenContents,
        ActivityRentalAdCalendarInnerContentsBinding,
        RentalAdCalendarPresenter,
        RentalAdCalendarScreenView,
        >(),
    RentalAdCalendarScreenView {
    override val argsClass = RentalAdCalendarScreenArgs::class.java
    /**
     * Jackson needs the TypeReference to keep the generic
     * ScreenState<RentalAdCalendarScreenContents> type when it deserializes screen state.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdCalendarScreenContents>>() {}
    override val screenActionButtonType = ScreenActionButtonType.NONE
    /**
     * While the screen is updating, interaction is disabled and progress is shown in the toolbar
     * style.
     */
    override val screenLoadingStateType = ScreenLoadingStateType(
        interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.DISABLED,
        updatingStyle = ScreenLoadingStateType.UpdatingStyle.TOOLBAR,
    )

    /**
     * Stays null until onCreateOptionsMenu runs, so every write to it uses a safe call.
     */
    private var rentalAdCalendarSelectionClearMenuItem: MenuItem? = null
    /**
     * Holds the wanted deselect visibility independently of the menu item. A menu created after
     * contents were shown can then still start in the right state.
     */
    private var rentalAdCalendarSelectionClearMenuItemVisible = false

    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter
    private lateinit var rentalAdCalendarItemsAdapter: RentalAdCalendarItemsAdapter
    private var rentalAdCalendarSelectionLayoutHiddenConstraints = ConstraintSet()
    private var rentalAdCalendarSelectionLayoutShownConstraints = ConstraintSet()
    /**
     * The grid is excluded from the bounds animation, so only the selection panel and its siblings
     * move when the panel shows or hides.
     */
    private val rentalAdCalendarSelectionLayoutTransition = ChangeBounds().also { it.excludeTarget(R.id.rentalAdCalendarItemsListView, true) }
    private lateinit var rentalAdCalendarSelectionItemsAdapter: RentalAdCalendarSelectionItemsAdapter

    private fun setupDaysOfWeekListView() {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        innerContentsBinding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    /**
     * Grid clicks go straight to presenter.onRentalAdCalendarItemClicked, and the adapter makes no
     * selection decisions of its own.
     */
    private fun setupRentalAdCalendarItemsListView() {
        rentalAdCalendarItemsAdapter = RentalAdCalendarItemsAdapter(
            onRentalAdCalendarItemClicked = presenter::onRentalAdCalendarItemClicked,
        )
        innerContentsBinding.rentalAdCalendarItemsListView.adapter = rentalAdCalendarItemsAdapter
    }

    /**
     * Clicks on the calendar horizon, on deleting a recurring occupancy and on a rental in the
     * panel's list are each passed to their own presenter handler.
     */
    private fun setupRentalAdCalendarSelectionOccupanciesList() {
        rentalAdCalendarSelectionItemsAdapter =
            RentalAdCalendarSelectionItemsAdapter(
                calendarHorizonClickedListener = presenter::onCalendarHorizonClicked,
                deleteRecurringOccupancyClickedListener = presenter::onDeleteRecurringOccupancyClicked,
                rentalClickedListener = presenter::onRentalClicked,
            )
        innerContentsBinding.rentalAdCalendarSelectionOccupanciesListView.adapter = rentalAdCalendarSelectionItemsAdapter
    }

    /**
     * Does nothing before the menu exists. onCreateOptionsMenu later applies the stored flag
     * instead.
     */
    private fun showMenu(show: Boolean) {
        rentalAdCalendarSelectionClearMenuItem?.isEnabled = show
        rentalAdCalendarSelectionClearMenuItem?.isVisible = show
    }

    /**
     * Assumes the grid view already has a GridLayoutManager, since the cast throws otherwise. A
     * new span lookup is built from the current items on every call.
     */
    private fun showRentalAdCalendarItems(contents: RentalAdCalendarScreenContents) {
        (innerContentsBinding.rentalAdCalendarItemsListView.layoutManager as GridLayoutManager)
            .spanSizeLookup = with(RentalAdCalendarItemsPresentation) { contents.rentalAdCalendarItems.buildGridLayoutManagerSpanSizeLookup() }

        rentalAdCalendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        // The adapter uses the calendar's own time zone, not the device's.
        rentalAdCalendarItemsAdapter.timeZone = contents.rentalAdOccupanciesManager.rentalAdCalendar.timeZone
        rentalAdCalendarItemsAdapter.items = contents.rentalAdCalendarItems
    }

    private fun showRentalAdCalendarSelection(contents: RentalAdCalendarScreenContents) {
        // When buildSelectedDatesInterval returns null, neither the panel list nor the edit button
        // title is touched here.
        RentalAdCalendarLogic.buildSelectedDatesInterval(contents.fromDate, contents.toDate)?.let { selectedDateInterval ->
            val numSelectedDays = selectedDateInterval.numDaysEndInclusive

            val rentalAdOccupanciesManager = contents.rentalAdOccupanciesManager
            val timeZone = rentalAdOccupanciesManager.rentalAdCalendar.timeZone
            val calendarHorizon = rentalAdOccupanciesManager.rentalAdCalendar.calendarHorizon

            val displayItems =
                when (numSelectedDays) {
                    // Only a single selected day gets per-occupancy items. For example, an
                    // interval from the 5th to the 5th counts as 1 day with the end inclusive.
                    1L -> {
                        val selectedDate = selectedDateInterval.toListEndInclusive().first()
                        val selectedDateRentalAdOccupancies = rentalAdOccupanciesManager.getRentalAdOccupanciesForDate(selectedDate)

                        // HashSet.add returns false for a Period already seen, so the filter keeps
                        // only the first occupancy for each Period, judged by Period's equality.
                        // Two occupancies with equal periods produce one list item.
                        val uniqueDisplayOccupancies = HashSet<RentalAdCalendar.Period>()
                        val selectedDateRentalAdOccupanciesWithUniqueDisplayDetails: List<RentalAdOccupancy> =
                            selectedDateRentalAdOccupancies.filter { rentalAdOccupancy ->
                                uniqueDisplayOccupancies.add(rentalAdOccupancy.rentalAdCalendarPeriod)
                            }

                        // requireNotNull throws if a period has no details. Rental-extension
                        // periods map to null, and mapNotNull drops them, so they get no list
                        // item.
                        val displayItems =
                            selectedDateRentalAdOccupanciesWithUniqueDisplayDetails.mapNotNull { rentalAdOccupancy ->
                                when (val details = requireNotNull(rentalAdOccupancy.rentalAdCalendarPeriod.details)) {
                                    is RentalAdCalendar.Period.Details.CarOccupancyDetails ->
                                        BackendDateTimeInterval(
                                            fromDateTime = rentalAdOccupancy.rentalAdCalendarPeriod.from,
                                            toDateTime = rentalAdOccupancy.rentalAdCalendarPeriod.to,
                                        ).let { occupancyDateTimeInterval ->
                                            details.recurring?.let { recurring ->
                                                RentalAdCalendarSelectionItem.RecurringOccupancy(
                                                    occupancyId = details.id,
                                                    period = occupancyDateTimeInterval,
                                                    recurring = recurring,
                                                    selectedDate = selectedDate,
                                                    timeZone = timeZone,
                                                )
                                            } ?: run {
                                                // With no recurrence, the occupancy is localized to
                                                // the calendar's zone and cut down to the part that
                                                // falls on the selected date.
                                                RentalAdCalendarSelectionItem.BlockedInterval(
                                                    with(RentalAdCalendarLogic) {
                                                        occupancyDateTimeInterval.toLocalizedDateTimeInterval(timeZone = timeZone).extractTimeIntervalForDate(
                                                            date = selectedDate,
                                                        )
                                                    },
                                                )
                                            }
                                        }

                                    is RentalAdCalendar.Period.Details.RentalDetails ->
                                        RentalAdCalendarSelectionItem.Rental(
                                            period =
                                                BackendDateTimeInterval(
                                                    fromDateTime = rentalAdOccupancy.rentalAdCalendarPeriod.from,
                                                    toDateTime = rentalAdOccupancy.rentalAdCalendarPeriod.to,
                                                ),
                                            rentalId = details.rentalId,
                                            renterAvatar = details.renterAvatar,
                                            renterName = details.renterName,
                                            selectedDate = selectedDate,
                                            timeZone = timeZone,
                                        )

                                    is RentalAdCalendar.Period.Details.RentalExtensionDetails -> null
                                }
                            }

                        // The horizon item is appended last, and only when the selected date is on
                        // or after the horizon start converted to a date in the calendar's zone.
                        displayItems + listOfNotNull(
                            calendarHorizon?.takeIf { it ->
                                selectedDateInterval.toDate >= (it.from.toLocalizedDateTime(timeZone)).toBackendDate()
                            }?.let { RentalAdCalendarSelectionItem.CalendarHorizon(it) },
                        )
                    }

                    else -> {
                        // Items not currently displayed for multiple date selections
                        emptyList()
                    }
                }

            // For a multi-day selection this sets an empty list, which clears the panel's items.
            rentalAdCalendarSelectionItemsAdapter.items = displayItems
            innerContentsBinding.rentalAdCalendarSelectionEditButton.setTitle(
                when {
                    // A count above one picks the plural title with the count as text. Three
                    // selected days pass "3", and a single day uses editSingleDate.
                    numSelectedDays > 1 ->
                        L10n.RentalAd.OwnerCalendar.Actions
                            .editMultipleDates(
                                numSelectedDays.toString(),
                            )

                    else -> L10n.RentalAd.OwnerCalendar.Actions.editSingleDate
                }
            )
        }
    }

    private fun showWeekDays(contents: RentalAdCalendarScreenContents) {
        daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    }

    /**
     * Only request code 7812 with RESULT_OK tells the presenter the calendar changed. Every result
     * still goes to the base implementation first.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            (requestCode == 7812) && (resultCode == Activity.RESULT_OK) -> {
                presenter.onCalendarChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens for the action-selection result tied to this activity's lifecycle. The bundle's
        // EXTRA_RESULT string is parsed as JSON into ActionSelectionScreenResult, and its id is
        // mapped by name to RentalAdCalendarSelectionEditAction. A missing string makes
        // requireNotNull throw, and an id with no matching constant makes valueOf throw
        // IllegalArgumentException.
        supportFragmentManager.setFragmentResultListener(
            "RentalAdCalendarEditActionSelection",
            this,
        ) { _, bundle ->
            presenter.onRentalAdCalendarEditActionSelected(
                RentalAdCalendarSelectionEditAction.valueOf(
                    objectMapper
                        .readValue(
                            requireNotNull(bundle.getString("EXTRA_RESULT")),
                            object : TypeReference<ActionSelectionScreenResult>() {},
                        ).actionDescription.id,
                ),
            )
        }

        setupDaysOfWeekListView()
        setupRentalAdCalendarItemsListView()

        // The hidden constraints are captured from the inflated layout as it stands, so the layout
        // XML defines the hidden position. This must run after innerContentsBinding exists.
        rentalAdCalendarSelectionLayoutHiddenConstraints.clone(innerContentsBinding.root)
        // The shown set starts as a copy of the hidden one and changes only the panel's vertical
        // anchoring.
        rentalAdCalendarSelectionLayoutShownConstraints.clone(rentalAdCalendarSelectionLayoutHiddenConstraints)
        // ConstraintSet sides 3 and 4 are TOP and BOTTOM. Here the panel's top is pinned to the
        // grid's bottom, and the next line pins the panel's bottom to the parent's bottom.
        rentalAdCalendarSelectionLayoutShownConstraints.connect(R.id.rentalAdCalendarSelectionLayout, 3, R.id.rentalAdCalendarItemsListView, 4)
        rentalAdCalendarSelectionLayoutShownConstraints.connect(R.id.rentalAdCalendarSelectionLayout, 4, ConstraintSet.PARENT_ID, 4)

        setupRentalAdCalendarSelectionOccupanciesList()

        innerContentsBinding.rentalAdCalendarSelectionEditButton.setOnClickListener {
            presenter.onRentalAdCalendarSelectionEditButtonClicked()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.deselect, menu)
        rentalAdCalendarSelectionClearMenuItem = menu.findItem(R.id.action_deselect)
        // Applies the flag that showContents may already have set before the menu existed.
        rentalAdCalendarSelectionClearMenuItem?.isEnabled = rentalAdCalendarSelectionClearMenuItemVisible
        rentalAdCalendarSelectionClearMenuItem?.isVisible = rentalAdCalendarSelectionClearMenuItemVisible
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when {
            item.itemId == R.id.action_deselect -> {
                // Returning true marks the deselect item as handled. Any other item falls through
                // to the base class.
                presenter.onRentalAdCalendarSelectionClearClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Confirming hands the same edit action back to the presenter. Cancel only closes the dialog.
     */
    override fun showCalendarHorizonDialog(rentalAdCalendarSelectionEditAction: RentalAdCalendarSelectionEditAction) {
        AlertDialog
            .Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(L10n.RentalAd.OwnerCalendar.CalendarHorizonDialog.title)
            .setMessage(L10n.RentalAd.OwnerCalendar.CalendarHorizonDialog.description)
            .setPositiveButton(L10n.Shared.ok) { dialogInterface, i ->
                presenter.onCalendarHorizonDialogConfirmed(rentalAdCalendarSelectionEditAction)
            }.setNegativeButton(L10n.Shared.cancel) { dialogInterface, i ->
            }.show()
    }

    /**
     * The deselect item is hidden while loading or updating. On LOADED it returns to the last
     * visibility chosen by showContents.
     */
    override fun updateLoadingState(loadingState: LoadingState) {
        super.updateLoadingState(loadingState)

        val showMenu =
            when (loadingState) {
                LoadingState.LOADING -> false
                LoadingState.LOADED -> rentalAdCalendarSelectionClearMenuItemVisible
                LoadingState.UPDATING -> false
            }
        showMenu(showMenu)
    }

    /**
     * Inflating with attachToParent true places the inner layout inside the base class's
     * container.
     */
    override fun inflateInnerContentsBinding(): ActivityRentalAdCalendarInnerContentsBinding =
        ActivityRentalAdCalendarInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RentalAdCalendarScreenContents) {
        super.showContents(contents)
        // Ends any running transition first, so a quick series of contents updates starts each
        // animation from a settled layout.
        TransitionManager.endTransitions(innerContentsBinding.root)
        when {
            // A non-null fromDate alone decides whether the panel is shown, whatever toDate holds.
            contents.fromDate != null -> {
                TransitionManager.beginDelayedTransition(innerContentsBinding.root, rentalAdCalendarSelectionLayoutTransition)
                rentalAdCalendarSelectionLayoutShownConstraints.applyTo(innerContentsBinding.root)
            }
            else -> {
                TransitionManager.beginDelayedTransition(innerContentsBinding.root, rentalAdCalendarSelectionLayoutTransition)
                rentalAdCalendarSelectionLayoutHiddenConstraints.applyTo(innerContentsBinding.root)
            }
        }

        // Remembered so that later loading-state changes and menu creation restore the same
        // visibility.
        rentalAdCalendarSelectionClearMenuItemVisible = contents.fromDate != null
        showMenu(rentalAdCalendarSelectionClearMenuItemVisible)

        // Refreshes the header, the grid and the panel's list in that order, after the layout
        // change has been queued.
        showWeekDays(contents)
        showRentalAdCalendarItems(contents)
        showRentalAdCalendarSelection(contents)
    }
}
