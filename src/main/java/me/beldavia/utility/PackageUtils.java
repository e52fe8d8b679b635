package me.beldavia.utility;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class PackageUtils {
    private PackageUtils() {}

    /**
     * Where the package is installed, as SystemUtils.getInstallLocation tells it.
     */
    public static int getInstallLocation(Context context, PackageInfo pkg) {
        return SystemUtils.getInstallLocation(context, pkg);
    }
}
