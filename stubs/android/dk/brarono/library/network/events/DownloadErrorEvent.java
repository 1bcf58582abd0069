// Stand-in for DownloadErrorEvent of the dk.brarono Android library (see dk/brarono/library/network/RequestHandler.java):
// posted on the bus when a request failed in the network with no more specific event.
package dk.brarono.library.network.events;

public class DownloadErrorEvent {
}
