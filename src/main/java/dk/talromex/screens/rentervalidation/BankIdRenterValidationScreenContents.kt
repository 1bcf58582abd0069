/*
 * Holds the state shown by the BankID renter validation screen: the social security number and the
 * current validation outcome. The sealed ValidationState lets a `when` over it cover every case.
 * Failed carries a single reason of its own. Rejected reuses the backend signature status's
 * rejection reasons.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.model.domain.rentervalidation.RenterValidationBankIdSignatureStatus

data class BankIdRenterValidationScreenContents(
    val socialSecurityNumber: Long,
    val validationState: ValidationState
) {
    sealed class ValidationState {
        data class Failed(val reason: Reason) : ValidationState() {
            enum class Reason {
                BANK_ID_FAILURE,
                DUPLICATE_PNO
            }
        }

        /**
         * Can hold several reasons at once, and the list may be empty.
         */
        data class Rejected(val reasons: List<RenterValidationBankIdSignatureStatus.Rejected.Reason>) : ValidationState()
        object ExtraValidationRequired : ValidationState()
        object Pending : ValidationState()
        object Requested : ValidationState()
        object Succeeded : ValidationState()
    }
}
