/*
 * Builds threads named from the given prefix plus a counter starting at 1, such as "ThreadPool-1"
 * and then "ThreadPool-2", and marks each one daemon so it never holds the process open.
 */
package com.elvetec.cm.moudle.my.user.bluetooth.print;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 按名称前缀创建线程
 */
public class ThreadFactoryBuilder implements ThreadFactory {
    private final String name;
    private final AtomicInteger counter = new AtomicInteger(1);

    public ThreadFactoryBuilder(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + counter.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
