/*
 * Abstract base implementing com.a.a.c whose three overloads of a each log the exception's message
 * under the Facebook tag and print its stack trace.
 */
package me.beldavia.lite.android.facebook;

import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public abstract class FacebookErrorHandler implements com.a.a.c
{
  public final void a(FileNotFoundException e)
  {
    Log.e("Facebook", e.getMessage());
    e.printStackTrace();
  }

  public final void a(IOException e)
  {
    Log.e("Facebook", e.getMessage());
    e.printStackTrace();
  }

  public final void a(MalformedURLException e)
  {
    Log.e("Facebook", e.getMessage());
    e.printStackTrace();
  }
}
