package unnamed;

/**
 * Records the scope and long position that placement last assigned.
 */
public class PlaceableTarget {
   public PlacementScope scope;
   public long position;
}
