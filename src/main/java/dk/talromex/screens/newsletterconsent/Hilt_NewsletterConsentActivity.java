/*
 * Injects a screen activity's dependencies once its context becomes available. The constructor
 * registers a context listener, and that listener calls inject. inject casts the component
 * obtained through a lazily built manager to NewsletterConsentActivity_GeneratedInjector and
 * passes itself to it. The manager is created once under a lock and shared by componentManager,
 * generatedComponent and inject, while the injected flag limits injection to one run per instance.
 */
package dk.talromex.screens.newsletterconsent;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_NewsletterConsentActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  /**
   * Volatile so that the unlocked null check in getComponentManagerInternal sees a fully
   * constructed manager written by another thread.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so a repeated context callback, or an injector that calls
   * back into inject, does nothing more.
   */
  private boolean injected = false;

  Hilt_NewsletterConsentActivity() {
    // Registering in the constructor puts the listener in place before the activity's context can
    // become available, so the first availability always triggers injection.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NewsletterConsentActivity.this.inject();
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
      ((NewsletterConsentActivity_GeneratedInjector) generatedComponent()).injectNewsletterConsentActivity((NewsletterConsentActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManagerInternal() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads that both saw null from each creating their own.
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
