package me.beldavia.utility;

public class AppConfig {
}
