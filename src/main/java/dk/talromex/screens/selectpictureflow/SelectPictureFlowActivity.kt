/*
 * Runs a picture-selection flow in which the view model holds a stage and an optional bottom
 * sheet, and this activity turns each stage into a side effect. The side effects are a camera
 * permission request, the system photo picker, the in-app camera screen or the system camera.
 * Results come back through two launchers registered in onCreate and through handleActivityResult
 * for request-code results. Each outcome is passed to the view model as a taken picture, a gallery
 * stream, a cancel or an error. Taps in the bottom sheet and dismissals of camera permission
 * dialogs are also forwarded to the view model rather than handled here.
 */
package dk.talromex.screens.selectpictureflow

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.camera.CameraScreenArgs
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenContents.BottomSheetContent
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionRequestMessageResponse
import dk.talromex.utils.permissions.PermissionType
import androidx.compose.foundation.layout.systemBarsPadding

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
public class SelectPictureFlowActivity : Hilt_SelectPictureFlowActivity<SelectPictureFlowScreenArgs,
    SelectPictureFlowScreenContents, SelectPictureFlowViewModel>() {
    override val viewModel: SelectPictureFlowViewModel by viewModels()

    override val argsClass: Class<SelectPictureFlowScreenArgs> = SelectPictureFlowScreenArgs::class.java

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException, so
     * it is only launched from the SelectPicture stage effect during composition.
     */
    private lateinit var pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    @Suppress("ComplexMethod")
    @Composable
    private fun BottomSheet(content: BottomSheetContent?) {
        // Remembered across recompositions so the LaunchedEffect below shows and hides the same
        // state object that the sheet renders. Skipping the partial state makes show() open the
        // sheet fully expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // A null content renders no sheet, and ActionChooser is the only variant handled.
        content?.let { bottomSheetContent: BottomSheetContent ->
            when (bottomSheetContent) {
                is BottomSheetContent.ActionChooser -> {
                    // Closing the sheet is only reported to the view model, and whether a sheet is
                    // drawn again depends on the content passed in.
                    ScreenModalBottomSheet(
                        onBottomSheetClosed = {
                            viewModel.onBottomSheetClosed()
                        },
                        sheetState = sheetState,
                        bodyContent = {
                            LazyColumn(
                                contentPadding = PaddingValues(vertical = SpacingTokens.spacing4),
                            ) {
                                // Items are keyed by enum name, so the actions list must not
                                // repeat an action, because LazyColumn throws on duplicate keys.
                                items(
                                    items = bottomSheetContent.actions,
                                    key = { it.name },
                                    contentType = { "cell" },
                                ) { pictureAccessorOption: PictureAction ->
                                    Cell(
                                        style = Cell.Style.Standalone(
                                        ),
                                        onClick = {
                                            when (pictureAccessorOption) {
                                                // Both camera options call the same method. The
                                                // choice between the in-app camera and the system
                                                // camera is made later in the TakePicture stage by
                                                // checking args.actions.
                                                PictureAction.CAMERA_EXTERNAL -> {
                                                    viewModel.onOpenCamera()
                                                }
                                                PictureAction.CAMERA_INTERNAL -> {
                                                    viewModel.onOpenCamera()
                                                }
                                                PictureAction.DELETE -> viewModel.onDeletePicture()
                                                PictureAction.GALLERY -> {
                                                    viewModel.onOpenGallery()
                                                }
                                                PictureAction.PREVIEW -> viewModel.onPreviewPicture()
                                            }
                                        },
                                        content = {
                                            Text(
                                                text = when (pictureAccessorOption) {
                                                    // Both camera variants share one label, so the user
                                                    // sees a single camera entry either way.
                                                    PictureAction.CAMERA_EXTERNAL -> L10n.Profile.Edit
                                                        .UploadPictureChooser.camera
                                                    PictureAction.CAMERA_INTERNAL -> L10n.Profile.Edit
                                                        .UploadPictureChooser.camera
                                                    PictureAction.DELETE -> L10n.Profile.Edit
                                                        .UploadPictureChooser.delete
                                                    PictureAction.GALLERY -> L10n.Profile.Edit
                                                        .UploadPictureChooser.gallery
                                                    PictureAction.PREVIEW -> L10n.PhotoAccessor.preview
                                                },
                                                style = TalroMexTheme.typography.bodyM.copy(
                                                    color = when (pictureAccessorOption) {
                                                        PictureAction.CAMERA_EXTERNAL -> TalroMexTheme.typography.bodyM.color
                                                        PictureAction.CAMERA_INTERNAL -> TalroMexTheme.typography.bodyM.color
                                                        // Only DELETE is tinted red, and every other action
                                                        // keeps the default bodyM colour.
                                                        PictureAction.DELETE -> TalroMexTheme.colors.foregroundRed60
                                                        PictureAction.GALLERY -> TalroMexTheme.typography.bodyM.color
                                                        PictureAction.PREVIEW -> TalroMexTheme.typography.bodyM.color
                                                    },
                                                ),
                                            )
                                        },
                                    )
                                }
                            }
                        },
                    )
                }
            }
        }

        // Keyed on content, so this runs once per content change, showing the sheet for any
        // non-null value and hiding it for null.
        LaunchedEffect(content) {
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    @Composable
    override fun ScreenView(enabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.systemBarsPadding(),
            containerColor = Color.Transparent,
        ) { innerPadding: PaddingValues, screenStateWithContents: ScreenStateWithContents<
            SelectPictureFlowScreenContents,
            > ->
            val contents = screenStateWithContents.contents

            // Keyed on Unit, so the collector starts once and runs as long as this content stays
            // composed. Only refusals are considered, and confirmations are ignored here.
            LaunchedEffect(Unit) {
                screenMessagingManager.permissionRequestMessageResponseFlow
                    .collect { permissionUserResponseMessage: PermissionRequestMessageResponse ->
                        if (!permissionUserResponseMessage.userConfirmedPermissionRequest) {
                            // Any single camera request is enough. For example, a refused message
                            // holding Location and Camera requests yields true and is forwarded,
                            // while one holding only Location yields false and is dropped.
                            permissionUserResponseMessage.permissionRequestMessage.permissionRequests.any {
                                it.permissionType == PermissionType.Camera
                            }.let { cameraPermissionRequest ->
                                if (cameraPermissionRequest) {
                                    viewModel.onCameraPermissionRequestMessageCancelled()
                                }
                            }
                        }
                    }
            }

            val stage = contents.stage

            // The effect restarts only when the stage value changes, so staying in the same stage
            // across recompositions does not relaunch a picker, camera or permission request.
            LaunchedEffect(stage) {
                when (stage) {
                    SelectPictureFlowScreenContents.Stage.PermissionRequest -> {
                        // The view model is told the request is under way before the permission
                        // manager is called.
                        viewModel.onCameraPermissionRequested()

                        // The request may be resolved in-app or through application settings, but
                        // only an in-app rationale is supplied, and its confirm button is labelled
                        // to open settings.
                        permissionManager.requestPermission(
                            permissionRequest = PermissionRequest(
                                permissionRequestLevel = PermissionRequestLevel.InAppOrApplicationSettings,
                                permissionType = PermissionType.Camera,
                            ),
                            permissionRationaleForSystemSettings = null,
                            permissionRationaleForInApp = PermissionRationale(
                                title = L10n.RentalContract.Camera.NoAccess.title,
                                body = L10n.Error.Permission.Camera.shortMessage(L10n.App.name),
                                confirmButton = L10n.Shared.Permission.openSettings,
                                dismissButton = L10n.Shared.cancel,
                            ),
                        )
                    }

                    // PermissionRequested and SelectAction need no side effect here, and
                    // SelectAction is presented through the bottom sheet drawn below.
                    SelectPictureFlowScreenContents.Stage.PermissionRequested ->
                        Unit

                    SelectPictureFlowScreenContents.Stage.SelectAction ->
                        Unit

                    SelectPictureFlowScreenContents.Stage.SelectPicture -> {
                        // Restricted to images, and the chosen Uri, or null, arrives in the
                        // callback registered in onCreate.
                        pickVisualMediaLauncher.launch(
                            PickVisualMediaRequest(
                                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly,
                            ),
                        )
                    }

                    SelectPictureFlowScreenContents.Stage.TakePicture -> {
                        // TakePicture needs a target file; if the contents carry no path,
                        // requireNotNull throws IllegalArgumentException.
                        val currentPictureFilePath = requireNotNull(contents.currentPictureFilePath)

                        // If args list CAMERA_INTERNAL, the in-app camera is used even when
                        // CAMERA_EXTERNAL is also listed; otherwise the system camera is used.
                        if (viewModel.args.actions.contains(PictureAction.CAMERA_INTERNAL)) {
                            // The camera screen's result returns through handleActivityResult
                            // under CAMERA_CAPTURE_REQUEST_CODE.
                            navigate(
                                ScreenNavigation.StartForResult(
                                    CameraScreenArgs(
                                        aspectRatio = viewModel.args.aspectRatio,
                                        cameraLensFacing = viewModel.args.cameraLensFacing,
                                        cropMode = viewModel.args.cropMode,
                                        pictureConfirmationEnabled = viewModel.args
                                            .cameraScreenPictureConfirmationEnabled,
                                        pictureFilePath = currentPictureFilePath,
                                    ),
                                    CAMERA_CAPTURE_REQUEST_CODE,
                                ),
                            )
                        } else {
                            // The system TakePicture contract writes the image to the given
                            // content Uri, so the file path is converted to a FileProvider Uri
                            // first.
                            takePictureLauncher.launch(
                                uriManager.getFileProviderUriFromPath(currentPictureFilePath),
                            )
                        }
                    }

                    // Crop and Reduce trigger nothing from the activity.
                    SelectPictureFlowScreenContents.Stage.Crop -> Unit
                    SelectPictureFlowScreenContents.Stage.Reduce -> Unit
                }
            }

            BottomSheet(
                content = contents.bottomSheetContent,
            )
        }
    }

    /**
     * Registered in onCreate alongside pickVisualMediaLauncher and used only for the system camera
     * branch of TakePicture.
     */
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The base class handles the result first, and this override then reacts only to its own
        // request codes, ignoring any other code.
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            CAMERA_CAPTURE_REQUEST_CODE -> {
                // For the in-app camera, OK means a picture was saved, CANCELED means the user
                // backed out, and any other code is treated as a flow error.
                when (resultCode) {
                    RESULT_OK -> viewModel.onPictureTaken()
                    RESULT_CANCELED -> viewModel.onFlowCanceled()
                    else -> viewModel.onFlowError()
                }
            }
            CROP_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> viewModel.onPictureCropped()
                    RESULT_CANCELED -> viewModel.onFlowCanceled()
                    // CROP_RESULT_ERROR and any other unexpected code both end in onFlowError, so
                    // they lead to the same outcome.
                    CROP_RESULT_ERROR -> viewModel.onFlowError()
                    else -> viewModel.onFlowError()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Activity Result API requires registration before the activity is started, so both
        // launchers are created here right after super.onCreate.
        pickVisualMediaLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
        ) { uri: Uri? ->
            if (uri != null) {
                // openInputStream can throw, for example when the file is missing or access is
                // denied. Any exception is turned into null so it ends in onFlowError rather than
                // crashing.
                val openedInputStream = try {
                    contentResolver.openInputStream(uri)
                } catch (e: Exception) {
                    null
                }
                // The open stream is handed to the view model, and this activity never closes it.
                openedInputStream?.let { inputStream ->
                    viewModel.onGalleryImagePictureSelected(inputStream)
                } ?: run {
                    viewModel.onFlowError()
                }

            } else {
                // Nothing was picked
                viewModel.onFlowCanceled()
            }
        }

        // The system camera only reports a boolean, so a failed capture and a user cancel both end
        // as onFlowCanceled.
        takePictureLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture(),
        ) { success: Boolean ->
            if (success) {
                viewModel.onPictureTaken()
            } else {
                viewModel.onFlowCanceled()
            }
        }
    }
}

/**
 * Request code matched in handleActivityResult for the in-app camera screen started in the
 * TakePicture stage.
 */
private const val CAMERA_CAPTURE_REQUEST_CODE = 1294
private const val CROP_REQUEST_CODE = 993
/**
 * Compared against resultCode, not requestCode, in the crop branch of handleActivityResult.
 */
private const val CROP_RESULT_ERROR = 96
