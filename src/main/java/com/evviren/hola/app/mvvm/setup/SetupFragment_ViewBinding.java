/*
 * Binds the ProgressBar with id setup_progress from the given view into the SetupFragment's
 * progressBar field, and unbind clears the field again.
 */
package com.evviren.hola.app.mvvm.setup;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evviren.hola.app.R;

public final class SetupFragment_ViewBinding implements Unbinder {
  private SetupFragment target;

  public SetupFragment_ViewBinding(SetupFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.setup_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetupFragment target = this.target;
    // A second unbind fails, because the target was nulled by the first call, so bindings are
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
