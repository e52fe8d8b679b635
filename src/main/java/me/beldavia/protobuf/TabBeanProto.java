package me.beldavia.protobuf;

/**
 * Holder for the nested message class; the private constructor blocks instances.
 */
public final class TabBeanProto {
    private TabBeanProto() {}
}
