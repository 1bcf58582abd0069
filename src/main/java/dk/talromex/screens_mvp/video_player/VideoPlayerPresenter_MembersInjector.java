/*
 * Sets the backend client on an existing VideoPlayerPresenter by delegating to
 * ScreenPresenter_MembersInjector. This is the same step that VideoPlayerPresenter_Factory.get()
 * performs after construction.
 */
package dk.talromex.screens_mvp.video_player;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class VideoPlayerPresenter_MembersInjector implements b_2<VideoPlayerPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public VideoPlayerPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<VideoPlayerPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new VideoPlayerPresenter_MembersInjector(backendClientProvider);
  }

  public static b_2<VideoPlayerPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new VideoPlayerPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  @Override
  public void injectMembers(VideoPlayerPresenter instance) {
    // Calls backendClientProvider.get() on every injection. If the provider returns new objects,
    // repeated calls can assign different clients.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
