/*
 * Click handler for an exit-ads screen whose action number picks one of three behaviours: opening
 * a game ad link, opening a more-apps page, or closing the screen's bottom sheet. The game-ad path
 * reads link and view-type strings from static fields on Slave and refreshes the exit page config
 * first. It then opens the link either in a custom tab, with a toolbar colour chosen from an ad
 * type id, or through a plain view intent.
 */
package app.minenor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.adshandler.AdsHandler;
import engine.app.exitapp.ExitAdsType2Activity;
import engine.app.openads.AppOpenAdsHandler;
import engine.app.server.v2.Slave;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import remoteconfig.RemoteConfigHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MineNorClickListener implements View.OnClickListener {
    public final ExitAdsType2Activity activity;
    public final int action;

    public MineNorClickListener(ExitAdsType2Activity activity, int action) {

        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View clickedView) {

        int mode = this.action;
        ExitAdsType2Activity listener = this.activity;

        switch (mode) {

            case 0:
                Intrinsics.checkNotNullParameter(listener, "this$0");
                AdsHandler.getInstance().getClass();
                String link = Slave.game_ads_responce_Link;
                // Nothing opens when the ad link is null or empty.
                boolean hasValidLink = link != null && !link.equalsIgnoreCase("");
                if (hasValidLink) {
                    // The ad type id defaults to "2" and is replaced only by a value taken from
                    // ETC_4 or from remote config.
                    String ad_type_id = "2";
                    AdsHandler.getInstance().getClass();
                    AdsHandler.loadExitPageConfig();
                    AdsHandler.getInstance().getClass();
                    String localMode = Slave.getGame_ads_responce_view_type_game;
                    if (localMode != null && !localMode.equalsIgnoreCase("")) {

                        if (Slave.getGame_ads_responce_view_type_game.equalsIgnoreCase("open_with_custom_tab")) {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            try {
                                String dataString = Slave.ETC_4;
                                // ETC_4 is read as "#"-separated text whose second field chooses
                                // the ad type; for example "x#3" gives "3", while "x#7" keeps the
                                // default.
                                if (dataString != null && !dataString.equals("") && Slave.ETC_4.length() > 0) {
                                    if (Slave.ETC_4.contains("#")) {
                                        String[] parts = Slave.ETC_4.split("#");
                                        // Text with no "#" skips this block, and text like "x#"
                                        // splits into one field, so indexing throws and the catch
                                        // keeps the default.
                                        String partKey = parts[1];
                                        if (partKey != null) {
                                            if (partKey.equals("4")) {
                                                // Double-checked lazy creation of the shared
                                                // RemoteConfigHolder.
                                                if (RemoteConfigHolder.instance == null) {
                                                    synchronized (RemoteConfigHolder.class) {
                                                        if (RemoteConfigHolder.instance == null) {
                                                            RemoteConfigHolder.instance = new RemoteConfigHolder();
                                                        }
                                                    }
                                                }

                                                // A second field of "4" takes the remote
                                                // "dashboard_view_type" string as it is, so any
                                                // remote value other than "1" gets the white
                                                // toolbar.
                                                String retrievedValue = RemoteConfigHolder.instance.remoteConfig.getString("dashboard_view_type");
                                                Intrinsics.checkNotNullExpressionValue(retrievedValue, "getString(...)");


                                                ad_type_id = retrievedValue;
                                            } else if (parts[1].equals("1") || parts[1].equals("2") || parts[1].equals("3")) {
                                                ad_type_id = parts[1];

                                            }


                                        }




                                    }
                                }
                            } catch (Exception e) {
                                // Any parsing failure is only logged, and the tab still opens with
                                // the default id.
                                e.printStackTrace();
                            }

                            if (ad_type_id.equals("1")) {
                                // OR-ing with 0xFF000000 sets the alpha byte to full, so the
                                // toolbar colour is opaque.
                                int colorInt = ContextCompat.getColor(listener, R.color.colorPrimaryDark) | 0xFF000000;

                                builder.setToolbarColor(colorInt);
                            } else {
                                int colorInt = ContextCompat.getColor(listener, R.color.white) | 0xFF000000;
                                builder.setToolbarColor(colorInt);
                            }


                            CustomTabsIntent imageRecarder = builder.build();
                            String responseLink = Slave.game_ads_responce_Link;
                            // The static link is read again before launching, so the tab opens
                            // only if it is still non-empty.
                            if (responseLink != null && !responseLink.equalsIgnoreCase("")) {
                                imageRecarder.launchUrl(listener, Uri.parse(Slave.game_ads_responce_Link));
                            }

                        }

                        // This is a separate check rather than an else-if, but the two view types
                        // cannot both match, so at most one launch happens per click.
                        if (Slave.getGame_ads_responce_view_type_game.equalsIgnoreCase("open_with_chrome")) {
                            Intent intentLauncher = new Intent("android.intent.action.VIEW",
                                    Uri.parse(Slave.game_ads_responce_Link));
                            listener.startActivity(intentLauncher);

                        }

                    }

                }
                return;



            case 1:
                Intrinsics.checkNotNullParameter(listener, "this$0");
                // App-open ads are switched off before the more-apps page is opened.
                AppOpenAdsHandler.enabled = false;
                // Any exception from building or starting the intent is printed and swallowed.
                try {
                    Intent i = new Intent("android.intent.action.VIEW",
                            Uri.parse(Slave.MOREAPP_moreurl));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    listener.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;


            default:
                // Any action other than 0 or 1 closes the activity's bottom sheet, and does
                // nothing when there is none.
                Intrinsics.checkNotNullParameter(listener, "this$0");
                BottomSheetDialog dialog = listener.dialog;
                if (dialog == null) return;
                dialog.dismiss();
                return;
        }

    }
}
