/*
 * Drives a screen that either creates a new rideshare car or edits an existing one, keeping the
 * form in the presenter's screen state. Creation starts from a blank placeholder car, while
 * edition fills the form from the backend's car list, matched by the id in the screen args. The
 * text and picture callbacks replace the contents with modified copies, and canProceed enables the
 * action button only when the model is non-blank. The action button sends a create or an update,
 * then uploads the chosen picture if there is one, and each successful path finishes the screen
 * with the car id. Backend callbacks that touch state or the view are re-dispatched through
 * presenterCoroutineScope first.
 */
package dk.talromex.screens.ridesharing.car

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.ridesharing.car.CreateCarData
import dk.talromex.backend.model.domain.ridesharing.car.RidesharingCar
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.extensions.namedJpegFormPart
import dk.talromex.view.dialogs.ProgressHUD

import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Injected with the navigation controller, which is used only to open the picture-selection flow.
 * Args, state, view and presenterCoroutineScope come from ScreenPresenter.
 */
class AddRidesharingCarPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<AddRidesharingCarScreenArgs, AddRidesharingCarScreenContents, AddRidesharingCarScreenView>() {

    // region Private

    private fun load() {
        // Marks the update as started before branching. The creation branch overwrites it at once,
        // while the edition branch keeps it until the backend answers.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        when(val screenArgs = args) {
            is AddRidesharingCarScreenArgs.Creation -> {
                state = ScreenState.ScreenStateWithContents.Updated(
                    AddRidesharingCarScreenContents(
                        car = INITIAL_RIDESHARING_CAR,
                        carPictureFilePath = null
                    )
                )
            }
            is AddRidesharingCarScreenArgs.Edition -> {
                Backend.getRidesharingCars { presenterCoroutineScope.launch { // answered on a network thread: view calls on the main one
                    state = when(it) {
                        is Response.Success -> {
                            // The response is a list of cars, so the edited car is looked up by
                            // id. If none matches, the miss is logged, the error message is shown
                            // and the state takes the UPDATE_FAILED event.
                            it.result.firstOrNull { car ->
                                car.id == screenArgs.carId
                            }?.let { car ->
                                ScreenState.ScreenStateWithContents.Updated(
                                    AddRidesharingCarScreenContents(
                                        car = car,
                                        carPictureFilePath = null
                                    )
                                )
                            } ?: run {
                                ErrorLogger.logException(RuntimeException("Unexpected missing car on backend response with id ${screenArgs.carId}"))
                                showMessageErrorUnknown()
                                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                            }
                        }
                        is Response.Failure -> {
                            showMessageErrorUnknown()
                            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        }
                    }
                }}
            }
        }
    }

    private fun submitCarCreation() {
        view?.showProgressHUD()
        val stateWithContents = state
        // Submitting needs loaded contents. require throws IllegalArgumentException if the state
        // has none.
        require(stateWithContents is ScreenState.ScreenStateWithContents)
        val screenContents = stateWithContents.contents
        val car = screenContents.car
        Backend.createCar(CreateCarData(car.model, car.registrationNumber)) { presenterCoroutineScope.launch { // answered on a network thread: view calls on the main one
            when(it) {
                is Response.Success -> {
                    // When a picture was chosen, the HUD stays up and uploadCarPicture later
                    // dismisses it and finishes with the new id from the response. Without a
                    // picture, the screen finishes here.
                    screenContents.carPictureFilePath?.let { filename ->
                        uploadCarPicture(it.result.id, filename)
                    } ?: run {
                        view?.dismissProgressHUD(ProgressHUD.Result.None)
                        view?.finishWithResult(it.result.id)
                    }
                }
                is Response.Failure -> {
                    // On failure the HUD shows the default error, and the screen stays open with
                    // its contents unchanged.
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }}
    }

    private fun submitCarUpdate() {
        view?.showProgressHUD()
        val stateWithContents = state
        require(stateWithContents is ScreenState.ScreenStateWithContents)
        val screenContents = stateWithContents.contents
        val car = screenContents.car
        Backend.updateCar(car.id, CreateCarData(car.model, car.registrationNumber)) { carCreationResponse -> presenterCoroutineScope.launch { // answered on a network thread: view calls on the main one
            if (carCreationResponse is Response.Success) {
                // Old pictures are deleted only when a new one was chosen. Each delete is fired
                // without waiting for its answer, so the upload can start before the deletes
                // complete.
                if (screenContents.carPictureFilePath != null) {
                    // Delete old car pictures
                    car.carPictures.forEach { picture ->
                        Backend.deleteCarPicture(picture.id) {}
                    }
                }
                // Unlike creation, the id comes from the loaded car rather than from the response.
                screenContents.carPictureFilePath?.let { filename ->
                    uploadCarPicture(car.id, filename)
                } ?: run {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                    view?.finishWithResult(car.id)
                }
            } else if (carCreationResponse is Response.Failure) {
                // Here the HUD closes without an error result, and showMessageErrorUnknown reports
                // the failure instead.
                view?.dismissProgressHUD(ProgressHUD.Result.None)
                showMessageErrorUnknown()
            }
        }}
    }

    private fun uploadCarPicture(carId: Long, carPictureFilePath: String) {
        presenterCoroutineScope.launch {
            // The HUD is dismissed and the screen finishes with carId, as the car is saved either
            // way; a failed upload also shows the error message.
            Backend.uploadCarPicture(carId, RequestBody.ImagePart.namedJpegFormPart(carPictureFilePath, "photo")) { presenterCoroutineScope.launch { // answered on a network thread: view calls on the main one
                view?.dismissProgressHUD(ProgressHUD.Result.None)
                if (it is Response.Failure) showMessageErrorUnknown()
                view?.finishWithResult(carId)
            }}
        }
    }

    // endregion

    // region ScreenPresenter

    override fun canProceed(): Boolean = state.let {
        // Any state other than Updated returns false. For an Updated state, the model decides: "
        // " is blank and gives false, while "Golf" gives true. The registration number is never
        // checked.
        val contents = it as? ScreenState.ScreenStateWithContents.Updated ?: return@let false
        contents.contents.car.model.isNotBlank() == true
    }

    override fun onActionButtonClicked() {
        // The mode comes from the args and not from the car id, so Creation always posts a new car
        // and Edition always updates.
        when(args) {
            is AddRidesharingCarScreenArgs.Creation -> {
                submitCarCreation()
            }
            is AddRidesharingCarScreenArgs.Edition -> {
                submitCarUpdate()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Loading runs on each onCreate, after the base class has handled the event.
        load()
    }

    // endregion

    // region Public

    fun onAddRidesharingCarPicture() {
        navigationController.startScreenForResult(SelectPictureFlowScreenArgs.DEFAULT, 1490)
    }

    fun onBrandAndModelChanged(brandAndModel: String) {
        val stateWithContents = state
        require(stateWithContents is ScreenState.ScreenStateWithContents)
        val currentContents = stateWithContents.contents
        // Equal text leaves the state untouched. For example, re-sending "Golf" when the model is
        // already "Golf" produces no new state.
        if (currentContents.car.model != brandAndModel) {
            state = stateWithContents.withNewContents(
                currentContents.copy(car = currentContents.car.copy(model = brandAndModel))
            )
        }
    }

    fun onUpdatedCarPicture(carPictureFilePath: String) {
        val stateWithContents = state
        require(stateWithContents is ScreenState.ScreenStateWithContents)
        val currentContents = stateWithContents.contents
        // Unlike the text callbacks, the path is stored even when it equals the current one. Only
        // the local path changes, and car.carPictures keeps the old pictures until submit.
        state = stateWithContents.withNewContents(
            currentContents.copy(carPictureFilePath = carPictureFilePath)
        )
    }

    fun onRegistrationNumberChanged(registrationNumber: String) {
        val stateWithContents = state
        require(stateWithContents is ScreenState.ScreenStateWithContents)
        val currentContents = stateWithContents.contents
        // This is the same equality guard as for the model, applied to the registration number.
        if (currentContents.car.registrationNumber != registrationNumber) {
            state = stateWithContents.withNewContents(
                currentContents.copy(car = currentContents.car.copy(registrationNumber = registrationNumber))
            )
        }
    }

    // endregion

    companion object {
        /**
         * Placeholder for creation mode. The -1 id and year are never sent, because creation
         * posts only model and registration number.
         */
        private val INITIAL_RIDESHARING_CAR: RidesharingCar = RidesharingCar(
            id = -1,
            model = "",
            registrationNumber = "",
            year = -1,
            carPictures = emptyList()
        )
    }
}
