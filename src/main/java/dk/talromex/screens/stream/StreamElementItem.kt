/*
 * Wraps stream elements in one sealed item type so code can match on each kind. Every variant
 * exposes a string id, taken from its wrapped element except for section headers.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.domain.stream.stream.StreamElement

sealed class StreamElementItem
{
	// Ids need not be unique across variants: a Reaction built from the same message as a Message
	// item carries that same id.
	abstract val id: String

	data class BookingDetails(val bookingDetails: StreamElement.BookingDetails) : StreamElementItem()
	{
		override val id = bookingDetails.id
	}

	data class Button(val button: StreamElement.Button) : StreamElementItem()
	{
		override val id = button.id
	}

	data class Details(val details: StreamElement.Details) : StreamElementItem()
	{
		override val id = details.id
	}

	data class Image(val image: StreamElement.Image) : StreamElementItem()
	{
		override val id = image.id
	}

	data class Message(val message: StreamElement.Message) : StreamElementItem()
	{
		override val id = message.id
	}

	data class Rating(val rating: StreamElement.Rating) : StreamElementItem()
	{
		override val id = rating.id
	}

	data class RatingRequest(val ratingRequest: StreamElement.RatingRequest) : StreamElementItem()
	{
		override val id = ratingRequest.id
	}

	data class Reaction(val message: StreamElement.Message, val streamReactionType: StreamReactionType) : StreamElementItem()
	{
		override val id = message.id
	}

	// The header text doubles as the id, so two headers with equal text get equal ids.
	data class SectionHeader(val header: String) : StreamElementItem()
	{
		override val id = header
	}

	data class Status(val status: StreamElement.Status) : StreamElementItem()
	{
		override val id = status.id
	}

	data class Timestamp(val timestamp: StreamElement.Timestamp) : StreamElementItem()
	{
		override val id = timestamp.id
	}
}
