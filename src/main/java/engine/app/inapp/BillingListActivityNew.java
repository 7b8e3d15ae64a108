/*
 * onCreate reads the extras, looks up every view, starts the packaged video, fills itemList from
 * BillingResponseHandler and starts the countdown runnable on the main looper. onDestroy removes
 * that runnable. A Buy tap builds a product through ProductBuilder and hands it to a new
 * InAppBillingManager. The activity itself is passed to PurchaseHandler and implements
 * PurchaseListener, whose three callbacks handle results. Closing by button or back always returns
 * RESULT_OK.
 */
package engine.app.inapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.util.ArrayList;

import app.ads3.CacheAndTimerTask;
import app.click.ClickDispatcher;
import app.dispatch2.DispatchRunnable;
import app.inapp.BillingDialogClickListener;
import app.inapp.InAppBillingManager;
import app.inapp.PlayerErrorListener;
import app.inapp.PurchaseHandler;
import app.recorder3.MediaPreparedListener;
import billing.callback.PurchaseListener;
import common.ProductBuilder;
import engine.app.fcm.GCMPreferences;
import engine.app.server.v2.Billing;
import engine.app.server.v2.BillingResponseHandler;

/**
 * The premium (billing) page, opened by AdsHandler.openBilling with extras "FromSplash" and
 * "Billing_PageId". It plays its video (MediaPreparedListener kind 2; PlayerErrorListener falls back
 * to the image) and lists the config's billing products, each with a Buy button that starts the
 * billing manager's purchase. While the in-app experiment runs (Slave.INAPP_EXPERIMENT_END_DATE) a
 * countdown ticks every second (CacheAndTimerTask kind 1). "Do not show again" stores the choice
 * for the launch billing page. Close and back end the page with RESULT_OK, so the launch gate
 * goes on.
 */
public class BillingListActivityNew extends AppCompatActivity implements PurchaseListener {
    public static final int REQUEST_CODE = 1001;
    public static final int INITIAL_VALUE = 0;

    /**
     * These constants split a span of milliseconds: for example, 90,061,000 ms is 1 day
     * (86,400,000), 1 hour (3,600,000), 1 minute (60,000) and 1 second (1,000).
     */
    public final long millisPerSecond = 1000L;
    public final long millisPerMinute = 60_000L;
    public final long millisPerHour = 3_600_000L;
    public final long millisPerDay = 86_400_000L;

    /**
     * Both fields end up pointing at the same GCMPreferences object (see onCreate).
     */
    public GCMPreferences gcmPreferences;
    public GCMPreferences preferences;
    public String pageId;
    public boolean fromSplash;
    public ArrayList<Object> itemList = new ArrayList<>();

    public View videoLayout;
    public View videoView;
    public ImageView placeholderImage;
    public View loadingView;

