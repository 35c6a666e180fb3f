/*
 * Gives typed access to five EditTexts and the FormViewModel that fills them. Every inflate and
 * bind overload resolves to R.layout.recognition_input_layout. The overloads without a component
 * argument use DataBindingUtil's default component. Subclasses implement setViewModel, which keeps
 * the model in mViewModel for getViewModel and for the two-way text binding.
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

public abstract class RecognitionInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmpOneFieldOne;

  @NonNull
  public final EditText etEmpOneFieldTwo;

  @NonNull
  public final EditText etProjectManager;

  @NonNull
  public final EditText etSupervisorForemen;

  /**
   * Read by the subclass both to fill the fields and to receive edits, so the fields follow
   * whichever model was set last.
   */
  @Bindable
  protected FormViewModel mViewModel;

  /**
   * Each EditText argument must be the inflated view for the matching field, in this parameter
   * order, because the subclass passes its bindings array by position.
   */
  protected RecognitionInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDescription, EditText etEmpOneFieldOne,
      EditText etEmpOneFieldTwo, EditText etProjectManager, EditText etSupervisorForemen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.etEmpOneFieldOne = etEmpOneFieldOne;
    this.etEmpOneFieldTwo = etEmpOneFieldTwo;
    this.etProjectManager = etProjectManager;
    this.etSupervisorForemen = etSupervisorForemen;
  }

  /**
   * Implementations must store the model and schedule a rebind so the five fields show its
   * strings.
   */
  public abstract void setViewModel(@Nullable FormViewModel viewModel);

  @Nullable
  public FormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecognitionInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached for the
    // caller to place.
    return ViewDataBinding.<RecognitionInputLayoutBinding>inflateInternal(inflater, R.layout.recognition_input_layout, null, false, component);
  }

  @NonNull
  public static RecognitionInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. The view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<RecognitionInputLayoutBinding>inflateInternal(inflater, R.layout.recognition_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecognitionInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionInputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the recognition input layout.
    return (RecognitionInputLayoutBinding)bind(component, view, R.layout.recognition_input_layout);
  }
}
