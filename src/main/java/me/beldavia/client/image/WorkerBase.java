/*
 * Callable carrying the parameters execute stores before submission.
 */
package me.beldavia.client.image;

import java.util.concurrent.Callable;

abstract class WorkerBase implements Callable {
  Object[] params;
}
