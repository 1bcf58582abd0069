/*
 * View contract for the duplicate-ride screen, tied to its args and contents types.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenView

interface DuplicateRideScreenView : ScreenView<DuplicateRideScreenArgs, DuplicateRideScreenContents>
