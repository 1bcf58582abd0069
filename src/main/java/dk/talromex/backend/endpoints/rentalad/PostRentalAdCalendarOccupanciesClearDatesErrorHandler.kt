package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public class PostRentalAdCalendarOccupanciesClearDatesErrorHandler(private val client: BackendClient) {
    public suspend operator fun invoke(error: BackendClientError<Unit>) {
        // A status equal to HttpStatusCode.Unauthorized runs handleUnauthorized before the error is logged; ApiError
        // is neither handled nor logged.
        when (error) {
            is BackendClientError.BackendError -> {
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(error)
            }

            is BackendClientError.ApiError -> return
        }
    }
}
