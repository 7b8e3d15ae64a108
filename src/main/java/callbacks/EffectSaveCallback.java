package callbacks;

/**
 * What a finished effect save needs: the selection (an effects.EffectSelection), the voice file
 * name and the holder of the saving activity.
 */
public class EffectSaveCallback {
    public final Object selection;
    public final int kind;
    public final Object voiceFileName;
    public final Object holder;

    public EffectSaveCallback(Object selection, int kind, Object voiceFileName, Object holder) {
        this.selection = selection;
        this.kind = kind;
        this.voiceFileName = voiceFileName;
        this.holder = holder;
    }
}
