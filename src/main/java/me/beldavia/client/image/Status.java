/*
 * Lifecycle states of a BackgroundTask, checked by execute and set by execute and ResultHandler.
 */
package me.beldavia.client.image;

public enum Status
{
  PENDING,
  RUNNING,
  FINISHED
}
