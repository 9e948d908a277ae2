/*
 * Rebuilds District objects from a Parcel for District.CREATOR, reading id then name to mirror
 * writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class DistrictCreator implements Parcelable.Creator {

    DistrictCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        District district = new District();
        district.id = parcel.readInt();
        district.name = parcel.readString();
        return district;
    }

    @Override
    public final Object[] newArray(int size) {
        // Every element of the new array starts as null.
        return new District[size];
    }
}
