/*
 * Holds the generated resource id of the config XML resource.
 */
package cn.ralrotra.client2119934;

public final class R$xml {
    public static final int config = 2131034112;
}
