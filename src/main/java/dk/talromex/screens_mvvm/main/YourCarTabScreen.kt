package dk.talromex.screens_mvvm.main
