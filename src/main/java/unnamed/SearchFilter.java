/*
 * Filters a MapListAdapter's rows by a typed prefix. On its first call, performFiltering copies
 * the adapter's data into originalData and always filters that copy afterwards, so each query
 * starts from the full list instead of from the last result. publishResults then swaps the
 * adapter's data for the result and notifies the adapter. The adapter's keys and viewIds arrays
 * are walked by the same index.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SearchFilter extends Filter
{
  private SearchFilter(MapListAdapter paramMapListAdapter)
  {
    this.adapter = paramMapListAdapter;
  }

  protected final Filter.FilterResults performFiltering(CharSequence paramCharSequence)
  {
    Filter.FilterResults localObject = new Filter.FilterResults();
    // The copy is taken only once, so later changes to data are not seen by filtering until
    // originalData is set back to null.
    if (this.adapter.originalData == null)
      this.adapter.originalData = new ArrayList(this.adapter.data);
    // A null or empty query restores the whole copy, and the result holds that same list object.
    if ((paramCharSequence == null) || (paramCharSequence.length() == 0))
    {
      ArrayList localArrayList4 = this.adapter.originalData;
      localObject.values = localArrayList4;
      localObject.count = this.adapter.originalData.size();
      return localObject;
    }
    // An entry matches when any word of one of its keyed fields starts with the prefix.
    String str = paramCharSequence.toString().toLowerCase();
    ArrayList localArrayList1 = this.adapter.originalData;
    int i = localArrayList1.size();
    ArrayList localArrayList2 = new ArrayList(i);
    for (int j = 0; j < i; j++)
    {
      Map localMap = (Map)localArrayList1.get(j);
      if (localMap == null)
        continue;
      // The loop runs to viewIds.length but indexes keys, so keys needs at least that many
      // entries. Every non-null row must also hold a string under each of those keys, or the split
      // fails.
      for (int k = 0; k < this.adapter.viewIds.length; k++)
      {
        String[] arrayOfString = ((String)localMap.get(this.adapter.keys[k])).split(" ");
        int m = arrayOfString.length;
        for (int n = 0; n < m; n++)
          if (arrayOfString[n].toLowerCase().startsWith(str))
          {
            localArrayList2.add(localMap);
            // Pushing k past the end ends the field loop after the break, so a row is added at
            // most once. For example, the query "jo" adds "Mary Jones" once, through "Jones".
            k = this.adapter.viewIds.length;
            break;
          }
      }
    }
    localObject.values = localArrayList2;
    localObject.count = localArrayList2.size();
    return localObject;
  }

  protected final void publishResults(CharSequence paramCharSequence, Filter.FilterResults paramFilterResults)
  {
    this.adapter.data = ((List)paramFilterResults.values);
    // An empty result invalidates the data set instead of reporting a change.
    if (paramFilterResults.count > 0)
    {
      this.adapter.notifyDataSetChanged();
      return;
    }
    this.adapter.notifyDataSetInvalidated();
  }
  
  /**
   * The byte argument is ignored. This constructor only forwards to the private one.
   */
  SearchFilter(MapListAdapter paramMapListAdapter, byte paramByte)
  {
    this(paramMapListAdapter);
  }
  
  private MapListAdapter adapter;

}
