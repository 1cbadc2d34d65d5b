package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.databinding:viewbinding (not served here): the one interface the bindings implement.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
