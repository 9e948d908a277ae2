package unnamed;

/**
 * 仅包含文本段落的列表项
 * 相当于其父类 LinkItem，
 * 但是其布局会被处理为更易阅读的格式
 */
public final class TextListItem extends LinkItem
{
	private static final long serialVersionUID = -7839830289773029825L;

}
