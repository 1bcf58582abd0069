/*
 * Maps any failure of the manage co-host request to the generic unknown-error message.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.utils.L10n

internal suspend fun rentalAdEditCoHostManageError(
    e: BackendClientError<Unit>,
): String = L10n.Error.unknown
