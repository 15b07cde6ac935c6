package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Parameter marker under a shrunk name (a nullness annotation); no effect.
 */
@Retention(RetentionPolicy.CLASS)
public @interface _u317u319u317u316 {
}
