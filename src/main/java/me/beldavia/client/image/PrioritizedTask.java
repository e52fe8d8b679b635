/*
 * FutureTask stamped at creation with a global, increasing sequence number.
 */
package me.beldavia.client.image;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;

class PrioritizedTask extends FutureTask implements Comparable {
    private static final AtomicLong sequence = new AtomicLong(0L);
    final long order;

    public PrioritizedTask(Callable callable) {
        super(callable);
        this.order = sequence.getAndIncrement();
    }

    @Override
    public int compareTo(Object o) {
        PrioritizedTask task = (PrioritizedTask) o;
        // A later task compares as smaller, so a priority queue hands out the newest task first;
        // the result is never 0.
        return (this.order < task.order) ? 1 : -1;
    }
}
