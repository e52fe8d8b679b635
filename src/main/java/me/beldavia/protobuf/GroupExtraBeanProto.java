package me.beldavia.protobuf;

/**
 * Holder for the nested bean class only; the private constructor blocks instantiation.
 */
public final class GroupExtraBeanProto
{
    private GroupExtraBeanProto() {}
}
