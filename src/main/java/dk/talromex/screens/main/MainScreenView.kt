/*
 * Lets the main presenter set the view's timezone and reselect a main tab already shown.
 */
package dk.talromex.screens.main

import dk.talromex.presenter.navigation.MainTab
import dk.talromex.screens.ScreenView

import java.util.TimeZone

interface MainScreenView : ScreenView<MainScreenArgs, MainScreenContents> {
    fun initTimezone(timeZone: TimeZone)

    fun reselectMainTab(mainTab: MainTab)
}
