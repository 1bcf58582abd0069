/*
 * Arguments for the duplicate ride screen, which takes no parameters.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens.ScreenArgs

data object DuplicateRideScreenArgs : ScreenArgs
