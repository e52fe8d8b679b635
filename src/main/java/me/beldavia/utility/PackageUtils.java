package me.beldavia.utility;

public class PackageUtils {
}
