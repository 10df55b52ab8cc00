/*
 * Links a placement node to its parent, its scope owner and the placeable it positions, and
 * inherits its own placementScope field from ScopeOwner.
 */
package unnamed;

public class Coordinator extends ScopeOwner {
   public Coordinator parent;
   private final ScopeOwner scopeOwner;
   private final PlaceableTarget placeableDelegate;

   public Coordinator(ScopeOwner scopeOwner, PlaceableTarget placeableDelegate) {
      this.scopeOwner = scopeOwner;
      this.placeableDelegate = placeableDelegate;
   }

   public ScopeOwner scopeOwner() {
      return this.scopeOwner;
   }

   public PlaceableTarget placeableDelegate() {
      return this.placeableDelegate;
   }
}
