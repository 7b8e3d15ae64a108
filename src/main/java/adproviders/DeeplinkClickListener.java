package adproviders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.inapp.InAppBillingManager;

/**
 * Click on an in-house ad slot: a "deeplink" campaign goes through MapperActivity with its click
 * value; any other campaign opens its click link in the browser. kind names the slot (0 native
 * medium, 1 native large, 2 bottom banner, 3 top banner, 4 rectangle).
 */
public class DeeplinkClickListener implements View.OnClickListener {
    public final InAppBillingManager manager;
    public final Context context;
    public final int kind;

    public DeeplinkClickListener(InAppBillingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if ("deeplink".equalsIgnoreCase(manager.campType)) {
            InAppBillingManager.openMapper(manager, context, manager.campType, manager.clickValue);
            return;
        }
        String link = manager.bannerClickLink;
        if (link == null || link.isEmpty()) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
