package me.beldavia.protobuf;

public final class LabAppListProto {
    /**
     * Private constructor: this outer class is never instantiated.
     */
    private LabAppListProto() {}
}
