/*
 * Declares the data-binding class for the item_translation_options layout. It exposes the spinner
 * and the translation text view as fields and holds a bindable TranslationOptionHolder that a
 * subclass applies to the views. The static inflate and bind methods end in ViewDataBinding's
 * inflateInternal or bind with the layout ID. When no component is given they use the default
 * binding component, and the data-binding runtime picks the concrete class for this layout.
 * Callers set the holder through setTranslationOptionHolder and read it back with
 * getTranslationOptionHolder.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.translations.TranslationOptionHolder;

public abstract class ItemTranslationOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinnerOption;

  @NonNull
  public final TextView tvTranslation;

  /**
   * Null until a holder is set; getTranslationOptionHolder returns whatever the subclass setter
   * last stored here.
   */
  @Bindable
  protected TranslationOptionHolder mTranslationOptionHolder;

  protected ItemTranslationOptionsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Spinner spinnerOption, @NonNull TextView tvTranslation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerOption = spinnerOption;
    this.tvTranslation = tvTranslation;
  }

  /**
   * Left abstract, so the concrete binding for this layout decides how a new holder reaches the
   * views.
   */
  public abstract void setTranslationOptionHolder(@Nullable TranslationOptionHolder translationOptionHolder);

  @Nullable
  public TranslationOptionHolder getTranslationOptionHolder() {
    return mTranslationOptionHolder;
  }

  @NonNull
  public static ItemTranslationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout params and, when attachToRoot
    // is true, becomes the parent the view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranslationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives inflateInternal's result its ItemTranslationOptionsBinding type.
    return ViewDataBinding.<ItemTranslationOptionsBinding>inflateInternal(inflater, R.layout.item_translation_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTranslationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranslationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTranslationOptionsBinding>inflateInternal(inflater, R.layout.item_translation_options, null, false, component);
  }

  @NonNull
  public static ItemTranslationOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemTranslationOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_translation_options; the result is marked
    // nullable.
    return (ItemTranslationOptionsBinding)bind(component, view, R.layout.item_translation_options);
  }
}
