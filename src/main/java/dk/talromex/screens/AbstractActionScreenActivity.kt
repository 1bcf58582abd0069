package dk.talromex.screens

import androidx.viewbinding.ViewBinding

/**
 * Presenter screen with the bottom action button (BankIdRenterValidationActivity sets its title
 * and color); the button and everything else come from the presenter screen base.
 */
abstract class AbstractActionScreenActivity<
    Args : ScreenArgs,
    Contents : Any,
    InnerContentsBinding : ViewBinding,
    Presenter : ScreenPresenter<Args, Contents, View>,
    View : ScreenView<Args, Contents>>
    : dk.talromex.screens_mvp.ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View>()
