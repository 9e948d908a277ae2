/*
 * Parses the drawing settings of a module from a JsonMap: layout integers, a hide-text flag, an
 * action string and a set of colours. The fields ending in Type are integer codes copied
 * unchanged. Colour fields are converted to packed ARGB ints with Color.parseColor. Missing keys
 * leave integers at 0, the boolean false and actionItem "".
 */
package unnamed;

import android.graphics.Color;

import java.io.Serializable;

public final class ModuleStyle implements Serializable {

    private static final long serialVersionUID = -3019045768968297044L;

    public String actionItem;

    public int align;

    public int column;

    public int scaleType;

    public int iconSize;


    public int borderBottomColorType;

    public int bgColorType;

    public int fontColorType;

    public int selectedFontColorType;

    public int marginType;

    public int paddingType;

    /**
     * The non-Type colour fields hold parsed ARGB values, where 0 means the key was absent and
     * also equals a fully transparent colour.
     */
    public int selectedBgColor;

    public int selectedFontColor;

    public int selectedBorderColor;

    public int bgColor;

    public int fontColor;

    public int borderColor;

    public int borderRadiusType;

    public int borderType;

    public int borderColorType;

    public boolean hideText;

    public ModuleStyle(JsonMap json) throws JsonException {
        if (json != null) {
            this.column = json.has("Column") ? json.getInt("Column") : 0;
            this.align = json.has("Align") ? json.getInt("Align") : 0;
            this.iconSize = json.has("IconSize") ? json.getInt("IconSize") : 0;
            this.scaleType = json.has("ScaleType") ? json.getInt("ScaleType") : 0;
            this.bgColorType = json.has("BgColorType") ? json.getInt("BgColorType") : 0;
            this.fontColorType = json.has("FontColorType") ? json.getInt("FontColorType") : 0;
            this.selectedFontColorType = json.has("SFontColorType") ? json.getInt("SFontColorType")
                    : 0;
            this.borderBottomColorType = json.has("BorderBottomColorType") ? json
                    .getInt("BorderBottomColorType") : 0;
            this.marginType = json.has("MarginType") ? json.getInt("MarginType") : 0;
            this.paddingType = json.has("PaddingType") ? json.getInt("PaddingType") : 0;
            this.hideText = json.has("HideTextType") ? json.getBoolean("HideTextType") : false;
            if (json.has("HideBorderType")) {
                json.getBoolean("HideBorderType");
            }
            // The server sends colours without a leading "#": "FF0000" becomes "#FF0000", which
            // parses to 0xFFFF0000. Text that Color.parseColor cannot read throws
            // IllegalArgumentException and aborts the whole constructor.
            this.bgColor = json.has("BGColor") ? Color.parseColor("#" + json.getString("BGColor"))
                    : 0;
            this.fontColor = json.has("FontColor") ? Color.parseColor("#" + json.getString("FontColor"))
                    : 0;
            this.selectedBgColor = json.has("SBGColor") ? Color.parseColor("#"
                    + json.getString("SBGColor")) : 0;
            this.selectedFontColor = json.has("SFontColor") ? Color.parseColor("#"
                    + json.getString("SFontColor")) : 0;
            this.borderType = json.has("BorderType") ? json.getInt("BorderType") : 0;
            this.borderRadiusType = json.has("BorderRadiusType") ? json.getInt("BorderRadiusType")
                    : 0;
            this.borderColor = json.has("BorderColor") ? Color.parseColor("#"
                    + json.getString("BorderColor")) : 0;
            this.selectedBorderColor = json.has("SBorderColor") ? Color.parseColor("#"
                    + json.getString("SBorderColor")) : 0;
            this.borderColorType = json.has("BorderColorType") ? json.getInt("BorderColorType") : 0;
            // actionItem is kept as raw text and not parsed into an ActionItem here.
            this.actionItem = json.has("ActionItem") ? json.getString("ActionItem") : "";
        }

    }
}
