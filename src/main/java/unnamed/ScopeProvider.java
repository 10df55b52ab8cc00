/*
 * Declares a single-method source of a placement scope, usable as a lambda.
 */
package unnamed;

public interface ScopeProvider {
   PlacementScope getPlacementScope();
}
