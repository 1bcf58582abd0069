/*
 * Connects a fragment in the RefineLocationFragment family to its dependency component and injects
 * it once. Either onAttach overload builds a wrapped context tied to this fragment, and then
 * inject asks the lazily created FragmentComponentManager for the component and casts it to the
 * injector interface. getContext and onGetLayoutInflater hand out that wrapped context, and the
 * default ViewModel factory is wrapped in the same way. The componentContext wrapper and the
 * injected flag are each set once per instance and are never reset here.
 */
package dk.talromex.screens_mvp.selectlocation;

import Q3.ContentsBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import c9.ContextFixes;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;
import dk.talromex.screens_mvp.SubscreenFragment;

import f9.ViewModelFactories;

import g9.FragmentComponentManager;

import j9.Checks;
import j9.GeneratedComponentManager;
import j9.UnsafeCasts;

public abstract class Hilt_RefineLocationFragment<Args extends ScreenArgs, Contents, InnerContentsBinding extends ContentsBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
  /**
   * Created on the first attach or getContext call and reused afterwards, so both attach paths and
   * getContext return the same wrapper.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperToCheck = componentContext;
    // Passes when no wrapper exists yet or when the activity behind the cached wrapper is the one
    // being attached; re-attaching to a different activity fails the check with this message.
    Checks.check(wrapperToCheck == null || FragmentComponentManager.getActivity(wrapperToCheck) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper of this fragment means views inflated through it get the
    // fragment-bound context instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater.getContext(), this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // After detach the host context is null, and unless the fix is disabled, null is returned
    // rather than the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call inject, and both may run for one attach, so this flag turns the
    // second call into a no-op.
    if (!injected) {
      injected = true;
      ((RefineLocationFragment_GeneratedInjector) generatedComponent()).injectRefineLocationFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
