// Stand-in for androidx.activity's ActivityResultLauncher (activity 1.2+; the build has activity 1.0.0): only the
// type, which PictureSelector's PictureSelectionModel.forResult overloads name; the app launches nothing through it.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
}
