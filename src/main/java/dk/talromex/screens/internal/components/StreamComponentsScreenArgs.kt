/*
 * Args for this screen, as a singleton object that carries no values.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenArgs

internal object StreamComponentsScreenArgs : ScreenArgs
