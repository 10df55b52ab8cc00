/*
 * Offers a static null test that returns true only for null.
 */
package unnamed;

public final class Checks {
   public static boolean isNull(Object value) {
      return value == null;
   }
}
