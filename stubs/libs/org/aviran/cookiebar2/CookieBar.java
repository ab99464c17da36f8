// Stand-in for cookiebar2 (org.aviran.cookiebar2), which no registry serves here. Shows a custom banner view
// over the activity's window content at the given gravity, until it is swiped away, times out or is
// dismissed; the listener hears each dismissal.
package org.aviran.cookiebar2;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

/**
 * Unlike cookiebar2, banners here appear and vanish without animation. The timeout is fixed at two
 * seconds, where cookiebar2's builder lets setDuration change it.
 */
public final class CookieBar {
    private static final long AUTO_DISMISS_MILLIS = 2000;

    public interface CustomViewInitializer {
        void initView(View view);
    }

    public interface CookieListener {
        void onDismiss();
    }

    private CookieBar() {
    }

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    /** Removes the banner shown over this activity, if there is one. */
    public static void dismiss(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof Cookie) ((Cookie) child).dismiss();
        }
    }

    public static final class Builder {
        private final Activity activity;
        private int layoutId;
        private CustomViewInitializer initializer;
        private boolean autoDismiss = true;
        private boolean swipeToDismiss = true;
        private int gravity = Gravity.TOP;
        private CookieListener listener;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCustomView(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setCustomViewInitializer(CustomViewInitializer initializer) {
            this.initializer = initializer;
            return this;
        }

        public Builder setEnableAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setSwipeToDismiss(boolean swipeToDismiss) {
            this.swipeToDismiss = swipeToDismiss;
            return this;
        }

        public Builder setCookiePosition(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCookieListener(CookieListener listener) {
            this.listener = listener;
            return this;
        }

        /** Replaces any banner already shown over the activity. */
        public void show() {
            dismiss(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            Cookie cookie = new Cookie(activity, listener, swipeToDismiss);
            View view = LayoutInflater.from(activity).inflate(layoutId, cookie, false);
            cookie.addView(view);
            if (initializer != null) initializer.initView(view);
            content.addView(cookie, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            if (autoDismiss) cookie.postDelayed(cookie::dismiss, AUTO_DISMISS_MILLIS);
        }
    }

    private static final class Cookie extends FrameLayout {
        private final CookieListener listener;
        private final boolean swipeToDismiss;
        private final int touchSlop;
        private float downX;
        private boolean swiping;

        Cookie(Context context, CookieListener listener, boolean swipeToDismiss) {
            super(context);
            this.listener = listener;
            this.swipeToDismiss = swipeToDismiss;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        void dismiss() {
            if (getParent() == null) return;
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) listener.onDismiss();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (!swipeToDismiss) return false;
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getRawX();
                swiping = false;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                swiping = swiping || Math.abs(event.getRawX() - downX) > touchSlop;
            }
            return swiping;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!swipeToDismiss) return false;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    setTranslationX(event.getRawX() - downX);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    swiping = false;
                    if (Math.abs(getTranslationX()) > getWidth() / 3f) dismiss(); else setTranslationX(0f);
                    return true;
                default:
                    return true;
            }
        }
    }
}
