package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A picture picked from the album for an evaluation, with its upload state. */
public final class ImageItem implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelItemCreator();

    public String imageId = "";

    public int type;

    public int failed;

    public int progress;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(imageId);
        parcel.writeInt(type);
        parcel.writeInt(progress);
        parcel.writeByte((byte) failed);
    }
}
