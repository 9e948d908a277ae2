package unnamed;

/**
 * 该接口使后台能够获取到当前的列表值
 *
 */
public interface ValueChangeListener {
    /**
     * 用以获得传递的列表值
     *
     * @param newValue 传递的列表值
     */
    void onValueChanged(int newValue);
}
