/*
 * Gives the app one lazily created fixed-size executor, reached through getInstance and fed with
 * execute.
 */
package com.valnerix.clgshops.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work.
 */
public class ThreadPoolManager {

    private static volatile ThreadPoolManager instance;

    /**
     * The pool has one thread per core with a minimum of two: 8 threads on an eight-core device, 2
     * on a single-core one.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()));

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        // This is double-checked locking; the volatile field makes the fully built object visible
        // to threads that skip the lock.
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
