/*
 * Shows a screen as a bottom sheet: a subclass builds the sheet from the arguments and the shared
 * ObjectMapper, and go displays it in the given activity.
 */
package dk.talromex.screens

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper

abstract class BottomSheetScreenPage<Args : ScreenArgs, out ChildScreenBottomSheet : ScreenBottomSheet<Args, *, *, *, *>>(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper
) :
    ScreenPage<Args> {

    override fun go(args: Args) {
        with(newInstance(args, objectMapper)) {
            // The sheet's runtime class simple name is the fragment tag, so each sheet type gets
            // its own tag in the activity's fragment manager.
            this.show(this@BottomSheetScreenPage.activity.supportFragmentManager, this::class.simpleName)
        }
    }

    protected abstract fun newInstance(args: Args, objectMapper: ObjectMapper): ChildScreenBottomSheet
}
