/*
 * Finds the views with ids recyclerView and toolbar inside a source view and stores them in the
 * fragment's langRecyclerView and toolbar fields. unbind later nulls those fields so the fragment
 * stops holding the views.
 */
package com.evviren.hola.app.mvvm.languages;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evviren.hola.app.R;

public final class LanguagesFragment_ViewBinding implements Unbinder {
  private LanguagesFragment target;

  public LanguagesFragment_ViewBinding(LanguagesFragment target, View source) {
    // The target is kept only so unbind can reach the same fragment.
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another type, and it names the
    // field in the message.
    target.langRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'langRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LanguagesFragment target = this.target;
    // unbind works once: the held target is cleared before its fields, so a second call throws
    // instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.langRecyclerView = null;
    target.toolbar = null;
  }
}
