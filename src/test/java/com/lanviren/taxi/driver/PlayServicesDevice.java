package com.lanviren.taxi.driver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The device fact that the launcher's Play services check reads (GooglePlayServicesUtilLight of
 * the served play-services-basement): Google Play services installed and enabled at the version
 * that basement requires, beside the Play Store, both signed with the first of the Google
 * certificates that basement itself accepts (GoogleSignatureVerifier checks each package's one
 * signature against that table, and the Store's must equal the services'). Declared the way
 * Robolectric lets a test install a package (ShadowPackageManager.installPackage).
 */
public final class PlayServicesDevice {
    private PlayServicesDevice() {
    }

    public static void install(Context context) throws ReflectiveOperationException {
        Signature google = new Signature(googleCertificate());
        shadowOf(context.getPackageManager()).installPackage(
                signedPackage(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE, google));
        shadowOf(context.getPackageManager()).installPackage(
                signedPackage(GoogleApiAvailabilityLight.GOOGLE_PLAY_STORE_PACKAGE, google));
    }

    private static PackageInfo signedPackage(String name, Signature signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.setLongVersionCode(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        info.signatures = new Signature[] {signature};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.enabled = true;
        return info;
    }

    /** The bytes of basement's first known Google certificate (zzm.zza[0], read through zzj.zzd()). */
    private static byte[] googleCertificate() throws ReflectiveOperationException {
        Field table = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        table.setAccessible(true);
        Object first = ((Object[]) table.get(null))[0];
        Method wrapped = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzd");
        wrapped.setAccessible(true);
        return (byte[]) ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) wrapped.invoke(first));
    }
}
