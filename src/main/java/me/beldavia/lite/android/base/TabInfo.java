/*
 * Holds a tab's fragment class name and arguments. It creates an empty Bundle when none is given
 * and stores the title in it under "_title".
 */
package me.beldavia.lite.android.base;

import android.os.Bundle;

final class TabInfo {
final Bundle args;
final String className;

TabInfo(String title, String className, Bundle args)
{
  this.className = className;
  this.args = (args == null ? new Bundle() : args);
  this.args.putString("_title", title);
}
}
