/*
 * Runnable with two jobs chosen by taskType. Type 0 takes a PopupMenu as target, reads its
 * handler, activity and callback, and uses the app launch count to decide whether to show a
 * full-screen ad now. Any other type treats the target as a BillingListActivityNew and drives its
 * countdown. Each countdown run reposts itself one second later on the activity's timerHandler,
 * then shows the hours, minutes and seconds left until Slave.INAPP_EXPERIMENT_END_DATE. Once that
 * time has passed, it hides the countdown views and removes the activity's timerRunnable from the
 * handler.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import engine.app.adshandler.AdsHandler;
import engine.app.inapp.BillingListActivityNew;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.Slave;

import app.imaging.PopupMenu;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import admob.AdTimeUtils;
import listeners.AdHolder;
import logging.AppLogger;

public final class CacheAndTimerTask implements Runnable {
    /**
     * 0 selects the launch-ad check, and every other value selects the countdown tick.
     */
    public final int taskType;
    /**
     * Each branch casts this value, so its runtime type must match taskType: a PopupMenu for 0, a
     * BillingListActivityNew otherwise. In branch 0 the casts sit before the try, so a mismatch
     * there throws ClassCastException out of run; in the countdown branch a mismatch is caught.
     */
    public final Object target;

    public CacheAndTimerTask(Object o, int type) {
        taskType = type;
        target = o;
    }

    @Override
    public final void run() {
        AdHolder holder;
        switch (taskType) {
            case 0:
                PopupMenu popupMenu = (PopupMenu) target;
                AdsHandler handler = (AdsHandler) popupMenu.adsHandler;
                Activity activity = (Activity) popupMenu.activity;
                holder = (AdHolder) popupMenu.callback;
                try {
                    AppLogger.log("cacheHandle >>1 " + DataHubConstant.APP_LAUNCH_COUNT);
                    // Exact launch counts are checked first. If APP_LAUNCH_COUNT equals any
                    // entry's launch_full, the ad is shown and the method returns, so the repeat
                    // rule below is skipped for that launch.
                    if (Slave.LAUNCH_NON_REPEAT_COUNT != null && Slave.LAUNCH_NON_REPEAT_COUNT.size() > 0) {
                        for (int i = 0; i < Slave.LAUNCH_NON_REPEAT_COUNT.size(); ++i) {
                            int adsLaunchCount = AdTimeUtils.toInt(Slave.LAUNCH_NON_REPEAT_COUNT.get(i).launch_full);
                            AppLogger.log("cacheHandle >>2 launchCount = " + DataHubConstant.APP_LAUNCH_COUNT + " | launchAdsCount = " + adsLaunchCount);
                            if (DataHubConstant.APP_LAUNCH_COUNT == adsLaunchCount) {
                                AppLogger.log("cacheHandle >>3 " + adsLaunchCount);
                                handler.showFullAdThen(activity, "handleLaunchCache", holder);
                                return;
                            }
                        }
                    }

                    AppLogger.log("cacheHandle >>4 " + Slave.LAUNCH_REPEAT_FULL_ADS);
                    // The repeat rule fires on every launch count divisible by
                    // LAUNCH_REPEAT_FULL_ADS; for example, a value of 3 fires on launches 3, 6 and
                    // 9. If toInt yields 0, the modulo throws ArithmeticException, which the catch
                    // below absorbs.
                    if (Slave.LAUNCH_REPEAT_FULL_ADS != null && !Slave.LAUNCH_REPEAT_FULL_ADS.equalsIgnoreCase("") && DataHubConstant.APP_LAUNCH_COUNT % AdTimeUtils.toInt(Slave.LAUNCH_REPEAT_FULL_ADS) == 0) {
                        AppLogger.log("cacheHandle >>5 " + Slave.LAUNCH_REPEAT_FULL_ADS);
                        handler.showFullAdThen(activity, "handleLaunchCache", holder);
                    }
                } catch (Exception e) {
                    // Any exception from either rule is only logged, and no ad is shown.
                    AppLogger.log("cacheHandle excep ");
                }
                break;
            default:
                Calendar endCalender;
                try {
                    Handler handlerLoc = ((BillingListActivityNew) target).timerHandler;
                    if (handlerLoc != null) {
                        // Rescheduling happens before any other work, so the tick keeps recurring
                        // every second even if the rest of this run throws. It stops only when the
                        // expired branch removes the activity's timerRunnable.
                        handlerLoc.postDelayed(this, 1000L);
                    }

                    Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    endCalender = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    Date date = new Date();
                    String experimentEndDate = Slave.INAPP_EXPERIMENT_END_DATE;
                    // The end date is held as epoch milliseconds in a string. A null or
                    // non-numeric value makes parseLong throw, which the final catch reports
                    // without touching the views.
                    endCalender.setTimeInMillis(Long.parseLong(experimentEndDate));
                    if (date.after(endCalender.getTime())) {
                        View countdownLayout = ((BillingListActivityNew) target).countdownLayout;
                        if (countdownLayout != null) {
                            countdownLayout.setVisibility(View.GONE);
                        }

                        View countdownView = ((BillingListActivityNew) target).countdownView;
                        if (countdownView != null) {
                            countdownView.setVisibility(View.GONE);
                        }

                        // Removing the activity's timerRunnable cancels the repost made at the top
                        // of this run whenever that runnable is this same task.
                        CacheAndTimerTask timerTasks = ((BillingListActivityNew) target).timerRunnable;
                        if (timerTasks != null) {
                            Handler remove = ((BillingListActivityNew) target).timerHandler;
                            if (remove != null) {
                                remove.removeCallbacks(timerTasks);
                            }
                        }
                    } else {
                        View countdownLayout = ((BillingListActivityNew) target).countdownLayout;
                        if (countdownLayout != null) {
                            countdownLayout.setVisibility(View.VISIBLE);
                        }

                        View countdownView = ((BillingListActivityNew) target).countdownView;
                        if (countdownView != null) {
                            countdownView.setVisibility(View.VISIBLE);
                        }

                        // The remaining milliseconds are split using the activity's per-unit
                        // constants. With the usual values (millisPerDay 86,400,000 and so on),
                        // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
                        long remaining = endCalender.getTime().getTime() - date.getTime();
                        long days = remaining / ((BillingListActivityNew) target).millisPerDay;
                        long afterDays = remaining % ((BillingListActivityNew) target).millisPerDay;

                        long hours = afterDays / ((BillingListActivityNew) target).millisPerHour;
                        long afterHours = afterDays % ((BillingListActivityNew) target).millisPerHour;
                        long minutes = afterHours / ((BillingListActivityNew) target).millisPerMinute;

                        long seconds = (afterHours % ((BillingListActivityNew) target).millisPerMinute) / (((BillingListActivityNew) target).millisPerSecond);

                        // whole days are folded into the hour count
                        if ((int) days > 0) {
                            // In the example above the display shows 25 hours. The hour field can
                            // exceed two digits, because %02d only pads and never truncates.
                            hours = days * 24L + hours;
                        }

                        TextView hoursText = ((BillingListActivityNew) target).hoursText;
                        if (hoursText != null) {
                            // %02d zero-pads to at least two digits, so 7 becomes "07".
                            String formattedHours = String.format("%02d", Arrays.copyOf(new Object[]{hours}, 1));
                            hoursText.setText(formattedHours);
                        }

                        TextView hoursLabel = ((BillingListActivityNew) target).hoursLabel;
                        if (hoursLabel != null) {
                            hoursLabel.setText("HRS");
                        }

                        TextView minutesText = ((BillingListActivityNew) target).minutesText;
                        if (minutesText != null) {
                            String formattedMinutes = String.format("%02d", Arrays.copyOf(new Object[]{minutes}, 1));
                            // Minutes and seconds get a leading colon, so the three fields read as
                            // HH:MM:SS.
                            minutesText.setText(":" + formattedMinutes);
                        }

                        TextView minutesLabel = ((BillingListActivityNew) target).minutesLabel;
                        if (minutesLabel != null) {
                            minutesLabel.setText("MIN");
                        }

                        TextView secondsText = ((BillingListActivityNew) target).secondsText;
                        if (secondsText != null) {
                            String formattedSeconds = String.format("%02d", Arrays.copyOf(new Object[]{seconds}, 1));
                            secondsText.setText(":" + formattedSeconds);
                        }

                        TextView secondsLabel = ((BillingListActivityNew) target).secondsLabel;
                        if (secondsLabel != null) {
                            secondsLabel.setText("SEC");
                        }
                    }

                    String endTime = Slave.INAPP_EXPERIMENT_END_DATE;
                    String logLine = "printing inapp page experiment time current time " + date + "  endTime: " + endTime;
                    // This line is printed on every tick, including the tick that finds the date
                    // expired.
                    System.out.println(logLine);
                } catch (Exception e) {
                    // Failures are printed, but the repost made at the top of the run stays
                    // scheduled, so the tick tries again a second later.
                    e.printStackTrace();
                    String exceptionString = "checking timer Exception..." + ' ' + e.getMessage();
                    System.out.println(exceptionString);
                }
        }
    }
}
