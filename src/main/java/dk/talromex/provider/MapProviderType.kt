package dk.talromex.provider

/**
 * The map SDKs the app can show maps with.
 */
enum class MapProviderType {
    GOOGLE,
}
