package unnamed;

public final class Checks {
   public static boolean test(Object value) {
      return value == null;
   }
}
