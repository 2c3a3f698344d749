/*
 * Thin layer over the PackageManager, AppOpsManager and permission calls of one stored Context, so
 * callers can query packages without holding a PackageManager themselves. Every method fetches the
 * PackageManager from the context again, and nothing is cached here except through InstantAppCheck
 * in the own-process case of isCallerInstantApp. Lookups by package name throw
 * NameNotFoundException for packages that are not installed. Queries by uid report absence as
 * null, false or a denial code instead.
 */
package com.google.android.gms.common.wrappers;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

/** Wrapper for common operations on {@link PackageManager}. */
public class PackageManagerHelper {

  /**
   * Kept for the life of this object; PackageManagerHelperCache passes in the application context
   * when one exists, and subclasses can reach it because it is protected.
   */
  protected final Context context;

  public PackageManagerHelper(Context context) {
    this.context = context;
  }

  /** Returns the label of an installed application. */
  public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
    // Makes two package manager calls: the first resolves the ApplicationInfo and throws if the
    // package is missing, the second turns that info into a label.
    return context
        .getPackageManager()
        .getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
  }

  /** Returns the label and icon of an installed application. */
  public DalneTia.Pair2 getApplicationLabelAndIcon(String packageName)
      throws PackageManager.NameNotFoundException {
    // Looked up once and reused for both label and icon; throws NameNotFoundException if the
    // package is not installed.
    ApplicationInfo applicationInfo =
        context.getPackageManager().getApplicationInfo(
          packageName, 0);

    // The label is the first value of the pair and the icon the second.
    return DalneTia.Pair2.of(
        context.getPackageManager()
        .getApplicationLabel(applicationInfo),
        context.getPackageManager().getApplicationIcon(applicationInfo));
  }

  /** Gets information about a package. See {@link PackageManager#getPackageInfo(String, int)}. */
  public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
    // The flags reach the platform unchanged, so they decide which parts of the PackageInfo are
    // filled in.
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  /** Returns whether the calling package is an instant app. */
  public boolean isCallerInstantApp() {
    // Outside a binder call this is the process's own uid, so self-checks take the cached path.
    int uid = Binder.getCallingUid();
    if (uid == android.os.Process.myUid()) {
      return InstantAppCheck.isInstantApp(context);
    }

    // Before O, callers other than this process are always reported as not instant.
    if (PlatformVersion.isAtLeastO()) {
      String callingPackage = context.getPackageManager().getNameForUid(uid);
      // getNameForUid returns null for an unknown uid, which falls through to false.
      if (callingPackage != null) {
        // The answer covers the calling package only and is computed fresh on every call.
        return context.getPackageManager().isInstantApp(callingPackage);
      }
    }
    return false;
  }

  /** Wrapper for {@link PackageManager#checkPermission}. */
  public int checkPermission(String permission, String packageName) {
    // Returns a PackageManager grant or denial code rather than a boolean, so compare the result
    // with PERMISSION_GRANTED.
    return context.getPackageManager().checkPermission(permission, packageName);
  }

  /**
   * The annotation only silences lint about AppOpsManager, which needs API 19; callers must be
   * running at that level.
   */
  @TargetApi(19)
  public final boolean uidHasPackageName(int uid, String packageName) {
    // checkPackage throws SecurityException when the package does not belong to the uid; that case
    // maps to false.
    try {
      AppOpsManager appOpsManager =
          (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
      // Only SecurityException is caught, so a missing app ops service reaches the caller as an
      // exception.
      if (appOpsManager == null) {
        throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
      }
      appOpsManager.checkPackage(uid, packageName);
      return true;
    } catch (SecurityException e) {
      return false;
    }
  }

  /** Wrapper for {@link PackageManager#getApplicationInfo}. */
  public ApplicationInfo getApplicationInfo(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    // As with getPackageInfo, the flags pass through untouched and a missing package throws.
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  /**
   * Wrapper for {@link android.content.Context#checkCallingOrSelfPermission(String)}.
   */
  public int checkCallingOrSelfPermission(String permission) {
    // Also grants when this process holds the permission, including outside any binder call.
    return context.checkCallingOrSelfPermission(permission);
  }

  /** Wrapper for {@link PackageManager#getPackagesForUid}. */
  public String[] getPackagesForUid(int uid) {
    // Returns null when no package is known for the uid.
    return context.getPackageManager().getPackagesForUid(uid);
  }
}
