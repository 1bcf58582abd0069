package dk.talromex.screens.webview
