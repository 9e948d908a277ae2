package unnamed;

import java.io.Serializable;

/** What a shake found, shown by CShakeView in the panel of its view type. */
public final class ShakeItem implements Serializable {

    private static final long serialVersionUID = -8315529962419087321L;

    public String imageUrl = "";

    public String iconUrl = "";

    public String title = "";

    public String subtitle = "";

    public String label = "";

    public String text = "";

    public String leftText = "";

    public String rightText = "";

    public String bottomText = "";

    public boolean isNight;

    public ShakeItem(JsonMap json) throws JsonException {
        this.imageUrl = json.has("IMG") ? json.getString("IMG") : "";
        this.iconUrl = json.has("Icon") ? json.getString("Icon") : "";
        this.title = json.has("Title") ? json.getString("Title") : "";
        this.subtitle = json.has("SubTitle") ? json.getString("SubTitle") : "";
        this.label = json.has("Label") ? json.getString("Label") : "";
        this.text = json.has("Text") ? json.getString("Text") : "";
        this.leftText = json.has("LeftText") ? json.getString("LeftText") : "";
        this.rightText = json.has("RightText") ? json.getString("RightText") : "";
        this.bottomText = json.has("BottomText") ? json.getString("BottomText") : "";
        this.isNight = json.has("IsNight") ? json.getBoolean("IsNight") : false;
    }
}
