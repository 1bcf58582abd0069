package dk.talromex.screens.webview

/**
 * The simple web view carries no contents of its own, so it uses Unit.
 */
interface SimpleTalroMexWebViewScreenView :
    AbstractTalroMexWebViewScreenView<SimpleTalroMexWebViewScreenArgs, Unit>
