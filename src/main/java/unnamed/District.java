/*
 * A district with an integer id and a name, built from a map or left empty. It can travel through
 * Java serialization or Android Parcels, where DistrictCreator rebuilds it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class District implements Parcelable, Serializable {

    public static final Parcelable.Creator CREATOR = new DistrictCreator();
    private static final long serialVersionUID = 6687368279996648753L;
    public int id;
    public String name;

    public District(JsonMap object) throws JsonException {

        if (object == null) {
            return;
        }

        id = object.has("ID") ? object.getInt("ID") : 0;
        name = object.has("Name") ? object.getString("Name") : "";
    }

    public District() {
        super();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes id before name; DistrictCreator.createFromParcel reads them back in this same
        // order, so the two must change together.
        parcel.writeInt(id);
        parcel.writeString(name);
    }
}
