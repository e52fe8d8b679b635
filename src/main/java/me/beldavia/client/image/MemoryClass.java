/*
 * Returns the app's per-process memory class in megabytes from the ActivityManager system service.
 */
package me.beldavia.client.image;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryClass
{
  public static int getMemoryClass2(Context context)
  {
    return ((ActivityManager)context.getSystemService("activity")).getMemoryClass();
  }
}
