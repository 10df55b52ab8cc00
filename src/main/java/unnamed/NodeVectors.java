/*
 * Treats a NodeVector as a stack, taking nodes from its end.
 */
package unnamed;

public final class NodeVectors {
   /**
    * Removes and returns the last node, or null when the stack is null or empty.
    */
   public static TreeNode pop(NodeVector stack) {
      if(stack == null || stack.size == 0) {
         return null;
      }

      TreeNode node = stack.items[--stack.size];
      // Clearing the vacated slot drops the array's reference to the popped node.
      stack.items[stack.size] = null;
      return node;
   }
}
