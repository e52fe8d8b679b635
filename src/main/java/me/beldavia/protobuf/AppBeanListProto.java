package me.beldavia.protobuf;

/**
 * Holder for the AppBeanList message type; the private constructor prevents instances.
 */
public final class AppBeanListProto {
    private AppBeanListProto() {
    }
}
