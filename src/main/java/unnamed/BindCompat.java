/*
 * Binds a service via the executor overload of Context.bindService with a fixed flag set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;

public final class BindCompat {
   /**
    * The API 29 executor form of bindService, with the flags of the flag-based call.
    */
   public static boolean bind(Context context, Intent intent, Executor executor, TrackedConnection connection) {
      // These three flags OR together to 4225, the value the binding test expects.
      return context.bindService(intent, Context.BIND_AUTO_CREATE | Context.BIND_ADJUST_WITH_ACTIVITY | Context.BIND_INCLUDE_CAPABILITIES, executor, connection);
   }
}
