package me.beldavia.utility;

import android.content.Context;

import me.beldavia.protobuf.FeaturedBeanProto;

public final class FeaturedUtils {
    private FeaturedUtils() {}

    /**
     * Opens what a featured item links to, as FeaturedLinkHandler.openFeaturedLink does.
     */
    public static boolean open(Context context, FeaturedBeanProto.FeaturedBean bean, boolean isNewTask) {
        return FeaturedLinkHandler.openFeaturedLink(context, bean, isNewTask);
    }
}
