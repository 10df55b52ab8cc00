/*
 * Holds one immutable float bias for the horizontal axis.
 */
package unnamed;

public class HorizontalBias {
   public final float bias;

   public HorizontalBias(float bias) {
      this.bias = bias;
   }
}
