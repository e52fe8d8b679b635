package me.beldavia.util;

public class StorageDirs {
}
