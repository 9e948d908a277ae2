/*
 * Keeps the evaluation view's counter label in step with the text box by rewriting it after every
 * edit; the before and on hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client2119934.view.WeShopEvaluationView;

public final class EvaluationTextWatcher implements TextWatcher {
    private WeShopEvaluationView view;

    public EvaluationTextWatcher(WeShopEvaluationView weShopEvaluationView) {
        this.view = weShopEvaluationView;
    }

    /**
     * Every "#" in the fetched string becomes 140 minus the text length: after 25 characters it
     * shows 115, and past 140 characters the number goes negative.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // show how many of the 140 characters are left
        WeShopEvaluationView.getCountText(this.view).setText(WeShopEvaluationView.getActivity(this.view).getString(2131165614).replace("#", String.valueOf(140 - editable.length())));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
