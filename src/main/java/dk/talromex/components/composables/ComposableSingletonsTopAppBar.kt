/*
 * Keeps one stored lambda per top app bar slot or preview body, each forwarding to a singleton
 * object's invoke operator, so a caller always receives the same instance. Receiver types separate
 * title, navigation and actions slots.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable

// Shared composable lambda instances used by TopAppBar.kt.
object ComposableSingletonsTopAppBar {
    /**
     * apply makes the object the receiver, so its member extension invoke binds to this lambda's
     * own scope receiver; without that the operator call would not resolve.
     */
    internal val lambda1: @Composable TopAppBarActionsScope.() -> Unit =
        { TopAppBarLambda1.apply { invoke() } }
    internal val lambda2: @Composable TopAppBarActionsScope.() -> Unit =
        { ScrollStateTopAppBarDefaultActions.apply { invoke() } }
    internal val lambda3: @Composable TopAppBarActionsScope.() -> Unit =
        { PlainTopAppBarDefaultActions.apply { invoke() } }
    internal val lambda4: @Composable TopAppBarTitleScope.() -> Unit =
        { TitleOnlyTopAppBarPreviewTitle.apply { invoke() } }
    /**
     * Receiverless entries such as this, lambda8 and lambda11 call a plain invoke that needs no
     * scope.
     */
    internal val lambda5: @Composable () -> Unit =
        { TitleOnlyTopAppBarPreview.apply { invoke() } }
    internal val lambda6: @Composable TopAppBarTitleScope.() -> Unit =
        { BackTopAppBarPreviewTitle.apply { invoke() } }
    internal val lambda7: @Composable TopAppBarNavigationActionsScope.() -> Unit =
        { BackTopAppBarPreviewNavigation.apply { invoke() } }
    internal val lambda8: @Composable () -> Unit =
        { TopAppBarLambda8.apply { invoke() } }
    internal val lambda9: @Composable TopAppBarTitleScope.() -> Unit =
        { TopAppBarLambda9.apply { invoke() } }
    internal val lambda10: @Composable TopAppBarNavigationActionsScope.() -> Unit =
        { TopAppBarLambda10.apply { invoke() } }
    internal val lambda11: @Composable () -> Unit =
        { TopAppBarLambda11.apply { invoke() } }
}
