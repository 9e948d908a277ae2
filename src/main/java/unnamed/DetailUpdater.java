/*
 * Copies a fetched goods-detail result into the detail page view and its widgets. It first stores
 * the selected, pending, detail and related action items, the picture URLs and the related-goods
 * list on the view, because the click listeners and the thumbnail adapter created later read them
 * back from there. It then fills text fields, shows or hides each panel by whether its data is
 * empty, loads images and binds click listeners. Whatever the result, it finishes by asking the
 * activity to show the view's HTML detail data.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CommodityDetailPageView;

public final class DetailUpdater implements Runnable {
    final CommodityDetailPageView view;
    final GoodsDetailResult data;
    final Activity activity;

    public DetailUpdater(CommodityDetailPageView view, GoodsDetailResult result, Activity activity) {
        this.view = view;
        this.data = result;
        this.activity = activity;
    }

    @Override public final void run() {
        // A null result skips all widget updates, but the HTML detail call at the end still runs.
        if (this.data != null) {
            // These setters must run before the checks below, which read the stored items back
            // (getSelectedItem, getPendingItem, getDetailItem, getRelatedItem) to decide whether
            // panels become clickable.
            CommodityDetailPageView.setSelectedItem(this.view, this.data.goodsInfo.selectedItem);

            CommodityDetailPageView.setPendingItem(this.view, this.data.remarkList.actionItem);

            CommodityDetailPageView.setPicUrls(this.view, this.data.goodsInfo.picUrls);

            CommodityDetailPageView.setDetailItem(this.view, this.data.goodsDetail.detailItem);

            CommodityDetailPageView.setRelatedItem(this.view, this.data.ownerShop.actionItem);

            CommodityDetailPageView.setItemList(this.view, this.data.relateGoodList);

            if (this.data.goodsInfo != null) {
                // An empty first picture URL leaves the main image unsized, unloaded and without a
                // click listener.
                if (!CommodityDetailPageView.getPicUrls(this.view)[0].equals("")) {
                    // Square side of 95 percent of the screen width, multiplied before dividing so
                    // integer truncation happens once; for a 1080 px wide screen, 1080 * 95 / 100
                    // = 1026, so the image view and the thumbnail request are both 1026 by 1026.
                    int size = CommodityDetailPageView.getActivity(this.view).screenWidth * 95 / 100;
                    CommodityDetailPageView.getMainImage(this.view).getLayoutParams().width = size;
                    CommodityDetailPageView.getMainImage(this.view).getLayoutParams().height = size;
                    // Requests a thumbnail URL sized to the same square so the loaded bitmap
                    // matches the view's new layout size.
                    CommodityDetailPageView.getActivity(this.view).resourceManager.loadImage(
                            this.activity, ApiClient.buildThumbnailUrl(this.activity,
                                    CommodityDetailPageView.getPicUrls(this.view)[0], size, size),
                            CommodityDetailPageView.getMainImage(this.view),
                            CommodityDetailPageView.getActivity(
                                    this.view).leftShadowBitmap, size, size, null,
                            0);
                    // The listener gets this runnable, through which it can reach the page view,
                    // the result and the activity.
                    CommodityDetailPageView.getMainImage(this.view).setOnClickListener(
                            new AlbumOpenListener(this));
                }

                // Title, price and original price are only overwritten when non-empty; an empty
                // value leaves whatever the text view already held and keeps it visible.
                if (!this.data.goodsInfo.title.equals("")) {
                    CommodityDetailPageView.getTitleText(this.view).setText(
                            this.data.goodsInfo.title);
                }

                if (!this.data.goodsInfo.price.equals("")) {
                    CommodityDetailPageView.getPriceText(this.view).setText(
                            this.data.goodsInfo.price);
                }

                if (!this.data.goodsInfo.originalPrice.equals("")) {
                    CommodityDetailPageView.getOriginalPriceText(this.view).setText(
                            this.data.goodsInfo.originalPrice);
                }

                // Sales, stock, brand and address follow one rule: a non-empty value shows the
                // text view, an empty one removes it from the layout with GONE.
                if (!this.data.goodsInfo.sales.equals("")) {
                    CommodityDetailPageView.getSalesText(this.view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getSalesText(this.view).setText(
                            this.data.goodsInfo.sales);
                    // Flag value 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the sales text is drawn
                    // struck through; setFlags replaces the paint's whole flag set rather than
                    // adding to it.
                    CommodityDetailPageView.getSalesText(this.view).getPaint().setFlags(16);
                } else {
                    CommodityDetailPageView.getSalesText(this.view).setVisibility(View.GONE);
                }

                if (!this.data.goodsInfo.stock.equals("")) {
                    CommodityDetailPageView.getStockText(this.view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getStockText(this.view).setText(
                            this.data.goodsInfo.stock);
                } else {
                    CommodityDetailPageView.getStockText(this.view).setVisibility(View.GONE);
                }

                if (!this.data.goodsInfo.brand.equals("")) {
                    CommodityDetailPageView.getBrandText(this.view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getBrandText(this.view).setText(
                            this.data.goodsInfo.brand);
                } else {
                    CommodityDetailPageView.getBrandText(this.view).setVisibility(View.GONE);
                }

                if (!this.data.goodsInfo.address.equals("")) {
                    CommodityDetailPageView.getAddressText(this.view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getAddressText(this.view).setText(
                            this.data.goodsInfo.address);
                } else {
                    CommodityDetailPageView.getAddressText(this.view).setVisibility(View.GONE);
                }

                // The price row needs both a button description and a selected item, the latter
                // stored from goodsInfo.selectedItem at the top; if either is null, or the button
                // is not visible, the row is hidden.
                if (this.data.goodsInfo.priceButton == null || CommodityDetailPageView.getSelectedItem(this.view) == null) {
                    CommodityDetailPageView.getPriceRow(this.view).setVisibility(View.GONE);
                } else if (this.data.goodsInfo.priceButton.visible) {
                    CommodityDetailPageView.getPriceRow(this.view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getPriceRow(this.view).setClickable(true);
                    CommodityDetailPageView.getPriceLabel(this.view).setText(
                            this.data.goodsInfo.priceButton.text);

                    if (!this.data.goodsInfo.priceButton.disabled) {
                        // Style 0, 1 and 2 pick one of three backgrounds; any other style keeps
                        // the current background but the row still gets its click listener.
                        switch (this.data.goodsInfo.priceButton.style) {
                            case 0:
                                CommodityDetailPageView.getPriceRow(this.view).setBackgroundResource(
                                        R.drawable.category);
                                break;
                            case 1:
                                CommodityDetailPageView.getPriceRow(this.view).setBackgroundResource(
                                        R.drawable.commodity_01);
                                break;
                            case 2:
                                CommodityDetailPageView.getPriceRow(this.view).setBackgroundResource(
                                        R.drawable.silver_bg);
                                break;
                            default:
                                break;
                        }

                        CommodityDetailPageView.getPriceRow(this.view).setOnClickListener(
                                new PromoClickListener(this));
                    } else {
                        // A disabled button stays visible and clickable with the style 0
                        // background, but no listener is attached here.
                        CommodityDetailPageView.getPriceRow(this.view).setBackgroundResource(
                                R.drawable.category);
                    }
                } else {
                    CommodityDetailPageView.getPriceRow(this.view).setVisibility(View.GONE);
                }

                // The remark row depends only on the nickname: empty hides the whole row,
                // otherwise time and content are filled where non-empty.
                if (this.data.remarkList.nick.equals("")) {
                    CommodityDetailPageView.getRowPanel(this.view).setVisibility(View.GONE);
                } else {
                    CommodityDetailPageView.getRowPanel(this.view).setVisibility(View.VISIBLE);

                    if (!this.data.remarkList.nick.equals("")) {
                        CommodityDetailPageView.getInfoText1(this.view).setText(
                                this.data.remarkList.nick);
                    }

                    if (!this.data.remarkList.remarkTime.equals("")) {
                        CommodityDetailPageView.getInfoText2(this.view).setText(
                                this.data.remarkList.remarkTime);
                    }

                    if (!this.data.remarkList.content.equals("")) {
                        CommodityDetailPageView.getInfoText3(this.view).setText(
                                this.data.remarkList.content);
                    }

                    // The row responds to taps only when the remark list carried an action item,
                    // stored as the pending item at the top.
                    if (CommodityDetailPageView.getPendingItem(this.view) != null) {
                        CommodityDetailPageView.getRowPanel(this.view).setOnClickListener(
                                new PriceTagClickListener(this));
                    }
                }

                // Same rules as the price row, using the detail item and the bottom button: null
                // or invisible hides the panel, disabled uses the style 0 background without a
                // listener.
                if (this.data.goodsDetail.bottomButton == null || CommodityDetailPageView.getDetailItem(this.view) == null) {
                    CommodityDetailPageView.getBottomPanel(this.view).setVisibility(View.GONE);
                } else if (this.data.goodsDetail.bottomButton.visible) {
                    CommodityDetailPageView.getBottomPanel(this.view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getBottomPanel(this.view).setClickable(true);
                    CommodityDetailPageView.getBottomLabel(this.view).setText(
                            this.data.goodsDetail.bottomButton.text);
                    if (!this.data.goodsDetail.bottomButton.disabled) {
                        switch (this.data.goodsDetail.bottomButton.style) {
                            case 0:
                                CommodityDetailPageView.getBottomPanel(this.view).setBackgroundResource(
                                        R.drawable.category);
                                break;
                            case 1:
                                CommodityDetailPageView.getBottomPanel(this.view).setBackgroundResource(
                                        R.drawable.commodity_01);
                                break;
                            case 2:
                                CommodityDetailPageView.getBottomPanel(this.view).setBackgroundResource(
                                        R.drawable.silver_bg);
                                break;
                            default:
                                break;
                        }

                        CommodityDetailPageView.getBottomPanel(this.view).setOnClickListener(
                                new CouponClickListener(this));
                    } else {
                        CommodityDetailPageView.getBottomPanel(this.view).setBackgroundResource(
                                R.drawable.category);
                    }
                } else {
                    CommodityDetailPageView.getBottomPanel(this.view).setVisibility(View.GONE);
                }

                // The shop panel appears only when a shop name is present; logo, score and link
                // are each optional inside it.
                if (this.data.ownerShop.shopName.equals("")) {
                    CommodityDetailPageView.getCartPanel(this.view).setVisibility(View.GONE);
                } else {
                    CommodityDetailPageView.getCartPanel(this.view).setVisibility(View.VISIBLE);

                    if (!this.data.ownerShop.shopLogo.equals("")) {
                        // The icon's current width in the layout is passed through dpToPx to size
                        // the logo request; a view not yet laid out reports width 0.
                        int iconSize = AppUtils.dpToPx(
                                (Context) this.activity, (float) CommodityDetailPageView.getCartIcon(this.view).getWidth());
                        CommodityDetailPageView.getActivity(this.view).resourceManager.loadImage
                                (this.activity, ApiClient.buildThumbnailUrl(this.activity,
                                        this.data.ownerShop.shopLogo, iconSize, iconSize),
                                        CommodityDetailPageView.getCartIcon(this.view),
                                        CommodityDetailPageView.getActivity(
                                                this.view).leftShadowBitmap, iconSize,
                                        iconSize, null, 0);
                    }

                    if (!this.data.ownerShop.shopName.equals("")) {
                        CommodityDetailPageView.getCartLabel(this.view).setText(
                                this.data.ownerShop.shopName);
                    }

                    if (!this.data.ownerShop.shopScore.equals("")) {
                        // The score string is first looked up as a bundled drawable name.
                        int drawableId = AppUtils.getDrawableId(CommodityDetailPageView.getActivity(this.view),
                                this.data.ownerShop.shopScore);

                        // With no matching drawable (id 0), the score string itself is handed to
                        // loadImage as the image source, sized to the icon's current width and
                        // height, with a png type and a final argument of 1 unlike the other
                        // loads.
                        if (drawableId == 0) {
                            CommodityDetailPageView.getActivity(this.view).resourceManager.loadImage
                                    (this.activity, this.data.ownerShop.shopScore,
                                            CommodityDetailPageView.getShareIcon(this.view),
                                            CommodityDetailPageView.getActivity(
                                                    this.view).leftShadowBitmap, CommodityDetailPageView.getShareIcon(this.view).getWidth(),
                                            CommodityDetailPageView.getShareIcon(this.view).getHeight(), "png", 1);
                        } else {
                            CommodityDetailPageView.getShareIcon(this.view).setImageResource(drawableId);
                        }
                    }

                    // The shop label gets a listener only when the shop carried an action item,
                    // stored as the related item at the top.
                    if (CommodityDetailPageView.getRelatedItem(this.view) != null) {
                        CommodityDetailPageView.getShareLabel(this.view).setOnClickListener(
                                new ImageClickListener5(this));
                    }
                }

                // The related-goods grid is shown only when the list is non-empty and its first
                // entry has a picture; later entries are not checked here. The adapter reads the
                // list back from the view, where it was stored at the top.
                if (this.data.relateGoodList == null || this.data.relateGoodList.size() == 0 ||
                        ((RelateGoodsInfo) this.data.relateGoodList.get(0)).picture.equals("")) {
                    CommodityDetailPageView.getSpecPanel(this.view).setVisibility(View.GONE);
                } else {
                    CommodityDetailPageView.getSpecPanel(this.view).setVisibility(View.VISIBLE);
                    ThumbnailAdapter adapter = new ThumbnailAdapter(this.view,
                            CommodityDetailPageView.getActivity(this.view));
                    CommodityDetailPageView.getSpecGrid(this.view).setAdapter(adapter);
                }

                // The close icon is always turned into a share button when goodsInfo is present,
                // independent of the other panels.
                CommodityDetailPageView.getCloseIcon(this.view).setImageResource(
                        R.drawable.share);
                CommodityDetailPageView.getCloseIcon(this.view).setOnClickListener(
                        new ShareClickListener(this));
            }
        }
        // Runs for every result, including null, since it sits outside both checks.
        CommodityDetailPageView.getActivity(this.view).showHtmlInfo(
                CommodityDetailPageView.getDetailData(this.view));
    }
}
