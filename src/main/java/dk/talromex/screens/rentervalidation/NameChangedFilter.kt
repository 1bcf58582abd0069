/*
 * Reports true when either the first or the last name differs from the old stored values, so
 * changing one name alone counts.
 */
package dk.talromex.screens.rentervalidation

internal class NameChangedFilter(private val firstName: String?, private val lastName: String?) : (RenterValidationScreenContents) -> Boolean {
    override fun invoke(oldContents: RenterValidationScreenContents): Boolean {
        return firstName != oldContents.renterValidationFormInputData.firstName
                || lastName != oldContents.renterValidationFormInputData.lastName
    }
}
