/*
 * On click, opens ImageViewDialogActivity from the adapter's context and passes the item's article
 * image URL as the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewDialogActivity;

/**
 * 项目图片查看器.
 *
 */
final class OpenImageClickListener implements View.OnClickListener {
    private ModuleItemAdapter owner;
    private ContentItem2 item;
    OpenImageClickListener(ModuleItemAdapter moduleItemAdapter, ContentItem2 contentItem){
        owner = moduleItemAdapter;
        item = contentItem;
    }

    @Override public final void onClick(View v) {
        Intent mIntent = new Intent(owner.context, ImageViewDialogActivity.class);
        // The item's cObject and article must be non-null when the click happens.
        mIntent.putExtra("SourceID", item.cObject.article.imageUrl);
        owner.context.startActivity(mIntent);
    }
}
