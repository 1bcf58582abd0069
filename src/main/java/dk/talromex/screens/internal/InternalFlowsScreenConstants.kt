/*
 * Holds the request codes the presenter pairs with startScreenForResult, one per flow.
 */
package dk.talromex.screens.internal

object InternalFlowsScreenConstants {
    /**
     * Values 7664 to 7670 are all distinct; a new entry needs an unused code so the results can be
     * told apart.
     */
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER: Int = 7670

    const val REQUEST_CODE_DATE_AND_TIME_INTERVAL_PICKER: Int = 7664
    const val REQUEST_CODE_DATE_AND_TIME_PICKER: Int = 7665
    const val REQUEST_CODE_DATE_INTERVAL_PICKER: Int = 7666
    const val REQUEST_CODE_DATE_PICKER: Int = 7667
    const val REQUEST_CODE_MULTI_DATE_PICKER: Int = 7668
    const val REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER: Int = 7669
}
