/*
 * Zero-argument callback that places the owner's placeable at a stored position. When invoked it
 * looks up a placement scope from the parent layer in one of two ways, depending on Checks.isNull
 * of the owner's target, falls back to the provider's scope, then places and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlacementScopeNode extends Lambda implements Function0 {
   public final NodeHolder owner;
   public final ScopeProvider scopeProvider;
   public final long position;

   public PlacementScopeNode(NodeHolder owner, ScopeProvider scopeProvider, long position) {
      super(0);
      this.owner = owner;
      this.scopeProvider = scopeProvider;
      this.position = position;
   }

   @Override
   public final Object invoke() {
      PlacementScope scope = null;
      // Both branches read the parent of owner.coordinator(): here that parent is itself a
      // ScopeOwner, while otherwise it is a Coordinator whose scopeOwner() may be null.
      if(Checks.isNull(this.owner.target)) {
         ScopeOwner parent = this.owner.coordinator().parent;
         if(parent != null) {
            scope = parent.placementScope;
         }
      } else {
         Coordinator parent = this.owner.coordinator().parent;
         if(parent != null) {
            ScopeOwner parentOwner = parent.scopeOwner();
            if(parentOwner != null) {
               scope = parentOwner.placementScope;
            }
         }
      }

      // Reached when there is no parent, no parent owner, or no scope on it, so placement falls
      // back to the provider's scope.
      if(scope == null) {
         scope = this.scopeProvider.getPlacementScope();
      }

      PlaceableTarget placeable = this.owner.coordinator().placeableDelegate();
      PlacementScope.place(scope, placeable, this.position);
      return Unit.INSTANCE;
   }
}
