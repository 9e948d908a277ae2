/*
 * Builds one receiver address record from a JSON map: receiver ID, default flag, name, numeric
 * province, city and district values, street and full address strings, mobile, zip code and
 * telephone parts. ReceiverListResult makes one for each "ReceiverList" element. The no-arg
 * constructor gives the same blank values that a map with none of the keys would.
 */
package unnamed;

import java.io.Serializable;

public final class ReceiverAddress
    implements Serializable
{

    /**
     * Each key is optional: a missing string becomes "", a missing number 0, and a missing
     * IsDefault false. For example, {"ReceiverName":"A","City":5} yields receiverName "A", city 5,
     * province 0 and addr "".
     */
    public ReceiverAddress(JsonMap jsonmap)
        throws JsonException
    {
        // Unlike the no-arg constructor, a null map leaves every string field null instead of "".
        if(jsonmap != null)
        {
            String s;
            String s1;
            String s2;
            String s3;
            String s4;
            String s5;
            String s6;
            String s7;
            String s8;
            int i;
            int j;
            int k;
            int i1;
            boolean flag;
            if(jsonmap.has("ReceiverID"))
                i1 = jsonmap.getInt("ReceiverID");
            else
                i1 = 0;
            receiverId = i1;
            if(jsonmap.has("IsDefault"))
                flag = jsonmap.getBoolean("IsDefault");
            else
                flag = false;
            isDefault = flag;
            if(jsonmap.has("ReceiverName"))
                s = jsonmap.getString("ReceiverName");
            else
                s = "";
            receiverName = s;
            // Province, City and District are read as integers, not strings; the readable address
            // text is only in Addr and FullAddr.
            if(jsonmap.has("Province"))
                i = jsonmap.getInt("Province");
            else
                i = 0;
            province = i;
            if(jsonmap.has("City"))
                j = jsonmap.getInt("City");
            else
                j = 0;
            city = j;
            if(jsonmap.has("District"))
                k = jsonmap.getInt("District");
            else
                k = 0;
            district = k;
            if(jsonmap.has("Addr"))
                s1 = jsonmap.getString("Addr");
            else
                s1 = "";
            addr = s1;
            // Addr and FullAddr are kept as separate strings; neither is built from the other
            // here.
            if(jsonmap.has("FullAddr"))
                s2 = jsonmap.getString("FullAddr");
            else
                s2 = "";
            fullAddr = s2;
            if(jsonmap.has("Mobile"))
                s3 = jsonmap.getString("Mobile");
            else
                s3 = "";
            mobile = s3;
            if(jsonmap.has("ZipCode"))
                s4 = jsonmap.getString("ZipCode");
            else
                s4 = "";
            zipCode = s4;
            if(jsonmap.has("TelInt"))
                jsonmap.getString("TelInt");
            // The telephone is stored in three parts (zone, number and extension), each defaulting
            // to "" on its own.
            if(jsonmap.has("TelZone"))
                s5 = jsonmap.getString("TelZone");
            else
                s5 = "";
            telZone = s5;
            if(jsonmap.has("Tel"))
                s6 = jsonmap.getString("Tel");
            else
                s6 = "";
            tel = s6;
            if(jsonmap.has("TelExt"))
                s7 = jsonmap.getString("TelExt");
            else
                s7 = "";
            telExt = s7;
            // MobilePhone goes into its own field, separate from Mobile; both default to "".
            if(jsonmap.has("MobilePhone"))
                s8 = jsonmap.getString("MobilePhone");
            else
                s8 = "";
            mobilePhone = s8;
        }
    }

    /**
     * Sets every field to an explicit blank, so a new address starts with non-null strings, 0
     * region values and isDefault false.
     */
    public ReceiverAddress()
    {
        receiverId = 0;
        isDefault = false;
        receiverName = "";
        province = 0;
        city = 0;
        district = 0;
        addr = "";
        fullAddr = "";
        mobile = "";
        zipCode = "";
        telZone = "";
        tel = "";
        telExt = "";
        mobilePhone = "";
    }

    private static final long serialVersionUID = 3666745440628668535L;
    public String addr;
    public int city;
    public int district;
    public String fullAddr;
    /**
     * True only when the map's IsDefault flag was true; false when the key is absent.
     */
    public boolean isDefault;
    public String mobile;
    public String mobilePhone;
    public int province;
    public String receiverName;
    public int receiverId;
    public String tel;
    public String telExt;
    public String telZone;
    public String zipCode;
}
