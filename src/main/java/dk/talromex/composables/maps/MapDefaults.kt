/*
 * Holds shared constants for the map composables: camera defaults, sizes, two gesture presets and
 * the location circle styling. The circle styling is read from the theme and density, so it is
 * only available during composition.
 */
package dk.talromex.composables.maps

import com.google.maps.android.compose.MapUiSettings
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

object MapDefaults {
    /**
     * Mean Earth radius, in meters.
     */
    const val EARTH_RADIUS_IN_METERS = 6371000.0
    const val MAP_CAMERA_ZOOM = 15f
    const val RADIUS_IN_METERS = 500.0
    val MAP_CAMERA_PADDING = SpacingTokens.spacing4
    val MAP_CARD_HEIGHT = 200.dp
    /**
     * An empty PaddingValues, which is zero on all sides.
     */
    val MAP_CONTENT_PADDING = PaddingValues()
    /**
     * Every gesture, the toolbar and the zoom controls are off, so the map cannot be moved by
     * touch.
     */
    val MAP_UI_SETTINGS_NOT_INTERACTIVE = MapUiSettings(
        mapToolbarEnabled = false,
        rotationGesturesEnabled = false,
        scrollGesturesEnabled = false,
        scrollGesturesEnabledDuringRotateOrZoom = false,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = false,
    )

    /**
     * Unlike the non-interactive preset, this turns on scroll, tilt and zoom gestures; rotation,
     * the toolbar and the zoom controls stay off.
     */
    val MAP_UI_SETTINGS_INTERACTIVE = MapUiSettings(
        mapToolbarEnabled = false,
        rotationGesturesEnabled = false,
        scrollGesturesEnabled = true,
        scrollGesturesEnabledDuringRotateOrZoom = true,
        tiltGesturesEnabled = true,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = true,
    )

    /**
     * A composable getter, because it reads the theme colors; the fill is the theme blue at 15%
     * alpha.
     */
    val LOCATION_CIRCLE_FILL_COLOR: Color
        @Composable
        @JvmName("getLOCATION_CIRCLE_FILL_COLOR")
        get() = TalroMexTheme.colors.backgroundBlue60.copy(alpha = 0.15F)

    val LOCATION_CIRCLE_STROKE_COLOR: Color
        @Composable
        @JvmName("getLOCATION_CIRCLE_STROKE_COLOR")
        get() = TalroMexTheme.colors.foregroundBlue60

    /**
     * Converts 1 dp to pixels with the current density; for example, density 3.0 gives 3f.
     */
    val LOCATION_CIRCLE_STROKE_WIDTH: Float
        @Composable
        @JvmName("getLOCATION_CIRCLE_STROKE_WIDTH")
        get() = with(LocalDensity.current) { 1.dp.toPx() }
}
