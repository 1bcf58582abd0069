/*
 * Turns a picked index into a salutation change by handing the presenter a SalutationOptionLambda
 * and a SalutationUpdateLambda built from the chosen option.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.model.domain.users.ValidationUser

internal class SalutationClickLambda(
    private val salutationOptions: List<ValidationUser.SalutationOption>,
    private val presenter: RenterValidationPresenter
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // An index outside salutationOptions throws IndexOutOfBoundsException before the presenter
        // is touched.
        var selectedOption = salutationOptions[index]
        presenter.updateExistingContentsIfNeeded(
            SalutationOptionLambda(selectedOption),
            SalutationUpdateLambda(presenter, selectedOption)
        )
    }
}
