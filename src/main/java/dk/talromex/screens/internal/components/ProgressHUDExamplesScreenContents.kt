/*
 * ScreenContents singleton with no fields, so this screen's state carries no data.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenContents

data object ProgressHUDExamplesScreenContents : ScreenContents
