package unnamed;

import android.graphics.Color;

import java.io.Serializable;

/** The colour scheme of a module page: backgrounds, borders and alternating row colours. */
public final class ThemeColors implements Serializable {

    private static final long serialVersionUID = 4607713129836301735L;

    public int darkBg;

    public int darkBg2;

    public int lightBg;

    public int lightBg2;

    public int darkBorder;

    public int lightBorder;

    public int evenRowColor;

    public int oddRowColor;

    public int evenRowColorAlt;

    public int oddRowColorAlt;

    public int borderBottomColor;

    public int altBorderBottomColor;

    public ThemeColors(JsonMap json) throws JsonException {
        if (json != null) {
            this.darkBg = color(json, "DarkBG");
            this.darkBg2 = color(json, "DarkBG2");
            this.lightBg = color(json, "LightBG");
            this.lightBg2 = color(json, "LightBG2");
            this.darkBorder = color(json, "DarkBorder");
            this.lightBorder = color(json, "LightBorder");
            this.evenRowColor = color(json, "EvenRowColor");
            this.oddRowColor = color(json, "OddRowColor");
            this.evenRowColorAlt = color(json, "EvenRowColorAlt");
            this.oddRowColorAlt = color(json, "OddRowColorAlt");
            this.borderBottomColor = color(json, "BorderBottomColor");
            this.altBorderBottomColor = color(json, "AltBorderBottomColor");
        }
    }

    private static int color(JsonMap json, String key) throws JsonException {
        return json.has(key) ? Color.parseColor("#" + json.getString(key)) : 0;
    }
}
