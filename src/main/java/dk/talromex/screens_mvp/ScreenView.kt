package dk.talromex.screens_mvp

import dk.talromex.screens.ScreenArgs

/**
 * The MVP generation's screen view: the same members as dk.talromex.screens.ScreenView
 * (placeholders, contents, loading state with screens_mvp.LoadingState, action button, progress
 * HUD, args updates). Extending it lets screens_mvp.ScreenActivity host views of both generations.
 */
interface ScreenView<Args : ScreenArgs, Contents : Any> : dk.talromex.screens.ScreenView<Args, Contents>
