package dk.talromex.screens.ridesharing.booking

// Nothing else to do once the rejection went through.
private suspend fun BookingDetailViewModel.rejectBookingSucceeded(data: Unit) {
}
