/*
 * Checks IntRange equality, hashing and text form: every empty range equals EMPTY, the step is
 * ignored, and the bounds decide the rest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IntRangeTest {
   @Test
   public void emptyRangesAreEqualAndNonEmptyCompareBounds() {
      // A first value above the last value with step 1 makes the range empty.
      IntRange reversed = new IntRange(5, 2, 1);
      assertTrue(reversed.isEmpty());
      assertFalse(new IntRange(2, 2, 1).isEmpty());
      assertEquals(IntRange.EMPTY, reversed);
      assertEquals(IntRange.EMPTY.hashCode(), reversed.hashCode());
      // Only the step differs here, so neither equality nor the hash may depend on it.
      assertEquals(new IntRange(1, 3, 1), new IntRange(1, 3, 2));
      assertEquals(new IntRange(1, 3, 1).hashCode(), new IntRange(1, 3, 2).hashCode());
      assertNotEquals(new IntRange(1, 3, 1), new IntRange(1, 4, 1));
      assertNotEquals(IntRange.EMPTY, new IntRange(1, 1, 1));
      assertNotEquals(new IntRange(1, 1, 1), IntRange.EMPTY);
      assertNotEquals(new IntRange(1, 3, 1), "1..3");
      assertEquals("1..3", new IntRange(1, 3, 1).toString());
      // toString prints first..last even for an empty, reversed range.
      assertEquals("5..2", reversed.toString());
   }
}
