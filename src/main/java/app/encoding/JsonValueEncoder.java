/*
 * One ValueEncoder class serves two value types, and kind, fixed at construction, picks which one.
 */
package app.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonValueEncoder implements ValueEncoder {
    public final int kind;

    public JsonValueEncoder(int kind) {
        this.kind = kind;
    }
    @Override
    public final void encode(Object value, Object encoderContext) {
        // Kind 0 casts the value to String for JsonDataEncoderBuilder.b; any other kind casts it
        // to Boolean for .c, so a mismatched value throws ClassCastException.
        switch (kind) {
            case 0:
                JsonDataEncoderBuilder.b((String) value, (ValueEncoderContext) encoderContext);
                break;
            default:
                JsonDataEncoderBuilder.c((Boolean) value, (ValueEncoderContext) encoderContext);
                break;
        }
    }
}
