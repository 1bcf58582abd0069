/*
 * View contract for this screen, typed with its args and Unit state, adding no methods.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenView

import kotlin.Unit

internal interface StreamComponentsScreenView : ScreenView<StreamComponentsScreenArgs, Unit>
