/*
 * View contract binding the screen framework to these args and contents.
 */
package dk.talromex.screens.rental

import dk.talromex.screens.ScreenView

interface YourRentalsScreenView : ScreenView<YourRentalsScreenArgs, YourRentalsScreenContents>
