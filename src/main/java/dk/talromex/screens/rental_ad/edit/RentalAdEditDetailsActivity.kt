/*
 * Android screen for editing a rental ad's text details, equipment list and car location, shown
 * with a single map marker. Typing in the four text cells reaches the presenter through delayed
 * text watchers. The presenter's state comes back through showContents, which rewrites a cell only
 * when no text input is in progress and the value differs. During that rewrite the cell's watcher
 * is detached so the change does not echo back. The map view gets each activity lifecycle
 * callback, and a picked address arrives in onActivityResult as JSON.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails
import dk.talromex.databinding.ActivityRentalAdEditDetailsInnerContentsBinding
import dk.talromex.domain.model.map.BasicLegacyMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dagger.hilt.android.AndroidEntryPoint

/**
 * Serves as its own screen view, so the presenter drives the UI through showCarLocation and
 * showContents.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdEditDetailsActivity :
    Hilt_RentalAdEditDetailsActivity<
        RentalAdEditDetailsScreenArgs,
        RentalAdEditDetailsScreenContents,
        ActivityRentalAdEditDetailsInnerContentsBinding,
        RentalAdEditDetailsPresenter,
        RentalAdEditDetailsScreenView>(),
    RentalAdEditDetailsScreenView {
    override val argsClass: Class<RentalAdEditDetailsScreenArgs>
        get() = RentalAdEditDetailsScreenArgs::class.java

    /**
     * An anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalAdEditDetailsScreenContents> at runtime, which Jackson needs and a plain
     * Class object cannot carry.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditDetailsScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditDetailsScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    override val screenLoadingStateType: ScreenLoadingStateType
        get() = ScreenLoadingStateType(
            ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
            ScreenLoadingStateType.UpdatingStyle.SPINNER_ONLY_IF_NOT_UPDATING
        )

    /**
     * Assigned only in setupEquipmentListView from onCreate; showContents reads it, so calling
     * showContents earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RentalAdEditDetailsEquipmentAdapter

    /**
     * The lambda bodies read presenter only when invoked, so building these watchers during
     * construction does not touch the presenter. In each watcher one callback goes to
     * onTextInputStarted and the other to the field's own change handler.
     */
    private val descriptionDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() },
        { carDescription -> presenter.onCarDescriptionChanged(carDescription) }
    )

    private val goodToKnowDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() },
        { presenter.onGoodToKnowChanged(it) }
    )

    private val pickupInstructionsDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() },
        { presenter.onPickupInstructionsChanged(it) }
    )

    private val returnInstructionsDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() },
        { presenter.onReturnInstructionsChanged(it) }
    )

    private fun setupEquipmentListView() {
        // The bound reference presenter::onEquipmentClicked evaluates presenter here, unlike the
        // watcher lambdas above, so this must run after the presenter exists.
        adapter = RentalAdEditDetailsEquipmentAdapter(presenter::onEquipmentClicked)
        innerContentsBinding.equipmentListView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4682 is the request code of the location picker
        if (requestCode != 4682 || resultCode != Activity.RESULT_OK) {
            return
        }
        // An OK result without data or without the EXTRA_RESULT string throws
        // IllegalArgumentException instead of being skipped.
        val resultString = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
        val result = objectMapper.readValue(resultString, object : TypeReference<SelectLocationScreenResult>() {})
        // Only the geocoded waypoint of the decoded result is handed to the presenter.
        presenter.setAddress(result.geocodedWaypoint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        innerContentsBinding.apply {
            descriptionCell.addTextChangedListener(descriptionDelayedTextWatcher)
            // The map view receives the saved state here and then each later lifecycle call in the
            // matching activity callback below.
            mapView.onCreate(savedInstanceState)
            addressFormCell.setOnClickListener { presenter.onAddressCellClicked() }
            pickupInstructionsCell.addTextChangedListener(pickupInstructionsDelayedTextWatcher)
            returnInstructionsCell.addTextChangedListener(returnInstructionsDelayedTextWatcher)
            goodToKnowCell.addTextChangedListener(goodToKnowDelayedTextWatcher)
        }
        setupEquipmentListView()
        // The action button is titled with the shared save label.
        actionButton.setTitle(L10n.Shared.save)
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
        innerContentsBinding.mapView.apply {
            onResume()
            // setup runs on every resume, not only the first one, and its callback reports the map
            // load to the presenter.
            setup { presenter.onMapLoaded() }
        }
    }

    override fun onStart() {
        super.onStart()
        innerContentsBinding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        innerContentsBinding.mapView.onStop()
    }

    override fun showCarLocation(location: RentalAdEditDetails.Location) {
        innerContentsBinding.mapView.apply {
            // Clearing first leaves exactly one marker on the map, placed at the location's
            // latitude and longitude.
            clear()
            addMapMarker(
                BasicLegacyMapMarkerInfo(
                    Coordinates(location.latitude, location.longitude),
                    MapMarkerIcon.Normal
                ),
                true
            )
        }
    }

    override fun inflateInnerContentsBinding(): ActivityRentalAdEditDetailsInnerContentsBinding {
        // Passing true attaches the inflated layout to innerContentsLayoutContainer immediately.
        return ActivityRentalAdEditDetailsInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )
    }

    override fun showContents(contents: RentalAdEditDetailsScreenContents) {
        super.showContents(contents)
        val textInputEditionInProgress = contents.textInputEditionInProgress
        contents.rentalAdEditDetails.let { rentalAdEditDetails ->
            if (presenter.mapLoaded) {
                showCarLocation(contents.rentalAdEditDetails.location)
            }
            innerContentsBinding.addressFormCell.setText(contents.rentalAdEditDetails.location.name)
            // The notice is hidden only for ADDRESS; every other specificity value shows it.
            innerContentsBinding.addressNotSpecificNoticeCell.visibility =
                if (contents.specificity == Specificity.ADDRESS) View.GONE else View.VISIBLE

            // This check is skipped while text input is in progress, so a state update does not
            // overwrite what the user is typing.
            if (!textInputEditionInProgress && rentalAdEditDetails.description != innerContentsBinding.descriptionCell.text) {
                innerContentsBinding.descriptionCell.apply {
                    // The watcher is detached so that setText does not report the programmatic
                    // text to the presenter as a user edit. It is re-added afterwards.
                    removeTextChangedListener(descriptionDelayedTextWatcher)
                    // The selection is read before setText and restored after it, so the cursor
                    // stays at the same indices.
                    val selectionStart = innerContentsBinding.descriptionCell.selectionStart
                    val selectionEnd = innerContentsBinding.descriptionCell.selectionEnd
                    setText(rentalAdEditDetails.description)
                    setSelection(selectionStart, selectionEnd)
                    addTextChangedListener(descriptionDelayedTextWatcher)
                }
            }

            // Pickup instructions use the same guarded rewrite as the description: watcher
            // detached, selection kept, watcher re-added.
            if (!textInputEditionInProgress && rentalAdEditDetails.pickupInstructions != innerContentsBinding.pickupInstructionsCell.text) {
                innerContentsBinding.pickupInstructionsCell.apply {
                    removeTextChangedListener(pickupInstructionsDelayedTextWatcher)
                    val selectionStart = innerContentsBinding.pickupInstructionsCell.selectionStart
                    val selectionEnd = innerContentsBinding.pickupInstructionsCell.selectionEnd
                    setText(rentalAdEditDetails.pickupInstructions)
                    setSelection(selectionStart, selectionEnd)
                    addTextChangedListener(pickupInstructionsDelayedTextWatcher)
                }
            }

            // Return instructions follow the same guarded rewrite with their own watcher.
            if (!textInputEditionInProgress && rentalAdEditDetails.returnInstructions != innerContentsBinding.returnInstructionsCell.text) {
                innerContentsBinding.returnInstructionsCell.apply {
                    removeTextChangedListener(returnInstructionsDelayedTextWatcher)
                    val selectionStart = innerContentsBinding.returnInstructionsCell.selectionStart
                    val selectionEnd = innerContentsBinding.returnInstructionsCell.selectionEnd
                    setText(rentalAdEditDetails.returnInstructions)
                    setSelection(selectionStart, selectionEnd)
                    addTextChangedListener(returnInstructionsDelayedTextWatcher)
                }
            }

            // Good-to-know text follows the same guarded rewrite with its own watcher.
            if (!textInputEditionInProgress && rentalAdEditDetails.goodToKnow != innerContentsBinding.goodToKnowCell.text) {
                innerContentsBinding.goodToKnowCell.apply {
                    removeTextChangedListener(goodToKnowDelayedTextWatcher)
                    val selectionStart = innerContentsBinding.goodToKnowCell.selectionStart
                    val selectionEnd = innerContentsBinding.goodToKnowCell.selectionEnd
                    setText(rentalAdEditDetails.goodToKnow)
                    setSelection(selectionStart, selectionEnd)
                    addTextChangedListener(goodToKnowDelayedTextWatcher)
                }
            }
            // The equipment list is handed to the adapter on every showContents call, whether or
            // not text input is in progress.
            adapter.items = contents.rentalAdEditDetails.equipmentList
        }
    }
}
