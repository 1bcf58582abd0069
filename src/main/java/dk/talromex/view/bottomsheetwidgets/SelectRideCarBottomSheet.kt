/*
 * Shows a list of ride cars in a bottom sheet, lets the user pick one or start creating a new one,
 * and reports the picked id through a listener. newInstance stores the cars as a JSON string and
 * the selected id in the arguments, next to the title and action text from
 * BottomSheet.prepareArgs. setupArgs reads these back into the presenter along with
 * rideCarSelectedListener. onViewCreated sends row clicks and the action button to the presenter,
 * which hands the list and selection back through showContents.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rides.RideCar
import dk.talromex.databinding.BottomSheetSelectRideCarInnerContentsBinding
import dk.talromex.presenter.SelectRideCarBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.SelectRideCarAdapter
import dk.talromex.view.widget.component.BottomSheet

@AndroidEntryPoint(BottomSheet::class)
class SelectRideCarBottomSheet :
    Hilt_SelectRideCarBottomSheet<BottomSheetSelectRideCarInnerContentsBinding, SelectRideCarBottomSheetPresenter, SelectRideCarBottomSheetPresenter.View>(),
    SelectRideCarBottomSheetPresenter.View {
    /**
     * Should be assigned before setupArgs runs. It is handed to the presenter there and is not kept
     * in the arguments, so a sheet the system recreates keeps this default, which does nothing.
     */
    var rideCarSelectedListener: (id: Long) -> Unit = {}

    private lateinit var selectRideCarAdapter: SelectRideCarAdapter

    /**
     * showContents writes to the lateinit adapter assigned here, so the presenter must not call it
     * before this runs, or the property access throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectRideCarAdapter = SelectRideCarAdapter(presenter::onRideCarSelected)

        innerContentsBinding.rideCarsListView.adapter = selectRideCarAdapter

        // The base sheet's action button goes to presenter.onCreateRideCar, apart from the row
        // clicks that the adapter handles.
        actionListener = presenter::onCreateRideCar
    }

    override fun setupArgs() {
        super.setupArgs()

        requireArguments().run {
            presenter.run {
                // This is the JSON string written by prepareArgs. readValue infers List<RideCar>
                // from the rideCars property type. If the key is absent, get returns null and
                // the cast throws.
                rideCars = objectMapper.readValue(get(ARG_RIDE_CARS) as String)
                // putLong in prepareArgs stores a boxed Long, so the cast holds. A missing key
                // gives null, and the cast then throws.
                selectedRideCarId = get(ARG_SELECTED_RIDE_CAR_ID) as Long
                // Inside presenter.run the bare name on the right would mean the presenter's own
                // property, so the label is needed to read the sheet's listener.
                this.rideCarSelectedListener = this@SelectRideCarBottomSheet.rideCarSelectedListener
            }
        }
    }

    override fun showContents(rideCars: List<RideCar>, selectedRideCarId: Long) {
        selectRideCarAdapter.run {
            this.rideCars = rideCars
            this.selectedRideCarId = selectedRideCarId
        }
    }

    override fun inflateInnerContentsBinding() =
        BottomSheetSelectRideCarInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )

    companion object {
        private const val ARG_RIDE_CARS = "ARG_RIDE_CARS"
        private const val ARG_SELECTED_RIDE_CAR_ID = "ARG_SELECTED_RIDE_CAR_ID"

        private fun prepareArgs(
            rideCars: List<RideCar>,
            selectedRideCarId: Long,
            objectMapper: ObjectMapper
        ) =
            BottomSheet.prepareArgs(
                L10n.Ride.SelectCar.title,
                actionText = L10n.Ride.SelectCar.create
            ).apply {
                // A Bundle cannot hold the list as objects, so it is stored as JSON text and
                // rebuilt by readValue in setupArgs. RideCar must therefore round-trip through
                // Jackson.
                putString(ARG_RIDE_CARS, objectMapper.writeValueAsString(rideCars))
                putLong(ARG_SELECTED_RIDE_CAR_ID, selectedRideCarId)
            }

        fun newInstance(
            rideCars: List<RideCar>,
            selectedRideCarId: Long,
            objectMapper: ObjectMapper
        ) = SelectRideCarBottomSheet().apply {
            arguments = prepareArgs(rideCars, selectedRideCarId, objectMapper)
        }
    }
}
