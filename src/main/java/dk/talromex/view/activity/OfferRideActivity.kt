/*
 * Hosts the screen where a driver offers a ride and forwards each user action to
 * OfferRidePresenter, which drives the screen back through the View methods that show or hide
 * cells, toggle loading and enable the Next button. Results from the date picker and the location
 * picker come back through onActivityResult. Dates are rendered here and passed on to the
 * presenter, while waypoints go into the route adapter. The adapter reports route edits back to
 * the presenter and controls whether the view-route menu item is shown. The adapter exists only
 * after the presenter's first showRoute call.
 */
package dk.talromex.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.databinding.ActivityOfferRideBinding
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.presenter.createride.OfferRidePresenter
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.base.LegacyBaseActivity
import dk.talromex.view.recycler.adapter.EditableRideRouteAdapter
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import dk.talromex.view.widget.LegacySpinnerView

@AndroidEntryPoint(LegacyBaseActivity::class)
class OfferRideActivity : Hilt_OfferRideActivity<ActivityOfferRideBinding, OfferRidePresenter, OfferRidePresenter.View>(), OfferRidePresenter.View {

    companion object {
        /**
         * Builds a plain launch intent with no extras; all initial state comes from the presenter.
         */
        fun getIntent(context: Context): Intent = Intent(context, OfferRideActivity::class.java)
    }

    /**
     * Read in onPrepareOptionsMenu to show or hide the view-route item; any change must be
     * followed by invalidateOptionsMenu to take effect.
     */
    private var viewRouteMenuItemEnabled = false

    /**
     * Assigned only in showRoute, so reading it before the presenter has shown a route throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: EditableRideRouteAdapter

    override fun inflateInnerContentsBinding(): ActivityOfferRideBinding = ActivityOfferRideBinding.inflate(layoutInflater)

    private fun setupToolbar() {
        prepareActionBar(false)
        supportActionBar?.title = L10n.Ride.Create.title
    }

    /**
     * A single date is shown fully formatted, while several show only their count; for example,
     * three selected dates give multipleDatesSelected("3").
     */
    private fun renderDepartureDateTimes(dateTimes: List<BackendDateTime>) {
        innerContentsBinding.datePickerCell.setText(
            if (dateTimes.size == 1)
                with(LegacyDateAndTimeFormattingExtensions) {
                    dateTimes.first().toLocalizedDateTime().toPresentationString()
                }
            else
                L10n.Ride.Create.Departure.multipleDatesSelected("${dateTimes.size}")
        )
    }

    private fun setupDetourPreference() {
        innerContentsBinding.detourPreferenceCell.setOnClickListener {
            presenter.onDetourPreferenceClicked()
        }
    }

    private fun setupListeners() {
        innerContentsBinding.duplicateRideCell.setOnClickListener {
            presenter.onDuplicateRideClick()
        }
        innerContentsBinding.addViaPointButton.setOnClickListener {
            presenter.onAddViaPointButtonClicked()
        }
        innerContentsBinding.viaHighwayCell.setCheckedChangeListener {
            presenter.onTollRoadCheckChanged(it)
        }
        innerContentsBinding.viaFerryCell.setCheckedChangeListener {
            presenter.onFerryCheckChanged(it)
        }
        innerContentsBinding.partialRouteCheck.setCheckedChangeListener {
            presenter.onAllowPartialRouteCheckChanged(it)
        }
        innerContentsBinding.datePickerCell.setOnClickListener {
            presenter.onDatePickerFieldClick()
        }
        innerContentsBinding.nextButton.setOnClickListener {
            presenter.onProceedButtonClicked()
        }
    }

