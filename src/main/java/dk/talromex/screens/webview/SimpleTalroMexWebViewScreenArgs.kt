/*
 * Carries the title and URL for a web view screen, and every override here just returns the
 * interface's default implementation through super.
 */
package dk.talromex.screens.webview

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenArgs

data class SimpleTalroMexWebViewScreenArgs(
        val title: String,
        override val url: Url
) : AbstractTalroMexWebViewScreenArgs {

    override val isFlowRoot: Boolean
        get() = super.isFlowRoot
    
    /**
     * Jackson leaves this getter out of serialization, since its value comes from the interface
     * default rather than stored state.
     */
    @get:JsonIgnore
    override val rootScreenRelaunch: Boolean
        get() = super.rootScreenRelaunch

    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)
}
