/*
 * Reports true when the new salutation option differs from the one stored in the old form input
 * data; the new option cannot be null.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.model.domain.users.ValidationUser

internal class SalutationChangedFilter(private val newSalutationOption: ValidationUser.SalutationOption) : (RenterValidationScreenContents) -> Boolean {
    override fun invoke(oldContents: RenterValidationScreenContents): Boolean {
        return newSalutationOption != oldContents.renterValidationFormInputData.salutationOption
    }
}