    /**
     * Deliberately empty because field injection is handled by Hilt rather than by this base-class
     * hook.
     */
    override fun selfInject() {
        // Hilt (@AndroidEntryPoint) injects the fields
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reattaches this activity as the presenter's view before any result is handled, so
        // presenter calls made below reach this instance.
        presenter.view = this
        super.onActivityResult(requestCode, resultCode, data)
        // 91 is the date/time selection request; any other request code is a route waypoint position
        if (requestCode == 91) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The extra holds JSON for a list of BackendDateTime; requireNotNull throws if an
                // OK result arrives without it.
                val selectedDates = objectMapper.readValue(
                    requireNotNull(data.getStringExtra("RESULT_SELECTED_DATE_TIMES")),
                    object : TypeReference<List<BackendDateTime>>() {}
                )
                renderDepartureDateTimes(selectedDates)
                // Rendering happens here first, then the presenter receives the same list to
                // update its own state.
                presenter.onDateTimesSelected(selectedDates)
            }
        } else {
            // For waypoint results the request code doubles as the route position passed to the
            // adapter.
            if (resultCode == Activity.RESULT_OK) {
                val result = objectMapper.readValue(
                    requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                    object : TypeReference<SelectLocationScreenResult>() {}
                )
                adapter.updateWithWaypoint(requestCode, result.geocodedWaypoint)
            } else if (resultCode == 1065) {
                adapter.updateWithWaypoint(requestCode, null)
            }
        }
    }

    // Activity Callbacks
    // ------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupDetourPreference()
        setupListeners()
        // The Next button starts disabled and stays so until the presenter enables it through
        // setNextButtonStatus.
        setNextButtonStatus(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.view_route, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_view_route -> {
                // Returning true marks the item as handled so the superclass never sees it.
                presenter.onViewRoute()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val viewRoute = menu.findItem(R.id.action_view_route)
        // Assumes R.menu.view_route contains action_view_route, since findItem would otherwise
        // return null here.
        viewRoute.isVisible = viewRouteMenuItemEnabled
        return super.onPrepareOptionsMenu(menu)
    }

    override fun hideAddViaPointButton() {
        innerContentsBinding.addViaPointButton.visibility = View.GONE
    }

    override fun hideFerryCell() {
        with(innerContentsBinding.viaFerryCell) {
            // The ferry option is unchecked before it is hidden, so a hidden cell never keeps a
            // checked state.
            setChecked(false, true)
            visibility = View.GONE
        }
    }

    override fun hideLoading() {
        with(innerContentsBinding) {
            // Reverses showLoading: the content was set to alpha 0 there and fades back to 1 here.
            content.visibility = View.VISIBLE
            content.animate().alpha(1f).start()
            spinnerView.visibility = View.GONE
            spinnerView.setState(LegacySpinnerView.State.STOPPED)
            spinnerView.animate()
        }
    }

    override fun hideTollRoadCell() {
        innerContentsBinding.viaHighwayCell.visibility = View.GONE
    }

    override fun setNextButtonStatus(enabled: Boolean) {
        innerContentsBinding.nextButton.isEnabled = enabled
    }

    /**
     * The cell's title depends on whether waypoints act as pickup points, so both parameters
     * should come from the same presenter state.
     */
    override fun setPartialRouteCellChecked(checked: Boolean, useWaypointsAsPickup: Boolean) {
        innerContentsBinding.partialRouteCheck.apply {
            setTitle(
                if (useWaypointsAsPickup) L10n.Ride.Create.routeOptionsBookAnywhereAlongRoute
                else L10n.Ride.Create.routeOptionsAllowPartial
            )
            setChecked(checked, true)
        }
    }

    override fun setTollRoadCellChecked(checked: Boolean) {
        innerContentsBinding.viaHighwayCell.setChecked(checked, true)
    }

    override fun setupPickupHint(show: Boolean) {
        if (show) {
            val content = L10n.Ride.Create.Route.AddPickupPointsHint
            val body = content.body
            val action = content.action
            // The combined text is "body. action", and only the action part gets the Roboto font
            // and the blue colour, making it read as the tappable part of the hint.
            innerContentsBinding.pickupHint.text = StringUtils.makePartsFontAndColored(
                context = this,
                typefaceResId = R.font.roboto_regular,
                colorRes = R.color.gm_blue80,
                text = "$body. $action",
                action
            )
            innerContentsBinding.pickupHint.setOnClickListener { presenter.showPickupPointsInfo() }
            innerContentsBinding.pickupHint.visibility = View.VISIBLE
            // The disclaimer is shown and hidden together with the hint, so both always share the
            // same visibility.
            innerContentsBinding.partialRouteDisclaimer.visibility = View.VISIBLE
        } else {
            innerContentsBinding.pickupHint.visibility = View.GONE
            innerContentsBinding.partialRouteDisclaimer.visibility = View.GONE
        }
    }

    override fun showAddPickUpPointsDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_add_pick_up_points_title, null)

        AlertDialog.Builder(this).apply {
            setCustomTitle(view)
            setMessage(L10n.Ride.Create.Route.AddPickupPointsDialog.body)

            // With cancelling disabled, the dialog closes only through its two buttons, so exactly
            // one of the presenter callbacks runs.
            setCancelable(false)

            with(L10n.Ride.Create.Route.AddPickupPointsDialog.Buttons) {
                setPositiveButton(add) { _, _ -> presenter.onAddPickUpPointsDialogAccepted() }
                setNegativeButton(cancel) { _, _ -> presenter.onAddPickUpPointsDialogCancelled() }
            }

            show()
        }
    }

    /**
     * The button label matches the partial-route cell title, switching between pickup point and
     * via point wording on the same flag.
     */
    override fun showAddViaPointButton(useWaypointsAsPickup: Boolean) {
        innerContentsBinding.addViaPointButton.apply {
            setText(
                if (useWaypointsAsPickup) L10n.Ride.Create.addPickupPoint
                else L10n.Ride.Create.addViaPoint
            )
            visibility = View.VISIBLE
        }
    }

    override fun showDetourPreference(detourPreference: DetourPreference) {
        innerContentsBinding.detourPreferenceCell.setText(detourPreference.asDriverPresentationString())
    }

    override fun showDuplicateRideCell() {
        with(innerContentsBinding) {
            duplicateRideCell.visibility = View.VISIBLE
            duplicateCellTopSpacing.visibility = View.VISIBLE
            duplicateCellBottomSpacing.visibility = View.VISIBLE
        }
    }

    override fun showFerryCell(checked: Boolean) {
        with(innerContentsBinding.viaFerryCell) {
            setChecked(checked, true)
            visibility = View.VISIBLE
        }
    }

    /**
     * The content is hidden and made fully transparent so that hideLoading can fade it back in
     * from zero.
     */
    override fun showLoading() {
        with(innerContentsBinding) {
            content.visibility = View.GONE
            content.alpha = 0f
            spinnerView.visibility = View.VISIBLE
            spinnerView.setState(LegacySpinnerView.State.LOADING)
        }
    }

    /**
     * Uses the same layout as showLoading and differs only in the spinner's error state.
     */
    override fun showLoadingError() {
        with(innerContentsBinding) {
            content.visibility = View.GONE
            content.alpha = 0f
            spinnerView.visibility = View.VISIBLE
            spinnerView.setState(LegacySpinnerView.State.LOADING_ERROR)
        }
    }

    override fun showMessageErrorUnknown() {
        Toast.makeText(this, L10n.Error.unknown, Toast.LENGTH_LONG).show()
    }

    override fun showRoute(
        route: List<EditableRideRouteItem>,
        routeIsValid: Boolean,
        useWaypointsAsPickup: Boolean
    ) {
        // Each call replaces the adapter, and with it any route state held by the previous one,
        // with a fresh one built from the given route.
        adapter = EditableRideRouteAdapter(
            onRideRouteItemClicked = presenter::onRideRouteItemClicked,
            onRideRouteUpdated = { updatedRoute: List<EditableRideRouteItem>, isComplete: Boolean, selectedGeocodedWaypoints: List<GeocodedWaypoint> ->
                viewRouteMenuItemEnabled = false
                invalidateOptionsMenu()
                presenter.onRouteStatusUpdated(updatedRoute, isComplete, selectedGeocodedWaypoints)
            },
            refineWaypoint = true,
            useWaypointAsPickup = useWaypointsAsPickup
        ).apply { this.route = route }

        innerContentsBinding.editableRideRouteView.adapter = adapter

        // The menu item reflects only the validity passed in by the presenter, not any later edits
        // made in the adapter.
        viewRouteMenuItemEnabled = routeIsValid
        invalidateOptionsMenu()
    }

    override fun showTollRoadCell() {
        innerContentsBinding.viaHighwayCell.visibility = View.VISIBLE
    }
}
