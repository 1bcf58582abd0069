/*
 * Sizes a camera preview to the chosen aspect ratio inside the available space and hides it
 * briefly whenever a new blink timestamp arrives. It also turns pinch gestures into camera zoom
 * and taps into focus-and-metering requests, drawing a fading circle where the user tapped. Zoom
 * and focus calls go through the activity's camera, and are skipped while that camera or its zoom
 * state is null.
 */
package dk.talromex.screens.camera

import android.content.res.Configuration
import androidx.camera.compose.CameraXViewfinder
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.SurfaceRequest
import androidx.camera.viewfinder.compose.MutableCoordinateTransformer
import androidx.camera.viewfinder.surface.ImplementationMode
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.pictures.AspectRatio
import kotlinx.coroutines.delay

/**
 * Holds the values one preview frame is drawn from; the invoke operator below renders them.
 */
internal class CameraViewContent(
    private val aspectRatio: AspectRatio,
    private val lastBlinkTimeStamp: Long,
    private val activity: CameraActivity,
    private val meteringPointFactory: MeteringPointFactory,
    private val surfaceRequest: SurfaceRequest,
) {
    /**
     * Declared as an extension on BoxWithConstraintsScope, so it can only be called inside a
     * BoxWithConstraints, which supplies the maxWidth and maxHeight used for sizing.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        val isLandScape =
            LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        // In landscape the landscape form of the ratio is used, so the preview keeps the same
        // shape when the device turns.
        val targetRatio = if (isLandScape) {
            aspectRatio.landscapeRatio.toFloat()
        } else {
            aspectRatio.ratio.toFloat()
        }
        val maxWidth = this.maxWidth
        val maxHeight = this.maxHeight
        // True when the box's width-to-height ratio is at most the target. Then the preview fills
        // the width, otherwise the height. For example, 400x800 dp with target 0.75 gives 0.5 <=
        // 0.75, so the preview is 400 x 533.3 dp. A box of 800x400 dp gives 2 > 0.75, so the
        // preview is 300 x 400 dp.
        val isScreenWider: Boolean = maxWidth.value / maxHeight.value <= targetRatio
        val imageWidth = if (isScreenWider) maxWidth else (maxHeight.value * targetRatio).dp
        val imageHeight = if (isScreenWider) (maxWidth.value / targetRatio).dp else maxHeight

        // Drives the alpha animation: false fades the preview out over 50 ms and true fades it
        // back in.
        var imageVisible: Boolean by remember { mutableStateOf(value = true) }
        val alpha: Float by animateFloatAsState(
            targetValue = if (imageVisible) 1F else 0F,
            animationSpec = tween(
                durationMillis = 50,
                easing = LinearEasing,
            ),
            label = "",
        )

        // Briefly hide the image whenever a new blink timestamp arrives
        LaunchedEffect(lastBlinkTimeStamp) {
            // A timestamp of zero is skipped, so the first composition with no blink yet does not
            // flicker.
            if (lastBlinkTimeStamp != 0L) {
                imageVisible = false
                // A 100 ms wait outlasts the 50 ms fade-out, so the preview is fully hidden before
                // it reappears.
                delay(100)
                imageVisible = true
            }
        }

        // Only the zoom factor of the gesture is used; pan and rotation are ignored. The factor
        // multiplies the current ratio and the result is clamped to the camera's range. For
        // example, a factor of 1.2 at ratio 2.0 with range 1 to 8 requests 2.4.
        val transformableState = rememberTransformableState { zoomChange, _, _ ->
            activity.camera?.cameraInfo?.zoomState?.value?.let { zoomState ->
                val newZoomRatio = (zoomChange * zoomState.zoomRatio)
                    .coerceIn(zoomState.minZoomRatio, zoomState.maxZoomRatio)
                activity.camera?.cameraControl?.setZoomRatio(newZoomRatio)
            }
        }

        Box(
            modifier = Modifier.width(imageWidth)
                .height(imageHeight)
                .transformable(transformableState)
                .alpha(alpha)
                .clip(TalroMexTheme.shapes.default),
        ) {
            // Remembered so the viewfinder can keep it updated with its layout, and the tap
            // handler reads the same instance to map taps.
            val coordinateTransformer = remember { MutableCoordinateTransformer() }
            // Null until the first tap, so no indicator is drawn before then.
            var tapOffset: IntOffset? by remember { mutableStateOf(null) }

            CameraXViewfinder(
                surfaceRequest = surfaceRequest,
                modifier = Modifier.fillMaxSize()
                    .pointerInput(meteringPointFactory) {
                        // The detector is keyed on the metering point factory and restarts if a
                        // different factory arrives.
                        detectTapGestures(
                            onTap = { offset: Offset ->
                                tapOffset = offset.round()
                                // Map the tap from viewfinder coordinates to surface coordinates
                                val surfaceCoordinates = with(coordinateTransformer) { offset.transform() }
                                val point = meteringPointFactory.createPoint(
                                    surfaceCoordinates.x,
                                    surfaceCoordinates.y,
                                )
                                activity.camera?.cameraControl?.startFocusAndMetering(
                                    FocusMeteringAction.Builder(point).build(),
                                )
                            },
                        )
                    },
                implementationMode = ImplementationMode.EXTERNAL,
                coordinateTransformer = coordinateTransformer,
            )

            tapOffset?.let { offset ->
                val activeBorderColor = TalroMexTheme.colors.foregroundGray0
                val inactiveBorderColor = Color.Transparent
                // Keyed on the offset, so each new tap position starts the border from transparent
                // again.
                var borderColor: Color by remember(offset) { mutableStateOf(inactiveBorderColor) }
                val animatedBorderColor by animateColorAsState(
                    targetValue = borderColor,
                    label = "TapIndicationBorderColor",
                )
                Box(
                    modifier =
                    Modifier
                        .offset {
                            // Moving the indicator back by half its 48 dp size centres the circle
                            // on the tap point.
                            offset - IntOffset(24.dp.roundToPx(), 24.dp.roundToPx())
                        }
                        .size(48.dp)
                        .clip(TalroMexTheme.shapes.circle)
                        .border(
                            border = Borders.Border(
                                width = 1.dp,
                                color = animatedBorderColor,
                            ),
                            shape = TalroMexTheme.shapes.circle,
                        ),
                )

                // Restarts whenever the tap offset changes. It shows the border, holds it for 500
                // ms, then lets the colour animation fade it back to transparent.
                LaunchedEffect(offset) {
                    borderColor = activeBorderColor
                    delay(500)
                    borderColor = inactiveBorderColor
                }
            }
        }
    }
}
