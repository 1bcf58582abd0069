/*
 * Holds the string keys of three feature flags for FirebaseRemoteConfigManager.getBoolean; each
 * value must match its remote config key exactly.
 */
package dk.talromex.utils.config

public object RemoteConfigConstants {
    public const val CONFIGURATION_KEY_FEATURE_FLAG_CAMERA_EXTENSIONS: String = "feature_flag_camera_extensions"
    public const val CONFIGURATION_KEY_FEATURE_FLAG_RENTAL_CONTRACT_BLUETOOTH_2025: String = "feature_flag_rental_contract_bluetooth_2025"
    public const val CONFIGURATION_KEY_FEATURE_FLAG_ADD_PAYMENT_CARD_2025: String = "feature_flag_add_payment_card_2025"
}
