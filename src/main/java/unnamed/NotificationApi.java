/*
 * Static one-call wrappers over notification, icon and view configuration methods added in Android
 * 8.0 (API 26), so callers must check the SDK level first.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.view.ViewConfiguration;

public abstract class NotificationApi {
   public static Notification.Builder createBuilder(Context context, String channelId) {
      return new Notification.Builder(context, channelId);
   }

   public static Icon createAdaptiveIcon(Bitmap bitmap) {
      return Icon.createWithAdaptiveBitmap(bitmap);
   }

   public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
      return configuration.getScaledHorizontalScrollFactor();
   }

   public static float getVerticalScrollFactor(ViewConfiguration configuration) {
      return configuration.getScaledVerticalScrollFactor();
   }

   /**
    * The clear and reset helpers each set one builder field to a fixed value: no badge icon,
    * alerts from all group members, null settings text, null shortcut id and a zero timeout.
    */
   public static void clearBadgeIcon(Notification.Builder builder) {
      builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
   }

   public static void resetGroupAlertBehavior(Notification.Builder builder) {
      builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
   }

   public static void clearSettingsText(Notification.Builder builder) {
      builder.setSettingsText(null);
   }

   public static void clearShortcutId(Notification.Builder builder) {
      builder.setShortcutId(null);
   }

   public static void clearTimeoutAfter(Notification.Builder builder) {
      builder.setTimeoutAfter(0L);
   }
}
