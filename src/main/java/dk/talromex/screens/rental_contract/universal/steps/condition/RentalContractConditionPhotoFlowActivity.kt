/*
 * Runs a full-screen camera screen that photographs a sequence of steps, driven by the screen
 * contents that the view model publishes. CameraView gets the camera provider and extensions
 * manager, then calls bindCameraUseCases to bind a preview and an image capture to the activity
 * lifecycle. The preview hands its surface requests to surfaceRequestStateFlow, which CameraView
 * collects to draw the viewfinder. Each new take-photo configuration makes capturePhoto write a
 * file and report success or failure back to the view model. Flash and lens switches change the
 * live capture or rebind it. An orientation listener, active between onStart and onStop, keeps the
 * capture rotation in step with how the device is held.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import android.content.res.Configuration
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.camera.compose.CameraXViewfinder
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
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
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.composables.HorizontalPagerIndicator
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.camera.CloseButton
import dk.talromex.composables.camera.FlashButton
import dk.talromex.composables.camera.QuestionMarkButton
import dk.talromex.composables.camera.ShutterButton
import dk.talromex.composables.camera.SwitchCameraButton
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.pictures.AspectRatio
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.animation.AnimatedView
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import dk.talromex.screens.ScreenActivity

/**
 * Holds the CameraX objects in mutable fields that the composables, click handlers and camera
 * callbacks share. The fields stay null until CameraView's startup effect and bindCameraUseCases
 * fill them in, so every use of them goes through a null check or a checkNotNull.
 */
