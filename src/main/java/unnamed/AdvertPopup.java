package unnamed;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;

/** The ad that the home screen pops up at most once per interval. */
public final class AdvertPopup implements Serializable {

    private static final long serialVersionUID = -1805528361947227740L;

    public String imageUrl = "";

    public int displayType;

    public int clickType;

    public int intervalMinutes;

    /** How long the ad stays, in ms (DisplayTime is in seconds). */
    public int refreshDelay;

    public int backgroundColor;

    public boolean hideOnTouch;

    public ArrayList clickTarget = new ArrayList();

    public AdvertPopup(JsonMap json) throws JsonException {
        this.imageUrl = json.has("IMG") ? json.getString("IMG") : "";
        this.displayType = json.has("DisplayType") ? json.getInt("DisplayType") : 0;
        this.clickType = json.has("ClickType") ? json.getInt("ClickType") : 0;
        this.intervalMinutes = json.has("IntervalMinutes") ? json.getInt("IntervalMinutes") : 0;
        this.refreshDelay = json.has("DisplayTime") ? json.getInt("DisplayTime") * 1000 : 0;
        this.backgroundColor = json.has("BGColor") ? Color.parseColor("#" + json.getString("BGColor")) : 0;
        this.hideOnTouch = json.has("HideOnTouch") ? json.getBoolean("HideOnTouch") : false;
        if (json.has("ActionItems")) {
            JsonArray array = json.getArray("ActionItems");
            for (int i = 0; i < array.size(); i++) {
                this.clickTarget.add(new ActionItem(array.get(i)));
            }
        }
    }
}
