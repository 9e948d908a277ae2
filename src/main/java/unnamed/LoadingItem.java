/*
 * A Tweet built from just a summary, which CommentListAdapter2 renders as a tappable placeholder
 * row.
 */
package unnamed;

public final class LoadingItem extends Tweet {
    private static final long serialVersionUID = -8846150665668680502L;

    LoadingItem(String s) {
        summary = s;
    }
}
