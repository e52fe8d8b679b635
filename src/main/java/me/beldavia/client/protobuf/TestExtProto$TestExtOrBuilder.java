package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface TestExtProto$TestExtOrBuilder extends ek {
}
