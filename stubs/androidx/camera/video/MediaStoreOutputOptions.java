// Stand-in for CameraX video (androidx.camera:camera-video, not served here): a recording written into a MediaStore collection.
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreOutputOptions extends OutputOptions {
    private final ContentResolver contentResolver;
    private final Uri collectionUri;
    private final ContentValues contentValues;

    MediaStoreOutputOptions(Builder builder) {
        super(builder.fileSizeLimit, builder.durationLimitMillis);
        this.contentResolver = builder.contentResolver;
        this.collectionUri = builder.collectionUri;
        this.contentValues = builder.contentValues;
    }

    public ContentResolver getContentResolver() {
        return contentResolver;
    }

    public Uri getCollectionUri() {
        return collectionUri;
    }

    public ContentValues getContentValues() {
        return contentValues;
    }

    public static final class Builder {
        final ContentResolver contentResolver;
        final Uri collectionUri;
        ContentValues contentValues = new ContentValues();
        long fileSizeLimit;
        long durationLimitMillis;

        /**
         * Accepts a null resolver or collection URI, unlike CameraX, which throws
         * NullPointerException for them; setContentValues likewise takes null unchecked.
         */
        public Builder(ContentResolver contentResolver, Uri collectionUri) {
            this.contentResolver = contentResolver;
            this.collectionUri = collectionUri;
        }

        public Builder setContentValues(ContentValues contentValues) {
            this.contentValues = contentValues;
            return this;
        }

        /**
         * Negative limits are kept as given, unlike CameraX, which throws
         * IllegalArgumentException.
         */
        public Builder setFileSizeLimit(long fileSizeLimit) {
            this.fileSizeLimit = fileSizeLimit;
            return this;
        }

        public Builder setDurationLimitMillis(long durationLimitMillis) {
            this.durationLimitMillis = durationLimitMillis;
            return this;
        }

        public MediaStoreOutputOptions build() {
            return new MediaStoreOutputOptions(this);
        }
    }
}
