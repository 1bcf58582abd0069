/*
 * Enumerates the fixed set of keys naming individual feature flags.
 */
package dk.talromex.domain.featureflag

enum class FeatureFlagKey {
    ADD_PAYMENT_CARD_2025,
    CAMERA_EXTENSIONS,
    DARK_MODE,
    RENTAL_CONTRACT_BLUETOOTH_2025
}
