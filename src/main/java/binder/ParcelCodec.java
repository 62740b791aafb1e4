/*
 * Writes a parcelable behind an int flag: 0 for null, or 1 followed by the object's own fields. It
 * reads the value back by the same rule. Writer and reader must sit at the same position in the
 * parcel and use a creator for the type that was written.
 */
package binder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable argument or result behind a 1/0 presence flag.
 */
public abstract class ParcelCodec {
    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag counts as present.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        writeTyped(parcel, value, 0);
    }

    /**
     * As writeTypedObject, for a call's result (Parcelable.PARCELABLE_WRITE_RETURN_VALUE).
     */
    public static void writeTypedReply(Parcel parcel, Parcelable value) {
        writeTyped(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    private static void writeTyped(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }
}
