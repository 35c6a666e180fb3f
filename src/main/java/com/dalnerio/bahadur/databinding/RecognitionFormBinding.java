/*
 * Gives typed access to the twenty views of the recognition form layout and holds the
 * FormViewModel that feeds them. Views such as the toolbar, recycler, progress views and back
 * button have no model binding; they are exposed so callers can drive them directly. Every inflate
 * and bind overload resolves to R.layout.recognition_form. The overloads without a component
 * argument use DataBindingUtil's default component. Subclasses implement setViewModel, which keeps
 * the model in mViewModel for getViewModel and for the subclass's write-back listeners.
 */
package com.dalnerio.bahadur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnerio.bahadur.R;
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel;

public abstract class RecognitionFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * Editable fields like this one are bound both ways in the subclass: the view model fills them,
   * and typing writes back into the view model.
   */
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
   * Receives no data from the view model here, so callers must give it an adapter and layout
   * manager themselves.
   */
  @NonNull
  public final RecyclerView formFieldRecycler;

  @NonNull
  public final LinearLayout hideContent;

  @NonNull
  public final ImageView imgExpCollapse;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not bound to any model value; its visibility is left to the caller.
   */
  @NonNull
  public final FrameLayout progressbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDateAndTime;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtInspectionType;

  @NonNull
  public final TextView txtProjectName;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtSubContractor;

  /**
   * Read by the subclass both when filling views and when writing edited text back, so replacing
   * it redirects later edits to the new model.
   */
  @Bindable
  protected FormViewModel mViewModel;

  /**
   * Each view argument must be the view inflated for the matching field, in this exact parameter
   * order, because the subclass passes views from its bindings array by position.
   */
  protected RecognitionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText etDescription, EditText etEmpOneFieldOne,
      EditText etEmpOneFieldTwo, EditText etProjectManager, EditText etSupervisorForemen,
      RecyclerView formFieldRecycler, LinearLayout hideContent, ImageView imgExpCollapse,
      ProgressBar progressBar, FrameLayout progressbarLayout, Toolbar toolbar, TextView txtCategory,
      TextView txtDateAndTime, TextView txtDescription, TextView txtDone,
      TextView txtInspectionType, TextView txtProjectName, TextView txtQuestion,
      TextView txtSubContractor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.etDescription = etDescription;
    this.etEmpOneFieldOne = etEmpOneFieldOne;
    this.etEmpOneFieldTwo = etEmpOneFieldTwo;
    this.etProjectManager = etProjectManager;
    this.etSupervisorForemen = etSupervisorForemen;
    this.formFieldRecycler = formFieldRecycler;
    this.hideContent = hideContent;
    this.imgExpCollapse = imgExpCollapse;
    this.progressBar = progressBar;
    this.progressbarLayout = progressbarLayout;
    this.toolbar = toolbar;
    this.txtCategory = txtCategory;
    this.txtDateAndTime = txtDateAndTime;
    this.txtDescription = txtDescription;
    this.txtDone = txtDone;
    this.txtInspectionType = txtInspectionType;
    this.txtProjectName = txtProjectName;
    this.txtQuestion = txtQuestion;
    this.txtSubContractor = txtSubContractor;
  }

  /**
   * Implementations must store the model and schedule a rebind so both the read-only and the
   * editable views show its values.
   */
  public abstract void setViewModel(@Nullable FormViewModel viewModel);

  @Nullable
  public FormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecognitionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the form's root view is returned unattached, and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<RecognitionFormBinding>inflateInternal(inflater, R.layout.recognition_form, null, false, component);
  }

  @NonNull
  public static RecognitionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RecognitionFormBinding>inflateInternal(inflater, R.layout.recognition_form, root, attachToRoot, component);
  }

  @NonNull
  public static RecognitionFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the recognition form layout.
    return (RecognitionFormBinding)bind(component, view, R.layout.recognition_form);
  }
}
