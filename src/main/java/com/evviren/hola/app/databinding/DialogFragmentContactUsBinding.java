/*
 * Gives typed access to the fifteen views of the contact us dialog layout: two buttons, three
 * images, two text inputs, a progress bar, two linear layouts and five text views.
 * DialogFragmentContactUsBindingImpl, the concrete subclass, finds these views and passes them to
 * the constructor here. Callers obtain a binding through inflate, which builds the layout, or
 * bind, which wraps an inflated tree, with the component-free overloads supplying
 * DataBindingUtil's default component. The fields are final, so each binding keeps the same views
 * for its whole life.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class DialogFragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUploadFile;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView deleteFileBtn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  /**
   * Declared as a ProgressBar, not an ImageView, so only ProgressBar and View methods apply to it.
   */
  @NonNull
  public final ProgressBar ivPhotoLoading;

  @NonNull
  public final ImageView ivPhotoPreview;

  @NonNull
  public final LinearLayout llFileUploaded;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvFileUpload;

  @NonNull
  public final TextView tvGetBackToYouP1;

  @NonNull
  public final TextView tvGetBackToYouP2;

  @NonNull
  public final TextView tvGetBackToYouP3;

  @NonNull
  public final TextView tvLetsConnect;

  /**
   * Parameter order must match what the subclass passes; DialogFragmentContactUsBindingImpl picks
   * each argument from a fixed slot in its bindings array, and a shift would put views in the
   * wrong fields or fail the casts there.
   */
  protected DialogFragmentContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUploadFile, ImageView deleteButton, ImageView deleteFileBtn,
      EditText etEmail, EditText etMessage, ProgressBar ivPhotoLoading, ImageView ivPhotoPreview,
      LinearLayout llFileUploaded, LinearLayout llHeader, Button submitBtn, TextView tvFileUpload,
      TextView tvGetBackToYouP1, TextView tvGetBackToYouP2, TextView tvGetBackToYouP3,
      TextView tvLetsConnect) {
    // Sets up root, component and observer slots before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadFile = btnUploadFile;
    this.deleteButton = deleteButton;
    this.deleteFileBtn = deleteFileBtn;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.ivPhotoLoading = ivPhotoLoading;
    this.ivPhotoPreview = ivPhotoPreview;
    this.llFileUploaded = llFileUploaded;
    this.llHeader = llHeader;
    this.submitBtn = submitBtn;
    this.tvFileUpload = tvFileUpload;
    this.tvGetBackToYouP1 = tvGetBackToYouP1;
    this.tvGetBackToYouP2 = tvGetBackToYouP2;
    this.tvGetBackToYouP3 = tvGetBackToYouP3;
    this.tvLetsConnect = tvLetsConnect;
  }

  @NonNull
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_fragment_contact_us; a non-null root supplies layout parameters and receives
    // the view only if attachToRoot is true.
    return ViewDataBinding.<DialogFragmentContactUsBinding>inflateInternal(inflater, R.layout.dialog_fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach; the caller attaches getRoot() itself.
    return ViewDataBinding.<DialogFragmentContactUsBinding>inflateInternal(inflater, R.layout.dialog_fragment_contact_us, null, false, component);
  }

  public static DialogFragmentContactUsBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, returns its binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentContactUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by layout id, which is why this cast holds.
    return (DialogFragmentContactUsBinding)bind(component, view, R.layout.dialog_fragment_contact_us);
  }
}
