/*
 * Pairs an integer left offset with a float top offset, both set once by the constructor.
 */
package com.BelviRix.captcha;

public class PositionInfo {
    int left;
    float top;

    public PositionInfo(int left, float top) {
        this.left = left;
        this.top = top;
    }

}
