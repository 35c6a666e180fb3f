/*
 * Binds a NoteViewModel to the positive-notes screen. Static tables map layout ids to slots in a
 * 41-entry view array, the constructor takes its views from that array, and executeBindings copies
 * eight view model values into text views. Three EditTexts also write back: their inverse
 * listeners push the edited text into the view model's setters. A long of dirty bits, guarded by
 * synchronizing on this, links the steps: setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them to choose which blocks run. No observable
 * fields are registered, so views refresh only when those bits are set.
 */
package com.dalnerio.bahadur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnerio.bahadur.R;
import com.dalnerio.bahadur.common.extension.Extension_DateKt;
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel;

public class ActivityPositiveNotesLayoutBindingImpl extends ActivityPositiveNotesLayoutBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 10 to 40 in the bindings
        // array; slots 0 to 9 hold the tagged bound views the constructor reads. Ids come from
        // both the bahadur and the cstracker R classes, and each entry must name the id the layout
        // actually uses.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 10);
        sViewsWithIds.put(R.id.constraintLayout11, 11);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.toolbar, 12);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.toolbarTitle, 13);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.hideLayout, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.textViewProject, 16);
        sViewsWithIds.put(R.id.textView24, 17);
        sViewsWithIds.put(R.id.textView26, 18);
        sViewsWithIds.put(R.id.textView25, 19);
        sViewsWithIds.put(R.id.textView27, 20);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.imgExpCollapse, 21);
        sViewsWithIds.put(R.id.constraintLayout7, 22);
        sViewsWithIds.put(R.id.constraintLayout10, 23);
        sViewsWithIds.put(R.id.textView28, 24);
        sViewsWithIds.put(R.id.textView29, 25);
        sViewsWithIds.put(R.id.textView30, 26);
        sViewsWithIds.put(R.id.attachments, 27);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.rvAttachments, 28);
        sViewsWithIds.put(R.id.linearLayout10, 29);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.tvAddAttachment, 30);
        sViewsWithIds.put(R.id.spacer, 31);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.arcMenu, 32);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.attachmentFloatingMenu, 33);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.cameraFloatingButton, 34);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.recordVideoFloatingButton, 35);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.videoFromDeviceFloatingButton, 36);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.photoFromDeviceFloatingButton, 37);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.recordAudioFloatingButton, 38);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.otherFloatingButton, 39);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.recognitionFloatingButton, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The slot 1 view, like the root in slot 0, is held only so its layout tag can be cleared in
     * the constructor; no expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener inspectionDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.findingDescriptionString
            String callbackArg = TextViewBindingAdapter.getTextString(inspectionDescription);
            // mViewModel is read once into a local so the null check and the call use the same
            // reference; with no view model set, the edit is not stored anywhere.
            NoteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setFindingDescriptionString(callbackArg);
            }
        }
    };
    /**
     * Same pattern for location: every text change passes the whole current text to
     * setLocationString, not just the changed part.
     */
    private InverseBindingListener inspectionLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.locationString
            String callbackArg = TextViewBindingAdapter.getTextString(inspectionLocation);
            NoteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setLocationString(callbackArg);
            }
        }
    };
    /**
     * The number of findings travels as a String; nothing here parses or range-checks it, so
     * whatever text the field holds reaches setNumberOfFindingsString as is.
     */
    private InverseBindingListener inspectionNoOfFindingandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.numberOfFindingsString
            String callbackArg = TextViewBindingAdapter.getTextString(inspectionNoOfFinding);
            NoteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNumberOfFindingsString(callbackArg);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 41-slot array: tagged bound views land
     * in slots 0 to 9 and id-only views in the slots listed in sViewsWithIds.
     */
    public ActivityPositiveNotesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityPositiveNotesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked; each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.bvapp.arcmenulibrary.ArcMenu) bindings[32]
            , (com.github.clans.fab.FloatingActionMenu) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (com.github.clans.fab.FloatingActionButton) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (com.github.clans.fab.FloatingActionButton) bindings[39]
            , (com.github.clans.fab.FloatingActionButton) bindings[37]
            , (com.github.clans.fab.FloatingActionButton) bindings[40]
            , (com.github.clans.fab.FloatingActionButton) bindings[38]
            , (com.github.clans.fab.FloatingActionButton) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.github.clans.fab.FloatingActionButton) bindings[36]
            , (android.view.View) bindings[15]
            );
        // The bound views carry layout tags that only mapBindings needs, so they are cleared once
        // the views are captured.
        this.inspectionDescription.setTag(null);
        this.inspectionLocation.setTag(null);
        this.inspectionNoOfFinding.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCategoryInfo.setTag(null);
        this.txtDateTime.setTag(null);
        this.txtInspectionTypeInfo.setTag(null);
        this.txtProjectName.setTag(null);
        this.txtQuestion.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view returns
        // this instance.
        setRootTag(root);
        // Queues the first full bind, so the text views are filled and the text watchers attached
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which replaces any pending 0x1. executeBindings still updates
                // the texts because it tests mask 0x3, and 0x2 also re-attaches the watchers: 0x2
                // & 0x3 = 2 and 0x2 & 0x2 = 2, so both blocks run.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views do not change until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is queued but executeBindings has not yet cleared the
            // flags; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding treats as its viewModel variable, the same value setViewModel
        // passes to notifyPropertyChanged. Any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (2 == variableId) {
            // An object of another type throws ClassCastException at this cast.
            setViewModel((com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel ViewModel) {
        // The field is written outside the lock and only the dirty bit is set inside it;
        // executeBindings reads mViewModel after clearing the flags, so it sees this value or a
        // later one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the texts without re-attaching the watchers: 0x1 & 0x3 = 1 passes
            // the text test, while 0x1 & 0x2 = 0 skips the watcher block.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered (count 0), so there is nothing to map; false means no rebind
        // is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step; a setViewModel that arrives
        // during this pass sets a fresh bit and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInspectionTypeName = null;
        java.lang.String viewModelProjectName = null;
        java.lang.String viewModelFindingDescriptionString = null;
        java.lang.String viewModelNumberOfFindingsString = null;
        java.lang.String viewModelDateTimeLabelMmmddyyyyhmma = null;
        com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteViewModel viewModel = mViewModel;
        java.lang.String viewModelQuestionName = null;
        java.lang.String viewModelLocationString = null;
        java.util.Date viewModelDateTimeLabel = null;
        java.lang.String viewModelCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value stays null, so each text view receives null
                // and the date formatter is called with null.
                if (viewModel != null) {
                    // read viewModel.inspectionTypeName
                    viewModelInspectionTypeName = viewModel.getInspectionTypeName();
                    // read viewModel.projectName
                    viewModelProjectName = viewModel.getProjectName();
                    // read viewModel.findingDescriptionString
                    viewModelFindingDescriptionString = viewModel.getFindingDescriptionString();
                    // read viewModel.numberOfFindingsString
                    viewModelNumberOfFindingsString = viewModel.getNumberOfFindingsString();
                    // read viewModel.dateTimeLabel
                    viewModelDateTimeLabel = viewModel.getDateTimeLabel();
                    // read viewModel.questionName
                    viewModelQuestionName = viewModel.getQuestionName();
                    // read viewModel.locationString
                    viewModelLocationString = viewModel.getLocationString();
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                }


                // read Extension_DateKt.mmmddyyyyhmma(viewModel.dateTimeLabel)
                viewModelDateTimeLabelMmmddyyyyhmma = Extension_DateKt.mmmddyyyyhmma(viewModelDateTimeLabel);
        }
        // Same mask as above: the first block gathers the values, this one writes them to the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose text already equals the new value,
            // which keeps the cursor in place and avoids extra text-change callbacks into the
            // inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionDescription, viewModelFindingDescriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionLocation, viewModelLocationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionNoOfFinding, viewModelNumberOfFindingsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategoryInfo, viewModelCategoryName);
            // The date is shown as the String from Extension_DateKt.mmmddyyyyhmma, computed above
            // from getDateTimeLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, viewModelDateTimeLabelMmmddyyyyhmma);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInspectionTypeInfo, viewModelInspectionTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, viewModelProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, viewModelQuestionName);
        }
        // Runs only on full invalidation (bit 0x2). It attaches one TextWatcher per EditText whose
        // only callback is the inverse listener, so typing calls the matching setter. A view model
        // change does not need this step, because the listeners read mViewModel each time they
        // fire.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inspectionDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inspectionDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inspectionLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inspectionLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inspectionNoOfFinding, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inspectionNoOfFindingandroidTextAttrChanged);
        }
    }
    // dirty flag: 0x1L = viewModel changed, 0x2L = first binding (text watchers)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
