package dk.talromex.backend

import Ga.q0_2

/**
 * Data class, so equality compares all three base URLs.
 */
data class BackendClientConfiguration(
    val baseUrl: q0_2,
    val baseUrlDirect: q0_2,
    val baseUrlV2: q0_2,
)
