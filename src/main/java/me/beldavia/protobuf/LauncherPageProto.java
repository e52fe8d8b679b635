package me.beldavia.protobuf;

public final class LauncherPageProto {
    /**
     * Private constructor: this outer class is never instantiated.
     */
    private LauncherPageProto() {}
}
