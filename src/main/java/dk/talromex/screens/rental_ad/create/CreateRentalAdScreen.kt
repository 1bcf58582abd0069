package dk.talromex.screens.rental_ad.create

/* ktlint-disable no-empty-file */
