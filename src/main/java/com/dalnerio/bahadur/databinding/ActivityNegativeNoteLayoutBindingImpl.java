/*
 * Keeps the negative-note screen's views and a NoteViewModel in step in both directions. For
 * model-to-view updates, setViewModel or invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then snapshots and clears those bits, reads the model's
 * getters and writes the results into the text views and the Switch. For view-to-model updates,
 * three InverseBindingListener objects copy edited text from the three EditTexts back through the
 * model's setters; they are attached on a full invalidation. The constructor fills the views from
 * the static lookup table and ends with invalidateAll, so the first pass binds everything.
 */
package com.dalnerio.bahadur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnerio.bahadur.R;
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel;

/**
 * Only one variable, the view model, is tracked, and no observable fields are watched. The screen
 * therefore refreshes only on setViewModel or invalidateAll, not when the model changes its own
 * state.
 */
public class ActivityNegativeNoteLayoutBindingImpl extends ActivityNegativeNoteLayoutBinding {
    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to its slot in the 58-entry bindings array that mapBindings fills. Views
     * found only by ID land in slots 10 through 57.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 9 are absent from this table. They hold the bound views (the root
        // FrameLayout, five TextViews, three EditTexts and the Switch), which mapBindings locates
        // by the tags the layout gives them.
        sViewsWithIds.put(R.id.constraintLayout11, 10);
        // IDs here come from two resource classes. An entry whose ID is not in this layout leaves
        // its slot null, and the matching cast in the constructor then passes null along.
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.toolbar, 11);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.toolbarTitle, 12);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.hideLayout, 13);
        sViewsWithIds.put(R.id.view4, 14);
        sViewsWithIds.put(R.id.textViewProject, 15);
        sViewsWithIds.put(R.id.textView24, 16);
        sViewsWithIds.put(R.id.textView25, 17);
        sViewsWithIds.put(R.id.textView26, 18);
        sViewsWithIds.put(R.id.textView27, 19);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.imgExpCollapse, 20);
        sViewsWithIds.put(R.id.constraintLayout7, 21);
        sViewsWithIds.put(R.id.constraintLayout10, 22);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.locationTitleTextView, 23);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.descriptionTitleTextView, 24);
        sViewsWithIds.put(R.id.textView30, 25);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.actionRequiredTitle, 26);
        sViewsWithIds.put(R.id.textView31, 27);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.behaviorConditionalLayout, 28);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.behaviorBasedCheckBox, 29);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.conditionBasedCheckBox, 30);
        sViewsWithIds.put(R.id.spinner_linearLayout, 31);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.actionRequired, 32);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.dateTitle, 33);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.datePicker, 34);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.assignedToTitle, 35);
        sViewsWithIds.put(R.id.spinner_linearLayout1, 36);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.assignedTo, 37);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.riskLevelTitleTextView, 38);
        sViewsWithIds.put(R.id.spinner_linearLayout2, 39);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.riskLevel, 40);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.rootCauseTitleTextView, 41);
        sViewsWithIds.put(R.id.spinner_linearLayout3, 42);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.rootCause, 43);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.attachmentTitleTextView, 44);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.rvAttachments, 45);
        sViewsWithIds.put(R.id.linearLayout10, 46);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.tvAddAttachment, 47);
        // Slot numbers must match the indexes the private constructor casts from, so moving a slot
        // here means moving its cast too.
        sViewsWithIds.put(R.id.spacer, 48);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.arcMenu, 49);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.attachmentFloatingMenu, 50);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.cameraFloatingButton, 51);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.recordVideoFloatingButton, 52);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.videoFromDeviceFloatingButton, 53);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.photoFromDeviceFloatingButton, 54);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.recordAudioFloatingButton, 55);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.otherFloatingButton, 56);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.recognitionFloatingButton, 57);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener inspectionDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit to the description EditText once executeBindings has attached the text
        // watcher. It reads the current text and hands it to the model.
        @Override
        public void onChange() {
            // push the edited description back into viewModel
            java.lang.String descriptionText = TextViewBindingAdapter.getTextString(inspectionDescription);
            // Reads the field once into a local, so the null check and the call use the same
            // model. With no model the edit is dropped.
            NoteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setFindingDescriptionString(descriptionText);
            }
        }
    };
    /**
     * Same pattern as the description listener, for the location EditText and setLocationString.
     */
    private InverseBindingListener inspectionLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited location back into viewModel
            java.lang.String locationText = TextViewBindingAdapter.getTextString(inspectionLocation);
            NoteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setLocationString(locationText);
            }
        }
    };
    /**
     * Same pattern for the number-of-findings EditText. The text reaches setNumberOfFindingsString
     * unparsed, so non-numeric input is passed as is.
     */
    private InverseBindingListener inspectionNoOfFindingandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited number of findings back into viewModel
            java.lang.String numberOfFindingsText = TextViewBindingAdapter.getTextString(inspectionNoOfFinding);
            NoteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNumberOfFindingsString(numberOfFindingsText);
            }
        }
    };

    /**
     * Public entry point: builds the 58-slot bindings array from the inflated root, then hands it
     * to the private constructor.
     */
    public ActivityNegativeNoteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityNegativeNoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that argument position. The 0 is
        // the count of observable local fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (com.bvapp.arcmenulibrary.ArcMenu) bindings[49]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (com.github.clans.fab.FloatingActionMenu) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (com.github.clans.fab.FloatingActionButton) bindings[51]
            , (android.widget.Switch) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[0]
            , (com.github.clans.fab.FloatingActionButton) bindings[56]
            , (com.github.clans.fab.FloatingActionButton) bindings[54]
            , (com.github.clans.fab.FloatingActionButton) bindings[57]
            , (com.github.clans.fab.FloatingActionButton) bindings[55]
            , (com.github.clans.fab.FloatingActionButton) bindings[52]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Spinner) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.github.clans.fab.FloatingActionButton) bindings[53]
            , (android.view.View) bindings[14]
            );
        // Clears the lookup tags on the ten bound views now that mapBindings has used them to find
        // those views.
        this.chkState.setTag(null);
        this.inspectionDescription.setTag(null);
        this.inspectionLocation.setTag(null);
        this.inspectionNoOfFinding.setTag(null);
        this.negativeNoteParentView.setTag(null);
        this.txtCategoryInfo.setTag(null);
        this.txtDateTime.setTag(null);
        this.txtInspectionTypeInfo.setTag(null);
        this.txtProjectName.setTag(null);
        this.txtQuestion.setTag(null);
        // Tags the root so this binding object can be found again from its view.
        setRootTag(root);
        // Schedules the first full pass. Without it the text watchers would never be attached,
        // because setViewModel alone sets only the model bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The field starts with every bit set, and this
                // narrows it to the bit that both write blocks in executeBindings test, so a full
                // pass rewrites the texts and reattaches the watchers.
                mDirtyFlags = 0x2L;
        }
        // Posts the rebind instead of binding at once, so several changes made before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value before the
            // first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable ID 2, the view-model slot. Any other ID is ignored and
     * reported as not set. A value of the wrong type for ID 2 throws ClassCastException at the
     * cast.
     */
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

    public void setViewModel(@Nullable com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized with
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the model bit. This refreshes the texts and the checked state but does not
            // redo the watcher setup.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 2 changed, the same ID setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock. A change made while this pass runs sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults kept when there is no model: null texts and an unchecked Switch.
        java.lang.String viewModelGetCategoryName = null;
        java.lang.String viewModelQuestionName = null;
        java.util.Date viewModelGetDateTimeLabel = null;
        java.lang.String viewModelFindingDescriptionString = null;
        java.lang.String viewModelLocationString = null;
        boolean viewModelIsCorrected = false;
        java.lang.String viewModelGetInspectionTypeName = null;
        java.lang.String viewModelNumberOfFindingsString = null;
        java.lang.String viewModelProjectName = null;
        java.lang.String txtDateTimeJavaLangStringViewModelGetDateTimeLabelViewModelFindingDescriptionString = null;
        // Captures the model once so every getter below reads from the same object.
        com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel viewModel = mViewModel;

        // True for either bit: 0x1 after setViewModel, 0x2 after invalidateAll. For example, flags
        // 0x1 give 0x1 & 0x3 = 1, so the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter is skipped and the defaults stay. The date
                // formatter after this block still runs and then receives a null Date.
                if (viewModel != null) {
                    // read viewModel.getCategoryName()
                    viewModelGetCategoryName = viewModel.getCategoryName();
                    // read viewModel.getQuestionName()
                    viewModelQuestionName = viewModel.getQuestionName();
                    // read viewModel.getFindingDescriptionString()
                    viewModelFindingDescriptionString = viewModel.getFindingDescriptionString();
                    // read viewModel.getDateTimeLabel()
                    viewModelGetDateTimeLabel = viewModel.getDateTimeLabel();
                    // read viewModel.getLocationString()
                    viewModelLocationString = viewModel.getLocationString();
                    // read viewModel.getInspectionTypeName()
                    viewModelGetInspectionTypeName = viewModel.getInspectionTypeName();
                    // read viewModel.getProjectName()
                    viewModelProjectName = viewModel.getProjectName();
                    // read viewModel.isCorrected()
                    viewModelIsCorrected = viewModel.isCorrected();
                    // read viewModel.getNumberOfFindingsString()
                    viewModelNumberOfFindingsString = viewModel.getNumberOfFindingsString();
                }



                // read Extension_DateKt.mmmddyyyyhmma(viewModelGetDateTimeLabel)
                txtDateTimeJavaLangStringViewModelGetDateTimeLabelViewModelFindingDescriptionString = com.dalnerio.bahadur.common.extension.Extension_DateKt.mmmddyyyyhmma(viewModelGetDateTimeLabel);
        }
        // Same mask as the read step, so views are written exactly when fresh values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes isCorrected into the Switch. No inverse listener is attached to it, so
            // toggling the Switch does not write back to the model.
            CompoundButtonBindingAdapter.setChecked(this.chkState, viewModelIsCorrected);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. A value
            // that just came in through the listener therefore does not fire the watcher again in
            // a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionDescription, viewModelFindingDescriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionLocation, viewModelLocationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionNoOfFinding, viewModelNumberOfFindingsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategoryInfo, viewModelGetCategoryName);
            // The date goes through mmmddyyyyhmma before display; the other values are shown as
            // the getters return them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, txtDateTimeJavaLangStringViewModelGetDateTimeLabelViewModelFindingDescriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInspectionTypeInfo, viewModelGetInspectionTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, viewModelProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, viewModelQuestionName);
        }
        // Only the full-invalidate bit passes here. Flags 0x1 give 0x1 & 0x2 = 0, so a model
        // change keeps the watchers already attached; they still work because each listener reads
        // mViewModel on every edit.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before, on and after callback slots are null; only the inverse listener is
            // passed, so each edit ends in its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inspectionDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inspectionDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inspectionLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inspectionLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inspectionNoOfFinding, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inspectionNoOfFindingandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
