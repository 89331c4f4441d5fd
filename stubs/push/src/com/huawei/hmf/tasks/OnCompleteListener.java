// Stand-in for Huawei HMS's OnCompleteListener (vendor service, not available here).
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
