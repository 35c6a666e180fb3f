/*
 * Binds the note layout to a NoteViewModel. The constructor fills 45 view slots, keeps the root
 * and the eight data-bearing views in fields, and schedules a first pass. A pass with either dirty
 * bit set reads project, contractor, inspection type, two dates and three text fields from the
 * view model into those eight views. The three EditTexts send edits back to the view model through
 * inverse listeners, which are installed only on a full invalidate. Flag 0x1 follows setViewModel
 * and flag 0x2 follows invalidateAll.
 */
package com.dalnerio.bahadur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnerio.bahadur.R;
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel;

/**
 * Fills and drives the view fields and mViewModel declared by ActivityPrePlanningNoteBinding.
 */
public class ActivityPrePlanningNoteBindingImpl extends ActivityPrePlanningNoteBinding {

  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each id-only view to its slot in the bindings array, slots 9 to 44. Slots 1 to 8 are not
   * in this table: the eight views whose text is bound are found by their layout tags instead.
   * Slot 0 is the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.toolbarTitle, 10);
    sViewsWithIds.put(R.id.constraintLayout11, 11);
    sViewsWithIds.put(R.id.textViewProject, 12);
    sViewsWithIds.put(R.id.imgExpCollapse, 13);
    sViewsWithIds.put(R.id.hideLayout, 14);
    sViewsWithIds.put(R.id.view4, 15);
    sViewsWithIds.put(R.id.textView24, 16);
    sViewsWithIds.put(R.id.textView25, 17);
    sViewsWithIds.put(R.id.textView26, 18);
    sViewsWithIds.put(R.id.constraintLayout7, 19);
    sViewsWithIds.put(R.id.textView27, 20);
    sViewsWithIds.put(R.id.textView28, 21);
    sViewsWithIds.put(R.id.categoriesSpinner, 22);
    sViewsWithIds.put(R.id.textView29, 23);
    sViewsWithIds.put(R.id.questionSpinner, 24);
    sViewsWithIds.put(R.id.constraintLayout10, 25);
    sViewsWithIds.put(R.id.textView30, 26);
    sViewsWithIds.put(R.id.textView37, 27);
    sViewsWithIds.put(R.id.assignedToTitle, 28);
    sViewsWithIds.put(R.id.spinner_linearLayout1, 29);
    sViewsWithIds.put(R.id.assignedTo, 30);
    sViewsWithIds.put(R.id.dateTitle, 31);
    sViewsWithIds.put(R.id.datePicker, 32);
    sViewsWithIds.put(R.id.rvAttachments, 33);
    sViewsWithIds.put(R.id.linearLayout10, 34);
    sViewsWithIds.put(R.id.tvAddAttachment, 35);
    sViewsWithIds.put(R.id.spacer, 36);
    sViewsWithIds.put(R.id.arcMenu, 37);
    sViewsWithIds.put(R.id.attachmentFloatingMenu, 38);
    sViewsWithIds.put(R.id.cameraFloatingButton, 39);
    sViewsWithIds.put(R.id.recordVideoFloatingButton, 40);
    sViewsWithIds.put(R.id.videoFromDeviceFloatingButton, 41);
    sViewsWithIds.put(R.id.photoFromDeviceFloatingButton, 42);
    sViewsWithIds.put(R.id.recordAudioFloatingButton, 43);
    sViewsWithIds.put(R.id.otherFloatingButton, 44);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener deliverableEditTextandroidTextAttrChanged = new InverseBindingListener() {
    // Fires when the deliverable field's text changes, once setTextWatcher has installed this
    // listener during a full pass.
    @Override
    public void onChange() {
      // write deliverableEditText text back to viewModel.findingDeliverableString
      java.lang.String text = TextViewBindingAdapter.getTextString(deliverableEditText);
      // Reads the field once, so the null check and the call see the same view model.
      NoteViewModel viewModel = mViewModel;
      // With no view model bound, the typed text is not stored anywhere.
      if (viewModel != null) {
        viewModel.setFindingDeliverableString(text);
      }
    }
  };
  /**
   * Same write-back for the description field; edits made while no view model is set are not kept.
   */
  private InverseBindingListener inspectionDescriptionandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write inspectionDescription text back to viewModel.findingDescriptionString
      java.lang.String text = TextViewBindingAdapter.getTextString(inspectionDescription);
      NoteViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setFindingDescriptionString(text);
      }
    }
  };
  /**
   * Same write-back for the location field.
   */
  private InverseBindingListener inspectionLocationandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write inspectionLocation text back to viewModel.locationString
      java.lang.String text = TextViewBindingAdapter.getTextString(inspectionLocation);
      NoteViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setLocationString(text);
      }
    }
  };

  /**
   * mapBindings walks the inflated tree and returns 45 slots, indices 0 to 44, which matches the
   * highest slot in the table above.
   */
  public ActivityPrePlanningNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  /**
   * Hands each slot to the parent in its field order. The 0 is the count of observed local fields,
   * so no view-model property is watched for changes.
   */
  private ActivityPrePlanningNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.bvapp.arcmenulibrary.ArcMenu) bindings[37]
      , (android.widget.Spinner) bindings[30]
      , (android.widget.TextView) bindings[28]
      , (com.github.clans.fab.FloatingActionMenu) bindings[38]
      , (com.github.clans.fab.FloatingActionButton) bindings[39]
      , (android.widget.Spinner) bindings[22]
      , (android.widget.LinearLayout) bindings[25]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[31]
      , (android.widget.EditText) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[6]
      , (android.widget.LinearLayout) bindings[34]
      , (com.github.clans.fab.FloatingActionButton) bindings[44]
      , (com.github.clans.fab.FloatingActionButton) bindings[42]
      , (android.widget.TextView) bindings[2]
      , (android.widget.Spinner) bindings[24]
      , (com.github.clans.fab.FloatingActionButton) bindings[43]
      , (com.github.clans.fab.FloatingActionButton) bindings[40]
      , (androidx.recyclerview.widget.RecyclerView) bindings[33]
      , (android.widget.LinearLayout) bindings[36]
      , (android.widget.LinearLayout) bindings[29]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[12]
      , (androidx.appcompat.widget.Toolbar) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (com.github.clans.fab.FloatingActionButton) bindings[41]
      , (android.view.View) bindings[15]
      );
    // These tags only served to locate the views; they are cleared once the views are held in
    // fields.
    this.dateTimeTextView.setTag(null);
    this.deliverableEditText.setTag(null);
    this.inspectionDateTimeTextView.setTag(null);
    this.inspectionDescription.setTag(null);
    this.inspectionLocation.setTag(null);
    // Slot 0 is the layout's root FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.projectContractorTextView.setTag(null);
    this.txtInspectionTypeInfo.setTag(null);
    this.txtProjectName.setTag(null);
    // Stores this binding on the root view, where DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Schedules the first pass with flag 0x2, which both fills the eight texts and installs the
    // three write-back watchers.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs, and 0x2 alone is enough. The text block tests 0x3 and the watcher
   * block tests 0x2, so a full invalidate redoes both.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit waits for a pass; there are no child bindings to ask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts only variable id 2, the view model. Any other id returns false and changes nothing,
   * and an object of another type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets flag 0x1. For example, flags 0 become 0x1; then 0x1 & 0x3 is nonzero, so the texts
   * refresh, while 0x1 & 0x2 is zero, so the watchers stay as they are. The new view model is not
   * observed, so its later property changes show only after another setViewModel or invalidateAll.
   */
  @Override
  public void setViewModel(@Nullable com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells this binding's own property listeners that variable 2 changed, before the rebind is
    // requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * There are no observed fields, so nothing reaching here can mark the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies and zeroes the flags under the lock. A change that arrives during the pass sets fresh
   * bits and gets its own pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelProjectName = null;
    java.lang.String viewModelProjectContractorName = null;
    java.lang.String viewModelInspectionTypeName = null;
    java.util.Date viewModelInspectionDate = null;
    java.lang.String viewModelInspectionDateMmmddyyyyhmma = null;
    java.util.Date viewModelDateTimeLabel = null;
    java.lang.String viewModelDateTimeLabelMmmddyyyyhmma = null;
    java.lang.String viewModelLocationString = null;
    java.lang.String viewModelFindingDescriptionString = null;
    java.lang.String viewModelFindingDeliverableString = null;
    // One read of the field serves the whole pass.
    com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With no view model, every value stays null. The two dates then format to empty strings
        // through mmmddyyyyhmma, and the other six views are given null text.
        if (viewModel != null) {
          // read viewModel.projectName
          viewModelProjectName = viewModel.getProjectName();
          // read viewModel.projectContractorName
          viewModelProjectContractorName = viewModel.getProjectContractorName();
          // read viewModel.inspectionTypeName
          viewModelInspectionTypeName = viewModel.getInspectionTypeName();
          // read viewModel.inspectionDate
          viewModelInspectionDate = viewModel.getInspectionDate();
          // read viewModel.dateTimeLabel
          viewModelDateTimeLabel = viewModel.getDateTimeLabel();
          // read viewModel.locationString
          viewModelLocationString = viewModel.getLocationString();
          // read viewModel.findingDescriptionString
          viewModelFindingDescriptionString = viewModel.getFindingDescriptionString();
          // read viewModel.findingDeliverableString
          viewModelFindingDeliverableString = viewModel.getFindingDeliverableString();
        }


        // read Extension_DateKt.mmmddyyyyhmma(viewModel.inspectionDate)
        viewModelInspectionDateMmmddyyyyhmma = com.dalnerio.bahadur.common.extension.Extension_DateKt.mmmddyyyyhmma(viewModelInspectionDate);
        // read Extension_DateKt.mmmddyyyyhmma(viewModel.dateTimeLabel)
        viewModelDateTimeLabelMmmddyyyyhmma = com.dalnerio.bahadur.common.extension.Extension_DateKt.mmmddyyyyhmma(viewModelDateTimeLabel);
    }
    // Uses the same mask as the read block, so views are written only with values just read.
    // TextViewBindingAdapter.setText leaves a view alone when its contents already match, which
    // keeps the write-back listeners from echoing the same text into the view model.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTextView, viewModelDateTimeLabelMmmddyyyyhmma);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliverableEditText, viewModelFindingDeliverableString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionDateTimeTextView, viewModelInspectionDateMmmddyyyyhmma);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionDescription, viewModelFindingDescriptionString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionLocation, viewModelLocationString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectContractorTextView, viewModelProjectContractorName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInspectionTypeInfo, viewModelInspectionTypeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, viewModelProjectName);
    }
    // Only a full invalidate reaches this block. setTextWatcher removes the watcher it set earlier
    // on that view, so repeated invalidates don't stack listeners.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deliverableEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deliverableEditTextandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inspectionDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inspectionDescriptionandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inspectionLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inspectionLocationandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
