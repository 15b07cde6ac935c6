/*
 * Source-retained annotation for types, carrying three boolean flags that default to false, an int
 * array that defaults to empty, and a string that defaults to empty. Values exist only at compile
 * time.
 */
package androidx.versionedparcelable;

import android.support.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@RestrictTo(value = RestrictTo.Scope.LIBRARY_GROUP)
public @interface _u317u317u316 {
    boolean _̖̗̗̙̙() default false;

    boolean _̗̖̖̙̖̗() default false;

    boolean _̗̙̖̖̙̖() default false;

    int[] _̗̙̖̙̖̖() default {};

    String _̗̙̖̙̖̗() default "";
}
