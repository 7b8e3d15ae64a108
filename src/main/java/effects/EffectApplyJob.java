package effects;

import com.reactlibrary.object.ModelEffects;

import java.io.File;

import callbacks.EffectSaveCallback;
import player.AudioEffectPlayer;

/** One save of a voice with an effect: the player, the effect, the output file and what follows. */
public class EffectApplyJob {
    public final AudioEffectPlayer player;
    public final ModelEffects effects;
    public final File outputFile;
    public final EffectSaveCallback menu;

    public EffectApplyJob(AudioEffectPlayer player, ModelEffects effects, File outputFile, EffectSaveCallback menu) {
        this.player = player;
        this.effects = effects;
        this.outputFile = outputFile;
        this.menu = menu;
    }
}
