/*
 * Declares callbacks for logging a result code with its data, and for logging compression.
 */
package unnamed;

public interface ProfileResultListener {
   void logResult(int code, Object data);

   void logCompressed();
}
