/*
 * Adapter behind the evaluation view's picture grid. It reads ImageItem entries from the list it
 * is given, which is the list the view stores, so upload tasks that change an item's progress or
 * failed flag and then call notifyDataSetChanged get the new state redrawn here. Items of type 3
 * render as an add-picture cell. Other items render a thumbnail with an upload progress overlay
 * and, after a failure, a retry icon wired to RetryUploadClickListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopEvaluationView;

import java.util.ArrayList;

public final class PicGridAdapter extends BaseAdapter {
    /**
     * Package-visible because RetryUploadClickListener reads it to start uploads against the
     * owning view.
     */
    final WeShopEvaluationView view;
    /**
     * The constructor replaces this initial empty list with its argument, keeping it by reference.
     */
    private ArrayList items = new ArrayList();
    private LayoutInflater inflater;

    @Override
    public final Object getItem(int i) {
        return getItemAt(i);
    }

    public PicGridAdapter(WeShopEvaluationView weShopEvaluationView, ArrayList arrayList) {
        this.view = weShopEvaluationView;
        this.items = arrayList;
        this.inflater = LayoutInflater.from(WeShopEvaluationView.getActivity(weShopEvaluationView));
    }

    public final ArrayList getItems() {
        return this.items;
    }

    /**
     * Unchecked cast, so every list entry must be an ImageItem; an out-of-range index throws.
     */
    public final ImageItem getItemAt(int i) {
        return (ImageItem) this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ImageItem imageItem = (ImageItem) this.items.get(i);
        if (imageItem != null) {
            // type 3 is the cell that opens the picture picker
            if (imageItem.type == 3) {
                // The add cell is inflated fresh on every call and never reuses the recycled view.
                view = this.inflater.inflate(2130903187, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.evaluate_img_add_btn);
                imageView.setImageResource(2130837674);
                imageView.setOnClickListener(new AddPicButtonListener(this));
            } else {
                PicViewHolder picViewHolder;
                // A recycled view is reused only when its tag is a PicViewHolder; the add cell is
                // never tagged, so it is never reused here.
                if (view == null || view.getTag() == null || !(view.getTag() instanceof PicViewHolder)) {
                    picViewHolder = new PicViewHolder(this);
                    view = this.inflater.inflate(2130903186, null);
                    picViewHolder.thumbnail = (ImageView) view.findViewById(R.id.evaluate_img_item);
                    picViewHolder.progressText = (TextView) view.findViewById(R.id.progress_title);
                    picViewHolder.progressOverlay = view.findViewById(R.id.progress_layer);
                    picViewHolder.deleteButton = (ImageView) view.findViewById(R.id.retry_icon);
                    view.setTag(picViewHolder);
                } else {
                    picViewHolder = (PicViewHolder) view.getTag();
                }
                // Only type 1 items load a thumbnail, keyed by the item's imageId as a string.
                if (imageItem.type == 1) {
                    ImageLoader resourceManager = WeShopEvaluationView.getActivity(this.view).resourceManager;
                    BaseActivity baseActivity = WeShopEvaluationView.getActivity(this.view);
                    String str = "" + imageItem.imageId;
                    ImageView imageView3 = picViewHolder.thumbnail;
                    resourceManager.loadImage(baseActivity, str, imageView3, null, 0, 0, null, 5);
                }
                if (imageItem.progress != 100) {
                    picViewHolder.progressText.setVisibility(View.VISIBLE);
                    picViewHolder.progressOverlay.setVisibility(View.VISIBLE);
                    picViewHolder.progressText.setText(imageItem.progress + "%");
                    // Worked example: a 200-pixel-high thumbnail at 30 percent gives an overlay
                    // 200 * 70 / 100 = 140 pixels high. Any exception here is only printed, and
                    // the row still renders.
                    try {
                        // the overlay covers the part of the picture that is not uploaded yet
                        picViewHolder.progressOverlay.getLayoutParams().height = (picViewHolder.thumbnail.getLayoutParams().height * (100 - imageItem.progress)) / 100;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    picViewHolder.progressText.setVisibility(View.GONE);
                    picViewHolder.progressOverlay.setVisibility(View.GONE);
                }
                // Any nonzero failed value shows the retry icon. Its listener captures this
                // position, so the retry targets the item drawn in this cell.
                if (imageItem.failed != 0) {
                    picViewHolder.deleteButton.setVisibility(View.VISIBLE);
                    picViewHolder.deleteButton.setOnClickListener(new RetryUploadClickListener(this, i));
                } else {
                    picViewHolder.deleteButton.setVisibility(View.GONE);
                }
            }
        }
        return view;
    }
}
