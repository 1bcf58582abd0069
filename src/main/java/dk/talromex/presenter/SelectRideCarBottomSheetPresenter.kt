/*
 * Lets the user choose one of the given ride cars, or start adding a new one, from a bottom sheet.
 * Choosing and creating both store an id and dismiss the view, and onDismiss then reports the
 * stored id to the listener.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.rides.RideCar
import dk.talromex.presenter.navigation.FragmentNavigationController
import dk.talromex.screens.ridesharing.car.AddRidesharingCarScreenArgs
import javax.inject.Inject

class SelectRideCarBottomSheetPresenter @Inject constructor(
    private val navigationController: FragmentNavigationController,
) : BottomSheetPresenter<SelectRideCarBottomSheetPresenter.View>() {

    lateinit var rideCars: List<RideCar>
    /**
     * -1 is both the default and the value reported after onCreateRideCar.
     */
    var selectedRideCarId = -1L
    lateinit var rideCarSelectedListener: (Long) -> Unit

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showCars()
    }

    private fun showCars() {
        view?.showContents(rideCars, selectedRideCarId)
    }


    fun onRideCarSelected(selectedRideCarId: Long) {
        this.selectedRideCarId = selectedRideCarId
        view?.dismiss()
    }

    fun onCreateRideCar() {
        // Resetting before dismissing makes the listener receive -1 rather than an earlier pick.
        // The add-car screen is then started for a result with request code 72.
        selectedRideCarId = -1
        view?.dismiss()
        navigationController.startScreenForResult(AddRidesharingCarScreenArgs.Creation, 72)
    }

    override fun onDismiss() {
        super.onDismiss()
        rideCarSelectedListener.invoke(selectedRideCarId)
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(rideCars: List<RideCar>, selectedRideCarId: Long)
        fun dismiss()
    }
}
