/*
 * Declares hit-test forwarding, a target acceptance check and tree node processing.
 */
package unnamed;

public interface HitTester {
   void applyTo(HitTarget target, long position, HitResults results, boolean isTouch, boolean inLayer);

   boolean accepts(HitTarget target);

   boolean processNode(TreeNode node);
}
