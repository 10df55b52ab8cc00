/*
 * Pairs a possibly null target object with the coordinator that placement reads from.
 */
package unnamed;

public class NodeHolder {
   public final Object target;
   private final Coordinator coordinator;

   public NodeHolder(Object target, Coordinator coordinator) {
      this.target = target;
      this.coordinator = coordinator;
   }

   public Coordinator coordinator() {
      return this.coordinator;
   }
}
