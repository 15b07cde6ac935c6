/*
 * Declares an empty marker interface restricted to the library group.
 */
package androidx.versionedparcelable;

import android.support.annotation.RestrictTo;

@RestrictTo(value = RestrictTo.Scope.LIBRARY_GROUP)
public interface _u317u316u319 {
}
