/*
 * Wraps a backend error in an exception that carries its status code, message and cause.
 */
package dk.talromex.backend.model.api

class BackendErrorException(backendError: BackendClientError.BackendError) :
    Exception(
        "Backend error - HTTP status code: ${backendError.httpStatusCode}, message: ${backendError.message}",
        backendError.cause
    )
