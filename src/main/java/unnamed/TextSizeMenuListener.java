/*
 * Menu action that opens a single-choice dialog for text size. It reads the stored style id from
 * the "htmlshow" preferences, with Small as the default, and turns it into the row to preselect.
 * Choices go to TextSizeChoiceListener. The dialog is kept in view.dialog, and the choice listener
 * ends by calling view.dismissDialog().
 */
package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.ContentShowView;

public final class TextSizeMenuListener implements MenuItem.OnMenuItemClickListener {
    final ContentShowView view;

    public TextSizeMenuListener(ContentShowView contentShowView) {
        this.view = contentShowView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int txtSizeIndex = 0;
        SharedPreferences preferences = view.context.getSharedPreferences("htmlshow",
                0);
        int txtSize = preferences.getInt("txtSize", android.R.style.TextAppearance_Small);

        // Small maps to row 0 and Medium to row 1; any other stored value, Large included, selects
        // row 2.
        if (txtSize == android.R.style.TextAppearance_Small) {
            txtSizeIndex = 0;
        } else {
            if (txtSize == android.R.style.TextAppearance_Medium) {
                txtSizeIndex = 1;
            } else {
                txtSizeIndex = 2;
            }
        }

        view.dialog = new AlertDialog.Builder(view.context)
                .setIcon(2130837672)
                .setTitle(R.string.textsizemenu)
                .setSingleChoiceItems(
                        new CharSequence[]{
                                view.context.getString(R.string.textsizesmall),
                                view.context.getString(R.string.textsizemedium),
                                view.context.getString(R.string.textsizelarge)},
                        txtSizeIndex, new TextSizeChoiceListener(this))
                .show();
        // Returns false so the menu click is not treated as consumed.
        return false;
    }
}
