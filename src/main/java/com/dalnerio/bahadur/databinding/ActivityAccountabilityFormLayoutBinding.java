/*
 * Defines the typed view holder for the activity_accountability_form_layout resource. It exposes
 * every named view of that screen: toolbar and back button, a scroll container, a list, an arc
 * menu, header TextViews, and the same five EditTexts by name as the accountability input layout.
 * It also holds a FormViewModel slot for a subclass to fill. The constructor receives the views
 * already located and stores each in a final field. The static inflate and bind methods create or
 * wrap the layout through ViewDataBinding and return this type.
 */
package com.dalnerio.bahadur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bvapp.arcmenulibrary.ArcMenu;
import com.dalnerio.bahadur.R;
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Fields are listed in alphabetical order, and the constructor takes them in that same order; any
 * layout view that gains or loses an id must be added or removed in both places.
 */
public abstract class ActivityAccountabilityFormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView accountabilityRootView;

  @NonNull
  public final ArcMenu arcMenu;

  @NonNull
  public final ImageView backButtonAccountability;

  @NonNull
  public final ConstraintLayout clAccountabilityFields;

  /**
   * These five EditTexts share names with the fields of AccountabilityInputLayoutBinding, so the
   * same FormViewModel can back either screen.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final EditText empOneFieldOne;

  @NonNull
  public final EditText empOneFieldTwo;

  /**
   * Exposed so the screen code can attach its own adapter and layout manager; this binding only
   * holds the reference.
   */
  @NonNull
  public final RecyclerView formFieldRecycler;

  /**
   * Holds the same name as the image in the question/description layout, so code written for that
   * layout can address this screen's image the same way.
   */
  @NonNull
  public final ImageView imgExpCollapse;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LinearLayout projectLinearLayout;

  @NonNull
  public final EditText projectManager;

  @NonNull
  public final EditText supervisorForemen;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textViewProject;

  /**
   * The toolbar and its AppBarLayout are both exposed, so callers can set the toolbar as the
   * action bar and still adjust the bar's container.
   */
  @NonNull
  public final Toolbar toolbarAccountability;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView txtActionRequired;

  @NonNull
  public final TextView txtAssignTo;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDateAndTime;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDoneAccountability;

  @NonNull
  public final TextView txtInspectionType;

  @NonNull
  public final TextView txtProjectName;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtRiskLavel;

  @NonNull
  public final TextView txtSubContractor;

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, null included.
   */
  @Bindable
  protected FormViewModel mViewModel;

  /**
   * The first three parameters go to ViewDataBinding; the rest must arrive in field order, since
   * each one is assigned to the field of the same name.
   */
  protected ActivityAccountabilityFormLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView accountabilityRootView, ArcMenu arcMenu,
      ImageView backButtonAccountability, ConstraintLayout clAccountabilityFields,
      EditText description, EditText empOneFieldOne, EditText empOneFieldTwo,
      RecyclerView formFieldRecycler, ImageView imgExpCollapse, ConstraintLayout inputLayout,
      LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout17,
      LinearLayout linearLayout18, LinearLayout linearLayout19, LinearLayout linearLayout21,
      LinearLayout linearLayout22, LinearLayout linearLayout25, ConstraintLayout parentLayout,
      LinearLayout projectLinearLayout, EditText projectManager, EditText supervisorForemen,
      TextView textView10, TextView textViewProject, Toolbar toolbarAccountability,
      AppBarLayout toolbarLayout, TextView txtActionRequired, TextView txtAssignTo,
      TextView txtCategory, TextView txtDateAndTime, TextView txtDescription,
      TextView txtDoneAccountability, TextView txtInspectionType, TextView txtProjectName,
      TextView txtQuestion, TextView txtRiskLavel, TextView txtSubContractor, View view4) {
    // _localFieldCount tells the base class how many observable fields it should track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountabilityRootView = accountabilityRootView;
    this.arcMenu = arcMenu;
    this.backButtonAccountability = backButtonAccountability;
    this.clAccountabilityFields = clAccountabilityFields;
    this.description = description;
    this.empOneFieldOne = empOneFieldOne;
    this.empOneFieldTwo = empOneFieldTwo;
    this.formFieldRecycler = formFieldRecycler;
    this.imgExpCollapse = imgExpCollapse;
    this.inputLayout = inputLayout;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.linearLayout21 = linearLayout21;
    this.linearLayout22 = linearLayout22;
    this.linearLayout25 = linearLayout25;
    this.parentLayout = parentLayout;
    this.projectLinearLayout = projectLinearLayout;
    this.projectManager = projectManager;
    this.supervisorForemen = supervisorForemen;
    this.textView10 = textView10;
    this.textViewProject = textViewProject;
    this.toolbarAccountability = toolbarAccountability;
    this.toolbarLayout = toolbarLayout;
    this.txtActionRequired = txtActionRequired;
    this.txtAssignTo = txtAssignTo;
    this.txtCategory = txtCategory;
    this.txtDateAndTime = txtDateAndTime;
    this.txtDescription = txtDescription;
    this.txtDoneAccountability = txtDoneAccountability;
    this.txtInspectionType = txtInspectionType;
    this.txtProjectName = txtProjectName;
    this.txtQuestion = txtQuestion;
    this.txtRiskLavel = txtRiskLavel;
    this.txtSubContractor = txtSubContractor;
    this.view4 = view4;
  }

  /**
   * Implementations decide which views the model feeds and when they refresh.
   */
  public abstract void setViewModel(@Nullable FormViewModel viewModel);

  @Nullable
  public FormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot(), often by passing it to the
   * activity as its content view.
   */
  @NonNull
  public static ActivityAccountabilityFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountabilityFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountabilityFormLayoutBinding>inflateInternal(inflater, R.layout.activity_accountability_form_layout, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root as part of the call.
   */
  @NonNull
  public static ActivityAccountabilityFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountabilityFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountabilityFormLayoutBinding>inflateInternal(inflater, R.layout.activity_accountability_form_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_accountability_form_layout; that layout id passed
   * on decides which binding class comes back.
   */
  @NonNull
  public static ActivityAccountabilityFormLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountabilityFormLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountabilityFormLayoutBinding)bind(component, view, R.layout.activity_accountability_form_layout);
  }
}
