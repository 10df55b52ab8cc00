/*
 * Declares an empty class that carries no fields or methods.
 */
package unnamed;

public class TrackerState {
}
