/*
 * Argument type for the components screen; it holds no values.
 */
package dk.talromex.screens_mvvm.internal.components

import dk.talromex.screens.ScreenArgs

internal object ComponentsScreenArgs : ScreenArgs