@AndroidEntryPoint(ScreenActivity::class)
class RentalContractConditionPhotoFlowActivity : Hilt_RentalContractConditionPhotoFlowActivity<
    RentalContractConditionPhotoFlowScreenArgs,
    RentalContractConditionPhotoFlowScreenContents,
    RentalContractConditionPhotoFlowViewModel
    >() {

    // Visibility is driven only by content: a non-null ParagraphItems composes the sheet, and the
    // effect below animates it open or closed whenever content changes. Closing the sheet calls
    // viewModel.onBottomSheetClosed. A clicked link opens a web view screen with an empty title.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(
        content: RentalContractConditionPhotoFlowScreenContents.BottomSheetContent?,
    ) {
        // With partial expansion skipped, the sheet moves straight between hidden and fully
        // expanded, with no half-open state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (content) {
            // Nothing is composed for null, but the effect below still runs and hides the sheet
            // state.
            null -> Unit
            is RentalContractConditionPhotoFlowScreenContents.BottomSheetContent.ParagraphItems -> {
                TextParagraphsScreenModalBottomSheet(
                    onBottomSheetClosed = {
                        viewModel.onBottomSheetClosed()
                    },
                    sheetState = sheetState,
                    title = content.bottomSheetTitle,
                    paragraphs = content.paragraphs,
                    onLinkClicked = { link ->
                        navigate(
                            ScreenNavigation.Start(
                                SimpleTalroMexWebViewScreenArgs(
                                    title = "",
                                    url = link,
                                ),
                            ),
                        )
                    },
                )
            }
        }
        LaunchedEffect(content) {
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    // Draws nothing until the first SurfaceRequest arrives, because the preview only produces one
    // after bindCameraUseCases has run. It also starts the camera and triggers captures through
    // its effects.
    @Composable
    private fun CameraView(
        ratio: AspectRatio,
        lastBlinkTimeStamp: Long,
        onCameraProviderReady: (ProcessCameraProvider) -> Unit,
        configuration: RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration?,
        useCameraExtensions: Boolean,
        modifier: Modifier = Modifier,
    ) {
        // The Preview surface provider set in bindCameraUseCases writes this flow. Each rebind,
        // for example after a lens switch, pushes a new request, and the viewfinder then redraws
        // against it.
        val surfaceRequest by surfaceRequestStateFlow.collectAsStateWithLifecycle()

        when (val finalSurfaceRequest = surfaceRequest) {
            null -> Unit

            else -> {
                // This is the surface size in camera buffer coordinates. The metering factory is
                // rebuilt when it changes, so tap points are scaled to the current surface.
                val resolution = finalSurfaceRequest.resolution

                // Maps taps on the viewfinder to points on the camera surface for focusing.
                val meteringPointFactory = remember(resolution) {
                    SurfaceOrientedMeteringPointFactory(resolution.width.toFloat(), resolution.height.toFloat())
                }

                BoxWithConstraints(
                    modifier = modifier,
                    contentAlignment = Alignment.Center,
                ) {
                    // CameraXViewfinder fills this transformer with the view-to-surface mapping.
                    // The tap handler reads that mapping to turn touch offsets into surface
                    // coordinates.
                    val coordinateTransformer = remember { MutableCoordinateTransformer() }
                    // The ratio is width over height in landscape: THREE_FOUR gives 4/3 ≈ 1.333
                    // and NINE_SIXTEEN gives 16/9 ≈ 1.778. These match the 4:3 and 16:9 strategies
                    // chosen in bindCameraUseCases.
                    val previewAspectRatio = when (ratio) {
                        AspectRatio.THREE_FOUR -> 4f / 3f
                        AspectRatio.NINE_SIXTEEN -> 16f / 9f
                    }
                    // This is the alpha of a black overlay drawn over the preview. It starts at 0,
                    // so the overlay is transparent.
                    val blinkAlpha = remember { Animatable(0f) }

                    // Each new lastBlinkTimeStamp restarts this effect, which turns the overlay
                    // fully black and then fades it out, giving a shutter blink. The effect also
                    // runs once when the viewfinder first appears.
                    LaunchedEffect(lastBlinkTimeStamp) {
                        blinkAlpha.snapTo(1f)
                        blinkAlpha.animateTo(0f)
                    }

                    // When the space is wider than the preview ratio, height is matched first and
                    // the sides are letterboxed. For example, a 2400×1080 box gives 2400/1080 ≈
                    // 2.22, which is above 1.778 for 16:9. So the height of 1080 is kept and the
                    // width becomes 1920.
                    CameraXViewfinder(
                        surfaceRequest = finalSurfaceRequest,
                        coordinateTransformer = coordinateTransformer,
                        modifier = Modifier
                            .aspectRatio(
                                ratio = previewAspectRatio,
                                matchHeightConstraintsFirst = maxWidth / maxHeight > previewAspectRatio,
                            )
                            .pointerInput(meteringPointFactory) {
                                // A tap is mapped from view coordinates to surface coordinates,
                                // then to a metering point, and then focus and metering start at
                                // that point. While camera is null, before any successful bind,
                                // taps do nothing.
                                detectTapGestures { offset ->
                                    val surfacePoint = with(coordinateTransformer) { offset.transform() }
                                    val meteringPoint =
                                        meteringPointFactory.createPoint(surfacePoint.x, surfacePoint.y)
                                    camera?.cameraControl?.startFocusAndMetering(
                                        FocusMeteringAction.Builder(meteringPoint).build(),
                                    )
                                }
                            },
                    )

                    // matchParentSize makes the blink overlay cover the whole constrained box,
                    // including any letterboxed area, not only the viewfinder.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(Color.Black.copy(alpha = blinkAlpha.value)),
                    )
                }
            }
        }

        val context = LocalContext.current

        // Runs once each time CameraView enters composition. The order matters: the provider must
        // reach the activity's cameraProvider field and extensionsManager must be assigned before
        // bindCameraUseCases runs, because that method throws if either is null. The ratio and
        // extension flag are read from the first composition, so later changes to them do not
        // rebind here.
        LaunchedEffect(true) {
            val provider = ProcessCameraProvider.getInstance(context).await()
            onCameraProviderReady(provider)
            extensionsManager = ExtensionsManager.getInstanceAsync(context, provider).await()
            bindCameraUseCases(ratio, useCameraExtensions)
        }

        // Each new non-null configuration triggers exactly one capture. Going back to null does
        // nothing, and a configuration that stays the same does not capture again.
        LaunchedEffect(configuration) {
            if (configuration != null) {
                capturePhoto(configuration)
            }
        }
    }

    // Shows one title per step. User scrolling is disabled, so pages change only through
    // animateScrollToPage in ScreenView. The page count comes from steps.size, which keeps
    // steps[page] in range.
    @Composable
    private fun RentalContractConditionPhotoFlowStepsPager(
        state: PagerState,
        steps: List<RentalContractConditionPhotoFlowStep>,
        modifier: Modifier = Modifier,
    ) {
        Column(modifier = modifier) {
            HorizontalPager(
                state = state,
                modifier = Modifier.padding(bottom = SpacingTokens.spacing2),
                userScrollEnabled = false,
            ) { page ->
                Text(
                    text = steps[page].title,
                    style = TalroMexTheme.typography.titleMBrand.copy(
                        color = TalroMexTheme.colors.foregroundGray0,
                        textAlign = TextAlign.Center,
                    ),
                )
            }

            val pagerIndicatorColor: Color = TalroMexTheme.colors.foregroundBlue60

            HorizontalPagerIndicator(
                pagerState = state,
                pageCount = steps.size,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                activeColor = pagerIndicatorColor,
                spacing = 10.dp,
            )
        }
    }

    // This overlay is drawn on top of the camera in portrait. The preview keeps running
    // underneath, and none of the camera controls are composed while it shows.
    @Composable
    private fun TurnDeviceView(
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
        ) {
            AnimatedView(
                animationAsset = AnimationAssets.keylessPhotos,
                loopMode = AnimationAsset.LoopMode.LOOP,
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.spacing6)
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
            )
            Text(
                text = L10n.Rental.Contract.Steps.Condition.Photos.Overlay.title,
                modifier = Modifier
                    .padding(horizontal = 72.dp)
                    .padding(top = SpacingTokens.spacing5),
                style = TalroMexTheme.typography.titleMBrand.copy(
                    color = TalroMexTheme.colors.foregroundGray0,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

    // Builds a selector, a preview and an image capture, then unbinds everything and binds the new
    // set. The same method therefore serves both the first setup and each lens switch. It throws
    // IllegalStateException if the provider or extensions manager is still null, so it must run
    // after CameraView's startup effect.
    fun bindCameraUseCases(
        aspectRatio: AspectRatio,
        useCameraExtensions: Boolean,
    ) {
        // The fallback-auto strategies prefer the requested ratio but let CameraX choose the
        // closest one when the lens does not support it.
        val aspectRatioStrategy = when (aspectRatio) {
            AspectRatio.THREE_FOUR -> AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
            AspectRatio.NINE_SIXTEEN -> AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY
        }

        // Preview and capture share one selector, so both use the same aspect ratio at the highest
        // resolution available.
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(aspectRatioStrategy)
            .setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)
            .build()

        // checkNotNull throws IllegalStateException on null. The catch turns that into one with a
        // camera-specific message.
        val cameraProvider = try {
            checkNotNull(cameraProvider)
        } catch (exception: IllegalStateException) {
            throw IllegalStateException("Camera initialization failed.")
        }

        val finalExtensionsManager = try {
            checkNotNull(extensionsManager)
        } catch (exception: IllegalStateException) {
            throw IllegalStateException("Camera extensions initialization failed.")
        }

        // lensFacing is the field that switchCamera toggles, so this selector follows the lens the
        // user last chose.
        var cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // The night extension is used only when it was requested and the device supports it for
        // this lens; otherwise the plain lens selector is kept.
        if (useCameraExtensions && finalExtensionsManager.isExtensionAvailable(
                cameraSelector,
                ExtensionMode.NIGHT,
            )
        ) {
            cameraSelector = finalExtensionsManager.getExtensionEnabledCameraSelector(
                cameraSelector,
                ExtensionMode.NIGHT,
            )
        }
        // The preview in the field is replaced, and its surface provider publishes each request
        // into the state flow that CameraView reads.
        preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .build()
            .apply {
                setSurfaceProvider { surfaceRequest: SurfaceRequest ->
                    surfaceRequestStateFlow.value = surfaceRequest
                }
            }

        // Flash starts in ON mode on every bind, so a lens switch resets an earlier OFF choice.
        // checkFlashState at the end reports the new mode.
        imageCapture = ImageCapture.Builder()
            .setFlashMode(ImageCapture.FLASH_MODE_ON)
            .setResolutionSelector(resolutionSelector)
            .build()

        // Releases the previously bound preview and capture so that the new pair replaces them on
        // the lifecycle.
        cameraProvider.unbindAll()

        try {
            // Binding to this activity's lifecycle makes the camera stop and start with the
            // activity. If binding fails, the error is only logged and camera keeps whatever value
            // it had before.
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture,
            )
        } catch (exception: Exception) {
            logger.logException(RuntimeException("Use case binding failed", exception))
        }

        // Runs after imageCapture has been replaced, so the view model sees the flash mode of the
        // new instance.
        checkFlashState()
    }

    // Saves one photo to pictureFilePath. If imageCapture is null, nothing happens and the view
    // model is not told. Callbacks run on the main executor, so the view model calls happen on the
    // main thread.
    fun capturePhoto(
        takePhotoConfiguration: RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration,
    ) {
        val file = File(takePhotoConfiguration.pictureFilePath)

        imageCapture?.apply {
            // The view model is told a capture started before takePicture is called, which is
            // before either callback can fire.
            viewModel.onPhotoCaptureInitiated()

            takePicture(
                // Only front cameras produce mirrored image
                ImageCapture.OutputFileOptions.Builder(file)
                    .setMetadata(
                        ImageCapture.Metadata().apply {
                            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
                        },
                    )
                    .build(),
                ContextCompat.getMainExecutor(this@RentalContractConditionPhotoFlowActivity),
                object : ImageCapture.OnImageSavedCallback {
                    // A failed capture is logged and reported through onPhotoCaptureError. No
                    // photo name is passed on this path.
                    override fun onError(exception: ImageCaptureException) {
                        logger.logException(RuntimeException("Image capture failed", exception))
                        viewModel.onPhotoCaptureError()
                    }

                    // On success only the photoName from the configuration is reported. The file
                    // is already written at the path that configuration gave.
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        viewModel.onPhotoTaken(takePhotoConfiguration.photoName)
                    }
                },
            )
        }
    }

    // Maps the CameraX flash mode to FlashState, with AUTO counted as ON. Any other value,
    // including a null imageCapture, gives null.
    private fun checkFlashState() {
        val flashState =
            when (imageCapture?.flashMode) {
                ImageCapture.FLASH_MODE_ON, ImageCapture.FLASH_MODE_AUTO -> FlashState.ON
                ImageCapture.FLASH_MODE_OFF -> FlashState.OFF
                else -> {
                    null
                }
            }

        viewModel.onFlashStateChecked(flashState)
    }

    // Set through CameraView's onCameraProviderReady callback and read by bindCameraUseCases.
    private var cameraProvider: ProcessCameraProvider? = null

    private var preview: Preview? = null

    private var imageCapture: ImageCapture? = null

    // Assigned in CameraView's startup effect just before the first bind.
    private var extensionsManager: ExtensionsManager? = null

    // Holds the result of the most recent successful bind and is used for tap-to-focus.
    private var camera: Camera? = null

    // Starts on the back lens. switchCamera toggles it, bindCameraUseCases reads it to build the
    // selector, and capturePhoto reads it to decide on mirroring.
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    // Null until the first bound preview requests a surface, and CameraView draws nothing until
    // then.
    private val surfaceRequestStateFlow: MutableStateFlow<SurfaceRequest?> = MutableStateFlow(null)

    // Flips between front and back and then runs the full bind again, which also resets flash to
    // ON.
    private fun switchCamera(aspectRatio: AspectRatio, useCameraExtensions: Boolean) {
        lensFacing =
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }

        bindCameraUseCases(aspectRatio, useCameraExtensions)
    }

    // Changes the flash mode on the live ImageCapture without rebinding. Because AUTO is treated
    // like ON, both go to OFF and everything else goes to ON. The change is then reported through
    // checkFlashState.
    private fun switchFlashState() {
        imageCapture?.apply {
            flashMode =
                if (flashMode == ImageCapture.FLASH_MODE_ON || flashMode == ImageCapture.FLASH_MODE_AUTO) {
                    ImageCapture.FLASH_MODE_OFF
                } else {
                    ImageCapture.FLASH_MODE_ON
                }
        }

        checkFlashState()
    }

    // The camera and its controls are composed only in the TakePictures stage. In any other stage
    // only the black container and the bottom sheet remain.
    @Composable
    override fun ScreenView(
        lastUserScrollInput: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            containerColor = Color.Black,
        ) { _, screenState ->
            val screenStateContents = screenState.contents

            // The Unit key means the status and navigation bars are hidden once when this content
            // enters composition.
            LaunchedEffect(Unit) {
                WindowCompat.getInsetsController(window, window.decorView)
                    .hide(WindowInsetsCompat.Type.systemBars())
            }

            // Keeps the display awake only while pictures are being taken, and clears the flag as
            // soon as the stage changes.
            LaunchedEffect(screenStateContents.stage) {
                if (screenStateContents.stage == RentalContractConditionPhotoFlowScreenContents.Stage.TakePictures) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }

            if (screenStateContents.stage == RentalContractConditionPhotoFlowScreenContents.Stage.TakePictures) {
                Box(modifier = Modifier.fillMaxSize()) {
                    CameraView(
                        ratio = screenStateContents.aspectRatio,
                        lastBlinkTimeStamp = screenStateContents.lastBlinkTimeStamp,
                        onCameraProviderReady = {
                            cameraProvider = it
                        },
                        configuration = screenStateContents.takePhotoConfiguration,
                        useCameraExtensions = screenStateContents.useCameraExtensions,
                        modifier = Modifier.fillMaxSize(),
                    )

                    // Portrait shows only the rotate prompt over the live preview. The close,
                    // flash, shutter, help, pager and switch controls appear only in landscape.
                    val portraitMode =
                        LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

                    if (portraitMode) {
                        TurnDeviceView(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    color = TalroMexTheme.colors.foregroundGray100.copy(0.8f),
                                ),
                        )
                    } else {
                        CloseButton(
                            onClick = { viewModel.onCloseClicked() },
                            contentDescription = L10n.Shared.close,
                            modifier = Modifier
                                .safeDrawingPadding()
                                .padding(start = SpacingTokens.spacing4)
                                .align(Alignment.TopStart),
                        )

                        FlashButton(
                            onClick = { switchFlashState() },
                            state = screenStateContents.flashState,
                            modifier = Modifier
                                .safeDrawingPadding()
                                .padding(end = SpacingTokens.spacing4)
                                .align(Alignment.TopEnd),
                        )

                        // The shutter is enabled only when no capture is pending and steps remain.
                        // With 4 steps, stepIndex 4 disables it. While a configuration is pending,
                        // it shows loading.
                        ShutterButton(
                            onClick = { viewModel.onShutterButtonClicked() },
                            contentDescription = L10n.Shared.Camera.takePhoto,
                            modifier = Modifier
                                .safeDrawingPadding()
                                .padding(end = SpacingTokens.spacing4)
                                .align(Alignment.CenterEnd),
                            enabled = screenStateContents.takePhotoConfiguration == null &&
                                screenStateContents.stepIndex < screenStateContents.steps.size,
                            loading = screenStateContents.takePhotoConfiguration != null,
                        )

                        QuestionMarkButton(
                            onClick = { viewModel.onQuestionMarkButtonClicked() },
                            contentDescription = L10n.Shared.close,
                            modifier = Modifier
                                .safeDrawingPadding()
                                .padding(start = SpacingTokens.spacing4)
                                .align(Alignment.BottomStart),
                        )

                        // The initial page comes from stepIndex at first composition. Later index
                        // changes are animated by the effect below, and the page count lambda
                        // reads steps.size.
                        val pagerState = rememberPagerState(initialPage = screenStateContents.stepIndex) {
                            screenStateContents.steps.size
                        }

                        RentalContractConditionPhotoFlowStepsPager(
                            state = pagerState,
                            steps = screenStateContents.steps,
                            modifier = Modifier
                                .safeDrawingPadding()
                                .padding(bottom = SpacingTokens.spacing3)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.BottomCenter),
                        )

                        // Restarts whenever stepIndex changes, animating the title pager to the
                        // new step.
                        LaunchedEffect(pagerState, screenStateContents.stepIndex) {
                            pagerState.animateScrollToPage(screenStateContents.stepIndex)
                        }

                        // Passes the current ratio and extension flag so the rebind after the lens
                        // flip keeps the same preview setup.
                        if (screenStateContents.showSwitchCameraButton) {
                            SwitchCameraButton(
                                onClick = {
                                    switchCamera(
                                        aspectRatio = screenStateContents.aspectRatio,
                                        useCameraExtensions = screenStateContents.useCameraExtensions,
                                    )
                                },
                                contentDescription = L10n.Shared.Camera.switchCamera,
                                modifier = Modifier
                                    .safeDrawingPadding()
                                    .padding(end = SpacingTokens.spacing4)
                                    .align(Alignment.BottomEnd),
                            )
                        }
                    }
                }
            }

            // Placed outside the stage check, so the sheet can appear in any stage.
            BottomSheet(content = screenStateContents.bottomSheetContent)
        }
    }

    override val viewModel: RentalContractConditionPhotoFlowViewModel by viewModels()

    override val argsClass: Class<RentalContractConditionPhotoFlowScreenArgs> =
        RentalContractConditionPhotoFlowScreenArgs::class.java

    // Keeps captured photos upright relative to how the device is held.
    private val orientationEventListener by lazy {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Unknown orientation, reported for example when the device lies flat, leaves the
                // last target rotation unchanged.
                if (orientation == ORIENTATION_UNKNOWN) return

                // Orientation is in degrees, and each 90° band maps to the opposite surface
                // rotation. For example, 100 gives ROTATION_270, 200 gives ROTATION_180, and both
                // 10 and 330 give ROTATION_0.
                val rotation = when (orientation) {
                    in 45 until 135 -> Surface.ROTATION_270
                    in 135 until 225 -> Surface.ROTATION_180
                    in 225 until 315 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }

                // Only the current ImageCapture is updated. After a rebind, the new instance keeps
                // the rotation it was built with until the next orientation event.
                imageCapture?.targetRotation = rotation
            }
        }
    }

    // The listener is enabled only while the activity is started, so orientation updates stop when
    // it is not visible.
    override fun onStart() {
        super.onStart()
        orientationEventListener.enable()
    }

    // Disables the listener when the activity stops; onStart enables it again.
    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()
    }
}
