/*
 * Callback run once when the player comes back from rating.
 */
package com.zongyi.zylib;

public interface ZYIosRateCall {
    void rateGameCallBack();
}
