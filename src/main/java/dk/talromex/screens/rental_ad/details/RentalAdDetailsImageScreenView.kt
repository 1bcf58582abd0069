/*
 * Binds the image screen view to its argument and contents types.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.screens.ScreenView

interface RentalAdDetailsImageScreenView :
        ScreenView<RentalAdDetailsImageScreenArgs, RentalAdDetailsImageScreenContents>
