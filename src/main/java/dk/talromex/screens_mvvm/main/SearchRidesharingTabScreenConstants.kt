/*
 * Three distinct request codes, one each for where-from, where-to and when.
 */
package dk.talromex.screens_mvvm.main

object SearchRidesharingTabScreenConstants {
    const val REQUEST_CODE_WHERE_FROM = 3411
    const val REQUEST_CODE_WHERE_TO = 3412
    const val REQUEST_CODE_WHEN = 3413
}
