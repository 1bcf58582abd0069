/*
 * Drives the fuel step of a rental contract: it loads the step's fuel data from the backend into
 * screen contents, lets the user change the fuel level and attach a photo, then posts the level to
 * move on. All screen data passes through setState and updateExistingContentsIfNeeded, and backend
 * callbacks write their results back through them. A successful photo upload reloads the step but
 * keeps the level chosen on screen. A successful post navigates to whichever step the backend
 * returns as next.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.fuel

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenContentsPhotoState
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.jpegFormPart
import arrow.optics.PLens
import kotlinx.coroutines.launch
import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractFuelViewModel @Inject constructor(
  override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractFuelScreenArgs, RentalContractFuelScreenContents>() {

  override val currentStep get() = RentalContractStep.FUEL

  /**
   * Lets the base step view model read and replace the progress HUD without knowing the contents
   * type; set returns a copy with only progressHUDState changed.
   */
  override val contentsProgressHUDStateLens =
    PLens.invoke<RentalContractFuelScreenContents, RentalContractFuelScreenContents, ProgressHUDState?, ProgressHUDState?>(
      get = { it.progressHUDState },
      set = { contents, value -> contents.copy(progressHUDState = value) }
    )

  /**
   * Rebuilds the whole contents from the server, so a level picked on screen survives only through
   * overrideFuelLevel. For example, if the server returns level 2 and 5 is passed, the contents
   * hold 5. photoState becomes Uploaded only when the server sends a photoUrl, otherwise null, and
   * a failure only feeds UPDATE_FAILED into the current state.
   */
  internal fun load(overrideFuelLevel: Int?) {
    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
    Backend.getRentalContractStepFuel(
      rentalId = args.rentalId,
      rentalContractPhase = args.rentalContractPhase,
      callback = { response ->
        setState(when (response) {
          is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
            contents = RentalContractFuelScreenContents(
              photoState = response.result.photoUrl?.let { photoUrl ->
                RentalContractFuelScreenContentsPhotoState.Uploaded(
                  url = photoUrl
                )
              },
              progressHUDState = null,
              rentalContractFuel = response.result.copy(
                level = overrideFuelLevel ?: response.result.level
              )
            )
          )

          is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        })
      }
    )
  }

  /**
   * Marks the state pending before handing navigation the stack built for nextStep.
   */
  private fun proceed(nextStep: RentalContractStep) {
    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
    // StartStack replaces the current screens with the stack built for nextStep.
    navigate(ScreenNavigation.StartStack(
      argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
        rentalId = args.rentalId,
        rentalContractPhase = args.rentalContractPhase,
        rentalContractStep = nextStep
      )
    ))
  }

  /**
   * Replaces the contents only when the new photo state differs from the current one, so setting
   * the same value twice triggers no update.
   */
  internal fun updatePhotoState(value: RentalContractFuelScreenContentsPhotoState) {
    updateExistingContentsIfNeeded(
      updateNeededChecker = { contents -> contents.photoState != value },
      newContentsProducer = { contents -> contents.copy(photoState = value) }
    )
  }

  fun onActionButtonClicked() {
    // Skip the tap when a loading HUD is already shown.
    if (state.requireContents().progressHUDState is ProgressHUDState.Loading) return
    updateExistingContentsIfNeeded(
      updateNeededChecker = { contents -> contents.progressHUDState !is ProgressHUDState.Loading },
      newContentsProducer = { contents -> contents.copy(progressHUDState = ProgressHUDState.Loading) }
    )

    // Throws if no fuel level has been set yet, because the post needs a concrete level.
    val requestBody = UpdateRentalContractFuel(
      level = requireNotNull(state.requireContents().rentalContractFuel.level)
    )

    Backend.postRentalContractStepFuel(
      rentalId = args.rentalId,
      rentalContractPhase = args.rentalContractPhase,
      updateRentalContractFuel = requestBody,
      callback = { response ->
        when (response) {
          is Response.Success -> {
            // The Loading HUD is cleared before navigating, so it does not stay on screen.
            onDismissProgressHUD()
            proceed(response.result.nextStep)
          }

          is Response.Failure -> {
            // The checker is always true, so the Loading HUD is always replaced by an error image
            // shown for 3000 ms with the unknown-error text.
            updateExistingContentsIfNeeded(
              updateNeededChecker = { true },
              newContentsProducer = { contents ->
                contents.copy(
                  progressHUDState = ProgressHUDState.ImageWithText(
                    Assets.Component.ProgressHUD.error,
                    3000L,
                    L10n.Error.unknown,
                    true
                  )
                )
              }
            )
          }
        }
      }
    )
  }

  /**
   * Ignores a level equal to the current one, so only real changes update the contents.
   */
  fun onFuelLevelChanged(value: Int) {
    updateExistingContentsIfNeeded(
      updateNeededChecker = { value != it.rentalContractFuel.level },
      newContentsProducer = {
        it.copy(
          rentalContractFuel = it.rentalContractFuel.copy(level = value)
        )
      }
    )
  }

  /**
   * Shows the local file as Uploading during the upload. On success the step is reloaded with the
   * current on-screen level passed as the override, since load replaces the whole contents. On
   * failure the path is kept in the Failed state so the upload can be retried.
   */
  fun onPhotoTaken(pictureFilePath: String) {
    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
    viewModelScope.launch {
      val imageRequest = RequestBody.ImageRequest.jpegFormPart(pictureFilePath)
      updatePhotoState(RentalContractFuelScreenContentsPhotoState.Uploading(pictureFilePath = pictureFilePath))
      Backend.uploadRentalContractStepFuelPhoto(
        rentalId = args.rentalId,
        rentalContractPhase = args.rentalContractPhase,
        photo = imageRequest,
        callback = { response ->
          when (response) {
            is Response.Success -> load(overrideFuelLevel = state.requireContents().rentalContractFuel.level)
            is Response.Failure -> {
              setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
              updatePhotoState(RentalContractFuelScreenContentsPhotoState.Failed(pictureFilePath = pictureFilePath))
            }
          }
        }
      )
    }
  }

  /**
   * Opens a pager holding a single remote image with empty title and subtitle, starting on page 0.
   */
  fun onPreviewPhoto(url: Url) {
    navigate(
      ScreenNavigation.Start(
        FullScreenImagePagerScreenArgs(
          fullScreenImages = listOf(
            FullScreenImage(
              title = "",
              subtitle = "",
              source = FullScreenImage.Source.Remote(url = url)
            )
          ),
          initialPage = 0
        )
      )
    )
  }

  override fun onResume() {
    super.onResume()
    // Loads only when the screen has no Updating or Updated state, so an existing or in-flight
    // load is not repeated; a null override takes the server's level.
    if (state !is ScreenState.ScreenStateWithContents.Updating && state !is ScreenState.ScreenStateWithContents.Updated) {
      load(overrideFuelLevel = null)
    }
  }

  fun onRetryUpload(pictureFilePath: String) {
    // Retries by running the whole upload again with the same local file path.
    onPhotoTaken(pictureFilePath)
  }

  fun onTakePhoto() {
    // Request code identifying the picture selection result
    navigate(
      ScreenNavigation.StartForResult(
        SelectPictureFlowScreenArgs.DEFAULT.copy(
          actions = listOf(PictureAction.CAMERA_INTERNAL)
        ),
        7362
      )
    )
  }
}
