package com.fenmetra.core.flow.guard;

import java.io.DataOutputStream;
import java.io.IOException;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class FlowGateThree {

    public static void write(DataOutputStream d) throws IOException {
        d.flush();
    }

    public static String colorMarker() {
        return null;
    }

    public static int check() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int getFlowState() {
        return -1;
    }
}
