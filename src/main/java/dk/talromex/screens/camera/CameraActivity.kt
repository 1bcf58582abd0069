/*
 * Runs a full-screen CameraX capture screen driven by the view model's contents. It shows a live
 * preview with tap-to-focus, a shutter, a lens switch and a flash toggle, then a confirm view of
 * the saved picture. CameraView fetches the ProcessCameraProvider and ExtensionsManager once, then
 * bindCameraUseCases builds the Preview and ImageCapture and binds them to this activity's
 * lifecycle. Preview surface requests flow through surfaceRequestStateFlow into the viewfinder,
 * and a non-null takePhotoConfiguration from the view model triggers capturePhoto, whose callbacks
 * report back. The lens, camera and use cases are mutable activity fields shared by binding, flash
 * and lens controls, so binding must follow provider and extension setup.
 */
package dk.talromex.screens.camera

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.Surface
import androidx.activity.viewModels
import androidx.camera.compose.CameraXViewfinder
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.Metadata
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.extensions.ExtensionMode
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.viewfinder.compose.MutableCoordinateTransformer
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.await
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.camera.FlashButton
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.pictures.AspectRatio
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import dk.talromex.screens.ScreenActivity

@AndroidEntryPoint(ScreenActivity::class)
class CameraActivity : Hilt_CameraActivity<CameraScreenArgs, CameraScreenContents, CameraViewModel>() {

    override val viewModel: CameraViewModel by viewModels()
    override val argsClass: Class<CameraScreenArgs> = CameraScreenArgs::class.java

    /**
     * Starts at the back lens, is overwritten in onCreate from the screen args and toggled by
     * switchCamera. Every bind reads it, and capturePhoto reads it to decide mirroring.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Null until a bind succeeds, and set back to null when binding throws; tap-to-focus then does
     * nothing.
     */
    private var camera: Camera? = null
    /**
     * Filled by CameraView's provider callback before the first bind; bindCameraUseCases fails its
     * checkNotNull if this is still null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    /**
     * Replaced on every bind, so a flash mode chosen with the toggle resets to FLASH_MODE_ON after
     * a lens switch.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Assigned once, after the provider, in CameraView's startup effect; bindCameraUseCases
     * requires it even when extensions are not used.
     */
    private var extensionsManager: ExtensionsManager? = null
    /**
     * Holds the latest preview surface request; while it is null the viewfinder and its tap
     * handling are not composed at all.
     */
    private val surfaceRequestStateFlow: MutableStateFlow<SurfaceRequest?> = MutableStateFlow(null)

