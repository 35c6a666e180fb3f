/*
 * Declares the typed holder for the positive-notes layout: one final reference per view plus the
 * bound NoteViewModel. Static factories create an instance either by inflating
 * activity_positive_notes_layout or by wrapping a view already inflated from it. A concrete
 * subclass passes the views to the constructor in a fixed order and implements setViewModel, the
 * only writer of the model field. getViewModel just returns that field.
 */
package com.dalnerio.bahadur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
 * Compared with the negative-note binding's constructor in this document, this class has a
 * ScrollView and no Spinner, CheckBox or Switch fields. The three EditTexts keep the same names.
 */
public abstract class ActivityPositiveNotesLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ArcMenu arcMenu;

    @NonNull
    public final FloatingActionMenu attachmentFloatingMenu;

    @NonNull
    public final TextView attachments;

    @NonNull
    public final FloatingActionButton cameraFloatingButton;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final ConstraintLayout constraintLayout7;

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
    public final RecyclerView rvAttachments;

    /**
     * This is the only ScrollView field; the negative-note binding passes none.
     */
    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final LinearLayout spacer;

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

    /**
     * Typed only as View, so callers need a cast for any widget-specific method.
     */
    @NonNull
    public final View view4;

    @Bindable
    protected NoteViewModel mViewModel;

    /**
     * Views arrive by position, and many share a type, such as the TextViews. Swapping two
     * arguments therefore compiles and runs but wires a field to the wrong view, so callers must
     * keep this order in step with their casts.
     */
    protected ActivityPositiveNotesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ArcMenu arcMenu, FloatingActionMenu attachmentFloatingMenu, TextView attachments,
        FloatingActionButton cameraFloatingButton, ConstraintLayout constraintLayout10,
        ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout7,
        ConstraintLayout hideLayout, ImageView imgExpCollapse, EditText inspectionDescription,
        EditText inspectionLocation, EditText inspectionNoOfFinding, LinearLayout linearLayout10,
        FloatingActionButton otherFloatingButton, FloatingActionButton photoFromDeviceFloatingButton,
        FloatingActionButton recognitionFloatingButton,
        FloatingActionButton recordAudioFloatingButton,
        FloatingActionButton recordVideoFloatingButton, RecyclerView rvAttachments,
        ScrollView scrollView2, LinearLayout spacer, TextView textView24, TextView textView25,
        TextView textView26, TextView textView27, TextView textView28, TextView textView29,
        TextView textView30, TextView textViewProject, Toolbar toolbar,
        TextView toolbarTitle, TextView tvAddAttachment, TextView txtCategoryInfo,
        TextView txtDateTime, TextView txtInspectionTypeInfo, TextView txtProjectName,
        TextView txtQuestion, FloatingActionButton videoFromDeviceFloatingButton, View view4) {
        // Passes the count of observable local fields to the base class. The views are assigned
        // only after this call, so the base class sees none of them during its own construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcMenu = arcMenu;
        this.attachmentFloatingMenu = attachmentFloatingMenu;
        this.attachments = attachments;
        this.cameraFloatingButton = cameraFloatingButton;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout7 = constraintLayout7;
        this.hideLayout = hideLayout;
        this.imgExpCollapse = imgExpCollapse;
        this.inspectionDescription = inspectionDescription;
        this.inspectionLocation = inspectionLocation;
        this.inspectionNoOfFinding = inspectionNoOfFinding;
        this.linearLayout10 = linearLayout10;
        this.otherFloatingButton = otherFloatingButton;
        this.photoFromDeviceFloatingButton = photoFromDeviceFloatingButton;
        this.recognitionFloatingButton = recognitionFloatingButton;
        this.recordAudioFloatingButton = recordAudioFloatingButton;
        this.recordVideoFloatingButton = recordVideoFloatingButton;
        this.rvAttachments = rvAttachments;
        this.scrollView2 = scrollView2;
        this.spacer = spacer;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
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
     * Abstract, so storing the model and refreshing the views is left to the concrete class.
     */
    public abstract void setViewModel(@Nullable NoteViewModel viewModel);

    @Nullable
    public NoteViewModel getViewModel() {
        // Returns the last model set, or null if none was.
        return mViewModel;
    }

    /**
     * Uses whatever DataBindingUtil holds as the default component, which may be null.
     * attachToRoot behaves as in LayoutInflater: when true, the new views are added to root.
     */
    @NonNull
    public static ActivityPositiveNotesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component explicitly. Every inflate path ends here or in
     * the two-argument variant, and both call inflateInternal with this layout's resource ID.
     */
    @NonNull
    @Deprecated
    public static ActivityPositiveNotesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPositiveNotesLayoutBinding>inflateInternal(inflater, R.layout.activity_positive_notes_layout, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout root's own layout parameters are not applied until
     * the caller adds it to a container.
     */
    @NonNull
    public static ActivityPositiveNotesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPositiveNotesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the returned binding's root starts detached.
        return ViewDataBinding.<ActivityPositiveNotesLayoutBinding>inflateInternal(inflater, R.layout.activity_positive_notes_layout, null, false, component);
    }
    /**
     * For a view already inflated from this layout; the default component is used.
     */
    public static ActivityPositiveNotesLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPositiveNotesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class with this layout's resource ID and casts the returned
        // binding to this type, so the view must come from activity_positive_notes_layout.
        return (ActivityPositiveNotesLayoutBinding)bind(component, view, R.layout.activity_positive_notes_layout);
    }
}
