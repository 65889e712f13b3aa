/*
 * Process-wide singleton, created on first use, that runs Runnables passed to addTask on a fixed
 * pool of two daemon threads; extra tasks wait in the queue.
 */
package com.elvetec.cm.moudle.my.user.bluetooth.print;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印任务线程池（单例）
 */
public class ThreadPool {
    private static ThreadPool threadPool;
    private final ExecutorService mExecutor;

    private ThreadPool() {
        mExecutor = Executors.newFixedThreadPool(2, new ThreadFactoryBuilder("ThreadPool"));
    }

    /**
     * Synchronized so two threads calling this at the same time for the first time still create
     * only one pool.
     */
    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
