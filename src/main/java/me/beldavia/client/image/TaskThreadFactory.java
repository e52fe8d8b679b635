package me.beldavia.client.image;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of BackgroundTask.threadPool in the order they are made.
 */
final class TaskThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "BackgroundTask #" + count.getAndIncrement());
    }
}
