/*
 * Contract for main tab fragments: handling a reselected tab and querying lifecycle state.
 */
package dk.talromex.screens.main

interface MainNavigationFragment {
    fun onBottomBarTabReselected()
    val isAdded: Boolean
    val isResumed: Boolean
    val isDetached: Boolean
}
