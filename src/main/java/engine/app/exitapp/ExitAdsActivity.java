package engine.app.exitapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import com.squareup.picasso.Picasso;

import admob.AdTimeUtils;
import app.minenor.ImageLoadCallback;
import app.minenor.ProViewHolder;
import engine.app.adshandler.AdsHandler;
import engine.app.server.v2.CrossPromotionalBannerResponse;
import engine.app.server.v2.Slave;

/**
 * Exit page for exit types 4 to 6 (extra "ExitPageType"): a large native ad slot, the promoted
 * apps of the config (Slave.Cross_Promotional_Banner_List, rows of ProViewHolder) and the exit /
 * cancel buttons. Exit closes every screen of the app and resets the navigation and session
 * counters, as the double-back exit does.
 */
public class ExitAdsActivity extends AppCompatActivity {
    public String exitPageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_ads);
        exitPageType = getIntent().getStringExtra("ExitPageType");
        TextView title = findViewById(R.id.exit_title);
        title.setText(R.string.exit_app_question);
        LinearLayout adContainer = findViewById(R.id.exit_ad_container);
        adContainer.addView(AdsHandler.getInstance().getNativeLargeView(this, "EXIT_PAGE"));
        RecyclerView promoList = findViewById(R.id.exit_promo_list);
        promoList.setLayoutManager(new LinearLayoutManager(this));
        promoList.setAdapter(new PromoAdapter());
        Button exit = findViewById(R.id.exit_yes);
        exit.setOnClickListener(v -> exitApp());
        Button cancel = findViewById(R.id.exit_no);
        cancel.setOnClickListener(v -> finish());
    }

    public void exitApp() {
        AdTimeUtils.setNavigationCount(this, 0);
        AdTimeUtils.setSessionCount(this, 0);
        finishAffinity();
    }

    /** Shows the placeholder picture when a promoted app's image can't be loaded. */
    public void showPlaceholder(ImageView imageView, int placeholderRes) {
        if (imageView != null) {
            imageView.setImageResource(placeholderRes);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /** One row a promoted app: icon, title, sub-title and button; a tap opens its click link. */
    private final class PromoAdapter extends RecyclerView.Adapter<ProViewHolder> {
        @NonNull
        @Override
        public ProViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exit_promo, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ProViewHolder holder, int position) {
            CrossPromotionalBannerResponse app = Slave.Cross_Promotional_Banner_List.get(position);
            holder.title.setText(app.title);
            holder.subtitle.setText(app.sub_title);
            holder.button.setText(app.button_text);
            Picasso.get().load(app.image).into(holder.icon, new ImageLoadCallback(app.title, holder, holder.icon));
            View.OnClickListener open = v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.click_link)));
            holder.parentLayout.setOnClickListener(open);
            holder.button.setOnClickListener(open);
        }

        @Override
        public int getItemCount() {
            return Slave.Cross_Promotional_Banner_List.size();
        }
    }
}
