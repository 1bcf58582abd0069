/*
 * Shows a ride agent draft for creating or editing, and passes user actions back to the presenter.
 * showContents is the one render path: it hands each part of the draft to a small show helper that
 * fills the route list, dates, time, seats and radius cells. Child screens report back in two
 * ways. The date and location pickers go through onActivityResult, keyed by request code, and the
 * time picker goes through a fragment result listener; both carry a JSON string under
 * "EXTRA_RESULT" that objectMapper parses into a result type. The route adapter must be built in
 * onCreate before showContents runs, because showRoute writes to it.
 */
package dk.talromex.screens.ride.agent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.databinding.ActivityRideAgentCreateInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.datetimes.MultiDatePickerScreenResult
import dk.talromex.screens.datetimes.TimePickerScreenResult
import dk.talromex.screens.ridesharing.EditableRideRouteAdapter
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import java.time.LocalDate
import java.time.LocalTime
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RideAgentCreateActivity : Hilt_RideAgentCreateActivity<RideAgentCreateScreenArgs, RideAgentCreateScreenContents, ActivityRideAgentCreateInnerContentsBinding, RideAgentCreatePresenter, RideAgentCreateScreenView>(),
    RideAgentCreateScreenView {

    /**
     * Assigned only in setupEditableRideRoute and read by showRoute, so showing contents before
     * onCreate sets it up would throw for an uninitialized lateinit.
     */
    private lateinit var adapter: EditableRideRouteAdapter

    override val argsClass: Class<RideAgentCreateScreenArgs>
        get() = RideAgentCreateScreenArgs::class.java

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    /**
     * Only exactly 1 gets the singular text; every other value, zero included, goes through the
     * plural form with its number, e.g. 3 gives pluralHoursInterval("3").
     */
    private fun getFlexibilityHoursAsString(flexibilityHours: Int) =
        if (flexibilityHours == 1) {
            L10n.Rideagent.Create.hourInterval
        } else {
            L10n.Rideagent.Create.pluralHoursInterval(flexibilityHours.toString())
        }

    private fun setupEditableRideRoute() {
        // The edit and remove callbacks are bound presenter methods, so taps on route rows reach
        // the presenter directly.
        adapter = EditableRideRouteAdapter(
            presenter::onRideRouteItemEdit,
            presenter::onRideRouteItemRemove,
            false,
        )

        adapter.useWaypointAsPickup = false

        innerContentsBinding.editableRideRouteView.adapter = adapter
    }

    /**
     * More than one date shows a count, e.g. three dates give pluralDateNumber("3"); one date
     * shows that date formatted; an empty list clears the cell.
     */
    private fun showDateTimes(dates: List<LocalDate>) {
        if (dates.size > 1)
            innerContentsBinding.datesCell.setText(L10n.Rideagent.List.pluralDateNumber(dates.size.toString()))
        else if (dates.size == 1)
            innerContentsBinding.datesCell.setText(dates.first().toPresentationString())
        else
            innerContentsBinding.datesCell.setText(null)
    }

    /**
     * The adapter always gets exactly two rows, origin then destination; a null waypoint becomes
     * an unselected row with a prompt string, so the list never shrinks.
     */
    private fun showRoute(waypointFrom: GeocodedWaypoint?, waypointTo: GeocodedWaypoint?) {
        val editableRideRouteItemFrom =
            if (waypointFrom != null) {
                EditableRideRouteItem.SelectedEditableRideRouteItem(waypointFrom)
            } else {
                EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_from)
            }

        val editableRideRouteItemTo =
            if (waypointTo != null) {
                EditableRideRouteItem.SelectedEditableRideRouteItem(waypointTo)
            } else {
                EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_to)
            }

        adapter.items = listOf(editableRideRouteItemFrom, editableRideRouteItemTo)
    }

    /**
     * A null time of day means all day: the checkbox is checked and the time and flexibility cells
     * are hidden. Their text is not rewritten then, so it keeps whatever was shown before.
     */
    private fun showTimeSpecification(timeOfDay: LocalTime?, flexibilityHours: Int) {
        innerContentsBinding.allDayCell.setChecked(timeOfDay == null, true)
        if (timeOfDay != null) {
            innerContentsBinding.timeOfDayCell.setText(timeOfDay.toPresentationString())
            innerContentsBinding.flexibilityCell.setText(getFlexibilityHoursAsString(flexibilityHours))

            innerContentsBinding.timeOfDayCell.visibility = View.VISIBLE
            innerContentsBinding.flexibilityCell.visibility = View.VISIBLE
        } else {
            innerContentsBinding.timeOfDayCell.visibility = View.GONE
            innerContentsBinding.flexibilityCell.visibility = View.GONE
        }
    }

    private fun updateSeatsStepperCell(seatsCount: Int) {
        // Exactly one seat uses the singular title, e.g. singular("1"); any other count uses the
        // plural.
        innerContentsBinding.seatsCountCell.setTitle(
            if (seatsCount == 1) {
                L10n.Shared.Seats.singular(seatsCount.toString())
            } else {
                L10n.Shared.Seats.plural(seatsCount.toString())
            }
        )
    }

    /**
     * Request 1200 carries dates, 1201 the origin and 1202 the destination. An OK result must
     * include "EXTRA_RESULT", or requireNotNull throws. On the two location requests, a result
     * code of 1065 passes null to the presenter, which clears that waypoint; other codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1200 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val extraResult = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                    val screenResult: MultiDatePickerScreenResult = objectMapper.readValue(extraResult, object : TypeReference<MultiDatePickerScreenResult>() {})

                    presenter.onDatesChanged(screenResult.dates)
                }
            }

            1201 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val extraResult = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                    val screenResult: SelectLocationScreenResult = objectMapper.readValue(extraResult, object : TypeReference<SelectLocationScreenResult>() {})

                    presenter.onFromWaypointSelected(screenResult.geocodedWaypoint)
                }

                if (resultCode == 1065) {
                    presenter.onFromWaypointSelected(null)
                }
            }

            1202 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val extraResult = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                    val screenResult: SelectLocationScreenResult = objectMapper.readValue(extraResult, object : TypeReference<SelectLocationScreenResult>() {})

                    presenter.onToWaypointSelected(screenResult.geocodedWaypoint)
                }

                if (resultCode == 1065) {
                    presenter.onToWaypointSelected(null)
                }
            }

            else -> {
                // Ignored
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any listener is set and before showContents can reach showRoute, since the
        // adapter has to exist first.
        setupEditableRideRoute()

        // Tied to this activity's lifecycle; the bundle must hold "EXTRA_RESULT", or
        // requireNotNull throws.
        supportFragmentManager.setFragmentResultListener(
            "TimePicker", this,
        ) { _, bundle ->
            val result = requireNotNull(bundle.getString("EXTRA_RESULT"))
            val screenResult: TimePickerScreenResult = objectMapper.readValue(result, object : TypeReference<TimePickerScreenResult>() {})

            presenter.onTimeSelected(screenResult.time)
        }

        innerContentsBinding.datesCell.setOnClickListener { presenter.onDatesClicked() }
        innerContentsBinding.viewSeekRadius.setOnClickListener { presenter.onRadiusClicked() }

        // The seats stepper is limited to the range 1 to 8.
        innerContentsBinding.seatsCountCell.min = 1
        innerContentsBinding.seatsCountCell.max = 8
        innerContentsBinding.seatsCountCell.countChangedListener = { count ->
            presenter.onSeatsCountChanged(count)
        }

        innerContentsBinding.allDayCell.setCheckedChangeListener { isChecked ->
            presenter.onAllDayChanged(isChecked)
        }

        innerContentsBinding.timeOfDayCell.setOnClickListener { presenter.onTimeOfDayClicked() }
        innerContentsBinding.flexibilityCell.setOnClickListener { presenter.onFlexibilityClicked() }

        // Edit mode reuses the detail screen's action title; otherwise the create title is used.
        actionButton.title =
            if (presenter.args.isEditMode)
                L10n.Rideagent.Detail.actionTitle
            else
                L10n.Rideagent.Create.title
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.delete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            presenter.onDeleteRideAgentClicked()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val isEditMode = presenter.args.isEditMode
        // Relies on the delete menu inflated in onCreateOptionsMenu, so the item exists; it is
        // shown only in edit mode.
        menu.findItem(R.id.action_delete).isVisible = isEditMode

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * An anonymous subclass keeps the generic ScreenState type at runtime, so Jackson can read the
     * nested contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideAgentCreateScreenContents>> =
        object : TypeReference<ScreenState<RideAgentCreateScreenContents>>() {}

    override fun inflateInnerContentsBinding(): ActivityRideAgentCreateInnerContentsBinding {
        // Attaches the inflated layout to innerContentsLayoutContainer right away, since
        // attachToParent is true.
        return ActivityRideAgentCreateInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true,
        )
    }

    override fun showContents(contents: RideAgentCreateScreenContents) {
        super.showContents(contents)

        val rideAgentDraft = contents.rideAgentDraft

        showRoute(rideAgentDraft.fromWaypoint, rideAgentDraft.toWaypoint)

        showDateTimes(rideAgentDraft.dates)

        // time specification
        val flexibilityHours = rideAgentDraft.flexibilityMinutes / MINUTES_IN_HOUR
        // Integer division drops leftover minutes: 90 minutes gives 1 and the singular text, and
        // 30 minutes gives 0 and the plural text with "0".
        showTimeSpecification(rideAgentDraft.timeOfDay, flexibilityHours)

        // seats
        innerContentsBinding.seatsCountCell.updateStep(rideAgentDraft.seatsCount)
        // The title is built from the step the cell holds after updateStep, not from the draft
        // value directly.
        updateSeatsStepperCell(innerContentsBinding.seatsCountCell.step)

        // range
        innerContentsBinding.viewSeekRadius.setText(
            L10n.Filter.radiusKm(rideAgentDraft.range.toStringWithThousandsSeparator()))
    }

    companion object {
        /**
         * Converts the draft's flexibilityMinutes to whole hours for display.
         */
        private const val MINUTES_IN_HOUR = 60
    }
}
