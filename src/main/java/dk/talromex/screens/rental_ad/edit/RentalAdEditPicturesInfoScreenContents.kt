/*
 * A singleton with no data; the sheet's text comes from localized strings.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditPicturesInfoScreenContents
