/*
 * Builds a VideoPlayerPresenter with its no-argument constructor, then sets its backend client
 * through ScreenPresenter_MembersInjector before returning it.
 */
package dk.talromex.screens_mvp.video_player;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class VideoPlayerPresenter_Factory implements e_2<VideoPlayerPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public VideoPlayerPresenter_Factory(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    // The backend client is not a constructor argument, so it is set after construction. An
    // instance made by newInstance() alone gets no client from this class.
    VideoPlayerPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static VideoPlayerPresenter_Factory create(
      a_2<BackendClient> backendClientProvider) {
    // Behaves the same as the e_2 overload once the a_2 provider has been passed through f_2.a.
    return new VideoPlayerPresenter_Factory(f_2.a(backendClientProvider));
  }

  public static VideoPlayerPresenter_Factory create(
      e_2<BackendClient> backendClientProvider) {
    return new VideoPlayerPresenter_Factory(backendClientProvider);
  }

  public static VideoPlayerPresenter newInstance() {
    return new VideoPlayerPresenter();
  }
}
