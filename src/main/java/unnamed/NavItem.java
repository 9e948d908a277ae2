package unnamed;

import java.io.Serializable;

/** A piece of a content page: text, link, image, video, download, navigation link or rule (by type). */
public final class NavItem implements Serializable {

    private static final long serialVersionUID = -3361851902957414762L;

    public int type;

    public String text = "";

    public String url = "";

    public String imageUrl = "";

    public String navId = "";

    public String foreColor = "";

    public String bgColor = "";

    public boolean isDiv;

    public boolean strong;

    public NavItem(JsonMap json) throws JsonException {
        this.type = json.has("Type") ? json.getInt("Type") : 0;
        this.text = json.has("Text") ? json.getString("Text") : "";
        this.url = json.has("URL") ? json.getString("URL") : "";
        this.imageUrl = json.has("IMG") ? json.getString("IMG") : "";
        this.navId = json.has("NavID") ? json.getString("NavID") : "";
        this.foreColor = json.has("ForeColor") ? json.getString("ForeColor") : "";
        this.bgColor = json.has("BGColor") ? json.getString("BGColor") : "";
        this.isDiv = json.has("IsDiv") ? json.getBoolean("IsDiv") : false;
        this.strong = json.has("Strong") ? json.getBoolean("Strong") : false;
    }
}
