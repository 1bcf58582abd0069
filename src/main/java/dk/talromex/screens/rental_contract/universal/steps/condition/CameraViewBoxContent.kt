/*
 * Renders the camera preview box for the condition photo flow, sized to keep the chosen aspect
 * ratio for the current orientation. The box fades through an animated alpha that a blink effect
 * drives, keyed on the last blink timestamp, and pinch gestures change the camera's zoom through
 * the activity. Taps on the viewfinder go to a tap handler that shares a coordinate transformer
 * and a tapped-offset state with this composable. While that state holds a point, a 48dp circle is
 * drawn there, and its border color is animated by a fade effect that restarts on each new tap.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import android.content.res.Configuration
import androidx.camera.compose.CameraXViewfinder
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.SurfaceRequest
import androidx.camera.viewfinder.compose.MutableCoordinateTransformer
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.pictures.AspectRatio
import i0.F_2
import o0.d_2

internal class CameraViewBoxContent(
    private val aspectRatio: AspectRatio,
    private val lastBlinkTimeStamp: Long,
    private val activity: RentalContractConditionPhotoFlowActivity,
    private val meteringPointFactory: MeteringPointFactory,
    private val surfaceRequest: SurfaceRequest
) {

    @Composable
    fun d_2.Content() {
        val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Orientation is read from LocalConfiguration, so a rotation recomposes the box with the
        // other ratio.
        val calculatedAspectRatio: Float = if (isLandscape) {
            aspectRatio.getLandscapeRatio()
        } else {
            aspectRatio.getRatio()
        }
        // Fit the preview into the available space while keeping the aspect ratio
        val isWidthDimensionBase = f() / g() <= calculatedAspectRatio
        val width = if (isWidthDimensionBase) f() else g() * calculatedAspectRatio
        val height = if (isWidthDimensionBase) f() / calculatedAspectRatio else g()

        // Value for triggering the blink animation
        val doBlink = remember {
            // Starts true, so the box is fully visible (alpha 1) on first composition; false
            // targets alpha 0 over 50 ms.
            mutableStateOf(true)
        }
        val alpha by animateFloatAsState(
            targetValue = if (doBlink.value) 1f else 0f,
            animationSpec = tween(
                durationMillis = 50,
                easing = F_2.e()
            ),
            label = ""
        )

        // Keyed on the timestamp, so a new value cancels the running block and starts a fresh
        // CameraViewBlinkEffect on the same doBlink state.
        LaunchedEffect(
            key1 = lastBlinkTimeStamp,
            block = CameraViewBlinkEffect(
                lastBlinkTimeStamp = lastBlinkTimeStamp,
                doBlink = doBlink
            )
        )

        // Pinch to zoom, kept within the camera's supported zoom range
        val transformableState = rememberTransformableState { zoomChange, _, _ ->
            val zoomState = activity.camera?.cameraInfo?.zoomState?.value
            // The gesture's scale factor multiplies the current ratio and the result is clamped,
            // e.g. 2.0 × 1.5 = 3.0 becomes 2.5 if that is the maximum; pan and rotation are
            // ignored, and nothing happens while the camera or its zoom state is null.
            if (zoomState != null) {
                val zoomRatio = (zoomState.zoomRatio * zoomChange)
                    .coerceIn(zoomState.minZoomRatio, zoomState.maxZoomRatio)
                activity.camera?.cameraControl?.setZoomRatio(zoomRatio)
            }
        }

        // Transformable comes before alpha and clip, so pinches are caught over the whole width by
        // height area, while the fade and the 16dp rounded corners apply to the viewfinder and tap
        // circle inside.
        val scaleGestureDetector = Modifier
            .width(width)
            .height(height)
            .transformable(state = transformableState)
            .alpha(alpha)
            .clip(RoundedCornerShape(16.dp))

        Box(
            modifier = scaleGestureDetector,
            contentAlignment = Alignment.Companion.o()
        ) {
            // Remembered so the viewfinder and the tap handler keep sharing one transformer across
            // recompositions.
            val coordinateTransformer = remember { MutableCoordinateTransformer() }
            // Null means no indicator; the circle below is drawn only while this holds an offset.
            val tapped = remember { mutableStateOf<IntOffset?>(null) }

            CameraXViewfinder(
                surfaceRequest,
                Modifier
                    .fillMaxSize()
                    .pointerInput(
                        Unit,
                        CameraViewTapHandler(
                            coordinateTransformer,
                            tapped,
                            meteringPointFactory,
                            activity
                        )
                    ),
                Z.a_2.EXTERNAL,
                coordinateTransformer
            )


            val currentTapRelCenter = tapped.value

            currentTapRelCenter?.let { offsetCenterPx ->
                val talromexTheme = TalroMexTheme
                val tapColor = talromexTheme.colors.foregroundGray0
                val transparentColor = Color.Companion.e()
                // Keyed on the tap point, so each new tap starts again from transparent instead of
                // the last animated color.
                val borderColor = remember(offsetCenterPx) { mutableStateOf(transparentColor) }
                val border = Borders.Border(
                    1.dp,
                    animateColorAsState(
                        targetValue = borderColor.value,
                        label = "TapIndicationBorderColor"
                    ).value
                )

                // Tap indicator circle centered on the tapped point
                Box(
                    modifier = Modifier
                        .offset {
                            // Shifts by half the 48dp size so the circle's center, not its
                            // top-left corner, lands on the tapped point.
                            offsetCenterPx - IntOffset(24.dp.roundToPx(), 24.dp.roundToPx())
                        }
                        .size(48.dp)
                        .clip(talromexTheme.shapes.circle)
                        .border(border, talromexTheme.shapes.circle)
                )

                // Restarts for each new tap point, handing the fade the tap color, the transparent
                // color and the state the border animates toward.
                LaunchedEffect(
                    key1 = offsetCenterPx,
                    block = CameraViewTapFade(tapColor, transparentColor, borderColor)
                )
            }
        }
    }

}
