/*
 * Runs a picture-selection flow and ends it by finishing the screen with a result code. It either
 * starts a single action directly or shows an action chooser, and it checks camera permission. A
 * gallery picture is copied into the pictures directory, then the picture optionally goes to an
 * external crop screen and is optionally reduced in size. The screen contents hold the shared
 * state: currentPictureFilePath always points at the newest file the flow produced, and stage
 * records the current step. The normal order is onResume, then onOpenCamera or onOpenGallery, then
 * onPictureTaken or onGalleryImagePictureSelected, then onPictureCropped, and finally the OK
 * result.
 */
package dk.talromex.screens.selectpictureflow

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenContents.Stage
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.IOUtils
import dk.talromex.utils.image.ImageUtils
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class SelectPictureFlowViewModel @Inject constructor(
  @Named(dk.talromex.dependencyinjection.ApplicationModule.NAMED_INJECT_PICTURES_DIRECTORY) private val picturesDirectoryFile: File,
  private val objectMapper: ObjectMapper
) : ScreenViewModel<SelectPictureFlowScreenArgs, SelectPictureFlowScreenContents>() {

  companion object {
    /**
     * Wait between showing the camera-permission message and cancelling the flow, so the message
     * stays visible for 4 seconds before the screen finishes.
     */
    const val EMIT_MESSAGE_FINISH_DELAY_MILLIS = 4000L
  }

  /**
   * Keeps the full generic type ScreenState<SelectPictureFlowScreenContents> at runtime despite
   * type erasure, for the base class to use with Jackson.
   */
  override val stateTypeReference =
    object : TypeReference<ScreenState<SelectPictureFlowScreenContents>>() {}

  /**
   * Each builder names a file "<currentMillis>-<suffix>.jpeg" inside the injected pictures
   * directory, so calls made in different milliseconds give distinct paths.
   */
  internal fun buildCameraPicturePath() =
    File(picturesDirectoryFile, "${System.currentTimeMillis()}-camera.jpeg").absolutePath

  private fun buildCroppedPicturePath() =
    File(picturesDirectoryFile, "${System.currentTimeMillis()}-crop.jpeg").absolutePath

  internal fun buildGalleryPicturePath() =
    File(picturesDirectoryFile, "${System.currentTimeMillis()}-gallery.jpeg").absolutePath

  private fun buildReducedPicturePath() =
    File(picturesDirectoryFile, "${System.currentTimeMillis()}-reduced.jpeg").absolutePath

  /**
   * The crop decision is made first. With skipCropPictureStage set, the flow goes straight to
   * reduce. With an overlay mode, a camera picture skips cropping and a gallery picture is
   * cropped. With EIGHT_FIVE, SELFIE or THREE_TWO, the picture is always cropped. With NONE,
   * cropping is skipped. The early returns stop the launch below from running.
   */
  private fun cropPictureStage(pictureSource: PictureSource) {
    if (!args.skipCropPictureStage) {
      when (args.cropMode) {
        CropMode.CARD_OVERLAY, CropMode.SELFIE_OVERLAY -> {
          when (pictureSource) {
            PictureSource.CAMERA -> return reducePictureStage()
            PictureSource.GALLERY -> {}
          }
        }
        CropMode.EIGHT_FIVE, CropMode.SELFIE, CropMode.THREE_TWO -> {}
        CropMode.NONE -> return reducePictureStage()
      }
      // The crop source is the current picture and the destination is a fresh path. That
      // destination is then stored as the current path, so reducePictureStage reads the cropped
      // file once onPictureCropped runs. requireNotNull throws if no picture path has been set.
      viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
        val cropPicturePath = buildCroppedPicturePath()
        navigate(
          ScreenNavigation.External.CropImage(
            cropMode = args.cropMode,
            sourcePictureFilePath = requireNotNull(screenState.contents.currentPictureFilePath),
            destinationPictureFilePath = cropPicturePath
          )
        )
        updateState(
          ScreenState.ScreenStateWithContents.Updated(
            contents = screenState.contents.copy(
              currentPictureFilePath = cropPicturePath,
              stage = SelectPictureFlowScreenContents.Stage.Crop
            )
          )
        )
      }
    } else {
      reducePictureStage()
    }
  }

  /**
   * Only the OK result carries JSON. The canceled, delete, error and preview results all send
   * null.
   */
  private fun finishWithResultCodeCanceled() {
    navigate(
      ScreenNavigation.FinishWithResult(
        resultCode = Activity.RESULT_CANCELED,
        resultJSON = null
      )
    )
  }

  private fun finishWithResultCodeDelete() {
    navigate(
      ScreenNavigation.FinishWithResult(
        resultCode = 651,
        resultJSON = null
      )
    )
  }

  private fun finishWithResultCodeError() {
    navigate(
      ScreenNavigation.FinishWithResult(
        resultCode = 666,
        resultJSON = null
      )
    )
  }

  /**
   * Runs in a new launch so the path is read from the latest state, including any path that
   * reducePictureStage stored just before calling this.
   */
  private fun finishWithResultCodeOk() {
    viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
      navigate(
        ScreenNavigation.FinishWithResult(
          resultCode = Activity.RESULT_OK,
          resultJSON = objectMapper.writeValueAsString(
            SelectPictureFlowScreenResult(
              pictureFilePath = requireNotNull(screenState.contents.currentPictureFilePath),
              requestKey = args.requestKey
            )
          )
        )
      )
    }
  }

  private fun finishWithResultCodePreview() {
    navigate(
      ScreenNavigation.FinishWithResult(
        resultCode = 657,
        resultJSON = null
      )
    )
  }

  /**
   * With skipReducePictureStage set, the flow finishes with whatever file is current: the cropped,
   * camera or gallery picture. Otherwise the picture is scaled to at most 2048 pixels wide at JPEG
   * quality 90 into a new file.
   */
  private fun reducePictureStage() {
    viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
      if (args.skipReducePictureStage) {
        finishWithResultCodeOk()
      } else {
        try {
          val currentPictureFilePath = requireNotNull(screenState.contents.currentPictureFilePath)
          val reducedPicturePath = buildReducedPicturePath()
          ImageUtils.reduceImage(
            imageFilePath = currentPictureFilePath,
            jpegQuality = 90,
            maxWidth = 2048,
            reducedImageFilePath = reducedPicturePath
          )
          // The state must be updated before finishing, because finishWithResultCodeOk reads the
          // path from state; this way the result names the reduced file.
          updateState(
            ScreenState.ScreenStateWithContents.Updated(
              contents = screenState.contents.copy(
                currentPictureFilePath = reducedPicturePath,
                stage = SelectPictureFlowScreenContents.Stage.Reduce
              )
            )
          )
          finishWithResultCodeOk()
        } catch (ioException: IOException) {
          onFlowError()
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // A state without contents means the flow has not started yet, so the initial contents are
    // built from args.actions. A state with contents means the screen is resuming, possibly after
    // a permission prompt.
    viewModelScope.launchWithStateSnapshot { screenState ->
      when (screenState) {
        is ScreenState.Failed,
        is ScreenState.Initializing,
        is ScreenState.Loading,
        -> {
          if (!args.actions.isNullOrEmpty()) {
            // A single action that needs no chooser starts right away
            if (args.actions.size < 2 && PictureAction.DELETE !in args.actions && PictureAction.PREVIEW !in args.actions) {
              val actionWithoutChooser = args.actions.first()
              updateState(
                ScreenState.ScreenStateWithContents.Updated(
                  contents = SelectPictureFlowScreenContents(
                    bottomSheetContent = null,
                    currentPictureFilePath = when (actionWithoutChooser) {
                      PictureAction.CAMERA_EXTERNAL, PictureAction.CAMERA_INTERNAL -> buildCameraPicturePath()
                      PictureAction.DELETE, PictureAction.PREVIEW -> null
                      PictureAction.GALLERY -> buildGalleryPicturePath()
                    },
                    stage = when (actionWithoutChooser) {
                      PictureAction.CAMERA_EXTERNAL, PictureAction.CAMERA_INTERNAL -> {
                        if (permissionObserver.observePermission(PermissionType.Camera).value.isGranted()) {
                          SelectPictureFlowScreenContents.Stage.TakePicture
                        } else {
                          SelectPictureFlowScreenContents.Stage.PermissionRequest
                        }
                      }
                      PictureAction.DELETE -> SelectPictureFlowScreenContents.Stage.SelectAction
                      PictureAction.GALLERY -> SelectPictureFlowScreenContents.Stage.SelectPicture
                      PictureAction.PREVIEW -> SelectPictureFlowScreenContents.Stage.SelectAction
                    }
                  )
                )
              )
            } else {
              updateState(
                ScreenState.ScreenStateWithContents.Updated(
                  contents = SelectPictureFlowScreenContents(
                    bottomSheetContent = SelectPictureFlowScreenContents.BottomSheetContent.ActionChooser(args.actions),
                    currentPictureFilePath = null,
                    stage = SelectPictureFlowScreenContents.Stage.SelectAction
                  )
                )
              )
            }
          } else {
            // A null or empty actions list cannot start any step, so the flow ends as an error.
            onFlowError()
          }
        }
        is ScreenState.ScreenStateWithContents -> {
          val contents = screenState.contents
          // Only a resume after onCameraPermissionRequested re-checks the permission. If granted,
          // the sheet is cleared and the stage moves to TakePicture. If denied, the stage and
          // sheet are kept.
          if (contents.stage == SelectPictureFlowScreenContents.Stage.PermissionRequested) {
            val cameraPermissionGranted =
              permissionObserver.observePermission(PermissionType.Camera).value.isGranted()
            val newContents = contents.copy(
              bottomSheetContent = if (cameraPermissionGranted) null else contents.bottomSheetContent,
              stage = if (cameraPermissionGranted) SelectPictureFlowScreenContents.Stage.TakePicture else contents.stage
            )
            updateState(
              ScreenState.ScreenStateWithContents.Updated(
                contents = newContents
              )
            )
            // When denied with no chooser sheet, nothing else can be done, so the message is shown
            // and the flow cancels after the delay. When a sheet is present, the user can still
            // pick another action.
            if (!cameraPermissionGranted && newContents.bottomSheetContent == null) {
              emitMessage(
                L10n.Error.Permission.Camera.shortMessage(
                  companyName = L10n.App.name
                )
              )
              delay(EMIT_MESSAGE_FINISH_DELAY_MILLIS)
              finishWithResultCodeCanceled()
            }
          }
        }
      }
    }
  }

  fun onBottomSheetClosed() {
    finishWithResultCodeCanceled()
  }

  /**
   * Mirrors the denied-permission path in onResume: it only cancels when no chooser is showing,
   * and otherwise leaves the user on the chooser.
   */
  fun onCameraPermissionRequestMessageCancelled() {
    viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
      if (screenState.contents.bottomSheetContent == null) {
        emitMessage(
          L10n.Error.Permission.Camera.shortMessage(
            companyName = L10n.App.name
          )
        )
        delay(EMIT_MESSAGE_FINISH_DELAY_MILLIS)
        finishWithResultCodeCanceled()
      }
    }
  }

  /**
   * Marking the stage PermissionRequested is what makes the next onResume re-check the camera
   * permission. The checker skips the update if that stage is already set.
   */
  fun onCameraPermissionRequested() {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        updateNeededChecker = { contents ->
          Stage.PermissionRequested != contents.stage
        },
        newContentsProducer = { contents ->
          contents.copy(stage = Stage.PermissionRequested)
        }
      )
    }
  }

  fun onDeletePicture() {
    finishWithResultCodeDelete()
  }

  fun onFlowCanceled() {
    finishWithResultCodeCanceled()
  }

  /**
   * Shows the generic error message before finishing with the error result code.
   */
  fun onFlowError() {
    emitMessageErrorUnknown()
    finishWithResultCodeError()
  }

  /**
   * The state is marked UPDATE_INITIATED before the copy. The copy goes to a newly built gallery
   * path, not the one stored by onOpenGallery.
   */
  fun onGalleryImagePictureSelected(selectedPictureInputStream: InputStream) {
    viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
      updateState(
        screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
      )
      try {
        val galleryPicturePath = buildGalleryPicturePath()
        // use closes the selected stream whether the copy succeeds or throws.
        selectedPictureInputStream.use { pictureInputStream ->
          IOUtils.copy(pictureInputStream, galleryPicturePath)
        }
        updateState(
          ScreenState.ScreenStateWithContents.Updated(
            contents = screenState.contents.copy(
              currentPictureFilePath = galleryPicturePath
            )
          )
        )
        // Runs after the state update, because cropPictureStage reads the current path from a
        // fresh state snapshot.
        cropPictureStage(PictureSource.GALLERY)
      } catch (ioException: IOException) {
        onFlowError()
      }
    }
  }

  /**
   * The target stage depends on the camera permission: TakePicture if granted, PermissionRequest
   * if not. If the stage already matches, nothing changes and the existing camera path is kept.
   */
  fun onOpenCamera() {
    viewModelScope.launch {
      val cameraPermissionGranted =
        permissionObserver.observePermission(PermissionType.Camera).value.isGranted()
      val stage = if (cameraPermissionGranted) {
        Stage.TakePicture
      } else {
        Stage.PermissionRequest
      }
      updateExistingContentsIfNeeded(
        updateNeededChecker = { contents ->
          stage != contents.stage
        },
        newContentsProducer = { contents ->
          contents.copy(
            bottomSheetContent = if (cameraPermissionGranted) {
              null
            } else {
              contents.bottomSheetContent
            },
            currentPictureFilePath = buildCameraPicturePath(),
            stage = stage
          )
        }
      )
    }
  }

  fun onOpenGallery() {
    viewModelScope.launch {
      // Repeated calls while already at SelectPicture are ignored, so the stored gallery path is
      // not replaced.
      updateExistingContentsIfNeeded(
        updateNeededChecker = { contents ->
          Stage.SelectPicture != contents.stage
        },
        newContentsProducer = { contents ->
          contents.copy(
            bottomSheetContent = null,
            currentPictureFilePath = buildGalleryPicturePath(),
            stage = Stage.SelectPicture
          )
        }
      )
    }
  }

  fun onPictureCropped() {
    // The current path already points at the crop destination stored when the crop screen was
    // opened.
    reducePictureStage()
  }

  fun onPictureTaken() {
    // The camera wrote the picture to the camera path stored by onOpenCamera or onResume.
    cropPictureStage(PictureSource.CAMERA)
  }

  fun onPreviewPicture() {
    finishWithResultCodePreview()
  }
}
