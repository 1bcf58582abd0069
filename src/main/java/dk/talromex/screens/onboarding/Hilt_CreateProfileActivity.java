/*
 * Base for CreateProfileActivity that runs Hilt field injection once a Context is available, not
 * in the constructor. The constructor registers a listener that calls inject. inject fetches the
 * generated component through a lazily built component manager, casts it to
 * CreateProfileActivity_GeneratedInjector and passes the activity in. The injected flag limits
 * this to one call per instance, and the default view model factory is routed through dg.a_2.a.
 */
package dk.talromex.screens.onboarding;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;
import fg.d_2;

import g5.a_2;

public abstract class Hilt_CreateProfileActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
  /**
   * volatile so the double-checked read in componentManager sees a fully built manager when
   * another thread created it.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend this base.
   */
  Hilt_CreateProfileActivity() {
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
  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory() {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateProfileActivity_GeneratedInjector) generatedComponent()).injectCreateProfileActivity((CreateProfileActivity) d_2.a(this));
    }
  }
}
