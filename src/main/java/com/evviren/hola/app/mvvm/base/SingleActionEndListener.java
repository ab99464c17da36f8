/*
 * Fires the wrapped listener on the first end only, by fixing the total to one.
 */
package com.evviren.hola.app.mvvm.base;

public class SingleActionEndListener extends MultipleActionsEndListener implements ActionEndListener {

    public SingleActionEndListener(ActionEndListener onCountReachedListener){
        super(1, onCountReachedListener);
    }

}
