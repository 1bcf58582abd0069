/*
 * Applies a new salutation. It stores form input with only the salutation replaced through the
 * presenter, then returns the contents with the form input read back from the presenter.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.model.domain.users.ValidationUser

internal class SalutationUpdateLambda(
    private val presenter: RenterValidationPresenter,
    private val newSalutationOption: ValidationUser.SalutationOption
) :
    Function1<RenterValidationScreenContents, RenterValidationScreenContents> {

    override operator fun invoke(oldContents: RenterValidationScreenContents): RenterValidationScreenContents {
        presenter.setRenterValidationFormInputData(
            oldContents.renterValidationFormInputData.copy(salutationOption = newSalutationOption)
        )

        // Reads the form input back from the presenter rather than reusing the copy, so the
        // returned contents carry the presenter's stored form input.
        return oldContents.copy(renterValidationFormInputData = presenter.getRenterValidationFormInputData())
    }
}
