package dk.talromex.screens_mvp

import androidx.annotation.MainThread
import dk.talromex.backend.BackendClient
import dk.talromex.screens.ScreenArgs
import javax.inject.Inject

/**
 * The MVP generation's presenter: the same presenter as dk.talromex.screens.ScreenPresenter
 * (state rendering, args, placeholders, updateExistingContentsIfNeeded, presenterCoroutineScope
 * for subclasses), plus the injected BackendClient this generation's presenters call directly.
 *
 * It extends the screens presenter and accepts views of either generation (screens_mvp.ScreenView
 * extends screens.ScreenView), so screens_mvp.ScreenActivity, which is bound on the screens pair,
 * hosts presenters of both generations.
 */
@MainThread
abstract class ScreenPresenter<Args : ScreenArgs, Contents : Any, View : dk.talromex.screens.ScreenView<Args, Contents>> :
    dk.talromex.screens.ScreenPresenter<Args, Contents, View>() {

    @Inject
    lateinit var backendClient: BackendClient
}
