package unnamed;

import java.io.Serializable;

/** The typed part of a content item or page: the object that its Type names. */
public final class ContentObject implements Serializable {

    private static final long serialVersionUID = -4529184127720694314L;

    public int type;

    public ShopItem shopItem;

    public TimelineTweet tweet;

    public ArticleItem article;

    public SummaryItem summary;

    public ShakeItem shakeItem;

    public MapPoint mapItem;

    public GoodsDetailResult detailResult;

    public UserProfilePage profile;

    public TweetDetail detail;

    public ContentObject(JsonMap json) throws JsonException {
        if (json != null) {
            this.type = json.has("Type") ? json.getInt("Type") : 0;
            this.shopItem = json.has("ShopItem") ? new ShopItem(json.getJsonMap("ShopItem")) : null;
            this.tweet = json.has("Tweet") ? new TimelineTweet(json.getJsonMap("Tweet")) : null;
            this.article = json.has("Article") ? new ArticleItem(json.getJsonMap("Article")) : null;
            this.summary = json.has("Summary") ? new SummaryItem(json.getJsonMap("Summary")) : null;
            this.shakeItem = json.has("ShakeItem") ? new ShakeItem(json.getJsonMap("ShakeItem")) : null;
            this.mapItem = json.has("MapItem") ? new MapPoint(json.getJsonMap("MapItem")) : null;
            this.detailResult = json.has("GoodsDetail") ? new GoodsDetailResult(json.getJsonMap("GoodsDetail")) : null;
            this.profile = json.has("ProfilePage") ? new UserProfilePage(json.getJsonMap("ProfilePage")) : null;
            this.detail = json.has("TweetDetail") ? new TweetDetail(json.getJsonMap("TweetDetail")) : null;
        }
    }
}
