/*
 * Source-retained annotation for fields with one required int value; it is discarded after
 * compilation, so reflection cannot see it.
 */
package androidx.versionedparcelable;

import android.support.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
@RestrictTo(value = RestrictTo.Scope.LIBRARY_GROUP)
public @interface _u319 {
    int value();
}
