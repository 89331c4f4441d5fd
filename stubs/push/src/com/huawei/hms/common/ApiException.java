// Stand-in for Huawei HMS's ApiException (vendor service, not available here).
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
