/*
 * Narrows ServiceConnection to a project type without adding any methods.
 */
package unnamed;

import android.content.ServiceConnection;

public interface TrackedConnection extends ServiceConnection {
}
