package effects;

import android.app.Activity;
import android.content.Context;

import com.reactlibrary.object.ModelEffects;

import java.io.File;
import java.util.ArrayList;

/**
 * The effects offered for one voice file (from assets/effects.json), the file itself and where
 * the result goes. directory is the same folder as outputDir.
 */
public class EffectSelection {
    public final Context context;
    public final ArrayList<ModelEffects> effects = new ArrayList<>();
    public String inputPath;
    public File outputDir;
    public File directory;
    public String outputFileName;
    /** The input file once load() found it, else null. */
    public File loadedAudio;
    public Integer selectedPosition;

    public EffectSelection(Activity activity) {
        this.context = activity;
    }

    /** Checks the input file and takes the output folder as the save directory. */
    public void load() {
        directory = outputDir;
        if (inputPath != null && new File(inputPath).isFile()) {
            loadedAudio = new File(inputPath);
        }
    }

    public void addEffect(String json) {
        try {
            effects.add(ModelEffects.fromJson(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
