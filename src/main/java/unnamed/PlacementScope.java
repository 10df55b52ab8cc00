package unnamed;

/**
 * Assigns placement by writing the scope and position straight into the placeable's public fields.
 */
public class PlacementScope {
   /**
    * Places the placeable at position in the given scope.
    */
   public static void place(PlacementScope scope, PlaceableTarget placeable, long position) {
      placeable.scope = scope;
      placeable.position = position;
   }
}
