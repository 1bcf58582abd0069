/*
 * Stateless singleton screen arguments that supply only the users/invoice_information endpoint
 * path.
 */
package dk.talromex.screens.users

import dk.talromex.screens.api.BasicApiScreenArgs

data object InvoiceInformationScreenArgs : BasicApiScreenArgs {
    override val endpointPath: String = "users/invoice_information"
}
