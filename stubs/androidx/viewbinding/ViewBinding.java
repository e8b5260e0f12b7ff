/*
 * Stand-in for AndroidX's viewbinding library, which no registry reachable here serves: only what
 * the generated binding classes call.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class holding the views of one layout. */
public interface ViewBinding {
    /** The layout's root view. */
    @NonNull
    View getRoot();
}
