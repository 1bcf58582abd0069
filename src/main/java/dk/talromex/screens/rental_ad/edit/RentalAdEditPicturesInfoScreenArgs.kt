/*
 * A singleton args object, because the info sheet needs no input values.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

object RentalAdEditPicturesInfoScreenArgs : ScreenArgs
