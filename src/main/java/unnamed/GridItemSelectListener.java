/*
 * Highlights the selected grid cell and returns the previously selected cell to the default cell
 * background.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListGridView;

public final class GridItemSelectListener implements AdapterView.OnItemSelectedListener {
    private CListGridView gridView;
    private View selectedView;
    private int defaultColor;
    
    public GridItemSelectListener(CListGridView gridView) {
      this.gridView = gridView;
      defaultColor = 0;
      selectedView = null;
    }
    
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
      try {
        // The previous cell is restored before the new one is stored. On the first call
        // selectedView is null, so the initial defaultColor of 0 is never applied.
        if (selectedView != null) {
          selectedView.setBackgroundColor(defaultColor);
        }
        // Colors are read from resources here, and any exception raised in this method is ignored.
        defaultColor = gridView.getResources().getColor(R.color.cell_default_background);
        selectedView = view;
        view.setBackgroundColor(view.getResources().getColor(R.color.cell_selected_background));
      } catch (Exception e) {
      }
    }
    
    public final void onNothingSelected(AdapterView adapterView) {
      // The highlight is cleared but the reference is kept, so the next selection restores this
      // cell again.
      if (selectedView != null) {
        selectedView.setBackgroundColor(defaultColor);
      }
    }
}
