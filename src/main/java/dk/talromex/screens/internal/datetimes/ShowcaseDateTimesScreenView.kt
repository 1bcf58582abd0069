/*
 * Ties the date and time showcase view to its argument and contents types.
 */
package dk.talromex.screens.internal.datetimes

import dk.talromex.screens.ScreenView

interface ShowcaseDateTimesScreenView :
    ScreenView<ShowcaseDateTimesScreenArgs, ShowcaseDateTimesScreenContents>
