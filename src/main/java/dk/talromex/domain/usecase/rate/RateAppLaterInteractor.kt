/*
 * Its execute does nothing, so it changes no stored rating state.
 */
package dk.talromex.domain.usecase.rate

import javax.inject.Inject

class RateAppLaterInteractor @Inject constructor() {
    fun execute() {
    }
}
