/*
 * Shows the ride search filter screen and sends each control change to the presenter. The
 * presenter hands back contents through showContents, which sets every control from the current
 * filter. The clear menu action asks the presenter for a reset. finishWithResult ends the screen
 * and returns the chosen filter to the caller as JSON.
 */
package dk.talromex.screens.ridesharing.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.databinding.ActivityRideSearchFilterInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.CheckboxCell
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RideSearchFilterActivity : Hilt_RideSearchFilterActivity<RideSearchFilterScreenArgs, RideSearchFilterScreenContents, ActivityRideSearchFilterInnerContentsBinding, RideSearchFilterPresenter, RideSearchFilterScreenView>(), RideSearchFilterScreenView {

    override val argsClass: Class<RideSearchFilterScreenArgs> = RideSearchFilterScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RideSearchFilterScreenContents> at runtime, which a plain Class object would
     * lose to type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideSearchFilterScreenContents>> = object : TypeReference<ScreenState<RideSearchFilterScreenContents>>() {}

    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun finishWithResult(searchRidesFilter: SearchRidesFilter) {

        val intent = Intent().apply {
            // The filter travels as a JSON string under "EXTRA_RESULT", so the receiving screen
            // must read that key and parse it back into a SearchRidesFilter.
            putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(searchRidesFilter))
        }

        // The result has to be set before finish() so that it reaches the calling activity.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are attached once here, while showContents only sets values, so each user
        // change reaches the presenter, which then supplies new contents.
        innerContentsBinding.luggageSelectorField.onLuggageSelectedListener = presenter::onSelectedLuggageChanged
        innerContentsBinding.hidePartialRoutesCell.setCheckedChangeListener(presenter::onHidePartialRoutesChanged)
        innerContentsBinding.comfortPreferenceCell.setCheckedChangeListener(presenter::onComfortPreferenceChanged)
        innerContentsBinding.requireMusicRidePreferenceCell.setCheckedChangeListener(presenter::onRequireMusicPreferenceChanged)
        innerContentsBinding.requireChildrenRidePreferenceCell.setCheckedChangeListener(presenter::onRequireKidsPreferenceChanged)
        innerContentsBinding.requirePetsRidePreferenceCell.setCheckedChangeListener(presenter::onRequirePetsPreferenceChanged)
        innerContentsBinding.requireSmokingRidePreferenceCell.setCheckedChangeListener(presenter::onRequireSmokingPreferenceChanged)

        actionButton.title = L10n.Rides.Filter.ApplyAction.title
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ride_search_filter, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clear -> {
                // Returning true marks the clear action as handled; any other item, such as
                // toolbar navigation, goes to the base class.
                presenter.onResetRideFilter()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * With attachToParent set to true, the inflated root is added straight into
     * innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding() = ActivityRideSearchFilterInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RideSearchFilterScreenContents) {
        super.showContents(contents)

        val searchRidesFilter = contents.searchRidesFilter

        showSearchRadius(contents)

        // The selector shows one size only, the first in the list; a null or empty list falls back
        // to Luggage.SMALL.
        innerContentsBinding.luggageSelectorField.selectLuggage(contents.searchRidesFilter.selectedBaggageSizes?.firstOrNull() ?: Luggage.SMALL)

        // An unset (null) flag is shown as unchecked.
        innerContentsBinding.hidePartialRoutesCell.setChecked(searchRidesFilter.hidePartialRoutes ?: false)
        innerContentsBinding.comfortPreferenceCell.setChecked(searchRidesFilter.comfortPreference ?: false)

        showRequiredRidePreferences(searchRidesFilter)
    }

    private fun showRequiredRidePreferences(searchRidesFilter: SearchRidesFilter) {
        // Unlike the two cells set in showContents, these preference cells animate their change of
        // checked state.
        innerContentsBinding.requireMusicRidePreferenceCell.setChecked(searchRidesFilter.requireMusicPreference ?: false, animate = true)
        innerContentsBinding.requirePetsRidePreferenceCell.setChecked(searchRidesFilter.requirePetsPreference ?: false, animate = true)
        innerContentsBinding.requireChildrenRidePreferenceCell.setChecked(searchRidesFilter.requireKidsPreference ?: false, animate = true)
        innerContentsBinding.requireSmokingRidePreferenceCell.setChecked(searchRidesFilter.requireSmokingPreference ?: false, animate = true)
    }
    private fun showSearchRadius(contents: RideSearchFilterScreenContents) {
        // The steps and the listener are set again on every showContents call, so the options
        // always follow the latest ridesFilter.
        innerContentsBinding.searchRadiusSeekBar.setSteps(contents.ridesFilter.filterRadiusKmOptions)
        innerContentsBinding.searchRadiusSeekBar.setOnStepChangedListener(presenter::onSearchRadiusChanged)

        // A saved searchRadius wins; when it is null the slider is placed at
        // defaultFilterRadiusKm.
        innerContentsBinding.searchRadiusSeekBar.setPositionByValue(contents.searchRidesFilter.searchRadius ?: contents.ridesFilter.defaultFilterRadiusKm)
    }
}
