package dk.talromex.screens.selectlocation

import com.google.maps.android.compose.CameraPositionState

/**
 * Initial value factory for the remembered camera position state of the screen's map.
 */
class ScreenViewCameraPositionState : () -> CameraPositionState {
    override fun invoke(): CameraPositionState {
        // Takes no arguments, so the initial value never depends on screen arguments.
        return CameraPositionState()
    }
}
