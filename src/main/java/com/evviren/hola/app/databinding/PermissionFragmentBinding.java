/*
 * Binds the permission screen to final fields: a ScrollView root with a title, description and
 * continue button. It also has a camera row and a microphone row, each holding a container, label
 * text, description text and a SwitchCompat. The inflate overloads build the tree and hand it to
 * bind. bind looks up all eleven children by id in a fixed order and either builds the binding or
 * throws NullPointerException naming the first id it could not find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class PermissionFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView; bind casts the given view to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout camLayout;

  @NonNull
  public final TextView camPermissionDesc;

  @NonNull
  public final TextView camPermissiontext;

  @NonNull
  public final SwitchCompat cameraSwitch;

  @NonNull
  public final ConstraintLayout micLayout;

  @NonNull
  public final TextView micPermissionDesc;

  @NonNull
  public final TextView micPermissiontext;

  @NonNull
  public final SwitchCompat micSwitch;

  @NonNull
  public final Button permissionContinue;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final TextView permissionTitle;

  /**
   * Private so every instance comes from bind, where each argument was checked non-null first.
   */
  private PermissionFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout camLayout, @NonNull TextView camPermissionDesc,
      @NonNull TextView camPermissiontext, @NonNull SwitchCompat cameraSwitch,
      @NonNull ConstraintLayout micLayout, @NonNull TextView micPermissionDesc,
      @NonNull TextView micPermissiontext, @NonNull SwitchCompat micSwitch,
      @NonNull Button permissionContinue, @NonNull TextView permissionDesc,
      @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.camLayout = camLayout;
    this.camPermissionDesc = camPermissionDesc;
    this.camPermissiontext = camPermissiontext;
    this.cameraSwitch = cameraSwitch;
    this.micLayout = micLayout;
    this.micPermissionDesc = micPermissionDesc;
    this.micPermissiontext = micPermissiontext;
    this.micSwitch = micSwitch;
    this.permissionContinue = permissionContinue;
    this.permissionDesc = permissionDesc;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps attaching under this method's control while still letting
    // the parent supply layout params.
    View root = inflater.inflate(R.layout.permission_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids here are camel-case resource names, so a missing camera switch gives a message ending in
    // id/cameraSwitch; the camera row is checked first, then the microphone row, then the shared
    // views.
    missingId: {
      id = R.id.camLayout;
      ConstraintLayout camLayout = ViewBindings.findChildViewById(rootView, id);
      if (camLayout == null) {
        break missingId;
      }

      id = R.id.camPermissionDesc;
      TextView camPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (camPermissionDesc == null) {
        break missingId;
      }

      id = R.id.camPermissiontext;
      TextView camPermissiontext = ViewBindings.findChildViewById(rootView, id);
      if (camPermissiontext == null) {
        break missingId;
      }

      id = R.id.cameraSwitch;
      // findChildViewById returns its result as the declared type, so a view with this id but of
      // another class fails on this assignment with ClassCastException rather than at the null
      // check.
      SwitchCompat cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.micLayout;
      ConstraintLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.micPermissionDesc;
      TextView micPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionDesc == null) {
        break missingId;
      }

      id = R.id.micPermissiontext;
      TextView micPermissiontext = ViewBindings.findChildViewById(rootView, id);
      if (micPermissiontext == null) {
        break missingId;
      }

      id = R.id.micSwitch;
      SwitchCompat micSwitch = ViewBindings.findChildViewById(rootView, id);
      if (micSwitch == null) {
        break missingId;
      }

      id = R.id.permissionContinue;
      Button permissionContinue = ViewBindings.findChildViewById(rootView, id);
      if (permissionContinue == null) {
        break missingId;
      }

      id = R.id.permissionDesc;
      TextView permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; a root that is not a ScrollView makes
      // this cast throw ClassCastException.
      return new PermissionFragmentBinding((ScrollView) rootView, camLayout, camPermissionDesc,
          camPermissiontext, cameraSwitch, micLayout, micPermissionDesc, micPermissiontext,
          micSwitch, permissionContinue, permissionDesc, permissionTitle);
    }
    // Resolves the id held when the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
