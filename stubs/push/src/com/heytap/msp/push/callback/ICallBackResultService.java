// Stand-in for OPPO (HeyTap) push's ICallBackResultService (vendor service, not available here):
// the answer to a registration; code 0 is success.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
