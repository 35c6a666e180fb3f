/*
 * Declares the typed view holder for the pre-planning note layout: one public final field per view
 * of interest, assigned once by the constructor, plus a NoteViewModel slot. Callers get an
 * instance through inflate or bind, which go through ViewDataBinding with the
 * activity_pre_planning_note layout id, and then call setViewModel, whose body a subclass
 * supplies. The overloads without a component argument fill in DataBindingUtil's default
 * component; the overloads that take one are deprecated.
 */
package com.dalnerio.bahadur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bvapp.arcmenulibrary.ArcMenu;
import com.dalnerio.bahadur.R;
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * Holds no binding logic itself: dirty tracking and executeBindings belong to the concrete
 * subclass that the inflate and bind paths create.
 */
public abstract class ActivityPrePlanningNoteBinding extends ViewDataBinding {
  @NonNull
  public final ArcMenu arcMenu;

  @NonNull
  public final Spinner assignedTo;

  @NonNull
  public final TextView assignedToTitle;

  @NonNull
  public final FloatingActionMenu attachmentFloatingMenu;

  @NonNull
  public final FloatingActionButton cameraFloatingButton;

  /**
   * Spinners are exposed as plain views; this class declares no adapter or selection binding for
   * them, so callers must fill them.
   */
  @NonNull
  public final Spinner categoriesSpinner;

  @NonNull
  public final LinearLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView datePicker;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final EditText deliverableEditText;

  @NonNull
  public final ConstraintLayout hideLayout;

  @NonNull
  public final ImageView imgExpCollapse;

  @NonNull
  public final TextView inspectionDateTimeTextView;

  @NonNull
  public final EditText inspectionDescription;

  @NonNull
  public final EditText inspectionLocation;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final FloatingActionButton otherFloatingButton;

  @NonNull
  public final FloatingActionButton photoFromDeviceFloatingButton;

  @NonNull
  public final TextView projectContractorTextView;

  @NonNull
  public final Spinner questionSpinner;

  @NonNull
  public final FloatingActionButton recordAudioFloatingButton;

  @NonNull
  public final FloatingActionButton recordVideoFloatingButton;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final LinearLayout spacer;

  @NonNull
  public final LinearLayout spinnerLinearLayout1;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textViewProject;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddAttachment;

  @NonNull
  public final TextView txtInspectionTypeInfo;

  @NonNull
  public final TextView txtProjectName;

  @NonNull
  public final FloatingActionButton videoFromDeviceFloatingButton;

  @NonNull
  public final View view4;

  @Bindable
  protected NoteViewModel mViewModel;

  /**
   * Protected, so only a subclass can build it. Arguments are positional, and many share a type,
   * so two swapped TextViews would still compile but would put the wrong view in each field.
   */
  protected ActivityPrePlanningNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcMenu arcMenu, Spinner assignedTo, TextView assignedToTitle,
      FloatingActionMenu attachmentFloatingMenu, FloatingActionButton cameraFloatingButton,
      Spinner categoriesSpinner, LinearLayout constraintLayout10,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout7, TextView datePicker,
      TextView dateTimeTextView, TextView dateTitle, EditText deliverableEditText,
      ConstraintLayout hideLayout, ImageView imgExpCollapse, TextView inspectionDateTimeTextView,
      EditText inspectionDescription, EditText inspectionLocation, LinearLayout linearLayout10,
      FloatingActionButton otherFloatingButton, FloatingActionButton photoFromDeviceFloatingButton,
      TextView projectContractorTextView, Spinner questionSpinner,
      FloatingActionButton recordAudioFloatingButton,
      FloatingActionButton recordVideoFloatingButton, RecyclerView rvAttachments,
      LinearLayout spacer, LinearLayout spinnerLinearLayout1, TextView textView24,
      TextView textView25, TextView textView26, TextView textView27, TextView textView28,
      TextView textView29, TextView textView30, TextView textView37, TextView textViewProject,
      Toolbar toolbar, TextView toolbarTitle, TextView tvAddAttachment,
      TextView txtInspectionTypeInfo, TextView txtProjectName,
      FloatingActionButton videoFromDeviceFloatingButton, View view4) {
    // ViewDataBinding is set up first; _localFieldCount sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcMenu = arcMenu;
    this.assignedTo = assignedTo;
    this.assignedToTitle = assignedToTitle;
    this.attachmentFloatingMenu = attachmentFloatingMenu;
    this.cameraFloatingButton = cameraFloatingButton;
    this.categoriesSpinner = categoriesSpinner;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout7 = constraintLayout7;
    this.datePicker = datePicker;
    this.dateTimeTextView = dateTimeTextView;
    this.dateTitle = dateTitle;
    this.deliverableEditText = deliverableEditText;
    this.hideLayout = hideLayout;
    this.imgExpCollapse = imgExpCollapse;
    this.inspectionDateTimeTextView = inspectionDateTimeTextView;
    this.inspectionDescription = inspectionDescription;
    this.inspectionLocation = inspectionLocation;
    this.linearLayout10 = linearLayout10;
    this.otherFloatingButton = otherFloatingButton;
    this.photoFromDeviceFloatingButton = photoFromDeviceFloatingButton;
    this.projectContractorTextView = projectContractorTextView;
    this.questionSpinner = questionSpinner;
    this.recordAudioFloatingButton = recordAudioFloatingButton;
    this.recordVideoFloatingButton = recordVideoFloatingButton;
    this.rvAttachments = rvAttachments;
    this.spacer = spacer;
    this.spinnerLinearLayout1 = spinnerLinearLayout1;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView37 = textView37;
    this.textViewProject = textViewProject;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddAttachment = tvAddAttachment;
    this.txtInspectionTypeInfo = txtInspectionTypeInfo;
    this.txtProjectName = txtProjectName;
    this.videoFromDeviceFloatingButton = videoFromDeviceFloatingButton;
    this.view4 = view4;
  }

  /**
   * Abstract so the subclass can both store the model and mark itself dirty for a rebind;
   * assigning mViewModel directly would skip that step.
   */
  public abstract void setViewModel(@Nullable NoteViewModel viewModel);

  /**
   * Returns null when no view model has been supplied.
   */
  @Nullable
  public NoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrePlanningNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the overload it calls inflates with a null parent and
    // attachToRoot false, so the returned root is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrePlanningNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and builds the matching binding around the new
    // view tree.
    return ViewDataBinding.<ActivityPrePlanningNoteBinding>inflateInternal(inflater, R.layout.activity_pre_planning_note, null, false, component);
  }

  @NonNull
  public static ActivityPrePlanningNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, LayoutInflater takes layout params from root even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrePlanningNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrePlanningNoteBinding>inflateInternal(inflater, R.layout.activity_pre_planning_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrePlanningNoteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrePlanningNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_pre_planning_note; the cast assumes the binding built
    // for that layout id is of this type.
    return (ActivityPrePlanningNoteBinding)bind(component, view, R.layout.activity_pre_planning_note);
  }
}
