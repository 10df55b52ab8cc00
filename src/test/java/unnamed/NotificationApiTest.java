/*
 * Checks the NotificationApi helpers on Robolectric: building a channel-bound
 * Notification.Builder, resetting optional builder fields to their defaults, wrapping a bitmap as
 * an adaptive icon, and reading scaled scroll factors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationApiTest {
   @Test
   public void buildsAndClearsNotificationFields() {
      Context context = RuntimeEnvironment.getApplication();
      Notification.Builder builder = NotificationApi.createBuilder(context, "channel");
      // Every field is first set to a non-default value, so each clear call must visibly undo its
      // field.
      builder.setBadgeIconType(Notification.BADGE_ICON_LARGE).setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY)
         .setSettingsText("settings").setShortcutId("shortcut").setTimeoutAfter(5000L);
      NotificationApi.clearBadgeIcon(builder);
      NotificationApi.resetGroupAlertBehavior(builder);
      NotificationApi.clearSettingsText(builder);
      NotificationApi.clearShortcutId(builder);
      NotificationApi.clearTimeoutAfter(builder);
      // build() is called only after every clear, so the asserts see the builder's final state.
      Notification notification = builder.build();
      // The channel given to createBuilder survives all of the clear calls.
      assertEquals("channel", notification.getChannelId());
      assertEquals(Notification.BADGE_ICON_NONE, notification.getBadgeIconType());
      assertEquals(Notification.GROUP_ALERT_ALL, notification.getGroupAlertBehavior());
      assertNull(notification.getSettingsText());
      assertNull(notification.getShortcutId());
      assertEquals(0L, notification.getTimeoutAfter());
   }

   @Test
   public void makesAdaptiveIconAndReadsScrollFactors() {
      // A small 4x4 ARGB bitmap is enough to check the icon type.
      Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
      Icon icon = NotificationApi.createAdaptiveIcon(bitmap);
      assertEquals(Icon.TYPE_ADAPTIVE_BITMAP, icon.getType());
      ViewConfiguration configuration = ViewConfiguration.get(RuntimeEnvironment.getApplication());
      // The helpers must return exactly the ViewConfiguration values, hence the zero tolerance.
      assertEquals(configuration.getScaledHorizontalScrollFactor(), NotificationApi.getHorizontalScrollFactor(configuration), 0.0F);
      assertEquals(configuration.getScaledVerticalScrollFactor(), NotificationApi.getVerticalScrollFactor(configuration), 0.0F);
   }
}
