/*
 * Callback contract that receives a result string together with an ad format and an ad info
 * object.
 */
package app.controller.tasks;

import com.ironsource.sdk.g.c;
import com.ironsource.sdk.g.d_2.e_2;

public interface AdActionListener {
    void handleRequest(String result, e_2 adFormat, c adInfo);
}
