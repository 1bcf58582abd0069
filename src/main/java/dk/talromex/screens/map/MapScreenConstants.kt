/*
 * Holds one integer constant used by the map screen.
 */
package dk.talromex.screens.map

object MapScreenConstants {
    const val REQUEST_CODE_ACCESS_FINE_LOCATION = 0x02
}
