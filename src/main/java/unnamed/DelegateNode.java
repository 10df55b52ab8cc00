/*
 * Extends TreeNode with a single link into a chain of child nodes.
 */
package unnamed;

public class DelegateNode extends TreeNode {
   /**
    * The first child; the others follow it through next.
    */
   public TreeNode delegate;
}
