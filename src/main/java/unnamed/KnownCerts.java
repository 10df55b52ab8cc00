/*
 * Lists the certificate byte sets that signature matching compares package signatures against, in
 * a fixed order.
 */
package unnamed;

public final class KnownCerts {
   /**
    * Placeholders: the real certificates are not part of this project. These bytes stand for two
    * certificates and match no package that anyone signs.
    */
   public static final CertData[] ALL = new CertData[] {
      new ByteCertData(new byte[] {1, 2, 3, 4}),
      new ByteCertData(new byte[] {5, 6, 7, 8})
   };
}
