/*
 * Injects PrivacyPolicyActivity's dependencies the first time its context becomes available. The
 * constructor adds a context listener, and the listener calls inject. inject obtains the component
 * from a manager that is created lazily and then reused, casts it to
 * PrivacyPolicyActivity_GeneratedInjector and hands over this activity. The injected flag ensures
 * that later context callbacks do not inject again, and the lock ensures that all callers share a
 * single manager.
 */
package dk.talromex.screens.newsletterconsent;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_PrivacyPolicyActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  /**
   * Volatile so that a thread reading a non-null value outside the lock also sees the manager's
   * completed construction.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector runs, which turns any further call to inject into a no-op.
   */
  private boolean injected = false;

  Hilt_PrivacyPolicyActivity() {
    // Done during construction, so the listener exists before any point where the context could
    // become available and no injection is skipped.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PrivacyPolicyActivity.this.inject();
      }
    });
  }

  public b_2 componentManager() {
    return getComponentManagerInternal();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrivacyPolicyActivity_GeneratedInjector) generatedComponent()).injectPrivacyPolicyActivity((PrivacyPolicyActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManagerInternal() {
    // First check avoids locking on every access after creation; the second, under the lock, keeps
    // concurrent first callers from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
