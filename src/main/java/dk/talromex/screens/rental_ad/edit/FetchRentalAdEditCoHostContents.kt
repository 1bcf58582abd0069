/*
 * Sends the co-host edit form to one of two backend endpoints and turns the reply into new screen
 * contents. The edits held in the current state are flattened into the request payload. The
 * edition type in the view model's arguments picks the Add or Manage endpoint, and each endpoint's
 * error goes through its own message mapper. The returned contents take their edited values from
 * the options the server marks as selected.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.TypedServerKeyValues
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditCoHost
import dk.talromex.core.effect.mapLeft
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues.Companion.edit

/**
 * Posts the pending edits and rebuilds the contents from the server's reply; a failed request
 * raises a localized message through the Raise scope.
 */
internal suspend fun Raise<String>.fetchRentalAdEditCoHostContents(
    stateSnapshot: ScreenState<RentalAdEditCoHostScreenContents>,
    submit: Boolean,
    model: RentalAdEditCoHostViewModel,
): RentalAdEditCoHostScreenContents {
    // When the state holds no contents, the payload gets an empty key-value list and the request
    // is still sent.
    val startContents = stateSnapshot.contentsOrNull()

    val payload = UpdateRentalAdEditCoHost(
        serverKeyValues = startContents?.updatedServerKeyValues
            ?.let { TypedServerKeyValues.flattenValuesNotNull(it) }
            .orEmpty(),
        submit = submit,
    )

    // bind() leaves the function through the Raise scope on failure, so the contents below are
    // only built from a successful reply.
    val ad = when (val et = model.args.editionType) {
        is RentalAdEditCoHostScreenArgs.EditionType.Add ->
            with(RentalAdEndpoints) { model.backendClient.postRentalAdEditCoHostsAdd(
                rentalAdId = et.rentalAdId,
                updateRentalAdEditCoHost = payload,
            ) }
                .mapLeft(::rentalAdEditCoHostAddError)
                .bind()

        is RentalAdEditCoHostScreenArgs.EditionType.Manage ->
            with(RentalAdEndpoints) { model.backendClient.postRentalAdEditCoHostsManage(
                rentalAdId = et.rentalAdId,
                coHostRelationshipId = et.coHostRelationshipId,
                updateRentalAdEditCoHost = payload,
            ) }
                .mapLeft(::rentalAdEditCoHostManageError)
                .bind()
    }
    // Start from the rental ad options the server reports as selected.
    return RentalAdEditCoHostScreenContents(
        ad,
        ServerKeyValues().edit {
            // Each RentalAds element from every section adds one entry under its serverKey with
            // the serverValues of its selected options. An element with nothing selected still
            // gets an entry, holding an empty list.
            ad.sections
                .flatMap { s -> s.elements }
                .filterIsInstance<RentalAdEditCoHost.Section.Element.RentalAds>()
                .forEach { ads ->
                    put(
                        ads.serverKey,
                        newValue(ads.options.filter { it.selected }.map { it.serverValue }),
                    )
                }
        },
    )
}
