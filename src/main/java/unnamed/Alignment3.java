package unnamed;

public class Alignment3 {
   public final float horizontal;
   public final float vertical;

   public Alignment3(float horizontal, float vertical) {
      this.horizontal = horizontal;
      this.vertical = vertical;
   }
}
