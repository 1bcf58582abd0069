/*
 * Adapts the generic API screen view model to screens whose contents wrap a BasicApiModel. The
 * base class supplies backendClient and args, and recreateContents wraps each model it gets. The
 * endpoint lambda posts to the path taken from args, then passes the result through withPagination
 * together with the previous model.
 */
package dk.talromex.screens.api

import arrow.core.raise.Raise
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import dk.talromex.screens.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BasicApiScreenViewModel @Inject constructor() : ApiScreenViewModel<BasicApiScreenArgs, BasicApiScreenContents, BasicApiModel>() {

	/**
	 * The anonymous subclass keeps the full generic type at runtime, so Jackson can deserialize
	 * the nested ScreenState of BasicApiScreenContents.
	 */
	override val stateTypeReference: TypeReference<ScreenState<BasicApiScreenContents>> =
		object : TypeReference<ScreenState<BasicApiScreenContents>>() {}

	override fun recreateContents(model: BasicApiModel) = BasicApiScreenContents(model)

	// Posts the payload to the screen's endpoint (as multipart form data when it holds uploaded images)
	// and merges the response into the current model's pagination.
	override val endpoint: (ApiScreenServerKeyValues, BasicApiModel?) -> suspend Raise<BackendClientError<Unit>>.() -> BasicApiModel by lazy {
		{ payload, model ->
			with(PaginationExtensions) {
				// This scope brings the postApiScreenEndpoint extension onto backendClient, while
				// the outer scope provides withPagination.
				with(ApiScreenEndpoints) {
					backendClient.postApiScreenEndpoint<BasicApiModel>(args.endpointPath, payload)
				}.withPagination(backendClient, model)
			}
		}
	}

}
