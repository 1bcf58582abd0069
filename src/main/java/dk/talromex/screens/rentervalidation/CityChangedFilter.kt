/*
 * True when the city differs from the stored one, or always while the old contents flag text input
 * editing.
 */
package dk.talromex.screens.rentervalidation

internal class CityChangedFilter(private val city: String?) : (RenterValidationScreenContents) -> Boolean {
    override fun invoke(oldContents: RenterValidationScreenContents): Boolean {
        return city != oldContents.renterValidationFormInputData.city || oldContents.textInputEditionInProgress
    }
}
