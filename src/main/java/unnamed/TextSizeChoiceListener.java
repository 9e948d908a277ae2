/*
 * Applies a choice from the text size dialog: maps the chosen row to a TextAppearance style id,
 * saves it, reloads the page HTML with images blocked, and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class TextSizeChoiceListener implements DialogInterface.OnClickListener {
    private TextSizeMenuListener owner;

    TextSizeChoiceListener(TextSizeMenuListener textSizeMenuListener1) {
        this.owner = textSizeMenuListener1;
    }

    @Override
    public final void onClick(DialogInterface dialog, int choice) {
        int textSize = 0;
        // Rows 0 and 1 give Small and Medium, and any other index gives Large, the same order
        // TextSizeMenuListener uses to preselect a row.
        switch (choice) {
            case 0:
                textSize = android.R.style.TextAppearance_Small;
                break;
            case 1:
                textSize = android.R.style.TextAppearance_Medium;
                break;
            default:
                textSize = android.R.style.TextAppearance_Large;
                break;
        }
        SharedPreferences preferences = owner.view.context
                .getSharedPreferences("htmlshow", 0);
        SharedPreferences.Editor editor = preferences.edit();
        // The saved value is a style resource id, which TextSizeMenuListener compares against to
        // find the row; commit finishes writing before the reload below.
        editor.putInt("txtSize", textSize);
        editor.commit();
        owner.view.webView.getSettings().setBlockNetworkImage(true);
        owner.view.webView.loadDataWithBaseURL("", owner.view.getHtml(),
                "text/html", "utf-8", "");
        owner.view.dismissDialog();
    }
}
