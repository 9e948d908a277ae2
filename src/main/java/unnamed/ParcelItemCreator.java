/*
 * Rebuilds ImageItem objects from a Parcel, reading the image ID, type, progress and failed flag
 * in that order.
 */
package unnamed;

import android.os.Parcel;

final class ParcelItemCreator
    implements android.os.Parcelable.Creator
{

    ParcelItemCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        ImageItem imageitem = new ImageItem();
        // Parcel values are read by position, so this order must match the order they were written
        // in; reordering shifts every value.
        imageitem.imageId = parcel.readString();
        imageitem.type = parcel.readInt();
        imageitem.progress = parcel.readInt();
        imageitem.failed = parcel.readByte();
        return imageitem;
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Sized array for Parcelable array creation; its slots start null.
        return new ImageItem[i];
    }
}
