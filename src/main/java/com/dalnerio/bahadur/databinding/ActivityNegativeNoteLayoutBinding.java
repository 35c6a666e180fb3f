/*
 * Declares the view references, the bindable NoteViewModel and the factory methods for the
 * activity_negative_note_layout binding. Each view field is final and set once in the constructor
 * from the views a subclass passes in. The subclass has to implement setViewModel, and
 * getViewModel returns whatever that sets. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, which call
 * ViewDataBinding.inflateInternal with this layout's resource id. bind follows the same chain for
 * an already inflated view.
 */
package com.dalnerio.bahadur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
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
 * Subclasses have to implement setViewModel and call the protected constructor with every view in
 * the declared order.
 */
public abstract class ActivityNegativeNoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Spinner actionRequired;

  @NonNull
  public final TextView actionRequiredTitle;

  @NonNull
  public final ArcMenu arcMenu;

  @NonNull
  public final Spinner assignedTo;

  @NonNull
  public final TextView assignedToTitle;

  @NonNull
  public final FloatingActionMenu attachmentFloatingMenu;

  @NonNull
  public final TextView attachmentTitleTextView;

  @NonNull
  public final AppCompatCheckBox behaviorBasedCheckBox;

  @NonNull
  public final LinearLayout behaviorConditionalLayout;

  @NonNull
  public final FloatingActionButton cameraFloatingButton;

  @NonNull
  public final Switch chkState;

  @NonNull
  public final AppCompatCheckBox conditionBasedCheckBox;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView datePicker;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView descriptionTitleTextView;

  @NonNull
  public final ConstraintLayout hideLayout;

  @NonNull
  public final ImageView imgExpCollapse;

  @NonNull
  public final EditText inspectionDescription;

  @NonNull
  public final EditText inspectionLocation;

  @NonNull
  public final EditText inspectionNoOfFinding;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TextView locationTitleTextView;

  @NonNull
  public final FrameLayout negativeNoteParentView;

  @NonNull
  public final FloatingActionButton otherFloatingButton;

  @NonNull
  public final FloatingActionButton photoFromDeviceFloatingButton;

  @NonNull
  public final FloatingActionButton recognitionFloatingButton;

  @NonNull
  public final FloatingActionButton recordAudioFloatingButton;

  @NonNull
  public final FloatingActionButton recordVideoFloatingButton;

  @NonNull
  public final Spinner riskLevel;

  @NonNull
  public final TextView riskLevelTitleTextView;

  @NonNull
  public final Spinner rootCause;

  @NonNull
  public final TextView rootCauseTitleTextView;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final LinearLayout spacer;

  @NonNull
  public final LinearLayout spinnerLinearLayout;

  @NonNull
  public final LinearLayout spinnerLinearLayout1;

  @NonNull
  public final LinearLayout spinnerLinearLayout2;

  @NonNull
  public final LinearLayout spinnerLinearLayout3;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textViewProject;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddAttachment;

  @NonNull
  public final TextView txtCategoryInfo;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtInspectionTypeInfo;

  @NonNull
  public final TextView txtProjectName;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final FloatingActionButton videoFromDeviceFloatingButton;

  @NonNull
  public final View view4;

  @Bindable
  protected NoteViewModel mViewModel;

  /**
   * Each argument is stored unchanged in the field with the same name. If a caller passes views in
   * the wrong order, they end up in the wrong fields without any error while the types still
   * match.
   */
  protected ActivityNegativeNoteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner actionRequired, TextView actionRequiredTitle, ArcMenu arcMenu,
      Spinner assignedTo, TextView assignedToTitle, FloatingActionMenu attachmentFloatingMenu,
      TextView attachmentTitleTextView, AppCompatCheckBox behaviorBasedCheckBox,
      LinearLayout behaviorConditionalLayout, FloatingActionButton cameraFloatingButton,
      Switch chkState, AppCompatCheckBox conditionBasedCheckBox,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout7, TextView datePicker, TextView dateTitle,
      TextView descriptionTitleTextView, ConstraintLayout hideLayout, ImageView imgExpCollapse,
      EditText inspectionDescription, EditText inspectionLocation, EditText inspectionNoOfFinding,
      LinearLayout linearLayout10, TextView locationTitleTextView,
      FrameLayout negativeNoteParentView, FloatingActionButton otherFloatingButton,
      FloatingActionButton photoFromDeviceFloatingButton,
      FloatingActionButton recognitionFloatingButton,
      FloatingActionButton recordAudioFloatingButton,
      FloatingActionButton recordVideoFloatingButton, Spinner riskLevel,
      TextView riskLevelTitleTextView, Spinner rootCause, TextView rootCauseTitleTextView,
      RecyclerView rvAttachments, LinearLayout spacer, LinearLayout spinnerLinearLayout,
      LinearLayout spinnerLinearLayout1, LinearLayout spinnerLinearLayout2,
      LinearLayout spinnerLinearLayout3, TextView textView24, TextView textView25,
      TextView textView26, TextView textView27, TextView textView30, TextView textView31,
      TextView textViewProject, Toolbar toolbar, TextView toolbarTitle, TextView tvAddAttachment,
      TextView txtCategoryInfo, TextView txtDateTime, TextView txtInspectionTypeInfo,
      TextView txtProjectName, TextView txtQuestion, FloatingActionButton videoFromDeviceFloatingButton,
      View view4) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the superclass
    // uses it to size its tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRequired = actionRequired;
    this.actionRequiredTitle = actionRequiredTitle;
    this.arcMenu = arcMenu;
    this.assignedTo = assignedTo;
    this.assignedToTitle = assignedToTitle;
    this.attachmentFloatingMenu = attachmentFloatingMenu;
    this.attachmentTitleTextView = attachmentTitleTextView;
    this.behaviorBasedCheckBox = behaviorBasedCheckBox;
    this.behaviorConditionalLayout = behaviorConditionalLayout;
    this.cameraFloatingButton = cameraFloatingButton;
    this.chkState = chkState;
    this.conditionBasedCheckBox = conditionBasedCheckBox;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout7 = constraintLayout7;
    this.datePicker = datePicker;
    this.dateTitle = dateTitle;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.hideLayout = hideLayout;
    this.imgExpCollapse = imgExpCollapse;
    this.inspectionDescription = inspectionDescription;
    this.inspectionLocation = inspectionLocation;
    this.inspectionNoOfFinding = inspectionNoOfFinding;
    this.linearLayout10 = linearLayout10;
    this.locationTitleTextView = locationTitleTextView;
    this.negativeNoteParentView = negativeNoteParentView;
    this.otherFloatingButton = otherFloatingButton;
    this.photoFromDeviceFloatingButton = photoFromDeviceFloatingButton;
    this.recognitionFloatingButton = recognitionFloatingButton;
    this.recordAudioFloatingButton = recordAudioFloatingButton;
    this.recordVideoFloatingButton = recordVideoFloatingButton;
    this.riskLevel = riskLevel;
    this.riskLevelTitleTextView = riskLevelTitleTextView;
    this.rootCause = rootCause;
    this.rootCauseTitleTextView = rootCauseTitleTextView;
    this.rvAttachments = rvAttachments;
    this.spacer = spacer;
    this.spinnerLinearLayout = spinnerLinearLayout;
    this.spinnerLinearLayout1 = spinnerLinearLayout1;
    this.spinnerLinearLayout2 = spinnerLinearLayout2;
    this.spinnerLinearLayout3 = spinnerLinearLayout3;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textViewProject = textViewProject;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddAttachment = tvAddAttachment;
    this.txtCategoryInfo = txtCategoryInfo;
    this.txtDateTime = txtDateTime;
    this.txtInspectionTypeInfo = txtInspectionTypeInfo;
    this.txtProjectName = txtProjectName;
    this.txtQuestion = txtQuestion;
    this.videoFromDeviceFloatingButton = videoFromDeviceFloatingButton;
    this.view4 = view4;
  }

  /**
   * Implementations decide how a new model reaches the views. A null argument is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable NoteViewModel viewModel);

  @Nullable
  public NoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNegativeNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNegativeNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root when attachToRoot is true, or only uses root for layout
    // parameters when it is false, and returns the binding for the new hierarchy.
    return ViewDataBinding.<ActivityNegativeNoteLayoutBinding>inflateInternal(inflater, R.layout.activity_negative_note_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNegativeNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNegativeNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is not attached anywhere.
    return ViewDataBinding.<ActivityNegativeNoteLayoutBinding>inflateInternal(inflater, R.layout.activity_negative_note_layout, null, false, component);
  }

  public static ActivityNegativeNoteLayoutBinding bind(@NonNull View view) {
    // The view passed in has to be the root of an inflated activity_negative_note_layout
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNegativeNoteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for this layout's resource id.
    return (ActivityNegativeNoteLayoutBinding)bind(component, view, R.layout.activity_negative_note_layout);
  }
}
