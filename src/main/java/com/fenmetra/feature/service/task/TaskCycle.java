package com.fenmetra.feature.service.task;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class TaskCycle {

    public static int cycle() {
        return -1;
    }
}
