/*
 * Builds StreamsPresenter objects from a SessionManager and a StreamPage. get() reads the two
 * holders in that order and passes the values to newInstance, which calls the presenter
 * constructor.
 */
package dk.talromex.screens.main;

import dk.talromex.screens.stream.StreamPage;
import dk.talromex.utils.SessionManager;

import l.a.a;

public final class StreamsPresenter_Factory implements a<StreamsPresenter> {
  private final a<SessionManager> sessionManagerProvider;

  private final a<StreamPage> streamPageProvider;

  public StreamsPresenter_Factory(a<SessionManager> sessionManagerProvider,
      a<StreamPage> streamPageProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.streamPageProvider = streamPageProvider;
  }

  /**
   * Queries sessionManagerProvider before streamPageProvider and returns a new presenter each
   * time. If the first holder throws, the second is never called.
   */
  @Override
  public StreamsPresenter get() {
    return newInstance(sessionManagerProvider.get(), streamPageProvider.get());
  }

  public static StreamsPresenter_Factory create(a<SessionManager> sessionManagerProvider,
      a<StreamPage> streamPageProvider) {
    return new StreamsPresenter_Factory(sessionManagerProvider, streamPageProvider);
  }

  public static StreamsPresenter newInstance(SessionManager sessionManager,
      StreamPage streamPage) {
    return new StreamsPresenter(sessionManager, streamPage);
  }
}
