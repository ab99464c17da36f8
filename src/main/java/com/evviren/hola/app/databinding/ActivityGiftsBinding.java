/*
 * Holds typed references to the views of the activity_gifts layout and to the GiftsViewModel bound
 * to it, and offers static factories that either inflate that layout or bind a view tree that
 * already exists. Every factory ends in the data-binding library, through inflateInternal or the
 * protected bind, and the library builds the concrete subclass that hands the located views to the
 * protected constructor. The view fields are final and set once there. The model changes only
 * through the abstract setViewModel, and getViewModel returns null until that is first called.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.gifts.CircularSeekBar;
import com.evviren.hola.app.mvvm.gifts.GiftsViewModel;
import com.evviren.hola.app.mvvm.gifts.SwagPoints;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setViewModel and the work of turning model changes into view updates belong to
 * the subclass, ActivityGiftsBindingImpl, which the library returns.
 */
public abstract class ActivityGiftsBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and marked non-null, so callers use it without checks; the
   * constructor must get one view per field, in the order its parameters are declared.
   */
  @NonNull
  public final TextView actionName;

  @NonNull
  public final RelativeLayout activityGifts;

  @NonNull
  public final FloatingActionButton cancelGiftInfo;

  @NonNull
  public final RelativeLayout cashOut;

  @NonNull
  public final TextView cashOutAction;

  @NonNull
  public final TextView cashOutConvert;

  @NonNull
  public final RelativeLayout cashOutDesc;

  @NonNull
  public final TextView cashOutDiamondAmount;

  @NonNull
  public final ImageView cashOutDiamondUnit;

  @NonNull
  public final WebView cashOutWebView;

  @NonNull
  public final RelativeLayout circularImages;

  @NonNull
  public final CircularSeekBar constantBar;

  @NonNull
  public final CircularSeekBar constantCircle;

  @NonNull
  public final RelativeLayout convertDiamonds;

  @NonNull
  public final LinearLayout dateHeaders;

  @NonNull
  public final LinearLayout dateInfo;

  @NonNull
  public final TextView dateSent;

  @NonNull
  public final TextView dateSentDate;

  @NonNull
  public final ImageView deleteGift;

  @NonNull
  public final TextView diamondAmount;

  /**
   * diamondValue, progressBar and seekbarPoint are the only views the subclass writes from the
   * model, so a value set on them by hand can be overwritten on the next binding pass.
   */
  @NonNull
  public final TextView diamondValue;

  @NonNull
  public final TextView diamondWriting;

  @NonNull
  public final ProgressBar excessBar;

  @NonNull
  public final TextView expiresAt;

  @NonNull
  public final TextView expiresAtDate;

  @NonNull
  public final FrameLayout foregroundLayout;

  @NonNull
  public final RelativeLayout giftActionText;

  @NonNull
  public final LinearLayout giftActions;

  @NonNull
  public final ImageView giftDetailImage;

  @NonNull
  public final RelativeLayout giftInfoPopup;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final RelativeLayout giftsProgress;

  @NonNull
  public final FrameLayout iconCircle;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final FrameLayout imageCircle;

  @NonNull
  public final RelativeLayout infoIconLeftBg;

  @NonNull
  public final RelativeLayout noGifts;

  @NonNull
  public final TextView noGiftsDesc;

  @NonNull
  public final TextView noGiftsLearnMore;

  @NonNull
  public final RelativeLayout pendingTransfer;

  @NonNull
  public final ProgressBar progressBackground;

  @NonNull
  public final CircularSeekBar progressBar;

  @NonNull
  public final SwagPoints seekbarPoint;

  @NonNull
  public final TextView sendingUser;

  @NonNull
  public final FrameLayout shockIconCircle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transferDesc;

  @NonNull
  public final ProgressBar unprogressBar;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final TextView youHave;

  @Bindable
  protected GiftsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass may watch at once, and the
   * subclass passes 2; the other arguments are the views, in field order, each stored unchanged.
   */
  protected ActivityGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionName, RelativeLayout activityGifts, FloatingActionButton cancelGiftInfo,
      RelativeLayout cashOut, TextView cashOutAction, TextView cashOutConvert,
      RelativeLayout cashOutDesc, TextView cashOutDiamondAmount, ImageView cashOutDiamondUnit,
      WebView cashOutWebView, RelativeLayout circularImages, CircularSeekBar constantBar,
      CircularSeekBar constantCircle, RelativeLayout convertDiamonds, LinearLayout dateHeaders,
      LinearLayout dateInfo, TextView dateSent, TextView dateSentDate, ImageView deleteGift,
      TextView diamondAmount, TextView diamondValue, TextView diamondWriting,
      ProgressBar excessBar, TextView expiresAt, TextView expiresAtDate,
      FrameLayout foregroundLayout, RelativeLayout giftActionText, LinearLayout giftActions,
      ImageView giftDetailImage, RelativeLayout giftInfoPopup, RecyclerView giftsList,
      RelativeLayout giftsProgress, FrameLayout iconCircle, ImageView iconImage,
      ImageView iconImage2, FrameLayout imageCircle, RelativeLayout infoIconLeftBg,
      RelativeLayout noGifts, TextView noGiftsDesc, TextView noGiftsLearnMore,
      RelativeLayout pendingTransfer, ProgressBar progressBackground,
      CircularSeekBar progressBar, SwagPoints seekbarPoint, TextView sendingUser,
      FrameLayout shockIconCircle, Toolbar toolbar, TextView transferDesc,
      ProgressBar unprogressBar, CircleImageView userPhoto, TextView youHave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionName = actionName;
    this.activityGifts = activityGifts;
    this.cancelGiftInfo = cancelGiftInfo;
    this.cashOut = cashOut;
    this.cashOutAction = cashOutAction;
    this.cashOutConvert = cashOutConvert;
    this.cashOutDesc = cashOutDesc;
    this.cashOutDiamondAmount = cashOutDiamondAmount;
    this.cashOutDiamondUnit = cashOutDiamondUnit;
    this.cashOutWebView = cashOutWebView;
    this.circularImages = circularImages;
    this.constantBar = constantBar;
    this.constantCircle = constantCircle;
    this.convertDiamonds = convertDiamonds;
    this.dateHeaders = dateHeaders;
    this.dateInfo = dateInfo;
    this.dateSent = dateSent;
    this.dateSentDate = dateSentDate;
    this.deleteGift = deleteGift;
    this.diamondAmount = diamondAmount;
    this.diamondValue = diamondValue;
    this.diamondWriting = diamondWriting;
    this.excessBar = excessBar;
    this.expiresAt = expiresAt;
    this.expiresAtDate = expiresAtDate;
    this.foregroundLayout = foregroundLayout;
    this.giftActionText = giftActionText;
    this.giftActions = giftActions;
    this.giftDetailImage = giftDetailImage;
    this.giftInfoPopup = giftInfoPopup;
    this.giftsList = giftsList;
    this.giftsProgress = giftsProgress;
    this.iconCircle = iconCircle;
    this.iconImage = iconImage;
    this.iconImage2 = iconImage2;
    this.imageCircle = imageCircle;
    this.infoIconLeftBg = infoIconLeftBg;
    this.noGifts = noGifts;
    this.noGiftsDesc = noGiftsDesc;
    this.noGiftsLearnMore = noGiftsLearnMore;
    this.pendingTransfer = pendingTransfer;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.seekbarPoint = seekbarPoint;
    this.sendingUser = sendingUser;
    this.shockIconCircle = shockIconCircle;
    this.toolbar = toolbar;
    this.transferDesc = transferDesc;
    this.unprogressBar = unprogressBar;
    this.userPhoto = userPhoto;
    this.youHave = youHave;
  }

  /**
   * In the subclass, null is accepted: on the next pass diamondValue gets null text, progressBar
   * is hidden and seekbarPoint gets 0 points.
   */
  public abstract void setViewModel(@Nullable GiftsViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public GiftsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and passes it to the deprecated two-argument form.
   */
  @NonNull
  public static ActivityGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_gifts with no parent and attachToRoot false, so the returned root
   * is detached and the caller must add it to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftsBinding>inflateInternal(inflater, R.layout.activity_gifts, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static ActivityGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate overload builds the same view tree; they differ
   * only in parent, attach flag and component.
   */
  @NonNull
  @Deprecated
  public static ActivityGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftsBinding>inflateInternal(inflater, R.layout.activity_gifts, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from activity_gifts, using the default component, instead
   * of inflating a new one.
   */
  @NonNull
  public static ActivityGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding the library creates for R.layout.activity_gifts extends
   * this class.
   */
  @NonNull
  @Deprecated
  public static ActivityGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftsBinding)bind(component, view, R.layout.activity_gifts);
  }
}
