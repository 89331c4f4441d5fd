// Stand-in for vivo push's IPushActionListener (vendor service, not available here); state 0 is
// success.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
