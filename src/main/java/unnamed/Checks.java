package unnamed;

public final class Checks {
   /**
    * Null-safe equals: a null equals only null.
    */
   public static boolean areEqual(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }

   public static boolean test(Object value) {
      return value == null;
   }
}
