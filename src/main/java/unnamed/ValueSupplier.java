/*
 * Declares a single integer priority query for implementers to answer.
 */
package unnamed;

public interface ValueSupplier {
   int getPriority();
}
