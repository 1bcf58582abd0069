/*
 * Invoking this update calls the view model's updatePictures and ignores its Unit argument.
 */
package dk.talromex.screens.rental_ad.damages

class DeleteRentalAdDamagePictureUpdate(
    private val model: RentalAdDamageViewModel
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        model.updatePictures()
    }
}
