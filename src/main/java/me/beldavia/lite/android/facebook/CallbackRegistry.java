/*
 * Static, process-wide lists of Callback listeners and Observer objects; notifyListeners calls
 * onEvent on each listener in the order it was added.
 */
package me.beldavia.lite.android.facebook;

import java.util.LinkedList;

public final class CallbackRegistry
{
  private static LinkedList listeners = new LinkedList();
  private static LinkedList observers = new LinkedList();

  public static void notifyListeners()
  {
    // A callback that adds a listener while this loop runs makes the LinkedList iterator throw
    // ConcurrentModificationException.
    for (Object listener : listeners)
    {
      ((Callback)listener).onEvent();
    }
  }

  public static void addListener(Callback callback)
  {
    listeners.add(callback);
  }

  public static void addObserver(Observer observer)
  {
    observers.add(observer);
  }

  public static void drain()
  {
    // Walks the listeners without acting on them.
    for (Object listener : listeners)
    {
    }
  }
}
