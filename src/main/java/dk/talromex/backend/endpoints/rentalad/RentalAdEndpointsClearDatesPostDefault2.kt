package dk.talromex.backend.endpoints.rentalad

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

public class RentalAdEndpointsClearDatesPostDefault2(private val client: BackendClient) {
    public suspend operator fun invoke(error: BackendClientError<Unit>) {
        // A status equal to J_2.w.U() runs handleUnauthorized before the error is logged; ApiError
        // is neither handled nor logged.
        when (error) {
            is BackendClientError.BackendError -> {
                if (error.httpStatusCode == J_2.w.U()) {
                    client.handleUnauthorized()
                }
                client.logBackendError(error)
            }

            is BackendClientError.ApiError -> return
        }
    }
}
