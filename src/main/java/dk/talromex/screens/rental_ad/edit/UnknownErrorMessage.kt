package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.utils.L10n

/**
 * Maps any backend client error to the localized unknown-error text, whatever the error's details.
 */
class UnknownErrorMessage : suspend (BackendClientError<Unit>) -> String {

    override suspend fun invoke(error: BackendClientError<Unit>): String = L10n.Error.unknown
}
