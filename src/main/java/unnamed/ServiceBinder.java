/*
 * Declares binding a service with an optional executor, unbinding, and reading a package's
 * signatures, which throws NameNotFoundException when the package is absent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.concurrent.Executor;

public interface ServiceBinder {
   boolean bindServiceCompat(Context context, String name, Intent intent, TrackedConnection connection, Executor executor);

   void unbindSafely(Context context, TrackedConnection connection);

   Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException;
}
