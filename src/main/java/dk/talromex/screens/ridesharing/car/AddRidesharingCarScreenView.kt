/*
 * The add-car screen's view, which can also end the screen and return the created car's id.
 */
package dk.talromex.screens.ridesharing.car

import dk.talromex.screens.ScreenView

interface AddRidesharingCarScreenView : ScreenView<AddRidesharingCarScreenArgs, AddRidesharingCarScreenContents> {
    fun finishWithResult(createdCarId: Long)
}
