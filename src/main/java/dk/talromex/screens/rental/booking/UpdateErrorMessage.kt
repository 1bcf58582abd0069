/*
 * Maps any backend client error to the same generic unknown-error text, whatever the error holds.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.utils.L10n

import kotlin.Unit

internal class UpdateErrorMessage {
    suspend operator fun invoke(e: BackendClientError<Unit>) =
        L10n.Error.unknown
}
