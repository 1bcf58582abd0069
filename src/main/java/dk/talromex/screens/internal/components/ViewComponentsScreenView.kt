/*
 * Screen view contract for the components screen, implemented by its activity.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenView

interface ViewComponentsScreenView : ScreenView<ViewComponentsScreenArgs, Unit>
