package com.fenmetra.feature.service;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class ServiceAck {

    public static int ack() {
        return -1;
    }
}
