/*
 * Supplies certificate bytes from an array that is kept by reference, without copying.
 */
package unnamed;

public class ByteCertData extends CertData {
   private final byte[] data;

   public ByteCertData(byte[] data) {
      this.data = data;
   }

   @Override
   byte[] bytes() {
      return this.data;
   }
}
