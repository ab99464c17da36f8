// Stand-in for swipereveallayout (com.chauthai.swipereveallayout), which no registry serves here. A FrameLayout
// whose last child (the main row) slides left over the first child (the actions behind it): a horizontal
// swipe or open()/close() reveals or hides them.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    StateListener stateListener;
    private final int touchSlop;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslation;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * The library's XML attributes such as dragEdge and mode are ignored here, so the main row
     * always slides left.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        setOpened(true, animation);
    }

    public void close(boolean animation) {
        setOpened(false, animation);
    }

    private void setOpened(boolean open, boolean animation) {
        boolean changed = opened != open;
        opened = open;
        View main = mainView();
        if (main != null) {
            float target = open ? -revealWidth() : 0f;
            main.animate().cancel();
            if (animation) main.animate().translationX(target); else main.setTranslationX(target);
        }
        if (changed && stateListener != null) stateListener.onStateChanged(this, open);
    }

    private View mainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // open(false) before the first layout knows no width yet: place the main row now.
        View main = mainView();
        if (main != null && !dragging) main.setTranslationX(opened ? -revealWidth() : 0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) startDrag(event);
        else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) checkDragStart(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(event);
                if (dragging && main != null) {
                    float x = startTranslation + event.getX() - downX;
                    main.setTranslationX(Math.max(-revealWidth(), Math.min(0f, x)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && main != null) {
                    dragging = false;
                    // Settles by position alone, past half the reveal width; the library also
                    // opens or closes on a fast fling.
                    setOpened(main.getTranslationX() < -revealWidth() / 2f, true);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        dragging = false;
        View main = mainView();
        startTranslation = main == null ? 0f : main.getTranslationX();
    }

    private void checkDragStart(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        if (!dragging && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
            dragging = true;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
