/*
 * Closed set of background colours: one variant holds a free-form hex string, and fixed objects
 * name a brand colour and numbered shades of red, green, yellow, blue and gray. Because the class
 * is sealed, a when over it can be exhaustive, so adding a variant forces each such when to handle
 * it.
 */
package dk.talromex.backend.model.domain

sealed class BackgroundColor {
    data class BackgroundCustomHex(
        val hexColor: String
    ) : BackgroundColor()

    data object BackgroundBrand : BackgroundColor()
    data object BackgroundRed10 : BackgroundColor()
    data object BackgroundRed5 : BackgroundColor()
    data object BackgroundRed60 : BackgroundColor()
    data object BackgroundGreen5 : BackgroundColor()
    data object BackgroundGreen10 : BackgroundColor()
    data object BackgroundGreen60 : BackgroundColor()
    data object BackgroundYellow5 : BackgroundColor()
    data object BackgroundYellow10 : BackgroundColor()
    data object BackgroundYellow60 : BackgroundColor()
    data object BackgroundBlue5 : BackgroundColor()
    data object BackgroundBlue10 : BackgroundColor()
    data object BackgroundBlue60 : BackgroundColor()
    data object BackgroundGray0 : BackgroundColor()
    data object BackgroundGray10 : BackgroundColor()
    data object BackgroundGray30 : BackgroundColor()
}
