/*
 * Requires tree node subclasses to supply an intercept action that takes no arguments.
 */
package unnamed;

public abstract class InterceptNode extends TreeNode {
   public abstract void intercept();
}
