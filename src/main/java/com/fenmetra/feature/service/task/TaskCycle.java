package com.fenmetra.feature.service.task;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class TaskCycle {

    public static int cycle() {
        return -1;
    }
}
