/*
 * Generic single-method callback that receives one result of type T.
 */
package com.evviren.hola.app.mvvm.base;

public interface Callback<T> {
    void call(T result);
}
