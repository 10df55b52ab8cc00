/*
 * Stores tree nodes in a growable array whose filled prefix is tracked by size.
 */
package unnamed;

import java.util.Arrays;

public class NodeVector {
   TreeNode[] items;
   int size;

   public NodeVector(TreeNode[] items) {
      this.items = items;
   }

   public void add(TreeNode node) {
      if(this.size == this.items.length) {
         // The max(1, ...) lets a zero-length array grow to capacity 1, then 2, then 4.
         this.items = Arrays.copyOf(this.items, Math.max(1, this.size * 2));
      }

      this.items[this.size++] = node;
   }
}
