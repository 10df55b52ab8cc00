/*
 * Declares an empty class that is passed along as the hit-test result holder.
 */
package unnamed;

public class HitResults {
}
