/*
 * Wraps an Android Context in a holder that is built only through the static of factory.
 */
package unnamed;

import android.content.Context;

public final class AppContexts {
   public final Context context;

   private AppContexts(Context context) {
      this.context = context;
   }

   public static AppContexts of(Context context) {
      return new AppContexts(context);
   }
}
