package me.beldavia.utility;

public class AppsStatusColumns {
}
