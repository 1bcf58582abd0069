package dk.talromex.screens.points
