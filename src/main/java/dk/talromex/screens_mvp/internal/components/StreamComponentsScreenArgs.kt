/*
 * Argument-free screen: a singleton ScreenArgs that has no fields.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens.ScreenArgs

data object StreamComponentsScreenArgs : ScreenArgs
