/*
 * Root of the errors given to the configured errorHandler; being sealed, it limits its subclasses
 * to this module and package.
 */
package dk.talromex.backend.backend.configuration

sealed class BackendError
