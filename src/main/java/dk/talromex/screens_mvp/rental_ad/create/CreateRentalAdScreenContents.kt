/*
 * A stateless marker used as the contents of the Updated screen state.
 */
package dk.talromex.screens_mvp.rental_ad.create

data object CreateRentalAdScreenContents
