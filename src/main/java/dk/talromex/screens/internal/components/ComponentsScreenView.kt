/*
 * The view contract for the components screen, with Unit content.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenView

interface ComponentsScreenView : ScreenView<ComponentsScreenArgs, Unit>
