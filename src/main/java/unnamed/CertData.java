/*
 * Compares certificate data by byte content, so two instances with equal bytes are equal and hash
 * alike.
 */
package unnamed;

import java.util.Arrays;

public abstract class CertData {
   abstract byte[] bytes();

   @Override
   public boolean equals(Object other) {
      return other instanceof CertData && Arrays.equals(((CertData)other).bytes(), this.bytes());
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.bytes());
   }
}
