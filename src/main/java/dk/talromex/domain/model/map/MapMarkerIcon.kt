/*
 * Ties each marker kind to an Android drawable resource id taken from an Assets.Map entry. Pickup
 * and Dropoff use markerA and markerB.
 */
package dk.talromex.domain.model.map

import androidx.annotation.DrawableRes
import dk.talromex.components.assets.Assets

sealed class MapMarkerIcon(
    @DrawableRes
    val drawableResId: Int,
) {
    data object Pickup : MapMarkerIcon(Assets.Map.markerA.drawableResId)
    data object Dropoff : MapMarkerIcon(Assets.Map.markerB.drawableResId)
    data object Parking : MapMarkerIcon(Assets.Map.parking.drawableResId)
    data object ParkingPrecise : MapMarkerIcon(Assets.Map.parkingPrecise.drawableResId)
    data object Smile : MapMarkerIcon(Assets.Map.smile.drawableResId)
    data object LineCap : MapMarkerIcon(Assets.Map.lineCap.drawableResId)
    data object Normal : MapMarkerIcon(Assets.Map.markerNormal.drawableResId)
}
