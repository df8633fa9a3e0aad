// Stand-in for androidx.viewbinding's ViewBinding, which no registry here serves: only the member
// that the binding classes call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A class that holds the views of one layout, reached from its root.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
