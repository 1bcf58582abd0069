/*
 * View contract of the date-times showcase; it extends dk.talromex.screens.ScreenView and adds
 * nothing.
 */
package dk.talromex.screens_mvp.internal.datetimes

import dk.talromex.screens.ScreenView
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenContents

interface ShowcaseDateTimesScreenView : ScreenView<ShowcaseDateTimesScreenArgs, ShowcaseDateTimesScreenContents>
