/*
 * View contract for the screen, typed by InternalFlowsScreenArgs and Unit.
 */
package dk.talromex.screens.internal

import dk.talromex.screens.ScreenView

import kotlin.Unit

interface InternalFlowsScreenView : ScreenView<InternalFlowsScreenArgs, Unit>
