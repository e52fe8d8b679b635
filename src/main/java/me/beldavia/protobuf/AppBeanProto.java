/*
 * Holds AppBean, a nested message class, and no state or behaviour of its own.
 */
package me.beldavia.protobuf;

public final class AppBeanProto {
    private AppBeanProto() {
    }
}
