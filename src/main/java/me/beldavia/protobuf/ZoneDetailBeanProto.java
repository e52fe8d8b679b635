package me.beldavia.protobuf;

/**
 * Holder with no members; the private constructor keeps it from being instantiated.
 */
public final class ZoneDetailBeanProto {
  private ZoneDetailBeanProto() {}
}
