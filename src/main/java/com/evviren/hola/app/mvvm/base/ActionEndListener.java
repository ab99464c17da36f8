/*
 * Listener with one method, called when an action has finished.
 */
package com.evviren.hola.app.mvvm.base;

public interface ActionEndListener {
    void onEnd();
}
