/*
 * Parcelable creator that rebuilds a b from a Parcel through b's Parcel-taking constructor, and
 * allocates b arrays of the requested length when Android unmarshals them.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ironsource.sdk.g.b;

public final class SdkParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new b(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new b[i];
    }
}
