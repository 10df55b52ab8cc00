package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PlacementScopeNodeTest {
   private final PlacementScope parentScope = new PlacementScope();
   private final PlacementScope ownerScope = new PlacementScope();
   private final PlacementScope providedScope = new PlacementScope();
   private final ScopeProvider provider = () -> this.providedScope;

   private PlaceableTarget place(Object target, Coordinator parent) {
      PlaceableTarget placeable = new PlaceableTarget();
      Coordinator coordinator = new Coordinator(null, placeable);
      coordinator.parent = parent;
      Object result = new PlacementScopeNode(new NodeHolder(target, coordinator), this.provider, 42L).invoke();
      assertSame(UnitResult.INSTANCE, result);
      assertEquals(42L, placeable.position);
      return placeable;
   }

   @Test
   public void placesInParentScopeWithoutTarget() {
      ScopeOwner owner = new ScopeOwner();
      owner.placementScope = this.ownerScope;
      Coordinator parent = new Coordinator(owner, null);
      parent.placementScope = this.parentScope;
      assertSame(this.parentScope, this.place(null, parent).scope);
   }

   @Test
   public void placesInParentsScopeOwnerWithTarget() {
      ScopeOwner owner = new ScopeOwner();
      owner.placementScope = this.ownerScope;
      Coordinator parent = new Coordinator(owner, null);
      parent.placementScope = this.parentScope;
      assertSame(this.ownerScope, this.place("target", parent).scope);
   }

   @Test
   public void fallsBackToProviderWhenNoScopeIsFound() {
      assertSame(this.providedScope, this.place(null, null).scope);
      assertSame(this.providedScope, this.place("target", null).scope);
      assertSame(this.providedScope, this.place("target", new Coordinator(null, null)).scope);
      assertSame(this.providedScope, this.place(null, new Coordinator(null, null)).scope);
   }
}
