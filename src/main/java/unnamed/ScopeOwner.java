package unnamed;

/**
 * Holds a mutable placement scope that subclasses such as Coordinator inherit.
 */
public class ScopeOwner {
   public PlacementScope placementScope;
}
