package dk.talromex.backend.backend.transport

/**
 * Receives the raw reply body of one endpoint call; the callbacks in the backend package decode it.
 */
typealias EndpointCallback = (String) -> Unit
