/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): a refused
 * request. The REST part answers it as {"status":{"success":false,"reason":<reason>},"data":<data>}.
 */
package com.evviren.hola.stub.backend;

public final class ApiError extends RuntimeException {
    public final String reason;
    public final Object data;
    public final int httpStatus;

    public ApiError(String reason) {
        this(reason, null);
    }

    public ApiError(String reason, Object data) {
        this(reason, data, 400);
    }

    public ApiError(String reason, Object data, int httpStatus) {
        super(reason);
        this.reason = reason;
        this.data = data;
        this.httpStatus = httpStatus;
    }
}
