/*
 * Base activity that sets up Hilt injection for InviteFriendsActivity. The constructor registers a
 * listener that calls inject() once a context is available. inject() takes the component from a
 * lazily created component manager and runs the injector only on its first call. The default
 * ViewModel provider factory from the superclass is passed through dg.a_2.a before it is returned.
 */
package dk.talromex.screens.points;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.a_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;
import fg.d_2;

public abstract class Hilt_InviteFriendsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_InviteFriendsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final a_2 componentManagerInternal() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  protected void inject() {
    // The flag makes repeated context callbacks harmless, so injection happens only once.
    if (!injected) {
      injected = true;
      ((InviteFriendsActivity_GeneratedInjector) generatedComponent()).injectInviteFriendsActivity((InviteFriendsActivity) d_2.a(this));
    }
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
