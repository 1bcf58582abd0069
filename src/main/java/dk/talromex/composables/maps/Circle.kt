/*
 * Draws a map circle whose defaults are a 500 m radius and the shared location-circle colors and
 * stroke width.
 */
package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle

@Composable
fun Circle(
    center: LatLng,
    fillColor: Color = MapDefaults.LOCATION_CIRCLE_FILL_COLOR,
    radius: Double = 500.0,
    strokeColor: Color = MapDefaults.LOCATION_CIRCLE_STROKE_COLOR,
    strokeWidth: Float = MapDefaults.LOCATION_CIRCLE_STROKE_WIDTH,
) {
    // The explicit import outranks this same-package function, so this calls the maps-compose
    // Circle rather than itself.
    Circle(
        center = center,
        fillColor = fillColor,
        radius = radius,
        strokeColor = strokeColor,
        strokeWidth = strokeWidth,
    )
}
