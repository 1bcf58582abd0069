package dk.talromex.screens.main
