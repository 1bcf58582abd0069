/*
 * View contract for route editing that can finish with a result code.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenView

interface EditRouteScreenView : ScreenView<EditRouteScreenArgs, EditRouteScreenContents> {
    fun finishWithResult(resultCode: Int)
}
