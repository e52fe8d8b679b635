package me.beldavia.utility;

public class FeaturedUtils {
}
