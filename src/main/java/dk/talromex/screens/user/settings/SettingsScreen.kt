package dk.talromex.screens.user.settings
