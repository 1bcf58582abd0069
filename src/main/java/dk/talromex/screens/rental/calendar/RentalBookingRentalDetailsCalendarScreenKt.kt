package dk.talromex.screens.rental.calendar
