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
        imageitem.picUrl = parcel.readString();
        imageitem.height = parcel.readInt();
        imageitem.width = parcel.readInt();
        imageitem.flag = parcel.readByte();
        return imageitem;
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ImageItem[i];
    }
}
