/*
 * View contract tying the image fragment to its args and contents types.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import dk.talromex.screens.ScreenView

interface RentalAdDetailsImageScreenView : ScreenView<RentalAdDetailsImageScreenArgs, RentalAdDetailsImageScreenContents>
