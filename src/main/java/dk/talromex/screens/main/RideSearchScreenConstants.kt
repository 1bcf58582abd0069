/*
 * Result keys that tell the time, origin and destination picker requests apart.
 */
package dk.talromex.screens.main

object RideSearchScreenConstants {
  const val REQUEST_CODE_WHEN = 13
  const val REQUEST_CODE_WHERE_FROM = 11
  const val REQUEST_CODE_WHERE_TO = 12
}
