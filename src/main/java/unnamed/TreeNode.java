/*
 * Provides a base tree node with an integer flag set and a sibling link.
 */
package unnamed;

public class TreeNode {
   public int flags;
   public TreeNode next;
}
