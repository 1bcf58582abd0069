package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens.ScreenView
import dk.talromex.screens.ridesharing.create.DuplicateRideScreenContents

/**
 * The registered duplicate-ride screen's view: ScreenView with this package's args and the
 * duplicable-rides contents.
 */
interface DuplicateRideScreenView : ScreenView<DuplicateRideScreenArgs, DuplicateRideScreenContents>
