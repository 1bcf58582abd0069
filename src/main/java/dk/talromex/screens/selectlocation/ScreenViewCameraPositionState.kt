package dk.talromex.screens.selectlocation

import A9.d_2

/**
 * Initial value factory for the remembered camera position state of the screen's map.
 */
class ScreenViewCameraPositionState : () -> d_2 {
    override fun invoke(): d_2 {
        // Takes no arguments, so the initial value never depends on screen arguments.
        return d_2.c()
    }
}
