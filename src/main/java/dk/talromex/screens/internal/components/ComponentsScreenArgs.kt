/*
 * A parameterless ScreenArgs singleton with one shared instance and no fields.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenArgs

data object ComponentsScreenArgs : ScreenArgs
