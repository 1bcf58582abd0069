/*
 * A data-free singleton acts as the arguments for the date and time showcase screen.
 */
package dk.talromex.screens_mvp.internal.datetimes

import dk.talromex.screens.ScreenArgs

data object ShowcaseDateTimesScreenArgs : ScreenArgs
