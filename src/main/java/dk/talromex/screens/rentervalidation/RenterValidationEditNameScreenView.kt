/*
 * Adds to the screen view a way to finish, returning the edited names.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.screens.ScreenView

interface RenterValidationEditNameScreenView :
    ScreenView<RenterValidationEditNameScreenArgs, RenterValidationEditNameScreenContents> {
    fun finishWithResult(result: RenterValidationEditNameScreenResult)
}
