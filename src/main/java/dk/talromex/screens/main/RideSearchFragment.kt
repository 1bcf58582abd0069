/*
 * Shows the ride-search form, a where-from cell, a where-to cell, a departure cell and a search
 * button, and forwards every tap to the presenter. Picker results come back through
 * onActivityResult as JSON strings in the "EXTRA_RESULT" extra. They are parsed with objectMapper
 * through the TypeReference subclasses and passed to the presenter's change handlers. showContents
 * then fills each cell from the contents' query, or from a localized placeholder when a value is
 * unset. Saved screen state is typed through stateTypeReference.
 */
package dk.talromex.screens.main

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import dk.talromex.databinding.FragmentSearchRideInnerContentsBinding
import dk.talromex.presenter.model.LoadingState
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.screens.SubscreenFragment
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Hilt generates Hilt_RideSearchFragment as a subclass of SubscreenFragment, so this class gets
 * injection and the base screen behaviour with these args, contents, binding, presenter and view
 * types.
 */
@AndroidEntryPoint(SubscreenFragment::class)
class RideSearchFragment :
    Hilt_RideSearchFragment<EmptyScreenArgs, RideSearchScreenContents, FragmentSearchRideInnerContentsBinding, RideSearchPresenter, RideSearchScreenView>(),
    RideSearchScreenView {
    companion object {
        fun newInstance() = RideSearchFragment()
    }

    /**
     * EmptyScreenArgs tells the base class that this screen takes no arguments.
     */
    override val argsClass = EmptyScreenArgs::class.java
    /**
     * A concrete subclass keeps the full generic type ScreenState<RideSearchScreenContents> after
     * erasure, so Jackson can rebuild the nested contents.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideSearchScreenContents>> =
        RideSearchFragmentStateTypeReference()

    /**
     * Dispatches first on request code, then on result code. Any unmatched pair is ignored,
     * including a cancelled picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base fragment receives every result before this dispatch.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Where-from location selection
            11 ->
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A RESULT_OK result must carry the "EXTRA_RESULT" string. If the intent
                        // or the extra is null, an IllegalArgumentException is thrown and the
                        // result is not ignored.
                        val datum = data?.getStringExtra("EXTRA_RESULT")
                            ?: throw IllegalArgumentException("Required value was null.")
                        // Only geocodedWaypoint from the parsed SelectLocationScreenResult reaches
                        // the presenter.
                        presenter.onWhereFromChanged(
                            objectMapper.readValue(
                                datum,
                                RideSearchFragmentWhereFromResultType()
                            ).geocodedWaypoint
                        )
                    }

                    // Custom result code: clears the location
                    1065 -> presenter.onWhereFromChanged(null)
                }

            // Where-to location selection
            12 ->
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Same contract as where-from, parsed through a separate TypeReference for
                        // destination results.
                        val datum = data?.getStringExtra("EXTRA_RESULT")
                            ?: throw IllegalArgumentException("Required value was null.")
                        presenter.onWhereToChanged(
                            objectMapper.readValue(
                                datum,
                                RideSearchFragmentWhereToResultType()
                            ).geocodedWaypoint
                        )
                    }

                    // Custom result code: clears the location
                    1065 -> presenter.onWhereToChanged(null)
                }

            // Departure date and time selection
            13 ->
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The departure picker handles only RESULT_OK, so unlike the two location
                        // cells this path cannot clear the value.
                        val datum = data?.getStringExtra("EXTRA_RESULT")
                            ?: throw IllegalArgumentException("Required value was null.")
                        // Only dateTime from the parsed DateAndTimePickerScreenResult reaches the
                        // presenter.
                        presenter.onWhenDateTimeChanged(
                            objectMapper.readValue(
                                datum,
                                RideSearchFragmentDateTimeResultType()
                            ).dateTime
                        )
                    }
                }
        }
    }

    //-----------------------------------------------------------------------
    // region Lifecycle
    //-----------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This screen adds no items to the options menu.
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The placeholder is hidden and the state set to LOADED as soon as the view exists, so the
        // form shows without waiting on any loading step.
        hidePlaceHolder()
        updateLoadingState(LoadingState.LOADED)

        // Each cell only reports the tap, and the presenter decides what to open.
        innerContentsBinding.rideSearchWhereFromCell.setOnClickListener { presenter.onWhereFromClicked() }
        innerContentsBinding.rideSearchWhereToCell.setOnClickListener { presenter.onWhereToClicked() }
        innerContentsBinding.rideSearchWhenDateTimeCell.setOnClickListener { presenter.onWhenDateTimeClicked() }
        innerContentsBinding.rideSearchButton.setOnClickListener { presenter.onActionButtonClicked() }
    }

    // endregion Lifecycle

    //-----------------------------------------------------------------------
    // region Dependency injection
    //-----------------------------------------------------------------------

    // endregion Dependency injection

    //-----------------------------------------------------------------------
    // region Inner content UI
    //-----------------------------------------------------------------------

    override fun inflateInnerContentsBinding() =
        FragmentSearchRideInnerContentsBinding.inflate(
            layoutInflater, fragmentBinding.innerContentsLayoutContainer, true
        )

    override fun showContents(contents: RideSearchScreenContents) {
        super.showContents(contents)

        // Every cell label comes from this query, so showContents fully redraws the form from the
        // current contents.
        val searchQuery = contents.rideSearchQuery

        // Label choice: the waypoint's name, else its cityOrName, else the fromDetail placeholder
        // when no waypoint is set. For example, a waypoint with a null name shows its cityOrName.
        searchQuery.originWaypoint.let { waypoint ->
            innerContentsBinding.rideSearchWhereFromCell.text =
                waypoint?.let { it.name ?: it.cityOrName } ?: L10n.Ride.CreateSearch.fromDetail
        }
        // Same precedence as the origin cell, with toDetail as the placeholder.
        searchQuery.destinationWaypoint.let { waypoint ->
            innerContentsBinding.rideSearchWhereToCell.text =
                waypoint?.let { it.name ?: it.cityOrName } ?: L10n.Ride.CreateSearch.toDetail
        }
        // A null minDepartureDateTime shows dateDetail. Otherwise the time is localized and
        // formatted at MEDIUM size first.
        searchQuery.minDepartureDateTime.let { dateTime ->
            innerContentsBinding.rideSearchWhenDateTimeCell.text =
                dateTime?.let {
                    val time = it.toLocalizedDateTime()
                    with(DateAndTimeFormattingExtensions) {
                        // If the MEDIUM string fits on one line at the cell's width, it is used.
                        // Otherwise the SMALL form is used, and its width is not checked.
                        time.toPresentationString(FormattingSize.MEDIUM).let { string ->
                            if (innerContentsBinding.rideSearchWhenDateTimeCell.willTextFitInWidthSingleLine(
                                    string
                                )
                            ) {
                                string
                            } else {
                                time.toPresentationString(FormattingSize.SMALL)
                            }
                        }
                    }
                } ?: L10n.Ride.CreateSearch.dateDetail
        }
    }

    // endregion Inner content UI
}
