/*
 * Supplies the Parcelable.Creator that rebuilds ParcelImpl values: createFromParcel and newArray
 * pass this instance to the static helpers, which cast it back and call read or createArray.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelImplCreator implements Parcelable.Creator {
    // Reads a ParcelImpl through the given creator.
    public static ParcelImpl readFrom(Object creator, Object parcel) {
        // Throws ClassCastException unless creator is a ParcelImplCreator and parcel is a Parcel.
        return ((ParcelImplCreator) creator).read((Parcel) parcel);
    }

    // Creates a ParcelImpl array through the given creator.
    public static ParcelImpl[] createArrayFor(Object creator, int size) {
        return ((ParcelImplCreator) creator).createArray(size);
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        return readFrom(this, in);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return createArrayFor(this, size);
    }

    public ParcelImpl read(Parcel in) {
        return new ParcelImpl(in);
    }

    public ParcelImpl[] createArray(int size) {
        // A negative size throws NegativeArraySizeException, and every slot starts as null.
        return new ParcelImpl[size];
    }
}
