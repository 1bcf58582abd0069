/*
 * Argument object for the duplicate-ride screen; it carries no data.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenArgs

object DuplicateRideScreenArgs : ScreenArgs
