package unnamed;

/**
 * Holds a horizontal and vertical bias pair, both fixed at construction.
 */
public class BiasAlignment {
   public final float horizontal;
   public final float vertical;

   public BiasAlignment(float horizontal, float vertical) {
      this.horizontal = horizontal;
      this.vertical = vertical;
   }
}
