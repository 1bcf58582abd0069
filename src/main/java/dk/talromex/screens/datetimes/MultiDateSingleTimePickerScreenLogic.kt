/*
 * Decides whether this screen may proceed: only an Updated state with at least one date and a
 * non-null time qualifies.
 */
package dk.talromex.screens.datetimes

import dk.talromex.screens.ScreenState

object MultiDateSingleTimePickerScreenLogic {

    val ScreenState<MultiDateSingleTimePickerScreenContents>.canProceed: Boolean
        get() {
            if (this is ScreenState.ScreenStateWithContents.Updated) {
                return contents.dates.isNotEmpty() && contents.time != null
            }

            // Every other state returns false.
            return false
        }
}
