/*
 * Handles the rewarded ad's earned-reward callback by writing the reward's amount and type to the
 * app log. Nothing else is done with the reward here.
 */
package app.imaging;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import logging.AppLogger;

/** The rewarded video's reward (RewardedVideoShowListener, kind 15): the reward is only logged. */
public class MultiCallback implements OnUserEarnedRewardListener {
    public final Object owner;
    public final Object extra;
    public final int kind;

    public MultiCallback(Object owner, Object extra, int kind) {
        this.owner = owner;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // A null reward item still logs, with only the fixed message and an empty tail.
        AppLogger.log("rewarded video reward " + (rewardItem != null ? rewardItem.getAmount() + " " + rewardItem.getType() : ""));
    }
}
