/*
 * Counts finished actions and calls a wrapped listener once the count reaches the total given at
 * construction. It can be attached to animators, where each animation end counts as one action, or
 * onEnd can be called directly.
 */
package com.evviren.hola.app.mvvm.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class MultipleActionsEndListener extends AnimatorListenerAdapter implements ActionEndListener {

    private ActionEndListener onCountReachedListener;

    private int endedActions;
    private int numberOfTotalActions;

    public MultipleActionsEndListener(int numberOfActions, ActionEndListener onAllActionsEndedListener){
        this.numberOfTotalActions = numberOfActions;
        this.onCountReachedListener = onAllActionsEndedListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.onEnd();
    }

    @Override
    public void onEnd() {
        // With a total of 3, the wrapped listener fires on the third call only. A total of 0 or
        // less never fires, because the count starts at 1 on the first call and is never reset.
        endedActions++;

        //Fire only once, when the count is reached exactly;
        //extra ends past the total are ignored.
        if(endedActions == numberOfTotalActions){
            if(this.onCountReachedListener != null){
                this.onCountReachedListener.onEnd();
            }
        }
    }
}
