/*
 * Exercises MultiHelper under Robolectric in each of its roles: equality policies, alignment
 * constants, hit testing, node walking, typefaces, signature checks, service binding and profile
 * logging. Fakes append what they receive to the shared seen list, and the tests compare that list
 * in order. JUnit builds a new instance for each test, so seen starts empty every time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiHelperTest {
   private final MultiHelper helper = new MultiHelper(0, false);
   private final List<Object> seen = new ArrayList<>();

   @Test
   public void equalityPoliciesFollowTheirIds() {
      String value = "a";
      String same = new String("a");
      // neverEqualPolicy must report false even for one and the same reference.
      assertFalse(MultiHelper.neverEqualPolicy.areEqual(value, value));
      assertTrue(MultiHelper.referentialEqualityPolicy.areEqual(value, value));
      // new String gives a distinct object with equal content, which separates referential from
      // structural equality.
      assertFalse(MultiHelper.referentialEqualityPolicy.areEqual(value, same));
      assertTrue(MultiHelper.structuralEqualityPolicy.areEqual(value, same));
      // policyThree treats two nulls as equal but a null against a string as unequal.
      assertTrue(MultiHelper.policyThree.areEqual(null, null));
      assertFalse(MultiHelper.policyThree.areEqual(null, same));
      assertEquals("NeverEqualPolicy", MultiHelper.neverEqualPolicy.toString());
      assertEquals("ReferentialEqualityPolicy", MultiHelper.referentialEqualityPolicy.toString());
      assertEquals("StructuralEqualityPolicy", MultiHelper.structuralEqualityPolicy.toString());
      assertTrue(MultiHelper.policyFour.equals(MultiHelper.policyFour));
      // A separately built MultiHelper(4, false) must not equal policyFour, and policyFour's hash
      // is expected to be -1.
      assertFalse(MultiHelper.policyFour.equals(new MultiHelper(4, false)));
      assertEquals(-1, MultiHelper.policyFour.hashCode());
   }

   @Test
   public void alignmentsHoldTheirBiases() {
      BiasAlignment[] all = {MultiHelper.topStart, MultiHelper.topCenter, MultiHelper.topEnd, MultiHelper.centerStart,
         MultiHelper.center, MultiHelper.centerEnd, MultiHelper.bottomStart, MultiHelper.bottomCenter, MultiHelper.bottomEnd};
      // The constants run row by row from top to bottom: index 0 gives (-1, -1), index 4 (center)
      // gives (0, 0) and index 8 gives (1, 1).
      for(int index = 0; index < all.length; ++index) {
         assertEquals(index % 3 - 1, all[index].horizontal, 0.0F);
         assertEquals(index / 3 - 1, all[index].vertical, 0.0F);
      }
   }

   @Test
   public void hitTestingHandsEverythingToTheTarget() {
      HitResults results = new HitResults();
      // The lambda records all four arguments, so both their values and their order can be
      // checked.
      HitTarget target = (position, given, isTouch, inLayer) -> this.seen.addAll(List.of(position, given, isTouch, inLayer));
      this.helper.applyTo(target, 7L, results, true, false);
      assertEquals(List.of(7L, results, true, false), this.seen);
      assertTrue(this.helper.accepts(target));
      assertEquals(16, this.helper.getPriority());
   }

   /**
    * Builds an InterceptNode whose intercept appends the node itself to seen, which makes the call
    * order observable.
    */
   private TreeNode leaf(int flags) {
      InterceptNode node = new InterceptNode() {
         @Override
         public void intercept() {
            MultiHelperTest.this.seen.add(this);
         }
      };
      node.flags = flags;
      return node;
   }

   /**
    * Builds a flag-16 parent whose delegate is the first child and whose children chain through
    * next; at least one child is required, since children[0] is read.
    */
   private static DelegateNode parent(TreeNode... children) {
      DelegateNode node = new DelegateNode();
      node.flags = 16;
      node.delegate = children[0];
      for(int index = 1; index < children.length; ++index) {
         children[index - 1].next = children[index];
      }

      return node;
   }

   @Test
   public void nodeWalkInterceptsFlaggedDescendants() {
      TreeNode only = this.leaf(16);
      assertFalse(this.helper.processNode(parent(parent(only))));
      assertEquals(List.of(only), this.seen);
      this.seen.clear();
      TreeNode first = this.leaf(16);
      TreeNode second = this.leaf(16);
      TreeNode third = this.leaf(16);
      // Children are visited last to first: third, then second from the nested parent, then first;
      // the flag-0 leaf is never intercepted.
      assertFalse(this.helper.processNode(parent(first, this.leaf(0), parent(second), third)));
      assertEquals(List.of(third, second, first), this.seen);
      this.seen.clear();
      DelegateNode unflagged = parent(this.leaf(16));
      // Clearing the root's flags hides its flagged child, so nothing is intercepted.
      unflagged.flags = 0;
      assertFalse(this.helper.processNode(unflagged));
      assertTrue(this.seen.isEmpty());
      assertFalse(this.helper.processNode(null));
   }

   @Test
   public void typefacesFollowWeightAndStyle() {
      assertSame(Typeface.DEFAULT, this.helper.createTypeface(FontSpec.REGULAR, 0));
      assertSame(Typeface.defaultFromStyle(Typeface.ITALIC), this.helper.createTypeface(FontSpec.REGULAR, 1));
      // Weight 600 is the lowest weight that maps to bold.
      assertSame(Typeface.defaultFromStyle(Typeface.BOLD), this.helper.createTypeface(new FontSpec(600), 0));
      assertSame(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC), this.helper.createTypeface(new FontSpec(700), 1));
      // Style 2 is not italic and weight 599 is not bold, so this case falls through to NORMAL.
      assertSame(Typeface.defaultFromStyle(Typeface.NORMAL), this.helper.createTypeface(new FontSpec(599), 2));
   }

   /**
    * Builds a PackageInfo that carries the name, the application flags and one Signature per byte
    * array, in order.
    */
   private static PackageInfo signed(String packageName, int flags, byte[]... signatures) {
      PackageInfo info = new PackageInfo();
      info.packageName = packageName;
      info.applicationInfo = new ApplicationInfo();
      info.applicationInfo.packageName = packageName;
      info.applicationInfo.flags = flags;
      info.signatures = new Signature[signatures.length];
      for(int index = 0; index < signatures.length; ++index) {
         info.signatures[index] = new Signature(signatures[index]);
      }

      return info;
   }

   @Test
   public void signaturesMatchKnownCertificates() throws Exception {
      byte[] first = KnownCerts.ALL[0].bytes();
      byte[] second = KnownCerts.ALL[1].bytes();
      PackageInfo app = signed("com.example", 0, second);
      // A package signed by exactly one known certificate yields that very CertData instance.
      assertSame(KnownCerts.ALL[1], MultiHelper.matchSignature(app, KnownCerts.ALL));
      // Two signatures yield no match, even when both are known.
      assertNull(MultiHelper.matchSignature(signed("com.example", 0, first, second), KnownCerts.ALL));
      assertNull(MultiHelper.matchSignature(signed("com.example", 0, new byte[] {9}), KnownCerts.ALL));
      app.signatures = null;
      assertNull(MultiHelper.matchSignature(app, KnownCerts.ALL));
      assertFalse(MultiHelper.isTrustedPackage(app));
      assertFalse(MultiHelper.isTrustedPackage(null));
      assertTrue(MultiHelper.isTrustedPackage(signed("com.example", 0, second)));
      // For this package name a known signature alone gives false; with FLAG_SYSTEM, as checked
      // below, it gives true.
      assertFalse(MultiHelper.isTrustedPackage(signed("com.android.vending", 0, second)));
      assertTrue(MultiHelper.isTrustedPackage(signed("com.google.android.gms", 0, first)));
      assertTrue(MultiHelper.isTrustedPackage(signed("com.android.vending", ApplicationInfo.FLAG_SYSTEM, second)));

      PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
      // Robolectric's shadow PackageManager installs the package, so getSignatures can read its
      // signature back.
      Shadows.shadowOf(manager).installPackage(signed("com.example", 0, second));
      assertEquals(new Signature(second), this.helper.getSignatures(manager, "com.example")[0]);
      assertThrows(PackageManager.NameNotFoundException.class, () -> this.helper.getSignatures(manager, "com.unknown"));
   }

   /**
    * A no-op connection; only its identity is passed through binding and unbinding.
    */
   private final TrackedConnection connection = new TrackedConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
      }
   };

   /**
    * A fake context: each bindService overload records which form ran and with which flags, and
    * returns true from List.add.
    */
   private final ContextWrapper context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override
      public boolean bindService(Intent intent, ServiceConnection connection, int flags) {
         return MultiHelperTest.this.seen.add("flags " + flags);
      }

      @Override
      public boolean bindService(Intent intent, int flags, Executor executor, ServiceConnection connection) {
         return MultiHelperTest.this.seen.add("executor " + flags);
      }

      @Override
      public void unbindService(ServiceConnection connection) {
         // Throws the exception queued at the head of seen, so each call can fail differently; the
         // cast assumes the tests queue only RuntimeExceptions.
         throw (RuntimeException)MultiHelperTest.this.seen.remove(0);
      }
   };

   private boolean bind(String packageName, Executor executor) {
      Intent intent = new Intent().setComponent(new ComponentName(packageName, packageName + ".Service"));
      return this.helper.bindServiceCompat(this.context, "name", intent, this.connection, executor);
   }

   @Test
   public void bindingRefusesStoppedPackagesAndPicksTheCall() {
      PackageManager manager = this.context.getPackageManager();
      Shadows.shadowOf(manager).installPackage(signed("com.stopped", ApplicationInfo.FLAG_STOPPED));
      Shadows.shadowOf(manager).installPackage(signed("com.running", 0));
      // A stopped package is refused before any bindService call is made, so seen stays empty.
      assertFalse(this.bind("com.stopped", Runnable::run));
      assertTrue(this.seen.isEmpty());
      assertTrue(this.bind("com.running", Runnable::run));
      // An unknown package is still bound; with a null executor the flag-only overload is used.
      assertTrue(this.bind("com.unknown", null));
      // 4225 is BIND_AUTO_CREATE (1) | BIND_ADJUST_WITH_ACTIVITY (128) | BIND_INCLUDE_CAPABILITIES
      // (4096), and both forms pass it.
      assertEquals(List.of("executor 4225", "flags 4225"), this.seen);
   }

   @Test
   public void unbindingSwallowsUnboundErrors() {
      // Queues three exceptions for unbindService to throw in turn; all three are expected to be
      // swallowed.
      this.seen.addAll(List.of(new IllegalArgumentException(), new IllegalStateException(), new NoSuchElementException()));
      for(int index = 0; index < 3; ++index) {
         this.helper.unbindSafely(this.context, this.connection);
      }

      this.seen.add(new UnsupportedOperationException());
      // Any other exception type still propagates to the caller.
      assertThrows(UnsupportedOperationException.class, () -> this.helper.unbindSafely(this.context, this.connection));
   }

   @Test
   public void profileResultsAreLogged() {
      Throwable failure = new RuntimeException("io");
      // Codes 1, 7 and 9 cover success, an error with a throwable, and a code expected to log an
      // empty message.
      this.helper.logResult(1, null);
      this.helper.logResult(7, failure);
      this.helper.logResult(9, null);
      this.helper.logCompressed();
      List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
      // Only the call that carries a throwable is logged at ERROR; every other entry is DEBUG.
      assertEquals(List.of(Log.DEBUG, Log.ERROR, Log.DEBUG, Log.DEBUG), logs.stream().map(item -> item.type).toList());
      assertEquals(List.of("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"),
         logs.stream().map(item -> item.msg).toList());
      // The original throwable object must be attached to the error entry.
      assertSame(failure, logs.get(1).throwable);
   }
}
