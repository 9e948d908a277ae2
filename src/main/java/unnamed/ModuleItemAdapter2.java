/*
 * Supplies the cells of a module page grid. For each ContentItem2 it inflates a cell or reuses
 * one, styles it from a ModuleStyle and the page's color scheme, loads the item's image at a size
 * chosen by iconSize, sets the title, and attaches fresh touch and click listeners. When wide is
 * set, the big-item layout is used and the per-cell styling is skipped. The constructor copies
 * several style values into fields, but config itself is kept because AdapterTouchListener reads
 * it after a touch. If an item is null, the convertView is returned untouched and may be null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleItemAdapter2 extends BaseAdapter {
     /**
      * Style read here during binding and by AdapterTouchListener when it restores backgrounds
      * after a touch.
      */
     ModuleStyle config;
     Context context;
     /**
      * When true, selects the big layout, the equal-height icon computation for iconSize 0, and
      * the plain background restore on touch.
      */
     boolean wide;

    final ModulePageLayout layout;

    /**
     * Raw list; each element is cast to ContentItem2 and may be null.
     */
    private ArrayList items;

    /**
     * Title color. It starts as the constructor argument and is replaced by applyStyle's return
     * value each time a non-wide cell is inflated, so later items keep the last value.
     */
    private int textColor;
    /**
     * Copy of config.iconSize. The placeholder-image path turns a 0 into 3, and after that every
     * later call, including the known-size switch, sees 3.
     */
    private int layoutMode;
    /**
     * From config.hideText; when true, titles stay hidden whatever their text.
     */
    private boolean compact;


    private LayoutInflater inflater;


    /**
     * 带参数的构造器
     *
     * @param modulePageLayout Module page layout
     * @param context          Context
     * @param items            Items
     */
    public ModuleItemAdapter2(ModulePageLayout modulePageLayout, Context context, ArrayList items, ModuleStyle aConfig, int textColor, boolean isWide) {
        this.layout = modulePageLayout;    // 赋值
        this.context = context;
        this.items = items;
        this.config = aConfig;
        this.layoutMode = aConfig.iconSize;
        this.textColor = textColor;
        this.compact = aConfig.hideText;
        this.wide = isWide;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Unchecked cast, so a non-ContentItem2 element throws ClassCastException. The item's img
        // and title must be non-null because equals is called on them below.
        ContentItem2 item = (ContentItem2) items.get(position);

        if (item != null) {
            ItemViewTag tag;
            // A view with no tag is treated as fresh. Inflation and styling therefore happen once
            // per cell, and a reused cell keeps the background and divider it was given when first
            // inflated.
            if (convertView == null || convertView.getTag() == null) {
                tag = new ItemViewTag(this);        // 如果传入的布局不存在，则根据宽度参数选择是否创建新布局
                if (wide) {
                    convertView = inflater.inflate(R.layout.main_module_grid_view_item_big, null);
                    tag.image = (ImageView) convertView.findViewById(R.id.module_grid_image_big);
                    tag.title = (TextView) convertView.findViewById(R.id.module_grid_title_big);
                } else {
                    if (config.iconSize == 4) {        // 全屏表格
                        convertView = inflater.inflate(R.layout.main_module_grid_view_item, null);
                    } else {        // 表格布局
                        convertView = inflater.inflate(R.layout.main_module_grid_view_item_without_stroke, null);
                    }
                    tag.image = (ImageView) convertView.findViewById(R.id.module_grid_image);
                    tag.title = (TextView) convertView.findViewById(R.id.module_grid_title);
                    // applyStyle styles the cell for bgColorType and returns the title color used
                    // for this item and later ones.
                    textColor = ModulePageLayout.applyStyle(layout, convertView, config.bgColorType);
                    if (config.borderBottomColorType != 0) {
                        // The divider is shown only for a non-zero border type. Type 1 takes
                        // altBorderBottomColor and any other non-zero type takes
                        // borderBottomColor.
                        tag.divider = convertView.findViewById(R.id.module_grid_divider);
                        tag.divider.setVisibility(View.VISIBLE);
                        // 设置项目底线
                        if (config.borderBottomColorType == 1) {
                            tag.divider.setBackgroundColor(ModulePageLayout.getColorScheme(layout).altBorderBottomColor);
                        } else {
                            tag.divider.setBackgroundColor(ModulePageLayout.getColorScheme(layout).borderBottomColor);
                        }
                    }
                    if (config.bgColorType > 7) {    // 色彩方案背景色
                        if (config.bgColorType == 8) {
                            // The row color comes from the position at inflation time. A recycled
                            // cell keeps this color even when it later shows an item at another
                            // position.
                            if (position % 2 == 0) {
                                convertView.setBackgroundColor(ModulePageLayout.getColorScheme(layout).evenRowColor);
                            } else {
                                convertView.setBackgroundColor(ModulePageLayout.getColorScheme(layout).oddRowColor);
                            }
                        } else if (config.bgColorType == 9) {
                            if (position % 2 == 0) {
                                convertView.setBackgroundColor(ModulePageLayout.getColorScheme(layout).evenRowColorAlt);
                            } else {
                                convertView.setBackgroundColor(ModulePageLayout.getColorScheme(layout).oddRowColorAlt);
                            }
                        }
                    }
                }
                // 是否隐藏文字
                if (compact) {
                    tag.title.setVisibility(View.GONE);
                } else {
                    tag.title.setVisibility(View.VISIBLE);
                }
                // Storing the tag makes the next reuse of this view take the else branch.
                convertView.setTag(tag);
            } else tag = (ItemViewTag) convertView.getTag();

            // 图片加载
            if (!item.img.equals("")) {
                if (item.img.indexOf("{0}") != -1) {    // 图片大小尺寸未确定
                    // A placeholder URL gets a fixed size string, and the image view is sized to
                    // match. Example: iconSize 2 gives "48x48" and 48 dp on each side.
                    String itemImage = item.img;
                    // icon size
                    if (layoutMode == 0) layoutMode = 3;
                    switch (layoutMode) {
                        case 1:
                            itemImage = itemImage.replace("{0}", "32x32");
                            tag.image.getLayoutParams().width = AppUtils.dpToPx(context, 32.0F);
                            tag.image.getLayoutParams().height = AppUtils.dpToPx(context, 32.0F);
                            break;
                        case 2:
                            itemImage = itemImage.replace("{0}", "48x48");
                            tag.image.getLayoutParams().width = AppUtils.dpToPx(context, 48.0F);
                            tag.image.getLayoutParams().height = AppUtils.dpToPx(context, 48.0F);
                            break;
                        case 3:
                            itemImage = itemImage.replace("{0}", "64x64");
                            tag.image.getLayoutParams().width = AppUtils.dpToPx(context, 64.0F);
                            tag.image.getLayoutParams().height = AppUtils.dpToPx(context, 64.0F);
                            break;
                        case 4:
                            itemImage = itemImage.replace("{0}", "64x64");
                            // Case 4 still requests the 64x64 file, but stretches the view to a
                            // square as wide as the page.
                            tag.image.getLayoutParams().width = ModulePageLayout.getPageWidth(layout);
                            tag.image.getLayoutParams().height = ModulePageLayout.getPageWidth(layout);
                            break;

                    }
                    // Passes 0 for width and height and 2 as the last argument, while the
                    // known-size path passes target sizes and 0.
                    ModulePageLayout.getImageLoader(layout).loadImage(context, itemImage, tag.image, ModulePageLayout.getDefaultBitmap(layout), 0, 0, null, 2);
                } else {    // 已知大小，按指定大小显示
                    // Known-size path: layoutMode picks the thumbnail request. A value outside 0
                    // to 4 loads no image.
                    switch (layoutMode) {
                        case 0:    // Grid类型特殊处理
                            if (wide) {
                                // Any exception here, such as ArithmeticException from a zero item
                                // width or a zero column count, is swallowed, and the view keeps
                                // its current size.
                                try {
                                    // Example: a page width of 720 and 3 columns give an iconWidth
                                    // of 240. A 300x200 first item gives 240*200/300 = 160, and a
                                    // later 100x100 item raises this to 240. Every cell then gets
                                    // the tallest scaled height, so the rows line up. Integer
                                    // division truncates.
                                    int iconWidth = ModulePageLayout.getPageWidth(layout) / config.column;
                                    // 确保所有项目图标显示整齐，在display之前，计算出一个“最合适的”高度
                                    int iconHeight = iconWidth * ((ContentItem2) items.get(0)).height / ((ContentItem2) items.get(0)).width;
                                    for (int i = 0; i < items.size(); i++) {
                                        if (iconHeight <= iconWidth * ((ContentItem2) items.get(i)).height / ((ContentItem2) items.get(i)).width) {
                                            iconHeight = iconWidth * ((ContentItem2) items.get(i)).height / ((ContentItem2) items.get(i)).width;
                                        }
                                    }
                                    tag.image.getLayoutParams().width = iconWidth;
                                    tag.image.getLayoutParams().height = iconHeight;
                                    // Example: with iconHeight 240, the 300x200 item scales to
                                    // 160, which is less than 240, so it is drawn top-aligned.
                                    if (item.height * iconWidth / item.width < iconHeight) {        // 图片无法拉伸，则上对齐显示
                                        tag.image.setScaleType(ImageView.ScaleType.FIT_START);
                                    }
                                } catch (Exception e) {
                                }
                            }

                            // For iconSize 0, in wide and narrow mode alike, the thumbnail width
                            // comes from scaleByMaxWidth of the page width and the item width, and
                            // height 0 is passed.
                            int displayWidth = AppUtils.scaleByMaxWidth(ModulePageLayout.getPageWidth(layout), item.width, true);
                            String url = ApiClient.buildThumbnailUrl(context, item.img, displayWidth, 0);
                            ModulePageLayout.getImageLoader(layout).loadImage(context, url, tag.image, ModulePageLayout.getDefaultBitmap(layout), displayWidth, 0, null, 0);
                            break;
                        // Cases 1 to 3 request a square thumbnail of 32, 48 or 64 dp converted to
                        // pixels. The same pixel size is used for the view, the URL and the
                        // loader.
                        case 1:
                            int size1 = AppUtils.dpToPx(context, 32.0F);
                            tag.image.getLayoutParams().width = size1;
                            tag.image.getLayoutParams().height = size1;
                            ModulePageLayout.getImageLoader(layout).loadImage(context, ApiClient.buildThumbnailUrl(context, item.img, size1, size1), tag.image, ModulePageLayout.getDefaultBitmap(layout), size1, size1, null, 0);
                            break;
                        case 2:
                            int size2 = AppUtils.dpToPx(context, 48.0F);
                            tag.image.getLayoutParams().width = size2;
                            tag.image.getLayoutParams().height = size2;
                            ModulePageLayout.getImageLoader(layout).loadImage(context, ApiClient.buildThumbnailUrl(context, item.img, size2, size2), tag.image, ModulePageLayout.getDefaultBitmap(layout), size2, size2, null, 0);
                            break;
                        case 3:
                            int size3 = AppUtils.dpToPx(context, 64.0F);
                            tag.image.getLayoutParams().width = size3;
                            tag.image.getLayoutParams().height = size3;
                            ModulePageLayout.getImageLoader(layout).loadImage(context, ApiClient.buildThumbnailUrl(context, item.img, size3, size3), tag.image, ModulePageLayout.getDefaultBitmap(layout), size3, size3, null, 0);
                            break;
                        case 4:
                            // In wide mode, case 4 loads no image on this path.
                            if (!wide) {        // 将图标显示为固定宽高
                                int bigWidth = ModulePageLayout.getPageWidth(layout);
                                // Keeps the aspect ratio. Example: a page width of 720 and a
                                // 600x400 item give 720*400/600 = 480. A zero item width throws
                                // ArithmeticException, which is not caught here.
                                int bigHeight = item.height * bigWidth / item.width;
                                tag.image.getLayoutParams().width = bigWidth;
                                tag.image.getLayoutParams().height = bigHeight;
                                tag.image.setScaleType(ImageView.ScaleType.FIT_XY);
                                ModulePageLayout.getImageLoader(layout).loadImage(context, ApiClient.buildThumbnailUrl(context, item.img, bigWidth, bigHeight), tag.image, ModulePageLayout.getDefaultBitmap(layout), 0, 0, null, 0);
                            }
                            break;
                    }
                }
            }

            // 标题
            if (!item.title.equals("") && !compact) {
                // Visibility is set on every bind, because a reused cell may have been hidden for
                // an earlier item with no title.
                tag.title.setVisibility(View.VISIBLE);
                tag.title.setText(item.title);
                tag.title.setTextColor(textColor);
            } else {
                tag.title.setVisibility(View.GONE);
            }

            // New listeners are made on every bind, so they carry the current position and item;
            // the touch listener uses the position to pick row colors.
            convertView.setOnTouchListener(new AdapterTouchListener(this, position));
            convertView.setOnClickListener(new GridItemClickListener(this, item));
        }
        return convertView;
    }
}
