/*
 * Defines the typed view holder for the accountability_input_layout resource: five text inputs
 * plus a FormViewModel slot that a concrete subclass fills and binds. The static inflate and bind
 * methods either inflate that layout or wrap an already inflated view of it, and hand back an
 * object of this type. All of them route through ViewDataBinding, which picks the concrete
 * subclass.
 */
package com.dalnerio.bahadur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnerio.bahadur.R;
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel;

/**
 * Each EditText field is final and set once in the constructor, so for a given binding it always
 * points at the same view inside the layout.
 */
public abstract class AccountabilityInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText description;

  @NonNull
  public final EditText empOneFieldOne;

  @NonNull
  public final EditText empOneFieldTwo;

  @NonNull
  public final EditText projectManager;

  @NonNull
  public final EditText supervisorForemen;

  /**
   * Stays null until setViewModel runs; protected so the subclass setter can store the model here
   * and its bindings can read it.
   */
  @Bindable
  protected FormViewModel mViewModel;

  protected AccountabilityInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText description, EditText empOneFieldOne, EditText empOneFieldTwo,
      EditText projectManager, EditText supervisorForemen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.empOneFieldOne = empOneFieldOne;
    this.empOneFieldTwo = empOneFieldTwo;
    this.projectManager = projectManager;
    this.supervisorForemen = supervisorForemen;
  }

  /**
   * Implementations must store the model and schedule a rebind, so the inputs show the new model's
   * values.
   */
  public abstract void setViewModel(@Nullable FormViewModel viewModel);

  @Nullable
  public FormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the root is null and attachToRoot is false, so the caller
   * must add getRoot() to a parent itself.
   */
  @NonNull
  public static AccountabilityInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountabilityInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountabilityInputLayoutBinding>inflateInternal(inflater, R.layout.accountability_input_layout, null, false, component);
  }

  /**
   * Passing attachToRoot true adds the inflated layout to root, and the layout params come from
   * root when it is not null.
   */
  @NonNull
  public static AccountabilityInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountabilityInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountabilityInputLayoutBinding>inflateInternal(inflater, R.layout.accountability_input_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated accountability_input_layout, since the layout id
   * passed on decides which binding class is built.
   */
  @NonNull
  public static AccountabilityInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountabilityInputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountabilityInputLayoutBinding)bind(component, view, R.layout.accountability_input_layout);
  }
}
