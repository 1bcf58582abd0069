/*
 * Singleton argument object, because the screen takes no input.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenArgs

object ViewComponentsScreenArgs : ScreenArgs
