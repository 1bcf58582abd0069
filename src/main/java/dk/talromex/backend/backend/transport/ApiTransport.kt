/*
 * Merges ApiV2Transport and CurrentApiTransport into one type and adds no members of its own.
 */
package dk.talromex.backend.backend.transport

interface ApiTransport : ApiV2Transport, CurrentApiTransport
