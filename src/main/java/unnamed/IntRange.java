/*
 * Represents an int range with a step whose emptiness, equality, hash and text depend only on
 * first and last. Any range with first greater than last is empty, and all empty ranges count as
 * equal.
 */
package unnamed;

public final class IntRange extends SteppedRange {
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   public IntRange(int first, int last, int step) {
      super(first, last, step);
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof IntRange)) {
         return false;
      }

      // Bounds are compared unless both ranges are empty, so 5..2 equals EMPTY (1..0); the step is
      // never compared, so 1..9 step 1 equals 1..9 step 2.
      if(!this.isEmpty() || !((IntRange)other).isEmpty()) {
         SteppedRange range = (IntRange)other;
         if(this.first != range.first || this.last != range.last) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Every empty range hashes to -1, which keeps hashing consistent with equals.
      int hash = -1;
      if(!this.isEmpty()) {
         hash = this.first;
         hash = hash * 31 + this.last;
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.first);
      builder.append("..");
      builder.append(this.last);
      return builder.toString();
   }
}
