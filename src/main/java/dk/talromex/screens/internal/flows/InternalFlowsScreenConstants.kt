/*
 * Fixed request codes, one for each screen this feature opens for a result. The values are all
 * distinct, so a returned result can be matched to its request.
 */
package dk.talromex.screens.internal.flows

object InternalFlowsScreenConstants {
    const val REQUEST_CODE_DATE_AND_TIME_PICKER = 7665
    const val REQUEST_CODE_DATE_INTERVAL_PICKER = 7666
    const val REQUEST_CODE_DATE_PICKER = 7667
    const val REQUEST_CODE_MULTI_DATE_PICKER = 7668
    const val REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER = 7669
    const val REQUEST_CODE_SELECT_LOCATION = 7671
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER = 7672
}
