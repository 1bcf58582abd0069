/*
 * Wraps a throwable raised during parsing as a backend error value.
 */
package dk.talromex.backend.backend.configuration

internal data class BackendParsingError(val error: Throwable) : BackendError()
