/*
 * Defines the typed view holder for the accountability_que_desc_layout resource: an
 * expand/collapse image, a question text and a description text, plus a FormViewModel slot. A
 * concrete subclass holds the model and fills the texts. The static inflate and bind methods
 * create or wrap that layout through ViewDataBinding and return it as this type.
 */
package com.dalnerio.bahadur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnerio.bahadur.R;
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel;

public abstract class AccountabilityQueDescLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgExpCollapse;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Null until setViewModel is called; the subclass reads it when it updates the two texts.
   */
  @Bindable
  protected FormViewModel mViewModel;

  protected AccountabilityQueDescLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgExpCollapse, TextView txtDescription, TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExpCollapse = imgExpCollapse;
    this.txtDescription = txtDescription;
    this.txtQuestion = txtQuestion;
  }

  /**
   * Implementations store the model and request a rebind so the question and description reflect
   * it.
   */
  public abstract void setViewModel(@Nullable FormViewModel viewModel);

  @Nullable
  public FormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and does not attach; the caller places getRoot() where it is needed.
   */
  @NonNull
  public static AccountabilityQueDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountabilityQueDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountabilityQueDescLayoutBinding>inflateInternal(inflater, R.layout.accountability_que_desc_layout, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as well as returned.
   */
  @NonNull
  public static AccountabilityQueDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountabilityQueDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountabilityQueDescLayoutBinding>inflateInternal(inflater, R.layout.accountability_que_desc_layout, root, attachToRoot, component);
  }

  /**
   * The view must come from accountability_que_desc_layout, because that layout id chooses the
   * binding class returned.
   */
  @NonNull
  public static AccountabilityQueDescLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountabilityQueDescLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountabilityQueDescLayoutBinding)bind(component, view, R.layout.accountability_que_desc_layout);
  }
}
