/*
 * Holds the main screen's navigation route name and the tag identifying its fraud dialog.
 */
package dk.talromex.screens_mvvm.main

object MainScreenConstants {

    const val ROUTE = "main"

    const val TAG_FRAUD_DIALOG = "FraudDialog"
}
