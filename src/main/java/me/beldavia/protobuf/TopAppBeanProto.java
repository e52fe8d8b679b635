/*
 * Empty holder class whose private constructor blocks any instantiation.
 */
package me.beldavia.protobuf;

public final class TopAppBeanProto {
    private TopAppBeanProto() {}
}
