package com.evviren.hola.app.generated.callback;

/**
 * Click listener the binding classes attach to their views. Each instance carries the source id
 * its binding gave it, and hands every click to that binding's _internalCallbackOnClick, which
 * picks the expression to run by that id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
