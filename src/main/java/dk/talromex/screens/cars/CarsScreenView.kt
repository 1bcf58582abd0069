/*
 * Adds to the generic screen view the popup for choosing what to add.
 */
package dk.talromex.screens.cars

import dk.talromex.screens.ScreenView

interface CarsScreenView : ScreenView<CarsScreenArgs, CarsScreenContents> {

    fun showAddPopupMenu()
}
