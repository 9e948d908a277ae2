/*
 * Index constants select entries of the roundedimageview attribute array, so index 2 picks its
 * third id.
 */
package cn.ralrotra.client2119934;

public final class R$styleable {
    public static final int[] roundedimageview = {2130771968, 2130771969, 2130771970};
    public static final int roundedimageview_border_outside_color = 2;
    public static final int roundedimageview_border_thickness = 0;
    public static final int roundedimageview_border_inside_color = 1;
}
