/*
 * Nav host builder callback that hands the host to the activity's nav graph, with the system UI
 * controller and the contents' user tabs.
 */
package dk.talromex.screens_mvvm.main

import e8.c_2

import v4.s

private class MainActivityNavHost(
    private val activity: MainActivity,
    private val systemUiController: c_2,
    private val contents: MainScreenContents
) : Function1<s, Unit> {
    override fun invoke(navHost: s) {
        activity.talroMexNavGraph(navHost, systemUiController, contents.userTabs)
    }
}
