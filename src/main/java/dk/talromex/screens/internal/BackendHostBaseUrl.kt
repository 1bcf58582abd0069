package dk.talromex.screens.internal

import dk.talromex.backend.configuration.BackendHost

/**
 * The address a host stands for, as EnvironmentConfig.getBaseApiEndpoint builds it, shown under
 * each host on the internal features screen.
 */
val BackendHost.baseUrl: String
    get() = when (this) {
        BackendHost.Production -> "https://carpooly.example"
        BackendHost.Staging -> "https://staging.carpooly.example"
        is BackendHost.Manual -> "http://$ip"
    }
