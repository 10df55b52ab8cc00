/*
 * Describes a font by its numeric weight alone; equality and hash use only the weight, and REGULAR
 * has weight 400.
 */
package unnamed;

public class FontSpec {
   public static final FontSpec REGULAR = new FontSpec(400);
   public final int weight;

   public FontSpec(int weight) {
      this.weight = weight;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FontSpec && ((FontSpec)other).weight == this.weight;
   }

   @Override
   public int hashCode() {
      return this.weight;
   }
}
