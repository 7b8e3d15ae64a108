package app.exit.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

/** A row of the promoted-app list (exit_type_6_adapter_view): the app icon and a fallback view. */
public class ExitAppViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final View fallbackView;

    public ExitAppViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.exit_app_icon);
        fallbackView = itemView.findViewById(R.id.exit_app_name);
    }
}
