// Stand-in for JsonParseErrorEvent of the dk.brarono Android library (see dk/brarono/library/network/RequestHandler.java):
// posted on the bus when the answer could not be read.
package dk.brarono.library.network.events;

public class JsonParseErrorEvent {
}
