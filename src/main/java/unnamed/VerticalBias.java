package unnamed;

/**
 * Holds one immutable float bias for the vertical axis.
 */
public class VerticalBias {
   public final float bias;

   public VerticalBias(float bias) {
      this.bias = bias;
   }
}
