/*
 * On click, starts ImageViewDialogActivity from the adapter's context, passing the item's retweet
 * picture as the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewDialogActivity;

final class EmbeddedImageClickListener
  implements View.OnClickListener
{
  private ContentItem2 item;
  private ModuleItemAdapter adapter;

  EmbeddedImageClickListener(ModuleItemAdapter adapter, ContentItem2 item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View v)
  {
    Intent intent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
    // Every link of item.cObject.tweet.reTweet must be non-null when the click arrives, or this
    // lookup throws.
    intent.putExtra("SourceID", this.item.cObject.tweet.reTweet.picture);
    this.adapter.context.startActivity(intent);
  }
}
