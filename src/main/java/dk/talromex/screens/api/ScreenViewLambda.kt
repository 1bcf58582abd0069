/*
 * Builds the padding Modifier for a screen's contents as a composable function of the contents,
 * the inner padding, the composer and a change mask. Inside a composer group and an optional trace
 * event, it keeps only the top padding plus the content area's own padding when that area is
 * active, and otherwise applies the full inner padding.
 */
package dk.talromex.screens.api

import androidx.compose.foundation.layout.G_2
import kotlin.jvm.functions.Function4
import layout.ContentArea
import layout.ContentAreaModifiers
import layout.ContentAreaState
import layout.LazyPadding
import runtime.ComposeTrace
import runtime.Composer
import ui.Modifier

internal object ScreenViewLambda : Function4<ApiScreenContents<*>, LazyPadding, Composer, Int, Modifier> {
    override fun invoke(
        contents: ApiScreenContents<*>,
        innerPaddingModifier: LazyPadding,
        composer: Composer,
        changed: Int
    ): Modifier {
        // Opens a group that the endGroup call below must close before returning, so the
        // composer's group structure stays balanced.
        composer.startGroup(1501586617)
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(
                1501586617, changed, -1,
                "dk.talromex.screens.api.ApiScreenActivity.ScreenView.<anonymous> (ApiScreenActivity.kt:169)"
            )
        }
        // When the content area is active, only the top padding is kept and the area's own padding is applied
        val modifier = if (ContentAreaState.isActive(ContentArea.INSTANCE, composer, 6)) {
            ContentAreaModifiers.pad(
                G_2.m(Modifier.Empty, 0.0f, innerPaddingModifier.topPadding(), 0.0f, 0.0f, 13, null)
            )
        } else {
            G_2.h(Modifier.Empty, innerPaddingModifier)
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd()
        }
        composer.endGroup()
        return modifier
    }
}
