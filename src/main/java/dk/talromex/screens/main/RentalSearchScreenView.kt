/*
 * Ties the rental search view contract to its argument type and its contents type.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenView

interface RentalSearchScreenView : ScreenView<RentalSearchScreenArgs, RentalSearchScreenContents>
