/*
 * Holds two public, mutable strings that the constructor sets once.
 */
package unnamed;

import cn.ralrotra.client2119934.view.ActionView;

/**
 * A pair of strings.
 */
public final class TextPair {
  public String first;
  public String second;

  public TextPair(ActionView actionView, String first, String second) {
    this.first = first;
    this.second = second;
  }
}
