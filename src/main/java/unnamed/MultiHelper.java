/*
 * Bundles many unrelated behaviours in one class, with the int id choosing how a few instance
 * methods act: the equality policy, the toString name, and identity equality for id 4. The
 * remaining instance methods ignore id and handle hit testing, typeface creation, service binding
 * and unbinding, profile installer result logging and a walk over flagged tree nodes. Static
 * helpers match a package's single signing certificate against known certificate data. The id is
 * final, so each preset instance keeps one behaviour.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public class MultiHelper implements EnabledCheck, EqualityCheck, HitTester, TypefaceProvider, ProfileResultListener, ValueSupplier, ServiceBinder {
   /**
    * The first argument runs start, center, end as -1, 0, 1, and the second runs top, center,
    * bottom the same way.
    */
   public static final BiasAlignment topStart = new BiasAlignment(-1.0F, -1.0F);
   public static final BiasAlignment topCenter = new BiasAlignment(0.0F, -1.0F);
   public static final BiasAlignment topEnd = new BiasAlignment(1.0F, -1.0F);
   public static final BiasAlignment centerStart = new BiasAlignment(-1.0F, 0.0F);
   public static final BiasAlignment center = new BiasAlignment(0.0F, 0.0F);
   public static final BiasAlignment centerEnd = new BiasAlignment(1.0F, 0.0F);
   public static final BiasAlignment bottomStart = new BiasAlignment(-1.0F, 1.0F);
   public static final BiasAlignment bottomCenter = new BiasAlignment(0.0F, 1.0F);
   public static final BiasAlignment bottomEnd = new BiasAlignment(1.0F, 1.0F);

   static {
      new HorizontalBias(-1.0F);
      new HorizontalBias(0.0F);
      new VerticalBias(-1.0F);
      new VerticalBias(0.0F);
   }

   public static volatile MultiHelper sInstance;
   public static final Object lock = new Object();
   public static MultiHelper defaultInstance;
   /**
    * Preset instances use the two-argument constructor, which only stores id; areEqual and
    * toString give ids 9, 10 and 11 their meanings.
    */
   public static final MultiHelper policyThree = new MultiHelper(3, false);
   public static final MultiHelper policyFour = new MultiHelper(4, false);
   public static final MultiHelper policyFive = new MultiHelper(5, false);
   public static final MultiHelper policySix = new MultiHelper(6, false);
   public static final MultiHelper policySeven = new MultiHelper(7, false);
   public static final MultiHelper policyEight = new MultiHelper(8, false);
   public static final MultiHelper neverEqualPolicy = new MultiHelper(9, false);
   public static final MultiHelper referentialEqualityPolicy = new MultiHelper(10, false);
   public static final MultiHelper structuralEqualityPolicy = new MultiHelper(11, false);
   public static final MultiHelper emptyPolicy = new MultiHelper(12, false);
   public static final MarkerObject marker = new MarkerObject();

   // selects which of the merged behaviours this instance has
   public final int id;

   public MultiHelper(int id) {
      this.id = id;
      switch(this.id) {
      case 18:
         new TrackerState();
         return;
      default:
         new ConcurrentHashMap<>();
      }
   }

   public MultiHelper(int id, boolean unused) {
      this.id = id;
   }

   @Override
   public void applyTo(HitTarget target, long position, HitResults results, boolean isTouch, boolean inLayer) {
      // Forwards the hit test to the target itself with every argument unchanged.
      target.hitTest(position, results, isTouch, inLayer);
   }

   /**
    * Id 9 is never equal, not even to itself, and id 10 compares identity. Every other id,
    * including 11, uses Intrinsics.areEqual.
    */
   public boolean areEqual(Object first, Object second) {
      switch(this.id) {
      case 9:
         return false;
      case 10:
         return first == second;
      default:
         return Intrinsics.areEqual(first, second);
      }
   }

   @Override
   public boolean accepts(HitTarget target) {
      // Accepts every target, so filtering by this check passes all of them.
      return true;
   }

   @Override
   public Typeface createTypeface(FontSpec font, int style) {
      // Style 0 with FontSpec.REGULAR maps straight to Typeface.DEFAULT; any other pair is turned
      // into a platform style by TypefaceStyles.toStyle and looked up with
      // Typeface.defaultFromStyle.
      return style == 0 && Intrinsics.areEqual(font, FontSpec.REGULAR) ? Typeface.DEFAULT : Typeface.defaultFromStyle(TypefaceStyles.toStyle(font, style));
   }

   public static final CertData matchSignature(PackageInfo info, CertData... certs) {
      // Only a package with exactly one signature can match: a null array or any other length
      // returns null, the latter after a warning.
      if(info.signatures == null) {
         return null;
      } else if(info.signatures.length != 1) {
         Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
         return null;
      } else {
         ByteCertData signature = new ByteCertData(info.signatures[0].toByteArray());

         // Returns the first entry of certs equal to the wrapped signature bytes, so with
         // duplicates the earliest wins; null if none matches.
         for(int index = 0; index < certs.length; ++index) {
            if(certs[index].equals(signature)) {
               return certs[index];
            }
         }

         return null;
      }
   }

   public static final boolean isTrustedPackage(PackageInfo info) {
      // All known certificates are accepted by default; for the two named packages, when
      // ApplicationInfo is missing or flagged as neither a system nor an updated system app, only
      // KnownCerts.ALL[0] is accepted. A null info or null signatures yields false.
      boolean checkAll = true;
      if(info != null && ("com.android.vending".equals(info.packageName) || "com.google.android.gms".equals(info.packageName))) {
         ApplicationInfo appInfo = info.applicationInfo;
         if(appInfo == null || (appInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0) {
            checkAll = false;
         }
      }

      return info != null && info.signatures != null && ((checkAll?matchSignature(info, KnownCerts.ALL):matchSignature(info, KnownCerts.ALL[0])) != null);
   }

   public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
      // An unknown package throws NameNotFoundException to the caller.
      return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
   }

   public void unbindSafely(Context context, TrackedConnection connection) {
      // Context.unbindService throws IllegalArgumentException for a connection that is not
      // registered; that and the other two listed exceptions are swallowed so a failed unbind does
      // not reach the caller.
      try {
         context.unbindService(connection);
      } catch (IllegalArgumentException e) {
         return;
      } catch (IllegalStateException e) {
         return;
      } catch (NoSuchElementException e) {
         return;
      }

   }

   public Object unsupported() {
      // Always throws IllegalStateException and never returns a value.
      throw new IllegalStateException("");
   }

   public boolean bindServiceCompat(Context context, String name, Intent intent, TrackedConnection connection, Executor executor) {
      ComponentName component = intent.getComponent();
      // Only explicit intents are checked: a package marked FLAG_STOPPED is refused before any
      // bind attempt, while a package that cannot be found still goes on to bind.
      if(component != null) {
         String packageName = component.getPackageName();

         try {
            if((AppContexts.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
               Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
               return false;
            }
         } catch (PackageManager.NameNotFoundException e) {
            // unknown package: try to bind anyway
         }
      }

      // From Android 10 (API 29), a non-null executor routes binding through BindCompat.bind;
      // otherwise bindService runs with auto-create, activity-adjusted and capability-including
      // flags.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
         return BindCompat.bind(context, intent, executor, connection);
      } else {
         return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_ADJUST_WITH_ACTIVITY | Context.BIND_INCLUDE_CAPABILITIES);
      }
   }

   public boolean isEnabled() {
      // Always reports disabled, independent of id; getPriority below is likewise a fixed 16.
      return false;
   }

   @Override
   public int getPriority() {
      return 16;
   }

   @Override
   public String toString() {
      switch(this.id) {
      case 9:
         return "NeverEqualPolicy";
      case 10:
         return "ReferentialEqualityPolicy";
      case 11:
         return "StructuralEqualityPolicy";
      case 19:
         return "Empty";
      default:
         return super.toString();
      }
   }

   @Override
   public int hashCode() {
      // For id 4, equals is identity and every hash is -1, so equal objects always share a hash;
      // other ids use Object's behaviour.
      switch(this.id) {
      case 4:
         return -1;
      default:
         return super.hashCode();
      }
   }

   @Override
   public boolean equals(Object other) {
      switch(this.id) {
      case 4:
         return other == this;
      default:
         return super.equals(other);
      }
   }

   @Override
   public void logResult(int code, Object data) {
      // Codes without a case, such as 9, log an empty message.
      String message = "";
      switch(code) {
      case 1:
         message = "RESULT_INSTALL_SUCCESS";
         break;
      case 2:
         message = "RESULT_ALREADY_INSTALLED";
         break;
      case 3:
         message = "RESULT_UNSUPPORTED_ART_VERSION";
         break;
      case 4:
         message = "RESULT_NOT_WRITABLE";
         break;
      case 5:
         message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
         break;
      case 6:
         message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
         break;
      case 7:
         message = "RESULT_IO_EXCEPTION";
         break;
      case 8:
         message = "RESULT_PARSE_EXCEPTION";
         break;
      case 10:
         message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
         break;
      case 11:
         message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      // Codes 6, 7 and 8 log as errors with data cast to Throwable, so for them data must be a
      // Throwable or null; all other codes log at debug level and ignore data.
      if(code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable)data);
      }
   }

   @Override
   public void logCompressed() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   @Override
   public boolean processNode(TreeNode node) {
      // Walks nodes without recursion; the stack is created lazily, only once some delegate has
      // two or more flagged children.
      NodeVector stack = null;

      // The only return is false once no node remains, so every completed walk returns false.
      while(true) {
         int count = 0;
         if(node == null) {
            return false;
         }

         // Bit 16 marks nodes to descend into; an InterceptNode is intercepted and its children
         // are not visited.
         if(node instanceof InterceptNode) {
            ((InterceptNode)node).intercept();
         } else if((node.flags & 16) != 0 && node instanceof DelegateNode) {
            // Example: children A(16), B(0), C(16): A becomes node, B is skipped, then C pushes A
            // and C onto the stack and clears node, leaving count 2.
            for(TreeNode child = ((DelegateNode)node).delegate; child != null; child = child.next) {
               if((child.flags & 16) != 0) {
                  ++count;
                  if(count == 1) {
                     node = child;
                  } else {
                     if(stack == null) {
                        stack = new NodeVector(new TreeNode[16]);
                     }

                     if(node != null) {
                        stack.add(node);
                        node = null;
                     }

                     stack.add(child);
                  }
               }
            }

            // A single flagged child is followed directly; with none or several, the next node
            // comes from NodeVectors.pop on the stack.
            if(count == 1) {
               continue;
            }
         }

         node = NodeVectors.pop(stack);
      }
   }
}
