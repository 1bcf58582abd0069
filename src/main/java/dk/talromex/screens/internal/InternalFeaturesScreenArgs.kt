/*
 * Stateless singleton argument for the internal features screen; it carries no fields.
 */
package dk.talromex.screens.internal

import dk.talromex.screens.ScreenArgs

data object InternalFeaturesScreenArgs : ScreenArgs
