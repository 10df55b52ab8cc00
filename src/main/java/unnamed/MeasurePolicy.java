/*
 * Declares one measure call that returns a MeasureOutcome for items within packed bounds.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
   MeasureOutcome measure(ScopeOwner scope, List items, long bounds);
}
