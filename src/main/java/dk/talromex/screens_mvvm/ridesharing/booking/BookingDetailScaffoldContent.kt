/*
 * Wraps the booking detail screen in the shared ScreenScaffold, driven by the activity's view
 * model. It builds a top bar and a scrolling content area that share one nested-scroll connection,
 * so the content's scrolling reaches the top bar.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import androidx.compose.runtime.Composable

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.screens_mvvm.composables.ScreenScaffold

/** The [Composable]'s scaffold. */
internal class BookingDetailScaffoldContent(
    private val activity: BookingDetailActivity
) {
    @Composable
    operator fun invoke() {
        // One remembered connection feeds both the top bar and the content column; giving each its
        // own would cut the link between them.
        val gmTopAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
        val systemUiController = rememberSystemUiController()
        // The title and content objects are created anew on each recomposition and invoked at
        // once; they hold only the activity and connection.
        ScreenScaffold(
            activity.viewModel,
            title = {
                BookingDetailTopBar(gmTopAppBarNestedScrollConnection, systemUiController, activity)()
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                BookingDetailScreenContent(gmTopAppBarNestedScrollConnection, activity)(innerPaddingModifier, screenStateWithContents)
            }
        )
    }
}
