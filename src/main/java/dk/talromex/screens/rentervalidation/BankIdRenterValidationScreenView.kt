/*
 * View contract for the BankID validation screen, adding a way to open signing.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.screens.ScreenView

interface BankIdRenterValidationScreenView : ScreenView<BankIdRenterValidationScreenArgs,
        BankIdRenterValidationScreenContents> {
    fun openBankIdSigning(bankIDSignUrl: String)
}
