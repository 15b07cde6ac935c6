package com.fenmetra.feature.service;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class ServiceAck {

    public static int ack() {
        return -1;
    }
}
