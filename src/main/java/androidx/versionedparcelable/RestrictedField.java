/*
 * Declares a marker annotation for fields that has no members, is kept only in source and is
 * restricted to the library group.
 */
package androidx.versionedparcelable;

import android.support.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public @interface RestrictedField {
}
