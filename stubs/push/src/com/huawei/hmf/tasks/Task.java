// Stand-in for Huawei HMS's Task (vendor service, not available here): a finished task, failed
// with the exception it was made with.
package com.huawei.hmf.tasks;

public class Task<T> {

    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
