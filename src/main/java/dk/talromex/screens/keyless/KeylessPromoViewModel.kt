/*
 * Supplies the keyless promo screen's hooks to the API screen base view model: a type reference
 * for saved screen state, a way to build contents from a KeylessPromo, and the request that yields
 * one.
 */
package dk.talromex.screens.keyless

import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.KeylessPromo
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenViewModel
import arrow.core.raise.Raise
import javax.inject.Inject

/**
 * The keyless promo API screen: the payload is posted to the args' endpoint path and the answer is
 * merged into the current model's pagination.
 */
@HiltViewModel
class KeylessPromoViewModel @Inject constructor() :
    ApiScreenViewModel<KeylessPromoScreenArgs, KeylessPromoScreenContents, KeylessPromo>() {

    /**
     * An anonymous subclass keeps the full generic type for Jackson, which a plain class literal
     * would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<KeylessPromoScreenContents>> =
        object : TypeReference<ScreenState<KeylessPromoScreenContents>>() {}

    override fun recreateContents(model: KeylessPromo) = KeylessPromoScreenContents(model)

    /**
     * The lambda is built once on first access, while args and backendClient are read each time it
     * runs.
     */
    override val endpoint: (ApiScreenServerKeyValues, KeylessPromo?) -> suspend Raise<BackendClientError<Unit>>.() -> KeylessPromo by lazy {
        { payload, model ->
            with(PaginationExtensions) {
                with(ApiScreenEndpoints) {
                    // The model may be null, and withPagination receives it with the fresh
                    // response.
                    backendClient.postApiScreenEndpoint<KeylessPromo>(args.endpointPath, payload)
                }.withPagination(backendClient, model)
            }
        }
    }
}
