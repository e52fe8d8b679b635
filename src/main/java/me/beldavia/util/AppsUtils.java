package me.beldavia.util;

public class AppsUtils {
}
