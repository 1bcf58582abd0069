/*
 * Binds the profile edit screen's view contract to its args and RentalAdEditProfile contents.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.screens.ScreenView

interface RentalAdEditProfileScreenView : ScreenView<RentalAdEditProfileScreenArgs, RentalAdEditProfile>