    // Keeps the capture rotation in line with the physical device orientation
    private val orientationEventListener by lazy {
        // Created lazily on the first enable in onStart, with the activity as its context.
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Unknown is reported when the device lies flat; returning keeps the last rotation
                // rather than resetting it.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return
                }
                // Each 90-degree sector centred on 0, 90, 180 and 270 maps to a Surface rotation
                // in the opposite direction: a reading of 100 gives ROTATION_270, 200 gives
                // ROTATION_180, 300 gives ROTATION_90, and 330 or 20 give ROTATION_0.
                val rotation = when (orientation) {
                    in 45 until 135 -> Surface.ROTATION_270
                    in 135 until 225 -> Surface.ROTATION_180
                    in 225 until 315 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                // A no-op before the first bind; once set, the next capture is rotated to match
                // how the device is held.
                imageCapture?.targetRotation = rotation
            }
        }
    }

    @Composable
    override fun ScreenView(
        isScrolled: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            containerColor = Color.Black
        ) { _, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            // Keyed on Unit, so permission collection starts once and lives as long as this
            // content stays composed.
            LaunchedEffect(Unit) {
                collectPermissionResponses(this@CameraActivity)
            }

            val stage = contents.stage
            // Restarts on every stage change, cancelling the run for the previous stage.
            LaunchedEffect(stage) {
                handleCameraStage(
                    stage = stage,
                    activity = this@CameraActivity
                )
            }

            // Only the TakePicture stage draws anything; every other stage leaves just the black
            // scaffold.
            if (stage == CameraScreenContents.Stage.TakePicture) {
                when (contents.mode) {
                    // Children stack in order, so preview, overlay, flash button and controls each
                    // draw above the one before.
                    CameraScreenContents.Mode.CAPTURE -> Box(modifier = Modifier.fillMaxSize()) {
                        CameraView(
                            ratio = contents.aspectRatio,
                            lastBlinkTimeStamp = contents.lastBlinkTimeStamp,
                            onCameraProviderReady = {
                                cameraProvider = it
                            },
                            configuration = contents.takePhotoConfiguration,
                            useCameraExtensions = contents.useCameraExtensions,
                            modifier = Modifier.fillMaxSize()
                        )
                        CameraViewOverlay()
                        FlashButton(
                            { switchFlashState() },
                            contents.flashState,
                            Modifier
                                .systemBarsPadding()
                                .align(Alignment.TopCenter)
                        )
                        // Centres the shutter horizontally and places the lens switch in the gap
                        // between the shutter and the right edge.
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .systemBarsPadding()
                                .padding(bottom = SpacingTokens.spacing4)
                                .align(Alignment.BottomCenter)
                        ) {
                            val (captureButton, switchCameraButton) = createRefs()

                            Box(
                                modifier = Modifier
                                    .constrainAs(captureButton) {
                                        centerTo(parent)
                                    }
                                    .size(72.dp)
                                    .clip(CircleShape)
                                    .background(Color.White)
                                    .clickable { viewModel.onShutterButtonClicked() }
                            )

                            Box(
                                modifier = Modifier
                                    .constrainAs(switchCameraButton) {
                                        centerVerticallyTo(captureButton)
                                        // Linking start to the shutter's end and end to the
                                        // parent's end centres this button in the remaining space
                                        // on the right.
                                        start.linkTo(captureButton.end)
                                        end.linkTo(parent.end)
                                    }
                                    .size(48.dp)
                                    .clip(CircleShape)
                                    .background(Color.White.copy(alpha = 0.5f))
                                    .clickable {
                                        // Passes the current ratio and extension flag so the new
                                        // lens is bound with the same resolution and night
                                        // settings.
                                        switchCamera(contents.aspectRatio, contents.useCameraExtensions)
                                    }
                            )
                        }
                    }
                    // Shows the saved picture with retake and confirm buttons instead of the
                    // preview.
                    CameraScreenContents.Mode.CONFIRM -> ConfirmPhotoView(contents)
                }
            }
        }
    }

    @Composable
    private fun CameraView(
        ratio: AspectRatio,
        lastBlinkTimeStamp: Long,
        onCameraProviderReady: (ProcessCameraProvider) -> Unit,
        configuration: CameraScreenContents.TakePhotoConfiguration?,
        useCameraExtensions: Boolean,
        modifier: Modifier = Modifier
    ) {
        val surfaceRequest by surfaceRequestStateFlow.collectAsStateWithLifecycle()
        // The viewfinder exists only once a surface request has arrived, but the startup and
        // capture effects further down run regardless.
        surfaceRequest?.let {
            val size = it.resolution
            // Rebuilt only when the surface resolution changes; metering points are computed in
            // that resolution's pixel space, which is what the coordinate transformer maps taps
            // into.
            val meteringPointFactory = remember(size) {
                SurfaceOrientedMeteringPointFactory(
                    size.width.toFloat(),
                    size.height.toFloat()
                )
            }
            BoxWithConstraints(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                val coordinateTransformer = remember { MutableCoordinateTransformer() }
                val blinkAlpha = remember { Animatable(0f) }

                // Briefly darkens the preview whenever a new blink is requested
                LaunchedEffect(lastBlinkTimeStamp) {
                    // Zero is the starting timestamp and causes no blink; each new positive
                    // timestamp snaps the black box to opaque and fades it back to transparent.
                    if (lastBlinkTimeStamp > 0L) {
                        blinkAlpha.snapTo(1f)
                        blinkAlpha.animateTo(0f)
                    }
                }

                CameraXViewfinder(
                    surfaceRequest = it,
                    coordinateTransformer = coordinateTransformer,
                    modifier = Modifier
                        .width(maxWidth)
                        .aspectRatio(
                            when (ratio) {
                                // Width is pinned to the available width and height follows the
                                // ratio: 360dp wide at 3:4 gives 480dp tall, at 9:16 it gives
                                // 640dp.
                                AspectRatio.THREE_FOUR -> 3f / 4f
                                AspectRatio.NINE_SIXTEEN -> 9f / 16f
                            }
                        )
                        .pointerInput(meteringPointFactory) {
                            // Tap to focus
                            detectTapGestures { tapCoordinates ->
                                val surfaceCoordinates = with(coordinateTransformer) {
                                    // Maps the tap from composable coordinates to surface
                                    // coordinates using the transformer that the viewfinder keeps
                                    // updated.
                                    tapCoordinates.transform()
                                }
                                val point = meteringPointFactory.createPoint(
                                    surfaceCoordinates.x,
                                    surfaceCoordinates.y
                                )
                                // With no bound camera the safe calls skip focusing without error.
                                camera?.cameraControl?.startFocusAndMetering(
                                    FocusMeteringAction.Builder(point).build()
                                )
                            }
                        }
                )

                // Black cover that tracks blinkAlpha; at alpha 0 it is invisible and the preview
                // shows through.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .graphicsLayer { alpha = blinkAlpha.value }
                        .background(Color.Black)
                )
            }
        }

        val context = LocalContext.current
        // Keyed on a constant, so it runs once. The provider must be awaited and stored, then the
        // extensions manager, before binding, because bindCameraUseCases checks both.
        LaunchedEffect(true) {
            val provider = ProcessCameraProvider.getInstance(context).await()
            onCameraProviderReady(provider)
            extensionsManager = ExtensionsManager.getInstanceAsync(context, provider).await()
            // Uses the ratio and extension flag from the first composition; later changes to these
            // parameters do not rebind here.
            bindCameraUseCases(ratio, useCameraExtensions)
        }

        LaunchedEffect(configuration) {
            // Each new non-null configuration starts one capture; null, or an equal value on
            // recomposition, does nothing.
            configuration?.let { capturePhoto(it) }
        }
    }

    @Composable
    private fun ConfirmPhotoView(contents: CameraScreenContents) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Loads the saved file by path; filling the width keeps the photo's own aspect ratio.
            AsyncImage(
                contentDescription = null,
                model = contents.pictureFilePath,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .clip(TalroMexTheme.shapes.default),
                contentScale = ContentScale.FillWidth,
            )

            ButtonRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .safeDrawingPadding()
                    .padding(SpacingTokens.spacing4),
            ) {
                SecondaryMediumButton(
                    onClick = { viewModel.onRetakePhotoClicked() },
                    text = L10n.Shared.tryAgain,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )

                PrimaryMediumButton(
                    onClick = { viewModel.onConfirmPhotoClicked() },
                    text = L10n.Shared.`continue`,
                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                )
            }
        }
    }

    @Composable
    private fun CameraViewOverlay() {
        // Computed once from the args, since the crop mode does not change while the screen lives.
        val overlayImage = remember {
            when (viewModel.args.cropMode) {
                CropMode.CARD_OVERLAY -> R.drawable.camera_overlay_card
                CropMode.SELFIE_OVERLAY -> R.drawable.camera_overlay_selfie
                // Listing every mode instead of using else makes a new CropMode value fail
                // compilation here until it is handled.
                CropMode.THREE_TWO, CropMode.EIGHT_FIVE, CropMode.SELFIE, CropMode.NONE -> null
            }
        }
        overlayImage?.let { image ->
            BoxWithConstraints {
                // Sizing to the full constraints with Fit keeps the whole overlay visible with its
                // aspect ratio intact.
                Image(
                    painter = painterResource(id = image),
                    contentDescription = null,
                    modifier = Modifier.size(maxWidth, maxHeight),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Card, selfie and selfie-overlay modes lock the screen to portrait; the others follow the
        // sensor in all four orientations.
        when (viewModel.args.cropMode) {
            CropMode.THREE_TWO, CropMode.EIGHT_FIVE, CropMode.NONE -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }

            CropMode.CARD_OVERLAY, CropMode.SELFIE, CropMode.SELFIE_OVERLAY -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        lensFacing = viewModel.args.cameraLensFacing.let {
            when (it) {
                CameraLensFacing.BACK -> CameraSelector.LENS_FACING_BACK
                CameraLensFacing.FRONT -> CameraSelector.LENS_FACING_FRONT
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Enabled only between onStart and onStop, so rotation tracking stops while the activity
        // is not visible.
        orientationEventListener.enable()
    }

    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()
    }

    private fun bindCameraUseCases(
        ratio: AspectRatio,
        useCameraExtensions: Boolean
    ) {
        val aspectRatioStrategy = when (ratio) {
            // Prefers 4:3 or 16:9 and falls back to other ratios when none fit, at the highest
            // resolution available. Preview and capture share this selector so both frame the same
            // view.
            AspectRatio.THREE_FOUR -> AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
            AspectRatio.NINE_SIXTEEN -> AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY
        }
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(aspectRatioStrategy)
            .setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)
            .build()

        val cameraProvider = checkNotNull(cameraProvider) {
            "Camera initialization failed."
        }

        val extensionsManager = checkNotNull(extensionsManager) {
            "Camera extensions initialization failed."
        }

        var cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // The night extension is used only when the device offers it for this lens; otherwise the
        // plain selector is kept silently.
        if (useCameraExtensions) {
            if (extensionsManager.isExtensionAvailable(
                    cameraSelector,
                    ExtensionMode.NIGHT
                )
            ) {
                cameraSelector =
                    extensionsManager.getExtensionEnabledCameraSelector(
                        cameraSelector,
                        ExtensionMode.NIGHT
                    )
            }
        }

        preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .build()
            .apply {
                // Each new surface request replaces the flow value, which recomposes CameraView
                // with the new surface.
                setSurfaceProvider { newSurfaceRequest ->
                    surfaceRequestStateFlow.value = newSurfaceRequest
                }
            }

        // Flash starts ON on every bind, including after a lens switch.
        imageCapture = ImageCapture.Builder()
            .setFlashMode(ImageCapture.FLASH_MODE_ON)
            .setResolutionSelector(resolutionSelector)
            .build()

        // Releases the previous lens's use cases before binding the new set to this activity's
        // lifecycle.
        cameraProvider.unbindAll()
        try {
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture
            )
        } catch (illegalArgumentException: Exception) {
            logger.logException(RuntimeException("Use case binding failed", illegalArgumentException))
            camera = null
        }
        // Reports the flash mode of the freshly built ImageCapture to the view model.
        checkFlashState()
    }

    private fun capturePhoto(takePhotoConfiguration: CameraScreenContents.TakePhotoConfiguration) {
        val photoFile = File(takePhotoConfiguration.pictureFilePath)
        // Returns before notifying the view model, so no capture is reported as started when
        // nothing is bound.
        val imageCapture = imageCapture ?: return

        viewModel.onPhotoCaptureInitiated()

        // Front-lens photos are saved mirrored horizontally.
        val metadata = Metadata().apply { isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT }
        val outputOptions = OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
        // Callbacks run on the main executor, so the view model is always called from the main
        // thread.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    logger.logException(RuntimeException("Image capture failed", exception))
                    viewModel.onPhotoCaptureError()
                }

                override fun onImageSaved(outputFileResults: OutputFileResults) {
                    viewModel.onPhotoTaken()
                }
            }
        )
    }

    private fun checkFlashState() {
        // AUTO is shown as ON; any other mode, or no ImageCapture, reports null.
        val newFlashState = when (imageCapture?.flashMode) {
            ImageCapture.FLASH_MODE_ON, ImageCapture.FLASH_MODE_AUTO -> FlashState.ON
            ImageCapture.FLASH_MODE_OFF -> FlashState.OFF
            else -> null
        }

        viewModel.onFlashStateChecked(newFlashState)
    }

    private fun switchCamera(ratio: AspectRatio, useCameraExtensions: Boolean) {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        bindCameraUseCases(ratio, useCameraExtensions)
    }

    private fun switchFlashState() {
        imageCapture?.let { capture ->
            capture.flashMode = when (capture.flashMode) {
                ImageCapture.FLASH_MODE_ON, ImageCapture.FLASH_MODE_AUTO -> {
                    ImageCapture.FLASH_MODE_OFF
                }
                else -> {
                    ImageCapture.FLASH_MODE_ON
                }
            }
        }
        // Runs even without an ImageCapture, in which case the view model receives null.
        checkFlashState()
    }
}