    public Handler timerHandler;
    public CacheAndTimerTask timerRunnable;
    public View countdownLayout;
    public View countdownView;
    public TextView hoursText;
    public TextView hoursLabel;
    public TextView minutesText;
    public TextView minutesLabel;
    public TextView secondsText;
    public TextView secondsLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_list_new);
        gcmPreferences = new GCMPreferences(this);
        preferences = gcmPreferences;
        // Null when the extra is missing.
        pageId = getIntent().getStringExtra("Billing_PageId");
        // Only the exact string "true" sets fromSplash; a boolean extra, "TRUE" or a missing extra
        // leaves it false.
        fromSplash = "true".equals(getIntent().getStringExtra("FromSplash"));

        videoLayout = findViewById(R.id.billing_video_layout);
        videoView = findViewById(R.id.billing_video);
        placeholderImage = findViewById(R.id.billing_placeholder);
        loadingView = findViewById(R.id.billing_loading);
        countdownLayout = findViewById(R.id.billing_countdown_layout);
        countdownView = findViewById(R.id.billing_countdown_title);
        hoursText = findViewById(R.id.billing_hours);
        hoursLabel = findViewById(R.id.billing_hours_label);
        minutesText = findViewById(R.id.billing_minutes);
        minutesLabel = findViewById(R.id.billing_minutes_label);
        secondsText = findViewById(R.id.billing_seconds);
        secondsLabel = findViewById(R.id.billing_seconds_label);

        Button close = findViewById(R.id.billing_close);
        close.setOnClickListener(v -> closeScreen());
        Button doNotShow = findViewById(R.id.billing_do_not_show);
        doNotShow.setOnClickListener(new ClickDispatcher(this, 24));

        VideoView video = (VideoView) videoView;
        // The listeners are attached before the URI is set, so prepare and error events from this
        // load are not missed.
        video.setOnPreparedListener(new MediaPreparedListener(this, 2));
        video.setOnErrorListener(new PlayerErrorListener(this));
        video.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.billing_video));
        video.start();

        // itemList holds Objects, so onBindViewHolder casts each entry to Billing; an entry of
        // another type would throw ClassCastException there.
        itemList.addAll(BillingResponseHandler.getInstance().getBillingResponse());
        RecyclerView products = findViewById(R.id.billing_products);
        products.setLayoutManager(new LinearLayoutManager(this));
        products.setAdapter(new ProductAdapter());
        // Posting defers DispatchRunnable kind 27 until the current UI pass has finished.
        products.post(new DispatchRunnable(27, this, products));

        // The main looper lets the runnable touch views; post starts the first tick right away.
        timerHandler = new Handler(Looper.getMainLooper());
        timerRunnable = new CacheAndTimerTask(this, 1);
        timerHandler.post(timerRunnable);
    }

    /** Closes the page; RESULT_OK lets the launch gate (TransLaunchResultCallback) go on. */
    public void closeScreen() {
        // setResult must come before finish for the launch gate to receive RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes with the default RESULT_CANCELED.
        closeScreen();
    }

    /** Buy: the store's purchase sheet for this product ("pro" is a one-time product, else a subscription). */
    public void purchase(Billing billing) {
        ProductBuilder builder = new ProductBuilder();
        builder.productId = billing.product_id;
        // Matching ignores case, so "PRO" also gives "inapp", while "monthly" gives "subs". A null
        // billing_type throws NullPointerException.
        builder.productType = billing.billing_type.equalsIgnoreCase("pro") ? "inapp" : "subs";
        // Each tap creates a new billing manager.
        new InAppBillingManager(this, new PurchaseHandler(this, this)).purchase(this, builder.build());
    }

    /** A verified purchase: the app restarts to apply it (or the page closes). */
    @Override
    public void onPurchasesLoaded(ArrayList<Purchase> purchases) {
        if (purchases.isEmpty()) {
            // An empty list shows no dialog.
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.billing_purchased)
                .setPositiveButton(R.string.billing_restart, null)
                .setNegativeButton(R.string.promo_close, null).create();
        dialog.show();
        // The buttons exist only after show(). Setting listeners on them replaces the dialog's
        // default close-on-click, which is why the dialog is passed to each listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new BillingDialogClickListener(dialog, this, 1));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new BillingDialogClickListener(dialog, this, 0));
    }

    @Override
    public void onPurchaseCancelled(String data) {
        // Only a toast is shown; the page stays open for another try.
        Toast.makeText(this, R.string.billing_not_purchased, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPurchasesExpired(ArrayList<String> productIds) {
    }

    /** One row per billing product of the config: its type and id, and a Buy button. */
    private final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billing_product, parent, false);
            // An empty holder is enough, because the row's views are looked up by id on each bind.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Billing billing = (Billing) itemList.get(position);
            ((TextView) holder.itemView.findViewById(R.id.billing_product_name))
                    .setText(billing.billing_type + " (" + billing.product_id + ")");
            // The listener is rebound on every bind, so a recycled row buys the product now at its
            // position.
            holder.itemView.findViewById(R.id.billing_buy).setOnClickListener(v -> purchase(billing));
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }
    }

    @Override
    protected void onDestroy() {
        if (timerHandler != null && timerRunnable != null) {
            // Stops the repeating countdown once the page is gone, so it no longer touches
            // destroyed views.
            timerHandler.removeCallbacks(timerRunnable);
        }
        super.onDestroy();
    }
}
