/*
 * Binds the fragment's language list RecyclerView and continue Button from an inflated view with
 * Butterknife, and clears those fields again on unbind.
 */
package com.evviren.hola.app.mvvm.setup.language;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evviren.hola.app.R;

public final class SpokenLanguagesFragment_ViewBinding implements Unbinder {
  private SpokenLanguagesFragment target;

  public SpokenLanguagesFragment_ViewBinding(SpokenLanguagesFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the layout or the view has
    // another type; the quoted text names the field in that error.
    target.langRecyclerView = Utils.findRequiredViewAsType(source, R.id.lang_list, "field 'langRecyclerView'", RecyclerView.class);
    target.langContinueButton = Utils.findRequiredViewAsType(source, R.id.languageContinue, "field 'langContinueButton'", Button.class);
  }

  @Override
  public void unbind() {
    SpokenLanguagesFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.langRecyclerView = null;
    target.langContinueButton = null;
  }
}
