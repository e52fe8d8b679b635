package me.beldavia.util;

public class AnalyticsEvents {
}
