/*
 * Runs a ride-route editing screen: a collapsing map sits above an editable list of waypoints,
 * with a button to add a via point and switches for ferry and highway routing. The generic base
 * class supplies the presenter, the inner binding, the JSON objectMapper and the action button,
 * and pushes screen state into showContents. Nothing map-related is drawn until the presenter is
 * told, from the map setup callback in onResume, that the map has loaded. User edits reach the
 * presenter through adapter callbacks, check-change listeners, click handlers and decoded
 * location-selection results, while each activity lifecycle call is forwarded to the map view.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens.ridesharing.create.EditRouteScreenArgs
import dk.talromex.screens.ridesharing.create.EditRouteScreenContents
import dk.talromex.screens.ridesharing.create.EditRouteScreenView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.window.layout.WindowMetricsCalculator
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityEditRouteInnerContentsBinding
import dk.talromex.presentation.mapBounds
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteAdapter
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic
import dk.talromex.utils.L10n
import dk.talromex.view.listener.OfferRideAppBarOffsetListener

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class EditRouteActivity :
    Hilt_EditRouteActivity<EditRouteScreenArgs, EditRouteScreenContents, ActivityEditRouteInnerContentsBinding, EditRoutePresenter, EditRouteScreenView>(),
    EditRouteScreenView {

    override val argsClass = EditRouteScreenArgs::class.java
    /**
     * The anonymous subclass keeps the generic argument available at runtime so Jackson can
     * rebuild ScreenState<EditRouteScreenContents>; a plain class literal would lose the inner
     * type.
     */
    override val stateTypeReference: TypeReference<ScreenState<EditRouteScreenContents>> =
        object : TypeReference<ScreenState<EditRouteScreenContents>>() {}

    override fun inflateInnerContentsBinding(): ActivityEditRouteInnerContentsBinding {
        // Passing true attaches the inflated layout to innerContentsLayoutContainer at once.
        return ActivityEditRouteInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    /**
     * Assigned in setupEditableRideRoute during onCreate; showRoute reads it, so rendering
     * contents before onCreate would throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: EditableRideRouteAdapter

    override fun showContents(contents: EditRouteScreenContents) {
        super.showContents(contents)
        // Map, route list, add button and route options are refreshed only once the map has
        // reported loading; before that only the base class renders.
        if (contents.isMapLoaded) {
            showMap(contents)
            showRoute(contents)
            showAddViaPointButton(contents)
            showRouteOptions(contents)
        }
    }

    /**
     * Waits for the first layout pass that gives the map a non-zero height, then unregisters
     * itself so it runs once; for example a 900 px map and a 200 px toolbar make the peek dummy
     * 700 px tall.
     */
    private fun adjustCollapsingToolbarHeightToMatchTheMap() {
        innerContentsBinding.mapView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val mapViewHeight = innerContentsBinding.mapView.height
                if (mapViewHeight != 0) {
                    innerContentsBinding.mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val collapsingToolbarHeight = innerContentsBinding.transparentCollapsingToolbar.height
                    val peakDummyLayoutParams = innerContentsBinding.mapPeakDummyView.layoutParams
                    peakDummyLayoutParams.height = mapViewHeight - collapsingToolbarHeight
                    innerContentsBinding.mapPeakDummyView.layoutParams = peakDummyLayoutParams
                }
            }
        })
    }

    private fun enableMapInteraction(enable: Boolean) {
        if (enable) {
            // Posted so the touch listener is installed after the current message, while disabling
            // below takes effect immediately; while installed, every touch on the coordinator
            // layout is re-dispatched to the map view.
            innerContentsBinding.coordinatorLayout.post {
                innerContentsBinding.coordinatorLayout.setOnTouchListener { _, motionEvent -> innerContentsBinding.mapView.dispatchTouchEvent(motionEvent) }
            }
        } else {
            innerContentsBinding.coordinatorLayout.setOnTouchListener(null)
        }
    }

    private fun showAddViaPointButton(contents: EditRouteScreenContents) {
        // The button needs a valid route with room left; with maxWaypointsCount 5 and five route
        // items it is hidden.
        if (with(EditableRideRouteLogic) { contents.route.isValidRoute() } && contents.route.size < contents.rideDraftUIContents.maxWaypointsCount) {
            this.innerContentsBinding.addViaPointButton.setText(if (contents.rideDraftUIContents.useWaypointsAsPickup) L10n.Ride.Create.addPickupPoint else L10n.Ride.Create.addViaPoint)
            this.innerContentsBinding.addViaPointButton.visibility = View.VISIBLE
        } else {
            this.innerContentsBinding.addViaPointButton.visibility = View.GONE
        }
    }

    private fun setupEditableRideRoute() {
        adapter = EditableRideRouteAdapter(presenter::onRideRouteItemEdit, presenter::onRideRouteItemRemove, true)
        innerContentsBinding.editableRideRouteView.setAdapter(adapter)
    }

    private fun setupMap() {
        innerContentsBinding.percentageHeightView.setPercent(MAP_SCREEN_HEIGHT_PERCENT)
        // Extra collapse range is a third of the map share of the window; a 2000 px tall window
        // gives 2000 × 0.52 × 0.33 = 343.2, truncated to 343.
        val additionalHeight = (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds.height() * MAP_SCREEN_HEIGHT_PERCENT * 0.33).toInt()
        innerContentsBinding.appBarLayout.addOnOffsetChangedListener(OfferRideAppBarOffsetListener(innerContentsBinding.percentageHeightView, additionalHeight, touchForwardToMapListener()))
    }

    private fun showMap(contents: EditRouteScreenContents) {
        // Cleared first so an earlier route is not left drawn under the new one.
        innerContentsBinding.mapView.clear()
        if (contents.rideDraftUIContents.geocodedWaypoints.isNotEmpty()) {
            innerContentsBinding.mapView.drawRoute(contents.rideDraftUIContents.routePolyline, true)
        } else {
            // With no geocoded waypoints there is no route to draw, so the country's bounds are
            // shown instead.
            val bounds = contents.country.mapBounds
            innerContentsBinding.mapView.updateMapBounds(bounds, 0, false)
        }
    }

    private fun showRoute(contents: EditRouteScreenContents) {
        adapter.useWaypointAsPickup = contents.rideDraftUIContents.useWaypointsAsPickup
        adapter.items = contents.route
    }

    private fun showRouteOptions(contents: EditRouteScreenContents) {
        // The section title is shown when at least one of the two option cells is visible.
        innerContentsBinding.routeOptionsSectionTitle.visibility = if (contents.showViaFerry || contents.showViaHighway) View.VISIBLE else View.GONE
        innerContentsBinding.viaFerryCell.setChecked(contents.rideDraftUIContents.viaFerry, true)
        innerContentsBinding.viaFerryCell.visibility = if (contents.showViaFerry) View.VISIBLE else View.GONE
        innerContentsBinding.viaHighwayCell.setChecked(contents.rideDraftUIContents.viaHighway, true)
        innerContentsBinding.viaHighwayCell.visibility = if (contents.showViaHighway) View.VISIBLE else View.GONE
    }

    private fun touchForwardToMapListener() = object : OfferRideAppBarOffsetListener.AppBarStateChangeListener {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: OfferRideAppBarOffsetListener.State) {
            // App bar state changes are ignored while the map is hidden, so touch forwarding is
            // not toggled for an invisible map.
            if (innerContentsBinding.mapView.visibility == View.GONE) return
            when (state) {
                OfferRideAppBarOffsetListener.State.EXPANDED -> {
                    enableMapInteraction(true)
                    innerContentsBinding.mapPeakDummyView.setOnClickListener(null)
                }

                // Once collapsed, touches stop going to the map and a tap on the peek dummy
                // re-expands the app bar with animation.
                OfferRideAppBarOffsetListener.State.COLLAPSED -> {
                    enableMapInteraction(false)
                    innerContentsBinding.mapPeakDummyView.setOnClickListener { appBarLayout.setExpanded(true, true) }
                }

                OfferRideAppBarOffsetListener.State.IDLE -> {
                    // IDLE only drops the tap-to-expand handler and leaves touch forwarding as the
                    // last EXPANDED or COLLAPSED state set it.
                    innerContentsBinding.mapPeakDummyView.setOnClickListener(null)
                }
            }
        }
    }

    override fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    // region Location selection

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than RESULT_OK and 1065 are ignored, and requestCode is passed to the
        // presenter unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // requireNotNull throws IllegalArgumentException if an OK result carries no
                // EXTRA_RESULT string.
                val result = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                val selectLocationScreenResult = objectMapper.readValue(result, object : TypeReference<SelectLocationScreenResult>() {})
                presenter.onUpdateWaypoint(requestCode, selectLocationScreenResult.geocodedWaypoint)
            }
            // This result code updates the waypoint for requestCode with null instead of a decoded
            // location.
            1065 -> presenter.onUpdateWaypoint(requestCode, null)
        }
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view receives the saved state before any of the setup below touches it.
        innerContentsBinding.mapView.onCreate(savedInstanceState)
        supportActionBar?.title = L10n.Ride.Edit.EditRoute.title
        // The listener is registered before the first layout pass so it can catch the map's first
        // measured height.
        adjustCollapsingToolbarHeightToMatchTheMap()
        setupEditableRideRoute()
        innerContentsBinding.addViaPointButton.setOnClickListener { presenter.onAddViaPointButtonClicked() }
        innerContentsBinding.viaFerryCell.setCheckedChangeListener(presenter::onViaFerryChanged)
        innerContentsBinding.viaHighwayCell.setCheckedChangeListener(presenter::onViaHighwayChanged)
        setupMap()
        actionButton.setTitle(L10n.Ride.Edit.EditRoute.saveAction)
    }

    override fun onDestroy() {
        super.onDestroy()
        innerContentsBinding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        innerContentsBinding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        innerContentsBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        innerContentsBinding.mapView.onResume()
        // setup is registered on every resume, and its callback is what lets the presenter mark
        // the map as loaded.
        innerContentsBinding.mapView.setup { presenter.onMapLoaded() }
    }

    override fun onStart() {
        super.onStart()
        innerContentsBinding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        innerContentsBinding.mapView.onStop()
    }

    companion object {
        /**
         * Share of the window height given to the map area, also used to derive the extra collapse
         * range in setupMap.
         */
        private const val MAP_SCREEN_HEIGHT_PERCENT = 0.52f
    }
}
