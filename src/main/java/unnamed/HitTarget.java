/*
 * Declares a callback that receives a hit-test position, a result holder and two flags.
 */
package unnamed;

public interface HitTarget {
   void hitTest(long position, HitResults results, boolean isTouch, boolean inLayer);
}
