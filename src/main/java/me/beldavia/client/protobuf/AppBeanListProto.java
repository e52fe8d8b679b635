/*
 * Holds the descriptor state for a list message that carries repeated AppBean entries plus paging
 * values, and declares the read interface for it. The static initializer hands the encoded string
 * array to cp.a with AppBeanProto's descriptor as a dependency. Its callback stores the resulting
 * cp, picks the first message entry from it, and pairs that entry with the accessor names and the
 * message and builder classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

import java.util.List;

public final class AppBeanListProto
{

    /**
     * Set only inside assignDescriptors, so it is null before that callback runs.
     */
    static cf internal_static_bean_AppBeanList_descriptor;
    static do_ internal_static_bean_AppBeanList_fieldAccessorTable;
    static cp descriptor;

    private AppBeanListProto()
    {
    }

    public static cp getDescriptor()
    {
        return descriptor;
    }

    public static void registerAllExtensions(cw cw1)
    {
    }

    // Builds the file descriptor, then resolves the message descriptor and its accessor table
    static
    {
        String as[] = {
            ""
        };
        // Calling AppBeanProto.getDescriptor() here forces that class to initialize first, so its
        // static block runs before this one passes its result on.
        cp.a(as, new cp[] {
            me.beldavia.client.protobuf.AppBeanProto.getDescriptor()
        }, new cq() {

            @Override
            public final cw assignDescriptors(cp cp1)
            {
                descriptor = cp1;
                internal_static_bean_AppBeanList_descriptor = (cf)getDescriptor().d().get(0);
                internal_static_bean_AppBeanList_fieldAccessorTable = new do_(internal_static_bean_AppBeanList_descriptor, new String[] {
                    "App", "PagesCount", "Page"
                }, AppBeanListProto$AppBeanList.class, AppBeanListProto$AppBeanList$Builder.class);
                return null;
            }

        });
    }

    public static interface AppBeanListOrBuilder
        extends ek
    {

        public abstract AppBeanProto$AppBean getApp(int i);

        public abstract AppBeanProto.AppBeanOrBuilder getAppOrBuilder(int i);

        public abstract List getAppList();

        public abstract List getAppOrBuilderList();

        public abstract int getAppCount();

        public abstract int getPagesCount();

        public abstract boolean hasPagesCount();

        public abstract int getPage();

        public abstract boolean hasPage();
    }

}
