package dk.talromex.view.dialogs
