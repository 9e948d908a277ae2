/*
 * Parses a page theme: a colour scheme, a background colour and image, raw HTML, the API status
 * and an ordered list of ModuleInfo entries. Each module in turn parses its ModuleStyle and
 * ContentItem2 children.
 */
package unnamed;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;

public final class PageTheme implements Serializable {

    private static final long serialVersionUID = 6559607091849027193L;

    public ApiStatus statusInfo;

    public ThemeColors colorSchema;

    public int bgColor;

    public String bgImage;

    public ArrayList modules = new ArrayList();

    public String orgHtml;

    public PageTheme(JsonMap json) throws JsonException {
        if (json != null) {
            // ThemeColors and ApiStatus are always created, receiving null for absent keys, so
            // colorSchema and statusInfo are non-null for any non-null json.
            this.colorSchema = new ThemeColors(json.has("ColorSchema") ? json.getJsonMap("ColorSchema")
                    : null);
            // Same convention as ModuleStyle: "#" is prepended before parsing, and an absent key
            // leaves 0.
            this.bgColor = json.has("BGColor") ? Color.parseColor("#" + json.getString("BGColor")) : 0;
            this.bgImage = json.has("BGIMG") ? json.getString("BGIMG") : "";
            this.orgHtml = json.has("OrgHtml") ? json.getString("OrgHtml") : "";
            this.statusInfo = new ApiStatus(json.has("StatusInfo") ? json.getJsonMap("StatusInfo")
                    : null);
            // Modules keep server order; the untyped list holds only ModuleInfo.
            if (json.has("ModuleItems")) {
                JsonArray array = json.getArray("ModuleItems");

                int i = 0;
                for (int len = array.items.size(); i < len; ++i) {
                    this.modules.add(new ModuleInfo(array.get(i)));
                }
            }
        }

    }
}
