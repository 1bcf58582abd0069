package dk.talromex.provider

/**
 * Which map SDK the map views are built with.
 */
object MapProvider {
    val mapProviderType: MapProviderType = MapProviderType.GOOGLE
}
