package me.beldavia.protobuf;

public final class RecommenBeanListProto {
    /**
     * Private constructor: this outer class is never instantiated.
     */
    private RecommenBeanListProto() {}
}
