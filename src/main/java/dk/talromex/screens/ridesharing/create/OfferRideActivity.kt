/*
 * Renders the ride-offer form from OfferRideScreenContents and forwards each click, toggle and
 * picker result shown here to OfferRidePresenter. The presenter pushes new contents through
 * showContents, which fans out to helpers that set texts, checks and visibility for the duplicate
 * cell, route list, via-point button, pickup hint, departure times and route options. Results from
 * the date-time and location pickers return through onActivityResult as JSON in the "EXTRA_RESULT"
 * extra, are parsed with objectMapper and handed to the presenter. viewRouteMenuItemVisible
 * carries route validity between showRoute and onCreateOptionsMenu, so the menu is right whichever
 * of the two runs first.
 */
package dk.talromex.screens.ridesharing.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.databinding.ActivityOfferRideInnerContentsBinding
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult
import dk.talromex.screens.ridesharing.EditableRideRouteAdapter
import dk.talromex.screens.ridesharing.EditableRideRouteLogic
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_OfferRideActivity with ScreenActivity as its base; the type arguments tie
 * the args, contents, binding, presenter and view types together.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class OfferRideActivity :
	Hilt_OfferRideActivity<OfferRideScreenArgs, OfferRideScreenContents, ActivityOfferRideInnerContentsBinding, OfferRidePresenter, OfferRideScreenView>(),
	OfferRideScreenView {

	override val argsClass = OfferRideScreenArgs::class.java
	/**
	 * The anonymous TypeReference subclass keeps the generic type
	 * ScreenState<OfferRideScreenContents> at runtime for Jackson, which a plain class literal
	 * would erase.
	 */
	override val stateTypeReference = object : TypeReference<ScreenState<OfferRideScreenContents>>() {}

	/**
	 * Assigned in setupEditableRideRoute during onCreate; showRoute reads it, so contents shown
	 * before that would throw UninitializedPropertyAccessException.
	 */
	private lateinit var adapter: EditableRideRouteAdapter
	/**
	 * Stays null until onCreateOptionsMenu runs, hence the safe calls wherever it is touched.
	 */
	private var viewRouteMenuItem: MenuItem? = null
	/**
	 * Remembers the last route validity from showRoute so a menu inflated later still gets the
	 * right state.
	 */
	private var viewRouteMenuItemVisible: Boolean = false

	/**
	 * Inflates the screen body into innerContentsLayoutContainer and attaches it there directly.
	 */
	override fun inflateInnerContentsBinding() = ActivityOfferRideInnerContentsBinding.inflate(
		layoutInflater, innerContentsLayoutContainer, true
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		supportActionBar?.setTitle(L10n.Ride.Create.title)

		// Runs before any contents can be shown so the adapter exists when showRoute needs it.
		setupEditableRideRoute()

		innerContentsBinding.duplicateRideCell.setOnClickListener { presenter.onDuplicateRideClicked() }
		innerContentsBinding.addViaPointButton.setOnClickListener { presenter.onAddViaPointButtonClicked() }
		innerContentsBinding.dateTimesCell.setOnClickListener { presenter.onDateTimesClicked() }

		innerContentsBinding.detourPreferenceCell.setOnClickListener { presenter.onDetourPreferenceClicked() }
		// The method references pass the new checked state straight to the presenter.
		innerContentsBinding.viaHighwayCell.setCheckedChangeListener(presenter::onViaHighwayChanged)
		innerContentsBinding.viaFerryCell.setCheckedChangeListener(presenter::onViaFerryChanged)
		innerContentsBinding.partialRouteCheck.setCheckedChangeListener { presenter.onAllowPartialRouteCheckChanged(it) }

		actionButton.setTitle(L10n.Ride.Create.next)
	}

	private fun setupEditableRideRoute() {
		// Edits and removals of route rows are routed straight to the presenter, which owns the
		// route.
		adapter = EditableRideRouteAdapter(
			onRideRouteItemEdit = presenter::onRideRouteItemEdit,
			onRideRouteItemRemove = presenter::onRideRouteItemRemove,
			refineWaypoint = true
		)

		innerContentsBinding.editableRideRouteView.setAdapter(adapter)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.view_route, menu)
		viewRouteMenuItem = menu.findItem(R.id.action_view_route)
		// Applies the stored flag because showRoute may already have run before the menu existed.
		viewRouteMenuItem?.isEnabled = viewRouteMenuItemVisible
		viewRouteMenuItem?.isVisible = viewRouteMenuItemVisible
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.action_view_route -> {
				presenter.onViewRoute()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Request codes other than the date picker's are reused as waypoint indexes.
		when (requestCode) {
			// Date and time picker result
			91 -> {
				if (resultCode == Activity.RESULT_OK) {
					// An OK result without the extra throws IllegalArgumentException here instead
					// of passing on a null.
					val resultJson = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
					val result = objectMapper.readValue<MultiDateSingleTimePickerScreenResult>(resultJson)
					presenter.onDateTimesSelected(result.dateTimes)
				}
			}
			// Any other request code is the index of the waypoint being selected
			else -> when (resultCode) {
				// The request code is the waypoint index, so a picker launched for index 2 updates
				// waypoint 2.
				Activity.RESULT_OK -> {
					val resultJson = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
					val geocodedWaypoint = objectMapper.readValue<SelectLocationScreenResult>(resultJson).geocodedWaypoint
					presenter.onUpdateWaypoint(requestCode, geocodedWaypoint)
				}
				// This result code passes null for that index; any other result code, such as a
				// cancel, is ignored.
				1065 -> presenter.onUpdateWaypoint(requestCode, null)
			}
		}
	}

	override fun showConflictDialog(conflictDateTime: BackendDateTime) {
		// The conflicting instant is shown in the device's default time zone.
		val zoneId = ZoneId.systemDefault()
		AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
			.setTitle(L10n.Ride.SelectDates.AlreadyBooked.title)
			.setMessage(
				L10n.Ride.SelectDates.AlreadyBooked.message(
					time = conflictDateTime.toLocalizedDateTime(zoneId).toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL),
					date = conflictDateTime.toLocalizedDateTime(zoneId).toBackendDate().toPresentationString(zoneId, FormattingSize.MEDIUM)
				)
			)
			.setPositiveButton(L10n.Ride.SelectDates.AlreadyBooked.buttonTitle, null)
			.show()
	}

	/**
	 * Not cancelable, so the user must pick add or cancel, and each button reports back to the
	 * presenter.
	 */
	override fun showAddPickUpPointsDialog() {
		// Custom title view for the dialog
		val titleLayout = layoutInflater.inflate(R.layout.dialog_add_pick_up_points_title, null)
		AlertDialog.Builder(this)
			.setView(titleLayout)
			.setMessage(L10n.Ride.Create.Route.AddPickupPointsDialog.body)
			.setCancelable(false)
			.setPositiveButton(L10n.Ride.Create.Route.AddPickupPointsDialog.Buttons.add) { _, _ -> presenter.onAddPickUpPointsDialogAccepted() }
			.setNegativeButton(L10n.Ride.Create.Route.AddPickupPointsDialog.Buttons.cancel) { _, _ -> presenter.onAddPickUpPointsDialogCancelled() }
			.show()
	}

	override fun showContents(contents: OfferRideScreenContents) {
		// The super call runs first so the base class handles its part of the contents before this
		// screen's sections are redrawn.
		super.showContents(contents)

		showDuplicateRide(contents)
		showRoute(contents)
		showAddViaPointButton(contents)
		showPickupHint(contents)
		showDateTimes(contents)
		showRouteOptions(contents)
	}

	private fun showDuplicateRide(contents: OfferRideScreenContents) {
		// The spacing views are hidden together with the cell so no empty gap is left when there
		// are no earlier rides.
		if (contents.rideCreateRoute.createdPreviousRides) {
			innerContentsBinding.duplicateRideCell.visibility = View.VISIBLE
			innerContentsBinding.duplicateCellTopSpacing.visibility = View.VISIBLE
			innerContentsBinding.duplicateCellBottomSpacing.visibility = View.VISIBLE
		} else {
			innerContentsBinding.duplicateRideCell.visibility = View.GONE
			innerContentsBinding.duplicateCellTopSpacing.visibility = View.GONE
			innerContentsBinding.duplicateCellBottomSpacing.visibility = View.GONE
		}
	}

	private fun showRoute(contents: OfferRideScreenContents) {
		// Validity is stored in the flag as well as applied, for a menu that does not exist yet.
		viewRouteMenuItemVisible = with(EditableRideRouteLogic) { contents.route.isValidRoute() }
		viewRouteMenuItem?.isEnabled = viewRouteMenuItemVisible
		viewRouteMenuItem?.isVisible = viewRouteMenuItemVisible

		adapter.useWaypointAsPickup = contents.rideDraftUIContents.useWaypointsAsPickup
		adapter.items = contents.route
	}

	private fun showAddViaPointButton(contents: OfferRideScreenContents) {
		// The button needs a valid route with room left; for example, with maxWaypointsCount 5 a
		// route of 5 hides it.
		if (with(EditableRideRouteLogic) { contents.route.isValidRoute() } && contents.route.size < contents.rideDraftUIContents.maxWaypointsCount) {
			innerContentsBinding.addViaPointButton.setText(
				if (contents.rideDraftUIContents.useWaypointsAsPickup) L10n.Ride.Create.addPickupPoint else L10n.Ride.Create.addViaPoint)
			innerContentsBinding.addViaPointButton.visibility = View.VISIBLE
		} else {
			innerContentsBinding.addViaPointButton.visibility = View.GONE
		}
	}

	private fun showPickupHint(contents: OfferRideScreenContents) {
		if (contents.rideDraftUIContents.useWaypointsAsPickup) {
			val pickupHint = L10n.Ride.Create.Route.AddPickupPointsHint
			val pickupHintBody = pickupHint.body
			val pickupHintAction = pickupHint.action
			// The body and action are joined with ". ", and only the action part is given the bold
			// font and color.
			innerContentsBinding.pickupHint.text = StringUtils.makePartsFontAndColored(
				context = this,
				typefaceResId = com.amovens.pruebandroid.R.font.larsseit_regular,
				colorRes = R.color.gm_blue80,
				text = "$pickupHintBody. $pickupHintAction",
				textToBold = arrayOf(pickupHintAction)
			)
			// Set on every render; the new listener replaces the previous one.
			innerContentsBinding.pickupHint.setOnClickListener { presenter.onPickupHintClicked() }
			innerContentsBinding.pickupHint.visibility = View.VISIBLE
		} else {
			innerContentsBinding.pickupHint.visibility = View.GONE
		}
	}

	private fun showDateTimes(contents: OfferRideScreenContents) {
		val dateTimes = contents.rideDraftUIContents.dateTimes
		// No dates gives null text, one date gives its medium format or, if that won't fit on one
		// line, its small format, and several give a count.
		val text = when {
			dateTimes.isEmpty() -> null
			dateTimes.size == 1 -> {
				val zoneId = ZoneId.systemDefault()
				val dateTimeForDisplay = dateTimes.first().toLocalizedDateTime(zoneId)
				val mediumFormat = dateTimeForDisplay.toPresentationString(zoneId, FormattingSize.MEDIUM)
				if (innerContentsBinding.dateTimesCell.willTextFitInWidthSingleLine(mediumFormat)) {
					mediumFormat
				} else {
					dateTimeForDisplay.toPresentationString(zoneId, FormattingSize.SMALL)
				}
			}
			// Multiple dates
			else -> L10n.Ride.Create.Departure.multipleDatesSelected(dateTimes.size.toString())
		}

		innerContentsBinding.dateTimesCell.setText(text)
	}

	private fun showRouteOptions(contents: OfferRideScreenContents) {
		innerContentsBinding.detourPreferenceCell.setText(contents.rideDraftUIContents.detourPreference.asDriverPresentationString())

		// Switches animate, so repeated renders with an unchanged state still call setChecked.
		innerContentsBinding.viaHighwayCell.setChecked(contents.rideDraftUIContents.viaHighway, animate = true)
		innerContentsBinding.viaHighwayCell.visibility = if (contents.showViaHighway) View.VISIBLE else View.GONE
		innerContentsBinding.viaFerryCell.setChecked(contents.rideDraftUIContents.viaFerry, animate = true)
		innerContentsBinding.viaFerryCell.visibility = if (contents.showViaFerry) View.VISIBLE else View.GONE

		// In pickup mode the flex-booking check gets the book-anywhere title, and the disclaimer
		// below is shown only in that mode.
		innerContentsBinding.partialRouteCheck.title = when {
			contents.rideDraftUIContents.useWaypointsAsPickup -> L10n.Ride.Create.routeOptionsBookAnywhereAlongRoute
			else -> L10n.Ride.Create.routeOptionsAllowPartial
		}
		innerContentsBinding.partialRouteCheck.setChecked(contents.rideDraftUIContents.flexBooking, true)
		innerContentsBinding.partialRouteDisclaimer.visibility = if (contents.rideDraftUIContents.useWaypointsAsPickup) View.VISIBLE else View.GONE
	}
}
