package app.paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class BlendPaint extends Paint {
    public BlendPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int alpha) {
        // Below API 30 the alpha goes into the top byte of the color instead of through the
        // superclass. Both paths clamp to 0..255, so 300 becomes 255 and -5 becomes 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // On older versions, convert to color alpha
            int rgb = getColor() & 0x00FFFFFF;
            int a = Math.max(0, Math.min(255, alpha));
            setColor(rgb | (a << 24));
        } else {
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    /**
     * Overridden with an empty body, so callers can never change the text locales of this paint.
     */
    @Override
    public final void setTextLocales(LocaleList locales) {
        // Locale changes are ignored
    }

    // The flags argument is not used; anti-aliasing is always enabled
    public BlendPaint(PorterDuff.Mode mode, int flags) {
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
