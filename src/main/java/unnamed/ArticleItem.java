package unnamed;

import java.io.Serializable;

public final class ArticleItem implements Serializable {

    private static final long serialVersionUID = 5174520938417781130L;

    public String title = "";

    public String subtitle = "";

    public String summary = "";

    public String imageUrl = "";

    public int buyerCount;

    public int commentCount;

    public ArticleItem(JsonMap json) throws JsonException {
        this.title = json.has("Title") ? json.getString("Title") : "";
        this.subtitle = json.has("SubTitle") ? json.getString("SubTitle") : "";
        this.summary = json.has("Summary") ? json.getString("Summary") : "";
        this.imageUrl = json.has("IMG") ? json.getString("IMG") : "";
        this.buyerCount = json.has("BuyerCount") ? json.getInt("BuyerCount") : 0;
        this.commentCount = json.has("CommentCount") ? json.getInt("CommentCount") : 0;
    }
}
