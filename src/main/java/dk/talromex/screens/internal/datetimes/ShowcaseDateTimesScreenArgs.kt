/*
 * A ScreenArgs singleton with no fields; as a data object it gets equality and a toString showing
 * its name.
 */
package dk.talromex.screens.internal.datetimes

import dk.talromex.screens.ScreenArgs

data object ShowcaseDateTimesScreenArgs : ScreenArgs
