/*
 * Implemented by components that take their settings from a BackendConfiguration.
 */
package dk.talromex.backend.backend.configuration

interface BackendConfigurable {
    fun configure(configuration: BackendConfiguration)
}
