/*
 * Serializable image record holding a picture URL, height and width, filled from a JSON map or
 * left blank.
 */
package unnamed;

import java.io.Serializable;

public final class ImageInfo2
    implements Serializable
{

    /**
     * Leaves picUrl null and both sizes 0.
     */
    public ImageInfo2()
    {
    }

    /**
     * Each missing key falls back to a default: "" for PicUrl and 0 for H and W. For example,
     * {"PicUrl":"a.jpg"} gives picUrl "a.jpg", height 0 and width 0.
     */
    public ImageInfo2(JsonMap jsonmap)
        throws JsonException
    {
        int j;
        String s;
        int i;
        if(jsonmap.has("PicUrl"))
            s = jsonmap.getString("PicUrl");
        else
            s = "";
        picUrl = s;
        if(jsonmap.has("H"))
            i = jsonmap.getInt("H");
        else
            i = 0;
        height = i;
        if(jsonmap.has("W"))
            j = jsonmap.getInt("W");
        else
            j = 0;
        width = j;
    }

    private static final long serialVersionUID = 7988506256400071472L;
    public int height;
    public String picUrl;
    public int width;
}
