/*
 * Runs a picture-selection flow. On the first resume it seeds the screen state, then either fails,
 * shows an action chooser or starts the single given action. A camera capture waits for a
 * permission result and then opens the embedded or the external camera. A gallery pick is copied
 * from an input stream into the pictures directory. Both paths then go through rotation (below
 * Android P), optional cropping and size reduction, with each stage storing its output file in
 * currentPictureFilePath so the next stage reads the latest file, and the flow ends through
 * view.finishWithResult.
 */
package dk.talromex.screens.selectpictureflow

import android.app.Activity
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.camera.ExternalCameraPage
import dk.talromex.navigation.camera.ExternalGalleryPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.camera.CameraScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.IOUtils.copy
import dk.talromex.utils.extensions.ImageUtils.reduceImage
import dk.talromex.utils.extensions.ImageUtils.rotateImage
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Named

/**
 * Screen state contents hold cameraPermissionState and currentPictureFilePath; stages replace the
 * path through copy() rather than keeping their own fields, so anything that needs the current
 * file reads it from state.
 */
class SelectPictureFlowPresenter @Inject constructor(
    private val externalCameraPage: ExternalCameraPage,
    private val externalGalleryPage: ExternalGalleryPage,
    private val featureFlagProvider: FeatureFlagProvider,
    @Named(dk.talromex.dependencyinjection.ApplicationModule.NAMED_INJECT_PICTURES_DIRECTORY) private val imagesDirectoryFile: File,
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<SelectPictureFlowScreenArgs, SelectPictureFlowScreenContents, SelectPictureFlowScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // After the first resume the state already has contents, so later resumes return here
        // instead of showing the chooser or reopening the camera or gallery again.
        if (state is ScreenState.ScreenStateWithContents) {
            // if contents are available, there is no need to init the flow.
            return
        }
        val initialContents = SelectPictureFlowScreenContents(
            cameraPermissionState = SelectPictureFlowScreenContents.CameraPermissionState.CHECK_PENDING,
            currentPictureFilePath = null
        )
        // Contents are set before any action is dispatched, because later stages call
        // requireContents() and copy() on them.
        state = ScreenState.ScreenStateWithContents.Updated(initialContents)
        // For example, actions [CAMERA] goes straight to the permission check, while [CAMERA,
        // GALLERY] shows the chooser; an empty list shows an error and finishes.
        if (args.actions.isEmpty()) {
            // we cannot do anything in a flow without any actions available.
            showMessageErrorUnknown()
            view?.finish()
        } else if (args.actions.size >= 2) {
            // we've got more actions available, so we should ask the user what to do before continuing the flow.
            view?.showActionsChooser(actions = args.actions)
        } else {
            // a single action available, so this is what we should do.
            initiateActionStage(action = args.actions.first())
        }
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onActionButtonClicked() {
    }

    fun onCameraPermissionStateChanged(cameraPermissionState: SelectPictureFlowScreenContents.CameraPermissionState) {
        // The checker compares the reported permission state with the stored one, so a report
        // equal to the current state counts as needing no update. New contents also get a fresh
        // camera output path whatever the new state is.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                cameraPermissionState != contents.cameraPermissionState
            },
            createNewContents = { oldContents ->
                oldContents.copy(
                    cameraPermissionState = cameraPermissionState,
                    currentPictureFilePath = buildCameraPicturePath()
                )
            },
            onScreenContentCompleted = { newContents ->
                when (newContents.cameraPermissionState) {
                    // A pending state reported here is handled as a cancel.
                    SelectPictureFlowScreenContents.CameraPermissionState.CHECK_PENDING -> {
                        onFlowCanceled()
                    }

                    SelectPictureFlowScreenContents.CameraPermissionState.DENIED -> {
                        // A denied permission shows a message and then finishes as canceled, not
                        // as an error.
                        view?.showMessage(L10n.Error.Permission.Camera.shortMessage(companyName = L10n.App.name))
                        finishWithResultCodeCanceled()
                    }

                    SelectPictureFlowScreenContents.CameraPermissionState.GRANTED -> {
                        // The same flag is read again in cropPictureStage, where it decides
                        // whether overlay crop modes still crop camera pictures.
                        val useEmbeddedCameraScreen = featureFlagProvider.isFeatureEnabled(
                            featureFlag = FeatureFlag.USE_EMBEDDED_CAMERA_SCREEN
                        )
                        if (useEmbeddedCameraScreen) {
                            // requireNotNull holds because createNewContents assigned the camera
                            // path just before this callback.
                            navigationController.startScreenForResult(
                                args = CameraScreenArgs(
                                    outputFilePath = requireNotNull(newContents.currentPictureFilePath),
                                    cameraLensFacing = args.cameraLensFacing,
                                    cropMode = args.cropMode,
                                    captureButtonText = args.cameraScreenCaptureText,
                                    retakeButtonText = args.cameraScreenConfirmText,
                                    shouldShowPictureTakenScreen = args.cameraScreenPictureConfirmationEnabled,
                                ),
                                requestCode = 1294
                            )
                        } else {
                            externalCameraPage.go(
                                outputFilePath = requireNotNull(newContents.currentPictureFilePath),
                                requestCode = 991
                            )
                        }
                    }
                }
            }
        )
    }

    fun onPreviewPicture() {
        previewPictureStage()
    }

    fun onOpenCamera() {
        takePictureStage()
    }

    fun onGalleryImageSelectedInputStream(selectedPictureInputStream: InputStream) {
        // The state is marked as updating before the copy runs in the coroutine.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // copy the selected picture into OUR picture path
            try {
                val galleryPictureFilePath = buildGalleryPicturePath()
                // use closes the input stream whether the copy succeeds or throws.
                selectedPictureInputStream.use {
                    it.copy(destination = galleryPictureFilePath)
                }
                // The copied file's path must be in state before rotatePictureStage, which reads
                // it from there.
                state = ScreenState.ScreenStateWithContents.Updated(
                    contents = state.requireContents().copy(
                        currentPictureFilePath = galleryPictureFilePath
                    )
                )
                rotatePictureStage(PictureSource.GALLERY)
            } catch (e: IOException) {
                showMessageErrorUnknown()
                finishWithResultCodeCanceled()
            }
        }
    }

    fun onOpenGallery() {
        selectPictureFromGalleryStage()
    }

    fun onDeletePicture() {
        deletePictureStage()
    }

    fun onPictureTaken() {
        rotatePictureStage(pictureSource = PictureSource.CAMERA)
    }

    fun onFlowCanceled() {
        finishWithResultCodeCanceled()
    }

    fun onFlowError() {
        finishWithResultCodeError()
    }

    private fun initiateActionStage(action: PictureAction) {
        when (action) {
            PictureAction.CAMERA -> {
                takePictureStage()
            }

            // DELETE and PREVIEW as the only action do not finish at once; they show the chooser
            // with that one-element list.
            PictureAction.DELETE -> {
                view?.showActionsChooser(actions = args.actions)
            }

            PictureAction.GALLERY -> {
                selectPictureFromGalleryStage()
            }

            PictureAction.PREVIEW -> {
                view?.showActionsChooser(actions = args.actions)
            }
        }
    }

    private fun takePictureStage() {
        // The view reports the outcome through onCameraPermissionStateChanged, which continues the
        // flow.
        view?.checkCameraPermission()
    }

    private fun rotatePictureStage(pictureSource: PictureSource) {
        // On P and above no rotation is done and the current file goes straight to cropping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cropPictureStage(pictureSource)
        } else {
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            presenterCoroutineScope.launch {
                // The path is read outside the try, so a missing path throws instead of being
                // caught below.
                val picturePath = requireNotNull(state.contentsOrNull()?.currentPictureFilePath)
                try {
                    // start building OUR picture path
                    val rotatedPictureFilePath = buildRotatedPicturePath()

                    picturePath.rotateImage(destination = rotatedPictureFilePath)

                    state = ScreenState.ScreenStateWithContents.Updated(
                        contents = state.requireContents().copy(
                            currentPictureFilePath = rotatedPictureFilePath
                        )
                    )
                    cropPictureStage(pictureSource = pictureSource)
                } catch (rotateException: Exception) {
                    showMessageErrorUnknown()
                    finishWithResultCodeCanceled()
                }
            }
        }
    }

    private fun cropPictureStage(pictureSource: PictureSource) {
        // skipCroppingStage overrides every crop mode. For example, with CARD_OVERLAY and the
        // embedded camera enabled, a camera picture is not cropped and goes to reduction, while a
        // gallery picture is cropped. NONE never crops; SELFIE and THREE_TWO always crop.
        val shouldCrop: Boolean = when {
            args.skipCroppingStage -> false
            else -> {
                when (args.cropMode) {
                    CropMode.CARD_OVERLAY,
                    CropMode.SELFIE_OVERLAY -> when (pictureSource) {
                        PictureSource.CAMERA -> !featureFlagProvider.isFeatureEnabled(
                            featureFlag = FeatureFlag.USE_EMBEDDED_CAMERA_SCREEN
                        )
                        PictureSource.GALLERY -> true
                    }
                    CropMode.NONE -> false
                    CropMode.SELFIE,
                    CropMode.THREE_TWO -> true
                }
            }
        }

        if (shouldCrop) {
            val croppedPictureFilePath = buildCroppedPicturePath()
            // The state switches to the crop output path right after the crop is launched, before
            // the crop has finished. onPictureCropped then reduces whatever file is at that path.
            view?.launchImageCrop(
                picturePathIn = requireNotNull(state.contentsOrNull()?.currentPictureFilePath),
                picturePathOut = croppedPictureFilePath,
                cropMode = args.cropMode
            )
            state = ScreenState.ScreenStateWithContents.Updated(
                contents = state.requireContents().copy(
                    currentPictureFilePath = croppedPictureFilePath
                )
            )
        } else {
            reducePictureStage()
        }
    }

    /**
     * Called by the view after the crop finishes; it continues with reduction of the path that
     * cropPictureStage stored.
     */
    fun onPictureCropped() {
        reducePictureStage()
    }

    private fun reducePictureStage() {
        val picturePath = requireNotNull(state.contentsOrNull()?.currentPictureFilePath)
        val file = File(picturePath)
        // pictures above 512 KiB are reduced before finishing
        if (524288L < file.length()) {
            presenterCoroutineScope.launch {
                try {
                    // The reduced file replaces the path in state, so finishWithResultCodeOk
                    // returns the reduced picture rather than the cropped or copied one.
                    val reducedPictureFilePath = buildReducedPicturePath()
                    picturePath.reduceImage(destination = reducedPictureFilePath)

                    state = ScreenState.ScreenStateWithContents.Updated(
                        contents = state.requireContents().copy(
                            currentPictureFilePath = reducedPictureFilePath
                        )
                    )
                    finishWithResultCodeOk()
                } catch (e: IOException) {
                    showMessageErrorUnknown()
                    finishWithResultCodeCanceled()
                }
            }
        } else {
            finishWithResultCodeOk()
        }
    }

    private fun selectPictureFromGalleryStage() {
        // launch external activity
        externalGalleryPage.go(requestCode = 7401)
    }

    private fun previewPictureStage() {
        finishWithResultCodePreview()
    }

    private fun deletePictureStage() {
        finishWithResultCodeDelete()
    }

    /**
     * Preview, delete and error finish with their own non-standard result codes and a null result;
     * only finishWithResultCodeOk passes a path.
     */
    private fun finishWithResultCodePreview() {
        view?.finishWithResult(
            resultCode = 657,
            result = null
        )
    }

    private fun finishWithResultCodeDelete() {
        view?.finishWithResult(
            resultCode = 651,
            result = null
        )
    }

    private fun finishWithResultCodeOk() {
        // The result carries the latest path from state and throws if no path has been stored.
        view?.finishWithResult(
            resultCode = Activity.RESULT_OK,
            result = SelectPictureFlowScreenResult(
                currentPictureFilePath = requireNotNull(state.contentsOrNull()?.currentPictureFilePath)
            )
        )
    }

    private fun finishWithResultCodeError() {
        view?.finishWithResult(
            resultCode = 666,
            result = null
        )
    }

    private fun finishWithResultCodeCanceled() {
        // Used for user cancel, denied permission and every caught processing failure alike.
        view?.finishWithResult(Activity.RESULT_CANCELED, result = null)
    }

    /**
     * Each builder names a file with the current millisecond count and a stage suffix inside the
     * injected pictures directory and returns its absolute path. Earlier stage files are not
     * deleted here. This builder is public, unlike the others.
     */
    fun buildCameraPicturePath(): String =
        "%s-camera.jpg".format(System.currentTimeMillis())
            .let { pictureName -> File(imagesDirectoryFile, pictureName).absolutePath }

    private fun buildGalleryPicturePath(): String =
        "%s-gallery.jpg".format(System.currentTimeMillis())
            .let { pictureName -> File(imagesDirectoryFile, pictureName).absolutePath }

    private fun buildRotatedPicturePath(): String =
        "%s-rotated.jpg".format(System.currentTimeMillis())
            .let { pictureName -> File(imagesDirectoryFile, pictureName).absolutePath }

    private fun buildCroppedPicturePath(): String =
        "%s-crop.jpg".format(System.currentTimeMillis())
            .let { pictureName -> File(imagesDirectoryFile, pictureName).absolutePath }

    private fun buildReducedPicturePath(): String =
        "%s-reduced.jpg".format(System.currentTimeMillis())
            .let { pictureName -> File(imagesDirectoryFile, pictureName).absolutePath }
}
