/*
 * Checks how PlacementScopeNode chooses the scope for placing a child: a null target uses the
 * parent coordinator's own placementScope, a non-null target uses the scope of the parent's scope
 * owner, and a missing parent or scope falls back to the provider lambda.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.Unit;

import org.junit.Test;

public class PlacementScopeNodeTest {
   private final PlacementScope parentScope = new PlacementScope();
   private final PlacementScope ownerScope = new PlacementScope();
   private final PlacementScope providedScope = new PlacementScope();

   private PlacementScope placedIn(Object target, Coordinator parent) {
      PlaceableTarget placeable = new PlaceableTarget();
      Coordinator coordinator = new Coordinator(null, placeable);
      coordinator.parent = parent;
      // In every case invoke must return Unit.INSTANCE and place the child at the given position
      // 42.
      Object result = new PlacementScopeNode(new NodeHolder(target, coordinator), () -> this.providedScope, 42L).invoke();
      assertSame(Unit.INSTANCE, result);
      assertEquals(42L, placeable.position);
      return placeable.scope;
   }

   @Test
   public void picksParentScopeByTargetAndFallsBackToProvider() {
      ScopeOwner owner = new ScopeOwner();
      owner.placementScope = this.ownerScope;
      Coordinator parent = new Coordinator(owner, null);
      parent.placementScope = this.parentScope;
      assertSame(this.parentScope, this.placedIn(null, parent));
      assertSame(this.ownerScope, this.placedIn("target", parent));
      assertSame(this.providedScope, this.placedIn(null, null));
      assertSame(this.providedScope, this.placedIn("target", null));
      // A parent with no scope owner sends a non-null target to the provider.
      assertSame(this.providedScope, this.placedIn("target", new Coordinator(null, null)));
      // With a null target, a parent whose own placementScope is unset also falls back to the
      // provider.
      assertSame(this.providedScope, this.placedIn(null, new Coordinator(null, null)));
   }
}
