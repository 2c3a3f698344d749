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
public class aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 {

  protected final Context nG7kP2qR9xY4vL1wZ8tS5uA3dF6;

  public aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2(Context context) {
    this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = context;
  }

  /** Returns the label of an installed application. */
  public CharSequence CalraZo(String packageName) throws PackageManager.NameNotFoundException {
    return nG7kP2qR9xY4vL1wZ8tS5uA3dF6
        .getPackageManager()
        .getApplicationLabel(nG7kP2qR9xY4vL1wZ8tS5uA3dF6.getPackageManager().getApplicationInfo(packageName, 0));
  }

  /** Returns the label and icon of an installed application. */
  public DalneTia.Pair2 QwErTyUiOpAsDfGhJkLzXcVbNm789(String packageName)
      throws PackageManager.NameNotFoundException {
    // Looked up once and reused for both label and icon; throws NameNotFoundException if the
    // package is not installed.
    ApplicationInfo applicationInfo =
        nG7kP2qR9xY4vL1wZ8tS5uA3dF6.getPackageManager().getApplicationInfo(
          packageName, 0);

    return DalneTia.Pair2.of(
        nG7kP2qR9xY4vL1wZ8tS5uA3dF6.getPackageManager()
        .getApplicationLabel(applicationInfo),
        nG7kP2qR9xY4vL1wZ8tS5uA3dF6.getPackageManager().getApplicationIcon(applicationInfo));
  }

  /** Gets information about a package. See {@link PackageManager#getPackageInfo(String, int)}. */
  public PackageInfo ThisIsFineDogInBurningRoom(String packageName, int flags) throws PackageManager.NameNotFoundException {
    return nG7kP2qR9xY4vL1wZ8tS5uA3dF6.getPackageManager().getPackageInfo(packageName, flags);
  }

  /** Returns whether the calling package is an instant app. */
  public boolean TheQuickBrownFoxJumpsOverLazyDog() {
    // Outside a binder call this is the process's own uid, so self-checks take the cached path.
    int uid = Binder.getCallingUid();
    if (uid == android.os.Process.myUid()) {
      return WhyDidTheChickenCrossTheRoad_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(nG7kP2qR9xY4vL1wZ8tS5uA3dF6);
    }

    // Before O, callers other than this process are always reported as not instant.
    if (PlatformVersion.isAtLeastO()) {
      String callingPackage = nG7kP2qR9xY4vL1wZ8tS5uA3dF6.getPackageManager().getNameForUid(uid);
      // getNameForUid returns null for an unknown uid, which falls through to false.
      if (callingPackage != null) {
        return nG7kP2qR9xY4vL1wZ8tS5uA3dF6.getPackageManager().isInstantApp(callingPackage);
      }
    }
    return false;
  }

  /** Wrapper for {@link PackageManager#checkPermission}. */
  public int WhyDidTheChickenCrossTheRoad(String permission, String packageName) {
    return nG7kP2qR9xY4vL1wZ8tS5uA3dF6.getPackageManager().checkPermission(permission, packageName);
  }

  @TargetApi(19)
  public final boolean zXcVbNmAsDfGhJkLpOqWeRtYuI987(int uid, String packageName) {
    // checkPackage throws SecurityException when the package does not belong to the uid; that case
    // maps to false.
    try {
      AppOpsManager appOpsManager =
          (AppOpsManager) nG7kP2qR9xY4vL1wZ8tS5uA3dF6.getSystemService(Context.APP_OPS_SERVICE);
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
  public ApplicationInfo aBcDeFgHiJkLmNoPqRsTuVwXyZ123(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return nG7kP2qR9xY4vL1wZ8tS5uA3dF6.getPackageManager().getApplicationInfo(packageName, flags);
  }

  /**
   * Wrapper for {@link android.content.Context#checkCallingOrSelfPermission(String)}.
   */
  public int nG7kP2qR9xY4vL1wZ8tS5uA3dF6(String permission) {
    // Also grants when this process holds the permission, including outside any binder call.
    return nG7kP2qR9xY4vL1wZ8tS5uA3dF6.checkCallingOrSelfPermission(permission);
  }

  /** Wrapper for {@link PackageManager#getPackagesForUid}. */
  public String[] ಠ_ಠ(int uid) {
    // Returns null when no package is known for the uid.
    return nG7kP2qR9xY4vL1wZ8tS5uA3dF6.getPackageManager().getPackagesForUid(uid);
  }
}
