package dk.talromex.screens.user.profile
