/*
 * A map entry that is also a node in a binary tree (parent, left, right, height) and in a circular
 * doubly linked list (next, prev). The no-argument constructor makes a list header linked to
 * itself, and the other constructor splices each new node in next to it. Equality and hash code
 * use only key and value.
 */
package app.animation.parser;

import java.util.Map;

public final class TreeNode implements Map.Entry {
  public final int hash;
  public final Object key;
  public TreeNode left;
  public Object value;
  public TreeNode parent;
  public TreeNode right;
  public TreeNode next;
  public TreeNode prev;
  /**
   * Nodes from the splicing constructor start at 1; the header keeps 0.
   */
  public int height;

  /**
   * Linking prev and next to itself makes an empty circular list, so later splices never meet
   * null.
   */
  public TreeNode() {
    this.key = null;
    this.hash = -1;
    this.prev = this;
    this.next = this;
  }

  // Inserts the new node into the linked list between prev and next.
  public TreeNode(TreeNode parent, Object key, int hash, TreeNode next, TreeNode prev) {
    this.parent = parent;
    this.key = key;
    this.hash = hash;
    this.height = 1;
    this.next = next;
    this.prev = prev;
    prev.next = this;
    next.prev = this;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof Map.Entry) {
      Map.Entry<?, ?> that = (Map.Entry<?, ?>) other;
      // Matches any Map.Entry, not only a TreeNode; a null key or value equals only null.
      return (key == null ? that.getKey() == null : key.equals(that.getKey()))
          && (value == null
              ? that.getValue() == null
              : value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final int hashCode() {
    // A null part counts as 0; e.g. a null key with Integer value 5 hashes to 0 ^ 5 = 5.
    return (key == null ? 0 : key.hashCode())
        ^ (value == null ? 0 : value.hashCode());
  }

  @Override
  public final Object setValue(Object value) {
    Object oldValue = this.value;
    this.value = value;
    return oldValue;
  }

  @Override
  public final String toString() {
    return key + "=" + value;
  }
}
