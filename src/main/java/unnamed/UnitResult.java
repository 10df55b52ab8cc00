package unnamed;

public final class UnitResult {
   public static final UnitResult INSTANCE = new UnitResult();

   private UnitResult() {
   }
}
